/*
 * Menu action that asks the RefreshMBeanDataCookie of the single selected node to reload its MBean
 * data. CookieAction checks the selection before performAction delegates, and the label and help
 * come from the bundle and the transaction view.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.actions;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CookieAction;

public class RefreshMBeanDataAction extends CookieAction {
    protected Class[] cookieClasses () {
        return new Class[] {
            RefreshMBeanDataCookie.class
        };
    }

    protected int mode () {
        return MODE_EXACTLY_ONE;
    }

    protected void performAction (Node[] nodes) {
        // The exactly-one mode and the cookie class check mean nodes[0] is present and offers this
        // cookie here.
        RefreshMBeanDataCookie myCookie = (RefreshMBeanDataCookie) nodes[0].getCookie (RefreshMBeanDataCookie.class);
        myCookie._refreshMBeanData();
    }

    public String getName () {
        return NbBundle.getMessage (RefreshMBeanDataCookie.class, "REFRESH_MBEAN_DATA_ACTION"); // NOI18N
    }

    protected String iconResource () {
        return "/com/sun/tools/profiler/nonsource/ShowEjbViewActionIcon.gif"; // NOI18N
    }

    public HelpCtx getHelpCtx() {
        return ProfilerStartup.getTransactionView().getHelpCtx();
    }

    public boolean asynchronous() {
        // The refresh runs synchronously on the thread that invokes the action.
        return false;
    }

    public boolean isEnabled() {
        // Reports enabled to every caller regardless of the selection, while enable still checks
        // mode and cookie.
        return true;
    }

    /**
     * Defers to the cookie and mode checks of the superclass.
     */
    protected boolean enable(Node[] nodes) {   
        return super.enable(nodes);
    }

    @Override
    protected void initialize () {
        super.initialize ();
    }
}
