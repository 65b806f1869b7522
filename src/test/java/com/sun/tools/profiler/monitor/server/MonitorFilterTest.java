/*
 * Runs two embedded Jetty servers on the loopback address, each on a port chosen at start. One
 * hosts ProfilerServlet as the IDE side. The other hosts a small servlet behind MonitorFilter,
 * whose init parameter points at the first server's port. A GET with a repeated query parameter
 * and a custom header, then a form POST, go to the application. The test then polls the
 * transactions table of a TransactionView built on the shared controller until both requests
 * appear, and reads their recorded data back through the controller. Finally, cleaning up the
 * controller on the event thread must leave the table empty.
 */
package com.sun.tools.profiler.monitor.server;

import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.monitor.client.Controller;
import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.ServletDisplay;
import com.sun.tools.profiler.monitor.client.TransactionView;
import com.sun.tools.profiler.monitor.client.nodes.TransactionNode;
import com.sun.tools.profiler.monitor.data.MonitorData;
import com.sun.tools.profiler.monitor.data.Param;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.SwingUtilities;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A request to a web application with the monitor filter reaches the IDE's profiler
 * servlet, the controller and the transactions table of the profiler window.
 */
public class MonitorFilterTest {

    /**
     * Kept in fields so that stop can shut both servers down after the test.
     */
    private Server ide;
    private Server app;

    /** The web application: reads one parameter, as most do. */
    public static class HelloServlet extends HttpServlet {
        protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
            res.getWriter().print("hello " + req.getParameter("who"));
        }
    }

    @After
    public void stop() throws Exception {
        app.stop();
        ide.stop();
    }

    @Test
    public void getAndPostAppearInTheTransactionsView() throws Exception {
        // The view is built on the same controller that ProfilerStartup hands out and that the
        // final cleanup reaches. Cleaning up first drops rows from earlier runs, so the counts
        // below start at zero.
        Controller controller = ProfilerStartup.getController();
        controller.cleanup();
        TransactionView tv = new TransactionView(controller);
        // The first ServletDisplay in the view's component tree owns the ReportTable that shows
        // the transactions.
        ReportTable table = find(tv, ServletDisplay.class).getTable();

        // the IDE side: the profiler servlet as the controller maps it, on a free port
        ide = new Server();
        // No port is set, so the connector binds a free one on start, and getLocalPort is
        // meaningful only after ide.start.
        ServerConnector ideConnector = new ServerConnector(ide);
        ideConnector.setHost("127.0.0.1");
        ide.addConnector(ideConnector);
        ServletContextHandler ideContext = new ServletContextHandler();
        ideContext.addServlet("com.sun.tools.profiler.monitor.client.ProfilerServlet",
                "/servlet/com.sun.tools.profiler.monitor.client.ProfilerServlet");
        ide.setHandler(ideContext);
        ide.start();

        // the profiled web application with the filter entry web.xml gets
        app = new Server();
        ServerConnector appConnector = new ServerConnector(app);
        appConnector.setHost("127.0.0.1");
        app.addConnector(appConnector);
        ServletContextHandler appContext = new ServletContextHandler();
        appContext.setContextPath("/shop");
        appContext.addServlet(HelloServlet.class, "/hello");
        FilterHolder filter = new FilterHolder(MonitorFilter.class);
        // The filter learns the IDE's host and port from this parameter, which is why the IDE
        // server has to be running before this line.
        filter.setInitParameter("netbeans.monitor.ide", "127.0.0.1:" + ideConnector.getLocalPort());
        appContext.addFilter(filter, "/*", EnumSet.of(DispatcherType.REQUEST));
        app.setHandler(appContext);
        app.start();
        String base = "http://127.0.0.1:" + appConnector.getLocalPort() + "/shop/hello";

        // lang is repeated, so the recorded parameters must keep both values in order: "who=joe
        // lang=en lang=de".
        HttpURLConnection get = (HttpURLConnection) new URL(base + "?who=joe&lang=en&lang=de").openConnection();
        get.setRequestProperty("X-Shop", "1");
        assertEquals(200, get.getResponseCode());

        HttpURLConnection post = (HttpURLConnection) new URL(base).openConnection();
        // setDoOutput turns the request into a POST. The parameters travel only in the body, since
        // the URL has no query string.
        post.setDoOutput(true);
        OutputStream out = post.getOutputStream();
        out.write("who=ann&qty=2".getBytes("UTF-8"));
        out.close();
        assertEquals(200, post.getResponseCode());

        // Rows may appear after the responses return, so the test polls up to 50 times at 100 ms,
        // about five seconds, for two rows.
        for (int i = 0; i < 50 && rows(table) < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, rows(table));

        // Column 0 holds a Long that must not be negative, column 1 the method and column 2 the
        // TransactionNode. Row 0 is the GET because it was sent first.
        TransactionNode getNode = (TransactionNode) table.getTable().getModel().getValueAt(0, 2);
        assertEquals("GET", table.getTable().getModel().getValueAt(0, 1));
        assertEquals("/shop/hello", getNode.getDisplayName());
        assertTrue(((Long) table.getTable().getModel().getValueAt(0, 0)).longValue() >= 0);
        MonitorData md = controller.getMonitorData(getNode, false, false);
        // The recorded server and port are the application's, not the IDE's.
        assertEquals("127.0.0.1:" + appConnector.getLocalPort(), md.getServerAndPort());
        assertEquals("who=joe lang=en lang=de", join(md.getRequestData().getParam()));
        assertTrue(join(md.getRequestData().getHeaders().getParam()).contains("X-Shop=1"));

        TransactionNode postNode = (TransactionNode) table.getTable().getModel().getValueAt(1, 2);
        assertEquals("POST", postNode.getTransactionType());
        // The POST's parameters are read through getDataRecord, a second way into the same
        // recorded data.
        assertEquals("who=ann qty=2", join(controller.getDataRecord(postNode).getRequestData().getParam()));

        // a new profiling session empties the table
        SwingUtilities.invokeAndWait(new Runnable() {
            // Runs on the event thread through invokeAndWait, so the row count read next already
            // sees the emptied model.
            public void run() {
                ProfilerStartup.getController().cleanup();
            }
        });
        assertEquals(0, rows(table));
    }

    /**
     * Reads the row count on the event thread and carries it out through a one-element array,
     * since the anonymous Runnable can only capture final locals.
     */
    private static int rows(final ReportTable table) throws Exception {
        final int[] n = new int[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                n[0] = table.getTable().getRowCount();
            }
        });
        return n[0];
    }

    /**
     * Renders the params as space-separated name=value pairs in array order; an empty array gives
     * "".
     */
    private static String join(Param[] params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            sb.append(i == 0 ? "" : " ").append(params[i].getName()).append('=').append(params[i].getValue());
        }
        return sb.toString();
    }

    /**
     * Depth-first search over the descendants of c, not c itself, returning the first instance of
     * type, or null when there is none.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
