/*
 * Abstract base for a deployed enterprise bean. It holds the bean name and class, a collection of
 * business methods, a container proxy name, and an instrumentation state that can be saved and
 * restored, starting at 3. toStringFull treats every business-method entry as a
 * java.lang.reflect.Method and prints one per line after the bean name.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.openide.util.NbBundle;

public abstract class DeployedEJB implements InstrumentationState {

    private Collection businessMethods;

    private String beanName;
    private String beanClass;

    private String containerProxy;


    private int instrumentationState = 3;
    private int savedInstrumentation = 3;


    /**
     * Business methods start as an empty vector and the proxy stays null until setContainerProxy
     * is called.
     */
    public DeployedEJB(String bname, String bclass) {

        businessMethods = new Vector();

        beanName = bname;
        beanClass = bclass;

        containerProxy = null;
    }


    public String getBeanClass() {

        return beanClass;
    }


    public String getBeanName() {

        return beanName;
    }


    public String toString() {

        return beanName;
    }

    /**
     * Produces the bean name, a localized heading, then one line per method from Method.toString.
     * Subclasses that override toString change the first part as well.
     */
    public String toStringFull(){
      String text = toString()+NbBundle.getMessage(DeployedEJB.class, "BUSINESS_METHIODS");
      Iterator iter = businessMethods.iterator();
      while(iter.hasNext()){
	// Anything other than a Method in the collection throws ClassCastException here.
	Method m = (Method)iter.next();
	text = text+"\n"+m.toString();
      }
      return text;
    }
	

    public Collection getBusinessMethods() {

        return businessMethods;
    }


    /**
     * Stores the reference as given; a null collection makes toStringFull throw
     * NullPointerException.
     */
    public void setBusinessMethods(Collection methods) {

        businessMethods = methods;
    }


    public String getContainerProxy() {

        return containerProxy;
    }


    public void setContainerProxy(String proxy) {

        containerProxy = proxy;
    }

  
  // --- Handling instrumentation state --------------------------------------
  
  public int getInstrumentationState() { 
    return instrumentationState;
  }
  
  
  public void setInstrumentationState(int state) { 
    instrumentationState = state;
  }
  
  
  public void restoreInstrumentationState() {
    setInstrumentationState(savedInstrumentation);
  }
  
  
  public void saveInstrumentationState() {
    savedInstrumentation = getInstrumentationState();
  }
}
