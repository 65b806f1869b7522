/*
 * Renders tree rows whose user object is an MBeanWrapper with an icon picked by the wrapper's
 * identifier. The constructor loads, once, a properties table from the classpath that maps
 * identifiers to icon resource paths. An identifier with no entry, or with an image that cannot be
 * found, falls back to the "null_icon" entry. Rows with any other user object keep the
 * superclass's default rendering.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class MBeanTreeCellRenderer extends DefaultTreeCellRenderer {
    
    Properties mbeanTypes = null;
    
    public MBeanTreeCellRenderer() {
        super();
        mbeanTypes = new Properties();
        InputStream iconSource = null;
        try {
            iconSource = this.getClass().getResourceAsStream("/com/sun/tools/profiler/nonsource/MBeanTypesToIcons.properties");
            mbeanTypes.load(iconSource);
        }
        catch (IOException e) {
            // With no table, every MBean row is drawn without an icon.
            mbeanTypes = null;
        }
        finally {
            // Closing happens whether or not loading succeeded, and a failure to close is ignored.
            if (iconSource != null) {
                try {
                    iconSource.close();
                }
                catch (IOException e) {
                }
            }
        }
    }
    
    private ImageIcon createImageIcon(String path) {
        
        // A null path means the identifier had no entry in the table, and the null result makes
        // the caller try the fallback.
        if (path == null)
            return null;
        
        java.net.URL imgURL = this.getClass().getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {            
            return null;
        }
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
    boolean leaf, int row, boolean hasFocus) {
        // The superclass sets the text, colors and default icon first; the code below only
        // replaces the icon and tooltip for MBean rows.
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
        Object o = node.getUserObject();
        if (o instanceof MBeanWrapper) {
            MBeanWrapper mbean = (MBeanWrapper) o ;
            String type = mbean.getIdentifier();
            String iconPath = null;
            
            // A null identifier is looked up directly under the fallback key.
            if (type == null)
                type = "null_icon";
            
            ImageIcon icon = null;
            if (mbeanTypes == null) {
                icon = null;
            }
            else {
                // An identifier with no entry gives a null path, so createImageIcon returns null
                // and the "null_icon" path is tried next.
                icon = createImageIcon( (String) mbeanTypes.get(type));
                if (icon == null) {
                    icon = createImageIcon( (String) mbeanTypes.get("null_icon"));
                }
            }
            setIcon(icon);
            setToolTipText(mbean.getName());
            
        }
        return this;
    }
}
