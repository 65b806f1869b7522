/*
 * Integer codes telling a Block which of two contrast parts it represents.
 */
package com.sun.tools.profiler.awt.bar;

public class BarConstants {

    public static final int NO_PART = 0;

    public static final int FIRST_PART = 1;

    /**
     * With this part, a Block reports its sup label value as sup minus inf.
     */
    public static final int SECOND_PART = 2;
}
