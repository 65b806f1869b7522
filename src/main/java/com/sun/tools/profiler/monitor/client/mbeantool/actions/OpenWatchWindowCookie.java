package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import org.openide.nodes.Node;

/**
 * Lets OpenWatchWindowAction reach the node it acts on.
 */
public interface OpenWatchWindowCookie extends Node.Cookie {

    /**
     * Opens the watch window of the node.
     */
    void _openWatchWindow();
}
