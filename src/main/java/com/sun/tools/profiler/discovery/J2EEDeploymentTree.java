/*
 * Shows deployed J2EE modules as a Swing tree whose nodes carry an instrumentation state (1 all, 2
 * some, 3 none) and lets the user switch that state. A mouse click or the space key reaches
 * J2EETreeListener. The listener flips the chosen node, pushes the new value down to every
 * descendant, walks up to recompute the ancestors, and then notifies the single
 * InstrumentationListener. DeploymentTreeRenderer draws each node as an icon plus a checkbox whose
 * look follows that state. The remaining public methods report method states to J2EEIntegration,
 * save and restore the states, compare this tree with a rebuilt one, and copy states into this
 * tree from an old tree or from a Properties map.
 */
package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedClass;
import com.sun.tools.profiler.discovery.deployment.DeployedEJB;
import com.sun.tools.profiler.discovery.deployment.DeployedEJBJar;
import com.sun.tools.profiler.discovery.deployment.DeployedMethod;
import com.sun.tools.profiler.discovery.deployment.DeployedPackage;
import com.sun.tools.profiler.discovery.deployment.DeployedServlet;
import com.sun.tools.profiler.discovery.deployment.DeployedSupportClassContainer;
import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.InstrumentationState;
import com.sun.tools.profiler.discovery.deployment.J2EEDeployedApplication;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Stack;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A JTree over a DefaultTreeModel of DefaultMutableTreeNode objects. The editable flag given to
 * the constructor decides whether clicks and the space key may change states, and whether the
 * drawn checkboxes are enabled.
 */
public class J2EEDeploymentTree extends JTree {
    /**
     * Checked by the listener before toggling on a click or the space key, and handed to the
     * renderer to enable or disable its checkboxes.
     */
    private boolean editable;
    private JPanel infoPanel;
    private JPanel perfPanel;

    /**
     * Icons shared by all trees. The renderer uses the All variants for state 1, the Some variants
     * for state 2, and the plain ones for any other value.
     */
    private static ImageIcon methodIcon;
    private static ImageIcon instrumentedMethodIcon;
    private static ImageIcon EJBIcon;
    private static ImageIcon EJBAllIcon;
    private static ImageIcon EJBSomeIcon;
    private static ImageIcon servletIcon;
    private static ImageIcon servletAllIcon;
    private static ImageIcon servletSomeIcon;
    private static ImageIcon WARIcon;
    private static ImageIcon WARAllIcon;
    private static ImageIcon WARSomeIcon;
    private static ImageIcon EARIcon;
    private static ImageIcon EARAllIcon;
    private static ImageIcon EARSomeIcon;
    private static ImageIcon applicationIcon;
    private static ImageIcon applicationAllIcon;
    private static ImageIcon applicationSomeIcon;
    private static ImageIcon packageIcon;
    private static ImageIcon packageSomeIcon;
    private static ImageIcon packageAllIcon;
    private static ImageIcon classIcon;
    private static ImageIcon classSomeIcon;
    private static ImageIcon classAllIcon;
    private static ImageIcon folderOpenIcon;
    private static ImageIcon folderOpenSomeIcon;
    private static ImageIcon folderOpenAllIcon;
    private static ImageIcon folderClosedIcon;
    private static ImageIcon folderClosedSomeIcon;
    private static ImageIcon folderClosedAllIcon;

    static {
        // Icons load from the classpath once per class. Any exception ends the block silently,
        // leaving that icon and every later one in this list null, and the renderer then sets
        // whatever value the field holds.
        try {
            methodIcon = new ImageIcon(
                             J2EEDeploymentTree.class.getResource(
                                 "/com/sun/tools/profiler/nonsource/method.gif"));
            instrumentedMethodIcon = new ImageIcon(
                                         J2EEDeploymentTree.class.getResource(
                                             "/com/sun/tools/profiler/nonsource/methodAll.gif"));
            EJBIcon = new ImageIcon(J2EEDeploymentTree.class.getResource(
                                        "/com/sun/tools/profiler/nonsource/EnterpriseJavaBean16.gif"));
            EJBAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/EnterpriseJavaBean16All.gif"));
            EJBSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/EnterpriseJavaBean16Some.gif"));
            servletIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/servlet.gif"));
            servletAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/servletAll.gif"));
            servletSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/servletSome.gif"));
            WARIcon = new ImageIcon(J2EEDeploymentTree.class.getResource(
                                        "/com/sun/tools/profiler/nonsource/War16.gif"));
            WARAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/War16All.gif"));
            WARSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/War16Some.gif"));
            EARIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/EnterpriseJavaBeanJar16.gif"));
            EARAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/EnterpriseJavaBeanJar16All.gif"));
            EARSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/EnterpriseJavaBeanJar16Some.gif"));
            applicationIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/J2EEApplication16.gif"));
            applicationAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/J2EEApplication16All.gif"));
            applicationSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/J2EEApplication16Some.gif"));

            packageIcon = new ImageIcon(
                              J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/package.gif"));
            packageSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/packagesome.gif"));
            packageAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/packageall.gif"));
            classIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/class.gif"));
            classSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/classsome.gif"));
            classAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/classall.gif"));
            folderOpenIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderOpen.gif"));
            folderOpenSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderOpensome.gif"));
            folderOpenAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderOpenall.gif"));
            folderClosedIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderClosed.gif"));
            folderClosedSomeIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderClosedsome.gif"));
            folderClosedAllIcon =
                new ImageIcon(J2EEDeploymentTree.class.getResource(
                                  "/com/sun/tools/profiler/nonsource/folderClosedall.gif"));
        } catch (Exception ex) {
        }
    }

    // Toggles the instrumentation state of tree nodes on click or selection
    public class J2EETreeListener extends MouseAdapter implements TreeSelectionListener {
        // reference to the tree it listens to
        private J2EEDeploymentTree j2eeTree = null;
        private DefaultTreeModel j2eeModel = null;
        /**
         * Last clicked path, overwritten on every click, including clicks that land outside any
         * row.
         */
        private TreePath selPath = null;

        /**
         * Stores the clicked node in the tree's selectedNode for any mouse button. The toggle
         * below happens only for the left button.
         */
        @Override
        public void mouseClicked(MouseEvent e) {
            super.mouseClicked(e);

            // getPathForLocation gives null for points outside every row, such as the empty area
            // below the last node.
            selPath = j2eeTree.getPathForLocation(e.getX(), e.getY());

            // return if clicked place is not selectable
            if (selPath == null) {
                return;
            }

            DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)selPath.getLastPathComponent();
            j2eeTree.selectedNode = node;

            // if it is a plain click, change instrumenation and do nothing else
            if ((e.getButton() == MouseEvent.BUTTON1) && editable) {
                handleNodeSelected(node);
            }
        }

        /**
         * Lets the space key act like a left click on the current selection. With nothing
         * selected, getSelectionPath() returns null, the resulting NullPointerException is caught,
         * and nothing changes.
         */
        public void mockMouseClick() {
            DefaultMutableTreeNode node = null;

            try {
                node =
                    (DefaultMutableTreeNode)j2eeTree.getSelectionPath().getLastPathComponent();
            } catch (NullPointerException npe) {
                // selection path is null
            }

            if (node != null && editable) {
                handleNodeSelected(node);
            }
        }

        // states: 1 = all instrumented, 2 = some instrumented, 3 = none
        private void handleNodeSelected(DefaultMutableTreeNode node) {
            // Only the clicked node is tested for an InstrumentationState. Every node below it is
            // cast without a test, so the whole subtree under a stateful node must carry
            // InstrumentationState user objects.
            if (!(node.getUserObject() instanceof InstrumentationState)) {
                return;
            }

            InstrumentationState topstate =
                (InstrumentationState)node.getUserObject();

            // switch all below to this state
            int stateValue = 0;

            // Toggle rule: a node at 3 turns on (1), and a node at 1 or 2 turns off (3). So
            // clicking a partially instrumented node clears it rather than completing it.
            if (topstate.getInstrumentationState() == 3) {
                stateValue = 1;
            } else {
                stateValue = 3;
            }

            // Depth-first walk of the whole subtree, the clicked node included, using an explicit
            // stack. Every visited node gets the same value; for example, a class set to 1 has all
            // of its method leaves set to 1 as well.
            Stack nodes = new Stack();
            nodes.push(node);
            DefaultMutableTreeNode n;
            InstrumentationState state;

            while (!(nodes.isEmpty())) {
                n = (DefaultMutableTreeNode)nodes.pop();
                state = (InstrumentationState)n.getUserObject();
                state.setInstrumentationState(stateValue);

                for (int i = 0; i < n.getChildCount(); i++)
                    nodes.push(n.getChildAt(i));
            }

            // repaint is only scheduled, so the ancestor updates made further down in this same
            // call are already in place when the tree paints.
            j2eeTree.revalidate();
            j2eeTree.repaint();

            // if the element was turned off, each parent becomes off when all
            // its children are off, otherwise partially instrumented
            if (stateValue == 3) {
                DefaultMutableTreeNode pnode =
                    (DefaultMutableTreeNode)node.getParent();

                while ((pnode != null) &&
                       (pnode.getUserObject() instanceof InstrumentationState)) {
                    InstrumentationState ins =
                        (InstrumentationState)pnode.getUserObject();

                    // An ancestor already at 3 ends the walk, and nothing above it is recomputed.
                    if (ins.getInstrumentationState() != 3) {
                        boolean childrenNone = true;

                        for (int i = 0; i < pnode.getChildCount(); i++) {
                            DefaultMutableTreeNode cnode =
                                (DefaultMutableTreeNode)pnode.getChildAt(i);
                            // The child cast is unchecked, so every child of a stateful ancestor
                            // must also carry an InstrumentationState.
                            childrenNone =
                                    (childrenNone &&
                                     (((InstrumentationState)cnode.getUserObject()).getInstrumentationState() ==
                                      3));
                        }

                        if (childrenNone ) {
                            ins.setInstrumentationState(3);
                        } else {
                            ins.setInstrumentationState(2);
                        }

                        pnode =
                                (DefaultMutableTreeNode)pnode.getParent();
                    } else {
                        // parent is already off, stop here
                        pnode = null;
                    }
                }
            }

            // Walk upward after switching on. An ancestor whose children are now all 1 becomes 1,
            // an ancestor at 3 with some child not at 1 becomes 2; after either the walk goes one
            // level higher. An ancestor at 1, or one at 2 with any child not at 1, ends the walk.
            if (stateValue == 1) {
                // if the element was turned on, partially instrumented parents
                // become fully instrumented once all their children are
                DefaultMutableTreeNode        pnode =
                    (DefaultMutableTreeNode)node.getParent();
                DefaultMutableTreeNode curnode = null;

                while ((pnode != null) &&
                       (pnode.getUserObject() instanceof InstrumentationState)) {
                    InstrumentationState ins =
                        (InstrumentationState)pnode.getUserObject();

                    if (ins.getInstrumentationState() != 1) {
                        boolean childrenAll = true;

                        for (int i = 0; i < pnode.getChildCount(); i++) {
                            DefaultMutableTreeNode cnode =
                                (DefaultMutableTreeNode)pnode.getChildAt(i);
                            childrenAll =
                                    (childrenAll &&
                                     (((InstrumentationState)cnode.getUserObject()).getInstrumentationState() ==
                                      1));
                        }

                        // Example: class C at 3 with methods m1 and m2 at 3. Turning m1 on gives C
                        // children at 1 and 3, so C goes from 3 to 2 and the walk climbs. Turning
                        // m2 on afterwards makes all children 1, so C becomes 1 and its package is
                        // checked the same way.
                        if (childrenAll ) {
                            ins.setInstrumentationState(1);
                            curnode =
                                    (DefaultMutableTreeNode)pnode.getParent();
                        } else if (ins.getInstrumentationState() == 3) {
                            ins.setInstrumentationState(2);
                            curnode =
                                    (DefaultMutableTreeNode)pnode.getParent();
                        }
                    }

                    // curnode is cleared on every pass, so an ancestor that matches neither case
                    // leaves pnode null and the loop stops.
                    pnode = curnode;
                    curnode = null;
                }
            }

            // Runs after every toggle that passed the state test at the top, even when no ancestor
            // changed. Nodes without state return early and skip it.
            notifyInstrumentationListener();
        }

        /**
         * Bound to one tree. The model is cast to DefaultTreeModel, which holds because the tree's
         * constructor accepts only that type.
         */
        J2EETreeListener(J2EEDeploymentTree tree1) {
            j2eeTree = tree1;
            j2eeModel = (DefaultTreeModel)tree1.getModel();
        }

        /**
         * Toggles the last selected node on each selection change. A null selection, such as after
         * the selection is cleared, is ignored, and no editable check is made here.
         */
        public void valueChanged(TreeSelectionEvent e) {
            DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)j2eeTree.getLastSelectedPathComponent();

            if (node == null) {
                return;
            }

            handleNodeSelected(node);
        }
    }

    /**
     * Created in the constructor and shared by the mouse listener and the space-key action.
     */
    private J2EETreeListener treeListener = null;

    public J2EEDeploymentTree(DefaultTreeModel treeModel, boolean editable) {
        super(treeModel);
        this.editable = editable;

        // getBundle and getString throw MissingResourceException when the bundle or the
        // APPTREE_TOOLTIP key is absent, which makes construction fail.
        setToolTipText(ResourceBundle.getBundle("com/sun/tools/profiler/discovery/Bundle").getString("APPTREE_TOOLTIP"));

        setCellRenderer(new DeploymentTreeRenderer(editable));
        perfPanel = null;
        infoPanel = null;

        treeListener = new J2EETreeListener(this);
        addMouseListener(treeListener);
        // SPACE is bound in the tree's default (focused) input map. The key therefore toggles only
        // while the tree has focus, and it acts on the current selection through mockMouseClick.
        getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "space");
        getActionMap().put("space",
                           new AbstractAction() {
                                public void actionPerformed(ActionEvent event) {
                                    fireMockMouseClick();
                                }
                            });
    }

    private void fireMockMouseClick() {
        treeListener.mockMouseClick();
    }

    /**
     * Walks every leaf from first to last. Only leaves holding a DeployedMethod are reported to
     * J2EEIntegration, and each call gets true only when the method's state is 1.
     */
    public Object getInstrumentationObject() {
        DefaultMutableTreeNode root =
            (DefaultMutableTreeNode)getModel().getRoot();
        for (DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)root.getFirstLeaf();
                leaf!=null; leaf = leaf.getNextLeaf()) {
            try {
                DeployedMethod method = null;
                if (leaf.getUserObject() instanceof DeployedMethod) {
                    method = (DeployedMethod) leaf.getUserObject();
                }
                if (method!=null) {
                    DefaultMutableTreeNode parent =
                        (DefaultMutableTreeNode) leaf.getParent();
                    Object obj = parent.getUserObject();
                    // The parent's type picks the call: an EJB passes the bean itself, a servlet
                    // passes the method's declaring class name, and a plain class passes its
                    // getClazz() name. Methods whose parent is none of these three types are not
                    // reported.
                    if (obj instanceof DeployedEJB) {
                        DeployedEJB ejb = (DeployedEJB)obj;
                        J2EEIntegration.addEJBMethodToInstrumentation(
                            ejb,method,
                            method.getInstrumentationState()==1);
                    } else if (obj instanceof DeployedServlet) {
                        DeployedServlet servlet = (DeployedServlet)obj;
                        String className = method.getDeclaringClassName();
                        J2EEIntegration.addServletMethodToInstrumentation(
                            className,method,
                            method.getInstrumentationState()==1);
                    } else if (obj instanceof DeployedClass) {
                        DeployedClass clazz = (DeployedClass)obj;
                        String className = clazz.getClazz();

                        J2EEIntegration.addClassMethodToInstrumentation(
                            className,method,
                            method.getInstrumentationState()==1);
                    }
                }
            } catch (J2EEIntegrationException e1) {
                e1.printStackTrace();
            }
        }
        // The result is whatever J2EEIntegration returns after all these calls, returned as
        // Object.
        return J2EEIntegration.getInstrumentationProperties();
    }

    /**
     * Visits every node breadth-first, root included, and calls saveInstrumentationState on each
     * one whose user object is an InstrumentationState.
     */
    public void saveInstrumentation() {
        DefaultMutableTreeNode root =
            (DefaultMutableTreeNode)getModel().getRoot();
        Enumeration childen = root.breadthFirstEnumeration();
        while (childen.hasMoreElements()) {
            DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)childen.nextElement();
            if (node.getUserObject() instanceof InstrumentationState) {
                InstrumentationState is =
                    (InstrumentationState)node.getUserObject();
                is.saveInstrumentationState();
            }
        }
    }

    /**
     * Same breadth-first walk as saveInstrumentation, calling restoreInstrumentationState on each
     * stateful node. It neither repaints the tree nor notifies the InstrumentationListener.
     */
    public void restoreInstrumentation() {
        DefaultMutableTreeNode root =
            (DefaultMutableTreeNode)getModel().getRoot();
        Enumeration childen = root.breadthFirstEnumeration();
        while (childen.hasMoreElements()) {
            DefaultMutableTreeNode node =
                (DefaultMutableTreeNode)childen.nextElement();
            if (node.getUserObject() instanceof InstrumentationState) {
                InstrumentationState is =
                    (InstrumentationState)node.getUserObject();
                is.restoreInstrumentationState();
            }
        }
    }

    /**
     * Returns false only when both trees have the same shape and the same node labels in the same
     * positions.
     */
    public boolean isUpdateNeeded(J2EEDeploymentTree newtree) {
        TreeModel model = getModel();
        TreeModel newmodel = newtree.getModel();
        Stack nodes = new Stack();
        nodes.push(model.getRoot());
        Stack newnodes = new Stack();
        newnodes.push(newmodel.getRoot());
        Object obj;
        Object newobj;
        // Both trees are walked depth-first in lock step; children are pushed in index order and
        // popped last-first. Example: old root children [a, b] and new root children [a, b, c].
        // After the roots match, b is popped against c, the labels differ, and true is returned.
        while (!nodes.isEmpty() && !newnodes.isEmpty()) {
            obj = nodes.pop();
            newobj = newnodes.pop();
            // Labels are compared through toString. For DefaultMutableTreeNode that is the user
            // object's text, so different objects with equal text count as the same.
            if (!obj.toString().equals(newobj.toString())) {
                return true;
            }
            for (int i=0;i<model.getChildCount(obj);i++) {
                nodes.push(model.getChild(obj,i));
            }
            for (int i=0;i<newmodel.getChildCount(newobj);i++) {
                newnodes.push(newmodel.getChild(newobj,i));
            }
        }
        // If one stack empties before the other, one tree has nodes the other lacks, which also
        // counts as needing an update.
        if (nodes.isEmpty() && newnodes.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Copies states from oldtree for each top-level child of this root whose label matches a
     * top-level child of the old root. If several old children share that label, the last one
     * found is used. The roots' own states are never copied.
     */
    public void setInstrumentation(J2EEDeploymentTree oldtree) {
        TreeModel model = getModel();
        TreeModel oldmodel = oldtree.getModel();
        Object root = model.getRoot();
        Object oldroot = oldmodel.getRoot();
        Object app;
        Object oldapp;
        for (int i=0;i<model.getChildCount(root);i++) {
            app = model.getChild(root,i);
            oldapp = null;
            for (int j=0;j<oldmodel.getChildCount(oldroot);j++) {
                Object obj = oldmodel.getChild(oldroot,j);
                if (app.toString().equals(obj.toString())) {
                    oldapp = obj;
                }
            }
            if (oldapp != null) {
                Stack nodes = new Stack();
                nodes.push(app);
                Stack oldnodes = new Stack();
                oldnodes.push(oldapp);
                DefaultMutableTreeNode n1;
                DefaultMutableTreeNode n2;
                // Nodes are paired by position in a lock-step depth-first walk, not looked up by
                // name. Raw state values are copied, ancestors are not recomputed, and no listener
                // is notified.
                while (!nodes.isEmpty() && !oldnodes.isEmpty()) {
                    n1 = (DefaultMutableTreeNode)nodes.pop();
                    n2 = (DefaultMutableTreeNode)oldnodes.pop();
                    if (n1.toString().equals(n2.toString())) {
                        if (n1.getUserObject() instanceof InstrumentationState &&
                            n2.getUserObject() instanceof InstrumentationState) {
                            InstrumentationState obj = (InstrumentationState)n1.getUserObject();
                            InstrumentationState oldobj = (InstrumentationState)n2.getUserObject();
                            obj.setInstrumentationState(oldobj.getInstrumentationState());
                        }
                    } else {
                        // A label mismatch skips both subtrees, but popping continues, so the
                        // remaining nodes still pair by position. Example: new children [a, x, c]
                        // and old children [a, b, c]. c matches c, x against b skips both
                        // subtrees, then a matches a and a's state is copied.
                        continue;
                    }

                    for (int k=0;k<model.getChildCount(n1);k++) {
                        nodes.push(model.getChild(n1,k));
                    }
                    for (int k=0;k<oldmodel.getChildCount(n2);k++) {
                        oldnodes.push(oldmodel.getChild(n2,k));
                    }

                }
            }
        }
    }

    /**
     * Turns on each method whose key is present with the value "true". Methods without a JFluid
     * signature are skipped, any other value leaves the method as it was, and no method is turned
     * off here.
     */
    public void setInstrumentation(Properties p) {
        if (p == null) {
            return;
        }
        TreeModel model = getModel();
        DefaultMutableTreeNode root =
            (DefaultMutableTreeNode)getModel().getRoot();
        for (DefaultMutableTreeNode leaf = (DefaultMutableTreeNode)root.getFirstLeaf();
                leaf!=null; leaf = leaf.getNextLeaf()) {
            DeployedMethod method = null;
            if (leaf.getUserObject() instanceof DeployedMethod) {
                method = (DeployedMethod) leaf.getUserObject();
            }
            if (method!=null) {
                String sig = method.getJFluidSignature();
                if (sig == null) {
                    continue;
                }
                String className = method.getDeclaringClassName();
                String methodNameToInstrument = method.getName();

                // Key example: class a.B, method run and signature S give the key a.B.runS,
                // because the signature is appended with no separator. Only method leaves change;
                // their ancestors keep their old states.
                String jfluidMethodName = className+"."+methodNameToInstrument+sig;
                String value = p.getProperty(jfluidMethodName);
                if (value != null && value.equals(String.valueOf(true))) {
                    method.setInstrumentationState(1);
                }
            }
        }
    }

    /**
     * At most one listener. setInstrumentationListener replaces any earlier one, and passing null
     * turns notification off.
     */
    private InstrumentationListener instList = null;
    /**
     * Set by the listener's mouseClicked for any mouse button that lands on a row.
     */
    private DefaultMutableTreeNode selectedNode = null;

    /**
     * Called after each toggle handled by J2EETreeListener, with no details of what changed.
     */
    public interface InstrumentationListener {
        public void instrumentationChanged();
    }

    public void setInstrumentationListener(InstrumentationListener il) {
        instList = il;
    }

    private void notifyInstrumentationListener() {
        if (instList != null) {
            instList.instrumentationChanged();
        }
    }

    /**
     * Each call returns a new JPanel holding an icon label and, for known node types, a checkbox.
     * The renderer's own label, set up by the super call, is not the component that gets shown.
     */
    class DeploymentTreeRenderer extends DefaultTreeCellRenderer {
        private boolean editable = true;

        public DeploymentTreeRenderer(boolean edit) {
            editable = edit;
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                      boolean selected,
                                                      boolean expanded,
                                                      boolean leaf, int row,
                                                      boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded,
                                               leaf, row, hasFocus);

            JPanel th = new JPanel();

            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            // Folder icons follow tree.isExpanded(row) rather than the expanded argument.
            boolean isExpanded = tree.isExpanded(row);
            Object treeobj = node.getUserObject();

            ImageIcon icon = null;
            String tooltip = null;
            boolean checkable = false;
            boolean checked = false;

            // The first matching instanceof test wins, so the order of the tests decides for any
            // type that matches more than one. In each branch, state 1 picks the All icon and is
            // checked, 2 picks the Some icon and is also checked, and any other value picks the
            // plain icon unchecked. Methods only split on 1 versus anything else.
            if (treeobj instanceof DeployedMethod) {
                if (((DeployedMethod)treeobj).getInstrumentationState() ==
                        1) {
                    icon = instrumentedMethodIcon;
                    checked = true;
                } else {
                    icon = methodIcon;
                }

                checkable = true;
                tooltip = ((DeployedMethod)treeobj).longName();
            } else if (treeobj instanceof DeployedServlet) {
                int instValue =
                    ((DeployedServlet)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = servletAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = servletSomeIcon;
                        checked = true;
                    } else {
                        icon = servletIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedServlet)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedEJB) {
                int instValue =
                    ((DeployedEJB)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = EJBAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = EJBSomeIcon;
                        checked = true;
                    } else {
                        icon = EJBIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedEJB)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedWAR) {
                int instValue =
                    ((DeployedWAR)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = WARAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = WARSomeIcon;
                        checked = true;
                    } else {
                        icon = WARIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedWAR)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedEJBJar) {
                int instValue =
                    ((DeployedEJBJar)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = EARAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = EARSomeIcon;
                        checked = true;
                    } else {
                        icon = EARIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedEJBJar)treeobj).toStringFull();
            } else if (treeobj instanceof J2EEDeployedApplication) {
                int instValue =
                    ((J2EEDeployedApplication)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = applicationAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = applicationSomeIcon;
                        checked = true;
                    } else {
                        icon = applicationIcon;
                    }
                }

                checkable = true;
                tooltip = ((J2EEDeployedApplication)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedSupportClassContainer) {
                int instValue =
                    ((DeployedSupportClassContainer)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    if (isExpanded) {
                        icon = folderOpenAllIcon;
                    } else {
                        icon = folderClosedAllIcon;
                    }

                    checked = true;
                } else {
                    if (instValue == 2) {
                        if (isExpanded) {
                            icon = folderOpenSomeIcon;
                        } else {
                            icon = folderClosedSomeIcon;
                        }

                        checked = true;
                    } else {
                        if (isExpanded) {
                            icon = folderOpenIcon;
                        } else {
                            icon = folderClosedIcon;
                        }
                    }
                }

                checkable = true;
                tooltip = ((DeployedSupportClassContainer)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedClass) {
                int instValue =
                    ((DeployedClass)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = classAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = classSomeIcon;
                        checked = true;
                    } else {
                        icon = classIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedClass)treeobj).toStringFull();
            } else if (treeobj instanceof DeployedPackage) {
                int instValue =
                    ((DeployedPackage)treeobj).getInstrumentationState();

                if (instValue == 1) {
                    icon = packageAllIcon;
                    checked = true;
                } else {
                    if (instValue == 2) {
                        icon = packageSomeIcon;
                        checked = true;
                    } else {
                        icon = packageIcon;
                    }
                }

                checkable = true;
                tooltip = ((DeployedPackage)treeobj).toStringFull();
            }

            JLabel label = new JLabel();
            label.setIcon(icon);

            JCheckBox checkBox = null;

            th.setBackground(Color.WHITE);

            if (checkable) {
                checkBox = new JCheckBox(treeobj.toString(), checked);
                // Alpha 0 makes the checkbox background transparent, so the white panel shows
                // through unless the row is selected.
                checkBox.setBackground(new Color(0, 0, 0, 0));
                // A renderer component only paints and receives no clicks. State changes come from
                // the tree's listener, while this flag only greys the checkbox when the tree is
                // not editable.
                checkBox.setEnabled(editable);

                th.setLayout(new BorderLayout());
                th.removeAll();
                th.add(label, BorderLayout.WEST);
                th.add(checkBox, BorderLayout.CENTER);

                // Change selection colors
                if (selected) {
                    checkBox.setBackground(getBackgroundSelectionColor());
                    checkBox.setForeground(Color.LIGHT_GRAY.brighter());
                }
            } else {
                // Unknown node types show only their text, with a null icon and no checkbox.
                label.setText(treeobj.toString());
                th.removeAll();
                th.add(label, BorderLayout.CENTER);
            }

            // Null for nodes of unknown type, which leaves the panel without a tooltip, so the
            // tree's own shows.
            th.setToolTipText(tooltip);

            return th;
        }
    }
}
