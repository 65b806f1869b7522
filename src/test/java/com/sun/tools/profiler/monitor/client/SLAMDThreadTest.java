package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.monitor.data.Headers;
import com.sun.tools.profiler.monitor.data.MonitorData;
import com.sun.tools.profiler.monitor.data.Param;
import com.sun.tools.profiler.monitor.data.RequestData;

import java.awt.Window;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openide.util.NbBundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * "Load" replays the recorded transactions to the server they were sent to.
 */
public class SLAMDThreadTest {

    private Server server;
    private String hostAndPort;

    // what the endpoint received: "METHOD uri params header", one line per request
    private final List<String> received = Collections.synchronizedList(new Vector<String>());

    /** Records each request; /shop/secure answers with a login form until logged in. */
    class Endpoint extends HttpServlet {
        protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
            // item and j_username are joined with no space between them, so a request carrying
            // only item "42" yields "42null" and one carrying only j_username yields "null"
            // followed by the name.
            received.add(req.getMethod() + " " + req.getRequestURI() + " " + req.getParameterMap().keySet()
                    + " " + req.getParameter("item") + req.getParameter("j_username")
                    + " " + req.getHeader("X-Shop") + " " + req.getHeader("Cookie"));
            // Only this URI answers with a login form, and its action is relative, so a client
            // resolving it against /shop/secure posts to /shop/j_security_check.
            if (req.getRequestURI().equals("/shop/secure")) {
                res.getWriter().print("<form action=\"j_security_check\" method=\"post\">"
                        + "<input type=\"text\" name=\"j_username\" value=\"joe\">"
                        + "<input type=\"password\" name=\"j_password\" value=\"secret\"></form>");
            }
        }
    }

    @Before
    public void start() throws Exception {
        server = new Server();
        // The connector is given no port, so it binds a free one when the server starts.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new Endpoint()), "/*");
        server.setHandler(context);
        server.start();
        // getLocalPort is read only after server.start(), because before that the connector has
        // not bound a port yet.
        hostAndPort = "127.0.0.1:" + connector.getLocalPort();
        // The controller is reached statically and shared by every test, so it is reset here
        // before each test records its own transactions.
        ProfilerStartup.getController().cleanup();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void loadReplaysMethodUriParamsAndHeaders() throws Exception {
        record("POST", "/shop/cart", new Param[] {new Param("item", "42")},
                new Param[] {new Param("X-Shop", "1"), new Param("Cookie", "JSESSIONID=old")});

        List<String> got = replay(1);
        // "[item]" is the parameter key set, "42null" is item with no j_username, "1" is the
        // X-Shop header, and the final "null" shows the recorded Cookie header did not reach the
        // endpoint.
        assertEquals("POST /shop/cart [item] 42null 1 null", got.get(0));
    }

    @Test
    public void loginFormIsPostedToTheApplicationItCameFrom() throws Exception {
        record("GET", "/shop/secure", new Param[0], new Param[0]);

        List<String> got = replay(2);
        // The first 27 characters are exactly "POST " plus the 22-character
        // "/shop/j_security_check", cutting off the parameter list that follows.
        assertEquals("POST /shop/j_security_check", got.get(1).substring(0, 27));
        // "null" then the name means the post carried no item but did carry j_username filled from
        // the form's value.
        assertTrue(got.get(1), got.get(1).contains("nulljoe"));
    }

    @Test
    public void aRefusedRequestDoesNotEndTheLoad() throws Exception {
        String live = hostAndPort;
        // Binding port 0 and closing the socket at once leaves an address where nothing listens,
        // so the first recorded request is refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        hostAndPort = "127.0.0.1:" + closed.getLocalPort();
        closed.close();
        record("GET", "/shop/gone", new Param[0], new Param[0]);
        // The live address is restored before the second record, so only the first transaction
        // targets the closed port.
        hostAndPort = live;
        record("GET", "/shop/cart", new Param[0], new Param[0]);

        List<String> got = replay(2);
        assertTrue(got.get(1), got.get(1).startsWith("GET /shop/cart"));
    }

    @Test
    public void emptyAgendaSaysSoAndDoesNotStart() throws Exception {
        // No record was made, so the controller holds nothing after start's reset.
        SLAMDThread load = new SLAMDThread("load", 0, 1);
        load.start();

        JOptionPane message = null;
        // Polls up to 100 times at 100 ms (about 10 s) for a showing JDialog, takes its content
        // pane's first child as the JOptionPane, and disposes the dialog so the thread can go on
        // and end.
        for (int i = 0; i < 100 && message == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    message = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    w.dispose();
                }
            }
        }
        assertEquals(NbBundle.getMessage(SLAMDThread.class, "There_are_no_current_records_to_define_load"),
                message.getMessage());
        // After the message the thread must end by itself within 5 s, and the endpoint must have
        // received nothing.
        load.join(5000);
        assertFalse(load.isAlive());
        assertTrue(received.isEmpty());
    }

    /**
     * Builds one transaction from the method, the current hostAndPort, the URI, the request
     * parameters and the headers, then hands it to the shared controller.
     */
    private void record(String method, String uri, Param[] params, Param[] headers) {
        MonitorData md = new MonitorData();
        md.setAttributeValue("method", method);
        md.setServerAndPort(hostAndPort);
        RequestData rd = new RequestData();
        rd.setAttributeValue("uri", uri);
        rd.setParam(params);
        Headers h = new Headers();
        h.setParam(headers);
        rd.setHeaders(h);
        md.setRequestData(rd);
        ProfilerStartup.getController().addTransaction(md);
    }

    // runs "load" until the endpoint got n requests
    private List<String> replay(int n) throws Exception {
        // Polls every 50 ms for up to about 5 s, then asks the thread to stop and waits up to 5 s;
        // it returns the live received list, not a copy.
        SLAMDThread load = new SLAMDThread("load", 0, 1);
        load.start();
        for (int i = 0; i < 100 && received.size() < n; i++) {
            Thread.sleep(50);
        }
        load.setShouldStillRun(false);
        load.join(5000);
        assertFalse(load.isAlive());
        return received;
    }
}
