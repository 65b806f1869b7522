/*
 * Shows EJB cache statistics for one node as three labelled bars: cache occupancy as a bounded
 * range, hits against misses, and passivation successes against errors. Each redraw asks a new
 * AS8StatsServer for nine values and builds fresh Bar objects. It then clears the panel and lays
 * out one label-and-bar cell for each entry in labels.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.util.NbBundle;

public class BeanCacheViewer extends Viewer {
    private MBeanNode node = null;
    private String[] labels = {NbBundle.getMessage(BeanCacheViewer.class, "Beans_in_Cache"),
                               NbBundle.getMessage(BeanCacheViewer.class, "Cache_Hits_Misses"),
                               NbBundle.getMessage(BeanCacheViewer.class, "Passivation_Successes_Errors")
                              };

    /**
     * There is one bar per label, and the two arrays share indexes; gatherStats replaces every
     * element on each call.
     */
    private Bar[] bars = new Bar[labels.length];

    public BeanCacheViewer(MBeanNode node) {
        super(node);
        this.node = node;
        setupGUI();
        redraw();
    }

    @Override
    public String getDisplayName() {
	    if (displayName == null)
            return NbBundle.getMessage(BeanCacheViewer.class, "EJB_Cache");
	    return displayName;
	}

    private void setupGUI() {
    }

    private void gatherStats() {
        AS8StatsServer stats = new AS8StatsServer();
        long[] t = stats.getEjbCacheStats(node);
        // 0(Min),1(Max),2(Current),3(HiWaterMark),4(TotalBeansInCache),5(CacheHits),6(CacheMisses),7(PassivationSuccesses),8(PassivationErrors)
       
        long[] tt = new long[5];
        // Copies only indices 0 to 4, the range and occupancy values, so the bounded-range bar
        // gets none of the hit or passivation counts.
        for (int i=0; i<5; i++) {
            tt[i] = t[i];
        }
        bars[0] = new Bar();
        bars[0].addBoundedRangeBlocks(tt);
        bars[0].setToolTipText(bars[0].getFormattedLimits());

        bars[1] = new Bar();
        // Hits and misses, at indices 5 and 6, are drawn as two contrasting blocks in one bar, and
        // its tooltip shows the formatted limits.
        bars[1].addContrastBlocks(t[5],t[6],NbBundle.getMessage(BeanCacheViewer.class, "HITS"),NbBundle.getMessage(BeanCacheViewer.class, "MISSES"));
        bars[1].setToolTipText(bars[1].getFormattedLimits());

        bars[2] = new Bar();
        bars[2].addContrastBlocks(t[7],t[8],NbBundle.getMessage(BeanCacheViewer.class, "PASSIVATION_SUCCESSES"),NbBundle.getMessage(BeanCacheViewer.class, "PASSIVATION_ERRORS"));
        bars[2].setToolTipText(bars[2].getFormattedLimits());
    }

    @Override
    public void redraw() {
        // Stats are gathered before removeAll, so bars already holds the new components when the
        // panel is rebuilt.
        gatherStats();
        removeAll();
        JPanel mainPanel = new JPanel(new GridLayout(1,4));
        mainPanel.setBackground(Viewer.getBackgroundColor());
        for (int i=0; i<labels.length; i++) {
            JPanel panel = new JPanel();
            panel.add(new JLabel(labels[i]));
            panel.add(bars[i]);
            mainPanel.add(panel);
        }
        add(mainPanel,BorderLayout.CENTER);
    }
}
