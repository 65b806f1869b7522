/*
 * Shows an application node's modules as two pie charts, one of cumulative execution times and one
 * of call counts, with one slice per child module. When the application has exactly one ejb or web
 * module, it embeds that module's own viewer instead and does no chart work. The constructor
 * decides the mode before setupGUI builds the components. Each redraw then refills the charts
 * through gatherStats, which reuses the chart objects that setupGUI created.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class ApplicationViewer extends Viewer {
    private MBeanWrapper application = null;
    private MBeanNode node = null;
    private PieChart timePie = null;
    private PieChart countPie = null;
    private JPanel timePieLegend = null;
    private JPanel countPieLegend = null;
    /**
     * These arrays back the charts; setupGUI starts them empty, and gatherStats replaces times and
     * counts with one entry per child module.
     */
    private String[] names = null;
    private int[] counts = null;
    private int[] times = null;
	/**
	 * Set only in the constructor: single is true exactly when singleViewer was built, and then
	 * setupGUI and gatherStats take their short paths.
	 */
	private Viewer singleViewer = null;
	private boolean single = false;
	private final boolean debug = false;

    public ApplicationViewer(MBeanNode applicationNode) {
        super(applicationNode);
        node = applicationNode;
        application = (MBeanWrapper) applicationNode.getBean();

		int numChildren = node.getChildren().getNodesCount();
		// Exactly one child switches to single mode only when a viewer is built, which happens only
		// for the ejb-module and web-module types.
		if (numChildren == 1) { // application has only a single module
			MBeanNode child = (MBeanNode) node.getChildren().getNodes()[0];
	        MBeanWrapper childBean = (MBeanWrapper) child.getBean();
	        String childType = childBean.getProperty("type");
	        if (childType.equals("ejb-module")) {
				singleViewer = new EjbModuleViewer(child);
	        } else if (childType.equals("web-module")) {
				singleViewer = new WebModuleViewer(child);
	        }
			single = (singleViewer != null);
		}
        // setupGUI must run after single is decided, since it reads it, and before redraw, because
        // gatherStats resets the charts that setupGUI creates.
        setupGUI();
        redraw();
    }

    private void setupGUI() {
		// In single mode the module viewer fills the whole panel and no charts are created, so
		// timePie and countPie stay null.
		if (single) {
			setLayout(new BorderLayout());
			add(singleViewer,BorderLayout.CENTER);
			return;
		}
        TitledBorder title1 = BorderFactory.createTitledBorder(
                              NbBundle.getMessage(ApplicationViewer.class,"Cummulative_Executions_Times"));
        TitledBorder title2 = BorderFactory.createTitledBorder(
                              NbBundle.getMessage(ApplicationViewer.class,"Cummulative_Call_Counts"));

        setLayout(new GridLayout(2,1));
        JPanel timePiePanel = new JPanel(new BorderLayout());
        timePiePanel.setBorder(title1);
        JPanel countPiePanel = new JPanel(new BorderLayout());
        countPiePanel.setBorder(title2);

        // The charts start with empty data, and the first redraw from the constructor fills them.
        names = new String[0];
        times = new int[0];
        counts = new int[0];
        timePie = new PieChart(NbBundle.getMessage(ApplicationViewer.class,"EXECUTION_TIMES"),names,times);
        countPie = new PieChart(NbBundle.getMessage(ApplicationViewer.class,"CALL_COUNTS"),names,counts);

        timePiePanel.add(timePie,BorderLayout.CENTER);
        timePieLegend = timePie.getLegend();
        timePiePanel.add(timePieLegend,BorderLayout.EAST);

        countPiePanel.add(countPie,BorderLayout.CENTER);
        countPieLegend = countPie.getLegend();
        countPiePanel.add(countPieLegend,BorderLayout.EAST);

        add(timePiePanel);
        add(countPiePanel);
    }

    /**
     * One slice per child module. For ejb modules the time comes from t[1] and the count from
     * t[0]; for web modules from t[0] and t[2]. Children of any other type still get a name but
     * keep zero time and count. The long values are narrowed to int.
     */
    private void gatherStats() {
		// Returns before touching the charts, which do not exist in single mode.
		if (single) return;

        AS8StatsServer stats = new AS8StatsServer();
        int numChildren = node.getChildren().getNodesCount();
        // This local array shadows the names field, so the field keeps the empty array from
        // setupGUI and only the charts receive these names.
        String[] names = new String[numChildren];

        // The enumeration order sets the slice order, and moduleCount indexes names, times and
        // counts in step.
        Enumeration moduleNodes = node.getChildren().nodes();
        counts = new int[numChildren];
        times = new int[numChildren];
        int moduleCount = 0;
        while (moduleNodes.hasMoreElements()) {
            MBeanNode child = (MBeanNode) moduleNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper) child.getBean();
            names[moduleCount] = mbean.getName();
            String childType = mbean.getProperty("type");
            if (childType.equals("ejb-module")) {
                long[] t = stats.getEjbModuleMethodStats(child);
                times[moduleCount] = (int)t[1];
                counts[moduleCount] = (int)t[0];
            } else if (childType.equals("web-module")) {
                long[] t = stats.getWebModuleStats(child);
                times[moduleCount] = (int)t[0];
                counts[moduleCount] = (int)t[2];
            }
            moduleCount++;
        }
        // After each reset the legend reference is read again from the chart before it is
        // repainted.
        timePie.resetChart(names,times);
        timePie.repaint();
        timePieLegend = timePie.getLegend();
        timePieLegend.repaint();
        countPie.resetChart(names,counts);
        countPie.repaint();
        countPieLegend = countPie.getLegend();
        countPieLegend.repaint();
    }

    @Override
    public String getDisplayName() {
        // Falls back to a bundle string when no display name has been set on the viewer.
        if (displayName == null)
            return NbBundle.getMessage(ApplicationViewer.class,"Application");
        return displayName;
    }

    @Override
    public void redraw() {
        // Rebuilds the chart data from fresh stats, and does nothing in single mode.
        gatherStats();
    }

    @Override
    public void open() {
    }

	private void log(String s) {
		System.out.println("ApplicationViewer::" + s);
	}
}
