package com.sun.tools.profiler.awt.bar;

import java.util.Vector;

/**
 * Bars that share one scale, such as the bars of one table column. Their limits stay unset, and
 * the bars draw nothing, until one of the setConstraints methods is called.
 */
public class BarGroup {
    private Vector bars;

    /**
     * Creates an empty group.
     * @param n the number of bars expected; the group grows past it as bars are added.
     */
    public BarGroup(int n) {
        bars = new Vector(Math.max(n, 1));
    }

    /**
     * Adds a bar at the end of the group.
     * @param bar the bar to add.
     */
    public void add(Bar bar) {
        bars.addElement(bar);
    }

    /**
     * Gets a bar in the order it was added.
     * @param i the position of the bar.
     * @return the bar.
     */
    public Bar barAt(int i) {
        return (Bar) bars.elementAt(i);
    }

    /**
     * Gives every bar of the group the range inf..sup.
     * @param inf The lower limit.
     * @param sup The higher limit.
     */
    public void setConstraints(long inf, long sup) {
        for (int i = 0; i < bars.size(); i++) {
            barAt(i).setLimits(inf, sup);
        }
    }

    /**
     * Gives every bar of the group the range from 0 to the greatest value of any of its bars.
     */
    public void setConstraints() {
        long max = 0;
        for (int i = 0; i < bars.size(); i++) {
            max = Math.max(max, barAt(i).getGreatestComponentValue());
        }
        setConstraints(0, max);
    }
}
