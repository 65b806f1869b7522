package com.sun.tools.profiler.server;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

/**
 * The calls the instrumented code makes on entry to and exit from each method. Events of
 * active methods go to the preprocessor's recorder with the wall clock time and the thread's
 * CPU time, both in nanoseconds.
 */
public class ProfilerRuntime {

    private static final ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();

    private ProfilerRuntime() {
    }

    /**
     * Returns the wall clock time in nanoseconds, the clock of all recorded events.
     */
    public static long getWallClockTime() {
        return System.nanoTime();
    }

    /**
     * Called by instrumented code on entry to the method with the given id.
     */
    public static void methodEntry(char id) {
        record((byte) 1, id);
    }

    /**
     * Called by instrumented code before the method with the given id returns or throws.
     */
    public static void methodExit(char id) {
        record((byte) 2, id);
    }

    private static void record(byte eventType, char id) {
        ProfilingDataRecorder recorder = J2EEPreprocessor.getRecorder();
        if (recorder == null || !MethodInstrumentationTable.isActive(id)) {
            return;
        }
        ThreadInfo thread = ThreadInfo.getThreadInfo();
        // calls made while recording (e.g. of instrumented classes) are not recorded
        if (thread.inRuntime) {
            return;
        }
        thread.inRuntime = true;
        try {
            long cpuTime = threadBean.isCurrentThreadCpuTimeSupported() ?
                    threadBean.getCurrentThreadCpuTime() : 0;
            recorder.recordEvent(eventType, id, getWallClockTime(), cpuTime);
        } finally {
            thread.inRuntime = false;
        }
    }
}
