package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.awt.calltree.CallNode;
import com.sun.tools.profiler.awt.calltree.CallTree;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The method runtimes view adds up the trees the server posts, as the server starts a new tree
 * after each post.
 */
public class MethodRuntimesViewTest {

    /** service() calling load() once, timed from start. */
    static void request(CallTree tree, long start) {
        CallNode s = tree.logCallEntry(1, start, 0L);
        tree.logCallEntry(s, 2, start + 100, 0L);
        tree.logCallExit(s, 2, start + 400, 0L);
        tree.logCallExit(1, start + 1000, 0L);
    }

    static DataInputStream post(CallTree tree) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tree.writeTree(new DataOutputStream(bytes));
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void twoPostsAreMerged() throws Exception {
        TransactionView tv = new TransactionView(new Controller());

        CallTree server = new CallTree(10);
        server.addMethod(1, "service", "()V", "shop.web.Front");
        server.addMethod(2, "load", "()V", "shop.ejb.Cart");
        request(server, 0);
        request(server, 2000);
        tv.setBytecodeDisplay(post(server));

        // the server's next tree keeps the methods, not the calls, and learns one more method
        server = new CallTree(server);
        server.addMethod(3, "save", "()V", "shop.ejb.Cart");
        request(server, 5000);
        CallNode s = server.logCallEntry(1, 7000, 0L);
        server.logCallEntry(s, 3, 7100, 0L);
        server.logCallExit(s, 3, 7200, 0L);
        server.logCallExit(1, 8000, 0L);
        tv.setBytecodeDisplay(post(server));

        CallTree shown = tv.callTree;
        assertEquals(4000, shown.getNanoWallClockTime(1));
        assertEquals(1, shown.getNumberOfEntryPoints());

        // the methods table lists each method once with all its calls
        Map counts = new HashMap();
        JTable table = tv.overallTable.getTable();
        for (int row = 0; row < table.getRowCount(); row++) {
            counts.put(table.getValueAt(row, 4).toString(), table.getValueAt(row, 3));
        }
        Map expected = new HashMap();
        expected.put(shown.getMethodDescriptor(1).toString(), Long.valueOf(4));
        expected.put(shown.getMethodDescriptor(2).toString(), Long.valueOf(3));
        expected.put(shown.getMethodDescriptor(3).toString(), Long.valueOf(1));
        assertEquals(expected, counts);
        assertEquals("save", shown.getMethodName(3));
    }
}
