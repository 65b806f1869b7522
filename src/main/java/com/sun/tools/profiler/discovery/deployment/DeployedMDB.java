/*
 * A message-driven bean that only overrides toString, prefixing a localized label to the bean
 * name. The inherited toStringFull calls toString, so that text gets the prefix as well.
 */
package com.sun.tools.profiler.discovery.deployment;

import org.openide.util.NbBundle;

public class DeployedMDB extends DeployedEJB{
	
	
    public DeployedMDB(String beanName, String beanClass){
        super(beanName, beanClass);
    }
	
    public String toString(){
		String text = NbBundle.getMessage(DeployedMDB.class, "<message-driven-bean>_")+super.toString();
		return text;
    }
}
