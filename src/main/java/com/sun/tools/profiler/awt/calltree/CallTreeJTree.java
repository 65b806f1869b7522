/*
 * Shows a CallTree as a Swing tree: the JTree draws a CallTreeModel built from the tree, and a
 * nested renderer labels each CallNode with an icon and its text, adding a percent share for nodes
 * that have a parent node. The component listens to its own mouse events. A popup trigger over
 * blank space offers the sort metrics; each one sets the CallTree metric, re-sorts every node's
 * children and tells the model the structure changed. A trigger over a node remembers that node
 * and offers a jump to its method's source.
 */
package com.sun.tools.profiler.awt.calltree;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * @see            CallTree
 */
public class                     CallTreeJTree extends JTree implements
                                 MouseListener {

      /**
       * Two menus answer the same mouse listener: popup for gestures off any row, methodPopup for
       * gestures on a node.
       */
      JPopupMenu                 popup;
      JPopupMenu                 methodPopup;
      CallTree                   tree;
      private static ImageIcon   methodIcon;
      private static ImageIcon   rootWallIcon;
      private static ImageIcon   rootCPUIcon;
      private static ImageIcon   rootInvocationIcon;
      /**
       * Set by showPopup just before methodPopup appears and read by its view-source action; it
       * stays null until the popup gesture has landed on a node.
       */
      CallNode                   selectedNode;

  static {
    // Icons are static, so they load once per class; if loading throws, the message is printed and
    // any icon not yet assigned stays null, which the renderer then passes on as no icon.
    try {
      methodIcon = new ImageIcon(CallTreeJTree.class.getResource("/com/sun/tools/profiler/nonsource/method.gif"));
      rootWallIcon = new ImageIcon(CallTreeJTree.class.getResource("/com/sun/tools/profiler/nonsource/clock.gif"));
      rootCPUIcon = new ImageIcon(CallTreeJTree.class.getResource("/com/sun/tools/profiler/nonsource/CPU.gif"));
      rootInvocationIcon = new ImageIcon(CallTreeJTree.class.getResource("/com/sun/tools/profiler/nonsource/count.gif"));
    } catch (Exception ex) {
      // Images could not be loaded.  Print error message and continue
      System.out.println(
             ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("ICON_ERROR_MESSAGE"));
    }
  }

  /**
   * The component registers itself as its own mouse listener, so callers need no extra setup for
   * the popups to work.
   */
  public                         CallTreeJTree(CallTree t) {
    super(new CallTreeModel(t));
    tree = t;
    addMouseListener(this);

    // Tell JTree what kind of cell renderer we will use
    setCellRenderer(new CallTreeRenderer());

    // set the popup menu
    setPopup();
  }

  private void                   setPopup() {
    popup = new JPopupMenu();
    JMenuItem menuItem
      = new JMenuItem(ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").
        getString("WALL_MENU_ITEM"));
    menuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // set the metric, sort the calls on it, show the new order
          tree.setMetric(CallTree.METRIC_WALLCLOCK);
          // Sorting reorders children in place, breadth first from the root node, by the metric
          // just set; structureChanged must follow or the JTree keeps showing the old order.
          tree.sort();
          ((CallTreeModel)getModel()).structureChanged();
        }
    });

    popup.add(menuItem);
    menuItem = new JMenuItem(ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").
      getString("INVOCATIONS_MENU_ITEM"));
    menuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // set the metric, sort the calls on it, show the new order
          tree.setMetric(CallTree.METRIC_INVOCATIONS);
          tree.sort();
          ((CallTreeModel)getModel()).structureChanged();
        }
    });
    popup.add(menuItem);

    // now do the method popup menu
    methodPopup = new JPopupMenu();
    menuItem = new JMenuItem(ResourceBundle.getBundle
      ("com/sun/tools/profiler/awt/calltree/Bundle").
      getString("VIEW_SOURCE_MENU_ITEM"));
    menuItem.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Acts on whichever node the last popup gesture over a node recorded.
          selectedNode.getMethod().warpToSource();
        }
    });
    methodPopup.add(menuItem);
  }

  private void                   showPopup(MouseEvent e) {
    // getPathForLocation gives null when the point is not on a row, which chooses the metric menu
    // over the method menu.
    TreePath selPath = getPathForLocation(e.getX(),e.getY());
    if (selPath != null) {
      selectedNode = (CallNode)selPath.getLastPathComponent();
      methodPopup.show(e.getComponent(),e.getX(),e.getY());
    } else {
      popup.show(e.getComponent(),e.getX(),e.getY());
    }
  }

  /**
   * The trigger check runs in clicked, pressed and released because platforms differ in which
   * mouse event reports the popup gesture.
   */
  public void                    mouseClicked(MouseEvent e) {
    if (e.isPopupTrigger()) {
      showPopup(e);
    }
  }

  public void                    mouseEntered(MouseEvent e) {}

  public void                    mouseExited(MouseEvent e) {}

  public void                    mousePressed(MouseEvent e) {
    if (e.isPopupTrigger()) {
      showPopup(e);
    }
  }

  public void                    mouseReleased(MouseEvent e) {
    if (e.isPopupTrigger()) {
      showPopup(e);
    }
  }

  class                          CallTreeRenderer extends JLabel
                                 implements TreeCellRenderer {
    //This class renders tree nodes.

    public Component             getTreeCellRendererComponent(JTree jtree,
                                   Object value, boolean selected,
                                   boolean expanded, boolean leaf, int row,
                                   boolean hasFocus) {

      CallNode treeobj = (CallNode)value;
      ImageIcon icon = null;
      String tooltip = null;
      // Only a node with no parent node, such as rootNode, which CallTree never gives one, gets a
      // metric icon; for a metric other than wall clock or invocations it gets no icon at all.
      if (treeobj.getParentNode() != null) {
        // this is not a root, set the Image for a method
        icon = methodIcon;
      } else {
        // this is a root.  set the image for a root based on the time metric
        if (tree.getMetric() == CallTree.METRIC_WALLCLOCK) {
          icon = rootWallIcon;
        } else if (tree.getMetric() == CallTree.METRIC_INVOCATIONS) {
          icon = rootInvocationIcon;
        }
      }
      // The tooltip keeps the plain node text, while a child's label puts getPercent first, e.g.
      // "25% " before the name.
      tooltip = treeobj.toString();
      // a call shows its share of its parent in the current metric
      setText(treeobj.getParentNode() == null ? tooltip : treeobj.getPercent() + "% " + tooltip);
      setIcon(icon);
      setToolTipText(tooltip);
      return this;
    }
  }
}
