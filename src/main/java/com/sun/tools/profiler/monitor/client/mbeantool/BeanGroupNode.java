/*
 * A grouping node in the MBean tree whose bean is simply its name string, shown as the display
 * name above an empty child array that callers fill with the nodes grouped beneath it. Its only
 * action, also the default, opens the properties window, and its help context comes from the
 * profiler's transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import java.beans.IntrospectionException;

import javax.swing.Action;

import org.openide.actions.PropertiesAction;
import org.openide.nodes.BeanNode;
import org.openide.nodes.Children;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

public class BeanGroupNode extends BeanNode {

    String displayName = null;

    public BeanGroupNode( String name ) throws IntrospectionException {
        super(name, new Children.Array());
	displayName = name;
        setIconBase("com/sun/tools/profiler/nonsource/J2EEApplicationClientAdd16");
        // Every group gets the same node name beanNode; the given name appears only as the display
        // name.
        setName("beanNode");
        setDisplayName(displayName);
        setShortDescription(NbBundle.getMessage(BeanGroupNode.class,
                "MBEAN_NODE_DESCRIPTION"));
    }

    public Action getPreferredAction() {
        return (SystemAction) SystemAction.get(PropertiesAction.class);
    }

    /** Get actions for this node.
    * These may be used in a menu, for example.
    * @return list of actions
    */
    public Action[] getActions(boolean context) {
        return new SystemAction[] {
                   (SystemAction) SystemAction.get(PropertiesAction.class)
               };
    }

    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    /**
     * Returns the name given to the constructor, the same string passed to super as the bean.
     */
    public Object getBean() {
        return displayName;
    }

    
}
