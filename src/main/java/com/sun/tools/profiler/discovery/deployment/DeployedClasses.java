/*
 * Groups deployed EJBs under a name and location taken from the superclass and renders them as
 * multi-line text. It also carries its own instrumentation state, which starts at 3 and can be
 * saved and restored.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.openide.util.NbBundle;

public class DeployedClasses extends J2EEDeployedElement implements InstrumentationState{

  private Collection deployedEJBs;
  
  
  private int instrumentationState = 3;
  private int savedInstrumentation = 3;


  /**
   * A null collection becomes an empty vector, so addEJB and toStringFull never see null. A
   * non-null collection is stored as given, so additions also appear in the caller's collection.
   */
  public DeployedClasses(String name, String location, Collection ejbs) {
    super(name, location);
    if (ejbs != null) {
      deployedEJBs = ejbs;
    }
    else {
      deployedEJBs = new Vector();
    }
  }


  public void addEJB(DeployedEJB ejb){

    deployedEJBs.add(ejb);
  }
  
  public Collection getDeployedEJBs(){
    return deployedEJBs;
  }

  /**
   * Builds the localized label plus the superclass text, then one line per EJB. Each element is
   * cast to DeployedEJB, so any other element type in the supplied collection throws
   * ClassCastException.
   */
  public String toStringFull(){
    String text = NbBundle.getMessage(DeployedClasses.class, "EJB_JAR")+super.toString();
    Iterator iter = deployedEJBs.iterator();
    while(iter.hasNext()){
      DeployedEJB ejb = (DeployedEJB)iter.next();
      text = text+"\n"+ejb.toStringFull();
    }
    return text;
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
  
  
  /**
   * Only the latest save is kept; a later restore returns to that value.
   */
  public void saveInstrumentationState() {
    savedInstrumentation = getInstrumentationState();
  }
}
