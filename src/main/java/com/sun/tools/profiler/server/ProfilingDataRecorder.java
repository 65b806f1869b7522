package com.sun.tools.profiler.server;

/**
 * Receives the methods the preprocessor instruments and the entry and exit events of their calls.
 */
public interface ProfilingDataRecorder {

    /** Registers a method under its global index. */
    public void addMethod(int index, String name, String classname, String signature);

    /**
     * Records one event: eventType 1 is a method entry, any other value an exit.
     * The time stamps are in nanoseconds.
     */
    public void recordEvent(byte eventType, char methodId, long wallTimeStamp, long cpuTimeStamp);
}
