/*
 * Discovers deployed J2EE applications through a JMX MBean server connection: their names, their
 * EJB and web module names, their locations on disk, and the deployment descriptors of single
 * modules. Each lookup builds an ObjectName pattern from the application name (and module name),
 * then queries names or reads attributes through the connection. Failures are wrapped in
 * AppDiscoveryException, with messages built from a resource bundle. The static applicationsDir is
 * set by the first named getAppLocation call that finds a location, and it is shared by every
 * instance. The "null" branch of getAppLocation reads it, so its result there depends on such an
 * earlier lookup. Module listing for both kinds goes through one helper that takes the j2eeType
 * value.
 */
package com.sun.tools.profiler.discovery;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JSR77DiscoveryStrategy implements DiscoveryStrategy
{    
    /**
     * Shared by all instances and set at most once: the grandparent directory of the first
     * location read, e.g. location "/d/apps/x/App" gives "/d/apps".
     */
    private static String applicationsDir;
    /**
     * Used by every lookup; stored as given, with no null check, so a null connection surfaces as
     * a NullPointerException inside the lookups.
     */
    private MBeanServerConnection mbeanServerConnection;

    public JSR77DiscoveryStrategy(MBeanServerConnection connection) 
    {
        mbeanServerConnection = connection;
    }
   
   /**
    * From JMX, returns a collection of the names of all J2EE applications
    * that are currently loaded into the server.
    *
    * @return collection of J2EE application name strings
    * @exception AppDiscoveryException if an exception is thrown trying to find all
    * J2EE application names
    */
    public Collection getAllJ2EEAppsNames() throws AppDiscoveryException
    {
        Vector names = null;
        try {
            // Matches MBeans in any domain whose j2eeType key is J2EEApplication; the trailing
            // ",*" allows any other keys.
            ObjectName name = new ObjectName("*:j2eeType=J2EEApplication,*");
            // A null query expression means nothing is filtered beyond the name pattern.
            Collection j2eeAppsMBeans = mbeanServerConnection.queryNames(name, null);
            Iterator j2eeMBeansIterator = j2eeAppsMBeans.iterator();
            names = new Vector();
            while (j2eeMBeansIterator.hasNext()) {
                ObjectName appNameON = (ObjectName) j2eeMBeansIterator.next();
                // getKeyProperty gives null when the key is absent, so the collection can hold
                // null entries.
                String appName = appNameON.getKeyProperty("name");
                names.add(appName);
            }
        } catch (MalformedObjectNameException e) {
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("APP_LIST_PARSING_ERROR")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("IS_STARTED"), e);
        } catch(NullPointerException e){
            // A null connection lands here; all three catch blocks produce the same message.
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("APP_LIST_PARSING_ERROR")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("IS_STARTED"), e);
        } catch(IOException e){
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("APP_LIST_PARSING_ERROR")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("IS_STARTED"), e);
        }
        // Empty, not null, when no MBean matches.
        return names;
    }

    /** returns the absolute location of the given app. */
    public String getAppLocation(String appName) throws AppDiscoveryException {
        // an app name of "null" resolves to the j2ee modules directory
        // under the applications directory found by an earlier lookup
        String location = null;
        // appName must not be null, since this call sits outside the try; the comparison ignores
        // case, so "NULL" takes this branch too.
        if (appName.equalsIgnoreCase("null")) {
            location = applicationsDir
                       + File.separator + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("J2EE-MODULES");
        } else {
            try {
                // The name is inserted unescaped, so a name containing "," or "=" gives a
                // malformed ObjectName, which is wrapped below.
                ObjectName sun1asON = new ObjectName("ias:category=config,name=" + appName +",type=j2ee-application");
                location = (String) mbeanServerConnection.getAttribute(sun1asON, "location");
                // Only the first location found sets the shared directory; later apps never change
                // it.
                if (location != null && applicationsDir == null) {
                    File locationFile = new File(location);
                    // A location with fewer than two parent levels makes getParentFile return
                    // null, and the resulting exception is wrapped by the catch below.
                    applicationsDir = locationFile.getParentFile().getParentFile().getAbsolutePath();
                }                
            } catch (Exception e) {
                // Any failure is wrapped, including a missing MBean, a missing attribute or a
                // non-String attribute value.
                throw new AppDiscoveryException(
                    ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_TRYING")
                    + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("LOCATION_OF_APP")+appName, e);
            }
        }
        return location;
    }

    public Collection getAllEJBJarsNames(String appName) throws AppDiscoveryException {
        return getAllModulesNames(appName, "EJBModule");
    }

    public Collection getAllWebModulesNames(String appName) throws AppDiscoveryException {
        return getAllModulesNames(appName, "WebModule");
    }

    /**
     * Lists the name key of every MBean of the given j2eeType that belongs to appName, e.g.
     * moduleType "WebModule" and appName "abc" give the pattern
     * "*:j2eeType=WebModule,J2EEApplication=abc,*".
     */
    private Collection getAllModulesNames(String appName, String moduleType) throws AppDiscoveryException {
        Vector names = null;
        try {
            // ex. "*:j2eeType=EJBModule,J2EEApplication=abc,*"
            ObjectName ejbModulesName =
                new ObjectName("*:j2eeType="+moduleType+",J2EEApplication="+appName+",*");
            // Returns a Set of ObjectNames; its iteration order is not defined, so the order of
            // the returned names is not either.
            Collection moduleMBeans = mbeanServerConnection.queryNames(ejbModulesName, null);
            Iterator ejbJars = moduleMBeans.iterator();
            names = new Vector();
            while (ejbJars.hasNext()) {
                ObjectName ejbJarON = (ObjectName) ejbJars.next();
                // As in getAllJ2EEAppsNames, this is null for an MBean that has no name key.
                String ejbJarName = ejbJarON.getKeyProperty("name");
                names.add(ejbJarName);
            }
        } catch (MalformedObjectNameException e) {
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_PARSING_LIST")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EJB_MODULE_FOR")
                + appName, e);
        } catch(NullPointerException e){
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_PARSING_LIST")
                 + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EJB_MODULE_FOR")
                 + appName, e);
        } catch(IOException e){
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_PARSING_LIST")
                 + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EJB_MODULE_FOR")
                 + appName, e);
        }
        // Empty when the application has no modules of that type or does not exist.
        return names;
    }

    /**
    * returns the deployment descriptor of a given EJB jar
    * inside a given J2EE app.
    */
    public String getJARDeploymentDescriptor(String jarName, String appName)
                    throws AppDiscoveryException
    {
        String dd = null;
        try {
            // Both names are inserted unescaped; a match requires both the application and the
            // name keys.
            ObjectName jarONPattern = new ObjectName("*:j2eeType=EJBModule,J2EEApplication="+appName+",name="+jarName+",*");
            Collection ejbJarMBeans = mbeanServerConnection.queryNames(jarONPattern, null);
            Iterator iter = ejbJarMBeans.iterator();            
            while (iter.hasNext()) {
                // if several jars match, only the last dd is kept
                // ex. "*:j2eeType=EJBModule,J2EEApplication=App,name=EJBJar,*"
                ObjectName exactJarON = (ObjectName) iter.next();
                // The cast means a non-String attribute throws ClassCastException, which is
                // wrapped below.
                dd = (String) mbeanServerConnection.getAttribute(exactJarON, "deploymentDescriptor");                
            }
        } catch (Exception e) {
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_TRYING")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("deployment_descriptor_of_") +
                jarName +
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("IN_APPLICATION")+appName, e);
        }

        // Null when no EJB module matches the two names.
        return dd;
    }

    /**
    * returns the deployment descriptor of a given web module
    * inside a given J2EE app.
    */
    public String getWARDeploymentDescriptor(String warName, String appName)
                    throws AppDiscoveryException
    {
        String dd = null;
        try {
            // Same lookup as for EJB jars, but with j2eeType WebModule.
            ObjectName warONPattern = new ObjectName("*:j2eeType=WebModule,J2EEApplication="+appName+",name="+warName+",*");
            Collection warMBeans = mbeanServerConnection.queryNames(warONPattern, null);
            Iterator iter = warMBeans.iterator();            
            while (iter.hasNext()) {
                // if several wars match, only the last dd is kept
                // ex. "*:j2eeType=WebModule,J2EEApplication=App,name=War,*"
                ObjectName exactWarON = (ObjectName) iter.next();
                dd = (String) mbeanServerConnection.getAttribute(exactWarON, "deploymentDescriptor");                
            }
        } catch (Exception e) {
            throw new AppDiscoveryException(
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("EXCEPTION_TRYING")
                + ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("DEPLOYMENT_DESCRIPTOR") +
                warName +
                ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("IN_APPLICATION")+appName, e);
        }

        // Null when no web module matches.
        return dd;
    }    

}
