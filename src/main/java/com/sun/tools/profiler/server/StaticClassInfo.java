package com.sun.tools.profiler.server;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Parses a class file just far enough to rewrite it: the constant pool, the methods, and the
 * offsets of the parts ClassRewriter copies around the added constants and the new methods.
 * Each method gets a global index, unique in this JVM, under which its calls are recorded.
 */
public class StaticClassInfo {

    // method ids travel as char and 0 is the root of the call tree
    static final int MAX_GLOBAL_INDEX = 65535;
    private static int nextGlobalIndex = 1;

    private static final int ACC_INTERFACE = 0x0200;

    private byte[] bytes;
    private int majorVersion;
    private int cpCount;
    // offset of the tag of each constant pool entry
    private int[] cpOffsets;
    private int accessFlags;
    private String name;
    private int intermediateStart, methodsStart, attrsStart;
    private int[] methodStarts, methodEnds;
    private String[] methodNames, methodSignatures;
    private int globalIndexBase = 0;

    /**
     * Parses the given class file.
     * @throws IOException if the bytes are not a class file this parser understands
     */
    public StaticClassInfo(byte[] classFile) throws IOException {
        bytes = classFile;
        if (u4(bytes, 0) != 0xCAFEBABE) {
            throw new IOException("not a class file");
        }
        majorVersion = u2(bytes, 6);
        cpCount = u2(bytes, 8);
        cpOffsets = new int[cpCount];
        int pos = 10;
        for (int i = 1; i < cpCount; i++) {
            cpOffsets[i] = pos;
            int tag = bytes[pos] & 0xFF;
            switch (tag) {
                case 1:                                 // Utf8
                    pos += 3 + u2(bytes, pos + 1);
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    pos += 5;
                    break;
                case 5: case 6:                         // Long and Double take two slots
                    pos += 9;
                    i++;
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    pos += 3;
                    break;
                case 15:                                // MethodHandle
                    pos += 4;
                    break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        intermediateStart = pos;
        accessFlags = u2(bytes, pos);
        name = getUtf8(u2(bytes, cpOffsets[u2(bytes, pos + 2)] + 1));
        pos += 6;
        pos += 2 + 2 * u2(bytes, pos);                  // interfaces
        pos = skipMembers(pos, false);                  // fields
        methodsStart = pos;
        pos = skipMembers(pos, true);
        attrsStart = pos;
    }

    // skips a fields or methods table, recording the methods if asked
    private int skipMembers(int pos, boolean methods) throws IOException {
        int n = u2(bytes, pos);
        pos += 2;
        if (methods) {
            methodStarts = new int[n];
            methodEnds = new int[n];
            methodNames = new String[n];
            methodSignatures = new String[n];
        }
        for (int i = 0; i < n; i++) {
            int start = pos;
            int nattrs = u2(bytes, pos + 6);
            pos += 8;
            for (int j = 0; j < nattrs; j++) {
                pos += 6 + u4(bytes, pos + 2);
            }
            if (methods) {
                methodStarts[i] = start;
                methodEnds[i] = pos;
                methodNames[i] = getUtf8(u2(bytes, start + 2));
                methodSignatures[i] = getUtf8(u2(bytes, start + 4));
            }
        }
        return pos;
    }

    /** Reads the big-endian unsigned two bytes at pos. */
    static int u2(byte[] b, int pos) {
        return ((b[pos] & 0xFF) << 8) | (b[pos + 1] & 0xFF);
    }

    /** Reads the big-endian four bytes at pos. */
    static int u4(byte[] b, int pos) {
        return (u2(b, pos) << 16) | u2(b, pos + 2);
    }

    /**
     * Returns the string of a Utf8 constant.
     */
    String getUtf8(int cpIndex) throws IOException {
        int ofs = cpOffsets[cpIndex];
        if (bytes[ofs] != 1) {
            throw new IOException("constant " + cpIndex + " is not a Utf8");
        }
        return new DataInputStream(new ByteArrayInputStream(bytes, ofs + 1, u2(bytes, ofs + 1) + 2)).readUTF();
    }

    /**
     * Returns the member name of a Fieldref, Methodref or InterfaceMethodref constant.
     */
    String getRefName(int cpIndex) throws IOException {
        int nameAndType = cpOffsets[u2(bytes, cpOffsets[cpIndex] + 3)];
        return getUtf8(u2(bytes, nameAndType + 1));
    }

    /** Returns true for an interface. */
    public boolean isInterface() {
        return (accessFlags & ACC_INTERFACE) != 0;
    }

    /** Returns the class file with entry and exit calls in every method. */
    public byte[] rewriteClass() {
        return new ClassRewriter(this).rewriteClass();
    }

    /** Returns the class name in internal form, e.g. a/b/C. */
    public String getName() {
        return name;
    }

    /** Returns the method names in class-file order. */
    public String[] getMethodNames() {
        return methodNames;
    }

    /** Returns the method descriptors in class-file order, e.g. (I)V. */
    public String[] getMethodSignatures() {
        return methodSignatures;
    }

    /**
     * Returns the global index of method i. The indexes of a class are taken on first use, one
     * for each of its methods, from 1 to 65535 in this JVM.
     * @throws IllegalStateException when all indexes are taken
     */
    public int getGlobalIndex(int i) {
        synchronized (StaticClassInfo.class) {
            if (globalIndexBase == 0) {
                if (nextGlobalIndex + methodNames.length - 1 > MAX_GLOBAL_INDEX) {
                    throw new IllegalStateException("no method indexes left for " + name);
                }
                globalIndexBase = nextGlobalIndex;
                nextGlobalIndex += methodNames.length;
            }
        }
        return globalIndexBase + i;
    }

    /** Returns the major version of the class file. */
    public int getMajorVersion() {
        return majorVersion;
    }

    /** Returns constant_pool_count, the number the first added constant gets. */
    public int getOrigCPoolCount() {
        return cpCount;
    }

    /** Returns the original class file. */
    public byte[] getClassFileBytes() {
        return bytes;
    }

    /** Returns a copy of the method_info of method i. */
    public byte[] getMethodInfo(int i) {
        byte[] res = new byte[methodEnds[i] - methodStarts[i]];
        System.arraycopy(bytes, methodStarts[i], res, 0, res.length);
        return res;
    }

    /** Returns the offset of constant_pool_count. */
    public int getOrigCPoolStartOfs() {
        return 8;
    }

    /** Returns the offset of the first byte after the constant pool. */
    public int getOrigIntermediateDataStartOfs() {
        return intermediateStart;
    }

    /** Returns the offset of methods_count. */
    public int getOrigMethodsStartOfs() {
        return methodsStart;
    }

    /** Returns the offset of the class attributes_count. */
    public int getOrigAttrsStartOfs() {
        return attrsStart;
    }
}
