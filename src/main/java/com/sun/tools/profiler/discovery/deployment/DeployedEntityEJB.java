/*
 * An entity bean that adds a home class name, a bean interface name and a local flag to the base
 * bean data. toStringFull appends these after the base text, each behind a localized label.
 */
package com.sun.tools.profiler.discovery.deployment;

import org.openide.util.NbBundle;

public class DeployedEntityEJB extends DeployedEJB{

  private String beanHomeClass;
  private String beanInterface;
  private boolean isLocal;

  /**
   * The home class and interface are stored as given; null values print as "null" in toStringFull.
   */
  public DeployedEntityEJB(String beanName, String beanClass, String bhc, String bi, boolean local){
    super(beanName, beanClass);
    beanHomeClass = bhc;
    beanInterface = bi;
    isLocal = local;
  }

  public String getBeanHomeClass(){
    return beanHomeClass;
  }

  public String getBeanInterface(){
    return beanInterface;
  }

  public boolean isLocal(){
    return isLocal;
  }

  /**
   * The order is: entity label, then the base name and methods, then the home class, interface and
   * local flag.
   */
  public String toStringFull(){
    String text = NbBundle.getMessage(DeployedEntityEJB.class, "<entity-bean>_")+super.toStringFull()+
    NbBundle.getMessage(DeployedEntityEJB.class, "HOME_CLASS")+beanHomeClass+
    NbBundle.getMessage(DeployedEntityEJB.class, "INTERFACE")+beanInterface+
    NbBundle.getMessage(DeployedEntityEJB.class, "LOCAL")+
	isLocal;
    return text;
  }


}
