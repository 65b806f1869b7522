/*
 * Builds the main-project action that turns collection on, paired with the disable action through
 * the shared state in CollectorConstants. Its enable check is the inverse of the disable check on
 * collector state, but it still requires a server app. Performing it runs instrumentProject on the
 * main project.
 */
package com.sun.tools.profiler.monitor.client.actions.global;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.utils.HidableMessage;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.netbeans.api.project.Project;
import org.netbeans.spi.project.ui.support.MainProjectSensitiveActions;
import org.netbeans.spi.project.ui.support.ProjectActionPerformer;

/**
 * Action provider to enable collection for a given project.
 */
public class EnableCollectionAction {

    /**
     * Created by instrumentAction; setEnabled ignores calls until then.
     */
    private static Action action = null;    
    private static final boolean debug = false;
    
    protected boolean asynchronous() {
        return false;
    }
    
    public String getName() {
        return "Enable Collection";
    }
    
    public org.openide.util.HelpCtx getHelpCtx() {
        String helpID = org.openide.util.NbBundle.getMessage(com.sun.tools.profiler.monitor.client.actions.global.EnableCollectionAction.class, "TRANS_VIEW_HELP_ID");
        return new org.openide.util.HelpCtx(helpID);
    }
    
    protected String iconResource() {
        return "com/sun/tools/profiler/monitor/client/icons/ProfilerActionIcon.gif"; // NOI18N
    }

    /**
     * checkForInstrumentation queues its work on the event thread; queued after it, the project's
     * collector state is read again, which also updates all three actions. The redeploy message
     * shows only when collection came on.
     */
    public static void instrumentProject(final Project project) {
        ProfilerStartup ps = new ProfilerStartup(project);
        ps.checkForInstrumentation();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (CollectorConstants.readCollectorOn(project)) {
                    HidableMessage msg = new HidableMessage("REDEPLOY_MSG2"); //NOI18N
                    msg.showDialog();
                }
            }
        });
    }

    public static boolean enabled(Project project) {
        // The query advances the shared round counter, so this check counts as one of the three
        // per round.
        return !CollectorConstants.getCollectorOn(project) && CollectorConstants.isAnEntApp();
    }

    public static void setEnabled(boolean arg) {
        if (action == null) {
            return;
        } 
        action.setEnabled(arg);
    }       
 
   /**
    * Each call replaces the stored action, so setEnabled reaches only the most recently created
    * one.
    */
   public static Action instrumentAction() {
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
                    instrumentProject(project);
                }
            },
            org.openide.util.NbBundle.getMessage(EnableCollectionAction.class, "ENABLE_PROFILER"), // NOI18N
            null
        );
        return action;
          
    }

       
    
   private static void log(String s) {
        System.out.println("EnableCollectionAction::" + s); //NOI18N
    }
}
