/*
 * Draws a pie chart of integer values, one colored sector per positive value with its percentage
 * inside, plus a legend panel built on request. The constructor and resetChart drop zero and
 * negative entries. setupChart then derives colors, percentages and angles from the remaining
 * values. On every paint, drawChart uses those arrays to render into a fresh image sized to the
 * component, which is then copied to the screen. getImage returns the last rendered image, and
 * getLegend rebuilds the shared legend panel from the same arrays. With fewer than two positive
 * values, a message is drawn instead of a pie.
 */
package com.sun.tools.profiler.awt.piechart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.openide.util.NbBundle;

public class PieChart extends javax.swing.JComponent {
    
    /**
     * A quarter turn in radians, used to move angle zero from the positive x axis to twelve
     * o'clock.
     */
    private final double half_pi = Math.PI / 2;
    /**
     * These flags are fixed: zero removal always runs, separator lines and percentages are drawn,
     * and labels are not drawn on the pie.
     */
    private final boolean noZeroes  = true;
    private final boolean showLabel = false;
    private final boolean showPercent = true;
    
    private String title;
    private int columns;
    
    /**
     * values, labels, colors, percent and angle are parallel arrays indexed by sector.
     */
    private int values[];
    private Color colors[];
    private String labels[];
    
    private double percent[];
    private double angle[];
    
    /**
     * The last rendered chart; null until the first paint.
     */
    private BufferedImage image = null;
    
    /**
     * Reused across getLegend calls, so a caller holding the panel sees each rebuild.
     */
    JPanel legendPanel = new JPanel(new BorderLayout());
    private static final boolean debug = false;
    
    
    private static javax.swing.ImageIcon sunLogo = null;
    static {
        // A failure here is only printed, so class loading continues even if the logo cannot be
        // read.
        try {
            sunLogo = new javax.swing.ImageIcon(PieChart.class.getResource("/com/sun/tools/profiler/nonsource/SunLogo.gif"));
        } catch (Throwable t) {
            t.printStackTrace();
        }
        
    }
    
    /** Creates a new instance of PieChart */
    public PieChart(String title, String[] labels, int[] values) {
        setBackground(Color.white);
        legendPanel.setBackground(Color.white);
        
        this.title = title;
        
        // Fills this.labels and this.values; setupChart below reads this.values, so this call must
        // come first.
        removeZeroValueSectors(labels, values);
        
        Dimension d = new Dimension(300, 300);
        
        setPreferredSize(d);
        setMinimumSize(d);
                
        setupChart();
    }
    
    /**
     * Keeps only strictly positive values, each with the label at the same index, so labels must
     * be at least as long as values. For example, labels {a,b,c} with values {4,0,6} become {a,c}
     * and {4,6}.
     */
    private void removeZeroValueSectors(String[] labels, int[] values) {
        if ( (labels == null) || (values == null) ) {
            return;
        }
        
        if (this.noZeroes) {
            Vector l = new Vector(labels.length);
            Vector v = new Vector(values.length);
            
            for (int i = 0; i < values.length; i++) {
                if (values[i] > 0) {
                    l.addElement(labels[i]);
                    v.addElement(new Integer(values[i]));
                }
            }
            
            this.labels = new String[l.size()];
            this.values = new int[v.size()];
            
            for (int i = 0; i < this.values.length; i++) {
                this.labels[i] = (String)l.elementAt(i);
                this.values[i] = ((Integer)v.elementAt(i)).intValue();
            }
        }
    }
    
    public void paint(Graphics g) {
        // Painting goes through update, so both paths render a fresh image at the current size
        // before copying it.
        update(g);
    }
    
    public void update(Graphics g) {
        drawChart();
        g.drawImage(image, 0, 0, this);
    }
    
    private Image getTitleImage() {
        Font andale_sans_16 = getFont().deriveFont(Font.BOLD, 18.0f);
        
        Image image = new BufferedImage(316, 41, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(251, 226, 73));
        g.fillRect(0, 0, 316, 42);
        
        g.setColor(new Color(153, 153, 204));
        g.setFont(andale_sans_16);
        g.drawString(NbBundle.getMessage( PieChart.class, "Enterprise_Application_Profiler" ), 20, 30);
        
        g.dispose();
        return image;
    }
    
    /**
     * Renders the whole chart into a new image the size of the component. The pie is a square
     * whose side is the smaller dimension less an offset of 10 percent plus 50 pixels, centered
     * both ways. For a 400 by 300 component the offset is 80, the side 220, the corner (90,40),
     * the center (200,150) and the radius 110.
     */
    private void drawChart() {
        int width = getWidth();
        int height = getHeight();
        
        int minDim = Math.min(width, height);
        int offset = (int)(minDim * 0.1) + 50;
        
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        Font defaultFont = g.getFont();
        
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
       
        width = height = minDim -  offset;
        int x = offset/2;
        int y = offset/2;
        if (getWidth() > width) {
            x = (getWidth() - width)/2;
        }
        
        if (getHeight() > height) {
            y = (getHeight() - height)/2;
        }
        
        int cx = x + width/2;
        int cy = y + height/2;
        int radius = width/2;
        
        // Returning here also keeps the sector loop from reading angle[0] and angle[i+1] when
        // there are not two sectors.
        if (columns < 2) {
            g.setColor(Color.black);
            
            Font msgFont = defaultFont.deriveFont(14.0f);
            g.setFont(msgFont);
            
            String msg = null;
            if (columns == 0) {
                msg = NbBundle.getBundle(PieChart.class).getString("Pie_no_nonzero");
            } else {
                msg = NbBundle.getBundle(PieChart.class).getString("Pie_one_nonzero") + labels[0] + "."; 
            }
            
            int strW = getFontMetrics(msgFont).stringWidth(msg);
            
            g.drawString(msg, cx - strW / 2, cy);
            g.dispose();
            
            return;
        }
        
        Font title_fnt = defaultFont.deriveFont(Font.BOLD, 16.0f);
        
        
        
        // Draw the title
        if (title != null) {
            int title_width = getFontMetrics(title_fnt).stringWidth(title);
            
            if (title_width < width) {
                g.setFont(title_fnt);
            } else {
                // A title at least as wide as the pie is shrunk in proportion, rounding half up; a
                // 440 pixel title over a 220 pixel pie drops from 16 to 8.5 points. The width is
                // measured again so the centering uses the new font.
                float new_font_size = (16.0f * width / title_width) + .5f;
                title_fnt = title_fnt.deriveFont(new_font_size);
                g.setFont(title_fnt);
                title_width = getFontMetrics(title_fnt).stringWidth(title);
            }
            
            g.setColor(new Color(51, 51, 102));
            
            g.drawString(title, cx - title_width/2, 20);
        }
       
        g.setFont(defaultFont); 
        
        FontMetrics fontMetrics = g.getFontMetrics();
        
        // First the pie(s).
        int initAngle = 90;
        // Java arcs measure degrees counterclockwise from three o'clock, so a start of 90 is
        // twelve o'clock and negative sweeps run clockwise. The first label angle is the middle of
        // the first sector.
        int sweepAngle = 0;
        int incSweepAngle = 0;
        int incLabelAngle = (int)(angle[0] / 2.0);
        double total_sweep = 0.0;
        double total_label = angle[0]/2.0;
        
        for (int i = 0; i < columns; i++) {
            // Each sector is rounded to whole degrees, so rounding errors build up until the last
            // sector.
            sweepAngle = (int)Math.round ( angle[i] );
            
            g.setColor(colors[i] );
            if (i != columns -1 ) {
                g.fillArc(x, y, width, height, initAngle, -sweepAngle);
                
                g.setColor(Color.black);
                g.drawArc(x, y, width, height, initAngle, -sweepAngle);
                incSweepAngle += sweepAngle;
                if (showLabel || showPercent) {
                    
                    // The separator is drawn along the end edge of this sector, using the
                    // unrounded running total so it follows the exact angles.
                    total_sweep += angle[i];
                    Point per = cart(radius, total_sweep);
                    per.translate(cx, cy);
                    g.drawLine(cx, cy, per.x, per.y);
                }
                
                if (showPercent) {
                    // draw percentages
                    Point p = cart(percent_pos(radius), total_label);
                    p.translate(cx, cy);
                    String str = (Math.round(percent[i])) + "%";
                    int strWidth = fontMetrics.stringWidth(str);
                    g.drawString(str, p.x - strWidth/2, p.y);
                }
                // The next label goes halfway through the next sector: half of this one plus half
                // of the next. With angles 90 and 270, labels fall at 45 and 180 degrees.
                incLabelAngle += (angle[i]/2.0) + (angle[i+1]/2.0);
                initAngle += -sweepAngle;
                total_label += (angle[i]/2.0) + (angle[i+1]/2.0);
            } else {
                // The last sector takes whatever the rounded earlier sweeps left, so the pie
                // always closes at 360 degrees.
                int rem = 360-incSweepAngle;
                g.fillArc(x, y, width, height, initAngle, -rem);
                g.setColor(Color.black);
                g.drawArc(x, y, width, height, initAngle, -rem);
                
                Point p = cart(percent_pos(radius), total_label);
                p.translate(cx, cy);
                String str = (Math.round(percent[i])) + "%";
                int strWidth = fontMetrics.stringWidth(str);
                g.drawString(str, p.x - strWidth/2, p.y);
                
                break;
            }
        }
        
        g.setColor(Color.black);
        // The vertical line from the center up marks the start edge of the first sector, which the
        // loop does not draw.
        g.drawLine(cx, cy, cx, cy-radius);
        g.dispose();
        
    }
    
    public BufferedImage getImage() {
        return this.image;
    }
    
    
    /**
     * Turns a clockwise angle from twelve o'clock into the math angle used with cos and sin.
     * Because screen y grows downward, 0 degrees maps straight above the center and 90 degrees to
     * the right.
     */
    private double toCartesianAngle(double deg) {
        return (deg * Math.PI / 180) - half_pi;
    }
    /**
     * Returns the offset from the center at the given radius and angle, truncated to ints; callers
     * translate it by the center.
     */
    private Point cart(double radius, double deg) {
        double d = toCartesianAngle(deg);
        int x =(int)(radius*Math.cos( d  ));
        int y =(int)(radius*Math.sin( d  ));
        
        return new Point((int)(radius*Math.cos( (d) )), (int)(radius*Math.sin( d  )));
    }
    
    /**
     * Percent labels sit two thirds of the way out from the center.
     */
    private double percent_pos(int radius) {
        return .6666666666666666 * radius;
    }
    
    /**
     * Callers pass the index mod 11, so colors repeat every 11 sectors; case 10 and the default
     * give the same gray.
     */
    private Color parseColor(int index) {
        switch (index) {
            case 0:
                return new Color(153, 153, 204);
            case 1:
                return new Color(204, 204, 255);
            case 2:
                return Color.decode("#996699");
            case 3:
                return Color.decode("#899CE6");
            case 4:
                return Color.decode("#FBF47C");
            case 5:
                return Color.decode("#bb99ff");
            case 6:
                return Color.green;
            case 7:
                return Color.red.brighter();
            case 8:
                return Color.lightGray;
            case 9:
                return Color.cyan;
            case 10:
                return Color.gray;
            default:
                return Color.gray;
        }
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setLabels(String[] labels) {
        this.labels = labels;
    }
    
    /**
     * Unlike setValues, this path drops non-positive entries before recomputing.
     */
    public void resetChart(String[] labels, int[] values) {
        removeZeroValueSectors(labels, values);
        setupChart();
    }
    
    public int[] getValues() {
        return values;
    }
    
    /**
     * The array is used as given, so zero entries become empty sectors, and labels must already
     * match it.
     */
    public void setValues(int[] values) {
        this.values = values;
        setupChart();
    }
    
    /**
     * Each percent is the value times 100 over the total. For values {1,3} the total is 4, the
     * percents are 25 and 75, and the angles are 90 and 270 degrees. Colors follow sector order.
     */
    private void setupChart() {
        columns = values.length;
        colors = new Color[columns];
        percent = new double[columns];
        angle = new double[columns];
        float totalValue = 0.0f;
        
        for (int i = 0; i < columns; i++) {
            totalValue += values[i];
            colors[i] = parseColor(i % 11);
        }
        
        int max = 0;
        float multiFactor = 100.0f / totalValue;
        
        for (int i = 0; i < columns; i++) {
            percent[i] = values[i]* multiFactor;
            angle[i] = percent[i] * 3.6;
        }
        
        
        
    }
    
    public String[] getLabels() {
        return labels;
    }
    
    /**
     * Old entries are removed first, so repeated calls do not stack legends. Each entry is a
     * swatch showing its percentage, followed by the label. With fewer than two sectors only
     * spacing is added, matching the message drawn in place of the pie.
     */
    public JPanel getLegend() {
        legendPanel.removeAll();
        legendPanel.repaint();
        
        Box b = Box.createVerticalBox();
        b.add(Box.createVerticalStrut(5));
        b.add(Box.createVerticalGlue());
        if (columns > 1) {  // no pie chart for 1 or 0 data sets
            for (int i = 0; i < columns; i++) {
                String perc = normalize(percent[i]) + "%";
                ImageIcon icon = getIcon(colors[i], perc);
                JLabel label = new JLabel(labels[i], icon, SwingConstants.LEFT);
                label.setToolTipText(perc + " " + labels[i]);
                b.add(label);
                b.add(Box.createVerticalStrut(3));
            }
        }
        
        b.add(Box.createVerticalGlue());
        b.add(Box.createVerticalStrut(5));
        legendPanel.add(b, BorderLayout.EAST);
        
        return legendPanel;
    }
    
    /**
     * Rounds to two decimal places, so 33.3333 shows as 33.33.
     */
    private double normalize(double d) {
        return
                Math.round(d * 100) / 100d;
    }
    
    private ImageIcon getIcon(Color color, String text) {
        int imageWidth = 40;
        int imageHeight = 20;
        BufferedImage image = new BufferedImage(imageWidth, imageHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = (Graphics2D)image.getGraphics();
        
        g.setColor(color);
        g.fill3DRect(0, 0, image.getWidth(), image.getHeight(), true);
        
        g.setColor(Color.black);
        
        int strWidth = g.getFontMetrics().stringWidth(text);
        int fontAscent = g.getFontMetrics().getAscent();
        
        int x = imageWidth/2 - strWidth/2;
        // Places the baseline so the text ascent is centered vertically; with an ascent of 12 in
        // the 20 pixel box, the baseline is at 16.
        int y = imageHeight - (imageHeight - fontAscent)/2;
        
        g.drawString(text, x, y);
        
        g.dispose();
        return new ImageIcon(image);
        
    }
    
    private void log(String message) {
    }
    
}
