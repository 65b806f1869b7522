package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.utils.PathUtils;
import com.sun.tools.profiler.discovery.utils.ShortLongName;
import com.sun.tools.profiler.discovery.utils.ShortName;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import org.openide.util.NbBundle;

/**
 * DeployedApplication stores information of a deployed J2EE application.
 *  
 */
public class J2EEDeployedApplication extends J2EEDeployedElement implements InstrumentationState {

	/**
	 * Never null after construction; the caller's collections are kept as the same references.
	 */
	private Collection deployedEJBJars; // Set of DeployedEJBJar objects

	private Collection deployedWARs; // Set of DeployedWAR objects

	/**
	 * Both states start at 3, so a restore before any save leaves the state at 3.
	 */
	private int instrumentationState = 3;

	private int savedInstrumentation = 3;

  private final boolean debug = false;

	/**
	 * extracts from an app location all web modules classes directories and all
	 * sub-directory of the generated directories and returns all the paths.
	 *  
	 */
	private String[] findClassPathEntries(String location) {
		// Returns null for a null location. Otherwise the app directory contents and web module
		// classes come first, then the generated EJB and JSP directories.
		ArrayList entries = new ArrayList();
		if (location == null) {
			return null;
		}
		File locationFile = new File(location);
    PathUtils.addAppDirContentsToPath (entries, locationFile);
    PathUtils.addWebModuleClassesToPath (entries, location);

    //go up to the domain directory then down to the generated directories
		String relPathToGeneratedEJB;
		String relPathToGeneratedJSP;
		//applications deployed as standalone modules are not scoped, and their
		// generated classes are stored in a global directory under
		// domain/generated/{ejb|jsp}/j2ee-modules
		if (this.getName().equalsIgnoreCase(ResourceBundle.getBundle("com/sun/tools/profiler/discovery/deployment/Bundle").getString("null"))) {
			// add all classes from sub-directories under the domain
			File domainDir = locationFile.getParentFile().getParentFile();
			// Resolved two parent levels up: location a/b/c gives a/generated/ejb/j2ee-modules.
			relPathToGeneratedEJB = "generated" + File.separator + "ejb" + File.separator + "j2ee-modules";
			File genEJBsFile = new File(domainDir, relPathToGeneratedEJB);
			PathUtils.addAllSubdirsToPath(entries, genEJBsFile);
			relPathToGeneratedJSP = "generated" + File.separator + "jsp" + File.separator + "j2ee-modules";
			File genJSPsFile = new File(domainDir, relPathToGeneratedJSP);
			PathUtils.addAllSubdirsToPath(entries, genJSPsFile);
		} else { // apps are scoped, hold their class generated files in a
						 // more restrictive location
			File domainDir = locationFile.getParentFile().getParentFile().getParentFile();
			// Resolved three parent levels up plus the app name: location a/b/c/d with name app
			// gives a/generated/ejb/j2ee-apps/app.
			relPathToGeneratedEJB = "generated" + File.separator + "ejb" + File.separator + "j2ee-apps" + File.separator + this.getName();
			relPathToGeneratedJSP = "generated" + File.separator + "jsp" + File.separator + "j2ee-apps" + File.separator + this.getName();

			// Only the EJB directory itself is added, and only if it exists; the JSP side adds
			// each of its subdirectories instead.
			File generatedEJBDir = new File(domainDir, relPathToGeneratedEJB);
			if (generatedEJBDir.exists())
				entries.add(generatedEJBDir.getAbsolutePath());

			File generatedJSPDir = new File(domainDir, relPathToGeneratedJSP);
			PathUtils.addAllSubdirsToPath(entries, generatedJSPDir);
		}
		// Entries stay in insertion order.
		return (String[]) (String[]) entries.toArray(new String[entries.size()]);
	}

	/**
	 * Reflection runs here in the constructor: classpath entries are computed from appLocation
	 * first, then every EJB and servlet is resolved against them.
	 */
	public J2EEDeployedApplication(String appName, String appLocation, Collection jars, Collection wars) {
		super(appName, appLocation);
		DeployedEJBReflector ejbReflector = null;
		DeployedServletReflector servletReflector = null;

		if (jars != null)
			deployedEJBJars = jars;
		else
			deployedEJBJars = new Vector();

		if (wars != null)
			deployedWARs = wars;
		else
			deployedWARs = new Vector();

		// Extract reflection information from the deployed files
		classpathEntries = findClassPathEntries(appLocation);
		Iterator jarsIter;
		Iterator ejbsIter;
		Iterator warsIter;
		Iterator servletsIter;
		Collection ejbs;
		Collection servlets;
		// Iterates the arguments; the elements must be DeployedEJBJar and DeployedEJB, or the
		// casts throw.
		if (jars != null) {// EJB jars
			jarsIter = jars.iterator();
			while (jarsIter.hasNext()) {
				DeployedEJBJar jar = (DeployedEJBJar)jarsIter.next();
				ejbs = jar.getDeployedEJBs();
				ejbsIter = ejbs.iterator();
				while (ejbsIter.hasNext()) {
					DeployedEJB ejb = (DeployedEJB)ejbsIter.next();
					// A load failure only prints a trace; that EJB's methods and proxy are left
					// unset and the loop continues.
					try {
						ejbReflector = new DeployedEJBReflector(ejb, classpathEntries);
						ejb.setBusinessMethods(ejbReflector.extractBusinessMethods());
						ejb.setContainerProxy(ejbReflector.getObjectImplName());
					} catch (MalformedURLException mue) {
						mue.printStackTrace();
					} catch (ClassNotFoundException cbfe) {
						cbfe.printStackTrace();
					}
				}
			}
		}
		if (wars != null) {// WARs
			warsIter = wars.iterator();
			while (warsIter.hasNext()) {
				DeployedWAR war = (DeployedWAR)warsIter.next();
				// Every WAR receives the application's entries, not entries of its own.
				war.setClasspathEntries(classpathEntries);
				servlets = war.getDeployedServlets();
				servletsIter = servlets.iterator();
				while (servletsIter.hasNext()) {
					DeployedServlet servlet = (DeployedServlet)servletsIter.next();
					try {
					  servletReflector = new DeployedServletReflector(servlet, classpathEntries);
					  servletReflector.setWebAppLocation(appLocation);
					  servlet.setServletMethods(servletReflector.extractMethods());
		        Method method = servletReflector.extractServiceMethod();
		        String name = null;
		        // When no service method is found, setServiceMethod is not called.
		        if (method == null) {
		        	name = "unknown";
		        } else {
		        	name = method.toString();
		        	// Pairs the name shortened by ShortName.shortenMethod with the full method
		        	// string.
		        	ShortLongName shortLongName = new ShortLongName (ShortName.shortenMethod(name), name);
		        	DeployedMethod depMethod = new DeployedMethod(method, shortLongName);
		        	servlet.setServiceMethod (depMethod);
		        }
			    } catch (MalformedURLException mue) {
						mue.printStackTrace ();
					} catch (ClassNotFoundException cbfe) {
						log(ResourceBundle.getBundle("com/sun/tools/profiler/discovery/deployment/Bundle").getString("COULD_NOT_FIND_CLASS") + cbfe);
					}	      
				}

			}
      // Runs once after all WARs are processed, and only when wars is non-null.
      DeployedServletReflector.reportClassesNotFound();
		}
	}

	/**
	 * Adds an EJB jar to this application.
	 * 
	 * @param jar
	 *          jar to add
	 */
	public void addJar(DeployedEJBJar jar) {
		deployedEJBJars.add(jar); //TODO clone is needed?
	}

	/**
	 * Adds an WAR to this application.
	 * 
	 * @param war
	 *          war to add
	 */
	public void addWAR(DeployedWAR war) {
		deployedWARs.add(war); //TODO clone is needed?
	}

	/**
	 * Returns all jars deployed in this application.
	 * 
	 * @return a set of DeployedEJBJar objects
	 */
	public Collection getDeployedEJBJars() {
		return deployedEJBJars;
	}

	/**
	 * Returns all WARs deployed in this application.
	 * 
	 * @return a set of DeployedWAR objects
	 */
	public Collection getDeployedWARs() {
		return deployedWARs;
	}
	
	public String toString() {
		return super.toString();
	}

	public String toStringFull() {
		// Lists the EJB jars only; WARs are not part of this text.
		String text = NbBundle.getMessage(J2EEDeployedApplication.class, "J2EE_APPLICATION") + super.toString(); 
		text = text + NbBundle.getMessage(J2EEDeployedApplication.class, "LOCATION") + getLocation(); 
		text = text + NbBundle.getMessage(J2EEDeployedApplication.class, "DEPLOYED_JARS"); 
		Iterator iter = deployedEJBJars.iterator();
		while (iter.hasNext()) {
			DeployedEJBJar jar = (DeployedEJBJar) iter.next();
			text += "\n" + jar.toStringFull();
		}

		text += "\n---------------------";
		return text;
	}
  
  public int getInstrumentationState() {
      return instrumentationState;
  }
  
  public void setInstrumentationState(int state) {
      instrumentationState = state;
  }
	
	private void log (String arg) {
		System.out.println("J2EEDeployedApplication::" + arg);
	}
  
  public void restoreInstrumentationState() {
    setInstrumentationState(savedInstrumentation);
  }
  
  public void saveInstrumentationState() {
    savedInstrumentation = getInstrumentationState();
  }
}
