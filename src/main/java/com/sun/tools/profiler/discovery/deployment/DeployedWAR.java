package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.utils.FileExtFilter;
import com.sun.tools.profiler.discovery.utils.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * DeployedWAR stores information of a deployed WEB application.
 */
public class DeployedWAR extends J2EEDeployedElement implements InstrumentationState {
	/**
	 * Never null after construction, because a null argument is replaced by an empty Vector.
	 */
	private Collection deployedServlets;
	private int instrumentationState = 3;
	private int savedInstrumentation = 3;
  private final boolean debug = false;
  /**
   * Kept apart from the superclass location; setLocation changes only this copy, which getLocation
   * and the jar lookups read.
   */
  private String location = null;
  // List of supporting jars
	private Collection supportingJars;
	

	/**
	 * Creates a new DeployedWAR.
	 *
	 * @param name
	 *          war display name
	 * @param location
	 *          war location
	 * @param servlets
	 *          a Collection of DeployedServlets
	 */
	public DeployedWAR(String name, String location, Collection servlets) {
		super(name,location);
     this.location = location;
		if (servlets != null)
			deployedServlets = servlets;
		else
			deployedServlets = new Vector();
	}

	
  /**
   * Lists (and caches) all jar files under WEB-INF/lib and those named in
   * the manifest Class-Path.
   * @return a Collection of jar Files
   */
  public Collection getSupportJars () {
		// WebJAXBParser builds a WAR with a null location, so setLocation must be called before
		// this.
		if (location == null) {
			throw new IllegalStateException ("WAR location not set yet");
		}
		// Computed once; later calls return the cached set even after setLocation or changes on
		// disk.
		if (supportingJars == null) {
			supportingJars = new HashSet();
			File libsDir = new File(new File(location,"WEB-INF"),"lib");
			FileExtFilter filter = new FileExtFilter (new String[] {".jar"});
			if (libsDir.exists()) {
				Collection jars = filter.list(libsDir);
				// Replaces the empty set made above with the filtered jar list, to which manifest
				// entries are then added.
				supportingJars = PathUtils.removeExcluded (jars);
			}
			else {
				supportingJars = new HashSet();
			}
			supportingJars.addAll(getSupportingJarsFromManifestClassPath());
		}
		return supportingJars;
  }

  
	private Collection getSupportingJarsFromManifestClassPath () {
		if (location == null) {
			throw new IllegalStateException ("WAR location not set yet");
		}
		// The lower-case name is tried first, then the upper-case one.
		File manifest = new File (new File (location, "META-INF"), "manifest.mf");
		if (!manifest.exists()) {
			manifest = new File (new File(location, "META-INF"), "MANIFEST.MF");
		}
		if (!manifest.exists()) {
			return Collections.EMPTY_SET;
		}
		InputStream in = null;
		Collection res = new HashSet();
		try {
			in = new FileInputStream (manifest);
			Manifest mf = new Manifest (in);
			Attributes attributes = mf.getMainAttributes();
			String classPath = attributes.getValue ("Class-Path");
			if (classPath != null) {
				// Entries are split on spaces and resolved against the WAR's parent directory,
				// e.g. location /apps/shop.war and entry lib/a.jar give /apps/lib/a.jar; only
				// existing regular files are kept.
				StringTokenizer tok = new StringTokenizer (classPath, " ");
				while (tok.hasMoreTokens()) {
					String relativePath = tok.nextToken();
					File file = new File (new File (location).getParent(), relativePath);
					if (file.isFile()) {
						res.add (file);
					}
				}
			}
		}
		catch (IOException ioe) {
			// A read or parse failure is printed, and the entries collected so far are still
			// returned.
			ioe.printStackTrace();
		}
		finally {
			try {
				// Failures while closing are ignored.
				if (in != null)
					in.close();
			}
			catch (Exception e) {}
		}
		return res;
	}
	
	/**
	 * Returns the names of all classes in the support jars and the matching
	 * classes under WEB-INF/classes.
	 *
	 * @return a Collection of Strings (class names).
	 */
	private Collection getSupportClasses() {
    HashSet res = new HashSet();
    // This call triggers the jar lookup, so the location must already be set.
    Iterator i = getSupportJars().iterator();
    while (i.hasNext()) {
    	File jar = (File) i.next();
    	res.addAll(PathUtils.getAllClassesInJar(jar));
    }
    File classesDir = new File (new File(getLocation(),"WEB-INF"),"classes");
    // Adds the classes that PathUtils.selectClassesFrom picks from WEB-INF/classes for the
    // deployed servlets.
    res.addAll(PathUtils.selectClassesFrom(classesDir, deployedServlets));
    return res;

	}

	/**
	 * Returns all support classes of this WAR.
	 * 
	 * @return a Collection of DeployedClasses
	 */
	public Collection getDeployedSupportClasses() {
		Collection supportClasses = getSupportClasses();
		if (supportClasses == null)
			return null;

		Vector deployedSupportClasses = new Vector(supportClasses.size());
		DeployedClass dsc;
		String name;

		Iterator iter = supportClasses.iterator();
		while (iter.hasNext()) {
			name = (String) iter.next();
			dsc = new DeployedClass(name);
			deployedSupportClasses.addElement(dsc);
		}
		return deployedSupportClasses;
	}
	
	public String getLocation() {
		return location;
	}
	
  public void setLocation(String location) {
    this.location = location;
  }
	
	public void setClasspathEntries(String [] entries) {
		this.classpathEntries = entries;
	}

	/**
	 * Returns all servlets deployed in this WAR.
	 *
	 * @return a Collection of DeployedServlets
	 */
	public Collection getDeployedServlets() {
		return deployedServlets;
	}

	/**
	 * Adds a servlet to this WAR.
	 *
	 * @param servlet
	 *          a servlet to add
	 */
	public void addServlet(DeployedServlet servlet) {
		deployedServlets.add(servlet);
	}

	public String toStringFull() {
		String ret = this.toString();
		Iterator iter = deployedServlets.iterator();
		while (iter.hasNext()) {
			DeployedServlet servlet = (DeployedServlet) iter.next();
			ret += "\n" + servlet.toStringFull();
		}
		return ret;
	}
    
    public int getInstrumentationState() {
        return instrumentationState;
    }
    
    public void setInstrumentationState(int state) {
        instrumentationState = state;
    }
  
  /**
   * Returns to the value captured by the last save, or to 3 if none was taken.
   */
  public void restoreInstrumentationState() {
    setInstrumentationState(savedInstrumentation);
  }
  
  public void saveInstrumentationState() {
    savedInstrumentation = getInstrumentationState();
  }
  
  private void log (String s) {
    System.out.println("DeployedWAR::" + s);
  }
}
