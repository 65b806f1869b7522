package com.sun.tools.profiler.monitor.server;

import com.sun.tools.profiler.monitor.data.Headers;
import com.sun.tools.profiler.monitor.data.MonitorData;
import com.sun.tools.profiler.monitor.data.Param;
import com.sun.tools.profiler.monitor.data.RequestData;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * The monitor filter the profiler puts into the web.xml of the profiled application.
 * It times each HTTP request and posts a record of it (method, uri, parameters,
 * headers, server, servlet, execution time) to the profiler servlet of the IDE named
 * by the init parameter netbeans.monitor.ide ("host:port").
 */
public class MonitorFilter implements Filter {

    /** The init parameter that names the IDE as "host:port". */
    public static final String IDE_PARAM = "netbeans.monitor.ide";

    static final String SERVLET_PATH = "/servlet/com.sun.tools.profiler.monitor.client.ProfilerServlet";

    /** The flags the profiler servlet knows the filter's posts by. */
    static final int HELLO = 101;
    static final int TRANSACTION = 5;

    private final boolean debug = false;

    // the profiler servlet of the IDE
    private URL ideURL = null;

    // what the container in use needs done, null where it needs nothing
    private MonitorExtraActions extraActions = null;

    /**
     * Reads the IDE's address, picks the extra actions of the container and says
     * hello to the IDE.
     * @param config the filter configuration.
     * @throws ServletException if the IDE's address is not "host:port".
     */
    public void init(FilterConfig config) throws ServletException {
        String ide = config.getInitParameter(IDE_PARAM);
        if (ide == null) {
            ide = "localhost:8082";
        }
        try {
            ideURL = new URL("http://" + ide + SERVLET_PATH);
        } catch (IOException e) {
            throw new ServletException(e);
        }

        try {
            Class.forName("com.sun.tools.profiler.monitor.tomcat.Present");
            extraActions = (MonitorExtraActions) Class.forName(
                    "com.sun.tools.profiler.monitor.tomcat.TomcatExtraActions").newInstance();
        } catch (Exception e) {
            // not Tomcat
            extraActions = null;
        }

        post(HELLO, null);
    }

    /**
     * Serves the request through the chain, then sends its record to the IDE.
     */
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
            throws IOException, ServletException {
        if (!(req instanceof HttpServletRequest)) {
            chain.doFilter(req, res);
            return;
        }
        HttpServletRequest request = (HttpServletRequest) req;

        if (extraActions != null && extraActions.canReplaceSessionID()) {
            extraActions.replaceSessionID(request);
        }

        long start = System.currentTimeMillis();
        try {
            chain.doFilter(req, res);
        } finally {
            long execTime = System.currentTimeMillis() - start;
            post(TRANSACTION, createRecord(request, chain, execTime));
        }
    }

    /**
     * Nothing to release.
     */
    public void destroy() {
    }

    /**
     * Builds the record of a request.
     */
    MonitorData createRecord(HttpServletRequest request, FilterChain chain, long execTime) {
        MonitorData md = new MonitorData();
        md.setAttributeValue("method", request.getMethod());
        md.setAttributeValue("execTime", String.valueOf(execTime));
        md.setAttributeValue("servlet", getServletName(request, chain));
        md.setServerAndPort(request.getServerName() + ":" + request.getServerPort());

        RequestData rd = new RequestData();
        rd.setAttributeValue("uri", request.getRequestURI());

        Vector params = new Vector();
        for (Iterator i = request.getParameterMap().entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            String[] values = (String[]) e.getValue();
            for (int j = 0; j < values.length; j++) {
                params.add(new Param((String) e.getKey(), values[j]));
            }
        }
        rd.setParam((Param[]) params.toArray(new Param[params.size()]));

        Vector headers = new Vector();
        for (Enumeration names = request.getHeaderNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            for (Enumeration values = request.getHeaders(name); values.hasMoreElements();) {
                headers.add(new Param(name, (String) values.nextElement()));
            }
        }
        Headers h = new Headers();
        h.setParam((Param[]) headers.toArray(new Param[headers.size()]));
        rd.setHeaders(h);

        md.setRequestData(rd);
        return md;
    }

    /**
     * The name of the servlet that served the request: the container's, where its
     * extra actions find it, else the servlet path.
     */
    private String getServletName(HttpServletRequest request, FilterChain chain) {
        Servlet servlet = (extraActions == null) ? null : extraActions.getServlet(request, chain);
        if (servlet != null && servlet.getServletConfig() != null) {
            return servlet.getServletConfig().getServletName();
        }
        return request.getServletPath();
    }

    /**
     * Posts a flag, and the record if any, to the profiler servlet and reads its
     * answer up to the "ACK". A failure is logged; the application goes on.
     */
    private void post(int flag, MonitorData record) {
        try {
            HttpURLConnection c = (HttpURLConnection) ideURL.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");

            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeInt(flag);
            if (record != null) {
                ObjectOutputStream oos = new ObjectOutputStream(out);
                oos.writeObject(record);
                oos.flush();
            }
            out.close();

            ObjectInputStream in = new ObjectInputStream(c.getInputStream()) {
                // the answer is only "ACK"
                protected Class resolveClass(ObjectStreamClass desc) throws IOException {
                    throw new InvalidClassException(desc.getName(), "not expected in an answer");
                }
            };
            try {
                while (!"ACK".equals(in.readObject())) {
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            log("could not reach " + ideURL + ": " + e);
        }
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("MonitorFilter::" + s);
    }
}
