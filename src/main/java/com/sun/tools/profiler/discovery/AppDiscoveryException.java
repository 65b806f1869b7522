package com.sun.tools.profiler.discovery;

/**
 * Thrown when the deployed applications of a server can not be discovered.
 */
public class AppDiscoveryException extends Exception {

    public AppDiscoveryException(String msg, Exception cause) {
        super(msg, cause);
    }
}
