package com.sun.tools.profiler.monitor.client.mbeantool.viewer.util;

import com.sun.tools.profiler.monitor.client.mbeantool.viewer.Viewer;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Keeps every viewer made, so that fresh MBean data redraws them all.
 */
public class ViewManager {

    private static final Vector views = new Vector();

    /**
     * Registers a viewer to be redrawn on updates.
     */
    public static void addView(Viewer view) {
        views.add(view);
    }

    /**
     * Redraws every registered viewer with the current MBean data, on the event thread.
     */
    public static void updateViews() {
        final Object[] all = views.toArray();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                for (int i = 0; i < all.length; i++) {
                    Viewer view = (Viewer) all[i];
                    view.redraw();
                    view.revalidate();
                    view.repaint();
                }
            }
        });
    }
}
