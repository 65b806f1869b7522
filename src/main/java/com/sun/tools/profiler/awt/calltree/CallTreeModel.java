package com.sun.tools.profiler.awt.calltree;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A read-only TreeModel over a CallTree: the root is the tree's root node and the children of
 * a node are its CallNode children.
 */
public class CallTreeModel implements TreeModel {
    private CallTree tree;
    private EventListenerList listeners = new EventListenerList();

    /**
     * @param tree the call tree to show.
     */
    public CallTreeModel(CallTree tree) {
        this.tree = tree;
    }

    public Object getRoot() {
        return tree.getRootNode();
    }

    public Object getChild(Object parent, int index) {
        return ((CallNode) parent).getChildren().get(index);
    }

    public int getChildCount(Object parent) {
        return ((CallNode) parent).getChildren().size();
    }

    public boolean isLeaf(Object node) {
        return getChildCount(node) == 0;
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    public int getIndexOfChild(Object parent, Object child) {
        return ((CallNode) parent).getChildren().indexOf(child);
    }

    public void addTreeModelListener(TreeModelListener l) {
        listeners.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listeners.remove(TreeModelListener.class, l);
    }

    /**
     * Tells the listeners that the nodes below the root may have changed, e.g. after a sort.
     */
    void structureChanged() {
        TreeModelEvent e = new TreeModelEvent(this, new Object[] {getRoot()});
        TreeModelListener[] l = (TreeModelListener[]) listeners.getListeners(TreeModelListener.class);
        for (int i = 0; i < l.length; i++) {
            l[i].treeStructureChanged(e);
        }
    }
}
