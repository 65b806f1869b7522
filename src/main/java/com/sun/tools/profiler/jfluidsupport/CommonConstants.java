package com.sun.tools.profiler.jfluidsupport;

/**
 * Constants shared by the profiler's client utilities.
 */
public interface CommonConstants {
}
