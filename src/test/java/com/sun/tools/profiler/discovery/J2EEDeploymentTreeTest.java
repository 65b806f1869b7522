/*
 * Drives the check-box tree built over AppDiscovery's model by selecting nodes and firing the
 * tree's "space" action. It checks the Properties selection the tree returns and the state numbers
 * of the ancestors. Judging by the assertions, 1 means every method below is ticked, 2 means some
 * are and 3 means none are.
 */
package com.sun.tools.profiler.discovery;

import static org.junit.Assert.assertEquals;

import com.sun.tools.profiler.discovery.deployment.InstrumentationState;

import java.util.Properties;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Ticking methods in the check-box tree of the stand-in install: the selection it hands on and the
 * all/some/none state of the ancestors.
 */
public class J2EEDeploymentTreeTest {

    /**
     * Selection keys are the class name, a dot, the method name and its JVM descriptor, so this
     * prefix ends in a dot.
     */
    private static final String SERVLET = "com.example.shop.web.CartServlet.";
    private static final String REQUEST =
        "(Ljavax/servlet/http/HttpServletRequest;Ljavax/servlet/http/HttpServletResponse;)V";

    private J2EEDeploymentTree tree;

    /**
     * Walks down from the root by each node's display string. The inner loop stops at the first
     * match, because n then differs from parent. A name with no match leaves n where it is, so
     * later names are searched under that same node.
     */
    private DefaultMutableTreeNode node(String[] path) {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) tree.getModel().getRoot();
        for (int i = 0; i < path.length; i++) {
            DefaultMutableTreeNode parent = n;
            for (int j = 0; j < parent.getChildCount() && n == parent; j++) {
                if (parent.getChildAt(j).toString().equals(path[i])) {
                    n = (DefaultMutableTreeNode) parent.getChildAt(j);
                }
            }
        }
        return n;
    }

    /** Selects the node and presses SPACE. */
    private void tick(DefaultMutableTreeNode n) {
        tree.setSelectionPath(new TreePath(n.getPath()));
        // Toggles whatever node is selected; the action is called with a null event.
        tree.getActionMap().get("space").actionPerformed(null);
    }

    private static int state(DefaultMutableTreeNode n) {
        return ((InstrumentationState) n.getUserObject()).getInstrumentationState();
    }

    @Test
    public void tickedMethodsAreSelectedAndAncestorsShowAllSomeOrNone() throws Exception {
        tree = new J2EEDeploymentTree(AppDiscovery.getJ2EETreeModel(), true);
        DefaultMutableTreeNode app = node(new String[] {"ShopApp"});
        DefaultMutableTreeNode war = node(new String[] {"ShopApp", "ShopWeb"});
        DefaultMutableTreeNode servlet = node(new String[] {"ShopApp", "ShopWeb", "CartServlet"});

        tick(node(new String[] {"ShopApp", "ShopWeb", "CartServlet", "doGet(HttpServletRequest, HttpServletResponse)"}));
        // Unticked methods appear with "false" rather than being absent.
        Properties p = (Properties) tree.getInstrumentationObject();
        assertEquals("true", p.getProperty(SERVLET + "doGet" + REQUEST));
        assertEquals("false", p.getProperty(SERVLET + "doPost" + REQUEST));
        // One of the servlet's two methods is ticked, so the servlet, module and application all
        // read 2.
        assertEquals(2, state(servlet));
        assertEquals(2, state(war));
        assertEquals(2, state(app));

        tick(node(new String[] {"ShopApp", "ShopWeb", "CartServlet", "doPost(HttpServletRequest, HttpServletResponse)"}));
        // Both methods are now ticked, so the servlet reads 1, while the module still holds
        // unticked classes and stays at 2.
        assertEquals(1, state(servlet));
        assertEquals(2, state(war));

        // Ticking a fully ticked servlet clears all its methods, which is why doGet reads "false"
        // afterwards.
        tick(servlet);
        tick(node(new String[] {"ShopApp", "ShopEJB_jar", "CartBean"}));
        p = (Properties) tree.getInstrumentationObject();
        assertEquals("false", p.getProperty(SERVLET + "doGet" + REQUEST));
        // The key names the class CartEJB_EJBObjectImpl, not the CartBean label of the ticked
        // node.
        assertEquals("true", p.getProperty("com.example.shop.ejb.CartEJB_EJBObjectImpl.addItem(Ljava/lang/String;I)V"));
        // Nothing in the web module is ticked any more, giving 3, while the EJB keeps the
        // application at 2.
        assertEquals(3, state(war));
        assertEquals(2, state(app));
    }
}
