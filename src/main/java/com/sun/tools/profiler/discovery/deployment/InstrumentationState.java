package com.sun.tools.profiler.discovery.deployment;

/**
 * Instrumentation state of an element of the deployment tree:
 * 1 when all of it is selected, 2 when some of it is, 3 when none is.
 */
public interface InstrumentationState {

    public int getInstrumentationState();

    public void setInstrumentationState(int state);

    /** Remembers the current state. */
    public void saveInstrumentationState();

    /** Sets the state back to the one last saved. */
    public void restoreInstrumentationState();
}
