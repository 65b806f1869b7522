/*
 * Menu action that removes an MBean watch through the RemoveMBeanWatchCookie of the single
 * selected node. CookieAction checks the selection, then performAction delegates to the cookie,
 * with the label from the cookie's bundle and help from the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class RemoveMBeanWatchAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            RemoveMBeanWatchCookie.class
        };
    }

    protected int mode () {
        // Enabled only when exactly one node is selected and it offers the cookie.
        return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
        // The mode and cookie checks ensure nodes[0] exists and yields a non-null cookie here.
        RemoveMBeanWatchCookie myCookie = (RemoveMBeanWatchCookie) nodes[0].getCookie (RemoveMBeanWatchCookie.class);
        myCookie._removeMBeanWatch();
    }

    public String getName () {
        return NbBundle.getMessage (RemoveMBeanWatchCookie.class, "REMOVE_WATCH_ACTION"); // NOI18N
    }

    protected String iconResource () {
        // Its icon differs from the one the other MBean actions in this package use.
        return "/com/sun/tools/profiler/nonsource/yellowBall.gif"; // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    public boolean asynchronous() {
        return false;
    }

    public boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * Returns true when the selection matches the mode and cookie classes.
     */
    protected boolean enable(Node[] nodes) {
        return super.enable(nodes);
    }

    @Override
    protected void initialize () {
        super.initialize ();
    }
}
