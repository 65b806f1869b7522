package com.sun.tools.profiler.server;

/**
 * Produces a new class file with entry and exit calls injected into every method and extra
 * constants appended to the constant pool.
 */
public class ClassRewriter {

    /*********************************************************************************************
     * data members
     *********************************************************************************************/
    // the class being parsed
    private StaticClassInfo clazz;

    /*********************************************************************************************
     * methods
     *********************************************************************************************/

    //----------------------------------------------------------------------------------------
    public static byte[] rewriteClass(String name, byte[] classFile) {
        // A class that cannot be parsed is returned unchanged.
        StaticClassInfo clz = null;
        try {
            clz = new StaticClassInfo(classFile);
        } catch (Exception ex) {
            System.err.println("!!! Exception caught when parsing class file for class " + name);
            System.err.println(ex);
            return classFile;
        }
        return new ClassRewriter(clz).rewriteClass();
    }

    //------------------------------ ClassRewriter(StaticClassInfo) ------------------------------------------

    ClassRewriter(StaticClassInfo _clazz) {
        clazz = _clazz;
    }

    //---------------------------------------------------------------------------------------------
    protected byte[] rewriteClass() {
        // first build the extended constant pool,
        // then insert entry / exit calls at the beginning/end of every method

        StaticConstantPoolExtension ecp = StaticConstantPoolExtension.getCPFragment(clazz);

        String[] methodNames = clazz.getMethodNames();
        int nMethods = methodNames.length;
        byte[][] newMethodInfos = new byte[nMethods][];

        for (int i = 0; i < nMethods; i++) {

            // the id is the method's global index, under which it is registered
            MethodEntryExitCallsInjector mic =
                    new MethodEntryExitCallsInjector(clazz, clazz.getOrigCPoolCount(), i, clazz.getGlobalIndex(i));
            newMethodInfos[i] = mic.instrumentMethod();
        }

        // now produce the resulting class file and return it

        byte[] origBytes = clazz.getClassFileBytes();

        byte[] addedCPool = ecp.getContents();
        // Example: a 1000-byte class with 40 added pool bytes and one method growing from 60 to 90
        // bytes gives 1000 + 40 + 30 = 1070.
        int newLen = origBytes.length;
        newLen += addedCPool.length;
        for (int i = 0; i < nMethods; i++)
            newLen += newMethodInfos[i].length - clazz.getMethodInfo(i).length;
        byte[] res = new byte[newLen];

        // Added constants are inserted where the original pool ends, so everything after that
        // point shifts by addedCPool.length.
        int destPos = 0;

        // -> copy first data up to constant pool
        System.arraycopy(origBytes, 0,
                res, destPos, clazz.getOrigIntermediateDataStartOfs());
        destPos += clazz.getOrigIntermediateDataStartOfs();

        // -> copy in added constants
        System.arraycopy(addedCPool, 0,
                res, destPos, addedCPool.length);
        destPos += addedCPool.length;

        // -> patch the constant count in the constant pool,
        //    reflecting the additional constants
        int newCPCount = clazz.getOrigCPoolCount() + ecp.getNEntries();
        int pos = clazz.getOrigCPoolStartOfs();
        // The pool count lies before the insertion point, so the copied bytes are patched in
        // place, big-endian; e.g. 300 becomes 0x01, 0x2C.
        res[pos] = (byte) ((newCPCount >> 8) & 0xFF);
        res[pos + 1] = (byte) ((newCPCount) & 0xFF);

        // -> copy first data up to methods
        int count =
                clazz.getOrigMethodsStartOfs() -
                        clazz.getOrigIntermediateDataStartOfs();
        System.arraycopy(origBytes, clazz.getOrigIntermediateDataStartOfs(),
                res, destPos, count);
        // The original methods count is not copied; it is written again below in the same two-byte
        // form.
        destPos += count;

        // -> copy in new method info's

        res[destPos] = (byte) ((nMethods >> 8) & 0xFF);
        res[destPos + 1] = (byte) ((nMethods) & 0xFF);
        destPos += 2;

        for (int i = 0; i < nMethods; i++) {
            System.arraycopy(newMethodInfos[i], 0,
                    res, destPos, newMethodInfos[i].length);
            destPos += newMethodInfos[i].length;
        }

        // -> copy remaining data, beginning with attributes

        count = origBytes.length - clazz.getOrigAttrsStartOfs();
        // Everything from the class attributes to the end is copied unchanged; destPos is not
        // advanced since nothing follows.
        System.arraycopy(origBytes, clazz.getOrigAttrsStartOfs(),
                res, destPos, count);


        return res;
    }
}
