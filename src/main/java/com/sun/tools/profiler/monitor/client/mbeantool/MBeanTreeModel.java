package com.sun.tools.profiler.monitor.client.mbeantool;

import java.beans.IntrospectionException;

import org.openide.explorer.view.NodeTreeModel;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;

/**
 * Node tree model that records every added MBean in a warehouse keyed by its object name string.
 */
public class MBeanTreeModel extends NodeTreeModel {
    //MBeanWarehouse
    private MBeanWarehouse data = null;
    
    /**
     * Creates a new instance of MBeanTreeModel
     */
    public MBeanTreeModel(){
        super();
        data = new MBeanWarehouse();  
    }
    
    /**
     * Add a new node to the tree only if it does not currently exist.  Return the new node, or null
     */    
    public Object addChild(AbstractNode parent, MBeanWrapper child) throws IntrospectionException {      
        // Duplicates are judged by object name string. The caller must handle a null return.
        if ( data.doesMBeanExist(child) ) // Avoid Duplicates
            return null;
        
        // The MBean is stored before its node is built, so if MBeanNode throws, the warehouse
        // still holds the entry.
        data.addMBean(child);
            
        MBeanNode node = new MBeanNode(child);
        
        parent.getChildren().add(new Node[] {node});

        return node;
    }
    
    /**
     * This bypasses the warehouse: there is no duplicate check, and the child is not recorded.
     */
    public void appendNode(Node parent, Node child) {        
        Children c = parent.getChildren();        
        c.add(new Node[] {child} );
    }
    
    /**
     * Returns whether an MBean with the given key is already stored.
     */
    boolean isNodeInTree(String key) {   
        if ( data.doesMBeanExist(key) )
            return true;
        
        return false;
    }
    
    public MBeanWarehouse getData() {
        return data;
    }
}
