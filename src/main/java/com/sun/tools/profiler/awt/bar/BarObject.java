package com.sun.tools.profiler.awt.bar;

import java.awt.Color;
import java.awt.Image;

/**
 * Base of everything drawn on a Bar. Its position is inf in value units, and any width comes from
 * sup minus inf. Setters store values without checks, so inf above sup is kept as given.
 */
public abstract class BarObject {
    /**
     * This BarObject lower inf.
     */
    long inf = -1;
    /**
     * This BarObject upper sup.
     */
    long sup = -1;
    /**
     * This BarObject current value.
     */
    long current = -1;
    /**
     * Image background color.
     */
    Color background = Color.white;
    /**
     * Image foreground color.
     */
    Color foreground = Color.black;
    /**
     * If true, the first bound is infinity.
     */
    private boolean infinity = false;

    /**
     * Returns an image describing this commponent.
     * @param scale the scale to apply to this BarObject values.
     * @return a 2d image. Null in case it should be ignored
     * (i.e., due a limit missmatch).
     */

    public abstract Image getImage(double scale);

    /**
     * Gets this BarObject labels.
     * @return an array of string containing each block label.
     * Its caller must know each element position.
     */

    public abstract String[] getLabels();

    /**
     * Gets this Block values.
     * @return an array of string containing each block value.
     * Its caller must know each element position.
     */

    public abstract String[] getLabeledValues();

    /**
     * Gets this Block location.
     * @return this block location.
     */

    public long getLocation() {
        // Bar draws each object at this value minus the bar inf, times the scale.
        return inf;
    }

    /**
     * Sets this Block location.
     * @param location this block location.
     */

    public void setLocation(long location) {
        // Only inf moves and sup stays, so a Block's width changes instead of the whole block
        // shifting.
        this.inf = location;
    }

    /**
     * Sets this BarObject forground color.
     * @param foreground The new BarObject foreground color.
     */

    public void setForeground(Color foreground) {
        this.foreground = foreground;
    }

    /**
     * Sets this BarObject background color.
     * @param background The new BarObject background color.
     */

    public void setBackground(Color background) {
        this.background = background;
    }

    /**
     * Gets this BarObject inf value.
     * @return the inf value.
     */

    public long getInf() {
        return inf;
    }

    /**
     * Sets the given value on this BarObject inf.
     * Just sets the value, no relation to current or
     * other values.
     * @param inf the new inf value.
     */

    public void setInf(long inf) {
        this.inf = inf;
    }

    /**
     * Gets this BarObject sup value.
     * @return the sup value.
     */

    public long getSup() {
        return sup;
    }

    /**
     * Sets the given value on this BarObject sup.
     * Just sets the value, no relation to current or
     * other values.
     * @param sup the new sup value.
     */

    public void setSup(long sup) {
        this.sup = sup;
    }

    /**
     * Gets this BarObject current position.
     * Typically, the current value os the BarObject
     * value to be highlighted.
     * @return the current value.
     */

    public long getCurrent() {
        return current;
    }

    /**
     * Sets the given value on this BarObject current.
     * Just stes the value, no relation to inf or
     * sup values.
     * @param current the new current value.
     */

    public void setCurrent(long current) {
        this.current = current;
    }

    /**
     * Sets this BarObject limit values.
     * Just sets the values, no sanity checks (i.e., checking
     * if inf <= sup).
     * @param inf the new inf value.
     * @param sup the new sup value.
     */

    public void setLimits(long inf, long sup) {
        this.inf = inf;
        this.sup = sup;
    }

    /**
     * Sets this BarObject actual, inf and super values.
     * Useful for Marker and another only single value based BarObject.
     * @param value the new value.
     */

    public void setAllValues(long value) {
        // inf, sup and current all equal the value, giving zero width with the location at the
        // value; Marker takes its position from this.
        setLimits(value, value);
        setCurrent(value);
    }

    /**
     * Gets this BarObject infinity status.
     * @return the infinity status. If true the first block value is infinity.
     */

    public boolean isInfinity() {
        return infinity;
    }

    /**
     * Sets this BarObject infinity status.
     * @param infinity the infinity status. If true the first block value is infinity.
     */

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }
}
