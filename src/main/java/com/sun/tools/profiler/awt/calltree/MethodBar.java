/*
 * Draws one call as a raised, coloured panel for a timeline view, keeping the CallNode, its
 * nesting depth and its start and end times in nanoseconds; their difference feeds both
 * getDuration and the tooltip. Each CallNode keeps the first colour it is given, so later bars for
 * the same call match.
 */
package com.sun.tools.profiler.awt.calltree;

import com.sun.tools.profiler.awt.datatable.SortableNanoDisplayString;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * @see            CallNode
 * @see            CallTreeJTree
 */
class                            MethodBar extends JPanel {

   CallNode call;
   int callDepth;
   long start_time;
   long end_time;
   int NCOLORS = 2;
   /**
    * Shared by every bar, so colours rotate across all bars built; resetColor restarts the
    * rotation at the first colour.
    */
   static int icolor = 0;

   Color[] colors = {
      new Color(89, 79, 191),
      new Color(251, 226, 73),
      new Color(209, 33, 36),
      new Color(0, 204, 0)
    };

  public                         MethodBar(CallNode c, int depth, long st,
                                   long et) {
    call = c;
    callDepth = depth;

    start_time = st;
    end_time = et;

    setBorder(new BevelBorder(BevelBorder.RAISED));


    setToolTipText(getToolTip());

    Color bcolor = c.getColor();

    // A node without a colour takes the next one and the index wraps at NCOLORS, so with NCOLORS
    // of 2 the bars alternate between the first two entries of colors, e.g. indices 0, 1, 0.
    if (bcolor == null) {
      bcolor = (Color)colors[icolor++];
      c.setColor(bcolor);
      if (icolor == NCOLORS) {
        icolor = 0;
      }
    }
    setBackground(bcolor);

  }

  public CallNode                getCallNode() {
    return call;
  }

  public int                     getDepth() {
    return callDepth;
  }

  public long                    getStartTime() {
    return start_time;
  }

  public long                    getEndTime() {
    return end_time;
  }

  public long                    getDuration() {
    return (long)(end_time - start_time);
  }

  // over-ridden Methods
  public String                  toString() {
    return call.getMethod().displayName();
  }

  public String                  getToolTip() {
    // the nanoseconds shown as seconds, as in the method tables, e.g. 1,500,000,000 ns as "1.5"
    return "<HTML>" + call.getMethod().displayName() + "<br>" +
           SortableNanoDisplayString.seconds(end_time - start_time) +
           ResourceBundle.getBundle("com/sun/tools/profiler/awt/calltree/Bundle").getString("SECONDS_IN_TOOLTIPS") + "<HTML>";
  }

  static void                   resetColor() {
    icolor = 0;
  }
}
