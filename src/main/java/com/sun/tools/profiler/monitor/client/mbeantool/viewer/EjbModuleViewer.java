/*
 * Shows an EJB module in one of two ways: the full view of its only bean, or two pie charts
 * comparing all its beans. The constructor counts the module node's children and, when there is
 * exactly one, wraps an EjbViewer around it. setupGUI then either embeds that viewer or builds the
 * two charts, and redraw fills the charts from AS8StatsServer. setupGUI must run before redraw,
 * since gatherStats writes into the charts it creates. The single flag is set only in the
 * constructor, so the layout chosen there is kept for the viewer's life.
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

public class EjbModuleViewer extends Viewer {
    
    private MBeanWrapper ejbModule = null;
    private MBeanNode ejbModuleNode = null;
    private PieChart timePie = null;
    private PieChart countPie = null;
    private JPanel timePieLegend = null;
    private JPanel countPieLegend = null;
    private String[] ejbNames = null;
    private int ejbCounts[] = null;
    private int ejbTimes[] = null;
    private EjbViewer singleEjbViewer = null;
    /**
     * Set once in the constructor; when true, no pie charts exist and gatherStats returns at once.
     */
    private boolean single = false;
    
    public EjbModuleViewer(MBeanNode ejbModuleNode) {
        super(ejbModuleNode);
        this.ejbModuleNode = ejbModuleNode;
        ejbModule = (MBeanWrapper)(ejbModuleNode.getBean());
        int numEjbs = ejbModuleNode.getChildren().getNodesCount();
        // Zero children still takes the chart path and gives two empty pies; two or more give one
        // slice per bean in each pie.
        if(numEjbs==1){
            MBeanNode ejbNode = (MBeanNode)(ejbModuleNode.getChildren().getNodes()[0]);
            singleEjbViewer = new EjbViewer(ejbNode);
            single = true;
        }
        setupGUI();
        redraw();
    }

    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(EjbModuleViewer.class, "EJB_Module");
        }
        return displayName;
    }

    
    private void gatherStats(){
        // In single mode the charts were never built, so returning here keeps the null timePie and
        // countPie from being used.
        if(single) return;
        AS8StatsServer stats = new AS8StatsServer();
        int numChildren = ejbModuleNode.getChildren().getNodesCount();
        String[] names = new String[numChildren];
        Enumeration moduleNodes = ejbModuleNode.getChildren().nodes();
        ejbCounts = new int[numChildren];
        ejbTimes = new int[numChildren];
        int moduleCount = 0;
        while(moduleNodes.hasMoreElements()){
            MBeanNode node = (MBeanNode)moduleNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper)node.getBean();
            names[moduleCount] = mbean.getName();
            // Index 3 of the bean's stats feeds the time pie and index 0 the count pie, both
            // narrowed from long to int; with three beans, each pie gets three slices in child
            // order.
            long[] t = stats.getEjbStats(node);
            ejbTimes[moduleCount] = (int)t[3];
            ejbCounts[moduleCount] = (int)t[0];
            moduleCount++;
        }
        timePie.setLabels(names);
        timePie.setValues(ejbTimes);
        timePie.repaint();
        timePieLegend=timePie.getLegend();
        timePieLegend.repaint();
        countPie.setLabels(names);
        countPie.setValues(ejbCounts);
        countPie.repaint();
        countPieLegend=countPie.getLegend();
        countPieLegend.repaint();
    }
    
    public void redraw() {
        gatherStats();
    }

    private void setupGUI(){
        setLayout(new BorderLayout());
        if(single) {
            add(singleEjbViewer, BorderLayout.CENTER);
            return;
        }
        JPanel timePiePanel = new JPanel(new BorderLayout());
        JPanel countPiePanel = new JPanel(new BorderLayout());
        ejbNames = new String[0];
        ejbTimes = new int[0];
        ejbCounts = new int[0];
        timePie = new PieChart(NbBundle.getMessage(EjbViewer.class, "EXECUTION_TIMES"),
                               ejbNames, ejbTimes);
        countPie = new PieChart(NbBundle.getMessage(EjbViewer.class, "CREATE_COUNT"), ejbNames, ejbCounts);
        timePiePanel.add(timePie, BorderLayout.CENTER);
        timePieLegend = timePie.getLegend();
        timePiePanel.add(timePieLegend, BorderLayout.EAST);
        countPiePanel.add(countPie, BorderLayout.CENTER);
        countPieLegend = countPie.getLegend();
        countPiePanel.add(countPieLegend, BorderLayout.EAST);
        // This grid replaces the BorderLayout set above, stacking the time chart over the count
        // chart.
        setLayout(new GridLayout(2,1));
        add(timePiePanel);
        add(countPiePanel);
    }
    
}
