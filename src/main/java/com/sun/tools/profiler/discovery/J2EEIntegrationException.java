package com.sun.tools.profiler.discovery;

/**
 * Thrown when the selection of the deployment tree can not be turned into instrumentation.
 */
public class J2EEIntegrationException extends Exception {

    public J2EEIntegrationException(String msg) {
        super(msg);
    }
}
