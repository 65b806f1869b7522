package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets MBeanTextDisplayAction reach the node it acts on.
 */
public interface MBeanTextDisplayCookie extends Node.Cookie {

    /**
     * Opens the text view of the node's MBean.
     */
    void _openMBeanInfo();
}
