/*
 * Shows EJB pool statistics for one node. Beans created and destroyed appear as plain numbers,
 * while beans in the pool and threads waiting each appear as a current value beside a
 * bounded-range bar. gatherStats reads twelve values from an AS8StatsServer and fills bars,
 * singletons and the two current fields. redraw calls it, then clears the panel and lays out four
 * cells from those fields.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.openide.util.NbBundle;

public class BeanPoolViewer extends Viewer {
    private MBeanNode node = null;
    /**
     * These are the current values shown beside the bars, and they stay -1 until the first
     * gatherStats call.
     */
    private long beansInPoolCurrent = -1L;
    private long numThreadsWaitingCurrent = -1L;

    public BeanPoolViewer(MBeanNode node) {
        super(node);
        this.node = node;

        setupGUI();
        redraw();
    }

    private void setupGUI() {
        setLayout(new BorderLayout());
    }

    /**
     * Indexes 0 and 1 label the two bars, and indexes 2 and 3 label the singleton counts.
     */
    String[] labels = {NbBundle.getMessage(BeanPoolViewer.class,"Beans_in_Pool"),
                       NbBundle.getMessage(BeanPoolViewer.class,"Threads_Waiting"),
                       NbBundle.getMessage(BeanPoolViewer.class,"Beans_Created"),
                       NbBundle.getMessage(BeanPoolViewer.class,"Beans_Destroyed")
                      };

    /**
     * There are two bars, for beans in pool and threads waiting, and two labels, for beans created
     * and destroyed; each gatherStats call replaces all four.
     */
    Bar[] bars = new Bar[2];
    JLabel[] singletons = new JLabel[2];

    private void gatherStats() {
        AS8StatsServer stats = new AS8StatsServer();
        long[] t = stats.getEjbPoolStats(node);
        // 0-4: beans in pool range (4 is current), 5-9: threads waiting range (9 is current), 10(BeansCreated), 11(BeansDestroyed)
        long[] tt = new long[5];
        for (int i=0; i<5; i++) {
            tt[i] = t[i];
        }
        // The current value is also index 4 of tt, so it appears both in the bar and in its own
        // label.
        beansInPoolCurrent = t[4];
        bars[0] = new Bar();
        bars[0].addBoundedRangeBlocks(tt);
        bars[0].setToolTipText(bars[0].getFormattedLimits());

        tt = new long[5];
        for (int i=0; i<5; i++) {
            // Shifts indices 5 to 9 into tt, so the threads-waiting bar gets the same five-slot
            // layout as the pool bar.
            tt[i] = t[i+5];
        }
        numThreadsWaitingCurrent = t[9];
        bars[1] = new Bar();
        bars[1].addBoundedRangeBlocks(tt);
        bars[1].setToolTipText(bars[1].getFormattedLimits());

        singletons[0] = new JLabel(""+t[10]);
        singletons[1] = new JLabel(""+t[11]);
    }

    @Override
    public String getDisplayName() {
        if (displayName == null)
            return NbBundle.getMessage(BeanPoolViewer.class,"EJB_Pool");
        return displayName;
    }

    @Override
    public void redraw() {
        gatherStats();
        removeAll();

        JPanel mainPanel = new JPanel(new GridLayout(1,4));
        mainPanel.setBackground(Viewer.getBackgroundColor());
        for (int i=0; i<2; i++) {
            Box b = Box.createHorizontalBox();
            // labels[i+2] pairs with singletons[i], so cell 0 shows beans created and cell 1 shows
            // beans destroyed.
            b.add(new JLabel(labels[i+2]));
            b.add(Box.createHorizontalStrut(5));
            b.add(singletons[i]);
            b.add(Box.createHorizontalGlue());
            mainPanel.add(b);
        }
        for (int i=0; i<2; i++) {
            Box b = Box.createHorizontalBox();
            JLabel valLabel = new JLabel();
            // i=0 is the beans-in-pool cell and i=1 the threads-waiting cell, matching bars[i] and
            // labels[i].
            if (i == 0) {
                valLabel.setText(""+beansInPoolCurrent);
            } else {
                valLabel.setText(""+numThreadsWaitingCurrent);
            }
            b.add(Box.createHorizontalStrut(5));
            b.add(new JLabel(labels[i]));
            b.add(Box.createHorizontalStrut(3));
            valLabel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            b.add(valLabel);
            b.add(Box.createHorizontalStrut(3));
            b.add(bars[i]);
            mainPanel.add(b);
        }
        add(mainPanel,BorderLayout.CENTER);
    }
}
