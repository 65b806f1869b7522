package com.sun.tools.profiler.monitor.client.mbeantool;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This provides a common packaging for mbean gathering implementations.
 */
public interface MBeanGatherer {

    /**
     * Create a connection to the server.
     */
    boolean setupConnector();

    /*
     * Determine online status of server connection. Certain mbean browser
     * operations should not be tried if the server is not connected.
     */
    boolean connectionEstablished();

    /**
     * Create a MBeanWrapper. Should be instantiated with only low level data,
     * unless gatherChildren or fullyDefineMBean has already been called on
     * the MBeanWrapper object.
     * @see MBeanWrapper
     */
    MBeanWrapper createMBean(String name);

    /**
     * createShallowMBean does not fully define MBeanWrapper object. Properties,
     * attributes, and children have not been fleshed out yet. These thing can
     * be fleshed-out with @see fullyDefineMBean and gatherChildren functions.
     */
    MBeanWrapper createShallowMBean(String name);

    /**
     * The array form of createMBean, returning several wrappers for one name argument.
     */
    MBeanWrapper[] createMBeans(String name);

    /**
     * Performs the operations necessary to disconnect and release resources
     * occupied by the mbean gatherer.
     */
    void close();
    
    /**
     * Completes a wrapper made by createShallowMBean by filling in the properties, attributes and
     * children it was created without.
     */
    void fullyDefineMBean(MBeanWrapper wrapper);

    /**
     * Attribute values come back as a Properties table keyed by attribute name.
     */
    Properties getAttributes(MBeanWrapper mbean);

    /**
     * How often ( in milliseconds ) the server's mbeans should be queried.
     */
    long getUpdateDelay();


    /**
     * MBeanWrapper objects can have children including additional MBeanWrappers
     */
    Vector gatherChildren( MBeanWrapper wrapper );

    /**
     * A string which should describe the connection state.
     */
    String getConnectionName();

    /**
     * Removes connections if left open.
     */
    public void cleanup();

    /*
     * Return the type of MBserver to which these gatherer is connected.
     */
    public String getType();
    
    /**
     * Get the statistics for a given object name.
     *
     * @param objectName The object name of the object whose statistics are to be obtained.
     * @return A hashtable whose mappings are attributename -> object of statistic.
     */

    public Hashtable getStatistics(MyObjectName objectName);
    
}
