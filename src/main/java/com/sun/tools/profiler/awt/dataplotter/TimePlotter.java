/*
 * A Swing component that plots one or more time series as line charts over a sliding time window,
 * each series with its own vertical axis, a time axis under the plot and a title under that. Each
 * added series gets a YAxisDisplayValues range kept in axisDisplayVector at the same index as the
 * series, so the two vectors must stay parallel. Painting goes through update: it refreshes the
 * time extremes, slides the window when data passes its right edge, then draws left axes, right
 * axes, the plot, the time axis and the title. Each part is rendered into a fresh BufferedImage
 * and copied onto the component. Drawing an axis can move that series' value range, and the plot,
 * drawn after all axes, uses the moved range.
 */
package com.sun.tools.profiler.awt.dataplotter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

import org.openide.util.NbBundle;

// General GUI routines
public class TimePlotter extends JComponent implements MouseMotionListener {

    /**
     * Series in insertion order; the index returned by addTimeSeries selects both this entry and
     * the matching axis range.
     */
    private Vector series = new Vector(4);
    /**
     * Value range per series, parallel to series; read and changed during painting.
     */
    private Vector axisDisplayVector = new Vector(4);
    private String title = NbBundle.getMessage(TimePlotter.class, "Title_not_known");       // the title of the plotter
    /**
     * Width of the visible window in milliseconds; setDisplayDefaults may replace it.
     */
    private long displayTimeInterval = 600000;      // total time displayed is ten minutes.
    /**
     * Extreme sentinels, so the first real time replaces them; these bounds only ever widen.
     */
    private long minTime = Long.MAX_VALUE;
    private long maxTime = Long.MIN_VALUE;
    /**
     * Bounds of the visible window used to map times to pixels; constructors that skip
     * setDisplayDefaults leave the sentinels here until update slides the window.
     */
    private long firstDisplayTime = minTime;
    private long lastDisplayTime = maxTime;
    /**
     * Used as a 0/1 multiplier in getYAxisImage arithmetic to choose between left and right
     * layouts.
     */
    private final int LEFTSIDE = 0;
    private final int RIGHTSIDE = 1;
    /**
     * Unit for tick length and label gaps in pixels.
     */
    private int alittle = 1;                    // a little bit
    private final int offset = 10; // space between left window edge and the y-axis in pixels.
    private final int titleHeight = 20; // space between bottom of graph to top of title in pixels.
    private final int timeAxisHeight = 25; // height of time axis in pixels.
    private final int axisWidth = 60; // width of a y-axis in pixels.
    private int defaultYAxisLabelFontSize = 18; //points
    private int defaultTitleLabelFontSize = 22; //points
    private boolean graphFilledIn = true;

    public TimePlotter() {
        setMinimumSize(new Dimension(250, 250));
    }

    public TimePlotter(TimeSeries series) {
        this();
        addTimeSeries(series);
    }

    public TimePlotter(TimeSeries series, String title, long displayTimeInterval) {
        this();
        this.displayTimeInterval = displayTimeInterval;
        // displayTimeInterval is assigned first because setDisplayDefaults reads it, and replaces
        // it for a series whose samples span more than one time.
        setDisplayDefaults(series);
        addTimeSeries(series);
        setTitle(title);
        addMouseMotionListener(this);
    }

    public TimePlotter(String title) {
        this();
        setTitle(title);
    }

    public boolean isGraphFilledIn() {
        return graphFilledIn;
    }

    public void setGraphFilledIn(boolean arg) {
        graphFilledIn = arg;
    }

    public int getDefaultYAxisLabelFontSize() {
        return defaultYAxisLabelFontSize;
    }

    public int getDefaultTitleLabelFontSize() {
        return defaultTitleLabelFontSize;
    }

    public void setDefaultTitleLabelFontSize(int d) {
        defaultTitleLabelFontSize = d;
    }

    public void setDefaultYAxisLabelFontSize(int d) {
        defaultYAxisLabelFontSize = d;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An empty series puts the window start at the current time. Otherwise the window starts at
     * the first sample and the interval becomes 1.15 times the sample span; a span of 100000 ms
     * gives 115000.
     */
    private void setDisplayDefaults(TimeSeries series) {
        if (series.isEmpty()) {
            minTime = System.currentTimeMillis();
            maxTime = displayTimeInterval;
        } else {
            minTime = series.getFirstTime();
            maxTime = series.getLastTime();
            long diff = maxTime - minTime;
            if (diff > 0) {
                displayTimeInterval = (long) (1.15 * diff);
            }
        }
        firstDisplayTime = minTime;
        lastDisplayTime = firstDisplayTime + displayTimeInterval;
    }

    /**
     * Synchronized: appends the series and its starting axis range together and returns the shared
     * index.
     */
    public synchronized int addTimeSeries(TimeSeries newTimeSeries) {
        double diff, midPoint, min, max;

        // handle default situation in case the first time series is empty.
        diff = 1;
        midPoint = 0.5;

        int index = series.size();
        series.addElement(newTimeSeries);
        if (!newTimeSeries.isEmpty()) {
            // adjust the minimum time value
            if (newTimeSeries.getFirstTime() < minTime) {
                minTime = newTimeSeries.getFirstTime();
            }
            // adjust the maximum time value
            if (newTimeSeries.getLastTime() > maxTime) {
                maxTime = newTimeSeries.getLastTime();
            }
            min = newTimeSeries.getMin();
            max = newTimeSeries.getMax();
            diff = max - min;
            midPoint = min + .5 * diff;  // center the axis range on the midpoint of max and min
            // Widens the range by 25% around the midpoint. Example: min 10 and max 50 give 5 to
            // 55. A constant series gets a range 1 high, centred on its value.
            diff *= 1.25; // make the difference a bit bigger.
            if (diff == 0) {
                diff = 1;
            }
        }
        // An empty series keeps the default range of 0 to 1.
        YAxisDisplayValues yadv = new YAxisDisplayValues(midPoint - .5 * diff, midPoint + .5 * diff);
        axisDisplayVector.addElement(yadv);

        return index;
    }

    /**
     * Raises every axis top to the largest top, so all axes share their upper bound; minimums are
     * left unchanged.
     */
    public void alignYAxisMax() {
        double max = Double.NEGATIVE_INFINITY;
        Enumeration e = axisDisplayVector.elements();

        while (e.hasMoreElements()) {
            YAxisDisplayValues a = (YAxisDisplayValues) e.nextElement();
            if (a.maxDisplayValue > max) {
                max = a.maxDisplayValue;
            }
        }
        e = axisDisplayVector.elements();
        while (e.hasMoreElements()) {
            YAxisDisplayValues a = (YAxisDisplayValues) e.nextElement();
            a.maxDisplayValue = max;
        }
    }

    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the list.
     */
    public TimeSeries getTimeSeries(int index) {
        return (TimeSeries) series.elementAt(index);
    }

    /**
     * indexOf matches by equals, and only the first match is removed; the axis range at the same
     * index goes too, and later series shift down one index.
     */
    protected void removeTimeSeries(TimeSeries series) {
        int index = this.series.indexOf(series);
        if (index >= 0) {
            this.series.removeElementAt(index);
            axisDisplayVector.removeElementAt(index);
        }
    }

    /**
     * Only widens minTime and maxTime. An empty series reports the sentinel first and last times,
     * so it changes nothing.
     */
    private void updateExtrema() {
        Enumeration e = series.elements();
        while (e.hasMoreElements()) {
            TimeSeries ts = (TimeSeries) e.nextElement();
            if (ts.getFirstTime() < minTime) {
                minTime = ts.getFirstTime();
            }
            if (ts.getLastTime() > maxTime) {
                maxTime = ts.getLastTime();
            }
        }

    }
    /**
     * Margin around the whole drawing; width and height hold the size from the last paint and are
     * read by the image builders, so update must set them first.
     */
    private final int globalOffset = 10;
    private int width = 0;
    private int height = 0;

    public void update(Graphics g) {

        updateExtrema();
        // Painting moves the time window, before the plot and the time axis are drawn from it:
        // once data passes the right edge, the window slides so
        // the newest point sits 15% of the interval before it. With a 600000 ms interval and
        // maxTime T, lastDisplayTime becomes T + 90000 and firstDisplayTime T - 510000.
        if (maxTime > lastDisplayTime) {
            long tagOn = (long) (0.15 * displayTimeInterval);
            lastDisplayTime = maxTime + tagOn;
            firstDisplayTime = lastDisplayTime - displayTimeInterval;
        }

        int numberOfTimeSeries = series.size();

        width = getSize().width;
        height = getSize().height;

        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);

        // Inner area inside the margins, clamped to zero for very small components.
        int w = width - 2 * globalOffset;
        int h = height - 2 * globalOffset;

        if (w < 0) {
            w = 0;
        }

        if (h < 0) {
            h = 0;
        }

        int titleWidth = w;

        // Example: a 300 by 250 component with two series gives w 280 and h 230, so plotHeight is
        // 185 and plotWidth 160.
        int plotHeight = h - titleHeight - timeAxisHeight;


        int plotWidth = w - axisWidth * numberOfTimeSeries;

        if (plotHeight < 0) {
            plotHeight = 0;
        }

        if (plotWidth < 0) {
            plotWidth = 0;
        }

        int axisHeight = plotHeight;
        int timeAxisWidth = plotWidth;

        // The left side takes the extra axis when the count is odd: 1 gives 1, 2 gives 1, 3 gives
        // 2, 4 gives 2.
        int numberOfAxisOnLeft = (int) (((double) numberOfTimeSeries) / 2 + 0.6);
        int numberOfAxisOnRight = numberOfTimeSeries - numberOfAxisOnLeft;

        int xPosition = globalOffset;

        //drawing axis, partition etc:

        int yPosition = globalOffset;

        // Axis images are as tall as the whole component and are drawn from y 0.
        for (int i = 0; i < numberOfAxisOnLeft; i++) {
            Image axisImage = getYAxisImage(i, axisWidth, axisHeight, LEFTSIDE);
            g.drawImage(axisImage, xPosition, 0, this);

            xPosition += axisWidth;
        }


        int plotPosition = xPosition;
        xPosition += plotWidth;

        // When the plot area collapses, only the left axes have been drawn and the rest of the
        // layout is skipped.
        if (plotWidth == 0 || plotHeight == 0) {
            return;
        }

        for (int i = numberOfAxisOnLeft; i < numberOfTimeSeries; i++) {
            Image axisImage = getYAxisImage(i, axisWidth, axisHeight, RIGHTSIDE);
            g.drawImage(axisImage, xPosition, 0, this);

            xPosition += axisWidth;
        }

        // The plot is built after every axis, so it uses any ranges the axis drawing moved.
        Image plotImage = getPlotImage(plotWidth, plotHeight);

        g.drawImage(plotImage, plotPosition, yPosition, this);

        yPosition += plotHeight;

        Image timeAxisImage = getTimeAxisImage(timeAxisWidth, timeAxisHeight);

        // The time axis image spans the full width at x 0; getTimeAxisImage shifts its ticks to
        // line up with the plot.
        g.drawImage(timeAxisImage, 0, yPosition, this);

        yPosition += timeAxisHeight;

        Image titleImage = getTitleImage(width, titleHeight);
        g.drawImage(titleImage, 0, yPosition, this);

    }

    /**
     * Delegates to update, so the background and all parts are drawn by one path.
     */
    public void paint(Graphics g) {
        update(g);

    }
    // Image production routines.

    private float getFontSizeToFit(String s, Font font, int size, int dim) {
        // Scales the size by the ratio of available room to measured width only when the text is
        // too wide. Size 22, width 300 and room 150 give 22 * 150 / 300 + 0.5 = 11.5.
        float fontSize = size;
        int sWidth = getFontMetrics(font).stringWidth(s);
        if (sWidth > dim) {
            fontSize = fontSize * dim / sWidth + .5f;
        }
        return fontSize;
    }

    /**
     * Draws the title centred, or from the left edge if it is still too wide, with its baseline on
     * the image's bottom row.
     */
    private Image getTitleImage(int w, int h) {
        Font defaultTitleFont = getFont().deriveFont(Font.BOLD, defaultTitleLabelFontSize);
        Image image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

        Graphics g = image.getGraphics();

        g.setColor(Color.white);
        g.fillRect(0, 0, w, h);

        g.setColor(Color.black);

        float fontSize = getFontSizeToFit(title, defaultTitleFont, defaultTitleLabelFontSize, w);

        g.setFont(defaultTitleFont.deriveFont(fontSize));

        FontMetrics fm = g.getFontMetrics();

        int stringWidth = fm.stringWidth(title);
        int localOffset = (w - stringWidth) / 2;  // center title in component

        if (localOffset < 0) {
            localOffset = 0;
        }

        g.drawString(title, localOffset, h);

        g.dispose();
        return image;
    }

    /**
     * The image spans the full component width. rightMargin uses series.size() / 2, which equals
     * the number of right axes. With width 300, two series and w 160, rightMargin is 70 and
     * leftMargin is 70, the margin plus one left axis.
     */
    private Image getTimeAxisImage(int w, int h) {
        Image image = new BufferedImage(width, h, BufferedImage.TYPE_INT_RGB);

        int rightMargin = globalOffset + series.size() / 2 * axisWidth;
        int leftMargin = width - w - rightMargin;

        Graphics g = image.getGraphics();

        g.setColor(Color.white);
        g.fillRect(0, 0, width, h);

        g.setColor(Color.black);

        Font font = g.getFont();

        g.setFont(font.deriveFont(9.0f));

        int stringHeight = g.getFontMetrics().getHeight();
        int stringWidth = g.getFontMetrics().stringWidth(" 00:00:00 ");
        int halfStringWidth = stringWidth / 2;
        // One label fits per width of a sample time string. Ticks are one interval / labels apart
        // and the loop draws labels + 1 of them, ending at the window end; with no room for a
        // label, timeSpan is 0 and a single tick is drawn at the start.
        int numberOfLabels = w / stringWidth;
        String label;
        long time;


        long timeSpan = (numberOfLabels > 0) ? displayTimeInterval / numberOfLabels : 0;

        g.drawLine(leftMargin, 0, w + leftMargin, 0);

        time = firstDisplayTime;
        for (int i = 0; i <= numberOfLabels; i++) {
            label = getFormattedTime(time);
            // Each label is centred on its tick.
            int x = translateValueToPixel(time, firstDisplayTime, lastDisplayTime, w) + leftMargin;
            g.drawString(label, x - halfStringWidth, stringHeight + 4 * alittle);
            g.drawLine(x, 0, x, 2 * alittle);
            time += timeSpan;

        }

        g.dispose();
        return image;
    }
    /**
     * One Calendar and formatter are reused by every call; times show as 24-hour HH:mm:ss in the
     * default time zone.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

    private String getFormattedTime(long time) {

        calendar.setTimeInMillis(time);

        return df.format(calendar.getTime());

    }

    /**
     * sideFlag 0 lays the axis out for the left side and 1 for the right. The series name is drawn
     * rotated into a separate label image, which is then copied under the ticks. This method also
     * moves the series' shared display range as a side effect.
     */
    private Image getYAxisImage(int seriesIndex, int w, int h, int sideFlag) {
        Image image = new BufferedImage(w, height, BufferedImage.TYPE_INT_RGB);

        Graphics g = image.getGraphics();

        Image labelImage = new BufferedImage(w, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = (Graphics2D) labelImage.getGraphics();

        TimeSeries s = (TimeSeries) series.elementAt(seriesIndex);
        YAxisDisplayValues displayValues = (YAxisDisplayValues) axisDisplayVector.elementAt(seriesIndex);
        String name = s.getName();

        g2.setColor(Color.white);
        g2.fillRect(0, 0, w, height);


        Font font = getFont().deriveFont(Font.PLAIN, 9.0f);

        g.setFont(font);
        int stringHeight = g.getFontMetrics().getHeight();
        int halfStringHeight = stringHeight / 2;
        // One label for every four text heights of axis length.
        int numberOfLabels = h / (stringHeight * 4);
        int stringWidth = g.getFontMetrics().stringWidth("#####");
        // The left axis puts the rotated name one text height plus 5 pixels in from the edge; the
        // right axis puts it at the image's right edge.
        int x0 = (1 - sideFlag) * (stringHeight + 5) + sideFlag * w;
        Font defaultYAxisFont = getFont().deriveFont(Font.BOLD, defaultYAxisLabelFontSize);
        // The name is shrunk to fit the axis height less the default font size.
        float nameFontSize = getFontSizeToFit(name, defaultYAxisFont, defaultYAxisLabelFontSize, h - defaultYAxisLabelFontSize);
        Font nameFont = defaultYAxisFont.deriveFont(nameFontSize);

        g2.setFont(nameFont);

        int title_width = getFontMetrics(nameFont).stringWidth(name);

        // Starting half the name's width below the middle and rotating 270 degrees makes the name
        // run upward, centred on the axis.
        g2.translate(x0, (int) (0.5 * h + 0.5 * title_width));

        g2.rotate(Math.toRadians(270));

        g2.setColor(s.getColor());
        g2.drawString(name, 0, 0);
        int topMargin = globalOffset;
        int bottomMargin = height - h - topMargin - titleHeight;

        g.drawImage(labelImage, 0, 0, null);

        g.setColor(s.getColor());

        double val, sMax, sMin, step;

        sMax = s.getMax();
        sMin = s.getMin();

        //The following code makes the value axes look better

        if (sMax > 0.95 * displayValues.maxDisplayValue) {
            displayValues.maxDisplayValue = sMax + 0.25 * (displayValues.getInterval());
            displayValues.minDisplayValue = displayValues.maxDisplayValue - displayValues.getInterval();
        }

        if (sMin < displayValues.minDisplayValue) {
            displayValues.minDisplayValue = sMin - 0.25 * (displayValues.getInterval());
            displayValues.maxDisplayValue = displayValues.minDisplayValue + displayValues.getInterval();
        }

        //draw the main axis line

        x0 = (1 - sideFlag) * w - (1 - sideFlag) * alittle;
        g.drawLine(x0, topMargin, x0, h + topMargin);
        val = displayValues.minDisplayValue;
        // Labels start at the axis minimum and rise one step per pass over numberOfLabels + 2
        // passes. The counter runs down only to single out the first pass, the minimum label,
        // whose baseline sits on its tick; the others are centred on theirs.
        step = (numberOfLabels > 0) ? displayValues.getInterval() / numberOfLabels : 0.0;

        // draw the units on the longitudinal axis
        for (int i = numberOfLabels + 1; i >= 0; i--) {
            String label = getFormattedValue(val);
            stringWidth = g.getFontMetrics().stringWidth(label);
            int y = translateValueToPixelInReverse(val, displayValues.minDisplayValue, displayValues.maxDisplayValue, h) + topMargin;

            g.drawLine(x0, y, x0 + alittle, y);
            // Left labels end at the axis line; right labels start 3 pixels past it.
            int x = x0 - (1 - sideFlag) * stringWidth + sideFlag * 3 * alittle;
            if (i != numberOfLabels + 1) {
                g.drawString(label, x, y + halfStringHeight);
            } else {
                g.drawString(label, x, y);
            }
            val += step;
        }
        g2.dispose();
        g.dispose();
        return image;
    }

    /**
     * Values above one million are divided and suffixed M, values above one thousand get K, and up
     * to three decimals are kept. For example, 2500000 gives 2.5M, 1500 gives 1.5K, and 1000 stays
     * 1000; negative values are never scaled.
     */
    private String getFormattedValue(double value) {
        String modifier = "";
        final int FACTORTOMEG = 1000000;
        final int FACTORTOKILO = 1000;
        if (value > FACTORTOMEG) {
            value /= FACTORTOMEG;
            modifier = "M";
        } else if (value > FACTORTOKILO) {
            value /= FACTORTOKILO;
            modifier = "K";
        }

        DecimalFormat dec = new DecimalFormat("#.###");

        return dec.format(value) + modifier;
    }

    /**
     * Maps min to dim and max to 0, since pixel y grows downward; min 0, max 100, dim 200 and val
     * 25 give 150. An empty range returns dim.
     */
    private int translateValueToPixelInReverse(double val, double min, double max, int dim) {
        double dist = max - min;
        if (dist == 0) {
            return dim;
        }


        int pixel = dim - (int) ((val - min) * dim / dist);

        return pixel;
    }

    /**
     * Maps min to 0 and max to dim; with a 600000 ms window and dim 300, a time 300000 ms after
     * the start gives 150. An empty range returns dim.
     */
    private int translateValueToPixel(double val, double min, double max, int dim) {
        double dist = max - min;
        if (dist == 0) {
            return dim;
        }

        int pixel = (int) ((val - min) * dim / dist);

        return pixel;
    }

    private double translatePixelToValue(int y, double min, double max, int h) {
        double dist = max - min;
        h -= 65; //MAGIC NUMBER
        if (h == 0) {
            return min;
        }
        int adjustedY = h - (y - 10);

        double value = min + (dist / h) * adjustedY;

        return value;
    }

    private Image getPlotImage(int w, int h) {
        final int HGRIDSPACE = 50;
        final int VGRIDSPACE = 30;

        Image image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

        Graphics g = image.getGraphics();

        Color c = Color.white;
        Color c1 = c.darker();
        Color c2 = c1.darker();

        g.setColor(c2);
        g.fillRect(0, 0, w, h);

        g.setColor(c1);

        // The horizontal count sets how many vertical lines are spaced along x; the vertical count
        // sets the horizontal lines.
        int numberOfHorizontalGrids = w / HGRIDSPACE;
        int numberOfVerticalGrids = h / VGRIDSPACE;
        float[] dash1 = {2f};
        BasicStroke dashed = new BasicStroke(1.0f,
                BasicStroke.CAP_BUTT,
                BasicStroke.JOIN_MITER,
                10.0f, dash1, 0.0f);
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(dashed);
        for (int i = 1; i <= numberOfHorizontalGrids; i++) {
            double x = 1.0 * HGRIDSPACE * i;
            g2.draw(new Line2D.Double(x, 0, x, h));
        }

        for (int i = 1; i <= numberOfVerticalGrids; i++) {
            double y = h - VGRIDSPACE * i;
            g2.draw(new Line2D.Double(0, y, w, y));
        }

        // Restores a solid stroke so data lines are not dashed.
        g2.setStroke(new BasicStroke());

        Enumeration e = series.elements();
        int seriesIndex = 0;

        while (e.hasMoreElements()) {
            TimeSeries s = (TimeSeries) e.nextElement();
            // Pairs each series with its axis range by position, which relies on the two vectors
            // being parallel.
            YAxisDisplayValues displayValues = (YAxisDisplayValues) axisDisplayVector.elementAt(seriesIndex++);
            g.setColor(s.getColor());
            Vector vals = s.getValues();
            Vector times = s.getTimes();
            int numPoints = times.size();
            if (numPoints == 0) {
                continue;
            }
            // get initial values
            double val, time;
            int x0, y0;

            val = ((Number) vals.elementAt(0)).doubleValue();
            time = ((Long) times.elementAt(0)).longValue();
            // The previous point starts at the first sample, so its first segment has zero length
            // when that sample is drawn.
            x0 = translateValueToPixel(time, firstDisplayTime, lastDisplayTime, w);
            y0 = translateValueToPixelInReverse(val, displayValues.minDisplayValue, displayValues.maxDisplayValue, h);

            for (int i = 0; i < numPoints; i++) {
                val = ((Number) vals.elementAt(i)).doubleValue();
                time = ((Long) times.elementAt(i)).longValue();

                // Samples below the axis minimum or before the window start are skipped without
                // moving the previous point, so the next segment starts from the last drawn point.
                // Samples above the top or past the window end are still drawn off the image.
                if (val < displayValues.minDisplayValue || time < firstDisplayTime) {
                    continue;
                }

                int x = translateValueToPixel(time, firstDisplayTime, lastDisplayTime, w);

                int y = translateValueToPixelInReverse(val, displayValues.minDisplayValue, displayValues.maxDisplayValue, h);

                g.drawLine(x0, y0, x, y);

                // Fills the area from the segment down to the bottom row with the series colour at
                // alpha 80, then restores the opaque colour for the next line.
                if (graphFilledIn) {
                    int[] xs = new int[]{x0, x, x, x0};
                    int[] ys = new int[]{y0, y, h, h};
                    Color c3 = s.getColor();

                    int red = c3.getRed();
                    int green = c3.getGreen();
                    int blue = c3.getBlue();
                    int alpha = 80;
                    Color lcc = new Color(red, green, blue, alpha);
                    g.setColor(lcc);

                    g.fillPolygon(xs, ys, 4);
                    g.setColor(s.getColor());
                }
                // The current point becomes the start of the next segment.
                x0 = x;

                y0 = y;

            }
        }
        g.dispose();
        return image;
    }

    /**
     * Registered only by the three-argument constructor; both handlers do nothing.
     */
    public void mouseDragged(MouseEvent e) {
    }

    public void mouseMoved(MouseEvent e) {
    }
}
