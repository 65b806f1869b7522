package com.sun.tools.profiler.discovery.deployment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.openide.util.NbBundle;

/**
 * DeployedSupportClassContainer stores information of a deployed EJB jar. Such an
 * EJB jar may contain EJB sessions and/or MDB.
 */
public class DeployedSupportClassContainer extends J2EEDeployedElement implements InstrumentationState {
	/**
	 * Never null after construction, because a null argument is replaced by an empty Vector.
	 */
	private Collection deployedEJBs;
	/**
	 * Both states start at 3, so a restore before any save leaves the state at 3.
	 */
	private int instrumentationState = 3;
	private int savedInstrumentation = 3;
	
	/**
	 * Creates a new DeployedSupportClassContainer.
	 * 
	 * @param name
	 *            ejb jar file name
	 * @param location
	 *            ejb jar location
	 * @param ejbs
	 *            a Collection of deployed EJBs
	 */
	public DeployedSupportClassContainer(String name, String location, Collection ejbs) {
		super(name, location);
		// The caller's collection is kept as the same reference, so later addEJB calls also change
		// it.
		if (ejbs != null)
			deployedEJBs = ejbs;
		else
			deployedEJBs = new Vector();
	}

	/**
	 * Adds an EJB to this jar.
	 * 
	 * @param ejb
	 *            ejb to add
	 */
	public void addEJB(DeployedEJB ejb) {
		deployedEJBs.add(ejb);
	}

	/**
	 * Returns all EJBs deployed in this jar.
	 * 
	 * @return a Collection of deployed EJBs
	 */
	public Collection getDeployedEJBs() {
		return deployedEJBs;
	}

	/**
	 * Every element must be a DeployedEJB, or the cast throws ClassCastException.
	 */
	public String toStringFull() {
		String text =NbBundle.getMessage(DeployedSupportClassContainer.class, "EJB_JAR")+ super.toString(); 
		Iterator iter = deployedEJBs.iterator();
		while (iter.hasNext()) {
			DeployedEJB ejb = (DeployedEJB) iter.next();
			text += "\n" + ejb.toStringFull();
		}
		return text;
	}

  public int getInstrumentationState() {
  	return instrumentationState;
  }

  public void setInstrumentationState(int state) {
  	instrumentationState = state;
  }
  
  /**
   * Returns to the value captured by the last save, or to 3 if none was taken.
   */
  public void restoreInstrumentationState() {
    setInstrumentationState(savedInstrumentation);
  }
  
  public void saveInstrumentationState() {
    savedInstrumentation = getInstrumentationState();
  }
}
