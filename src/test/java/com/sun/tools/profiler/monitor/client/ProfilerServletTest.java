package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.awt.calltree.CallTree;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The wire between the server and the profiler window, over HTTP on 127.0.0.1.
 */
public class ProfilerServletTest {

    /**
     * Same string as the local instance key added before the tests and as the name sent on
     * registration.
     */
    static final String NAME = "/tmp/servlet-test/domains/domain1";
    /**
     * One view is shared by both tests, set up once before them.
     */
    static TransactionView tv;

    @BeforeClass
    public static void openProfiler() throws Exception {
        // what ProfilerStartup.openProfiler() does for the project's server instance
        tv = open();
        tv.addLocalInstanceProperties(NAME, new TestInstanceProperties("/tmp/servlet-test/domains/", "domain1"));
        // Checks that the controller's sample HTTP server URL is set before any post is made.
        assertNotNull(Controller.getSampleHTTPServerURL());
    }

    /** A profiler window as ProfilerStartup.openProfiler() keeps it. */
    static TransactionView open() throws Exception {
        TransactionView view = new TransactionView(new Controller());
        // Sets ProfilerStartup's private static tv field by reflection, so the servlet side finds
        // this view.
        Field f = ProfilerStartup.class.getDeclaredField("tv");
        f.setAccessible(true);
        f.set(null, view);
        return view;
    }

    /** Posts a flag and its data; returns the answered objects, "ACK" included when sent. */
    static Vector post(int flag, byte[] data) throws Exception {
        URL url = new URL("http://127.0.0.1:8082/servlet/com.sun.tools.profiler.monitor.client.ProfilerServlet");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        // The flag goes first as four bytes, then the raw body.
        new DataOutputStream(out).writeInt(flag);
        out.write(data);
        out.close();

        Vector answer = new Vector();
        // Objects are read until "ACK". An end of stream before it simply ends the list, so a
        // reply without ACK comes back shorter.
        ObjectInputStream in = new ObjectInputStream(c.getInputStream());
        try {
            Object o;
            do {
                o = in.readObject();
                answer.add(o);
            } while (!"ACK".equals(o));
        } catch (EOFException e) {
            // answer ended without ACK
        }
        in.close();
        return answer;
    }

    /**
     * Strings are written with writeUTF, Integers as four bytes and Longs as eight. Any other
     * value is cast to CallTree and written with writeTree, so other types throw
     * ClassCastException.
     */
    static byte[] bytes(Object... values) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        for (Object v : values) {
            if (v instanceof String) {
                out.writeUTF((String) v);
            } else if (v instanceof Integer) {
                out.writeInt(((Integer) v).intValue());
            } else if (v instanceof Long) {
                out.writeLong(((Long) v).longValue());
            } else {
                ((CallTree) v).writeTree(out);
            }
        }
        return b.toByteArray();
    }

    @Test
    public void registerThenHeartbeatsHandOverQueuedObjectsOnce() throws Exception {
        // Registering answers with the server's new id, then "ACK".
        Vector answer = post(4, bytes(NAME));
        int id = tv.getCurrentServerInstance().getId();
        assertEquals(Arrays.asList(Integer.valueOf(id), "ACK"), answer);

        tv.addServerRequestObject("__GC__");
        // A queued object rides on the next heartbeat only; the one after it carries just "ACK".
        assertEquals(Arrays.asList("__GC__", "ACK"), post(3, bytes(Integer.valueOf(id))));
        assertEquals(Arrays.asList("ACK"), post(3, bytes(Integer.valueOf(id))));

        // an id never given out gets no ACK, so its server registers again
        assertEquals(0, post(3, bytes(Integer.valueOf(id + 1000))).size());
    }

    @Test
    public void treeAndHeapReachTheViews() throws Exception {
        CallTree server = new CallTree(10);
        server.addMethod(1, "service", "()V", "shop.web.Front");
        server.addMethod(2, "load", "()V", "shop.ejb.Cart");
        MethodRuntimesViewTest.request(server, 0);
        // A tree with one service call leaves an invocation count of 1 for method 1 in the view's
        // tree.
        assertEquals(Arrays.asList("ACK"), post(1, bytes(server)));
        assertEquals(1, tv.callTree.getInvocationCount(1));

        // Free memory is sent first and maximum second: 300 and 1000 land in the heap engine's
        // free and max values.
        assertEquals(Arrays.asList("ACK"), post(2, bytes(Long.valueOf(300), Long.valueOf(1000))));
        assertEquals(1000, tv.heapEngine.getMaxMem());
        assertEquals(300, tv.heapEngine.getFreeMem());
    }
}
