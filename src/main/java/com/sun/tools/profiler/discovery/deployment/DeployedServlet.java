/*
 * Records a servlet from descriptor values, trims them, and keeps its method collection, a chosen
 * service method and an instrumentation state starting at 3. When no class is given, it marks the
 * servlet as a JSP and substitutes HttpJspBase as the class. The method collection and service
 * method are filled in later through the setters.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.util.Collection;
import java.util.Vector;

import org.openide.util.NbBundle;

//
// Servlet can be specified as jsp, servlet-class or both in web.xml.
// Without a servlet-class it is treated as a JSP backed by HttpJspBase.
//
public class DeployedServlet implements InstrumentationState {
    
    private Collection servletMethods;
    /**
     * Stays null until setServiceMethod is called.
     */
    private DeployedMethod serviceMethod;
    
    private String servletName;
    private String servletClass;
    private String jspFile;
    private boolean isJSP;
    
    private int instrumentationState = 3;
    private int savedInstrumentation = 3;
    
    
    /**
     * A null name or jsp leaves that field null; only non-null values are trimmed.
     */
    public DeployedServlet(String name, String clazz, String jsp) {

        servletMethods = new Vector();

        if(name != null)
            servletName = name.trim();
        if(clazz != null)
            servletClass = clazz.trim();
        if(jsp != null)
            jspFile = jsp.trim();

        // The test uses the untrimmed argument, so only null counts as a JSP: "  " trims to "" and
        // is still treated as a servlet class.
        if(clazz == null) {

            isJSP = true;
            // The substitution means getServletClass never returns null.
            servletClass = "org.apache.jasper.runtime.HttpJspBase";
        }
    }


    public String getServletClass(){

        return servletClass;
    }

    
    public String getServletName(){
	
        return servletName;
    }

    public String toString(){

        return servletName;
    }


    /**
     * Appends a localized class label and the class name to the servlet name.
     */
    public String toStringFull(){

        return toString()+NbBundle.getMessage(DeployedServlet.class, "CLASS_NAME")+servletClass;
    }


    public boolean isJSP(){

        return isJSP;
    }


    public String getJspFile(){

        return jspFile;
    }


    public DeployedMethod getServiceMethod(){

        return serviceMethod;
    }

    
    public Collection getServletMethods(){

        return servletMethods;
    }
    
    
    /**
     * Replaces the reference as given; the initial empty vector is dropped.
     */
    public void setServletMethods(Collection methods){
        
      servletMethods = methods;
    }

    
    public void setServiceMethod(DeployedMethod method){

        serviceMethod = method;
    }
 

    // --- Handling instrumentation state --------------------------------------

    public int getInstrumentationState(){

        return instrumentationState;

    }


    public void setInstrumentationState(int state){

        instrumentationState = state;
    }


    public void restoreInstrumentationState(){

        setInstrumentationState(savedInstrumentation);
    }


    public void saveInstrumentationState(){

        savedInstrumentation = getInstrumentationState();
    }
}
