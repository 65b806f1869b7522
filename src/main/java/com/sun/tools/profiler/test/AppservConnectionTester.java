/*
 * Takes connection properties in its constructor but does nothing with them.
 */
package com.sun.tools.profiler.test;

import java.util.Properties;

public class AppservConnectionTester {

    public AppservConnectionTester(Properties connectionProperties) {
       
    }

}
