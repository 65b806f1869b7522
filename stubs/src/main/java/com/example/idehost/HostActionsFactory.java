/*
 * Part of the IDE host example, standing in for the IDE's project UI: the factory behind
 * MainProjectSensitiveActions. Its actions ask their performer whether they are enabled for the
 * main project whenever the host sets one, and perform on it.
 */
package com.example.idehost;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import org.netbeans.api.project.Project;
import org.netbeans.modules.project.uiapi.ActionsFactory;
import org.netbeans.spi.project.ui.support.FileActionPerformer;
import org.netbeans.spi.project.ui.support.ProjectActionPerformer;
import org.openide.util.ContextAwareAction;

/**
 * Makes the main-project-sensitive actions of the IDE host; the other kinds of project actions
 * are not offered by the host.
 */
public class HostActionsFactory implements ActionsFactory {

    private static final List<MainProjectAction> ACTIONS = new ArrayList<MainProjectAction>();
    private static Project mainProject = null;

    /**
     * Makes project the main project and asks every action made so far, in the order made,
     * whether it is enabled for it.
     * @param project the new main project, or null for none
     */
    public static synchronized void setMainProject(Project project) {
        mainProject = project;
        for (MainProjectAction action : ACTIONS) {
            action.refresh();
        }
    }

    public Action mainProjectSensitiveAction(ProjectActionPerformer performer, String name, Icon icon) {
        MainProjectAction action = new MainProjectAction(performer, name, icon);
        synchronized (HostActionsFactory.class) {
            ACTIONS.add(action);
            action.refresh();
        }
        return action;
    }

    private static class MainProjectAction extends AbstractAction {

        private final ProjectActionPerformer performer;

        MainProjectAction(ProjectActionPerformer performer, String name, Icon icon) {
            super(name, icon);
            this.performer = performer;
        }

        void refresh() {
            setEnabled(performer.enable(mainProject));
        }

        public void actionPerformed(ActionEvent e) {
            performer.perform(mainProject);
        }
    }

    public Action setAsMainProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action customizeProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action openSubprojectsAction() {
        throw new UnsupportedOperationException();
    }

    public Action closeProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action newFileAction() {
        throw new UnsupportedOperationException();
    }

    public Action deleteProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action copyProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action moveProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action newProjectAction() {
        throw new UnsupportedOperationException();
    }

    public ContextAwareAction projectCommandAction(String command, String name, Icon icon) {
        throw new UnsupportedOperationException();
    }

    public Action projectSensitiveAction(ProjectActionPerformer performer, String name, Icon icon) {
        throw new UnsupportedOperationException();
    }

    public Action mainProjectCommandAction(String command, String name, Icon icon) {
        throw new UnsupportedOperationException();
    }

    public Action fileCommandAction(String command, String name, Icon icon) {
        throw new UnsupportedOperationException();
    }

    public Action fileSensitiveAction(FileActionPerformer performer, String name, Icon icon) {
        throw new UnsupportedOperationException();
    }

    public Action renameProjectAction() {
        throw new UnsupportedOperationException();
    }

    public Action setProjectConfigurationAction() {
        throw new UnsupportedOperationException();
    }
}
