package com.sun.tools.profiler.awt.bar;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * A filled span from inf to sup. part only changes how getLabeledValues reports sup, and the
 * foreground color is not used in drawing.
 */
public class Block extends BarObject {
    /**
     * Dark blue.
     */
    private Color sunBlue = new Color(89, 79, 191);
    /**
     * Yellow.
     */
    private Color sunYellow = new Color(251, 226, 73);
    /**
     * Darker red.
     */
    private Color sunRed = new Color(209, 33, 36);
    /**
     * Green.
     */
    private Color sunGreen = new Color(0, 204, 0);
    /**
     * This Block lower limit label.
     */
    private String infLabel = null;
    /**
     * This Block upper limit label.
     */
    private String supLabel = null;
    /**
     * Indicates which part of this Block is visible.
     * Values can be: NO_PART = 0x00,
     * FIRST_PART = 0x01,
     * SECOND_PART = 0x02.
     */
    private int part = 0;
    /**
     * If true, use system output for debugging information.
     */
    private final boolean debug = false;

    /**
     * Creates a new Block with default colors.
     */

    public Block() {
        setBackground(sunBlue);
        setForeground(Color.gray); // Border color. Not operative.
    }

    /**
     * Creates this Block and sets its sup.
     * @param sup This Block sup.
     */

    public Block(long sup) {
        // Blocks built from sup alone always start at 0.
        this(0, sup);
    }

    /**
     * Creates this Block and sets its sup and label.
     * @param sup This Block sup.
     * @param label The label for this block limit.
     */

    public Block(long sup, String label) {
        this(0, sup);

        this.supLabel = label;
    }

    /**
     * Creates this Block and sets its inf and sup.
     * @param inf This Block inf.
     * @param sup This Block sup.
     */

    public Block(long inf, long sup) {
        this();

        setInf(inf);
        setSup(sup);
    }

    /**
     * Creates this Block and sets its inf and sup along with labels for both.
     * @param inf This Block inf.
     * @param sup This Block sup.
     * @param inflab This Block inf label for this inf.
     * @param suplab This Block sup label for this sup.
     */

    public Block(long inf, long sup, String inflab, String suplab) {
        this(inf, sup);

        this.infLabel = inflab;
        this.supLabel = suplab;
    }

    /**
     * Creates this Block and sets its inf and sup along with labels for both.
     * @param part Which part (FIRST_PART or SECOND_PART) of the BarObject
     * needs to be fully painted (foreground inside)
     * @param inf This Block inf.
     * @param sup This Block sup.
     * @param inflab This Block inf label for this inf.
     * @param suplab This Block sup label for this sup.
     */

    public Block(int part, long inf, long sup, String inflab, String suplab) {
        this(inf, sup);

        this.part = part;

        this.infLabel = inflab;
        this.supLabel = suplab;
    }

    /**
     * Creates this Block and sets its sup along with its label.
     * @param sup This Block sup.
     * @param part Which part (FIRST_PART or SECOND_PART) of the BarObject
     * needs to be fully painted (foreground inside)
     * @param suplab This Block sup label for this sup.
     */

    public Block(int part, long sup, String suplab) {
        this(0, sup);

        this.part = part;
        this.supLabel = suplab;
    }

    /**
     * Returns an image describing this commponent.
     * Its size is height = 100, width proportional to this Block inf - sup.
     * @return a 2d image. Its size is height = 100, width proportional
     * to this Block inf - sup. Null if just to ignore.
     */

    public Image getImage(double scale) {
        // Width in pixels from the value span, e.g. span 500 at scale 0.3 gives 150. Zero or
        // negative spans, and spans narrower than one pixel, produce no image. Height is fixed at
        // 100, and Bar stretches it to its own height.
        int w = (int) ((sup - inf) * scale);
        int h = 100;

        if (w <= 0) {
            return null;
        }

        // After the check above, w is at least 1. A width of 1 becomes 3, and widths of 2 and up
        // are kept.
        w = (w >= 2) ? w : 3; // To avoid border merging
        w = (w >= Integer.MAX_VALUE) ? Integer.MAX_VALUE : w; // To avoid exception

        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics grph = image.getGraphics();

        int r = background.getRed();
        int g = background.getGreen();
        int b = background.getBlue();

        // Moves each channel 60% toward white, e.g. red 89 becomes 89 + 0.6 * 166 = 188.
        r = (int) ((255 - r) * 0.6 + r);
        g = (int) ((255 - g) * 0.6 + g);
        b = (int) ((255 - b) * 0.6 + b);

        Color dull = new Color(r, g, b);

        Rectangle2D.Double rect = new Rectangle2D.Double(0, 0, w, h / 2.0);
        Graphics2D g2 = (Graphics2D) grph;

        // Upper half: gradient from background to the lighter color
        GradientPaint gp = new GradientPaint(0, 0, background, 0, 50, dull, false);
        g2.setPaint(gp);
        g2.fill(rect);

        // The lower half runs from the light color back to the background at the bottom, so the
        // block is lightest in the middle.
        rect = new Rectangle2D.Double(0, h / 2.0, w, h / 2.0);
        gp = new GradientPaint(0, 50, dull, 0, 100, background, false);
        g2.setPaint(gp);
        g2.fill(rect);

        g2.setColor(background); // Borders not used
        g2.drawLine(0, 0, 0, h);
        g2.drawLine(w - 2, 0, w - 2, h);

        grph.dispose();
        return image;
    }

    /**
     * Sets this Block both lower and upper limit labels.
     * @param infLabel The new Block inf label.
     * @param supLabel The new Block sup label.
     */

    public void setLabels(String infLabel, String supLabel) {
        this.infLabel = infLabel;
        this.supLabel = supLabel;
    }

    /**
     * Sets this Block lower limit label.
     * @param infLabel The new value.
     */

    public void setInfLabel(String infLabel) {
        this.infLabel = infLabel;
    }

    /**
     * Sets this Block upper limit label.
     * @param supLabel The new value.
     */

    public void setSupLabel(String supLabel) {
        this.supLabel = supLabel;
    }

    /**
     * Gets this BarObject labels. The returned array always has
     * 2 elements; the non null labels are placed first, inf label
     * before sup label.
     * @return an array of string containing each block label.
     */

    public String[] getLabels() {
        // Non-null labels are packed from index 0, e.g. only a sup label gives {supLabel, null}.
        // getLabeledValues packs with the same rule, so the two arrays line up.
        String[] labels = new String[2];

        int count = 0;

        if (infLabel != null) {
            labels[count++] = infLabel;
        }

        if (supLabel != null) {
            labels[count] = supLabel;
        }

        return labels;
    }

    /**
     * Gets this BarObject values.
     * @return an array of string containing the inf and sup values.
     */

    public String[] getLabeledValues() {
        String[] vals = new String[2];

        String value = null;
        int count = 0;

        if (infLabel != null) {
            vals[count++] = getInf() + "";
        }

        if (supLabel != null) {
            // A SECOND_PART block reports its width, e.g. inf 30 and sup 100 give "70".
            if (part == BarConstants.SECOND_PART) { // "Convert" relative value
                value = (getSup() - getInf()) + "";
            } else {
                value = getSup() + "";
            }
        }

        // When supLabel is null, value stays null, matching the empty label slot.
        vals[count] = value;

        return vals;
    }

    /**
     * Prints out the String given. The class name is
     * automatically prepended.
     * @param s The String to print.
     */

    private void log(String s) {
        System.out.println("Block::" + s);
    }
}
