/*
 * Tree view that keeps its superclass's selection handling and also asks the TreeBuilder to load
 * the full data of an MBean once its node is the first selected node.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import java.beans.PropertyVetoException;

import org.openide.explorer.ExplorerManager;
import org.openide.explorer.view.ContextTreeView;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class MBeanTreeView extends ContextTreeView {
    
    TreeBuilder builder = null;
    
    public MBeanTreeView(TreeBuilder builder){
        
        this.builder = builder;        
        setName(NbBundle.getMessage(MBeanTreeView.class, "S1AS_RUNTIME_STATS"));
    }
    
    public void selectionChanged(Node[] nodes, ExplorerManager man) throws PropertyVetoException {
        super.selectionChanged(nodes, man);
        
        // A cleared or empty selection has nothing to load.
        if (nodes == null || nodes.length == 0)
            return;
        // In a multi-selection only the first node is loaded.
        Node node = nodes[0];
        if (node instanceof MBeanNode) {
            // Load the full data of the selected MBean
            MBeanWrapper mbean = (MBeanWrapper) ((MBeanNode)node).getBean();
            builder.fullyDefineMBean(mbean);
        }
    }
}
