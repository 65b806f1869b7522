/*
 * Loads a deployed class by name through the class loader that the superclass builds, and returns
 * the methods the class itself declares as a set. Failures while loading or listing are not
 * thrown. Each one increments a counter shared by all instances. reportClassesNotFound prints a
 * localized count and resets the counter, so it belongs after a batch of extractions.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashSet;

import org.openide.util.NbBundle;

//
// Given a name of a deployed class this class uses available class loader 
// to load the deployed class, extract the available methods and make them
// available to the caller.  
//


public class DeployedClassReflector extends DeployedElementReflector {

    private DeployedClass deployedClass;
    
    
    /**
     * The count is shared across every instance and is cleared only by reportClassesNotFound.
     */
    private static int nClassesNotFound = 0;

    private final boolean debug = false;
    

    public DeployedClassReflector(DeployedClass s, String[] classPathEntries)
	throws MalformedURLException 
    {
	super(classPathEntries);
	deployedClass = s;
    }
    
    
    
    /**
     * The result holds the class's own methods, including private ones but not inherited ones. It
     * is empty when the class can't be loaded, when the class is an interface, or when listing
     * fails.
     */
    public Collection extractMethods() throws ClassNotFoundException {
 
        HashSet deployedClassMethods = new HashSet(250);
    
	String name = deployedClass.getClazz();
	
	String className;
    
        // strip a trailing ".class" from the name to load
        if(name.endsWith(".class")){
            // Removes the six characters of the suffix, so "com.x.Foo.class" becomes "com.x.Foo".
            String classNameWithoutClassExt = name.substring(0, name.length() - 6);
            className = classNameWithoutClassExt;
        } else {
            className = name;
        }
        
	try {
            Class deployedClassClass = loadClass(className);
            // loadClass returns null instead of throwing for a class it cannot find, and that case
            // returns the empty set without being counted.
            if(deployedClassClass == null || deployedClassClass.isInterface())
                return deployedClassMethods;
            Method[] methods = deployedClassClass.getDeclaredMethods();
            for (int i = 0; i < methods.length; ++i) {
                deployedClassMethods.add(methods[i]);
            }
	}catch(Exception e){
	    handleClassNotFound(e, name);
        }
        catch(Error e) {
            handleClassNotFound(e, name);
        }
        
        return deployedClassMethods;
    }
    
    
    /**
     * Both overloads only increment the counter; the name and the throwable are not used.
     */
    private static void handleClassNotFound(Exception e, 
				String classname) throws ClassNotFoundException{
      nClassesNotFound ++;
    }
    
    
    private static void handleClassNotFound(Error e, String classname) {
      nClassesNotFound ++;
    }
    
    
    /**
     * Prints only when the count is above zero, but always resets it to 0 afterwards.
     */
    static void reportClassesNotFound() {
        if (nClassesNotFound > 0) {
            System.out.println(NbBundle.getMessage(DeployedClassReflector.class, "INCOMPLETE_TREE1",
                    "" + nClassesNotFound));
        }
        nClassesNotFound = 0;
    }
    

    private void log(String s) {
	System.out.println("DeployedClassReflector::"+s);
    }

}
