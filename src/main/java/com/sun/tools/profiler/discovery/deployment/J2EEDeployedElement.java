package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.utils.ShortLongName;
import com.sun.tools.profiler.discovery.utils.ShortName;

/**
 * DeployedElement stores common information of all J2EE application components.
 */
public abstract class J2EEDeployedElement  {
	
    private ShortLongName name; // name in the displays

	private String location; // element location
    
    /**
     * Null until a subclass sets it; the array itself is returned, so callers share it.
     */
    protected String[] classpathEntries;

	/**
	 * Creates a new DeployedElement.
	 *
	 * @param n
	 *          element name
	 * @param l
	 *          element location
	 */
	public J2EEDeployedElement(String n, String l) {
        // Keeps both the shortened path and the full n; getName and toString both return
        // name.toString().
        this.name  = new ShortLongName(ShortName.shortenPath(n), n);
		// May be null, as the parsers pass null.
		location = l;
	}

    /**
     * Returns classpath entries of an EJB, WAR and application.
     * 
     * @return unsorted list of strings
     */
    public String [] getClasspathEntries () {
    	return classpathEntries;
    }
    
	/**
	 * Returns location of this element.
	 *
	 * @return element location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Returns name of this element.
	 *
	 * @return element name
	 */
	public String getName() {
		return name.toString();
	}

    /**
     * Returns display string of this element.
     *
     * @return display string
     */
    public String toString() {
        return name.toString();
    }

}
