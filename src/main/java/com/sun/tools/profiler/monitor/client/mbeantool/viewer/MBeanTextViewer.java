/*
 * Shows an MBean's formatted text in a scrollable text area, read once when the viewer is built
 * and again on each redraw.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.openide.util.NbBundle;

public class MBeanTextViewer extends Viewer {
    
    JTextArea area = null;
    private MBeanWrapper mbean = null;
    
    public MBeanTextViewer(MBeanNode node) {
        super(node);
        mbean = (MBeanWrapper)node.getBean();
        String s = mbean.formattedDisplay();
        area = new JTextArea(s);
        setLayout(new BorderLayout());
        add(new JScrollPane(area), BorderLayout.CENTER);
    }
    
    public String getDisplayName() {
        if (displayName == null) {
            return NbBundle.getMessage(MBeanTextViewer.class, "Mbean");
        }
        return displayName;
    }

    /**
     * Reads the formatted text afresh and replaces the whole content of the area, so anything
     * typed into the area is lost.
     */
    public void redraw() {
        String s = mbean.formattedDisplay();
        area.setText(s);
    }
    
}
