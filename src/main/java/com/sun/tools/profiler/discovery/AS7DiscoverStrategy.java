/*
 * Implements DiscoveryStrategy over a ServerJAXBParser. The parser supplies application names and
 * locations. Module directories and deployment descriptors are found by scanning the file system
 * under each application's location. getAllEJBJarsNames and getAllWebModulesNames both go through
 * getAppLocation, which also fills the shared static applicationsDir the first time a location
 * resolves. The descriptor readers take the absolute module directory paths those listing methods
 * return and give the XML back as one space-joined line. Failures are printed and turned into null
 * or empty results instead of being thrown.
 */
package com.sun.tools.profiler.discovery;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class AS7DiscoverStrategy implements DiscoveryStrategy{

    /**
     * Set by the first getAppLocation call that resolves a location, to that location's
     * grandparent directory; being static, it is shared by every instance.
     */
    private static String applicationsDir; //never reset, so it survives a server restart
    private ServerJAXBParser parser;

    private final boolean debug = false;

    public AS7DiscoverStrategy(ServerJAXBParser p){
        parser = p;
    }

    public Collection getAllJ2EEAppsNames(){
        // Stays null, and is returned as null, if getWebModuleName throws or returns null before
        // the vector is created.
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
            location = parser.getAppLocation(appName);
            // Example: a location of /d/applications/j2ee-apps/shop sets applicationsDir to
            // /d/applications. A location with fewer than two parent levels makes getParentFile
            // return null; the NullPointerException is caught below, and the already assigned
            // location is still returned.
            if (location!=null && applicationsDir == null){
                File locationFile = new File(location);
                applicationsDir = locationFile.getParentFile().getParentFile().getAbsolutePath();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        return location;
    }

    public Collection getAllEJBJarsNames(String appName) throws AppDiscoveryException{
        // The suffix is matched against directory paths, so an EJB jar is expected as a deployed
        // directory such as cart_jar, not as a cart.jar file.
        return getAllModulesNames(appName, "_jar");
    }

    public Collection getAllWebModulesNames(String appName) throws AppDiscoveryException{
        return getAllModulesNames(appName, "_war");
    }

    /**
     * Returns the absolute paths of direct subdirectories whose names end in moduleSuffix. Returns
     * an empty vector when the location does not exist or is null (the exception is caught), and
     * null when the directory cannot be listed.
     */
    private Collection getAllModulesNames(String appName, String moduleSuffix){
        Vector jarName = new Vector();
        String location = getAppLocation(appName);

        try {
            File file = new File(location);
            if (!file.exists()) {
             return jarName;
            }
            File[] locationContents = file.listFiles();
            if (locationContents != null) {
                for (int i = 0; i < locationContents.length; i++) {
                    File fileOrDir = locationContents[i];
                    // The suffix test runs on the absolute path, which ends with the entry's own
                    // name, so only the name's ending matters: /d/apps/shop/web_war matches _war.
                    String fileOrDirPath = fileOrDir.getAbsolutePath();
                    // Plain files are skipped even when their names end with the suffix.
                    if (fileOrDir.isDirectory()) {
                        if (fileOrDirPath.endsWith(moduleSuffix)) {
                            jarName.add(fileOrDirPath);
                        }
                    }
                }

            } else {
                return null;
            }
        } catch (Exception e) {
        e.printStackTrace();
        }
	return jarName;
    }

    public String getJARDeploymentDescriptor(String jarName,String appName) throws AppDiscoveryException{
        String dd = null;

        try{
            // jarName is an absolute module directory from getAllEJBJarsNames, and the descriptor
            // is expected at META-INF/ejb-jar.xml inside it.
            String jarDDFile = jarName + File.separator + "META-INF" + File.separator + "ejb-jar.xml";

            File file = new File(jarDDFile);
            // A missing file leaves dd null, which callers take as no descriptor; an existing file
            // starts dd at the empty string, so an empty file yields "".
            if(file.exists()){
                java.io.FileInputStream fstream = new java.io.FileInputStream(jarDDFile);
                java.io.DataInputStream in = new java.io.DataInputStream(fstream);
                java.io.BufferedReader d = new java.io.BufferedReader(new java.io.InputStreamReader(in));
                dd = "";
                try {
                    String line = d.readLine();
                    while(line != null){
                        // Lines are joined with a single space, so the text is one long line.
                        dd += line + " ";
                        line = d.readLine();
                    }
                } finally {
                    // Closing the DataInputStream also closes the FileInputStream it wraps,
                    // releasing the file even when readLine throws.
                    in.close();
                }
            }
        }
        catch (Exception e){
            System.err.println("file io error while reading web DD");
            e.printStackTrace();
        }
        return dd;
    }

    /**
     * Reads WEB-INF/web.xml of the web module directory warName, or of the application location
     * when warName is null (the application is itself a web module). Returns null when the file
     * does not exist; any other exception yields "" (or partial text).
     */
    public String getWARDeploymentDescriptor(String warName, String appName) throws AppDiscoveryException{
        String dd = "";
        String ddfile = null;
        try {
            // A non-null warName is already a full module directory path; null means the
            // application directory itself holds WEB-INF.
            String location = (warName != null) ? warName : parser.getAppLocation(appName);
            ddfile = location + File.separator + "WEB-INF" + File.separator + "web.xml";
            if (!new File(ddfile).exists()) {
                return null;
            }

            java.io.FileInputStream fstream = new java.io.FileInputStream(ddfile);
            java.io.DataInputStream in = new java.io.DataInputStream(fstream);
            java.io.BufferedReader d = new java.io.BufferedReader(new java.io.InputStreamReader(in));
            try {
                String line = d.readLine();
                while (line != null) {
                    dd += line + " ";
                    line = d.readLine();
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            System.err.println("file io error while reading web DD");
            e.printStackTrace();
        }
        return dd;
    }

    private void log(String s){
        System.out.println("AS7DiscoverStrategy::" + s);

    }
}
