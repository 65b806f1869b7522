/*
 * A package node whose name and display text are both the package string, with a localized
 * "PACKAGE=" form for full text. It keeps an instrumentation state that starts at 3 and can be
 * saved and restored.
 */
package com.sun.tools.profiler.discovery.deployment;

import org.openide.util.NbBundle;

public class DeployedPackage implements InstrumentationState {
  
  private String pkg;
  
  private int instrumentationState = 3;
  private int savedInstrumentation = 3;
  
  
  public DeployedPackage(String pkg) {
    this.pkg = pkg;
  }
  
  
  public String getPackage() { return pkg; }
  
  
  /**
   * Delegates to toString, so a subclass overriding toString also changes getName.
   */
  public String getName()  {
    return toString();
  }

  
  public String toString() {
    return pkg;
  }

  
  /**
   * For example, "a.b" gives the localized package label, then "=a.b".
   */
  public String toStringFull() {
	  return NbBundle.getMessage(DeployedPackage.class, "PACKAGE")+"="+pkg;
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
