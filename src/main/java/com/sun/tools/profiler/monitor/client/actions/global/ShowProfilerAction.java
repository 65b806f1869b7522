/*
 * Builds the main-project action that opens the performance monitor for a project with collection
 * on. showProfiler first warns, through a modal dialog with a single OK button, when the server is
 * not running, then opens the profiler either way. The server state comes from CollectorConstants,
 * which checks the project it last read rather than the one passed here.
 */
package com.sun.tools.profiler.monitor.client.actions.global;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;

import java.awt.Dialog;

import javax.swing.Action;

import org.netbeans.api.project.Project;
import org.netbeans.spi.project.ui.support.MainProjectSensitiveActions;
import org.netbeans.spi.project.ui.support.ProjectActionPerformer;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * Action provider to illuminate the Performance Monitor Window.
 */
public class ShowProfilerAction {
    
    /**
     * Set by showProfilerAction; setEnabled does nothing until then.
     */
    private static Action action = null;
    private static final boolean debug = false;
    
    public static void showProfiler(Project project) {
        // Checks the server of the project CollectorConstants last read, which the enable checks
        // set from the main project.
        boolean serverIsRunning = CollectorConstants.isServerRunning();
        if (!serverIsRunning) {
            Object[] options = new Object[]{DialogDescriptor.OK_OPTION};
            Object initialValue = options[0];
            int optionsAlign = 0;
            HelpCtx helpCtx = HelpCtx.DEFAULT_HELP;
            // A modal dialog, so setVisible blocks until OK is pressed, and the profiler opens
            // only after the dialog closes.
            DialogDescriptor dd  =
                    new DialogDescriptor(
                    //message
                    NbBundle.getMessage(ShowProfilerAction.class,
                    "SERVER_NOT_RUNNING"), //NOI18N
                    //title
                    NbBundle.getMessage(ShowProfilerAction.class, "WARNING"), //NOI18N
                    //modal
                    true,
                    //options
                    options,
                    //initial value
                    DialogDescriptor.OK_OPTION,
                    //option align
                    optionsAlign,
                    //help context
                    helpCtx,
                    //action listener
                    null
                    );
            Dialog dialog =
                    DialogDisplayer.getDefault().createDialog(dd);
            dialog.setVisible(true);
        }
        // Reached whether or not the server was running; the warning does not stop the profiler
        // from opening.
        ProfilerStartup ps = new ProfilerStartup(project);
        ps.openProfiler();
    }
    
    public static void log(String s) {
        System.out.println("ShowProfilerAction::" + s); //NOI18N
    }
    
    public static void setEnabled(boolean arg) {
        if (action == null) {
            return;
        } 
        action.setEnabled(arg);
    }
    
    public static boolean enabled(Project project) {
        // Same condition as the disable action, so setCollectorOn turns both on or off together.
        return CollectorConstants.getCollectorOn(project) && CollectorConstants.isAnEntApp();
    }
    
    public static Action showProfilerAction() {
        action = MainProjectSensitiveActions.mainProjectSensitiveAction(
            new ProjectActionPerformer() {
                public boolean enable(Project project) {
                    if (project == null) {
                        return false;
                    }
                    return enabled(project);
                }
                public void perform(Project project) {
                    showProfiler(project);
                }
            },
            org.openide.util.NbBundle.getMessage(ShowProfilerAction.class, "SHOW_PROFILER"), // NOI18N
            null
        );
        return action;
    }
    
}
