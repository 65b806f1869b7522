/*
 * Base panel for the MBean viewers. Each instance gets a white background and is added to the
 * ViewManager as it is built. The node constructor takes the display name from the bean's name
 * property, or from its type when name is absent. Subclasses supply getDisplayName and redraw, and
 * they fall back to a bundle text when displayName is null.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.util.ViewManager;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public abstract class Viewer extends JPanel {

    public String displayName = null;

    
    public Viewer() {
        setBackground(Color.white);
        // This runs before any subclass constructor body, so the viewer is registered before its
        // components exist.
        registerWithViewManager(this);
    }

    public Viewer(MBeanNode node) {
        this();
        MBeanWrapper mbean = (MBeanWrapper) node.getBean();
        displayName = mbean.getProperty("name");
        if(displayName == null)
            displayName = mbean.getProperty("type");
        setName(displayName);
    }
    
    public abstract String getDisplayName();
    
    public abstract void redraw();

    public void registerWithViewManager(Viewer viewer) {
        ViewManager.addView(this);
    }
    
    // useful method for headers
    protected Box getCenteredBox(JComponent c) {
	// Glue on both sides of c takes up the spare width, so c sits in the middle of the box.
	Box b = Box.createHorizontalBox();
	b.add(Box.createHorizontalGlue());
	b.add(c);
	b.add(Box.createHorizontalGlue());
	return b;
    }
    
        /* This method causes the viewer to make sure it is redrawn
        as up to date as possible
     */
    public void open() {
    }
    
        // a good implementation of showBorder for a titled border looks like this:
    public void showBorder(boolean borderOn) {
	// Passing false leaves whatever border is already set.
	if (borderOn) {
	    setBorder(getTitledBorder());
        }
    }

    private TitledBorder getTitledBorder() {
	Border loweredetched = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
	TitledBorder title = BorderFactory.createTitledBorder(loweredetched, getDisplayName());
	title.setTitleJustification(TitledBorder.LEFT);
	return title;
    }
    
    public static Color getBackgroundColor() {
	return Color.WHITE;
    }

}
