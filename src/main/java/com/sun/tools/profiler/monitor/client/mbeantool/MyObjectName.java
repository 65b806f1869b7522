package com.sun.tools.profiler.monitor.client.mbeantool;

/**
 * The name of an MBean, whichever gatherer made it (a JMX object name or a name of the
 * asadmin command line).
 */
public interface MyObjectName {

    /**
     * The full name, as "domain:key=value,...".
     */
    String getCanonicalName();
}
