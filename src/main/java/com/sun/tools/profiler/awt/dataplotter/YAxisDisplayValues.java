package com.sun.tools.profiler.awt.dataplotter;

/**
 * The range of values shown on the y axis of one time series.
 */
class YAxisDisplayValues {
    double minDisplayValue;
    double maxDisplayValue;

    YAxisDisplayValues(double min, double max) {
        minDisplayValue = min;
        maxDisplayValue = max;
    }

    /**
     * The width of the range, computed from the current bounds: when the plotter raises the
     * maximum above the data it keeps the minimum, so the range widens rather than slides and
     * earlier, lower values stay in view.
     */
    double getInterval() {
        return maxDisplayValue - minDisplayValue;
    }
}
