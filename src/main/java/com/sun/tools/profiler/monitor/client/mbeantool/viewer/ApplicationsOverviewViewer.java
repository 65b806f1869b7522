/*
 * Charts the total execution time of every given application as one pie, with one slice per
 * application node. A single AS8StatsServer created in the constructor supplies each node's stats.
 * Each redraw discards the old chart and builds a new one from freshly gathered values. With no
 * application nodes the arrays stay null and redraw does nothing, which leaves the panel empty.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;

import java.awt.BorderLayout;

import org.openide.util.NbBundle;

public class ApplicationsOverviewViewer extends Viewer {
    private PieChart pie = null;
    private AS8StatsServer stats = null;
    private MBeanNode[] applicationNodes = null;

    private String[] labels =  {NbBundle.getMessage(ApplicationsOverviewViewer.class,"EXECUTION_TIMES"),
                                NbBundle.getMessage(ApplicationsOverviewViewer.class,"CALL_COUNT"),
                                NbBundle.getMessage(ApplicationsOverviewViewer.class,"ERROR_COUNT")};

    /**
     * These are parallel arrays sized to the application count, where index i describes
     * applicationNodes[i].
     */
    private String[] nodeNames = null;
    private int[] execTimes = null;
    private int[] callCounts = null;
    private int[] errors = null;
    private int numberOfApplications = 0;

    public ApplicationsOverviewViewer(MBeanNode[] applicationNodes) {
        setLayout(new BorderLayout());
        stats = new AS8StatsServer();

        this.applicationNodes = applicationNodes;
        numberOfApplications = applicationNodes.length;
        if (numberOfApplications == 0) return;

        nodeNames = new String[numberOfApplications];
        execTimes = new int[numberOfApplications];
        callCounts = new int[numberOfApplications];
        errors = new int[numberOfApplications];

        redraw();
    }

    @Override
    public void redraw() {
        // Null arrays mean the constructor saw zero applications, and this guard keeps redraw from
        // indexing them.
        if (nodeNames == null || execTimes == null) return;
        // The old pie and legend are removed because a new PieChart replaces them instead of being
        // reset.
        removeAll();
        gatherStats();
        pie = new PieChart(NbBundle.getMessage(ApplicationsOverviewViewer.class,"TOTAL_EXEC_TIME"),nodeNames,execTimes);
        add(pie,BorderLayout.CENTER);
        add(pie.getLegend(),BorderLayout.EAST);
    }

    private void gatherStats() {
        for (int i=0; i<numberOfApplications; i++) {
            // The code reads t[0] as execution time, t[1] as call count and t[2] as error count,
            // and narrows each from long to int.
            long[] t = stats.getApplicationStats(applicationNodes[i]);
            // Each slice is labelled with the bean's name property.
            nodeNames[i] = ((MBeanWrapper)(applicationNodes[i].getBean())).getProperty("name");
            execTimes[i] = (int)t[0];
            callCounts[i] = (int)t[1];
            errors[i] = (int)t[2];
        }
    }

    @Override
    public String getDisplayName() {
        if (displayName == null)
            return NbBundle.getMessage(ApplicationsOverviewViewer.class,"Applications");
        return displayName;
    }
}
