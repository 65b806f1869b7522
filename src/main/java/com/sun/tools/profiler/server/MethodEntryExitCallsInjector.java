package com.sun.tools.profiler.server;

import static com.sun.tools.profiler.server.StaticClassInfo.u2;
import static com.sun.tools.profiler.server.StaticClassInfo.u4;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Builds a new method_info whose code calls ProfilerRuntime.methodEntry(id) at offset 0,
 * methodExit(id) before every return, and methodExit(id) in a catch-all handler that rethrows,
 * so an exception leaving the method closes its call too. Branches, switches, the exception
 * table, the line and local variable tables and the StackMapTable are moved to the new offsets.
 * Methods without code are returned unchanged.
 *
 * Each injected call is "sipush id; i2c; invokestatic; nop", 8 bytes, so every original
 * instruction moves by a multiple of 4 and the switch padding stays as it is.
 */
public class MethodEntryExitCallsInjector {

    static final int HOOK_LENGTH = 8;

    private static final int OP_NOP = 0x00, OP_SIPUSH = 0x11, OP_I2C = 0x92,
            OP_IRETURN = 0xac, OP_RETURN = 0xb1, OP_INVOKESPECIAL = 0xb7, OP_INVOKESTATIC = 0xb8,
            OP_NEW = 0xbb, OP_ATHROW = 0xbf, OP_TABLESWITCH = 0xaa, OP_LOOKUPSWITCH = 0xab,
            OP_WIDE = 0xc4, OP_IINC = 0x84, OP_GOTO_W = 0xc8, OP_JSR_W = 0xc9;

    // lengths of the fixed-size instructions, 0 for the variable or unknown ones
    private static final byte[] LENGTHS = new byte[256];

    static {
        for (int op = 0; op <= 0xc9; op++) {
            LENGTHS[op] = 1;
        }
        int[] two = {0x10, 0x12, 0x15, 0x16, 0x17, 0x18, 0x19, 0x36, 0x37, 0x38, 0x39, 0x3a, 0xa9, 0xbc};
        for (int i = 0; i < two.length; i++) {
            LENGTHS[two[i]] = 2;
        }
        int[] three = {0x11, 0x13, 0x14, OP_IINC, 0xbb, 0xbd, 0xc0, 0xc1, 0xc6, 0xc7};
        for (int i = 0; i < three.length; i++) {
            LENGTHS[three[i]] = 3;
        }
        for (int op = 0x99; op <= 0xa8; op++) {     // if<cond>, if_<cmp>, goto, jsr
            LENGTHS[op] = 3;
        }
        for (int op = 0xb2; op <= 0xb8; op++) {     // field access, invokevirtual/special/static
            LENGTHS[op] = 3;
        }
        LENGTHS[0xb9] = 5;                          // invokeinterface
        LENGTHS[0xba] = 5;                          // invokedynamic
        LENGTHS[0xc5] = 4;                          // multianewarray
        LENGTHS[OP_GOTO_W] = 5;
        LENGTHS[OP_JSR_W] = 5;
        LENGTHS[OP_TABLESWITCH] = 0;
        LENGTHS[OP_LOOKUPSWITCH] = 0;
        LENGTHS[OP_WIDE] = 0;
    }

    private StaticClassInfo clazz;
    private int baseCPCount;
    private int methodIdx;
    private int methodId;

    private byte[] code;
    // new offset of each original instruction (of its exit call for a return), -1 inside one
    private int[] newPos;

    /**
     * @param clazz the parsed class
     * @param baseCPCount the original constant pool count, where the added constants start
     * @param methodIdx the position of the method in the class
     * @param methodId the id the injected calls pass to ProfilerRuntime
     */
    public MethodEntryExitCallsInjector(StaticClassInfo clazz, int baseCPCount, int methodIdx, int methodId) {
        this.clazz = clazz;
        this.baseCPCount = baseCPCount;
        this.methodIdx = methodIdx;
        this.methodId = methodId;
    }

    /**
     * Returns the whole new method_info.
     * @throws IllegalStateException if the method cannot be rewritten (e.g. it would grow too large)
     */
    public byte[] instrumentMethod() {
        try {
            byte[] mi = clazz.getMethodInfo(methodIdx);
            int pos = 8;
            int nattrs = u2(mi, 6);
            for (int i = 0; i < nattrs; i++) {
                int len = u4(mi, pos + 2);
                if ("Code".equals(clazz.getUtf8(u2(mi, pos)))) {
                    boolean isConstructor = "<init>".equals(clazz.getMethodNames()[methodIdx]);
                    byte[] newCode = instrumentCode(mi, pos + 6, isConstructor);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream(mi.length + newCode.length);
                    DataOutputStream out = new DataOutputStream(bytes);
                    out.write(mi, 0, pos + 2);
                    out.writeInt(newCode.length);
                    out.write(newCode);
                    out.write(mi, pos + 6 + len, mi.length - pos - 6 - len);
                    return bytes.toByteArray();
                }
                pos += 6 + len;
            }
            return mi;
        } catch (IOException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    // returns the contents of the new Code attribute; start is where the old contents begin
    private byte[] instrumentCode(byte[] mi, int start, boolean isConstructor) throws IOException {
        int maxStack = u2(mi, start);
        int maxLocals = u2(mi, start + 2);
        int codeLength = u4(mi, start + 4);
        code = new byte[codeLength];
        System.arraycopy(mi, start + 8, code, 0, codeLength);

        // lay out the new code
        newPos = new int[codeLength + 1];
        Arrays.fill(newPos, -1);
        int shift = HOOK_LENGTH;
        int pendingNews = 0;
        int superEnd = -1;
        for (int pc = 0; pc < codeLength; pc += insnLength(pc)) {
            int op = code[pc] & 0xFF;
            newPos[pc] = pc + shift;
            if (op >= OP_IRETURN && op <= OP_RETURN) {
                shift += HOOK_LENGTH;
            }
            // A constructor is covered by the exit handler only once this() or super() has
            // initialized the object: the verifier allows no handler over code before it.
            if (isConstructor && superEnd < 0) {
                if (op == OP_NEW) {
                    pendingNews++;
                } else if (op == OP_INVOKESPECIAL && "<init>".equals(clazz.getRefName(u2(code, pc + 1)))) {
                    if (pendingNews > 0) {
                        pendingNews--;
                    } else {
                        superEnd = pc + 3;
                    }
                }
            }
        }
        newPos[codeLength] = codeLength + shift;
        int handlerPos = newPos[codeLength];
        int handlerStart = HOOK_LENGTH;
        if (isConstructor) {
            handlerStart = superEnd >= 0 ? newPos[superEnd] : handlerPos;
        }
        boolean withHandler = handlerStart < handlerPos;
        int newCodeLength = handlerPos + (withHandler ? HOOK_LENGTH + 1 : 0);
        if (newCodeLength > 65535) {
            throw new IllegalStateException("method too large to instrument");
        }

        // the new code
        byte[] newCode = new byte[newCodeLength];
        putHook(newCode, 0, StaticConstantPoolExtension.ENTRY_METHODREF);
        for (int pc = 0; pc < codeLength; ) {
            int len = insnLength(pc);
            int op = code[pc] & 0xFF;
            int to = newPos[pc];
            if (op >= OP_IRETURN && op <= OP_RETURN) {
                putHook(newCode, to, StaticConstantPoolExtension.EXIT_METHODREF);
                to += HOOK_LENGTH;
            }
            System.arraycopy(code, pc, newCode, to, len);
            if ((op >= 0x99 && op <= 0xa8) || op == 0xc6 || op == 0xc7) {
                int offset = newOffset(pc, pc + (short) u2(code, pc + 1));
                if (offset != (short) offset) {
                    throw new IllegalStateException("branch too far after instrumentation");
                }
                put2(newCode, to + 1, offset);
            } else if (op == OP_GOTO_W || op == OP_JSR_W) {
                put4(newCode, to + 1, newOffset(pc, pc + u4(code, pc + 1)));
            } else if (op == OP_TABLESWITCH || op == OP_LOOKUPSWITCH) {
                int p = (pc + 4) & ~3;
                int n = op == OP_TABLESWITCH ? u4(code, p + 8) - u4(code, p + 4) + 1 : u4(code, p + 4);
                put4(newCode, to + p - pc, newOffset(pc, pc + u4(code, p)));
                for (int i = 0; i < n; i++) {
                    int q = p + 12 + (op == OP_TABLESWITCH ? 4 : 8) * i;
                    put4(newCode, to + q - pc, newOffset(pc, pc + u4(code, q)));
                }
            }
            pc += len;
        }
        if (withHandler) {
            putHook(newCode, handlerPos, StaticConstantPoolExtension.EXIT_METHODREF);
            newCode[handlerPos + HOOK_LENGTH] = (byte) OP_ATHROW;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream(mi.length + newCodeLength);
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(Math.max(maxStack + 1, 2));
        out.writeShort(maxLocals);
        out.writeInt(newCodeLength);
        out.write(newCode);

        // exception table, the catch-all last so the method's own handlers come first
        int pos = start + 8 + codeLength;
        int nExceptions = u2(mi, pos);
        out.writeShort(nExceptions + (withHandler ? 1 : 0));
        pos += 2;
        for (int i = 0; i < nExceptions; i++, pos += 8) {
            out.writeShort(mapPos(u2(mi, pos)));
            out.writeShort(mapPos(u2(mi, pos + 2)));
            out.writeShort(mapPos(u2(mi, pos + 4)));
            out.writeShort(u2(mi, pos + 6));
        }
        if (withHandler) {
            out.writeShort(handlerStart);
            out.writeShort(handlerPos);
            out.writeShort(handlerPos);
            out.writeShort(0);
        }

        // attributes of the code
        boolean needsFrames = withHandler && clazz.getMajorVersion() >= 50;
        boolean hasFrames = false;
        int nattrs = u2(mi, pos);
        pos += 2;
        ByteArrayOutputStream attrBytes = new ByteArrayOutputStream();
        DataOutputStream attrs = new DataOutputStream(attrBytes);
        for (int i = 0; i < nattrs; i++) {
            int nameIndex = u2(mi, pos);
            int len = u4(mi, pos + 2);
            String name = clazz.getUtf8(nameIndex);
            int p = pos + 6;
            byte[] body;
            if ("LineNumberTable".equals(name)) {
                body = copy(mi, p, len);
                for (int j = 0, n = u2(mi, p); j < n; j++) {
                    put2(body, 2 + j * 4, mapPos(u2(mi, p + 2 + j * 4)));
                }
            } else if ("LocalVariableTable".equals(name) || "LocalVariableTypeTable".equals(name)) {
                body = copy(mi, p, len);
                for (int j = 0, n = u2(mi, p); j < n; j++) {
                    int varStart = u2(mi, p + 2 + j * 10);
                    int varEnd = varStart + u2(mi, p + 4 + j * 10);
                    put2(body, 2 + j * 10, mapPos(varStart));
                    put2(body, 4 + j * 10, mapPos(varEnd) - mapPos(varStart));
                }
            } else if ("StackMapTable".equals(name)) {
                hasFrames = true;
                body = rewriteFrames(mi, p, needsFrames ? handlerPos : -1);
            } else {
                body = copy(mi, p, len);
            }
            attrs.writeShort(nameIndex);
            attrs.writeInt(body.length);
            attrs.write(body);
            pos += 6 + len;
        }
        if (needsFrames && !hasFrames) {
            byte[] body = rewriteFrames(new byte[2], 0, handlerPos);
            attrs.writeShort(baseCPCount + StaticConstantPoolExtension.STACKMAP_NAME);
            attrs.writeInt(body.length);
            attrs.write(body);
            nattrs++;
        }
        out.writeShort(nattrs);
        out.write(attrBytes.toByteArray());
        return bytes.toByteArray();
    }

    /**
     * Moves each frame of a StackMapTable to the new offsets, and appends the frame of the
     * exit handler at handlerPos (none if -1): no locals, the Throwable on the stack.
     */
    private byte[] rewriteFrames(byte[] b, int p, int handlerPos) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        int n = u2(b, p);
        p += 2;
        out.writeShort(n + (handlerPos >= 0 ? 1 : 0));
        int oldOffset = -1;
        int lastNew = -1;
        for (int i = 0; i < n; i++) {
            int type = b[p++] & 0xFF;
            int delta;
            if (type < 128) {
                delta = type & 63;
            } else {
                delta = u2(b, p);
                p += 2;
            }
            oldOffset += delta + 1;
            int newOffset = mapPos(oldOffset);
            int newDelta = newOffset - lastNew - 1;
            lastNew = newOffset;
            if (type < 64 || type == 251) {                 // same_frame(_extended)
                if (newDelta < 64) {
                    out.writeByte(newDelta);
                } else {
                    out.writeByte(251);
                    out.writeShort(newDelta);
                }
            } else if (type < 128 || type == 247) {         // same_locals_1_stack_item(_extended)
                if (newDelta < 64) {
                    out.writeByte(64 + newDelta);
                } else {
                    out.writeByte(247);
                    out.writeShort(newDelta);
                }
                p = copyTypes(b, p, 1, out);
            } else if (type >= 248 && type <= 254) {        // chop and append frames
                out.writeByte(type);
                out.writeShort(newDelta);
                p = copyTypes(b, p, type > 251 ? type - 251 : 0, out);
            } else if (type == 255) {                       // full_frame
                out.writeByte(type);
                out.writeShort(newDelta);
                int nLocals = u2(b, p);
                out.writeShort(nLocals);
                p = copyTypes(b, p + 2, nLocals, out);
                int nStack = u2(b, p);
                out.writeShort(nStack);
                p = copyTypes(b, p + 2, nStack, out);
            } else {
                throw new IOException("unknown stack map frame type " + type);
            }
        }
        if (handlerPos >= 0) {
            out.writeByte(255);
            out.writeShort(handlerPos - lastNew - 1);
            out.writeShort(0);
            out.writeShort(1);
            out.writeByte(7);                               // Object
            out.writeShort(baseCPCount + StaticConstantPoolExtension.THROWABLE_CLASS);
        }
        return bytes.toByteArray();
    }

    // copies n verification types, moving the offsets of Uninitialized types
    private int copyTypes(byte[] b, int p, int n, DataOutputStream out) throws IOException {
        for (int i = 0; i < n; i++) {
            int tag = b[p++] & 0xFF;
            out.writeByte(tag);
            if (tag == 7) {                                 // Object: constant pool index
                out.writeShort(u2(b, p));
                p += 2;
            } else if (tag == 8) {                          // Uninitialized: offset of its new
                out.writeShort(mapPos(u2(b, p)));
                p += 2;
            }
        }
        return p;
    }

    // "sipush id; i2c; invokestatic hook; nop"
    private void putHook(byte[] b, int pos, int methodref) {
        b[pos] = (byte) OP_SIPUSH;
        put2(b, pos + 1, methodId);
        b[pos + 3] = (byte) OP_I2C;
        b[pos + 4] = (byte) OP_INVOKESTATIC;
        put2(b, pos + 5, baseCPCount + methodref);
        b[pos + 7] = OP_NOP;
    }

    private int mapPos(int pc) {
        if (pc < 0 || pc >= newPos.length || newPos[pc] < 0) {
            throw new IllegalStateException("offset " + pc + " is not an instruction");
        }
        return newPos[pc];
    }

    private int newOffset(int from, int target) {
        return mapPos(target) - newPos[from];
    }

    private int insnLength(int pc) {
        int op = code[pc] & 0xFF;
        int len = LENGTHS[op];
        if (len > 0) {
            return len;
        }
        int p = (pc + 4) & ~3;
        switch (op) {
            case OP_TABLESWITCH:
                return p - pc + 12 + 4 * (u4(code, p + 8) - u4(code, p + 4) + 1);
            case OP_LOOKUPSWITCH:
                return p - pc + 8 + 8 * u4(code, p + 4);
            case OP_WIDE:
                return (code[pc + 1] & 0xFF) == OP_IINC ? 6 : 4;
            default:
                throw new IllegalStateException("unknown opcode " + op);
        }
    }

    private static byte[] copy(byte[] b, int pos, int len) {
        byte[] res = new byte[len];
        System.arraycopy(b, pos, res, 0, len);
        return res;
    }

    private static void put2(byte[] b, int pos, int v) {
        b[pos] = (byte) (v >> 8);
        b[pos + 1] = (byte) v;
    }

    private static void put4(byte[] b, int pos, int v) {
        put2(b, pos, v >> 16);
        put2(b, pos + 2, v);
    }
}
