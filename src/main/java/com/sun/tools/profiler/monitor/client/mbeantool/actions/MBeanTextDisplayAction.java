/*
 * Menu action that opens a text view of MBean information through the MBeanTextDisplayCookie of
 * the first selected node. Its own enable test replaces the mode-based check of CookieAction, and
 * performAction then hands the work to that cookie. The label comes from the cookie's bundle and
 * help comes from the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class MBeanTextDisplayAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            MBeanTextDisplayCookie.class
        };
    }

    public int mode () {
        return MODE_ANY;
    }

    protected void performAction (Node[] nodes) {
        // Only the first node is used, even when several are selected. Enable has already
        // confirmed that this node offers the cookie, so the lookup here returns non-null.
        MBeanTextDisplayCookie myCookie = (MBeanTextDisplayCookie) nodes[0].getCookie (MBeanTextDisplayCookie.class);
        myCookie._openMBeanInfo();
    }

    public String getName () {
        return NbBundle.getMessage (MBeanTextDisplayCookie.class, "SHOW_TEXT_VIEW_ACTION"); // NOI18N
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
        return super.isEnabled();
    }

    /**
     * Returns true when the first selected node has an MBeanTextDisplayCookie.
     */
    protected boolean enable(Node[] nodes) {   
        // Each null and length guard runs before the cookie lookup, so an empty or null selection
        // disables the action without throwing.
        return nodes != null && nodes.length > 0
            && nodes[0] != null && nodes[0].getCookie (MBeanTextDisplayCookie.class) != null;
    }

    @Override
    protected void initialize () {
        super.initialize ();
    }

}
