package com.sun.tools.profiler.server;

/**
 * One object per thread, used as the key of the thread's call stack. It also marks the thread
 * as being inside ProfilerRuntime, so calls made from there are not recorded.
 */
public class ThreadInfo {

    private static final ThreadLocal threadInfos = new ThreadLocal() {
        protected Object initialValue() {
            return new ThreadInfo();
        }
    };

    // true while the thread runs a ProfilerRuntime hook
    boolean inRuntime = false;

    private ThreadInfo() {
    }

    /** Returns the calling thread's object, the same one on every call. */
    public static ThreadInfo getThreadInfo() {
        return (ThreadInfo) threadInfos.get();
    }
}
