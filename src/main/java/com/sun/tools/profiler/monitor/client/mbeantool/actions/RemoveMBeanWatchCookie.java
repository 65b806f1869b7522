package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets RemoveMBeanWatchAction reach the node it acts on.
 */
public interface RemoveMBeanWatchCookie extends Node.Cookie {

    /**
     * Stops the watch on the node's MBean.
     */
    void _removeMBeanWatch();
}
