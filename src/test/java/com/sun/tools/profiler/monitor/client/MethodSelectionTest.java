/*
 * Ticks methods in the application tree of a local server instance and checks the Properties
 * selection queued for that server. The queued object is the very selection the current instance
 * holds. Re-registering the same instance queues it again.
 */
package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.discovery.J2EEDeploymentTree;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Methods ticked in the applications of the current server go to the server with its next
 * heartbeat, and again when it registers anew.
 */
public class MethodSelectionTest {

    /**
     * Key format: class, dot, method name, then the JVM descriptor of its parameters and return
     * type.
     */
    static final String DO_GET = "com.example.shop.web.CartServlet.doGet"
            + "(Ljavax/servlet/http/HttpServletRequest;Ljavax/servlet/http/HttpServletResponse;)V";
    // the name the agent registers for a method returning an array: the class file's descriptor
    static final String GET_ITEMS = "com.example.shop.util.Inventory.getItems()[Ljava/lang/String;";

    @Test
    public void tickedMethodIsQueuedForTheServer() throws Exception {
        TransactionView tv = ProfilerServletTest.open();
        // The trailing separator lets the instance name be built by plain concatenation with the
        // domain name.
        String domains = new File("target/as8/domains").getAbsolutePath() + File.separator;
        tv.addLocalInstanceProperties(domains + "domain1", new TestInstanceProperties(domains, "domain1"));
        // An empty task run with invokeAndWait returns only after the events posted before it on
        // the event dispatch thread have run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });

        tick(tv.appTree, new String[] {"ShopApp", "ShopWeb", "Support Classes", "com.example.shop.util",
            "Inventory", "getItems()"});
        // Called between the two ticks with its result dropped. The queue checked below then holds
        // one object carrying both methods, so what is sent covers every ticked method, not only
        // the last one ticked.
        tv.getServerRequestObjects();
        tick(tv.appTree, new String[] {"ShopApp", "ShopWeb", "CartServlet",
            "doGet(HttpServletRequest, HttpServletResponse)"});

        Vector queued = tv.getServerRequestObjects();
        assertEquals(1, queued.size());
        Properties selection = (Properties) queued.get(0);
        assertEquals("true", selection.getProperty(DO_GET));
        assertEquals("true", selection.getProperty(GET_ITEMS));
        assertSame(selection, tv.getCurrentServerInstance().getInstrumentationObject());

        // the server restarts and registers again
        tv.checkCurrentInstance(tv.getCurrentServerInstance());
        assertEquals(queued, tv.getServerRequestObjects());
    }

    /**
     * Unlike the deployment tree test's helper, this one breaks at the first match. An unmatched
     * name leaves the walk at the node reached so far.
     */
    private static void tick(J2EEDeploymentTree tree, String[] path) {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (int i = 0; i < path.length; i++) {
            for (int j = 0; j < n.getChildCount(); j++) {
                if (n.getChildAt(j).toString().equals(path[i])) {
                    n = (DefaultMutableTreeNode) n.getChildAt(j);
                    break;
                }
            }
        }
        tree.setSelectionPath(new TreePath(n.getPath()));
        tree.getActionMap().get("space").actionPerformed(null);
    }
}
