/*
 * Builds the monitoring tree from a gatherer. populateTree makes sure a gatherer exists, creating
 * a CLI_MBeanGatherer (whose constructor starts asadmin) when none was given. It then adds the
 * server instance as the root bean. addToTree adds a bean's node, loads its attributes and
 * recurses into the gathered children depth first, so each level costs one list command and one
 * get command. After building, if the gatherer's update delay is positive, the root node's
 * children get watches at that delay.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.cli;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanStatsContainerNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanTreeModel;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.TreeBuilder;
import com.sun.tools.profiler.monitor.client.mbeantool.watch.WatchManager;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;

/**
 * Constructs the MBean tree and loads the MBeans
 * with the assistance of an MBeanGatherer.
 *
 */
public class CLI_TreeBuilder implements TreeBuilder {
    
    private JTree tree;
    
    private final long MINUTE = 60 * 1000;
    
    private MBeanTreeModel model = null;
    private MBeanStatsContainerNode rootNode = null;
    private MBeanGatherer mbeanGatherer = null;
    /**
     * True when a gatherer was passed to the constructor, which does not check its connection;
     * otherwise it holds the result of setGatherer in populateTree.
     */
    private boolean connected = false;
        
    private boolean instanceNode = true;
        
    private PrintWriter mbeanLog = null;  
        
    /**
     * Creates a new MBeanTreeBuilder
     */
    public CLI_TreeBuilder(MBeanTreeModel model, MBeanStatsContainerNode rootNode) {
        this.model = model;
        this.rootNode = rootNode;
    }
    
    public CLI_TreeBuilder(MBeanTreeModel model, MBeanStatsContainerNode rootNode, MBeanGatherer gatherer) {
        this(model, rootNode);
        mbeanGatherer = gatherer;
        connected = true;
    }
    
    public void populateTree() {
        
        // first, establish connection
        if(mbeanGatherer == null) {
            connected = setGatherer(null);
        }
        // The cast requires a CLI_MBeanGatherer. Population continues even when connected is
        // false.
        String instance = ((CLI_MBeanGatherer)mbeanGatherer).getInstanceValue();
        
        addToTree(rootNode, mbeanGatherer.createShallowMBean(instance));
        
        long delay = mbeanGatherer.getUpdateDelay();
        if(delay > 0) {
            // Only the root node's direct children are passed to addWatches. With the CLI default
            // delay of 120000 ms, they are watched every two minutes.
            Node [] nodes = rootNode.getChildren().getNodes();
            
            WatchManager.addWatches(nodes, delay);
        }
    }
        
    /**
     * Adds all children of the given bean to the tree
     * by delegation to the MBeanGatherer.
     */
    void addToTree(AbstractNode parent, MBeanWrapper mbean) {
        
        if(mbean == null || parent == null) {
            return;
        }
        
        MBeanNode node = null;
        try {
            // The node is added before its attributes are loaded. If addChild throws, node stays
            // null and the whole branch is skipped.
            node = (MBeanNode)model.addChild(parent, mbean);
            mbeanGatherer.fullyDefineMBean(mbean);
        } catch(IntrospectionException ise) {
            ise.printStackTrace();
        } 
        if(node == null) {
            return;
        }
        
        Vector children = mbeanGatherer.gatherChildren(mbean);
        // A null result (a gatherer error) stops this branch; an empty vector simply adds no
        // children.
        if(children == null) return;

        Enumeration e = children.elements();
        while(e.hasMoreElements()) {
            MBeanWrapper child = (MBeanWrapper)e.nextElement();
            addToTree(node, child);
        }
        
    }
    
    /**
     * Return the tree associated with this builder.
     *
     * @return The currently built tree.
     */
    public JTree getTree() {
        return tree; 
    }

    public boolean isConnected() {
        return connected;
    }
    
    public void close() {
    }
    
    public void fullyDefineMBean(Object mbean) {
        mbeanGatherer.fullyDefineMBean((MBeanWrapper)mbean);
    }
    
    public MBeanGatherer getGatherer() {
        return mbeanGatherer;
    }
    
    public MBeanTreeModel getModel() {
        return model;
    }

    /** 
     * Set the MBeanGatherer used to construct the tree.
     */
    public boolean setGatherer(MBeanGatherer gatherer) {
        // Passing null creates a new CLI gatherer, which connects in its constructor. The result
        // reports whether that connection was established.
        if(gatherer == null) {
            mbeanGatherer = new CLI_MBeanGatherer();
        } else {
            mbeanGatherer = gatherer;
        }
        if((mbeanGatherer != null) && (mbeanGatherer.connectionEstablished()))
            return true;
        else
            return false;
    }
    
    /**
     * Write the new tree to a new File.
     */
    public void storeTree() {
        try {
            
            // A relative name, so the file is created in the working directory and overwritten on
            // each call. If writing fails, for example because the tree is not serializable, the
            // stack trace is printed.
            File newTreeFile = new File("monitoringToolSerializedTreeTemp");
            
            FileOutputStream fos = new FileOutputStream(newTreeFile);
            
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            
            oos.writeObject(tree);
            
            oos.flush();
            oos.close();
            
        } catch(Exception e1) {
            e1.printStackTrace();
        }
        
    }
    
    
}
