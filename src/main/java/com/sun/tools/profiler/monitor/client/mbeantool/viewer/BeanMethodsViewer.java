/*
 * Shows per-method statistics for an EJB as a table beside a pie chart in a horizontal split pane.
 * setupGUI creates both with empty data. Each redraw walks the node's children, keeps those of
 * type bean-method that return stats, and builds four bars per method. The bars are collected into
 * one BarGroup per table column so that each column is constrained together, and are then placed
 * in rows after the method name. The pie shows each method's share of the summed total time as a
 * rounded percentage.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.awt.bar.BarGroup;
import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.util.MethodsTableRenderer;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.openide.util.NbBundle;

public class BeanMethodsViewer extends Viewer {
    /**
     * This is the number of bar columns in the table, and columns 1 to 4 of columnNames hold
     * groups 0 to 3.
     */
    private int numberOfBarGroups = 4;

    private MBeanNode node = null;
    private MBeanWrapper mbean = null;
    private ReportTable table = null;

    private JPanel methodsPiePanel = null;
    private PieChart methodsPie = null;

    private String[] methodNames = null;
    private int[] methodTimes = null;
    private JPanel pieLegend = null;

    private String[] columnNames = {NbBundle.getMessage(BeanMethodsViewer.class,"METHOD"),
                                    NbBundle.getMessage(BeanMethodsViewer.class,"PROC_TIME_SEC"),
                                    NbBundle.getMessage(BeanMethodsViewer.class,"PROC_TOTAL_TIME_SEC"),
                                    NbBundle.getMessage(BeanMethodsViewer.class,"CALL_COUNT"),
                                    NbBundle.getMessage(BeanMethodsViewer.class,"SUCCESS_ERROR_COUNTS")
                                   };
    /**
     * Method names and total times are indexed by method row; the arrays are sized to the child
     * count, but only the first methodCount entries are filled.
     */
    private String[] names = null;
    private long[] totals = null;

    public BeanMethodsViewer(MBeanNode node) {
        super(node);
        this.node = node;

        setupGUI();
        redraw();
    }

    @Override
    public String getDisplayName() {
        if (displayName == null)
            return NbBundle.getMessage(BeanMethodsViewer.class,"EJB_Methods");
        return displayName;
    }

    private void setupGUI() {
        Object[][] data = new Object[0][columnNames.length];
        table = new ReportTable(data,columnNames,null,false);

        MethodsTableRenderer renderer = new MethodsTableRenderer();
        // Table cells that hold Bar objects are drawn by MethodsTableRenderer.
        table.setTableCellRenderer(Bar.class,renderer);

        methodsPiePanel = new JPanel(new BorderLayout());

        methodNames = new String[0];
        methodTimes = new int[0];

        // The title string is read from the EjbViewer bundle.
        methodsPie = new PieChart(NbBundle.getMessage(EjbViewer.class,"EXECUTION_TIMES"),methodNames,methodTimes);
        methodsPiePanel.add(methodsPie,BorderLayout.CENTER);
        pieLegend = methodsPie.getLegend();
        methodsPiePanel.add(pieLegend,BorderLayout.EAST);

        JSplitPane pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        pane.setBackground(Viewer.getBackgroundColor());
        pane.add(table);
        pane.add(methodsPiePanel);
        setLayout(new BorderLayout());
        add(pane,BorderLayout.CENTER);
    }

    private void gatherStats() {
        AS8StatsServer stats = new AS8StatsServer();

        BarGroup[] group = new BarGroup[numberOfBarGroups];
        int numChildren = node.getChildren().getNodesCount();
        names = new String[numChildren];
        totals = new long[numChildren];
        for (int i=0; i<numberOfBarGroups; i++) {
            group[i] = new BarGroup(numChildren);
        }

        Enumeration methodNodes = node.getChildren().nodes();
        Object[][] data = new Object[numChildren][columnNames.length];
        int methodCount = 0;

        while (methodNodes.hasMoreElements()) {
            // This local node shadows the field, which still refers to the bean's own node.
            MBeanNode node = (MBeanNode) methodNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper) node.getBean();
            String type = mbean.getProperty("type");
            // Children without a bean-method type are skipped and take no row.
            if (type == null || !type.equals("bean-method"))
                continue;

            names[methodCount] = mbean.getName();
            data[methodCount][0] = names[methodCount];

            // 0(Min),1(Max),2(Current),3(Total),4(SuccessCount),5(ErrorCount),6(Count)
            long[] t = stats.getMethodStats(node);
            // With no stats, the name already written into row methodCount stays but methodCount
            // does not advance, so the next method overwrites that row, and the final copy drops
            // it if no method follows.
            if (t.length == 0) continue;
            Bar[] bars = new Bar[numberOfBarGroups];
            // Bar 0 shows min, max and current from t[0] to t[2], bars 1 and 2 show the total t[3]
            // and the count t[6], and bar 3 contrasts successes t[4] with errors t[5].
            bars[0] = new Bar(t[0],t[1],t[2],new String[] {NbBundle.getMessage(BeanMethodsViewer.class,"min"),
                                                           NbBundle.getMessage(BeanMethodsViewer.class,"max"),
                                                           NbBundle.getMessage(BeanMethodsViewer.class,"current")});
            bars[1] = new Bar(t[3],NbBundle.getMessage(BeanMethodsViewer.class,"total"));
            totals[methodCount] = t[3];
            bars[2] = new Bar(t[6],NbBundle.getMessage(BeanMethodsViewer.class,"count"));

            bars[3] = new Bar();
            bars[3].addContrastBlocks(t[4],t[5],NbBundle.getMessage(BeanMethodsViewer.class,"SUCCESS_COUNT"),NbBundle.getMessage(BeanMethodsViewer.class,"ERROR_COUNT"));

            for (int i=0; i<numberOfBarGroups; i++) {
                group[i].add(bars[i]);
            }

            methodCount++;
        }

        for (int i=0; i<numberOfBarGroups; i++) {
            // This runs after the loop, so each group already holds every bar of its column when
            // setConstraints is called.
            group[i].setConstraints();
        }

        // Only the first methodCount rows get bars. Later rows are dropped before the update.
        for (int i=0; i<methodCount; i++) {
            for (int j=0; j<numberOfBarGroups; j++) {
                // Column 0 holds the method name, so group j goes into column j+1.
                data[i][j+1] = group[j].barAt(i);
            }
        }

        table.updateTableData(Arrays.copyOf(data, methodCount));

        int n = methodCount;
        int[] it = new int[n];
        long sum = 0L;
        for (int i=0; i<n; i++) {
            sum += totals[i];
        }
        for (int i=0; i<n; i++) {
            if (sum > 0L) {
                // Rounds the percentage half up. With totals 300 and 100 the sum is 400, so
                // 300/400*100+0.5 = 75.5 becomes 75 and 100/400*100+0.5 = 25.5 becomes 25. The
                // rounded shares need not add to 100: three equal totals give 33 each.
                it[i] = (int)((double)((double)totals[i]/(double)sum)*(double)100 + 0.5);
            } else {
                // When every total is zero the division is skipped and all slices are zero.
                it[i] = 0;
            }
        }

        // Only the first n names are passed, so the name array matches the length of the
        // percentage array.
        methodsPie.resetChart(Arrays.copyOf(names, n),it);
        methodsPie.repaint();
        pieLegend = methodsPie.getLegend();
        pieLegend.repaint();
    }

    @Override
    public void redraw() {
        gatherStats();
    }
}
