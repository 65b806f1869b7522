/*
 * Draws a vertical gauge of a current value against a maximum. The left half of the panel gets an
 * axis image with ticks, an arrow and value labels, and the right half gets a bar whose colour
 * shades from green to red. `paint` delegates to `update`, which rebuilds both images from the
 * shared `max` and `current` fields on each paint. `updateBar` replaces those fields and requests
 * a repaint.
 */
package com.sun.tools.profiler.awt.barmeter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import javax.swing.JPanel;

public class BarMeter extends JPanel {

   /**
    * Pixels left blank above and below the scale, so the scale spans h-2*margin.
    */
   private final int margin = 20;
   private long max=0;
   private long current=0;
   private String title=null;

   public  BarMeter(long max, long current, String title) {

      this.max=max;
      this.current=current;
      this.title=title;
      setPreferredSize(new Dimension(100,100));
   }

   public void update(Graphics g) {
      int w=getWidth();
      int h=getHeight();
      // Each half is w/2 wide, and both images are created anew on every paint.
      g.drawImage(getAxis(h,w/2,max,current),0,0,null);
      g.drawImage(getBar(h,w/2,max,current),w/2,0,null);

   }

   public void paint(Graphics g) {

      update(g);
   }

   public void updateBar(long max, long current) {

      this.max=max;
      this.current=current;
      repaint();
   }

   private Image getBar(int h, int w,  long max, long current) {

      Image bar=new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
      Graphics gr=bar.getGraphics();
      gr.setColor(Color.white);
      gr.fillRect(0,0,w,h);

      int barWidth=40;
      int numberOfPixels=h-2*margin;
      int halfPixels=numberOfPixels/2;

      // Example: h=100 gives 60 scale pixels, and with max=200 and current=50 that is 0.3 pixels
      // per unit, so currentMark=15.
      double pixelsPerUnit=(1.0*numberOfPixels)/max;
      int currentMark=(int)(current*pixelsPerUnit);

      double step= 255.0/numberOfPixels;

      double r=0.0;
      double g=255.0;
      double b=0.0;

      int y=h-margin;

      // Paints one horizontal line per pixel, moving upward from the bottom of the scale.
      for(int i=0;i<currentMark;i++) {
         --y;
         r+=step;
         g-=step;
         Color c=new Color( (int)(r<255.0?r:255.0),(int)(g>0.0?g:0.0) ,0);

         gr.setColor(c);
         gr.drawLine(5,y,25,y);
      }

      gr.setColor(Color.cyan);

      gr.drawLine(3,h-margin-currentMark,27,h-margin-currentMark);

      gr.dispose();
      return bar;
   }

   private Image getAxis(int h, int w, long max, long current) {

      Image axis=new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
      Graphics g=axis.getGraphics();
      g.setColor(Color.white);
      g.fillRect(0,0,w,h);

      Font font=g.getFont();
      g.setFont(font.deriveFont(9.0f));

      int numberOfPixels=h-2*margin;
      int stringHeight=g.getFontMetrics().getHeight();
      int halfStringHeight=stringHeight/2;
      // As many ticks as label heights fit on the scale.
      int numberOfTicks=numberOfPixels/stringHeight;
      int stringWidth=g.getFontMetrics().stringWidth("#######");

      g.setColor(Color.black);
      g.drawLine(w-5,margin,w-5,h-margin);
      g.drawLine(w-15,margin,w-5,margin);
      g.drawLine(w-15,h-margin,w-5,h-margin);

      double pixelsPerUnit=(1.0*numberOfPixels)/max;
      int currentMark=(int)(current*pixelsPerUnit);

      // Because max cancels out, this equals numberOfPixels/numberOfTicks; `y+=step` truncates to
      // int on each pass, so the tick spacing can drift.
      double step=((1.0*max)/numberOfTicks)*pixelsPerUnit;

      int y=margin;
      int x0=w-10;

      for(int i=0;i<numberOfTicks-1;i++) {
         y+=step;
         g.drawLine(x0,y,w,y);
      }

      g.drawImage(getArrow(),w-25,h-margin-currentMark-5,null);

      // Near the top of the scale, the label goes below the arrow instead of above it, keeping it
      // clear of the max label.
      if(currentMark+stringHeight*2 > numberOfPixels) {
         g.drawString(getValueString(current),w-10-stringWidth,h-margin-currentMark+stringHeight);
      } else {
         g.drawString(getValueString(current),w-10-stringWidth,h-margin-currentMark-2);
      }

      g.drawString(getValueString(max),w-5-stringWidth,margin-2);

      g.dispose();
      return axis;
   }

  /**
   * Divides by decimal thousands. For example, 2,500,000 becomes "2.5MB", while values up to 1000
   * get no suffix.
   */
  private String getValueString(long val) {
      String modifier="";
      double value=(double)val;

      if(value>1000*1000*1000) {
         value/=(1000*1000*1000);
         modifier = "GB";
      } else if(value>1000*1000) {
         value/=(1000*1000);
         modifier = "MB";
      } else if(value>1000) {
         value/=1000;
         modifier = "KB";
      }

      DecimalFormat dec=new DecimalFormat("#.#");
      return dec.format(value)+modifier;
   }

   private Image getArrow() {

      int w=15;
      int h=11;
      int h2=h/2;
      // A 15x11 image of a horizontal line ending in a filled triangular head on the right.
      Image arrow=new BufferedImage(15,11,BufferedImage.TYPE_INT_RGB);
      Graphics g=arrow.getGraphics();
      g.setColor(Color.white);
      g.fillRect(0,0,w,h);

      g.setColor(Color.black);
      g.drawLine(0,h2,w,h2);
      int[] xs={ (int)(0.75*w),w,(int)(0.75*w)};
      int[] ys={ (int)(0.25*h),h2,(int)(0.75*h)};
      g.fillPolygon(xs,ys,3);
      
      g.dispose();
      return arrow;

   }

}
