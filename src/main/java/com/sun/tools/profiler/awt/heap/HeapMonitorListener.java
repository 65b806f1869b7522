package com.sun.tools.profiler.awt.heap;

/**
 * Told each time a heap monitor engine has new figures.
 */
public interface HeapMonitorListener {

    public void heapDataChanged(long max, long free);
}
