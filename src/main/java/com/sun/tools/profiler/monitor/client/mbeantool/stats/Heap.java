/*
 * Keeps the latest free and maximum heap values in static fields that the setters overwrite.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.stats;

class Heap {
    public static long free = 0;
    public static long max = 0;

    public static void setMaxStat(long value){
        max = value;
    }

    public static void setFreeStat(long value){
        free = value;
    }
}
