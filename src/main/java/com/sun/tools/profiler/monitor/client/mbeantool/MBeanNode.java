/*
 * Presents one MBeanWrapper as an explorer node. The wrapper is the bean and holds the state
 * (properties, attributes, refresh rate, watch flag, last-modified time). The node adds an icon
 * chosen by the MBean's type property, context actions, and a property sheet described by
 * MBeanNodeBeanInfo. Actions reach the node through cookies registered in the constructor, each
 * forwarding to a method here. A refresh rate set on a node is pushed down to every child node,
 * and the watch entry in the popup follows the wrapper's watch flag.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.AddMBeanWatchAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.AddMBeanWatchCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.MBeanTextDisplayAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.MBeanTextDisplayCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.RefreshMBeanDataAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.RefreshMBeanDataCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.RemoveMBeanWatchAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.RemoveMBeanWatchCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.ViewMBeanAction;
import com.sun.tools.profiler.monitor.client.mbeantool.actions.ViewMBeanCookie;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.Viewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.util.MBeanViewFactory;
import com.sun.tools.profiler.monitor.client.mbeantool.watch.Watch;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.SimpleBeanInfo;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.Action;

import org.openide.actions.PropertiesAction;
import org.openide.nodes.BeanNode;
import org.openide.nodes.Children;
import org.openide.nodes.CookieSet;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * A wrapper for the MBeans stored in the system.
 *
 */
public class MBeanNode extends BeanNode implements PropertyChangeListener {

    private MBeanWrapper mbean;
    private Class beanClass = null;
    private SimpleBeanInfo info;

    /**
     * Maps an MBean type property value to an icon base path and is loaded once when the class
     * initializes; if the resource is missing or unreadable the stack trace is printed and the map
     * stays empty, so every node gets the default icon.
     */
    static java.util.Properties icons = new Properties();

    static {
        InputStream ins = null;
        try {
            Class thisClass = MBeanNode.class;
            ins = thisClass.
                    getResourceAsStream(
                    "/com/sun/tools/profiler/nonsource/MBeanTypesToIcons.properties");
            icons.load(ins);
        } catch (Exception ioe) {
            ioe.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (java.io.IOException closeEx) {
                }
            }
        }
    } 

    public MBeanNode(MBeanWrapper mbeanWrapper) throws IntrospectionException {
        super(mbeanWrapper, new Children.Array());
        addPropertyChangeListener(this);
        this.mbean = mbeanWrapper;

        // The type property picks the node icon here and again when a view tab is opened.
        String type = mbean.getProperty("type");
        info = new MBeanNodeBeanInfo();

        setIconBase(getIconBase(type));
        setName("beanNode");
        setDisplayName(mbeanWrapper.getName());
        setShortDescription(NbBundle.getMessage(MBeanNode.class,
                "MBEAN_NODE_DESCRIPTION"));

        // Each cookie lets the matching action class, which finds it in the node's cookie set,
        // call private methods of this node; the two watch cookies both route to setWatchActive
        // with opposite values.
        CookieSet cookies = getCookieSet();
        cookies.add(new ViewMBeanCookie() {
            public void _openMBeanView() {
                MBeanNode.this.openMBeanView();
            }
        });

        cookies.add(new MBeanTextDisplayCookie() {
            public void _openMBeanInfo() {
                MBeanNode.this.openMBeanInfo();
            }
        });

        cookies.add(new RefreshMBeanDataCookie() {
            public void _refreshMBeanData() {
                MBeanNode.this.refreshMBeanData();
            }
        });

        cookies.add(new AddMBeanWatchCookie() {
            public void _addMBeanWatch() {
                MBeanNode.this.setWatchActive(true);
            }
        });

        cookies.add(new RemoveMBeanWatchCookie() {
            public void _removeMBeanWatch() {
                MBeanNode.this.setWatchActive(false);
            }
        });
    }

    /**
     * A null type or a type with no entry in the map falls back to the generic method icon, so the
     * result is never null.
     */
    private String getIconBase(String type) {
        String icon = (type == null) ? null : icons.getProperty(type);
        if (icon == null) {
            icon = "com/sun/tools/profiler/nonsource/method";
        }

        return icon;
    }

    private void openMBeanView() {

        // When the factory has no specialized viewer for this MBean the plain text display opens
        // instead; otherwise the tab uses the type's icon with .gif appended to the icon base.
        Viewer v = 
	            MBeanViewFactory.createMBeanView(this);
        if (v == null) {
            openMBeanInfo();
            return;
        }
        MBeanTool.addTabToDataPanel(v, 
	      getIconBase(mbean.getProperty("type")) + ".gif");
    }

    private void openMBeanInfo() {
        Viewer v = 
	           MBeanViewFactory.createMBeanTextDisplay(this);
        MBeanTool.addTabToDataPanel(v);
    }

    public void refreshMBeanData() {
        // Starts a RefreshMBeanDataThread for this node and returns without waiting for it.
        RefreshMBeanDataThread thread =
                new RefreshMBeanDataThread( this );
        thread.start();
    }

    public void setLastModified( String lastModified ) {
        mbean.setLastModified( lastModified );
    }

    public String getLastModified() {
        return mbean.getLastModified();
    }

    public long getLastModifiedLong() {
        return mbean.getLastModifiedLong();
    }

    public boolean isWatchActive() {
        return mbean.isWatchActive();
    }

    public void setWatchActive( boolean watchActive ) {
        // The flag is stored on the wrapper first, then a Watch is constructed for this node on
        // every call, whether the flag is turned on or off.
        mbean.setWatchActive( watchActive );
        new Watch( this );
    }

    public long getRefreshRateSec() {
        // Integer division truncates, so a rate of 2500 ms shows as 2 seconds.
        return mbean.getRefreshRate()/1000;
    }

    public void setRefreshRateSec( long seconds ) {
        // Values below one second are raised to one, so entering 0 or -5 stores 1000 ms.
        if ( seconds < 1 ) {
            seconds = 1;
        }
        setRefreshRate( seconds * 1000 );
    }

    public long getRefreshRate() {
        return mbean.getRefreshRate();
    }

    public void setRefreshRate(long refreshRate) {
        mbean.setRefreshRate(refreshRate);
        // The rate cascades through the whole subtree by recursion; every child must be an
        // MBeanNode or the cast throws ClassCastException.
        Enumeration e = getChildren().nodes();
        while (e.hasMoreElements()) {
            MBeanNode node = (MBeanNode) e.nextElement();
            node.setRefreshRate(refreshRate);
        }
    }

    public String getFormattedName() {
        return mbean.getName();
    }

    public Properties getProperties() {
        return mbean.getProperties();
    }

    public String getFormattedProperties() {
        Properties p = mbean.getProperties();
        return getFormattedStringFromProperties(p);
    }

    public Properties getAttributes() {
        return mbean.getAttributes();
    }

    public String getFormattedAttributes() {
        Properties p = mbean.getAttributes();
        return getFormattedStringFromProperties(p);
    }

    /**
     * Writes one key = value line per entry in the table's enumeration order, which is not sorted;
     * an empty table yields an empty string, and a non-String value prints as null because
     * getProperty returns null for it.
     */
    private String getFormattedStringFromProperties(Properties p) {
        StringBuffer sb = new StringBuffer(1000);
        Enumeration keys = p.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement().toString();
            sb.append(key).append(" = ").append(p.getProperty(key));
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * The default action opens the text display of the MBean.
     *
     * @return the preferred action
     */
    public Action getPreferredAction() {
        return (SystemAction)
                SystemAction.get(MBeanTextDisplayAction.class);
    }

    private void openWatchWindow() {
    }

    /**
     * Rebuilt on each call so the second entry matches the current watch state: Remove while
     * watching, Add otherwise. The null entries become menu separators.
     */
    protected SystemAction[] createActions() {

        Class watchClass;
        if (isWatchActive()) {
            watchClass = RemoveMBeanWatchAction.class;
        } else {
            watchClass = AddMBeanWatchAction.class;
        }

        return new SystemAction[]{
                    (SystemAction)
                            SystemAction.get(RefreshMBeanDataAction.class),
                    (SystemAction)
                            SystemAction.get(watchClass),
                    null,
                    (SystemAction)
                            SystemAction.get(ViewMBeanAction.class),
                    (SystemAction)
                            SystemAction.get(MBeanTextDisplayAction.class),
                    null,
                    (SystemAction)
                            SystemAction.get(PropertiesAction.class)
                };
    }

    /**
     * The popup's actions: the same list as getActions().
     */
    public Action[] getActions(boolean context) {
        // The context flag is ignored; both forms return a fresh array from createActions.
        return getActions();
    }

    public SystemAction[] getActions() {
        return createActions();
    }

    /**
     * Help context.
     *
     * @return the help context for this node
     */
    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    /**
     * Builds the property sets from the node's bean info.
     */
    public Node.PropertySet[] getPropertySets() {
        // Uses BeanNode's computeProperties with the custom MBeanNodeBeanInfo.
        Sheet sheet = new Sheet();
        Sheet.Set props;
        BeanNode.Descriptor disc;

        // Introspects this node against MBeanNodeBeanInfo, so the sheet shows the descriptors
        // defined there, backed by this node's getters and setters; only the ordinary properties
        // go into the single set, and expert or hidden ones are left out.
        disc = computeProperties(this, info);

        props = Sheet.createPropertiesSet();
        props.put(disc.property);
        props.addPropertyChangeListener(this);

        Node.PropertySet[] sets = {props};
        return sets;
    }

    public void propertyChange( PropertyChangeEvent evt ) {
    }

    /**
     * The wrapper, not the node, is the bean handed to BeanNode's constructor, and it is returned
     * here.
     */
    public Object getBean() {
        return mbean;
    }

    /**
     * The copy shares the same MBeanWrapper, so refresh rate and watch changes made through either
     * node show in both; null is returned if construction fails.
     */
    public MBeanNode copyNode() {
        try {
            MBeanNode copy = new MBeanNode( mbean );
            return copy;
        } catch (Exception e) {
            return null;
        }
    }
    
    
}
