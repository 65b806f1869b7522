package com.sun.tools.profiler.server;

import com.sun.tools.profiler.awt.calltree.CallTree;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

/**
 * Sends the profiling data of this server to the IDE's ProfilerServlet. Every message is a
 * POST that starts with an int flag; the answer is a series of serialized objects ending with
 * "ACK". The server first registers under its domain directory (flag 4) and then uses the id it
 * gets back for its heartbeat (flag 3); the call tree (flag 1) and the heap figures (flag 2)
 * follow.
 */
public class ProfilerNotifyUtil {

    static final String SERVLET_PATH = "/servlet/com.sun.tools.profiler.monitor.client.ProfilerServlet";

    /** The system property holding the domain directory of the application server. */
    static final String INSTANCE_ROOT_PROPERTY = "com.sun.aas.instanceRoot";

    static final int TREE = 1;
    static final int HEAP = 2;
    static final int HEARTBEAT = 3;
    static final int REGISTER = 4;

    private final boolean debug = false;

    private String host;
    private String port;

    // the id the IDE gave this server, null until registered
    private Integer id = null;

    /**
     * @param host the IDE's host
     * @param port the port of the IDE's HTTP server
     * @param recorder the recorder whose data is sent; not kept, as each tree is handed to sendTree
     */
    public ProfilerNotifyUtil(String host, String port, ProfilingDataRecorder recorder) {
        this.host = host;
        this.port = port;
    }

    /**
     * Registers this server with the IDE under its domain directory, the name the IDE knows
     * the server instance by, unless it is registered already.
     * @return true when registered
     */
    public boolean register() {
        if (id != null) {
            return true;
        }
        String name = System.getProperty(INSTANCE_ROOT_PROPERTY, System.getProperty("user.dir"));
        try {
            HttpURLConnection c = open();
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeInt(REGISTER);
            out.writeUTF(name);
            out.close();
            Vector answer = readAnswer(c);
            if (answer.size() > 0 && answer.get(0) instanceof Integer) {
                id = (Integer) answer.get(0);
                if (debug) log("registered " + name + " as " + id);
            }
        } catch (IOException e) {
            if (debug) log("register: " + e);
        }
        return id != null;
    }

    /**
     * Tells the IDE this server is alive and acts on the requests it answers with: a
     * Properties selection switches the methods it names. A lost IDE makes the next call
     * of register() register again.
     * @return true if the IDE asked for a garbage collection ("__GC__")
     */
    public boolean heartbeat() {
        boolean gc = false;
        if (id == null) {
            return gc;
        }
        try {
            HttpURLConnection c = open();
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeInt(HEARTBEAT);
            out.writeInt(id.intValue());
            out.close();
            Vector requests = readAnswer(c);
            for (int i = 0; i < requests.size(); i++) {
                Object request = requests.get(i);
                if ("__GC__".equals(request)) {
                    gc = true;
                } else if (request instanceof Properties) {
                    MethodInstrumentationTable.setSelection((Properties) request);
                }
            }
        } catch (IOException e) {
            if (debug) log("heartbeat: " + e);
            id = null;
        }
        return gc;
    }

    /**
     * Sends a call tree.
     */
    public void sendTree(CallTree tree) {
        try {
            HttpURLConnection c = open();
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(c.getOutputStream()));
            out.writeInt(TREE);
            tree.writeTree(out);
            out.close();
            readAnswer(c);
        } catch (IOException e) {
            if (debug) log("sendTree: " + e);
        }
    }

    /**
     * Sends the free and the maximum heap size of this JVM.
     */
    public void sendHeapData() {
        Runtime runtime = Runtime.getRuntime();
        try {
            HttpURLConnection c = open();
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            out.writeInt(HEAP);
            // free is the heap still to be had up to max, as the IDE derives it over JMX
            out.writeLong(runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory());
            out.writeLong(runtime.maxMemory());
            out.close();
            readAnswer(c);
        } catch (IOException e) {
            if (debug) log("sendHeapData: " + e);
        }
    }

    private HttpURLConnection open() throws IOException {
        URL url = new URL("http", host, Integer.parseInt(port), SERVLET_PATH);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        return c;
    }

    // reads the objects of an answer up to its "ACK"
    private Vector readAnswer(HttpURLConnection c) throws IOException {
        Vector objects = new Vector();
        ObjectInputStream in = new ObjectInputStream(c.getInputStream()) {
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                if (!name.equals("java.lang.Integer") && !name.equals("java.lang.Number")
                        && !name.equals("java.lang.String") && !name.equals("java.util.Properties")
                        && !name.equals("java.util.Hashtable")) {
                    throw new InvalidClassException(name, "not expected in an answer");
                }
                return super.resolveClass(desc);
            }

            protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                throw new InvalidClassException("proxy", "not expected in an answer");
            }
        };
        try {
            for (Object o = in.readObject(); !"ACK".equals(o); o = in.readObject()) {
                objects.add(o);
            }
        } catch (ClassNotFoundException e) {
            throw new IOException(e.toString());
        } finally {
            in.close();
        }
        return objects;
    }

    private void log(String s) {
        System.out.println("ProfilerNotifyUtil::" + s);
    }
}
