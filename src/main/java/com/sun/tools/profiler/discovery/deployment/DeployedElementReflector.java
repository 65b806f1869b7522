/*
 * Builds one URLClassLoader over the given class-path entries, followed by the application-server
 * library entries, and loads classes through it without initializing them. The server entries are
 * computed once per JVM, in a static field initializer that uses ServiceLocator. When that
 * directory is unknown or missing, only the given entries are used. Subclasses call loadClass,
 * which returns null rather than throwing for a class it cannot find, so callers must check for
 * null.
 */
package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.utils.PathUtils;
import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.discovery.utils.ServiceLocatorException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

public abstract class DeployedElementReflector {
	protected String classPathEntries[];

	// Available class loaders
	protected URLClassLoader loader;
	protected ClassLoader	 loader2 = null;
            
	/**
	 * Evaluated once when the class is initialized; null when the server directory is unknown or
	 * lacks lib/install/applications.
	 */
	private static String sunONEClassPath[] = getSunONEPath();

	private String location;

	private final boolean debug = false;

	public DeployedElementReflector(String[] classPathEntries) throws MalformedURLException
	{
            this.classPathEntries = classPathEntries;
            
            int sunONEEntriesLength = 0;
            // A null classPathEntries array throws NullPointerException here, before any loader
            // exists.
            int classPathEntriesLength = classPathEntries.length;
            
            if(sunONEClassPath != null)
                sunONEEntriesLength = sunONEClassPath.length;
                
            // Given entries fill the first slots, so after the parent loader they are searched
            // before the server entries.
            URL[] pathURLs = new URL[classPathEntriesLength + sunONEEntriesLength];

            for(int i=0; i< classPathEntriesLength; i++)
            {
                URL url = getURLFromString(classPathEntries[i]);    

                pathURLs[i] = url;
            }

            if(sunONEClassPath != null)
            {
                URL url = null;
                for(int i=classPathEntriesLength;
                    i<classPathEntriesLength + sunONEEntriesLength; i++)
                {
                    // The index is shifted back to zero: with 2 given entries and 3 server
                    // entries, slots 2 to 4 receive server entries 0 to 2.
                    url = getURLFromString(sunONEClassPath[i - classPathEntriesLength]);    
                    
                    pathURLs[i] = url;
                }
            }           
            
            // Uses this class's own loader as the parent, which URLClassLoader asks first.
            loader = URLClassLoader.newInstance(pathURLs, this.getClass().getClassLoader());
	}

        // Builds a file URL for a jar/war or for a directory path
        private URL getURLFromString(String path) throws MalformedURLException
        {
            String urlStr = "file:///"+path;

            if(!path.endsWith(".jar") && !path.endsWith(".war"))
                urlStr += "/";
            URL url = new URL(urlStr);

            return url;             
        }
	
	/**
	 * Class.forName is called with initialize false, so no static initializers run. A null name or
	 * any Exception yields null. Errors such as NoClassDefFoundError are not caught and reach the
	 * caller.
	 */
	protected Class loadClass(String name)
		throws ClassNotFoundException {
		
		Class res = null;
		
		try{
			if(name != null && loader != null)
				res = Class.forName(name, false, loader);
		}catch(Exception e){
		}
		return res;
	}
    
	
    protected void setWebAppLocation(String l) {
	location = l;
    }
    
    protected String getWebAppLocation() {
	return location;
    }
	
	// Dir - <SunONE dir>/lib/install/applications
	// For each entry inside, add its contents to the path
	private static String[] getSunONEPath(){
	    
	    ArrayList entries = new ArrayList();
	    
		String sun1dir = null;
		// A lookup failure is printed and leaves the directory null, which makes the method return
		// null.
		try{
			sun1dir = ServiceLocator.getInstance().getSunONEDir();
		}catch(ServiceLocatorException e){
			e.printStackTrace();
		}
		
		// SJS AS directory not known
		if(sun1dir == null)
			return null;
		
	    // Resolves to <server dir>/lib/install/applications.
	    File appLibsDir = 
			new File(sun1dir + File.separator +
				 "lib" + File.separator +
				 "install" + File.separator + 
				 "applications");
	
		if(!appLibsDir.exists()){ 
		    return null;
		}
		
	    // Each child of that directory is handed to PathUtils, which appends its path entries to
	    // the list in order.
	    File[] libApps = appLibsDir.listFiles();

	    for (int i = 0; i < libApps.length; i++) {
			File libApp = libApps[i];
			
			PathUtils.addAppDirContentsToPath(entries, libApp);
	    }
	    // Becomes the server entries appended after the given class path in the constructor.
	    String sunOneEntries[] = (String[])entries.toArray(new String[entries.size()]);
	    return sunOneEntries;
	}

	private void log(String s){
		System.out.println("DeployedServletReflector::"+s);
	}
	
}
