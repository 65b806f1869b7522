/*
 * Wraps an ApplicationsOverviewViewer for a set of application nodes so that it fills this panel.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;

import java.awt.BorderLayout;

import org.openide.util.NbBundle;

public class InstanceOverview extends Viewer {
    
    private ApplicationsOverviewViewer apps = null;
    
    /**
     * Uses Viewer's no-argument constructor, so displayName stays null and getDisplayName returns
     * the bundle's Overview text.
     */
    public InstanceOverview(MBeanNode[] applicationNodes) {
        apps = new ApplicationsOverviewViewer(applicationNodes);
        setupGUI();
    }

    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(InstanceOverview.class, "Overview");
        }
        return displayName;
    }
    
    private void setupGUI(){
        setLayout(new BorderLayout());
        add(apps, BorderLayout.CENTER);
    }
    
    public void gatherStats(){}
    
    public void redraw() {
    }
}
