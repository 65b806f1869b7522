package com.sun.tools.profiler.awt.calltree;

/**
 * A node that carries out the commands of its actions.
 */
public interface CallStackNodeActionHandler {
    /**
     * Carries out a command.
     * @param command the command, the name of the action.
     */
    void performAction(String command);
}
