package com.sun.tools.profiler.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The constant pool entries appended to an instrumented class: the ProfilerRuntime hooks the
 * injected code calls, java/lang/Throwable for the exit handler and the StackMapTable name.
 * The constants below are the entries' positions, counted from the original pool count.
 */
public class StaticConstantPoolExtension {

    static final int RUNTIME_CLASS = 1;
    static final int ENTRY_METHODREF = 7;
    static final int EXIT_METHODREF = 8;
    static final int THROWABLE_CLASS = 10;
    static final int STACKMAP_NAME = 11;

    private static final int N_ENTRIES = 12;

    private byte[] contents;

    private StaticConstantPoolExtension(byte[] contents) {
        this.contents = contents;
    }

    /**
     * Builds the entries for the given class, numbered from its original pool count.
     */
    public static StaticConstantPoolExtension getCPFragment(StaticClassInfo clazz) {
        int base = clazz.getOrigCPoolCount();
        if (base + N_ENTRIES > 65535) {
            throw new IllegalStateException("constant pool of " + clazz.getName() + " is full");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            utf8(out, ProfilerRuntime.class.getName().replace('.', '/'));  // 0
            ref(out, 7, base);                                             // 1 Class
            utf8(out, "methodEntry");                                      // 2
            utf8(out, "methodExit");                                       // 3
            utf8(out, "(C)V");                                             // 4
            ref(out, 12, base + 2, base + 4);                              // 5 NameAndType
            ref(out, 12, base + 3, base + 4);                              // 6 NameAndType
            ref(out, 10, base + RUNTIME_CLASS, base + 5);                  // 7 Methodref
            ref(out, 10, base + RUNTIME_CLASS, base + 6);                  // 8 Methodref
            utf8(out, "java/lang/Throwable");                              // 9
            ref(out, 7, base + 9);                                         // 10 Class
            utf8(out, "StackMapTable");                                    // 11
            out.flush();
        } catch (IOException e) {
            // a byte array stream does not fail
        }
        return new StaticConstantPoolExtension(bytes.toByteArray());
    }

    private static void utf8(DataOutputStream out, String s) throws IOException {
        out.writeByte(1);
        out.writeUTF(s);
    }

    private static void ref(DataOutputStream out, int tag, int index) throws IOException {
        out.writeByte(tag);
        out.writeShort(index);
    }

    private static void ref(DataOutputStream out, int tag, int index1, int index2) throws IOException {
        ref(out, tag, index1);
        out.writeShort(index2);
    }

    /** Returns the entries as they go into the class file. */
    public byte[] getContents() {
        return contents;
    }

    /** Returns the number of entries. */
    public int getNEntries() {
        return N_ENTRIES;
    }
}
