package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.mbeantool.cli.CLI_TreeBuilder;
import com.sun.tools.profiler.monitor.client.mbeantool.jmx.JMX_TreeBuilder;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.ApplicationViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.InstanceOverview;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.Viewer;
import com.sun.tools.profiler.monitor.client.mbeantool.watch.WatchManager;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;
import org.openide.explorer.propertysheet.PropertySheetView;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * Explorer panel showing the MBean tree and a property sheet for the selected node.
 */
public class MBeanTool extends ExplorerPanel {     
    /**
     * Kept transient and replaced by a fresh ExplorerManager when the panel has none yet.
     */
    private transient ExplorerManager manager;    
    
    private final boolean WINDOW = true;
    
    // Builds tree data.
    private TreeBuilder treeBuilder = null;
    
    // Tree View of MBeanToolData
    private static MBeanTreeView tree = null;
    
    // Root node of this apps tree
    private MBeanStatsContainerNode rootNode = null;
    
    // Shows properties of selected tree node.
    private PropertySheetView propView = null;
    
    // Some important states
    private boolean status = false;
    
    /**
     * This is static, so every MBeanTool shares one data panel and the last setDataPanel call
     * wins. The static addTabToDataPanel methods require it to have been set first.
     */
    private static JTabbedPane dataPanel = null;
    
    private MBeanTreeModel treeModel = null;
    
    private boolean connected = false;
    
    private MBeanGatherer gatherer = null;
    
    private JSplitPane panel = null;
    
    
    public MBeanTool() {
        initialize();
    }
    
    public MBeanTool(MBeanGatherer gatherer) {
        this.gatherer = gatherer;
        initialize();
    }
    
    /**
     * Builds the tree model, tree builder, tree view and property sheet,
     * and lays them out in a split pane.
     */
    private synchronized void initialize() {
        // This clears the old split pane so that refreshTree does not stack a second layout onto
        // this panel.
        removeAll();
        manager = getExplorerManager();
        
        if ( manager == null) {
            manager = new ExplorerManager();
        }
        try {
            // construct manager agents
            WatchManager wm = new WatchManager();
            
            treeModel = new MBeanTreeModel();           
            // Watches are cleared before the new model replaces the old tree.
            WatchManager.removeAllWatches();

            rootNode = new MBeanStatsContainerNode(treeModel, NbBundle.getMessage(MBeanTool.class, "ROOT_NODE_NAME"));
            
            treeBuilder = createTreeBuilder();

            setName("Profiler");

            propView = new PropertySheetView();
            
            // The tree view is static, so each new MBeanTool or refresh replaces the view that
            // expandNode uses.
            tree = new MBeanTreeView(treeBuilder);
            
            manager.setRootContext(rootNode);

            panel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
            panel.add(tree, JSplitPane.TOP);
            panel.add(propView, JSplitPane.BOTTOM);
            panel.setOneTouchExpandable(true);
            // The tree gets two thirds of any extra height. For example, 300 extra pixels give
            // about 201 to the tree and 99 to the property sheet.
            panel.setResizeWeight(0.67);

            setLayout(new BorderLayout());
            add(panel, BorderLayout.CENTER);

        } catch (Exception ex){
        // Any exception leaves the panel partly built. It is only printed.
        ex.printStackTrace();
        }               
    }
    
    // Resets the tree model, root node and tree builder for a new root context.
    public void changeRootContext() {
        treeModel = new MBeanTreeModel();           
        WatchManager.removeAllWatches();
        
        rootNode = new MBeanStatsContainerNode(treeModel, NbBundle.getMessage(MBeanTool.class, "ROOT_NODE_NAME"));
        
        treeBuilder = createTreeBuilder();
        
        manager.setRootContext(rootNode);        
    }

    /**
     * The builder of the gatherer's type for treeModel and rootNode. Only "JMX" and "CLI" pick a
     * builder. Any other type gives null, while start(), getGatherer() and tree selection all need
     * a builder. Without a gatherer the JMX builder makes its own.
     */
    private TreeBuilder createTreeBuilder() {
        String gathererType = (gatherer == null) ? "JMX" : gatherer.getType();
        if (gathererType.equals("JMX")) {
            return new JMX_TreeBuilder(treeModel, rootNode, gatherer);
        }
        else if (gathererType.equals("CLI")) {
            return new CLI_TreeBuilder(treeModel, rootNode, gatherer);
        }
        else {
            return null;
        }
    }
    
    /**
     * This needs an MBeanTool to have been initialized, because the tree view is static.
     */
    public static void expandNode(Node node) {
        tree.expandNode(node);
    }
    
    public boolean isConnected() {
        return getGatherer().connectionEstablished();
    }
    
    public MBeanTreeView getMBeanTreeView() {
        return tree;
    }
    
    public PropertySheetView getPropertyView() { 
        return propView;
    }
    
    /**
     * This returns the builder's gatherer, so treeBuilder must be non-null.
     */
    public MBeanGatherer getGatherer() {
        return treeBuilder.getGatherer();
    }

    /**
     * The path is resolved by this module's class loader, so it is relative to the classpath root.
     * A missing resource yields null, and the tab has no icon.
     */
    private static ImageIcon createImageIcon(String path) {
        java.net.URL imgURL = MBeanTool.class.getClassLoader().getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            return null;
        }
    }    
    
    /**
     *  DataPanel is where all Viewer data goes
     */
    public void setDataPanel(final JTabbedPane dataPanel) {
        this.dataPanel = dataPanel;
        // Each call adds another listener, so calling this twice on the same panel opens the popup
        // twice per click.
        this.dataPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent me) {
                int modifiers = me.getModifiers();
                // Only the right button opens the menu.
                if (me.getButton() == MouseEvent.BUTTON3) {
                    showPopup(me.getX(), me.getY());
                }
            }
        });
    } 
    
    private void showPopup(final int x, final int y) {
        // Close on right click
        JMenuItem closeItem = new JMenuItem(NbBundle.getMessage(MBeanTool.class, "Close"));
        closeItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The tab is looked up again from the saved coordinates when Close is chosen.
                removeTabFromDataPanel(x,y);
            }
        });
        
        // Close All on right click
        JMenuItem closeAllItem = new JMenuItem(NbBundle.getMessage(MBeanTool.class, "Close_All"));
        closeAllItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                removeAllTabsFromDataPanel();
            }
        });
        JMenuItem items[] = {closeItem, closeAllItem};         
        MBeanToolDataTabPopup popup = new MBeanToolDataTabPopup(items);            
        // A click outside every tab shows no menu.
        if (dataPanel.indexAtLocation(x,y) == -1) {
            return;
        }            
        popup.show(dataPanel, x, y);        
    }
    
    class MBeanToolDataTabPopup extends JPopupMenu {

        public MBeanToolDataTabPopup(JMenuItem items[]) {
            for (int i = 0; i < items.length; ++i) {
                add (items[i]);
            }
        }
    }    
     
    /**
     * Rebuild the tree and its panels.
     */
    public synchronized void refreshTree() {
        initialize();        
    }
    
    public synchronized void addOverViewTab() {
        dataPanel.removeAll();
        // The first child of the root is taken as the application group (the instance node on
        // the command line path). With no children, nextElement throws NoSuchElementException.
        Node applicationGroupNode = (Node) rootNode.getChildren().nodes().nextElement();
        // get application nodes
        applicationGroupNode.getChildren().getNodesCount();
        
        // Set children from TopLevel Application Nodes
        java.util.Enumeration nodes = applicationGroupNode.getChildren().nodes();          
        int numNodes = applicationGroupNode.getChildren().getNodesCount();        
        // A single child is shown directly, whatever its type. Zero children go to the else branch
        // and give an empty overview.
        if (numNodes == 1) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            dataPanel.addTab(NbBundle.getMessage(MBeanTool.class, "OVERVIEW"), null, new ApplicationViewer(childNode), NbBundle.getMessage(MBeanTool.class, "EJB_CONTAINER_OVERVIEW"));
            return;
        }
        else { // > 1
            java.util.Vector v = new java.util.Vector(10);
            
            while (nodes.hasMoreElements()) {
                MBeanNode childNode = (MBeanNode) nodes.nextElement();
                MBeanWrapper mbean = (MBeanWrapper) childNode.getBean();
                // Only nodes whose "type" property is "application" go into the overview.
                if (mbean.getProperty("type").equals("application") )
                    v.addElement(childNode);
            }
                
            MBeanNode applicationNodes[] = new MBeanNode[v.size()];
            nodes = v.elements();
            int i = 0;
            while (nodes.hasMoreElements()) {
                applicationNodes[i++] = (MBeanNode)nodes.nextElement();
            }
            dataPanel.addTab(NbBundle.getMessage(MBeanTool.class, "OVERVIEW"), null, new InstanceOverview(applicationNodes), NbBundle.getMessage(MBeanTool.class, "EJB_CONTAINER_OVERVIEW"));
            return;            
        }
    }
    
    public static void addTabToDataPanel(Viewer view) {
        // The new tab is also selected. This needs setDataPanel first.
        dataPanel.addTab(view.getName(), null, view, view.getToolTipText());
        dataPanel.setSelectedComponent(view);        
    }
    
    public static void addTabToDataPanel(Viewer view, String pathToIcon) {
        ImageIcon icon = createImageIcon(pathToIcon);
        dataPanel.addTab(view.getName(), icon, view, view.getToolTipText());
        dataPanel.setSelectedComponent(view);        
    }    

    public void removeTabFromDataPanel(int x, int y) {
        int index = dataPanel.indexAtLocation(x,y);
        if (index == -1)
            return;
        dataPanel.remove(index);
    }
    
    public void removeAllTabsFromDataPanel() {
        dataPanel.removeAll();
    }
        
    public void open() {
        super.open();
        start();
    }

    public synchronized void start() {
        // Tree contents are loaded here, not in the constructor, so the tree stays empty until
        // open or start is called.
        treeBuilder.populateTree();
    }
}
