/*
 * Opens a 600x600 window that shows the J2EE application tree model from AppDiscovery in a
 * scrollable, read-only JTree with custom folder and leaf icons. A discovery failure is only
 * printed, and the frame is built anyway.
 */
package com.sun.tools.profiler.test;

import com.sun.tools.profiler.discovery.AppDiscovery;
import com.sun.tools.profiler.discovery.AppDiscoveryException;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * Frame showing the discovered J2EE applications as a tree.
 */
public class AppTree extends JFrame {

    private JTree tree;
    private DefaultTreeModel model;

    public AppTree() {
      super("J2EE Application Discovery");
      this.setSize(600, 600);

      try {
        model = AppDiscovery.getJ2EETreeModel();
      } catch (AppDiscoveryException e) {
        e.printStackTrace();  
      }
      tree = new JTree(model);
      DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
      // Icons are loaded by relative file name, so they resolve against the current working
      // directory.
      renderer.setOpenIcon(new ImageIcon("opened.gif"));
      renderer.setClosedIcon(new ImageIcon("closed.gif"));
      renderer.setLeafIcon(new ImageIcon("leaf.gif"));
      tree.setCellRenderer(renderer);
      tree.setShowsRootHandles(true);
      tree.setEditable(false);

      JScrollPane scrollPane = new JScrollPane(tree);
      getContentPane().add(scrollPane, BorderLayout.CENTER);
      // Closing the window ends the whole JVM.
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      setVisible(true);
    }

    public static void main(String[] args) {
      new AppTree();
    }
}
