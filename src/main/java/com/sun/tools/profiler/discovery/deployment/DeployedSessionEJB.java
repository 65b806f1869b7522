/*
 * Holds a session bean's home class name, interface name and local flag on top of the bean name
 * and class kept by DeployedEJB. toStringFull renders them after the inherited full text, each
 * value following a label looked up in this class's resource bundle.
 */
package com.sun.tools.profiler.discovery.deployment;

import org.openide.util.NbBundle;

/**
 * DeployedSessionEJB stores information of a deployed EJB session bean.
 */
public class DeployedSessionEJB extends DeployedEJB {
    private String beanHomeClass;
    private String beanInterface;
    private boolean isLocal;

    public DeployedSessionEJB(String beanName, String beanClass,
	    String bhc, String bi, boolean local) {
	super(beanName, beanClass);
	beanHomeClass = bhc;
	beanInterface = bi;
	isLocal = local;
    }

    public String getBeanHomeClass() {
	return beanHomeClass;
    }

    public String getBeanInterface() {
	return beanInterface;
    }

    public boolean isLocal() {
	return isLocal;
    }

    @Override
    public String toStringFull() {
	// Each value is joined straight after its label, with no separator added here, so any spacing
	// comes from the bundle text; the boolean prints as true or false.
	String text = NbBundle.getMessage(DeployedSessionEJB.class, "<session-bean>_")
		      + super.toStringFull() +
		      NbBundle.getMessage(DeployedSessionEJB.class, "HOME_CLASS")
		      + beanHomeClass +
		      NbBundle.getMessage(DeployedSessionEJB.class, "INTERFACE")
		      + beanInterface +
		      NbBundle.getMessage(DeployedSessionEJB.class, "LOCAL")
		      + isLocal;
	return text;
    }
}
