/*
 * Menu action that opens the watch window through the OpenWatchWindowCookie of the single selected
 * node. CookieAction checks the selection before performAction delegates to the cookie, and the
 * label and help come from the bundle and the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class OpenWatchWindowAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            OpenWatchWindowCookie.class
        };
    }

    protected int mode () {
        return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
        // One selected node with a non-null cookie is guaranteed by the exactly-one mode and the
        // cookie class check.
        OpenWatchWindowCookie myCookie = (OpenWatchWindowCookie) nodes[0].getCookie (OpenWatchWindowCookie.class);
        myCookie._openWatchWindow();
    }

    public String getName () {
        return NbBundle.getMessage (OpenWatchWindowCookie.class, "SHOW_WATCH_ACTION"); // NOI18N
    }

    protected String iconResource () {
        return "/com/sun/tools/profiler/nonsource/ShowEjbViewActionIcon.gif"; // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    public boolean asynchronous() {
        return false;
    }

    public boolean isEnabled() {
        // Reports enabled to every caller, whatever the selection, while enable still applies the
        // superclass selection checks.
        return true;
    }

    /**
     * Enablement rests on the cookie and mode checks of the superclass.
     */
    protected boolean enable(Node[] nodes) {   
        return super.enable(nodes);
    }

    @Override
    protected void initialize () {
        super.initialize ();
    }
}
