package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets AddMBeanWatchAction reach the node it acts on.
 */
public interface AddMBeanWatchCookie extends Node.Cookie {

    /**
     * Starts a watch on the node's MBean.
     */
    void _addMBeanWatch();
}
