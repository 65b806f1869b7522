/*
 * Menu action that opens an MBean view through the ViewMBeanCookie of the single selected node.
 * CookieAction checks the selection before performAction delegates to the cookie, and help comes
 * from the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class ViewMBeanAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            ViewMBeanCookie.class
        };
    }

    protected int mode () {
        return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
        ViewMBeanCookie myCookie = (ViewMBeanCookie) nodes[0].getCookie (ViewMBeanCookie.class);
        // The exactly-one mode and the cookie check ensure nodes[0] exists and offers this cookie.
        myCookie._openMBeanView();
    }

    public String getName () {
       // Unlike the sibling actions, this one looks up its label in the bundle of the action class
       // rather than the cookie class.
       return NbBundle.getMessage (ViewMBeanAction.class, "SHOW_VIEW_ACTION"); // NOI18N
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
        // Reports enabled to every caller regardless of the selection, while enable still applies
        // mode and cookie checks.
        return true;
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
