/*
 * Builds a JMX gatherer from the given instance properties plus the properties of the profiler's
 * current server instance. It returns null if there is no current server, if the constructor
 * throws, or if the new gatherer reports no established connection, so callers get either a
 * connected gatherer or null.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.mbeantool.jmx.JMX_MBeanGatherer;

import java.util.Properties;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;

/**
 * Creates a JMX based MBeanGatherer for the current server instance.
 */
public class MBeanGathererFactory {

    private static InstanceProperties instanceProperties = null;

    /*
     * This method will return a MBeanGatherer or null is none is available.
     * @return MBeanGatherer
     */
    public static MBeanGatherer createMBeanGatherer( InstanceProperties instanceProperties) {
        MBeanGatherer gatherer = null;
	Properties props = null;
	try{
          // A missing transaction view or current server instance surfaces here as a
          // NullPointerException and means no gatherer can be built.
          props = ProfilerStartup.getTransactionView().getCurrentServerInstance().getProperties();
	} catch(java.lang.NullPointerException npe) {
	  return null;
	}

        try {
            gatherer = new JMX_MBeanGatherer(instanceProperties, props);
        } catch (Exception e) {
            System.out.println("No JMX connection. No mbean support.");
            gatherer = null;
        }

        if (gatherer != null && gatherer.connectionEstablished())
        {
            return gatherer;
        } else
        {
            return null;
        }
    }
}
