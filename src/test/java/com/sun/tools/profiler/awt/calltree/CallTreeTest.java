/*
 * Builds a small call tree by hand, then checks its totals, a write and read round trip, merging a
 * second tree into an existing one, and that CallTree loads in a class loader that sees only its
 * own code location. sample() is shared with the other calltree tests, whose expected numbers
 * depend on its exact timings.
 */
package com.sun.tools.profiler.awt.calltree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

public class CallTreeTest {

    /**
     * service() calls load() twice (0.3 s each) and save() once (1.2 s); service() itself runs
     * 2 s. Index 3 stays unregistered.
     */
    static CallTree sample() {
        CallTree tree = new CallTree(2);
        tree.addMethod(1, "service", "()V", "shop.web.Front");
        tree.addMethod(2, "load", "(I)Ljava/lang/Object;", "shop.ejb.Cart");
        tree.addMethod(4, "save", "()V", "shop.ejb.Cart");
        // Times are nanoseconds. Nested calls pass the returned service node as their parent, and
        // each entry is closed by an exit for the same method before the next entry, ending with
        // service's own exit at 2 s.
        CallNode s = tree.logCallEntry(1, 0L, 0L);
        tree.logCallEntry(s, 2, 100000000L, 0L);
        tree.logCallExit(s, 2, 400000000L, 0L);
        tree.logCallEntry(s, 2, 500000000L, 0L);
        tree.logCallExit(s, 2, 800000000L, 0L);
        tree.logCallEntry(s, 4, 800000000L, 0L);
        tree.logCallExit(s, 4, 2000000000L, 0L);
        tree.logCallExit(1, 2000000000L, 0L);
        return tree;
    }

    static byte[] write(CallTree tree) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        tree.writeTree(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    @Test
    public void recordsTotalsAndSurvivesTheWire() throws IOException {
        CallTree sent = sample();
        assertEquals(2000000000L, sent.getNanoWallClockTime(1));
        // Exclusive time subtracts the callees: 2.0 - (0.3 + 0.3) - 1.2 = 0.2 s.
        assertEquals(200000000L, sent.getExclusiveNanoWallClockTime(1));
        assertEquals(2, sent.getInvocationCount(2));
        assertEquals(600000000L, sent.getNanoWallClockTime(2));

        CallTree got = new CallTree(1);
        got.readTree(new DataInputStream(new ByteArrayInputStream(write(sent))));
        // Five methods are expected although only ids 1, 2 and 4 were added, the highest being 4;
        // the empty slot 3 reads back with the name "null".
        assertEquals(5, got.getNumberOfMethods());
        assertEquals("shop.ejb.Cart.save()V", got.getMethodDescriptor(4).fullName());
        assertEquals("null", got.getMethodName(3));
        for (int i = 1; i < 5; i++) {
            assertEquals(sent.getNanoWallClockTime(i), got.getNanoWallClockTime(i));
            assertEquals(sent.getInvocationCount(i), got.getInvocationCount(i));
        }
        // The parent links must be rebuilt to point at the read tree's own nodes, not merely at
        // equal ones.
        CallNode service = (CallNode) got.getRootNode().getChildren().get(0);
        assertSame(got.getRootNode(), service.getParentNode());
        assertEquals("Cart.load", service.getChildren().get(0).toString());
        assertSame(service, ((CallNode) service.getChildren().get(1)).getParentNode());
    }

    @Test
    public void aggregateReparentsNewChildrenAndSumsKnownOnes() throws IOException {
        CallTree first = new CallTree(1);
        first.addMethod(1, "service", "()V", "shop.web.Front");
        first.addMethod(2, "load", "(I)Ljava/lang/Object;", "shop.ejb.Cart");
        first.addMethod(4, "save", "()V", "shop.ejb.Cart");
        CallNode s = first.logCallEntry(1, 0L, 0L);
        first.logCallEntry(s, 2, 0L, 0L);
        first.logCallExit(s, 2, 100000000L, 0L);
        first.logCallExit(1, 1000000000L, 0L);

        // Merges sample() into a tree holding one 1 s service call with one 0.1 s load: load
        // counts 1 + 2 = 3 and service time 1 + 2 = 3 s, while save, unknown to this tree, must be
        // added under the existing service node.
        first.readAggregateTree(new DataInputStream(new ByteArrayInputStream(write(sample()))));

        assertEquals(3, first.getInvocationCount(2));
        assertEquals(3000000000L, first.getNanoWallClockTime(1));
        CallNode service = (CallNode) first.getRootNode().getChildren().get(0);
        CallNode save = (CallNode) service.getChildren().get(1);
        assertEquals("Cart.save", save.toString());
        assertSame(service, save.getParentNode());
        // 63.2 is 1.2 / 1.9, where 1.9 s is service's callee time after the merge (load 0.1 + 0.6,
        // save 1.2).
        assertEquals("63.2", save.getPercent());
    }

    @Test
    public void loadsOnTheServerWithoutIdeClasses() throws Exception {
        URL classes = CallTree.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent leaves only the bootstrap classes plus CallTree's own code location, so
        // constructing a tree and adding a method must succeed without anything else on the test
        // class path.
        ClassLoader server = new URLClassLoader(new URL[] {classes}, null);
        Object tree = server.loadClass(CallTree.class.getName()).getConstructor(int.class).newInstance(2);
        tree.getClass().getMethod("addMethod", int.class, String.class, String.class, String.class)
                .invoke(tree, 1, "service", "()V", "shop.web.Front");
    }
}
