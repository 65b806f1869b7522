/*
 * Tests the MBean tool over JMX against the fixture's JMX server. openTool starts the server,
 * opens the profiler window on an instance in a new temporary install, and keeps the tool, its
 * right-hand tab pane and the "shop" application node in static fields that every test shares.
 * Tests walk the tree by name with child, open viewers through choose or ViewMBeanCookie, and read
 * figures from PieChart and Bar components found with find. The watch test changes a server
 * statistic and restores it afterwards, because other tests read the same value.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.awt.bar.Bar;
import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.TransactionView;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.AddMBeanWatchAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.MBeanTextDisplayAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.RemoveMBeanWatchAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.ViewMBeanAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.ViewMBeanCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.jmx.JMX_MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.ApplicationViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanCacheViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanMethodsViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanPoolViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.EjbModuleViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.EjbViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.InstanceOverview;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.MBeanTextViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.VirtualServerViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.WebModuleViewer;
import com.sun.tools.profiler.utils.AppservConnectionUtil;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.util.Utilities;
import org.openide.util.actions.SystemAction;

import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.child;
import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.find;
import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The MBean tool on the server's monitoring MBeans over JMX: the tree, the viewers' figures,
 * watches, and the management client's connection.
 */
public class MBeanToolJmxTest {

    static MBeanTool tool;
    static JTabbedPane tabs;
    static Node shop;

    @BeforeClass
    public static void openTool() throws Exception {
        MonitoringFixture.jmxServer();
        File install = Files.createTempDirectory("as8").toFile();
        TransactionView tv = MonitoringFixture.profilerWindow(install,
                MonitoringFixture.instance(install, MonitoringFixture.PASSWORD, true));
        tool = find(tv, MBeanTool.class).get(0);
        tabs = (JTabbedPane) ((JSplitPane) tool.getParent()).getRightComponent();
        shop = child(child(tool.getExplorerManager().getRootContext(), "Applications"), "shop");
    }

    /**
     * The node is looked up again on each call rather than cached.
     */
    static Node cart() {
        return child(child(shop, "shop-ejb"), "Cart");
    }

    /** Selects the node in the tool's tree and clicks the action's item in its popup menu. */
    static void choose(final Node node, Class action) throws Exception {
        // The menu item is matched by the action's display name in a popup built from the node's
        // actions; if none matches, item[0] stays null and the assertion fails.
        final String name = SystemAction.get(action).getName();
        final JMenuItem[] item = new JMenuItem[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    // A veto would be a checked exception inside the runnable, so it is rethrown
                    // unchecked.
                    tool.getExplorerManager().setSelectedNodes(new Node[] {node});
                } catch (java.beans.PropertyVetoException e) {
                    throw new IllegalStateException(e);
                }
                for (Component c : Utilities.actionsToPopup(node.getActions(true),
                        find(tool, MBeanTreeView.class).get(0)).getComponents()) {
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(name)) {
                        item[0] = (JMenuItem) c;
                        item[0].doClick();
                    }
                }
            }
        });
        assertNotNull(name + " in the menu", item[0]);
    }

    @Test
    public void treeShowsTheApplicationsAndEachNodesAttributes() throws Exception {
        List<String> apps = names(child(tool.getExplorerManager().getRootContext(), "Applications"));
        Collections.sort(apps);
        // Applications are sorted because their order is not assumed; the other lists are compared
        // in tree order.
        assertEquals(Arrays.asList("news", "shop"), apps);
        assertEquals(Arrays.asList("shop-ejb", "shop-web"), names(shop));
        assertEquals(Arrays.asList("bean-pool", "bean-cache", "bean-methods"), names(cart()));
        assertEquals(Arrays.asList("CartServlet", "StatusServlet"),
                names(child(child(shop, "shop-web"), "server")));

        Node.Property data = null;
        // The last property named "Data" in the first property set is kept; if there is none, data
        // stays null.
        for (Node.Property p : child(cart(), "bean-pool").getPropertySets()[0].getProperties()) {
            if (p.getDisplayName().equals("Data")) {
                data = p;
            }
        }
        assertTrue(data.getValue().toString().contains("numbeansinpool-current = 4"));

        List<Class> actions = new ArrayList<Class>();
        // null entries are recorded as null so that separators in the action list do not throw.
        for (javax.swing.Action a : cart().getActions(true)) {
            actions.add(a == null ? null : a.getClass());
        }
        assertTrue(actions.containsAll(Arrays.asList(ViewMBeanAction.class,
                MBeanTextDisplayAction.class, AddMBeanWatchAction.class)));
    }

    @Test
    public void viewersShowTheServersFigures() throws Exception {
        // processing time, requests and errors of the EJB methods and the servlets
        assertArrayEquals(new long[] {100 + 135, 14 + 15, 2 + 2},
                new AS8StatsServer().getApplicationStats((MBeanNode) shop));

        // Tab 0 is the instance overview, and its pie shows each application's processing time.
        PieChart pie = find(tabs.getComponentAt(0), PieChart.class).get(0);
        assertTrue(tabs.getComponentAt(0) instanceof InstanceOverview);
        List<String> slices = new ArrayList<String>();
        for (int i = 0; i < pie.getLabels().length; i++) {
            slices.add(pie.getLabels()[i] + "=" + pie.getValues()[i]);
        }
        Collections.sort(slices);
        // The shop slice of 235 matches the 100 + 135 summed above.
        assertEquals(Arrays.asList("news=50", "shop=235"), slices);

        choose(child(cart(), "bean-cache"), ViewMBeanAction.class);
        assertTrue(tabs.getSelectedComponent() instanceof BeanCacheViewer);
        assertNotNull(tabs.getIconAt(tabs.getSelectedIndex()));
        List<Bar> bars = find(tabs.getSelectedComponent(), Bar.class);
        // The first bar lists its limits, including the bound of 100 and the last measured value
        // of 12.
        assertTrue(bars.get(0).getFormattedLimits().contains("upper bound=100;"));
        assertTrue(bars.get(0).getFormattedLimits().contains("last measured=12;"));
        assertEquals("Hits=30;Misses=70;", bars.get(1).getFormattedLimits());
        assertEquals("Successes=6;Errors=1;", bars.get(2).getFormattedLimits());

        Node web = child(shop, "shop-web");
        Node[] nodes = {shop, child(shop, "shop-ejb"), cart(), child(cart(), "bean-pool"),
            child(cart(), "bean-methods"), web, child(web, "server"),
            child(child(web, "server"), "CartServlet")};
        Class[] viewers = {ApplicationViewer.class, EjbModuleViewer.class, EjbViewer.class,
            BeanPoolViewer.class, BeanMethodsViewer.class, WebModuleViewer.class,
            VirtualServerViewer.class, MBeanTextViewer.class};
        // Each node opens a view that becomes the selected tab, and the i-th node must yield the
        // i-th viewer class; the servlet node is expected to open MBeanTextViewer.
        for (int i = 0; i < nodes.length; i++) {
            nodes[i].getCookie(ViewMBeanCookie.class)._openMBeanView();
            assertEquals(viewers[i], tabs.getSelectedComponent().getClass());
        }
        // the application's call counts per module; each method's share of the time, in percent
        assertArrayEquals(new int[] {14, 15},
                find(tabs.getComponentAt(2), PieChart.class).get(1).getValues());
        // Tabs are counted in the order views were opened above, so tab 2 is the application's
        // view and tab 6 the bean methods' view.
        assertArrayEquals(new int[] {40, 60},
                find(tabs.getComponentAt(6), PieChart.class).get(0).getValues());

        choose(child(cart(), "bean-pool"), MBeanTextDisplayAction.class);
        assertTrue(tabs.getSelectedComponent() instanceof MBeanTextViewer);
    }

    @Test(timeout = 20000)
    public void watchRedrawsTheViewWithTheServersNewValue() throws Exception {
        MBeanNode pool = (MBeanNode) child(cart(), "bean-pool");
        // The viewer is built directly on the node so its bars can be watched for a redraw.
        BeanPoolViewer view = new BeanPoolViewer(pool);
        try {
            // The server's value changes before the watch starts, and a 1 s refresh rate keeps the
            // wait short; the loop is bounded only by the 20 s test timeout.
            MonitoringFixture.setStatistic("NumBeansInPool", "current", 7);
            pool.setRefreshRateSec(1);
            choose(pool, AddMBeanWatchAction.class);
            assertTrue(pool.isWatchActive());
            while (!find(view, Bar.class).get(0).getFormattedLimits().contains("last measured=7;")) {
                Thread.sleep(100);
            }
        } finally {
            // Removing the watch and restoring 4 in finally keeps the value the tree test expects.
            choose(pool, RemoveMBeanWatchAction.class);
            MonitoringFixture.setStatistic("NumBeansInPool", "current", 4);
        }
        assertFalse(pool.isWatchActive());
    }

    @Test
    public void managementClientConnectsWithTheAdminPasswordOnly() throws Exception {
        Properties p = new Properties();
        p.setProperty("connect.host", "127.0.0.1");
        p.setProperty("connect.port", String.valueOf(MonitoringFixture.port));
        p.setProperty("connect.user", MonitoringFixture.USER);
        p.setProperty("connect.password", "wrong");
        // A wrong password must leave the static connection null, and a new JMX gatherer must fail
        // to connect.
        new AppservConnectionUtil(p);
        assertNull(AppservConnectionUtil.getMBeanServerConnection());
        assertFalse(new JMX_MBeanGatherer().connectionEstablished());
        // the open tool's gatherer keeps its own connection
        assertNotNull(tool.getGatherer().createMBeans("com.sun.appserv:type=application,category=monitor,*"));

        // With the right password, a new tool built and started on the event thread must list both
        // applications.
        p.setProperty("connect.password", MonitoringFixture.PASSWORD);
        new AppservConnectionUtil(p);
        final MBeanTool[] amx = new MBeanTool[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                amx[0] = new MBeanTool();
                amx[0].start();
            }
        });
        List<String> apps = names(child(amx[0].getExplorerManager().getRootContext(), "Applications"));
        Collections.sort(apps);
        assertEquals(Arrays.asList("news", "shop"), apps);
    }
}
