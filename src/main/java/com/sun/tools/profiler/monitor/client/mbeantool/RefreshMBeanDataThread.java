/*
 * Background thread that refreshes the MBean of one node and then, depth first, of all its
 * descendants. It asks ViewManager to update the views only after the whole subtree is done.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.mbeantool.viewer.util.ViewManager;

import java.util.Enumeration;

public class RefreshMBeanDataThread extends Thread {

    MBeanNode node = null;

    public RefreshMBeanDataThread(MBeanNode node) {
        this.node = node;
    }

    public void run() {
        refreshChildren(node);
        ViewManager.updateViews();
    }

    private void refreshChildren(MBeanNode _node) {

        ((MBeanWrapper)_node.getBean()).refresh();      

        // A leaf ends the recursion after its own bean was refreshed above.
        if (_node.isLeaf())
            return;

        Enumeration e = _node.getChildren().nodes();
        while (e.hasMoreElements()) {
            // Every child must be an MBeanNode, or this cast fails.
            MBeanNode n = (MBeanNode) e.nextElement();            
            refreshChildren(n);
        }
    }

}
