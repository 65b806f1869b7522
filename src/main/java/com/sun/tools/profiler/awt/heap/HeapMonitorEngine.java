package com.sun.tools.profiler.awt.heap;

/**
 * Source of heap figures: it samples the heap every delay and tells its listeners.
 */
public interface HeapMonitorEngine {

    public long getFreeMem();

    public long getMaxMem();

    public void setDelay(int delay);

    public void forceGC();

    public void addHeapMonitorListener(HeapMonitorListener listener);

    public void removeHeapMonitorListener(HeapMonitorListener listener);
}
