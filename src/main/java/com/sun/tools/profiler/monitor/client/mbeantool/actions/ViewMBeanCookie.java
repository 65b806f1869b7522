package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets ViewMBeanAction reach the node it acts on.
 */
public interface ViewMBeanCookie extends Node.Cookie {

    /**
     * Opens the viewer of the node's MBean.
     */
    void _openMBeanView();
}
