/*
 * Turns discovered J2EE applications into entries of one static Properties table. Each key is a
 * class name, a method name and a JVM-style signature, and each value is "true" or "false" for
 * whether that method is enabled. The instrument methods go down from application to EJB jar or
 * WAR, then to EJB or servlet, then to method, and every path ends in addMethodToInstrumentation.
 * instrumentEverything only does work after addAppsToJFluidClasspath has stored the application
 * collection in a static field.
 */
package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedEJB;
import com.sun.tools.profiler.discovery.deployment.DeployedEJBJar;
import com.sun.tools.profiler.discovery.deployment.DeployedMethod;
import com.sun.tools.profiler.discovery.deployment.DeployedServlet;
import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.J2EEDeployedApplication;
import com.sun.tools.profiler.discovery.utils.ShortLongName;
import com.sun.tools.profiler.discovery.utils.ShortName;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;

/* This class takes the results of the J2EE discover it knows how 
 add the methods of declared / discovered but not declared methods
 into jfluid's instrumentation filter
*/
public class J2EEIntegration {
    /**
     * Set by addAppsToJFluidClasspath. While it is null, instrumentEverything does nothing.
     */
    private static Collection j2eeApps=null;

    private static String tempFile=null;

    /**
     * Shared by every caller. Recording the same key again replaces its earlier enabled flag.
     */
    private static Properties properties = new Properties();

    /**
     * Reset to false each time a method with a signature is recorded.
     */
    public static boolean performanceInfoCollected=false;

    protected static void addAppsToJFluidClasspath(Collection apps) {
	// kept for instrumentEverything
	j2eeApps = apps;
	StringBuffer j2eeAppsPath = new StringBuffer();

	Iterator appsIter = apps.iterator();

	while(appsIter.hasNext()) {
	    J2EEDeployedApplication app = 
		(J2EEDeployedApplication)appsIter.next();
	    // The entries are joined with the path separator and the last separator is trimmed. For
	    // example, {"a.jar","b"} gives "a.jar:b" on Unix.
	    String[] appEntries = app.getClasspathEntries();
	    for(int i=0;i<appEntries.length;i++) {
		String entry = appEntries[i];
		j2eeAppsPath.append(entry);
		j2eeAppsPath.append(File.pathSeparator);
		
	    }
	}
	
	if(j2eeAppsPath.length()>0) {
	    j2eeAppsPath.deleteCharAt(j2eeAppsPath.length()-1);
	}

	
    }
    
    public static void addEJBMethodToInstrumentation(DeployedEJB ejb, 
						     DeployedMethod method,
						     boolean isEnabled) throws J2EEIntegrationException {

	String classNameToInstrument = null;
	
	// The key uses the EJB's container proxy class name.
	classNameToInstrument = ejb.getContainerProxy();
	
	addMethodToInstrumentation(classNameToInstrument, method,isEnabled);	
    }

    public static void addServletMethodToInstrumentation(String className, 
						     DeployedMethod method,						          boolean isEnabled) throws J2EEIntegrationException{
	addMethodToInstrumentation(className, method,isEnabled);	
    }

    public static void addClassMethodToInstrumentation(String className, DeployedMethod method,boolean isEnabled) throws J2EEIntegrationException {
        addMethodToInstrumentation(className,method,isEnabled);
    }

    private static void addMethodToInstrumentation(String className, 
						   DeployedMethod method,
						   boolean isEnabled) throws J2EEIntegrationException{
	String sig = method.getJFluidSignature();
	
	// A method without a signature is skipped, and performanceInfoCollected keeps its current
	// value.
	if(sig==null)
	    return;
	
        performanceInfoCollected=false;							       
	String methodNameToInstrument = method.getName();

	// For example, "pkg.Foo", "bar" and "(I)V" give the key "pkg.Foo.bar(I)V".
	String jfluidMethodName = className + "." + 
	    methodNameToInstrument + sig;
	
	addToInstrumentationGroup(jfluidMethodName, isEnabled);	
    }

    private static void addToInstrumentationGroup(String sig,boolean enabled) {
        properties.setProperty(sig,String.valueOf(enabled));
    }

    public static Properties getInstrumentationProperties() {
        return properties;
    }

    /**
     * Builds "(", then each parameter's descriptor, then ")" and the return descriptor. For String
     * f(int, long[]), the result is "(I[J)Ljava/lang/String;".
     */
    public static String getJFluidSignature(Method method) {
	if(method==null)
	    return null;

	StringBuffer sigBuf = new StringBuffer("(");

	Class[] params = method.getParameterTypes();

	for(int i = 0;i<params.length;i++) {
	    Class param = params[i];
	    sigBuf.append(getJFluidTextualClassName(param));
	}

	sigBuf.append(")"+getJFluidTextualClassName(method.getReturnType()));

	return sigBuf.toString();
    }

    private static String getJFluidTextualClassName(Class clazz) {
	// A null class and void both map to "V". Arrays keep their own descriptor name, other
	// reference types become "L" + name + ";", with dots turned into slashes.
	if(clazz==null)
	    return "V";

	if(clazz.getName().equalsIgnoreCase("void"))
	    return "V";
	
	String name;

	if(clazz.isPrimitive()) { 
	    name = clazz.getName();
	    if(name.equalsIgnoreCase("byte")) {
		name="B";
	    } else if (name.equalsIgnoreCase("char")) {
		name="C";
	    } else if (name.equalsIgnoreCase("double")) {
	        name="D";
	    } else if (name.equalsIgnoreCase("float")) {
		name ="F";
	    } else if (name.equalsIgnoreCase("int")) {
		name="I";
	    } else if(name.equalsIgnoreCase("long")) {
		name="J";
	    } else if(name.equalsIgnoreCase("short")) {
		name="S";
	    } else if (name.equalsIgnoreCase("boolean")) {
		name="Z";
	    }

	} else if (clazz.isArray()) {
	    // For arrays, Class.getName already returns a descriptor such as "[Ljava.lang.String;",
	    // and the final replace turns its dots into slashes.
	    name = clazz.getName();
	} else {
	    name = "L"+clazz.getName()+";";
	}	

	return name.replace('.','/');
    }

   /** EJB Methods discovery and inserting into instrumentation 
    */

    public static void instrumentEJBMethods(DeployedEJB ejb) throws J2EEIntegrationException {
	Collection methods = ejb.getBusinessMethods();

	Iterator iter = methods.iterator();

	while(iter.hasNext()) {
	    Method m = (Method)iter.next();
	    String name = m.toString();
	    // Each business method is wrapped with a short and a long form of its toString text. Its
	    // enabled flag is true only when its instrumentation state is 1.
	    DeployedMethod method = new DeployedMethod(m, new ShortLongName(ShortName.shortenMethod(name), name));
	    J2EEIntegration.addEJBMethodToInstrumentation(ejb, method, method.getInstrumentationState()==1);
	}
    }

    public static void instrumentServlet(DeployedServlet servlet) throws J2EEIntegrationException{
	String className = servlet.getServletClass();
	DeployedMethod serviceMethod = servlet.getServiceMethod();

	// Only the servlet's service method is recorded, and nothing when discovery found none.
	if(serviceMethod==null)
	    return;
	addMethodToInstrumentation(className, serviceMethod, serviceMethod.getInstrumentationState()==1);
    }

   
    public static void instrumentWAR(DeployedWAR war) throws J2EEIntegrationException{
	Collection servlets = war.getDeployedServlets();
	
	Iterator iter = servlets.iterator();

	while(iter.hasNext()) {
	    DeployedServlet servlet = (DeployedServlet)iter.next();

	    J2EEIntegration.instrumentServlet(servlet);
	}
    }


    public static void instrumentModuleMethods(DeployedEJBJar jar) throws J2EEIntegrationException {

	Collection ejbs = jar.getDeployedEJBs();

	Iterator iter = ejbs.iterator();
	
	while(iter.hasNext()) {
	    DeployedEJB ejb = (DeployedEJB)iter.next();
	    
	    instrumentEJBMethods(ejb);

	}
    }

    public static void instrumentAllEJBMethods(J2EEDeployedApplication app)throws J2EEIntegrationException {
	Collection jars = app.getDeployedEJBJars();

	Iterator iter = jars.iterator();

	while(iter.hasNext()) {
	    DeployedEJBJar jar = (DeployedEJBJar)iter.next();

	    instrumentModuleMethods(jar);
	}
    }


    public static void instrumentAllWebMethods(J2EEDeployedApplication app)throws J2EEIntegrationException {
	Collection wars = app.getDeployedWARs();

	Iterator iter = wars.iterator();

	while(iter.hasNext()) {
	    DeployedWAR war = (DeployedWAR)iter.next();
	    
	    instrumentWAR(war);
	}
    }

    public static void instrumentAllMethods(J2EEDeployedApplication app)throws J2EEIntegrationException {
	instrumentAllEJBMethods(app);
        instrumentAllWebMethods(app);       
    }

    /**
     * Walks the applications stored by addAppsToJFluidClasspath. An exception from one application
     * stops the walk, and entries already recorded stay in the table.
     */
    public static void instrumentEverything() throws J2EEIntegrationException{
	
	if(j2eeApps!=null) {

	    Iterator iter = j2eeApps.iterator();

	    while(iter.hasNext()) {
		J2EEDeployedApplication app = (J2EEDeployedApplication)iter.next();
		J2EEIntegration.instrumentAllMethods(app);
	    }
        }
    }
}
