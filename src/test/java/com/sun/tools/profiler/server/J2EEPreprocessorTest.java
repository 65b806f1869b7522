/*
 * Drives J2EEPreprocessor through a class loader that passes each sample class's bytes to
 * preprocess before defining it, then checks the call tree the shared recorder collects while
 * SampleApp.run executes. A JDK HttpServer on a free loopback port plays ProfilerServlet. It
 * decodes the flag-tagged messages the notifier posts, records them in messages, and replies with
 * serialized objects that end with "ACK". Tests run in name order because they share static state:
 * the recorder's tree, the default-instrumentation system property and the method selection in
 * MethodInstrumentationTable.
 */
package com.sun.tools.profiler.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.tools.profiler.awt.calltree.CallNode;
import com.sun.tools.profiler.awt.calltree.CallTree;
import com.sun.tools.profiler.server.sample.SampleApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/**
 * The preprocessor as the app server uses it: a class loader hands the sample program's classes
 * to preprocess and runs them; an HTTP endpoint on 127.0.0.1 plays ProfilerServlet. The wire
 * test runs last, since from then on the preprocessor's timer takes the recorder's trees.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class J2EEPreprocessorTest {

    /**
     * Only classes under this prefix are preprocessed by ServerClassLoader; every other class
     * comes from the parent loader.
     */
    private static final String SAMPLE = "com.sun.tools.profiler.server.sample.";
    /**
     * With this property "false" and no selection, a run records no calls (test2). test1 and test4
     * set it to "true", and stopServer clears it.
     */
    private static final String DEFAULT = "jesprofiler.defaultInstrumentation";
    /**
     * Set as the instance root before initialize, and expected back as the data of the
     * registration message in test4.
     */
    private static final String DOMAIN = "/tmp/as/domains/domain1";

    private static J2EEPreprocessor pre;
    private static HttpServer ide;
    // the endpoint answers like ProfilerServlet only while this is set, else the IDE is "down"
    private static volatile boolean answering = false;
    /**
     * Each entry is an Object[2] of flag and decoded data, in arrival order. The list is locked on
     * itself because the HTTP handler thread and the test thread both use it.
     */
    private static final List messages = new ArrayList();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        ide = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ide.createContext(ProfilerNotifyUtil.SERVLET_PATH, new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                servlet(ex);
            }
        });
        ide.start();
        System.setProperty(ProfilerNotifyUtil.INSTANCE_ROOT_PROPERTY, DOMAIN);
        pre = new J2EEPreprocessor();
        assertTrue(pre.initialize(new Hashtable()));
        // Replaces the notifier so that messages go to the local endpoint's port and carry the
        // shared recorder.
        pre.nutil = new ProfilerNotifyUtil("127.0.0.1", String.valueOf(ide.getAddress().getPort()),
                J2EEPreprocessor.getRecorder());
    }

    @AfterClass
    public static void stopServer() {
        answering = false;
        ide.stop(0);
        System.clearProperty(DEFAULT);
    }

    // plays ProfilerServlet: reads the flag and its data, answers objects and "ACK"
    private static void servlet(HttpExchange ex) throws IOException {
        // While answering is off, each request gets a 503 with no body (length -1) and nothing is
        // recorded.
        if (!answering) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        DataInputStream in = new DataInputStream(ex.getRequestBody());
        // Flag 4 carries a UTF string and is answered with 7. Flag 3 carries an int and is
        // answered with "__GC__" plus a selection turning on x.Y.z()V. Flag 2 carries two longs.
        // Flag 1 carries a CallTree in the readTree format.
        int flag = in.readInt();
        Object data = null;
        List answer = new ArrayList();
        if (flag == 4) {
            data = in.readUTF();
            answer.add(new Integer(7));
        } else if (flag == 3) {
            data = new Integer(in.readInt());
            Properties selection = new Properties();
            selection.setProperty("x.Y.z()V", "true");
            answer.add("__GC__");
            answer.add(selection);
        } else if (flag == 2) {
            data = new long[] {in.readLong(), in.readLong()};
        } else if (flag == 1) {
            CallTree tree = new CallTree(1);
            tree.readTree(in);
            data = tree;
        }
        synchronized (messages) {
            messages.add(new Object[] {new Integer(flag), data});
        }
        // Length 0 means a chunked body of any size. The answer objects are written first, then
        // "ACK".
        ex.sendResponseHeaders(200, 0);
        ObjectOutputStream out = new ObjectOutputStream(ex.getResponseBody());
        for (int i = 0; i < answer.size(); i++) {
            out.writeObject(answer.get(i));
        }
        out.writeObject("ACK");
        out.close();
    }

    /** Plays the app server: defines the sample classes from the bytes preprocess returns. */
    static class ServerClassLoader extends ClassLoader {
        ServerClassLoader() {
            super(J2EEPreprocessorTest.class.getClassLoader());
        }

        /**
         * Non-sample names go to the parent, so the profiler's runtime classes, and their statics,
         * are shared with the test. Only sample classes are defined here, from the preprocessed
         * bytes.
         */
        protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith(SAMPLE)) {
                return super.loadClass(name, resolve);
            }
            // findLoadedClass keeps each class defined once per loader, because defining the same
            // name twice throws LinkageError.
            Class c = findLoadedClass(name);
            if (c == null) {
                String file = name.replace('.', '/') + ".class";
                // test3 shows that preprocess returns null for bytes that are not a valid class;
                // that case becomes ClassNotFoundException here.
                byte[] b = pre.preprocess(file, read(getParent().getResourceAsStream(file)));
                if (b == null) {
                    throw new ClassNotFoundException("preprocess failed for " + name);
                }
                c = defineClass(name, b, 0, b.length);
            }
            return c;
        }
    }

    /**
     * Reads the stream to its end and closes it. An IOException becomes ClassNotFoundException so
     * that loadClass can throw it.
     */
    static byte[] read(InputStream in) throws ClassNotFoundException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClassNotFoundException(e.toString());
        }
    }

    private static String runProfiled() throws Exception {
        // Uses a new loader on each call, so the sample classes are preprocessed again under the
        // current property and selection, and their statics start fresh.
        return (String) new ServerClassLoader().loadClass(SAMPLE + "SampleApp").getMethod("run").invoke(null);
    }

    private static CallTree takeTree() {
        // Returns the tree recorded so far and resets it, so a call before a run throws away older
        // calls.
        return ((CallTreeRecorder) J2EEPreprocessor.getRecorder()).getAndResetTree();
    }

    /**
     * Matches on the method name and on getPackageName, which holds the full class name, then
     * asserts the invocation count. The test fails if no child matches.
     */
    private static CallNode child(CallNode parent, String className, String method, int calls) {
        AbstractList children = parent.getChildren();
        for (int i = 0; i < children.size(); i++) {
            CallNode c = (CallNode) children.get(i);
            if (c.getMethod().getName().equals(method)
                    && c.getMethod().getPackageName().equals(SAMPLE + className)) {
                assertEquals(className + "." + method, calls, c.getInvocationCount());
                return c;
            }
        }
        fail(className + "." + method + " is not under " + parent.getMethod().getName());
        return null;
    }

    /**
     * Expected shape: the root has only run, and run has six direct children. Base.<init> sits
     * under Shapes.<init>, total calls square three times, and check calls validate.
     */
    private static void assertSampleShape(CallTree tree) {
        CallNode root = tree.getRootNode();
        assertEquals(1, root.getChildren().size());
        CallNode run = child(root, "SampleApp", "run", 1);
        assertEquals(6, run.getChildren().size());
        assertEquals(2, child(child(run, "Shapes", "<init>", 2), "Base", "<init>", 2).getInvocationCount());
        child(run, "Shapes", "describe", 4);
        child(run, "Shapes", "kind", 3);
        child(child(run, "Shapes", "check", 1), "Shapes", "validate", 1);
        assertEquals(1, child(run, "Shapes", "total", 1).getChildren().size());
        child(child(run, "Shapes", "total", 1), "Shapes", "square", 3);
        child(run, "Shapes", "ratio", 1);
    }

    @Test
    public void test1InstrumentedRunRecordsTheCallTree() throws Exception {
        System.setProperty(DEFAULT, "true");
        takeTree();
        // The first takeTree discards earlier calls. The profiled run must return the same string
        // as a plain call of SampleApp.run through the test's own loader.
        assertEquals(SampleApp.run(), runProfiled());
        CallTree tree = takeTree();
        assertSampleShape(tree);
        assertTrue(tree.getNanoWallClockTime(child(tree.getRootNode(), "SampleApp", "run", 1).getIndex()) > 0);

        // Round-trips the tree through writeTree and readTree, the format flag 1 uses, and checks
        // that the copy keeps the same shape.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tree.writeTree(new DataOutputStream(bytes));
        CallTree copy = new CallTree(1);
        copy.readTree(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertSampleShape(copy);
    }

    @Test
    public void test2SelectionSwitchesMethodsOn() throws Exception {
        System.setProperty(DEFAULT, "false");
        ServerClassLoader loader = new ServerClassLoader();
        // The loader and class are kept, so the second run below uses classes defined while the
        // property was "false". The selection must take effect in code that is already loaded.
        Class app = loader.loadClass(SAMPLE + "SampleApp");
        takeTree();
        app.getMethod("run").invoke(null);
        assertEquals(0, takeTree().getRootNode().getChildren().size());

        Properties selection = new Properties();
        selection.setProperty(SAMPLE + "Shapes.square(I)I", "true");
        MethodInstrumentationTable.setSelection(selection);
        app.getMethod("run").invoke(null);
        CallTree tree = takeTree();
        assertEquals(1, tree.getRootNode().getChildren().size());
        child(tree.getRootNode(), "Shapes", "square", 3);

        // classes loaded later follow the selection too
        runProfiled();
        tree = takeTree();
        assertEquals(1, tree.getRootNode().getChildren().size());
        child(tree.getRootNode(), "Shapes", "square", 3);
    }

    @Test
    public void test3ClassesThatCannotBeInstrumentedAreLeftAlone() throws Exception {
        // rewriteClass returns invalid bytes as the same array. preprocess returns null for them
        // under a .class name, the same array for a non-class resource, and an interface's bytes
        // untouched.
        byte[] garbage = {1, 2, 3};
        assertSame(garbage, ClassRewriter.rewriteClass("Garbage", garbage));
        assertNull(pre.preprocess("Garbage.class", garbage));
        assertSame(garbage, pre.preprocess("a/b/messages.properties", garbage));
        byte[] iface = read(ClassLoader.getSystemResourceAsStream("java/lang/Runnable.class"));
        assertSame(iface, pre.preprocess("java/lang/Runnable.class", iface));
    }

    @Test
    public void test4TimerRegistersThenSendsHeartbeatTreeAndHeap() throws Exception {
        System.setProperty(DEFAULT, "true");
        // The run fills the recorder before the endpoint starts answering. Until then the timer's
        // requests got 503.
        runProfiled();
        answering = true;
        // Waits at most four notify periods for four messages, checking every 100 ms.
        long end = System.currentTimeMillis() + 4 * J2EEPreprocessor.NOTIFY_PERIOD;
        while (System.currentTimeMillis() < end) {
            synchronized (messages) {
                if (messages.size() >= 4) {
                    break;
                }
            }
            Thread.sleep(100);
        }
        answering = false;
        synchronized (messages) {
            assertTrue("messages: " + messages.size(), messages.size() >= 4);
            Object[][] m = new Object[4][];
            for (int i = 0; i < 4; i++) {
                m[i] = (Object[]) messages.get(i);
            }
            // Expected order: registration (4) with the instance root, heartbeat (3) whose int is
            // the 7 the registration answered, the call tree (1) holding the earlier run, then
            // heap (2) as used, max.
            assertEquals(4, m[0][0]);
            assertEquals(DOMAIN, m[0][1]);
            assertEquals(3, m[1][0]);
            assertEquals(7, m[1][1]);
            assertEquals(1, m[2][0]);
            CallTree tree = (CallTree) m[2][1];
            child(tree.getRootNode(), "SampleApp", "run", 1);
            assertEquals(2, m[3][0]);
            long[] heap = (long[]) m[3][1];
            assertEquals(Runtime.getRuntime().maxMemory(), heap[1]);
            assertTrue(heap[0] > 0 && heap[0] <= heap[1]);
        }
        // the heartbeat's selection switched a method on before it was loaded
        MethodInstrumentationTable.assignMethod("x.Y.z()V", StaticClassInfo.MAX_GLOBAL_INDEX, false);
        assertTrue(MethodInstrumentationTable.isActive(StaticClassInfo.MAX_GLOBAL_INDEX));
    }
}
