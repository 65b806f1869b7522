/*
 * Keeps a process-wide table of server instance settings. addInstanceProperties copies an
 * instance's properties, adds a derived domain.xml path and stores the copy under a normalized
 * form of the given path name. getInstanceProperties finds the entry again through the same
 * normalization.
 */
package com.sun.tools.profiler.utils;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;

public class LocalInstanceProperties {
    
    /**
     * Shared by all callers; adding twice under the same normalized name replaces the earlier
     * entry.
     */
    private static Hashtable instances = new Hashtable(5);
    private static boolean debug = false;
    
    public static void addInstanceProperties(String name, InstanceProperties ip) {
        String localName =  getLocalizedName(name);
        Properties p = new Properties();
        for(Enumeration enu = ip.propertyNames(); enu.hasMoreElements();) {
            String key = (String)enu.nextElement();
            String val = ip.getProperty(key);
            p.put(key, val);
        }
        // LOCATION and DOMAIN are joined with no separator, so "/as/domains/" and "d1" give
        // "/as/domains/d1/config/domain.xml" on Unix.
        String instanceName = ip.getProperty("LOCATION") + ip.getProperty("DOMAIN");
        String xmlLocation = instanceName + File.separator +
                "config" + File.separator + "domain.xml";
        p.put("xmlLocation",  xmlLocation);
        if (debug) log("addInstanceProperties::localName" + localName +
                "::xmlLocation::" + xmlLocation);
        instances.put(localName, p);
    }
    
    public static Properties getInstanceProperties(String name) {
        if (name == null) {
            // With no name, whichever entry the Hashtable enumerates first is returned; if the
            // table is empty, nextElement throws NoSuchElementException.
            return (Properties)instances.elements().nextElement();
        }
        String localName =  getLocalizedName(name);
        Properties p = (Properties)instances.get(localName);        
        return p;
    }
    
    
    private static String getLocalizedName(String name) {
        // Example: "C:\as\d1" drops its first three characters to "as\d1" and becomes "as-d1",
        // while "/as/d1" becomes "-as-d1".
        String newName = name;
        
        /* remove c: */
        if (name.startsWith("c:") || name.startsWith("C:"))
            newName =  name.substring(3, name.length());
        
        newName =  newName.replace('\\', '-');
        newName =  newName.replace('/', '-');
        
        return newName;
    }
    
    private static void log(String s) {
        System.out.println("LocalInstanceProperties::" + s);
    }
}
