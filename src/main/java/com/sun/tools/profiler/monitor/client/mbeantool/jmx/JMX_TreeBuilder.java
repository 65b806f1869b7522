/*
 * Builds a node tree of MBeans below a given root node, using an MBeanGatherer for lookups and the
 * MBeanTreeModel to create the nodes. populateTree reads a properties resource that maps each
 * group name to an object name pattern, adds one BeanGroupNode per group under the root, and
 * passes a shallow bean for that pattern to addToTree. addToTree expands wildcard names into
 * concrete beans, adds each bean through the model, and recurses into the children the gatherer
 * reports. The same gatherer serves tree building, full definition of beans and close, so it has
 * to be set before any of them run; the constructor does this.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.jmx;

import com.sun.tools.profiler.monitor.client.mbeantool.BeanGroupNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanStatsContainerNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanTreeModel;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.TreeBuilder;

import java.beans.IntrospectionException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;

public class JMX_TreeBuilder implements TreeBuilder {

    MBeanGatherer mbeanGatherer = null;
    MBeanTreeModel  model = null;
    MBeanStatsContainerNode rootNode = null;
    
    /**
     * Keeps the model and root as given. A null gatherer is replaced by a new JMX_MBeanGatherer,
     * so the gatherer field is non-null once construction finishes.
     */
    public JMX_TreeBuilder(MBeanTreeModel model, MBeanStatsContainerNode rootNode, MBeanGatherer gatherer) {
        this.model = model;
        this.rootNode = rootNode;
        
        setGatherer(gatherer);
    }

    
    public void populateTree() {
        try {
            Properties branches = new Properties();
            // If the resource is absent the stream is null, Properties.load then throws
            // NullPointerException, and the outer catch prints it, leaving the root with no
            // groups.
            InputStream in = this.getClass().getResourceAsStream("/com/sun/tools/profiler/nonsource/TreeBuilder.properties");
            try {
                branches.load(in);
            }
            finally {
                if(in != null) {
                    in.close();
                }
            }
            String[] keys = {"Applications"};
            for(int i = 0; i < keys.length; i++) {
                String name = (String)keys[i];
                String pattern = branches.getProperty(name);
                // The group node goes under the root before its beans are gathered, so a failure
                // while gathering leaves an empty group in the tree.
                BeanGroupNode node = new BeanGroupNode(name);
                rootNode.getChildren().add(new Node[] { node });
                addToTree(node, mbeanGatherer.createShallowMBean(pattern));
            }
        }
        catch (IntrospectionException ise) {
            ise.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Returns true only when the chosen gatherer reports an established connection. The field is
     * replaced whether or not that gatherer is connected.
     */
    public boolean setGatherer(MBeanGatherer gatherer) {
        if(gatherer == null) {
            mbeanGatherer = new JMX_MBeanGatherer();
        }
        else {
            mbeanGatherer = gatherer;
        }
        if(mbeanGatherer != null) {
            if(mbeanGatherer.connectionEstablished()) {
                return true;
            }
        }
        return false;
    }
    
    
    public MBeanGatherer getGatherer() {
        return mbeanGatherer;
    }
    
    
    public void close() {
        mbeanGatherer.close();
    }
    
    
    public MBeanTreeModel getModel() {
        return model;
    }
    
    
    void addToTree(AbstractNode parent, MBeanWrapper mbean) {
        if((mbean == null) || (parent == null)) {
            return;
        }
        // A wildcard name is expanded into the matching beans, skipping the server's own applications
        if(mbean.getObjectNameString().indexOf("*") != -1) {
            MBeanWrapper[] mbeans = mbeanGatherer.createMBeans(mbean.getObjectNameString());
            if(mbeans == null) {
                return;
            }
            for(int i = 0; i < mbeans.length; i++) {
                String name = mbeans[i].getName();
                if(!name.equalsIgnoreCase("admingui") &&
                        !name.equalsIgnoreCase("adminapp") &&
                        !name.equalsIgnoreCase("__ejb_container_timer_app") &&
                        !name.equalsIgnoreCase("MEjbApp") &&
                        !name.equalsIgnoreCase("com_sun_web_ui")) {
                    addToTree(parent, mbeans[i]);
                }
            }
            return;
        }
        MBeanNode node = null;
        try {
            // If the model throws, node stays null, so this bean and its whole subtree are left
            // out while its siblings are still added.
            node = (MBeanNode)model.addChild(parent, mbean);
        }
        catch (IntrospectionException ise) {
            ise.printStackTrace();
        }

        if(node == null) {
            return;
        }
        // Children are added depth first, in the order of the returned Vector, under the node just
        // created.
        Vector children = mbeanGatherer.gatherChildren(mbean);
        if(children == null) {
            return;
        }
        Enumeration e = children.elements();
        while(e.hasMoreElements()) {
            MBeanWrapper child = (MBeanWrapper)e.nextElement();
            addToTree(node, child);
        }
    }
    
    
    /**
     * Anything that is not an MBeanWrapper, null included, is ignored.
     */
    public void fullyDefineMBean(Object mbean) {
        if(mbean instanceof MBeanWrapper) {
            fullyDefineMBean((MBeanWrapper)mbean);
        }
    }
    
    
    void fullyDefineMBean(MBeanWrapper mbean) {
        mbeanGatherer.fullyDefineMBean(mbean);
        // The flag is set only after the gatherer returns, so a bean whose definition throws stays
        // unmarked.
        mbean.setFullyDefined(true);
    }
    
    
    void fullyDefineMBean(DefaultMutableTreeNode node, MBeanWrapper mbean) {
        fullyDefineMBean(mbean);
    }
    
}
