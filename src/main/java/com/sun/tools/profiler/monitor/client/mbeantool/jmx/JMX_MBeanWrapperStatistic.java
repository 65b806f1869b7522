/*
 * Holds one statistic read from an MBean: its name, its start and last update times already
 * formatted as text, and the getter values in a table keyed by attribute name. getAttribute
 * returns one value as text. getFormattedStats renders the name, both times and every attribute on
 * indented lines.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.jmx;

import java.util.Enumeration;
import java.util.Hashtable;

import org.openide.util.NbBundle;

/**
 * Storage and output formatting of JMX Statistics
 */
public class JMX_MBeanWrapperStatistic {

    private String name = null;
    private String startTime = null;
    private String lastUpdateTime = null;
    private Hashtable attibutes = null;
    private final boolean debug = false;

    public JMX_MBeanWrapperStatistic() {
        attibutes = new Hashtable(8);
    }

    public void addAttribute(String name, Object val) {
        // The backing Hashtable rejects null keys and values, so adding a null value throws
        // NullPointerException.
        attibutes.put(name, val);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Hashtable getAttibutes() {
        return attibutes;
    }

    public Enumeration getAttributeNames() {
        return attibutes.keys();
    }

    /**
     * Returns null for an attribute that was never added.
     */
    public String getAttribute(String attrib) {
        Object val;
        val = attibutes.get(attrib);
        if (val != null) {
            return val.toString();
        }
        return null;
    }

    public String getFormattedStats() {
        StringBuffer b = new StringBuffer(300);
        String TAB = "   ";
        String UL = "----------------------------------------------";
        String NL = "\n";
        b.append(NL).append(name);
        b.append(NL).append(TAB).append(NbBundle.getMessage(JMX_MBeanWrapperStatistic.class,
                "Start_Time")).append(": ").append(startTime);
        b.append(NL).append(TAB).append(NbBundle.getMessage(JMX_MBeanWrapperStatistic.class,
                "Last_Updated")).append(": ").append(lastUpdateTime);
        // Attributes print in Hashtable enumeration order, not the order they were added; times
        // that were never set print as null.
        Enumeration e = getAttributeNames();
        while (e.hasMoreElements()) {
            String n = (String) e.nextElement();
            String v = attibutes.get(n).toString();
            b.append(NL).append(TAB).append(n).append(" = ").append(v);
        }
        return b.toString();
    }

    private void log(String s) {
        System.out.println("JMX_MBeanWrapperStatistic::" + s);
    }
}
