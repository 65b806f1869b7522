package com.sun.tools.profiler.monitor.server;

import javax.servlet.FilterChain;
import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;

/**
 * What the monitor filter needs from the servlet container it runs in.
 */
public interface MonitorExtraActions {

    /** The servlet that will serve the request, or null when it can not be found. */
    public Servlet getServlet(HttpServletRequest request, FilterChain chain);

    /** Replaces the session id of the request. */
    public void replaceSessionID(HttpServletRequest request);

    /** Whether replaceSessionID works in this container. */
    public boolean canReplaceSessionID();
}
