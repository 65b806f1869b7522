package com.sun.tools.profiler.monitor.client;

/**
 * Listener for the deployment of J2EE applications to the profiled server.
 */
public interface J2EEAppDeploymentListener extends java.util.EventListener {
}
