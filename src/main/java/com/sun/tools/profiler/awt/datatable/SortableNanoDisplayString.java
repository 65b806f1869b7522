package com.sun.tools.profiler.awt.datatable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A table cell holding a time in nanoseconds. It sorts by the nanoseconds and shows seconds.
 */
public class SortableNanoDisplayString implements Comparable {
    private long nanos;

    /**
     * Creates the cell value.
     * @param nanos the time in nanoseconds.
     */
    public SortableNanoDisplayString(long nanos) {
        this.nanos = nanos;
    }

    /**
     * Orders by the nanoseconds.
     * @param o another SortableNanoDisplayString.
     * @return the order of the two times.
     */
    public int compareTo(Object o) {
        long other = ((SortableNanoDisplayString) o).nanos;
        return (nanos < other) ? -1 : ((nanos == other) ? 0 : 1);
    }

    /**
     * @return the time in seconds, e.g. 1500000000 ns as "1.5".
     */
    public String toString() {
        return seconds(nanos);
    }

    /**
     * Shows a time in nanoseconds as seconds, the way the method tables and the call graph's
     * tooltips show it.
     * @param nanos the time in nanoseconds.
     * @return the seconds with 1 to 4 fraction digits, US symbols and no grouping, e.g.
     *         1500000000 ns as "1.5".
     */
    public static String seconds(long nanos) {
        DecimalFormat f = new DecimalFormat();
        f.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        f.setMinimumIntegerDigits(1);
        f.setMaximumFractionDigits(4);
        f.setMinimumFractionDigits(1);
        f.setGroupingUsed(false);
        return f.format(nanos / 1000000000.0);
    }
}
