package com.sun.tools.profiler.awt.bar;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * A zero-width object marking one value; its inf, sup and current are all that value.
 */
public class Marker extends BarObject {
    /**
     * The marker lable.
     */
    private String label = null;

    /**
     * Creates a Marker and sets its default values.
     */

    public Marker() {
        setForeground(Color.cyan);
        setBackground(Color.white);
    }

    /**
     * Creates a Marker and sets its default values
     * and the rest of the given parameters.
     * @param current The BarObject position (current value).
     * @param label The BarObject label.
     */

    public Marker(long current, String label) {
        this();

        setAllValues(current);

        this.label = label;
    }

    /**
     * Returns an image describing this commponent.
     * @return a 2d image of width 2 and height 1, filled with the foreground color.
     */

    public Image getImage(double scale) {
        // The size does not depend on scale. Bar stretches the 2 by 1 image to its full height,
        // giving a 2-pixel line in the foreground color.
        int w = 2;
        int h = 1;

        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();

        g.setColor(background);
        g.fillRect(0, 0, w, h);

        g.setColor(foreground);
        g.fillRect(0, 0, w, h);

        g.dispose();
        return image;
    }

    /**
     * Gets this BarObject label. The array of string returned always
     * will contain 1 element with the label.
     * @return an array of string.
     */

    public String[] getLabels() {
        String[] labels = new String[1];

        // A null label leaves a null entry, so getFormattedLimits skips this marker.
        // getLabeledValues follows the same rule, so positions match.
        if (label != null) {
            labels[0] = label;
        }

        return labels;
    }

    /**
     * Gets this BarObject labeled value.
     * @return an array of string containing the current value.
     */

    public String[] getLabeledValues() {
        String[] vals = new String[1];

        if (label != null) {
            vals[0] = (getCurrent()) + "";
        }

        return vals;
    }
}
