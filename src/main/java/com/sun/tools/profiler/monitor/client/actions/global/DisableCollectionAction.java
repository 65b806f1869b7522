/*
 * Builds the main-project action that turns profiling collection off, plus the static hook
 * CollectorConstants uses to enable or disable it. Its enable check asks CollectorConstants for
 * both the collector state and whether the project is a server app. Performing it queues the work
 * on the Swing event thread and shows the redeploy message without waiting for that work. The
 * queued work acts only on a local server: it removes the web.xml filter, turns off profiling on a
 * running server or strips the preprocessor tag from domain.xml otherwise, then marks collection
 * off, which flips all three actions.
 */
package com.sun.tools.profiler.monitor.client.actions.global;

import com.sun.tools.ide.asplugin.api.ServerProperties;
import com.sun.tools.profiler.discovery.DomainPsuedoJAXBParser;
import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.monitor.client.WebXMLPsuedoParser;
import com.sun.tools.profiler.utils.HidableMessage;

import java.io.File;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.netbeans.api.project.Project;
import org.netbeans.modules.j2ee.deployment.devmodules.spi.J2eeModuleProvider;
import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.netbeans.spi.project.ui.support.MainProjectSensitiveActions;
import org.netbeans.spi.project.ui.support.ProjectActionPerformer;

/**
 * Action provider to disable collection for a project.
 */
public class DisableCollectionAction {
	
        /**
         * Set by disableMainProjectProfiler; setEnabled does nothing until then, and each new call
         * replaces the stored action.
         */
        private static Action action = null;
        
        private static final boolean debug = false;
         
	
	protected boolean asynchronous() {
		return false;
	}
	
	public String getName() {
		return "Disable Collection";
	}
	
	public org.openide.util.HelpCtx getHelpCtx() {
		String helpID = org.openide.util.NbBundle.getMessage(com.sun.tools.profiler.monitor.client.actions.global.DisableCollectionAction.class, "TRANS_VIEW_HELP_ID"); // NOI18N
		return new org.openide.util.HelpCtx(helpID);
	}
	
	protected String iconResource() {
		return "com/sun/tools/profiler/monitor/client/icons/ProfilerActionIcon.gif"; // NOI18N
	}
        
        /**
         * True only when collection is on and the project has a module provider; the query also
         * advances the round counter in CollectorConstants.
         */
        public static boolean enabled(Project project) {
            return CollectorConstants.getCollectorOn(project) && CollectorConstants.isAnEntApp();
        }
        
        public static void setEnabled(boolean arg) {
            if (action == null) {
                return;
            } 
            action.setEnabled(arg);
        }
        
        public static void disableProfiler(final Project project) {
            final Runnable doRunnable=new Runnable() {
                   public void run() {
                        
                        final J2eeModuleProvider webmod = (J2eeModuleProvider)project.getLookup().lookup (J2eeModuleProvider.class);
        
                        final String serverInstanceID = webmod.getServerInstanceID();
                        final InstanceProperties ip = 
                                InstanceProperties.getInstanceProperties(serverInstanceID);
                        if (ip == null) {
                            return;
                        }
                        // Location and domain are concatenated directly, and domain.xml is taken
                        // from the config folder beneath them.
                        final String instanceName = ip.getProperty( "LOCATION") + ip.getProperty( "DOMAIN"); //NOI18N
                        String xmlLocation = instanceName + File.separator +
                                "config" + File.separator + "domain.xml"; //NOI18N
                         
                        final ServerProperties serverProperties = 
                                ServerProperties.getServerProperties(serverInstanceID, null);
                        // A remote server is left untouched, and collection is not marked off for
                        // it.
                        if (serverProperties.isLocal()){
                            WebXMLPsuedoParser webxmlparser = new WebXMLPsuedoParser (project);
                            webxmlparser.removeFilter();
                            // A running server is switched off through its properties; for a
                            // stopped one the domain.xml file is edited instead.
                            if (serverProperties.isRunning()) {
                                serverProperties.disableProfiling();
                            } else {
                                DomainPsuedoJAXBParser parser = 
                                        ServiceLocator.getDomainParser(xmlLocation);
                                parser.removePreprocessorTag();
                            }
                            // This also disables this action and the show action, and enables the
                            // enable action.
                            CollectorConstants.setCollectorOn(false);
                        }
                    }
                    };
                    // The queued work runs later on the event thread; the message below is shown
                    // without waiting for it.
                    SwingUtilities.invokeLater(doRunnable);
                HidableMessage msg = new HidableMessage("REDEPLOY_MSG1"); //NOI18N
                msg.showDialog();
        }
		
        public static void log(String s) {
            System.out.println("DisableCollectionAction::" + s); //NOI18N
        }
     
        public static Action disableMainProjectProfiler() {
        // The platform passes the current main project, which may be null, to enable and to
        // perform.
        action = MainProjectSensitiveActions.mainProjectSensitiveAction(
            new ProjectActionPerformer() {
                public boolean enable(Project project) {
                    // With no main project the action stays disabled.
                    if (project == null) {
                        return false;
                    }
                    return enabled(project);
                }
                public void perform(Project project) {
                    disableProfiler(project);
                }
            },
            org.openide.util.NbBundle.getMessage(DisableCollectionAction.class, "DISABLE_PROFILER"), // NOI18N
            null
        );
        return action;
    }
	
}
