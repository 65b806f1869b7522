/*
 * Holds one deployed class by its fully qualified name, split at construction into a simple name
 * and a package, together with a method collection and an instrumentation state. Both the current
 * and the saved state start at 3. saveInstrumentationState copies the current state into the saved
 * one, and restoreInstrumentationState writes it back, so a restore with no prior save returns to
 * 3.
 */
package com.sun.tools.profiler.discovery.deployment;

import java.util.Collection;
import java.util.Vector;

import org.openide.util.NbBundle;

public class DeployedClass implements InstrumentationState {
  
  private Collection methods = null;
  
  private String clazz;
  private String name;
  private String pkg;
  
  private String containerProxy;
  
  private int instrumentationState = 3;
  private int savedInstrumentation = 3;
  
    
  public DeployedClass(String clazz) {
    methods = new Vector(15);
    
    this.clazz = clazz;
    containerProxy = null;
    
    // A name with no dot, such as "Foo", gets the localized default-package label as its package
    // and the whole string as its name.
    if(clazz.indexOf(".") == -1) {
      pkg = NbBundle.getMessage(DeployedClass.class, "DEFAULT_PACKAGE");
      name = clazz;
    } else {
      // The split is at the last dot, so "a.b.Foo" gives package "a.b" and name "Foo"; a trailing
      // dot gives an empty name.
      int n = clazz.lastIndexOf(".");
      pkg = clazz.substring(0, n);
      name = clazz.substring(n + 1);
    }
  }
  
  
  public String getPackage() { return pkg; }
  public String getClazz() { return clazz; }
  public String getName()  { return name;  }
  
  
  public String toString() {
    return name;
  }
  
  
  public String toStringFull() {
	  return NbBundle.getMessage(DeployedClass.class, "CLASS_NAME")+
	  	  "="+name+"::"+NbBundle.getMessage(DeployedClass.class, "PACKAGE")+
	  	  "="+pkg;
  }
  
  
  public Collection getMethods() { 
    return methods; 
  }
  
  
  /**
   * This replaces the stored reference, so the vector made in the constructor is dropped and later
   * changes to the caller's collection show through getMethods.
   */
  public void setMethods(Collection methods) { 
    this.methods = methods; 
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
