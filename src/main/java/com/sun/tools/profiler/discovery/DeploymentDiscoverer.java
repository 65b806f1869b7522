package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedEJBJar;
import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.EJBJAXBParser;
import com.sun.tools.profiler.discovery.deployment.J2EEDeployedApplication;
import com.sun.tools.profiler.discovery.deployment.WebJAXBParser;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
*	DeploymentDiscoverer discovers the deployed J2EE applications together with
*	their EJB jars and web modules, using the strategy chosen for the server type.
*/
public class DeploymentDiscoverer{

    /**
     * Discovers applications with the strategy chosen for the server type. Results accumulate in
     * deployedApps, so calling getAllJ2EEApps again on the same instance returns the earlier apps
     * plus duplicates.
     */
    private DiscoveryStrategy strategy;
    private Vector deployedApps;
    
    private final boolean debug = false;

    public DeploymentDiscoverer(String discoveryType){
    	// strategy is null for any type other than "as8", "as7" or "jsr77", or when the service
    	// locator fails; getAllJ2EEApps then throws NullPointerException.
    	strategy = DiscoveryStrategyChooser.getDiscoveryStrategy(discoveryType);
        deployedApps = new Vector();
    }
    
    public Collection getAllJ2EEApps() throws AppDiscoveryException{
        Collection appsNames = strategy.getAllJ2EEAppsNames();
        Iterator iter = appsNames.iterator();
        String appName;
        //within this loop, the location of the application and the relative contained items are getting extracted
        while(iter.hasNext()){
            // Every name returned by the strategy must be a String, or the cast throws.
            appName = (String)iter.next();
            extractApp(appName);
        }
        // For a JSR77DiscoveryStrategy one more application is extracted under the literal string
        // "null", so the null checks on appName below do not apply to it.
        if (strategy instanceof JSR77DiscoveryStrategy)
            extractApp("null");
    	return deployedApps;
    }

    private void extractApp(String appName) throws AppDiscoveryException {
        // location may be null; it is passed on unchecked to the module lookups and the
        // application object.
        String location = strategy.getAppLocation(appName);
        //get the contained EJB jars and web modules of the application
        Collection deployedJars = getAllEJBJars(appName);
        Collection deployedWars = getAllWebModules(appName, location);

        J2EEDeployedApplication app = new J2EEDeployedApplication(appName,location,deployedJars,deployedWars);
        if(app != null){
            deployedApps.add(app);
        }
    }

    /**
     * Returns null for a null name or a null jar list. Jars without a descriptor, or whose
     * descriptor fails to parse, are dropped silently.
     */
    private Collection getAllEJBJars(String appName) throws AppDiscoveryException{
        Vector jars = new Vector();
        if(appName == null){
	    return null;
        }
        Collection jarNames = strategy.getAllEJBJarsNames(appName);

        if (jarNames == null) {
	    return null;
        }
        Iterator ejbJars = jarNames.iterator();
	String ejbJarName;
	//for each ejb jar within the j2ee application at hand, get its ejb-jar.xml file
        while(ejbJars.hasNext()){
            ejbJarName = (String)ejbJars.next();
            String deploymentDescriptor = strategy.getJARDeploymentDescriptor(ejbJarName,appName);
            if(deploymentDescriptor != null){
                EJBJAXBParser jaxbParser = new EJBJAXBParser(deploymentDescriptor,ejbJarName);

                try {
                    DeployedEJBJar deployedJar = jaxbParser.extractEJBDeploymentDescriptorContent();
                    if(deployedJar!=null){
                        jars.add(deployedJar);
                    }
                }
                catch(JAXBException e){
                }
            }
        }
        return jars;
    }

    /**
     * If the location has WEB-INF, the application is one web module named appName. Otherwise each
     * "_war" directory becomes a module named after its directory.
     */
    private Collection getAllWebModules(String appName, String location) throws AppDiscoveryException{
    	if(appName == null)
	    return null;
	
    	Vector wars = new Vector();
    	File webinfDir = new File(location,"WEB-INF");
        DeployedWAR deployedWar;
        if (!webinfDir.exists()) {
 	    Collection warNames = strategy.getAllWebModulesNames(appName);
            if (warNames == null) {
                return wars;
            }
            Iterator i = warNames.iterator();
            String warName;
            // an ear file may contain several web modules
            while (i.hasNext()) {
                warName = (String) i.next();
                File warPath = new File(warName);
                // JSR 77 names the module x.war of an application deployed in its directory x_war
                if (!warPath.isAbsolute()) {
                    warPath = new File(location, warName.replaceFirst("\\.war$", "_war"));
                }
                //each web module within the ear file gets its web.xml file contents
                String deploymentDescriptor = strategy.getWARDeploymentDescriptor(warName,appName);
                deployedWar = getDeployedWar(deploymentDescriptor, warPath.getName(),
                        warPath.getAbsolutePath());
                if(deployedWar != null){
                	wars.add(deployedWar);
                }
            }
        } else {
            //the application itself is a web module
            String deploymentDescriptor = strategy.getWARDeploymentDescriptor(null, appName);
            deployedWar = getDeployedWar(deploymentDescriptor, appName, location);
            if (deployedWar != null) {
            	wars.add(deployedWar);
            }
        }

        return wars;
    }

    /**
     * Returns null when dd is null, when parsing throws JAXBException, or when the parser yields
     * nothing. The location is set only on a parsed WAR.
     */
    private DeployedWAR getDeployedWar(String dd, String appName, String location) {
            DeployedWAR deployedWar = null;
            if(dd != null){
                    WebJAXBParser parser = new WebJAXBParser(dd,appName);
                    try {
                 	deployedWar = parser.extractWebDeploymentDescriptorContent();
                    	if(deployedWar!=null) {
                            deployedWar.setLocation(location);
                    	}
                    }
                    catch(JAXBException e){
                    }
            }
            return deployedWar;
    }
    
    private void log(String s)
    {
        System.out.println("DeploymentDiscoverer::" + s);
    }
}
