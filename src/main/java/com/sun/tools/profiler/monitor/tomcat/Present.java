/*
 * Declares an empty public class with no fields or methods.
 */
package com.sun.tools.profiler.monitor.tomcat;

public class Present {

}
