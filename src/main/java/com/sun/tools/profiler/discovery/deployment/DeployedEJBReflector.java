package com.sun.tools.profiler.discovery.deployment;

import java.net.MalformedURLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.jms.MessageListener;

import org.openide.util.NbBundle;

//
// Given a name of business interface for an EJB this class uses 
// available class loader to load this interface and other classes in 
// ejb-jar.xml, extract the available methods and make them available
// to the caller.  
//

public class DeployedEJBReflector extends DeployedElementReflector {

    private DeployedEJB ejb;
    
    
    // Methods of EJBObject, filtered out of the business methods
    private static HashSet ejbObjectMethods = 
        new HashSet(Arrays.asList(EJBObject.class.getMethods()));
    
    // Methods of EJBLocalObject, filtered out of the business methods
    private static HashSet ejbLocalObjectMethods = 
        new HashSet(Arrays.asList(EJBLocalObject.class.getMethods()));
    
    // MessageListener methods, used as the business methods of an MDB
    private static HashSet mdbInterfaceMethods = 
        new HashSet(Arrays.asList(MessageListener.class.getMethods()));
    

    public DeployedEJBReflector(DeployedEJB e, String[] classPathEntries)
      throws MalformedURLException 
    {
	super(classPathEntries);
        ejb = e;
    }

    // Name of the container-generated EJBObject implementation class
    public String getObjectImplName(){
        String objImplName = null;
        
        // The bean class name followed by the bundle text for key "_EJBObjectImpl".
        objImplName = ejb.getBeanClass() + 
            NbBundle.getMessage(DeployedEJBReflector.class, "_EJBObjectImpl");
        
        return objImplName;
    }
    
    /**
     * Returns the public methods of the business interface, including inherited ones, minus those
     * of EJBObject and EJBLocalObject. Returns null for any other kind of EJB.
     *
     * @throws ClassNotFoundException when the business interface can not be loaded
     */
    public Collection extractBusinessMethods() throws ClassNotFoundException {
        
        HashSet businessMethods = null;
        Class businessInterface = null;
	
        // This checks whether DeployedSessionEJB is a subtype of the runtime class, so a subclass
        // of DeployedSessionEJB does not match here.
        if(ejb.getClass().isAssignableFrom(DeployedSessionEJB.class)){
            businessInterface = 
                loadInterface(((DeployedSessionEJB)ejb).getBeanInterface());
            // A fresh copy, so the removeAll calls below leave the static sets unchanged.
            businessMethods = 
                new HashSet(Arrays.asList(businessInterface.getMethods()));
        } else if(ejb.getClass().isAssignableFrom(DeployedEntityEJB.class)){
            businessInterface = 
                loadInterface(((DeployedEntityEJB)ejb).getBeanInterface());
            businessMethods = 
                new HashSet(Arrays.asList(businessInterface.getMethods()));
        } else if(ejb.getClass().isAssignableFrom(DeployedMDB.class)){
            businessInterface = 
                loadClass(((DeployedMDB)ejb).getBeanClass());
            // For an MDB the loaded class is not reflected on. The same static set is returned to
            // every caller, so a caller's changes carry into later calls.
            businessMethods = mdbInterfaceMethods;
        } else {
            return null;
        }
        
        // In any case, filter out EJBObject methods (not business methods)
        businessMethods.removeAll(ejbObjectMethods);
        // Local interfaces extend EJBLocalObject instead of EJBObject, so both method sets are
        // removed.
        businessMethods.removeAll(ejbLocalObjectMethods);
        
        return businessMethods;
    }

    // loadClass gives null for a class it can not load
    private Class loadInterface(String name) throws ClassNotFoundException {
        Class c = loadClass(name);
        if (c == null) {
            throw new ClassNotFoundException(name);
        }
        return c;
    }

}
