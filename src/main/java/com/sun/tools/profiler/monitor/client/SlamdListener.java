package com.sun.tools.profiler.monitor.client;

/**
 * Told when SLAMDThread has handed a job to the SLAMD server.
 */
public interface SlamdListener extends java.util.EventListener {

    public void slamdJobScheduled(SlamdEvent e);
}
