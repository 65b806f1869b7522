package com.sun.tools.profiler.awt.dataplotter;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

import org.openide.util.NbBundle;

/**  
 * A convenience class that may be used to create a series of coupled
 * time and value pairs, as well as some useful information about the series.
 * The coupled pairs are stored in the form of two vectors, one
 * containing the time points, and the other containing the values.
 *
 */
public class TimeSeries {
	  private Vector times = null;
	  private Vector values = null;
	  private java.awt.Color color = java.awt.Color.black;
	  private String name = NbBundle.getMessage(TimeSeries.class,"Series_name_not_known.");
          private String type = null;
	  private double max = -Double.MAX_VALUE;
	  private double min = Double.MAX_VALUE;
	  /**
	   * An empty series keeps these sentinels, which never win a first or last time comparison, so
	   * merging it leaves a plotter's time bounds unchanged.
	   */
	  private long firstTime = Long.MAX_VALUE;
	  private long lastTime = Long.MIN_VALUE;

	  /** 
	     * @param times a vector containing Longs representing time
	     * @param values a vector containing either Doubles, Integers, or Longs
	     * @param color the color used to display the data
	     * @param name the name of the data represented
	     */
	  public TimeSeries(Vector times, Vector values, Color color, String name ){
	    // The caller's vectors are kept, not copied; later edits to them show in the plot but do
	    // not update the extrema.
	    this.times = times;
	    this.values = values;
	    // Every element must be a Number, or the scan throws ClassCastException.
	    determineValueExtrema(values);
	    determineTimeExtrema(times);
	    this.color = color;
	    this.name = name;
	  }
	  
	  /**
	   * Leaves times and values null, so isEmpty, getNumberOfPoints and addPoint throw
	   * NullPointerException until setTimes and setValues are called.
	   */
	  public TimeSeries(){
	  }

	  public TimeSeries( String name, Color color ){
	    // Starts at 1024 elements and grows by 1024 at a time.
	    times = new Vector(1024,1024);
	    values = new Vector(1024,1024);
	    this.color = color;
	    this.name = name;
	  }
	  
	  public int getNumberOfPoints(){
		  return times.size();
	  }
	  
	  public boolean isEmpty(){
		  return times.size() == 0;
	  }
	  
	  /**
         * Intitializes the times associated with the vector
	     * @param times the Times as a vector of Longs in cronological order
	     */
	  public void setTimes( Vector times ){
	    this.times = times;
	    // Extrema only widen: replacing times with a narrower set keeps the old first and last
	    // times.
	    determineTimeExtrema(times);
	  }

	  /**
         * @return the times associated with this vector
	     */
	  public Vector getTimes(){
	    return times;
	  }

	  /**
         * Intitializes the values associated with the vector
	     * @param values values containing Doubles, Integers, or Longs
	     */
	  public void setValues( Vector values ){
	    this.values = values;
	    // As with setTimes, min and max only widen.
	    determineValueExtrema(values);
	  }
	  
	  /**
	     * @return the values associated with this vector
	     */
	  public Vector getValues(){
	    return values;
	  }

	  /**
	     * Intitializes the color associated with the vector
	     * @param color the color used in displaying the values
	     */
	  public void setColor( Color color ){
	    this.color = color;
	  }
	  
	  /**
	     * @return the color associated with this vector
	     */
	  public Color getColor(){
	    return color;
	  }

	  /**
	     * Intitializes the name associated with the vector
	     * @param name the name associated with the data
	     */
	  public void setName( String name ){
	    this.name = name;
	  }

	  /**
	     * @return the name associated with the data
	     */
	  public String getName(){
	    return name;
	  }

	  /**
	     * Add a time value pair.
	     * Note that there is no way to enforce a cronological order
	     * when using this function.
	     * @param time the time associated with the data, in ms
	     * @param value the measured value
	     */
	  public void addPoint( long time, long value ){
	    determineTimeExtrema(time);
	    determineValueExtrema(value);
	    times.addElement(new Long(time));
	    // Long values are stored as Long, so getValues may mix Long and Double; readers go through
	    // Number.
	    values.addElement(new Long(value));
	  }

	  /**
	     * Add a time value pair.
	     * Note that there is no way to enforce a cronological order
	     * when using this function.
	     * @param time the time associated with the data, in ms
	     * @param value the measured value
	     */
	  public void addPoint( long time, double value ){
	    determineTimeExtrema(time);
	    determineValueExtrema(value);
	    times.addElement(new Long(time));
	    values.addElement(new Double(value));
	  }
	  
	   /**
	     * Add a time value pair.
	     * Note that there is no way to enforce a cronological order
	     * when using this function.
	     * @param time the time associated with the data, in ms
	     * @param value the measured value
	     */
	  public void addPoint( long time, int value ){
	    determineTimeExtrema(time);
	    determineValueExtrema(value);
	    times.addElement(new Long(time));
	    // Ints are widened to Long before storing.
	    values.addElement(new Long((long)value));
	  }

	  /**
         * Test whether a new value is actually higher than the current max value
	     * and reset if it is.
	     * @param val the potential new maximum
	     */
	  public void testMax( Number val ){
	    if( val.doubleValue() > max )
	      max = val.doubleValue();
	  }
	  /**
         * Set the maximum value to the value specified
	     * @param max the new maximum
	     */
	  public void setMax( double max ){
	    // Overrides unconditionally, unlike testMax, and may set a bound inside the data.
	    this.max = max;
	  }
	  /**
	     * @return the maximum value of the data set
	     */
	  public double getMax(){
	    return max;
	  }
	  /**
         * Test whether a new value is actually less than the current min value
	     * and reset if it is.
	     * @param val the potential new minimum
	     */
	  public void testMin( Number val ){
	    if( val.doubleValue() < min )
	      min = val.doubleValue();
	  }
	  /**
         * Set the mimimum value to the value specified
	     * @param min the new minimum
	     */
	  public void setMin( double min ){
	    this.min = min;
	  }
	  /**
	     * @return the minimum value of the data set
	     */
	  public double getMin(){
	    return min;
	  }

	  private void determineValueExtrema( Vector data ){
	    Enumeration e = data.elements();
	    while( e.hasMoreElements() ){
	      double val = ((Number)e.nextElement()).doubleValue();
	      if( val > max ) max = val;
	      if( val < min ) min = val;
	    }
	  }

           private void determineValueExtrema( double val ){
	      if( val > max ) max = val;
	      if( val < min ) min = val;
	  }
	  /**
         * Test whether a new or added value's time is after the end time
	     * specified previous and reset if it is.
	     * @param time the potential new end time
	     */
	  public void testLastTime( long time ){
	    if( time > lastTime )
	      lastTime = time;
	  }

	  /**
         * Reset the end time to the value specified.
	     * @param lastTime the new end time
	     */
	  public void setLastTime( long lastTime ){
	    this.lastTime = lastTime;
	  }

	  /**
	     * @return the time associated with the end of the data
	     */
	  public long getLastTime(){
	    return lastTime;
	  }

	  /**
         * Test whether a new or added value's time is before the start time
	     * specified previous and reset if it is.
	     * @param time the potential new start time
	     */
	  public void testFirstTime( long time ){
	    if( time < firstTime )
	      firstTime = time;
	  }

	  /**
         * Reset the start time to the value specified
	     * @param firstTime the new start time
	     */
	  public void setFirstTime( long firstTime ){
	    this.firstTime = firstTime;
	  }

	  /**
	     * @return the time associated with the beginning of the data
	     */
	  public long getFirstTime(){
	    return firstTime;
	  }

	  private void determineTimeExtrema( Vector times ){
	    Enumeration e = times.elements();
	    while( e.hasMoreElements() ){
	      // Read as Number here, but TimePlotter casts each time to Long, so plotted times must be
	      // Longs.
	      long time = ((Number)e.nextElement()).longValue();
	      if( time > lastTime ) lastTime = time;
	      if( time < firstTime ) firstTime = time;
	    }
	  }

          private void determineTimeExtrema( long time ){
	       if( time > lastTime ) lastTime = time;
	       if( time < firstTime ) firstTime = time;
	 
	  }
}
