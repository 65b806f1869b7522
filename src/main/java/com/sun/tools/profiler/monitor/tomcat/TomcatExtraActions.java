/*
 * Implements MonitorExtraActions with no-op behaviour: it returns no servlet, leaves the session
 * ID untouched, and reports that session IDs cannot be replaced.
 */
package com.sun.tools.profiler.monitor.tomcat;

import com.sun.tools.profiler.monitor.server.MonitorExtraActions;

import javax.servlet.FilterChain;
import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;

public class TomcatExtraActions implements MonitorExtraActions {
    public Servlet getServlet(HttpServletRequest request, FilterChain chain) {
        return null;
    }
    
    public void replaceSessionID(HttpServletRequest request) {
    }
    
    public boolean canReplaceSessionID() {
        return false;
    }
}
