package com.sun.tools.profiler.awt.calltree;

import com.sun.tools.profiler.awt.bar.Bar;

/**
 * The bar cell of a method table: one bar for each column the table can be sorted by, of which
 * MethodsTableRenderer shows the one of the sorted column.
 */
public class BarArray {
    private Bar[] bars;

    /**
     * @param bars the bars, the first for table column 1; slots may be null.
     */
    public BarArray(Bar[] bars) {
        this.bars = bars;
    }

    /**
     * @return the bars.
     */
    public Bar[] getBars() {
        return bars;
    }
}
