package com.sun.tools.profiler.monitor.client;

import javax.swing.JPanel;

/**
 * A panel of the profiler window that shows the data recorded by the monitor.
 */
public abstract class DataDisplay extends JPanel {

    /**
     * Used for debugging. Prints messages to console.
     * @param msg message to be printed.
     */
    void log(String msg) {
        System.out.println("DataDisplay::" + msg);
    }
}
