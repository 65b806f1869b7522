package com.sun.tools.profiler.monitor.client.mbeantool.watch;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;

/**
 * Refreshes a node's MBean data at the node's refresh rate while its watch is active. Made
 * whenever the node's watch is switched: on starts the watch, off stops it.
 */
public class Watch implements Runnable {

    private final MBeanNode node;
    private volatile boolean running = true;
    private Thread thread = null;

    /**
     * Starts a watch on the node if its watch is active, else stops the watch it has.
     */
    public Watch(MBeanNode node) {
        this.node = node;
        if (node.isWatchActive()) {
            thread = new Thread(this, "MBean watch " + node.getDisplayName());
            thread.setDaemon(true);
            WatchManager.addWatch(this);
            thread.start();
        } else {
            WatchManager.removeWatch(node);
        }
    }

    /**
     * Waits the node's refresh rate, then refreshes the node, until stopped.
     */
    public void run() {
        while (running) {
            try {
                Thread.sleep(node.getRefreshRate());
            } catch (InterruptedException e) {
                return;
            }
            if (running) {
                node.refreshMBeanData();
            }
        }
    }

    /**
     * The watched node.
     */
    MBeanNode getNode() {
        return node;
    }

    /**
     * Ends the watch.
     */
    void stop() {
        running = false;
        thread.interrupt();
    }
}
