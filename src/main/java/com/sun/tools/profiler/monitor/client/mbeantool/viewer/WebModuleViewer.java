/*
 * Shows a web module in one of two ways: the full view of its only virtual server, or two pie
 * charts comparing all its virtual servers. The constructor counts the module node's children and,
 * when there is exactly one, builds a VirtualServerViewer that fills itself. setupGUI then either
 * embeds that viewer or builds the two empty charts, and redraw fills them from AS8StatsServer.
 * setupGUI has to run before redraw because gatherStats writes into the charts it creates. The
 * single flag is decided only once, in the constructor.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.JPanel;

import org.openide.util.NbBundle;

public class WebModuleViewer extends Viewer {
    
    private MBeanNode node = null;
    private MBeanWrapper webModule = null;
    private PieChart timePie = null;
    private PieChart countPie = null;
    private JPanel timePieLegend = null;
    private JPanel countPieLegend = null;
    private String[] names = null;
    private int countVals[] = null;
    private int timeVals[] = null;
    private VirtualServerViewer singleWebViewer = null;
    private boolean single = false;
    
    public WebModuleViewer(MBeanNode node) {
        super(node);
        this.node = node;
        webModule = (MBeanWrapper)(node.getBean());
        int numWars = node.getChildren().getNodesCount();
        // With zero children the chart path is still taken and both pies stay empty; two or more
        // children give one slice per child.
        if(numWars==1){
            MBeanNode webNode = (MBeanNode)(node.getChildren().getNodes()[0]);
            // The embedded viewer runs its own setupGUI and redraw in its constructor, so this
            // viewer's gatherStats has nothing to do in single mode.
            singleWebViewer = new VirtualServerViewer(webNode);
            single = true;
        }
        setupGUI();
        redraw();
    }
    
    private void setupGUI(){
        setLayout(new BorderLayout());
        if(single) {
            add(singleWebViewer, BorderLayout.CENTER);
            return;
        }
        JPanel timePiePanel = new JPanel(new BorderLayout());
        JPanel countPiePanel = new JPanel(new BorderLayout());
        names = new String[0];
        timeVals = new int[0];
        countVals = new int[0];
        timePie = new PieChart(NbBundle.getMessage(WebModuleViewer.class, "EXECUTION_TIMES"),
                               names, timeVals);
        countPie = new PieChart(NbBundle.getMessage(WebModuleViewer.class, "CREATE_COUNT"),
                                names, countVals);
        timePiePanel.add(timePie, BorderLayout.CENTER);
        timePieLegend = timePie.getLegend();
        timePiePanel.add(timePieLegend, BorderLayout.EAST);
        countPiePanel.add(countPie, BorderLayout.CENTER);
        countPieLegend = countPie.getLegend();
        countPiePanel.add(countPieLegend, BorderLayout.EAST);
        // Replaces the BorderLayout set at the top, so the time chart sits above the count chart.
        setLayout(new GridLayout(2,1));
        add(timePiePanel);
        add(countPiePanel);
    }
    
    private void gatherStats(){
        // No charts exist in single mode, so this return keeps the null timePie and countPie from
        // being used.
        if(single) return;
        AS8StatsServer stats = new AS8StatsServer();
        int numChildren = this.node.getChildren().getNodesCount();
        String[] names = new String[numChildren];
        Enumeration moduleNodes = this.node.getChildren().nodes();
        countVals = new int[numChildren];
        timeVals = new int[numChildren];
        int moduleCount = 0;
        while(moduleNodes.hasMoreElements()){
            // Inside the loop this local node shadows the field, so each name and figure is read
            // from the child rather than from the module.
            MBeanNode node = (MBeanNode)moduleNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper)node.getBean();
            names[moduleCount] = mbean.getName();
            // The child is a virtual server: its servlets' figures are summed. Index 0 feeds the
            // time pie and index 2 the count pie. Both are narrowed from long to int for the chart.
            long[] t = stats.getVirtualServerServletStats(node);
            timeVals[moduleCount] = (int)t[0];
            countVals[moduleCount] = (int)t[2];
            moduleCount++;
        }
        // The labels come from the local names array, so the names field keeps the empty array set
        // in setupGUI.
        timePie.setLabels(names);
        timePie.setValues(timeVals);
        timePie.repaint();
        timePieLegend=timePie.getLegend();
        timePieLegend.repaint();
        countPie.setLabels(names);
        countPie.setValues(countVals);
        countPie.repaint();
        countPieLegend=countPie.getLegend();
        countPieLegend.repaint();
    }
    
    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(WebModuleViewer.class, "Web_Module");
        }
        return displayName;
    }
    
    public void redraw() {
        gatherStats();
    }
    
    /* This method causes the viewer to make sure it is redrawn
        as up to date as possible
     */
    public void open() {
    }
    
}
