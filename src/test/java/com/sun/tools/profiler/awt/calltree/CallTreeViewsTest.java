/*
 * Drives the Swing views of the sample call tree through their components and package fields: the
 * JTree's metric popup, the bar call graph's selection, drill-down, history and zoom, and the bean
 * node's actions and properties. Clicks are dispatched as synthetic events or doClick, so nothing
 * has to be shown on screen.
 */
package com.sun.tools.profiler.awt.calltree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.ListModel;

import org.junit.Test;
import org.openide.nodes.Children;

public class CallTreeViewsTest {

    private static String label(CallTreeJTree jt, Object node) {
        // Asks the tree's renderer for the component it would paint for the node and reads the
        // JLabel text, which carries the share and the short name.
        Component c = jt.getCellRenderer().getTreeCellRendererComponent(jt, node, false, false, true, 1, false);
        return ((JLabel) c).getText();
    }

    @Test
    public void metricMenuSortsTheTreeAndShowsShares() {
        CallTree tree = CallTreeTest.sample();
        CallTreeJTree jt = new CallTreeJTree(tree);
        Object service = jt.getModel().getChild(jt.getModel().getRoot(), 0);
        assertEquals("100.0% Front.service", label(jt, service));

        ((JMenuItem) jt.popup.getComponent(0)).doClick(); // wall clock
        Object first = jt.getModel().getChild(service, 0);
        // By wall clock, save's 1.2 s out of the 1.8 s spent in service's callees is 66.7%.
        assertEquals("66.7% Cart.save", label(jt, first));

        ((JMenuItem) jt.popup.getComponent(1)).doClick(); // invocations
        first = jt.getModel().getChild(service, 0);
        // By invocations, load's 2 of the 3 callee calls is 66.7%; both load calls share one child
        // node, so service keeps 2 children.
        assertEquals("66.7% Cart.load", label(jt, first));
        assertEquals(2, jt.getModel().getChildCount(service));
    }

    private static List bars(BarCallGraphPanel p) {
        List l = new ArrayList();
        for (int i = 0; i < p.barPanel.getComponentCount(); i++) {
            // barPanel also holds components other than MethodBar, which are skipped.
            if (p.barPanel.getComponent(i) instanceof MethodBar) {
                l.add(p.barPanel.getComponent(i));
            }
        }
        return l;
    }

    private static void click(Component c, int count) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0L, 0, 1, 1, count, false));
    }

    @Test
    public void barGraphSelectsDrillsDownGoesBackAndZooms() {
        BarCallGraphPanel p = new BarCallGraphPanel(CallTreeTest.sample());
        // Sizing and validating lays out the panel before its bars are read.
        p.setSize(800, 400);
        p.validate();
        List bars = bars(p);
        assertEquals(3, bars.size());
        MethodBar service = (MethodBar) bars.get(0);
        MethodBar save = (MethodBar) bars.get(2);
        // The expected durations are one nanosecond below the measured 2 s and 1.2 s.
        assertEquals(2000000000L - 1, service.getDuration());
        assertEquals(1200000000L - 1, save.getDuration());
        assertEquals(1, save.getDepth());

        // One click selects save and lists its call path, root first; two clicks drill into it so
        // only its bar remains.
        click(save, 1);
        ListModel stack = p.list.getModel();
        assertEquals(2, stack.getSize());
        assertEquals("shop.web.Front.service()V", stack.getElementAt(0));
        assertEquals("shop.ejb.Cart.save()V", stack.getElementAt(1));

        click(save, 2);
        bars = bars(p);
        assertEquals(1, bars.size());
        assertEquals("Cart.save", bars.get(0).toString());
        assertTrue(p.backButton.isEnabled());

        p.backButton.doClick();
        assertEquals(3, bars(p).size());
        assertTrue(p.forwardButton.isEnabled());

        assertFalse(p.zoomOutButton.isEnabled());
        p.zoomInButton.doClick();
        // Zooming in from the initial factor doubles it to 2.0, which enables zooming back out.
        assertEquals(2.0f, p.zoom, 0.0f);
        assertTrue(p.zoomOutButton.isEnabled());
    }

    @Test
    public void beanNodeOffersViewSourceInItsPopup() throws Exception {
        CallNode service = (CallNode) CallTreeTest.sample().getRootNode().getChildren().get(0);
        CallNodeBeanNode node = new CallNodeBeanNode(service, Children.LEAF);
        Action[] actions = node.getActions(false);
        assertEquals(1, actions.length);
        assertEquals("View Source", actions[0].getValue(Action.NAME));
        // The first property is service's total time in seconds, 2.0.
        assertEquals(2.0, node.getPropertySets()[0].getProperties()[0].getValue());
    }
}
