/*
 * Lets a standard JMX ObjectName serve as a MyObjectName, adding a copy of its key properties as
 * java.util.Properties.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.jmx;

import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;

import java.util.Enumeration;
import java.util.Properties;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class JMX_ObjectName extends ObjectName implements MyObjectName {

    public JMX_ObjectName(String name)
            throws MalformedObjectNameException {

        super(name);
    }

    protected Properties getProperties() {
        Properties p = new Properties();
        Enumeration e = super.getKeyPropertyList().keys();
        while (e.hasMoreElements()) {
            // An entry whose key or value would be null is skipped: Properties.put throws
            // NullPointerException for either, and that is caught here.
            try {
                String key = (String) e.nextElement();
                String value = super.getKeyProperty(key);
                p.put(key, value);
            } catch (NullPointerException npe) {
            }
        }
        return p;
    }
}
