package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import javax.swing.Action;

import org.openide.actions.OpenLocalExplorerAction;
import org.openide.actions.PropertiesAction;
import org.openide.actions.ToolsAction;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * Container node for MBean statistics nodes.
 */
public class MBeanStatsContainerNode extends AbstractNode {

  
    /**
     * Starts with an empty children array. Every instance has the same programmatic name, so only
     * the display name distinguishes containers.
     */
    public MBeanStatsContainerNode(MBeanTreeModel model, String displayName) {
        super(new Children.Array());

        setIconBase("com/sun/tools/profiler/nonsource/ProfilerActionIcon");
        super.setName("MBEAN_CONTAINER");
        setDisplayName(displayName);
        setShortDescription(NbBundle.getMessage(MBeanStatsContainerNode.class,
                "HINT_node"));
    }

    /**
     * The default action opens the node in a local explorer view.
     */
    public Action getPreferredAction() {
          return (SystemAction) SystemAction.get(OpenLocalExplorerAction.class);
    }

    /** Get actions for this node.
     * These may be used in a menu, for example.
     * @return list of actions
     */
    public Action[] getActions(boolean context) {
        // Null entries are menu separators.
        return new SystemAction[] {
                   (SystemAction) SystemAction.get(OpenLocalExplorerAction.class),
                   null,
                   (SystemAction) SystemAction.get(ToolsAction.class),
                   null,
                   (SystemAction) SystemAction.get(PropertiesAction.class)
        };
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
     * Makes sure the sheet contains a properties set.
     */
    @Override
    protected Sheet createSheet () {
        // Guarantees the sheet has a Sheet.PROPERTIES set even when the superclass provides none,
        // so code adding properties need not check for null.
        Sheet sheet = super.createSheet ();
        Sheet.Set props = sheet.get (Sheet.PROPERTIES);
        if (props == null) {
            props = Sheet.createPropertiesSet ();
            sheet.put (props);
        }
        return sheet;
    }
}
