/*
 * Tests the MBean tool when its gatherer works through the application server's asadmin command
 * line ("CLI"). openWindow once builds an install from MonitoringFixture and opens the profiler
 * window on an instance using the fixture's password. The tests then read the tool's tree,
 * application figures and pie chart, and take the gatherer's connection through a wrong password
 * and an unknown admin user. answer watches for a dialog on a background thread and handles it on
 * the event thread, so the code under test can block on a modal dialog while the test answers it.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.awt.piechart.PieChart;
import com.sun.tools.profiler.monitor.client.TransactionView;
import com.sun.tools.profiler.monitor.client.mbeantool.cli.CLI_MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.stats.AS8StatsServer;
import com.sun.tools.profiler.utils.AppServerConnectionDialog;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.child;
import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.find;
import static com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.names;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The MBean tool on the application server's command line (asadmin multimode).
 */
public class CliPathTest {

    static File install;
    static TransactionView tv;

    @BeforeClass
    public static void openWindow() throws Exception {
        install = MonitoringFixture.asadminInstall();
        tv = MonitoringFixture.profilerWindow(install,
                MonitoringFixture.instance(install, MonitoringFixture.PASSWORD, false));
    }

    @Test(timeout = 60000)
    public void treeAttributesAndFiguresComeFromAsadmin() throws Exception {
        MBeanTool tool = find(tv, MBeanTool.class).get(0);
        // "CLI" confirms the tool picked the command-line gatherer for this instance.
        assertEquals("CLI", tool.getGatherer().getType());
        JTabbedPane tabs = (JTabbedPane) ((JSplitPane) tool.getParent()).getRightComponent();

        Node server = child(tool.getExplorerManager().getRootContext(),
                MonitoringFixture.instanceName(install));
        assertEquals(Arrays.asList("shop", "news"), names(server));
        Node shop = child(server, "shop");
        Node cart = child(child(shop, "shop-ejb"), "Cart");
        assertEquals(Arrays.asList("bean-pool", "bean-cache", "bean-methods"), names(cart));
        assertTrue(((MBeanNode) child(cart, "bean-pool")).getFormattedAttributes()
                .contains("numbeansinpool-current = 4"));

        // The same three figures the JMX test reads as processing time, requests and errors: 235,
        // 29 and 4.
        assertArrayEquals(new long[] {235, 29, 4},
                new AS8StatsServer().getApplicationStats((MBeanNode) shop));
        PieChart pie = find(tabs.getComponentAt(0), PieChart.class).get(0);
        assertArrayEquals(new String[] {"shop", "news"}, pie.getLabels());
        // The shop slice equals the application's 235 from getApplicationStats.
        assertArrayEquals(new int[] {235, 50}, pie.getValues());
    }

    @Test(timeout = 60000)
    public void wrongPasswordEndsInTheBadPasswordMessage() throws Exception {
        final String[] shown = new String[1];
        // The answer is armed before the call that raises the dialog, since the call may block
        // until the dialog closes.
        answer(JDialog.class, new Answer() {
            public void to(Window dialog) {
                shown[0] = find(dialog, JOptionPane.class).get(0).getMessage().toString();
                dialog.dispose();
            }
        });
        // The wrong password is undone in finally so later tests still connect.
        tv.getCurrentServerInstance().setProperty("password", "wrong");
        try {
            assertFalse(new CLI_MBeanGatherer().connectionEstablished());
        } finally {
            tv.getCurrentServerInstance().setProperty("password", MonitoringFixture.PASSWORD);
        }
        assertEquals(NbBundle.getMessage(CLI_MBeanGatherer.class, "EJB_CONTAINER_BAD_PWD"), shown[0]);
    }

    @Test(timeout = 60000)
    public void missingAdminUserIsAskedFor() throws Exception {
        // Types the fixture user into the dialog's first text field and clicks the button whose
        // action command is "Connect".
        answer(AppServerConnectionDialog.class, new Answer() {
            public void to(Window dialog) {
                find(dialog, JTextField.class).get(0).setText(MonitoringFixture.USER);
                for (JButton b : find(dialog, JButton.class)) {
                    if (b.getActionCommand().equals("Connect")) {
                        b.doClick();
                    }
                }
            }
        });
        tv.getCurrentServerInstance().setProperty("user", "unknown");
        CLI_MBeanGatherer gatherer = new CLI_MBeanGatherer();
        gatherer.cleanup();
        assertTrue(gatherer.connectionEstablished());
        // The user typed into the dialog must be written back into the instance's properties.
        assertEquals(MonitoringFixture.USER,
                tv.getCurrentServerInstance().getProperties().getProperty("user"));
    }

    /**
     * Callback that receives a showing dialog on the event thread.
     */
    interface Answer {
        void to(Window dialog);
    }

    /** Answers the first dialog of the given type that shows, on the event thread. */
    static void answer(final Class<? extends Window> type, final Answer answer) {
        Thread t = new Thread() {
            public void run() {
                while (true) {
                    for (final Window w : Window.getWindows()) {
                        if (type.isInstance(w) && w.isShowing()) {
                            EventQueue.invokeLater(new Runnable() {
                                public void run() {
                                    answer.to(w);
                                }
                            });
                            return;
                        }
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }
}
