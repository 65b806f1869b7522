/*
 * Menu action that adds an MBean watch through the AddMBeanWatchCookie of the selected node.
 * CookieAction checks the selection against cookieClasses and mode, then calls performAction,
 * which hands the work to the cookie. The label comes from the bundle beside the cookie class, and
 * help comes from the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class AddMBeanWatchAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            AddMBeanWatchCookie.class
        };
    }

    protected int mode () {
        // Enabled only when a single node is selected and that node offers the cookie.
        return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
        // The mode and cookie checks ensure that nodes[0] exists and returns a non-null cookie by
        // the time this runs.
        AddMBeanWatchCookie myCookie = (AddMBeanWatchCookie) nodes[0].getCookie (AddMBeanWatchCookie.class);
        myCookie._addMBeanWatch ();
    }

    public String getName () {
        return NbBundle.getMessage (AddMBeanWatchCookie.class, "ADD_WATCH_ACTION"); // NOI18N
    }

    protected String iconResource () {
        return "/com/sun/tools/profiler/nonsource/ShowEjbViewActionIcon.gif"; // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    public boolean asynchronous() {
        // Returning false makes performAction run synchronously when the action is invoked.
        return false;
    }

    public boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * Enablement rests on the cookie and mode checks.
     */
    protected boolean enable(Node[] nodes) {   
        return super.enable(nodes);
    }

    @Override
    protected void initialize () {
        super.initialize ();
    }
}
