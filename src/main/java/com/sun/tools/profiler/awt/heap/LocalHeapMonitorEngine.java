package com.sun.tools.profiler.awt.heap;

import java.util.Enumeration;
import java.util.Vector;

/**Heap Monitoring for local appserver instance.
**/
public class LocalHeapMonitorEngine extends Thread implements HeapMonitorEngine{
    private int delay;
    private long free = -1;
    private long max  = -1;
    private static Runtime runtime = Runtime.getRuntime();
    private boolean running = true;
    private Vector listeners = null;
    
    /**
     * Default sampling period is 10000 ms.
     */
    public LocalHeapMonitorEngine() {
        this(10000);
    }
    
    
    /**
     * Samples once here so the getters return real figures before the thread starts; delay is the
     * pause in milliseconds between later samples.
     */
    public LocalHeapMonitorEngine(int delay) {
        this.delay = delay;
        sample();
        listeners = new Vector(5);
    }
    
    /**
     * Free is the heap still to be had up to max (max less the heap in use), as the remote
     * engine's figures are.
     */
    private void sample() {
        free = runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory();
        max = runtime.maxMemory();
    }
    
    
    public void run() {
        while(running) {
            try {
                // Sleep comes before sampling, so the first listener update arrives one delay
                // after start. An interrupt skips that cycle's sample, and the loop goes on while
                // running is true.
                sleep(delay);
        
                sample();
                fireMemoryDataUpdate();
            } catch(InterruptedException ie) {
            }
        }
    }
    
    public long getFreeMem() {
        return free;
    }
    
    public long getMaxMem() {
        return max;
    }
    
    
    public void setDelay(int newDelay) {
        this.delay = newDelay;
    }
    
    
    public void forceGC() {
        System.gc();
    }
    
    
    private void fireMemoryDataUpdate() {
        Enumeration e = listeners.elements();
        while(e.hasMoreElements()) {
            HeapMonitorListener listener = (HeapMonitorListener)e.nextElement();
            // Listeners get max first, then free.
            listener.heapDataChanged(max, free);
        }
    }
    
    public void addHeapMonitorListener(HeapMonitorListener listener) {
        listeners.addElement(listener);
    }
    
    public void removeHeapMonitorListener(HeapMonitorListener listener) {
        listeners.removeElement(listener);
    }
    
    /**
     * Running is cleared before the interrupt, so the woken loop exits instead of sampling again.
     */
    public void cleanup() {
        this.running = false;
        interrupt();
    }
    
}
