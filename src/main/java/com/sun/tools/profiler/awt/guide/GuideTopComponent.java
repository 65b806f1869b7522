/*
 * Shows a guide window of four tabs along its bottom edge, each tab an embedded HTML browser
 * opened on a help page. The constructor sets the title from the bundle, then builds the tabs: the
 * i-th localized title goes with the page whose path the bundle holds under key Html0 to Html3,
 * loaded as a class resource.
 */
package com.sun.tools.profiler.awt.guide;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.JTabbedPane;

import org.openide.awt.HtmlBrowser;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

public class GuideTopComponent extends TopComponent {
    
    private JTabbedPane container = null;
    
    public GuideTopComponent() {
        setName(NbBundle.getMessage(GuideTopComponent.class, "GUIDE_TC_TITLE"));
        setDisplayName(NbBundle.getMessage(GuideTopComponent.class, "GUIDE_TC_TITLE"));
        setupGUI();
    }
    
    private void setupGUI() {
        setLayout( new BorderLayout() );
        container = new JTabbedPane(JTabbedPane.BOTTOM);
        String[] titles = {
            NbBundle.getMessage( GuideTopComponent.class, "Examine_Application_HTTP_Transactions" ),
            NbBundle.getMessage( GuideTopComponent.class, "Examine_EJB_Container_Statistics" ),
            NbBundle.getMessage( GuideTopComponent.class, "Examine_Application_Method_Runtimes" ),
            NbBundle.getMessage( GuideTopComponent.class, "Examine_Server_Memory_Usage" )
        };
        // The bound 4 must match the length of titles and the number of HtmlN keys in the bundle;
        // a fifth pass would overrun titles.
        for( int i=0; i<4; i++ ) {
            String key = "com-sun-tools-profiler-awt-guide-Html" + i;
            String URLString = NbBundle.getMessage(GuideTopComponent.class, key);
            URL guide = GuideTopComponent.class.getResource(URLString);
            // Both flags off gives a bare page view with no toolbar or status line.
            HtmlBrowser browser = new HtmlBrowser( false, false );
            browser.setURL(guide);
            container.addTab( titles[i], browser );
        }
        add( container, BorderLayout.CENTER );
    }
    
    public String preferredID() {
        return "Guide-TopComponent";
    }
    
    public int getPersistenceType () {
        // Never persisted, so the window is not restored with the saved window layout on the next
        // start.
        return PERSISTENCE_NEVER;
    }
    
    
}
