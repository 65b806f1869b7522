/*
 * Shows a virtual server's web figures: eight server-wide values in a titled row, a table of
 * per-servlet bars and a pie of servlet process times. setupGUI builds every component empty, and
 * redraw fills them through gatherStats from AS8StatsServer. The constructor runs them in that
 * order because gatherStats writes into the labels, table and pie that setupGUI creates. Each
 * redraw rebuilds the table rows and pie slices from the node's current children.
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
import java.awt.Color;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class VirtualServerViewer extends Viewer {

    private ReportTable servletTable = null;
    
    private String[] serverStatsLabels = {
        NbBundle.getMessage(VirtualServerViewer.class, "Total_Sessions"),
        NbBundle.getMessage(VirtualServerViewer.class, "Expired_Sessions"),
        NbBundle.getMessage(VirtualServerViewer.class, "Total_JSP's"),
        NbBundle.getMessage(VirtualServerViewer.class, "JSP_Reloads"),
        NbBundle.getMessage(VirtualServerViewer.class, "Active_Sessions"),
        NbBundle.getMessage(VirtualServerViewer.class, "Rejected_Sessions"),
        NbBundle.getMessage(VirtualServerViewer.class, "Max_Active_Sessions_Allowed"),
        NbBundle.getMessage(VirtualServerViewer.class, "Last_Sample_Time")
    };
    
    /**
     * One value label per entry of serverStatsLabels; setupGUI creates them and gatherStats
     * updates them.
     */
    private JLabel[] serverStatsValues = new JLabel[serverStatsLabels.length];
    
    private String[] servletTableColumnNames = {
        NbBundle.getMessage(VirtualServerViewer.class, "Servlet"),
        NbBundle.getMessage(VirtualServerViewer.class, "Process_Time"),
        NbBundle.getMessage(VirtualServerViewer.class, "Max_Time"),
        NbBundle.getMessage(VirtualServerViewer.class, "Number_of_Requests"),
        NbBundle.getMessage(VirtualServerViewer.class, "Number_of_Errors")
    };
    
    /**
     * Four: one bar group per numeric table column, since column 0 holds the servlet name.
     */
    private int numberOfBarGroups = servletTableColumnNames.length - 1;
    
    private MBeanNode serverNode = null;
    private PieChart servletPie = null;
    private String[] servletNames = null;
    private int servletTimes[] = null;
    private JPanel pieLegend = null;
    
    public VirtualServerViewer(MBeanNode node) {
        super(node);
        serverNode = node;
        setupGUI();
        redraw();
    }

    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(VirtualServerViewer.class, "Servlets");
        }
        return displayName;
    }
    
    private void setupGUI(){
        Box serverStatsBox = Box.createHorizontalBox();
        JPanel[] serverStatsPanels = new JPanel[2];
        for(int i=0; i<serverStatsPanels.length; i++){
            serverStatsPanels[i] = new JPanel(new GridLayout(4,2));
            serverStatsPanels[i].setBackground(Color.WHITE);
            for(int j=0; j<4; j++){
                // Panel 0 takes labels 0 to 3 and panel 1 takes labels 4 to 7; for i 1 and j 2, n
                // is 6, which is Max Active Sessions Allowed.
                int n = j + 4*i;
                serverStatsPanels[i].add(new JLabel(serverStatsLabels[n]));
                // Shows the text null until the first gatherStats replaces it.
                serverStatsValues[n] = new JLabel("null");
                serverStatsPanels[i].add(serverStatsValues[n]);
            }
        }
        TitledBorder title = BorderFactory.createTitledBorder(
                NbBundle.getMessage(VirtualServerViewer.class, "Virtual_Server_Statistics"));
        serverStatsBox.setBorder(title);
        serverStatsBox.add(Box.createHorizontalStrut(10));
        serverStatsBox.add(serverStatsPanels[0]);
        serverStatsBox.add(Box.createHorizontalGlue());
        serverStatsBox.add(serverStatsPanels[1]);
        serverStatsBox.add(Box.createHorizontalStrut(10));
        Object data[][] = new Object[0][servletTableColumnNames.length];
        // Starts with zero rows, and gatherStats supplies fresh rows on each redraw; cells holding
        // Bar objects are drawn by MethodsTableRenderer.
        servletTable = new ReportTable(data, servletTableColumnNames, null, false);
        MethodsTableRenderer renderer = new MethodsTableRenderer();
        servletTable.setTableCellRenderer(Bar.class, renderer);
        servletTable.setBackground(Viewer.getBackgroundColor());
        JPanel servletsPiePanel = new JPanel(new BorderLayout());
        servletNames = new String[0];
        servletTimes = new int[0];
        servletPie = new PieChart(NbBundle.getMessage(VirtualServerViewer.class, "EXECUTION_TIMES"),
                               servletNames, servletTimes);
        servletsPiePanel.add(servletPie, BorderLayout.CENTER);
        pieLegend = servletPie.getLegend();
        servletsPiePanel.add(pieLegend, BorderLayout.EAST);
        JSplitPane servletsPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        servletsPane.setBackground(Color.WHITE);
        servletsPane.setDividerLocation(0.5);
        servletsPane.add(new JScrollPane(servletTable));
        servletsPane.add(new JScrollPane(servletsPiePanel));
        setLayout(new BorderLayout());
        add(serverStatsBox, BorderLayout.NORTH);
        add(servletsPane, BorderLayout.CENTER);
    }
    
    private void gatherStats(){
        AS8StatsServer stats = new AS8StatsServer();
        long serverStats[] = stats.getServletServerStats(serverNode);
        // The stats array is expected to line up with the eight labels: entries 0 to 6 are shown
        // as plain numbers, and the last entry is formatted as a time stamp into Last Sample Time.
        for(int i=0; i<serverStats.length-1; i++){
            serverStatsValues[i].setText(
                    "" +
                    serverStats[i]);
        }
        serverStatsValues[serverStatsValues.length-1].setText(
               stats.formatTimeStamp(serverStats[serverStats.length-1]));
        BarGroup[] group = new BarGroup[numberOfBarGroups];
        int numChildren = serverNode.getChildren().getNodesCount();
        String[] servletNames = new String[numChildren];
        long[] servletTotals = new long[numChildren];
        // Each group collects one column's bars across the servlets; it is sized for every child
        // even though fewer may be counted.
        for(int i=0; i<numberOfBarGroups; i++){
            group[i] = new BarGroup(numChildren);
        }
        Enumeration servletNodes = serverNode.getChildren().nodes();
        Object[][] data = new Object[numChildren][servletTableColumnNames.length];
        int servletCount = 0;
        while(servletNodes.hasMoreElements()){
            MBeanNode node = (MBeanNode)servletNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper)node.getBean();
            String type = mbean.getProperty("type");
            // A child with no type, or with a type other than servlet, uses no row slot.
            if(type==null) continue;
            if(type.equals("servlet")){
                servletNames[servletCount] = mbean.getName();
                data[servletCount][0] = servletNames[servletCount];
                long[] t = stats.getServletStats(node);
                // Empty stats skip the servlet without advancing servletCount, so the next servlet
                // overwrites the name written at this slot.
                if(t.length == 0) continue;
                Bar[] bars = new Bar[numberOfBarGroups];
                for(int i=0; i<numberOfBarGroups; i++){
                    // t[0] to t[3] feed Process Time, Max Time, Number of Requests and Number of
                    // Errors in that order; group i gets the bar for table column i+1.
                    group[i].add(new Bar(t[i],servletTableColumnNames[i+1]));
                }
                // Process time, t[0], is kept apart as this servlet's value in the pie.
                servletTotals[servletCount] = t[0];
                servletCount++;
            }
       } 
       // Runs once per group after the loop, when each group holds one bar per counted servlet.
       for(int i=0; i<numberOfBarGroups; i++) group[i].setConstraints();
       // Only the first servletCount rows get bars. Later rows are dropped before the update.
       for(int i=0; i<servletCount; i++){
            for(int j=0; j<numberOfBarGroups; j++){
                data[i][j+1] = group[j].barAt(i);
            }
        }
        // Take three children: a servlet with stats, a child with no type and a servlet with empty
        // stats. servletCount ends at 1, because the last servlet's name went into slot 1 without
        // being counted, and the copy keeps only row 0.
        servletTable.updateTableData(Arrays.copyOf(data, servletCount));
        // The pie gets one slot per counted servlet. Totals are narrowed from long to int.
        int n = servletCount;
        int totals[] = new int[n];
        long sum = 0;
        for(int i=0; i<totals.length; i++){
            totals[i] = (int) servletTotals[i];
        }
        // The names are trimmed to the same n as the totals, so labels and values pair up slice by
        // slice.
        servletPie.resetChart(Arrays.copyOf(servletNames, n), totals);
        servletPie.repaint();
        pieLegend=servletPie.getLegend();
        pieLegend.repaint();
    }
    
    public void redraw() {
        gatherStats();
    }
    
}
