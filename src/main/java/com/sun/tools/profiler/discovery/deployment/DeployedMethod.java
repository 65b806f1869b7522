/*
 * Takes a reflected method's declaring class name, name and signature, built by
 * J2EEIntegration.getJFluidSignature, at construction and keeps only these strings, not the
 * Method. Display text comes from the supplied ShortLongName. The instrumentation state starts at
 * 3 and can be saved and restored.
 */
package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.J2EEIntegration;
import com.sun.tools.profiler.discovery.utils.ShortLongName;

import java.lang.reflect.Method;

public class DeployedMethod implements InstrumentationState {

  private ShortLongName slName;
  private String className, name, signature; 

  private int instrumentationState = 3;
  private int savedInstrumentation = 3;


  /**
   * m must be non-null. A null n is accepted here, but longName and toString would then throw
   * NullPointerException.
   */
  public DeployedMethod(Method m, ShortLongName n){

    slName = n;

    className = m.getDeclaringClass().getName();
    name = m.getName();
    // The signature is computed once, so later calls return the same string without reflection.
    signature = J2EEIntegration.getJFluidSignature(m);
  }


  public String longName(){
    return slName.toStringLong();
  }
  
  
  public String toString(){
    return slName.toString();
  }

  
  public String getName(){
    return name;
  }
  

  public String getDeclaringClassName(){
    return className;
  }

  
  public String getJFluidSignature() {

    return signature;
  }


  // --- Handling instrumentation state --------------------------------------

  public int getInstrumentationState(){ return instrumentationState; }


  public void setInstrumentationState(int state){
    
    instrumentationState = state;
  }


  public void restoreInstrumentationState() {

    setInstrumentationState(savedInstrumentation);
  }

  
  /**
   * Only the latest save is kept; restoreInstrumentationState writes that value back.
   */
  public void saveInstrumentationState() {

    savedInstrumentation = getInstrumentationState();
  }

}
