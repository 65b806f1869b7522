/*
 * Implements DiscoveryStrategy over a DomainPsuedoJAXBParser. The parser supplies application
 * names and locations. EJB jar and web module directories are found as subdirectories of the
 * application location whose names end in _jar or _war. Deployment descriptors are read from
 * META-INF/ejb-jar.xml or WEB-INF/web.xml under those directories, through one shared helper that
 * keeps line breaks. getAppLocation, getChildModuleNames and getWARDeploymentDescriptor swallow
 * their own exceptions and answer with null or an empty collection.
 */
package com.sun.tools.profiler.discovery;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
*	a DiscoveryStrategy implementation, including all methods we need in order to
*	discover the deployed J2EE applications, EJBs and WARs on a deployed server instance.
*/

public class AS8DiscoverStrategy implements DiscoveryStrategy{

    public static final String WEB_INF = "WEB-INF";
    public static final String META_INF = "META-INF";
    /**
     * Directory suffix marking web modules; EJB jars are matched with the literal _jar instead.
     */
    public static final String WAR_SUFFIX = "_war";

    private DomainPsuedoJAXBParser parser;

    private final boolean debug = false;

    public AS8DiscoverStrategy(DomainPsuedoJAXBParser p){
        parser = p;
    }

    public Collection getAllJ2EEAppsNames(){
        // Stays null, and is returned as null, if getWebModuleName throws or returns null before
        // the vector exists.
        Vector names = null;
        try
        {
            Collection appName = parser.getWebModuleName();
            Iterator appNameIterator = appName.iterator();
            names = new Vector();
            Object appNameON;
            while(appNameIterator.hasNext()){
                appNameON = appNameIterator.next();
                names.add(appNameON);
            }
            appName = parser.getJ2EEAppName();
            appNameIterator = appName.iterator();
            while(appNameIterator.hasNext()){
                appNameON = appNameIterator.next();
                names.add(appNameON);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return names; //return the collected deployed J2EE applications names.
    }

    public String getAppLocation(String appName){
        String location = null;
        try{
            // Parser exceptions are discarded, so a null result covers both an unknown application
            // and a parser failure.
            location = parser.getAppLocation(appName);

        }
        catch(Exception e){
        }

        return location; //return the application location or null if unable to discover it.
    }

    public Collection getAllEJBJarsNames(String appName) throws AppDiscoveryException{
        return getChildModuleNames(appName, "_jar");
    }

    public Collection getAllWebModulesNames(String appName) throws AppDiscoveryException{
        return getChildModuleNames(appName, WAR_SUFFIX);
    }

    /**
     * Lists absolute paths of direct subdirectories of the application location that end in
     * modulePattern. A missing location gives an empty vector, and so does a null one, through a
     * caught NullPointerException. An unlistable directory gives null, and any other exception
     * returns whatever was collected so far.
     */
    private Collection getChildModuleNames (String appName,
                                            String modulePattern
                                           ) {
        Vector names = new Vector ();
        String location = getAppLocation(appName);
        try {
            File file = new File(location);
            if (!file.exists()) {
                return names;
            }
            File[] locationContents = file.listFiles();
            if (locationContents != null) {
                for (int i = 0; i < locationContents.length; i++) {
                    File fileOrDir = locationContents[i];
                    String fileOrDirPath = fileOrDir.getAbsolutePath();

                    if (fileOrDir.isDirectory()) {
                        // endsWith on the absolute path tests the directory name's ending:
                        // /d/apps/shop/web_war matches _war, but /d/apps/shop/web.war does not.
                        if (fileOrDirPath.endsWith(modulePattern)) {
                            names.add(fileOrDirPath);
                        }
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            return names;
        }
        return names; //return the deployed module paths belonging to the application given with the appName parameter.
    }

    public String getJARDeploymentDescriptor(String jarPath, String appName) throws AppDiscoveryException{
        String jarDDFile = jarPath + File.separator + META_INF
                           + File.separator + "ejb-jar.xml";
        // A missing descriptor makes FileInputStream throw inside the helper, which prints the
        // trace and returns null.
        return getFileContentAsString(new File(jarDDFile));
    }

    /**
     * Lines are joined with newline separators. Returns null for a missing file or any read
     * error. Closing the BufferedReader also closes the streams it wraps.
     */
    private static String getFileContentAsString (File file) {
        BufferedReader d = null;
        try{
            java.io.FileInputStream fstream = new java.io.FileInputStream(file);
            java.io.DataInputStream in = new java.io.DataInputStream(fstream);
            d = new java.io.BufferedReader(new java.io.InputStreamReader(in));
            // 10*1024 only sets a starting capacity of 10240 chars; the buffer grows for larger
            // descriptors.
            StringBuffer dd = new StringBuffer (10*1024);
            String line = d.readLine();
            while(line != null){
                dd.append(line).append('\n');
                line = d.readLine();
            }
            return dd.toString ();
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            try {
                // d stays null when FileInputStream throws, in which case no stream was opened and
                // nothing needs closing.
                if (d != null) d.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    public String getWARDeploymentDescriptor(String warPath, String appName) throws AppDiscoveryException{

        try {
            String location = parser.getAppLocation(appName);
            // A null location returns null even when warPath is given.
            if (location == null) return null;
            File webLocation;
            // A null warPath means the application directory is itself a web module, so
            // /d/apps/shop gives /d/apps/shop/WEB-INF/web.xml.
            if (warPath == null) {
                webLocation = new File (location, WEB_INF);
            }
            else {
                webLocation = new File (warPath, WEB_INF);
            }
             File ddFile = new File (webLocation, "web.xml");
            return getFileContentAsString (ddFile);
        }
        catch (Exception e) {
            return null;
        }
    }

}
