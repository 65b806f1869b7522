package com.sun.tools.profiler.monitor.client.mbeantool.watch;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;

import java.util.Enumeration;
import java.util.Hashtable;

import org.openide.nodes.Node;

/**
 * Keeps the running watches, one per MBean.
 */
public class WatchManager {

    /**
     * The running watches, keyed by the watched node's MBeanWrapper.
     */
    private static final Hashtable watches = new Hashtable();

    /**
     * Creates a new instance of WatchManager
     */
    public WatchManager() {
    }

    /**
     * Watches each MBeanNode of the array, refreshing it every delay milliseconds.
     */
    public static void addWatches(Node[] nodes, long delay) {
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i] instanceof MBeanNode) {
                MBeanNode node = (MBeanNode) nodes[i];
                node.setRefreshRate(delay);
                node.setWatchActive(true);
            }
        }
    }

    /**
     * Stops every watch.
     */
    public static synchronized void removeAllWatches() {
        Enumeration e = watches.elements();
        while (e.hasMoreElements()) {
            ((Watch) e.nextElement()).stop();
        }
        watches.clear();
    }

    /**
     * Keeps a new watch, stopping the one its MBean had before.
     */
    static synchronized void addWatch(Watch watch) {
        Watch old = (Watch) watches.put(watch.getNode().getBean(), watch);
        if (old != null) {
            old.stop();
        }
    }

    /**
     * Stops the watch of the node's MBean, if it has one.
     */
    static synchronized void removeWatch(MBeanNode node) {
        Watch old = (Watch) watches.remove(node.getBean());
        if (old != null) {
            old.stop();
        }
    }
}
