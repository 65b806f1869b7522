package com.sun.tools.profiler.awt.bar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A horizontal bar that draws its BarObjects scaled so that the range inf..sup spans the component
 * width. Objects are painted in the order they were added, so later ones cover earlier ones.
 */
public class Bar extends JComponent implements Comparable {
    /**
     * The BarObject members for this Bar.
     */
    private Vector barObjects = new Vector(12); // Don't expect many members. ;-)
    /**
     * This Bar inf (lower limit).
     */
    private long inf = -1;
    /**
     * This Bar sup (higher limit).
     */
    private long sup = -1;
    /**
     * This Bar lower bound label.
     */
    private String infLabel = null;
    /**
     * This Bar higher bound label.
     */
    private String supLabel = null;
    /**
     * The greatest value for sup present in any of this Bar component.
     */
    private long greatestComponentValue = Long.MIN_VALUE;
    /**
     * The least value for inf present in any of this Bar component.
     */
    private long leastComponentValue = Long.MAX_VALUE;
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
     * If true, use system output for debugging information.
     */
    private final boolean debug = false;

    /**
     * Creates a new Bar with default minimum and preferred sizes.
     */
    public Bar() {
        setMinimumSize(new Dimension(30,10));
        setPreferredSize(new Dimension(30,10));
    }

    /**
     * Creates a simple Bar with a block filled to <code>sup</code>.
     * @param sup The bar limit.
     * @param label A label.
     */
    public Bar(long sup, String label) {
        // The block spans 0..sup, but the bar limits stay at -1. update therefore uses scale 0 and
        // draws nothing until setLimits gives a non-empty range.
        this();

        addBarObject(new Block(sup, label));
    }

    /**
     * Creates a Bar; the given values are not used.
     * @param inf The lower bound.
     * @param sup The higher bound.
     * @param inflab The label for the new Bar lower bound.
     * @param suplab The label for the new Bar higher bound.
     */
    public Bar(int inf, int sup, String inflab, String suplab) {

    }

    /**
     * Creates a simple Bar with both limits specifying labels.
     * @param inf The lower bound.
     * @param sup The higher bound.
     * @param inflab The label for the new Bar lower bound.
     * @param suplab The label for the new Bar higher bound.
     */
    public Bar(long inf, long sup, String inflab, String suplab) {
        this();

        this.inf = inf;
        this.sup = sup;
        this.infLabel = inflab;
        this.supLabel = suplab;
    }

    /**
     * Creates a simple Bar with a block filled to <code>sup</code>
     * (rounded to the nearest long).
     * @param sup The bar limit.
     * @param label A label.
     */
    public Bar(double sup, String label) {
        this();

        // Adding 0.5 before the cast rounds halves up, e.g. 2.5 becomes 3 and 2.4 becomes 2.
        long l = (long) (sup + 0.5);
        addBarObject(new Block(l, label));
    }

    /**
     * Creates a Bar with a block between sup1 and sup2, with bounds labels,
     * and another BarObject (a Marker).
     * @param sup1 The Block lower bound.
     * @param sup2 The Block higher bound.
     * @param key the Marker position.
     * @param labels an String array. It contains the Block lower bound label
     *               in position 0, the higher bound label in position 1,
     *               and Marker label in 2. If its length is not 3, empty
     *               labels are used.
     */
    public Bar(long sup1, long sup2, long key, String[] labels) {
        this();

        String[] llabels = new String[3];

        // Any other length falls back to three empty labels. Since these are not null,
        // getFormattedLimits still lists them as "=value;". When the length is 3, the caller's
        // array is used as is.
        if (labels.length != 3) {
            for (int i = 0; i < 3; i++) {
                llabels[i] = "";
            }
        } else {
            llabels = labels;
        }

        Block b = new Block(sup1, sup2, llabels[0], llabels[1]);
        b.setForeground(Color.white);
        b.setBackground(sunBlue);
        addBarObject(b);

        // Added after the block so the marker paints on top of it. The bar limits stay at -1 here
        // too, so a range must be set through setLimits before anything scales.
        addBarObject(new Marker(key, llabels[2]));
    }

    /**
     * Gets the least value for inf among all components. This most likely does
     * not match the bar inf.
     * @return the least inf value among all components.
     */
    public long getLeastComponentValue() {
        return leastComponentValue;
    }

    /**
     * Gets the higher value for sup among all components. This most likely does
     * not match the bar sup.
     * @return the higher sup value among all components.
     */
    public long getGreatestComponentValue() {
        return greatestComponentValue;
    }

    /**
     * Adds the given BarObject to this Bar.
     * @param barObject the BarObject to be added.
     */

    public void addBarObject(BarObject barObject) {
        // Tracks the widest extent of all members; a Marker contributes its position as both inf
        // and sup. Until anything is added, the values stay Long.MIN_VALUE and Long.MAX_VALUE.
        long val = barObject.getSup();

        if (val > greatestComponentValue) {
            greatestComponentValue = val;
        }

        val = barObject.getInf();

        if (val < leastComponentValue) {
            leastComponentValue = val;
        }

        barObjects.addElement(barObject);
    }

    /**
     * Adds 2 Blocks to this Bar. The first block is filled from 0 to
     * first, the second block from first to first + second.
     * If both values add up to zero, a single white block is added instead,
     * labeled only if firstLabel and secondLabel are both not null.
     * @param first the higher value for the first Block.
     * @param second the size of the second Block.
     * @param firstLabel the label for first block.
     * @param secondLabel the label for second block.
     */

    public void addContrastBlocks(long first, long second, String firstLabel, String secondLabel) {
        // Overwrites the bar range with 0..first+second, e.g. first 30 and second 70 give 0..100.
        inf = 0;
        sup = first + second;

        Block b = null;

        // With a zero range, update keeps scale at 0, so this white block gets no image. It still
        // carries the label for getFormattedLimits.
        if (sup == 0) {
            String label = null;

            if ((firstLabel != null) && (secondLabel != null)) {
                label = firstLabel + " and " + secondLabel + " are zero";
            }

            b = new Block(sup, label);
            b.setBackground(Color.white); // To overdraw gray-med color in update(Graphics).
            addBarObject(b);

            return;
        } else {
            // Green covers 0..first. Red covers first..sup and is SECOND_PART, so it reports its
            // width rather than sup; 30 and 70 are listed as 30 and 70.
            b = new Block(BarConstants.FIRST_PART, first, firstLabel);
            b.setBackground(sunGreen);
            addBarObject(b);

            b = new Block(BarConstants.SECOND_PART, first, sup, null, secondLabel);
            b.setBackground(sunRed);
            addBarObject(b);
        }
    }

    /**
     * Adds 2 Blocks to this Bar. The first block is filled to the
     * first position, the second block to first + second.
     * @param args Its length needs to be 2. In position 0 the first block value,
     * in position 1 the second block value.
     * If the length is different, nothing happens.
     */

    public void addContrastBlocks(long[] args) {
        // This overload passes no labels, so getFormattedLimits lists nothing for these blocks.
        if (args.length != 2) {
            return;
        }

        addContrastBlocks(args[0], args[1], null, null);
    }
    /**
     * Adds 2 Blocks to this Bar.
     * The first block spans from inf to sup,
     * the second block from lWatermark to hWatermark.
     * A Marker is used to point the currentLimit.
     * If sup is zero, a single white block is added instead.
     * @param inf The lower Block value.
     * @param sup The higher Block value.
     * @param lWatermark The lower bound specific Block value.
     * @param hWatermark The higher bound specific Block value.
     * @param currentLimit The actual value. A Marker is placed this position.
     */

    public void addBoundedRangeBlocks(long inf, long sup, long lWatermark, long hWatermark, long currentLimit) {
        this.inf = inf; // Enlarge Bar, set general range as max.
        this.sup = sup;

        Block b = null;

        // In the zero case the range block has no labels, so getFormattedLimits lists nothing for
        // this bar.
        if (sup == 0) {
            b = new Block(inf, sup);
            b.setBackground(Color.white);
            addBarObject(b);

            return;
        } else {
            // Drawing order matters: the blue full range comes first, the yellow watermark span
            // goes over it, and the marker is drawn on top.
            b = new Block(inf, sup, "lower bound", "upper bound");
            b.setBackground(sunBlue);
            addBarObject(b);

            b = new Block(lWatermark, hWatermark, "low watermark", "high watermark");
            b.setBackground(sunYellow);
            addBarObject(b);

            Marker m = new Marker(currentLimit, "last measured");
            addBarObject(m);
        }
    }

    /**
     * Adds the bounded range Blocks and Marker to this Bar.
     * @param args Contains in position 0 the lower bound,
     * in position 1 the higher bound,
     * position 2 the low watermark,
     * position 3 the high watermark,
     * position 4 the current limit.
     * If the length is not 5, nothing happens.
     */

    public void addBoundedRangeBlocks(long[] args) {
        if (args.length != 5) {
            return;
        }

        addBoundedRangeBlocks(args[0], args[1], args[2], args[3], args[4]);
    }

    /**
     * Sets this Bar limits.
     * @param inf The lower limit.
     * @param sup The higher limit.
     */

    protected void setLimits(long inf, long sup) {
        this.inf = inf;
        this.sup = sup;
    }

    /**
     * Gets this Bar lower limit.
     * @return the inf value.
     */

    public long getInf() {
        return inf;
    }

    /**
     * Gets this Bar higher limit.
     * @return the sup value.
     */

    public long getSup() {
        return sup;
    }

    /**
     * Removes all components.
     */

    public void reset() {
        // Only the member list is cleared. inf, sup and the component extremes are not reset, so
        // compareTo and the drawing range keep their old values.
        barObjects.removeAllElements();
    }

    /**
     * Re-draw this Bar after component size changes (typically).
     * @param g The AWT Graphics to draw to.
     */

    public void update(Graphics g) {
        // Clearing first means each repaint starts from an empty bar and covers any area no member
        // draws.
        g.setColor(Color.lightGray); // Looks fine.
        g.fillRect(0, 0, getWidth(), getHeight());

        // Scale is pixels per value unit. E.g. width 300 and range 0..1000 give 0.3, so an object
        // at 200 is drawn at x 60. With inf equal to sup, scale stays 0: Blocks return no image
        // and Markers are drawn at x 0.
        long diff = sup - inf;
        double scale = 0.0;

        if (diff != 0) {
            scale = getWidth() / (diff * 1.0);
        }

        Enumeration e = barObjects.elements();

        while (e.hasMoreElements()) {
            BarObject b = (BarObject) e.nextElement();

            // A null image means the object has nothing to draw at this scale, and it is skipped.
            Image image = b.getImage(scale);

            if (image == null) {
                continue;
            }

            long location = b.getLocation() - inf;
            // The image height is stretched to the component height. A Marker's 2 by 1 image
            // becomes a full-height line, and a Block's 100-pixel image is resized to fit.
            g.drawImage(image, (int) (location * scale), 0, image.getWidth(this), getHeight(), this);
        }

        g.setColor(Color.darkGray); // Looks ok.
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

        return;
    }

    /**
     * Re-draw this Component after size changes (typically).
     * @param g The AWT Graphics to draw to.
     */

    public void paint(Graphics g) {
        super.paint(g);

        // update is overridden to draw everything itself, so paint and update share one drawing
        // routine.
        update(g);

        return;
    }

    /**
     * Gets all component labels and values.
     * @return a formatted String containing both.
     */

    public String getFormattedLimits() {
        StringBuffer s = new StringBuffer(500);
        Enumeration e = barObjects.elements();

        while (e.hasMoreElements()) {
            BarObject bo = (BarObject) e.nextElement();

            // Relies on getLabels and getLabeledValues returning arrays of equal length with
            // matching positions. Null labels are skipped, giving output like "lower bound=0;upper
            // bound=100;".
            String[] labels = bo.getLabels();
            String[] vals = bo.getLabeledValues();

            for (int i = 0; i < labels.length; i++) {
                if (labels[i] != null) {
                    s.append(labels[i]).append("=").append(vals[i]).append(";");
                }
            }
        }

        return s.toString();
    }

    /**
     * Compares the greater value for sup among all components
     * each given Bar.
     * @param o The Object to compare to this.
     * @return The comparissong result.
     */

    public int compareTo(Object o) {
        // Objects that are not Bars compare as equal. Bars are ordered by their greatest member
        // sup; an empty Bar holds Long.MIN_VALUE and sorts first.
        if (!(o instanceof Bar)) {
            return 0;
        }

        Bar bar = (Bar) o;

        long val = getGreatestComponentValue();
        long compare = bar.getGreatestComponentValue();

        if (val == compare) {
            return 0;
        }

        // Compared explicitly rather than subtracted, since the difference of two longs can
        // overflow and lose its sign when cast to int.
        int result = (val > compare) ? 1 : -1;

        return result;
    }

    /**
     * Prints out the String given. The class name is
     * automatically prepended.
     * @param s The String to print.
     */

    private void log(String s) {
        System.out.println("Bar::" + s);
    }
}
