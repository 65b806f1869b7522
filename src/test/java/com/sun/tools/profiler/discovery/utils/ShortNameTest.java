/*
 * Checks that ShortName.shortenMethod drops the return type, the class and package qualifiers, and
 * passes through text without parentheses unchanged.
 */
package com.sun.tools.profiler.discovery.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShortNameTest {

    @Test
    public void methodLosesReturnTypeClassAndPackages() {
        assertEquals("get(String, int)",
                ShortName.shortenMethod("java.lang.String a.B.get(java.lang.String, int)"));
        assertEquals("run()", ShortName.shortenMethod("void a.b.C.run()"));
        assertEquals("noParens", ShortName.shortenMethod("noParens"));
    }
}
