package com.sun.tools.profiler.awt.calltree;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;

import org.netbeans.api.java.classpath.GlobalPathRegistry;
import org.openide.cookies.EditorCookie;
import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObject;

/**
 * One method of a call tree: its index in the tree's method table, its name, JVM signature and
 * dotted class name, and the call nodes that stand for calls of it.
 *
 * @see            CallTree
 * @see            CallNode
 */
public class MethodDescriptor implements Comparable {

    private final boolean debug = false;

    /** The tree whose method table holds this descriptor. */
    CallTree tree;
    int index;
    String name;
    String signature;
    String className;
    /** Every call node of this method, in the order they were created. */
    ArrayList calls = new ArrayList();

    /**
     * Creates the descriptor of a method.
     * @param t the owning tree
     * @param idx the index in the tree's method table
     * @param n the method name
     * @param sig the JVM signature
     * @param cname the dotted class name
     */
    public MethodDescriptor(CallTree t, int idx, String n, String sig, String cname) {
        tree = t;
        index = idx;
        name = n;
        signature = sig;
        className = cname;
    }

    /**
     * Copies a descriptor into another tree. The calls are not copied.
     * @param t the new owning tree
     * @param m the descriptor to copy
     */
    public MethodDescriptor(CallTree t, MethodDescriptor m) {
        this(t, m.index, m.name, m.signature, m.className);
    }

    /**
     * Creates an empty descriptor, to be filled by readMethod.
     * @param t the owning tree
     */
    public MethodDescriptor(CallTree t) {
        tree = t;
    }

    /** @return the index in the tree's method table */
    public int getIndex() {
        return index;
    }

    /** @return the method name */
    public String getName() {
        return name;
    }

    /** @return the JVM signature */
    public String getSignature() {
        return signature;
    }

    /** @return the dotted class name */
    public String getPackageName() {
        return className;
    }

    /**
     * Records a call node of this method.
     * @param call the node
     */
    public synchronized void addCall(CallNode call) {
        calls.add(call);
    }

    /** @return the call nodes of this method, never null */
    public AbstractList getCalls() {
        return calls;
    }

    /**
     * Writes index, name, signature and class name.
     * @param out the stream
     * @throws IOException if the stream fails
     */
    public void writeMethod(DataOutput out) throws IOException {
        out.writeInt(index);
        out.writeUTF(name);
        out.writeUTF(signature);
        out.writeUTF(className);
    }

    /**
     * Reads what writeMethod wrote.
     * @param in the stream
     * @throws IOException if the stream fails
     */
    public void readMethod(DataInput in) throws IOException {
        index = in.readInt();
        name = in.readUTF();
        signature = in.readUTF();
        className = in.readUTF();
    }

    /**
     * Writes an empty slot of the method table in the layout of writeMethod.
     * @param out the stream
     * @param idx the index of the slot
     * @throws IOException if the stream fails
     */
    public static void writeDummyMethod(DataOutput out, int idx) throws IOException {
        out.writeInt(idx);
        out.writeUTF("null");
        out.writeUTF("null");
        out.writeUTF("null");
    }

    /** @return the short class name and the method name, e.g. "Cart.add" */
    public String displayName() {
        return className.substring(className.lastIndexOf('.') + 1) + "." + name;
    }

    /** @return class name, method name and signature, e.g. "shop.Cart.add(I)V" */
    public String fullName() {
        return className + "." + name + signature;
    }

    public String toString() {
        return displayName();
    }

    /**
     * Orders by display name.
     * @param o another MethodDescriptor
     * @return the order of the display names
     */
    public int compareTo(Object o) {
        return displayName().compareTo(((MethodDescriptor) o).displayName());
    }

    /**
     * Opens the source of the method's class in the editor. Does nothing when no source path
     * registered with the IDE holds the class.
     */
    public void warpToSource() {
        String cname = className;
        if (cname.indexOf('$') >= 0) {
            cname = cname.substring(0, cname.indexOf('$')); // inner classes live in the outer file
        }
        FileObject fo = GlobalPathRegistry.getDefault().findResource(cname.replace('.', '/') + ".java");
        if (fo == null) {
            if (debug) log("no source for " + cname);
            return;
        }
        try {
            EditorCookie ec = (EditorCookie) DataObject.find(fo).getCookie(EditorCookie.class);
            if (ec != null) {
                ec.open();
            }
        } catch (IOException e) {
            // DataObjectNotFoundException, caught as its JDK superclass: the server side loads
            // this class without the IDE's classes
            if (debug) log(e.toString());
        }
    }

    private void log(String s) {
        System.out.println("MethodDescriptor::" + s);
    }
}
