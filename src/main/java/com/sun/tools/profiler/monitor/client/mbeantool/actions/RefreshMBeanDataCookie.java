package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets RefreshMBeanDataAction reach the node it acts on.
 */
public interface RefreshMBeanDataCookie extends Node.Cookie {

    /**
     * Reads the node's MBean data from the server again.
     */
    void _refreshMBeanData();
}
