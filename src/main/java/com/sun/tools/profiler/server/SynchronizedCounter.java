package com.sun.tools.profiler.server;

/**
 * A counter whose updates and reads all take its own lock.
 */
public class SynchronizedCounter {

    private int value = 0;

    /** Adds one. */
    public synchronized void increment() {
        value++;
    }

    /** Subtracts one. */
    public synchronized void decrement() {
        value--;
    }

    /** Returns the current count. */
    public synchronized int getValue() {
        return value;
    }
}
