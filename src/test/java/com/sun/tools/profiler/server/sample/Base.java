/*
 * Holds a fixed label that subclasses set through the constructor and read directly.
 */
package com.sun.tools.profiler.server.sample;

class Base {
    protected final String label;

    Base(String label) {
        this.label = label;
    }
}
