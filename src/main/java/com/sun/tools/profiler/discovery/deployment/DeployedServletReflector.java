/*
 * Picks a service method for one servlet and lists the methods its class declares, using the
 * inherited class loader. Load and reflection failures are not rethrown. Each one increments a
 * static counter shared by all instances. reportClassesNotFound shows a dialog with that count and
 * resets it. SecurityException is caught before Exception, so it is printed or ignored but never
 * counted.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.JOptionPane;

import org.openide.util.NbBundle;

//
// Given jsp and /or servlet-class file this class uses available class 
// loader to load the servlet-class, extract the available methods and 
// make them available to the caller.  
//

public class DeployedServletReflector extends DeployedElementReflector {
    
    private DeployedServlet servlet;
    private Hashtable methodTable;
    
    /**
     * Shared across instances and cleared only by reportClassesNotFound.
     */
    private static int nClassesNotFound = 0;

    public DeployedServletReflector(DeployedServlet s, String[] classPathEntries)
	throws MalformedURLException
    {
	super(classPathEntries);
        servlet = s;
        methodTable = new Hashtable();
    }

    //  For a jsp, the _jspService method of HttpJspBase is used;
    //  otherwise the first doGet/doPost method of the servlet class
    public Method extractServiceMethod() throws ClassNotFoundException{

        Method serviceMethod = null;
        
        if(servlet.isJSP()){
            
            try{
                // If HttpJspBase cannot be loaded, loadClass returns null and the call throws
                // NullPointerException. That, like NoSuchMethodException, is counted below and
                // leaves the result null.
                serviceMethod = loadClass("org.apache.jasper.runtime.HttpJspBase").getDeclaredMethod("_jspService", new Class[] {
			    																				HttpServletRequest.class,
		                                                                                         	HttpServletResponse.class });
	    }catch(SecurityException e1){
		e1.printStackTrace();
	    }catch(Exception e){
                // Counted with an empty class name, since the class that failed is the fixed JSP
                // base.
                handleClassNotFound(e, "");
            }catch(Error e2) {
                handleClassNotFound(e2, servlet.getServletClass());
            }

        }else{
            
            try{
                
                // A null result makes getDeclaredMethods throw NullPointerException, which is
                // counted and leaves the service method null.
                Class servletClass = loadClass(servlet.getServletClass());
                
		Method[] methods = servletClass.getDeclaredMethods();
                for (int i = 0; i < methods.length; i++) {
                    Method method = (Method)methods[i];
                    // Matching is by substring, so a name such as "doGetAll" also matches. The
                    // first match in getDeclaredMethods order wins, and that order is not
                    // specified.
                    if (method.getName().indexOf("doGet") > -1 ||
                        method.getName().indexOf("doPost") > -1) {
                        serviceMethod = method;
                        break;
                    }
                }
                
            } catch(SecurityException e1){
                e1.printStackTrace();
            } catch(Exception e){
                handleClassNotFound(e, servlet.getServletClass());
            } catch(Error e2) {
                handleClassNotFound(e2, servlet.getServletClass());
            }
        }
        return serviceMethod;
    }
    
    /**
     * Returns null for a JSP. For a servlet class it returns a set, possibly empty, of the methods
     * the class itself declares.
     */
    public Collection extractMethods() throws ClassNotFoundException{

      HashSet servletMethods = null;

        if(!servlet.isJSP()){

            Class servletClass = null;
            try{
                // On failure the class stays null and the second block returns an empty set. A
                // plain null from loadClass is not counted.
                servletClass = loadClass(servlet.getServletClass());
            }catch(SecurityException e1){
            } catch(Exception e){
                handleClassNotFound(e, servlet.getServletClass());
            }catch(Error e2){
                handleClassNotFound(e2, servlet.getServletClass());
            }
            
            try{
                servletMethods = new HashSet();
                if (servletClass != null) {
                    Method[] methods = servletClass.getDeclaredMethods();
                    for (int i = 0; i < methods.length; ++i) {
                        Method method = (Method)methods[i];
                        servletMethods.add(method);
                    }
                }
            }catch(SecurityException e3){
            }catch(Exception e){
                handleClassNotFound(e, servlet.getServletClass());
            } catch(Error e2) {
                handleClassNotFound(e2, servlet.getServletClass());
            }
            return servletMethods;
        }else{
            // Callers must handle this null for JSP servlets.
            return servletMethods;
        }
    }

    /**
     * Both overloads only increment the counter; the arguments are not used.
     */
    private static void handleClassNotFound(Exception e, 
			String classname) throws ClassNotFoundException{
      nClassesNotFound++;
    }
    
    
    private static void handleClassNotFound(Error e, String classname) {
      nClassesNotFound++;
    }
    
    
    /**
     * Shows a modal message dialog with no parent when the count is above zero, and always resets
     * the count afterwards.
     */
    static void reportClassesNotFound() {
      if (nClassesNotFound > 0) {
          JOptionPane.showMessageDialog(null, NbBundle.getMessage(DeployedServletReflector.class, "INCOMPLETE_TREE1", "" + nClassesNotFound));
      }
      nClassesNotFound = 0;
    }
    
    public Hashtable getMethodTable(){
        
        return methodTable;
    }
    
}
