package com.sun.tools.profiler.monitor.client;

import java.net.URL;
import java.util.Vector;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

/**
 * Keeps the transactions the monitor reports and runs the IDE side HTTP server
 * that the profiler servlet answers on.
 */
public class Controller {

    private final boolean debug = false;

    /** Host and port the server side sends its data to. */
    static final String HOST = "localhost";
    static final int PORT = 8082;

    /** The servlet is reached as /servlet/ followed by its class name. */
    static final String PROFILER_SERVLET = "com.sun.tools.profiler.monitor.client.ProfilerServlet";

    // the IDE side HTTP server, started once
    private static Server httpServer = null;

    // the transactions of this profiling session
    private final Vector currTrans = new Vector();

    /**
     * Builds a controller with no transactions.
     */
    public Controller() {
    }

    /**
     * Forgets the transactions of an earlier profiling session.
     */
    public void cleanup() {
        currTrans.removeAllElements();
    }

    /**
     * Makes sure the HTTP server the profiler servlet runs in is started on
     * localhost:8082, starting it on the first call.
     * @return the URL of the HTTP server, or null if it could not be started.
     */
    public static synchronized URL getSampleHTTPServerURL() {
        try {
            if (httpServer == null) {
                QueuedThreadPool threads = new QueuedThreadPool();
                threads.setDaemon(true);

                Server server = new Server(threads);
                ServerConnector connector = new ServerConnector(server);
                connector.setHost(HOST);
                connector.setPort(PORT);
                server.addConnector(connector);

                ServletContextHandler context = new ServletContextHandler();
                context.setContextPath("/");
                context.addServlet(PROFILER_SERVLET, "/servlet/" + PROFILER_SERVLET);
                server.setHandler(context);

                server.start();
                httpServer = server;
            }
            return new URL("http", HOST, PORT, "/");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("Controller::" + s);
    }
}
