package com.sun.tools.profiler.monitor.client.mbeantool;

/**
 * Builds the MBean tree with the help of an MBeanGatherer.
 */
public interface TreeBuilder {

    /**
     * Fills the tree with the server's MBeans.
     */
    void populateTree();

    /**
     * The gatherer the tree is built with.
     */
    MBeanGatherer getGatherer();

    /**
     * Loads the full data (attributes, statistics) of an MBeanWrapper of the tree.
     */
    void fullyDefineMBean(Object mbean);
}
