package com.sun.tools.profiler.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Which instrumented methods are recorded, by global index. Methods are known by name as
 * pkg.Class.method(JVMsig); a selection from the IDE switches them by that name, and also
 * decides for methods loaded after it arrives.
 */
public class MethodInstrumentationTable {

    private static boolean[] active = new boolean[StaticClassInfo.MAX_GLOBAL_INDEX + 1];

    // method name -> Vector of the global indexes it was loaded under
    private static Hashtable indexes = new Hashtable();

    // the latest selection from the IDE, "true" or "false" by method name
    private static Properties selection = new Properties();

    private MethodInstrumentationTable() {
    }

    /**
     * Registers a method under its global index. The selection decides when it names the
     * method, otherwise isActive.
     */
    public static synchronized void assignMethod(String name, int index, boolean isActive) {
        String selected = selection.getProperty(name);
        if (selected != null) {
            isActive = selected.equals(String.valueOf(true));
        }
        Vector v = (Vector) indexes.get(name);
        if (v == null) {
            v = new Vector();
            indexes.put(name, v);
        }
        v.add(new Integer(index));
        active[index] = isActive;
    }

    /** Returns true if calls of the method with this global index are recorded. */
    public static boolean isActive(int index) {
        return active[index];
    }

    /**
     * Switches the methods the selection names: "true" records them, anything else stops it.
     */
    public static synchronized void setSelection(Properties p) {
        for (Enumeration e = p.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            String value = p.getProperty(name);
            selection.setProperty(name, value);
            Vector v = (Vector) indexes.get(name);
            for (int i = 0; v != null && i < v.size(); i++) {
                active[((Integer) v.get(i)).intValue()] = value.equals(String.valueOf(true));
            }
        }
    }
}
