/*
 * Computes arrays of numeric statistics for nodes of an MBean tree, one attribute per slot. Leaf
 * methods read named attributes of a node's own bean through getStats and parse each as a long.
 * Aggregate methods walk the node's children, call the matching lower-level method and add slots
 * by position. Several aggregates form chains: application over ejb and web modules, ejb module
 * over ejb, ejb over bean methods, web module over servlet servers over servlets, and http service
 * over virtual servers over listeners. Where the last slot is an average, each level recomputes it
 * from its own summed totals instead of adding up the children's averages.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.stats;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;

import java.util.Enumeration;

/**
 * For AS7 jmx_mbeantool this implements methods for aggregating stats within the
 * AS7-specific mbean tree.
 *
 */
public class AS7StatsServer {

    public AS7StatsServer() {
    }

    /**
     * Sums the first three slots of each child's method stats, so every child is read as a method
     * node. No type check is made here, unlike getEjbStats.
     */
    public long[] getMethodsStats(MBeanNode node) {
        String[] keys = { "execution-time-millis", "total-num-calls", "total-num-errors", "average-response-time" };
        int numberOfStats = keys.length;
        long[] totals = new long[numberOfStats];
        Enumeration ejbMethods = node.getChildren().nodes();
        while (ejbMethods.hasMoreElements()) {
            MBeanNode methodNode = (MBeanNode)ejbMethods.nextElement();
            long[] t = getMethodStats(methodNode);
            for(int i = 0; i < numberOfStats-1; i++) {
                totals[i] += (long)t[i];
            }
        }
        // Slot 3 is execution time divided by call count, using integer division: 200 ms for 50
        // calls gives 4. With no calls, the execution time itself is used.
        totals[numberOfStats-1] = totals[1] == 0 ? totals[0] : totals[0] / totals[1];
        return totals;
    }

    /**
     * Slot 0 is execution time, slot 1 call count and slot 2 errors. Every ejb aggregate relies on
     * this layout.
     */
    public long[] getMethodStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "execution-time-millis", "total-num-calls", "total-num-errors" };
        return getStats(mbean, keys);
    }

    /**
     * Only children whose type property is bean-method contribute, and every child needs a type
     * property for the comparison.
     */
    public long[] getEjbStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "exec-time", "call-count", "errors", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration childNodes = node.getChildren().nodes();
        MBeanNode childNode;
        long[] t;
        String type;
        MBeanWrapper childMBean;
        while (childNodes.hasMoreElements()) {
            childNode = (MBeanNode)childNodes.nextElement();
            childMBean = (MBeanWrapper)childNode.getBean();
            type = childMBean.getProperty("type");
            if(type.equals("bean-method")) {
                t = getMethodStats(childNode);
                for(int i = 0; i < numStats-1; i++) {
                    totals[i] += (long)t[i];
                }
            }
        }
        // The average per call is rebuilt from the sums. Methods at 100 ms over 10 calls and 300
        // ms over 10 calls give 400 over 20, so 20, not 10 plus 30.
        totals[numStats-1] = totals[1] == 0 ? totals[0] : totals[0] / totals[1];
        return totals;
    }




    /**
     * Reads the ten pool attributes of this node's own bean in the listed order. No children are
     * visited.
     */
    public long[] getEjbPoolStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "numbeansinpool-lowerbound", "numbeansinpool-upperbound", "numbeansinpool-lowwatermark", "numbeansinpool-highwatermark", "numbeansinpool-current", "numthreadswaiting-lowerbound", "numthreadswaiting-upperbound", "numthreadswaiting-lowwatermark", "numthreadswaiting-highwatermark", "numthreadswaiting-current" };
        return getStats(mbean, keys);
    }


    /**
     * Reads the six heap and uptime attributes of this node's own bean. No children are visited.
     */
    public long[] getJVMStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "heapsize-lowerbound", "heapsize-upperbound", "heapsize-lowwatermark", "heapsize-highwatermark", "heapsize-current", "uptime-starttime" };
        return getStats(mbean, keys);
    }

    /**
     * Reads the nine cache and passivation attributes of this node's own bean in the listed order.
     */
    public long[] getEjbCacheStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "numbeansincache-lowerbound", "numbeansincache-upperbound", "numbeansincache-lowwatermark", "numbeansincache-highwatermark", "numbeansincache-current", "cachehits-current", "cachemisses-current", "numpassivationsuccess-count", "numpassivationerrors-count" };
        return getStats(mbean, keys);
    }

    /**
     * Each child is summed as an ejb node through getEjbStats, whose first three slots follow the
     * same layout. The key array is read only for its length.
     */
    public long[] getEjbModuleStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "exec-time", "call-count", "errors", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration childNodes = node.getChildren().nodes();
        MBeanNode childNode;
        MBeanWrapper childMBean;
        while (childNodes.hasMoreElements()) {
            childNode = (MBeanNode)childNodes.nextElement();
            childMBean = (MBeanWrapper)childNode.getBean();
            long[] t = getEjbStats(childNode);
            for(int i = 0; i < numStats-1; i++) {
                totals[i] += (long)t[i];
            }
        }
        totals[numStats-1] = totals[1] == 0 ? totals[0] : totals[0] / totals[1];
        return totals;
    }


    /**
     * Slot 0 is request count, slot 1 processing time and slot 2 error count. The servlet
     * aggregates add these positions, so this order fixes theirs.
     */
    public long[] getServletStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "requestcount-count", "processingtime-count", "errorcount-count" };
        return getStats(mbean, keys);
    }

    /**
     * Sums the servlets below this node through getServletStats. The key array is read only for
     * its length, so slot 1 holds summed processing-time counts.
     */
    public long[] getServletServerStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "requestcount-count", "processingtime-lastsampletime", "errorcount-count", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        long[] t;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            t = getServletStats(childNode);
            for(int i = 0; i < numStats-1; i++) {
                totals[i] += (long)t[i];
            }
        }
        // Processing time over request count, as in getWebModuleStats: 120 over 40 gives 3.
        totals[numStats-1] = totals[0] == 0 ? totals[1] : totals[1] / totals[0];
        return totals;
    }


    public long[] getWebModuleStats(MBeanNode node) {

        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "requestcount-count", "processingtime-lastsampletime", "errorcount-count", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        long[] t;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            // Each child is summed through getServletServerStats, so this expects module, servlet
            // server and servlet nodes on three levels.
            t = getServletServerStats(childNode);
            for(int i = 0; i < numStats-1; i++) {
                totals[i] += (long)t[i];
            }
        }
        // The average comes from these sums, not from the children: children at 120 over 40
        // requests and 80 over 10 requests give 200 over 50, so 4.
        totals[numStats-1] = totals[0] == 0 ? totals[1] : totals[1] / totals[0];
        return totals;
    }


    /**
     * Takes the first three slots from each ejb-module or web-module child and skips other types.
     * An ejb module puts execution time in slot 0 and call count in slot 1, a web module request
     * count and processing time, so a web module's two are added the other way round. Every child
     * needs a type property.
     */
    public long[] getApplicationStats(MBeanNode applicationNode) {
    	// These flags record which module kind produced t, so the slot swap below applies only to
    	// web modules.
    	int EJB = 0;
        int WEB = 1;
        String[] keys = { "processingtime", "requestcount", "errorcount", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration moduleNodes = applicationNode.getChildren().nodes();
        MBeanNode node;
        MBeanWrapper mbean;
        long[] t;
        int moduleCount = 0;
        while (moduleNodes.hasMoreElements()) {
            node = (MBeanNode)moduleNodes.nextElement();
            mbean = (MBeanWrapper)node.getBean();

            String type = mbean.getProperty("type");
            int typeFlag = -1;
            t = null;
            if(type.equals("ejb-module")) {
                t = getEjbModuleStats(node);
                typeFlag = EJB;
            } else if(type.equals("web-module")) {
                t = getWebModuleStats(node);
                typeFlag = WEB;
            }
            // Modules of other types carry no stats here
            if(t == null) {
                continue;
            }
            for(int i = 0; i < 3; i++) {
                totals[i] += (typeFlag == WEB && i < 2) ? t[1 - i] : t[i];
            }
        }

        // An ejb module at 100 ms over 20 calls and a web module of 30 requests taking 200 give
        // sums of 300 and 50, so the average is 6.
        totals[numStats-1] = totals[1] == 0 ? totals[0] : totals[0] / totals[1];

        return totals;
    }


    /**
     * Sums only children of type application, each through getApplicationStats, so slot 0 is
     * processing time and slot 1 is request or call count. Every child needs a type property, and
     * the key array is read only for its length.
     */
    public long[] getApplicationsStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "processingtime", "requestcount-count", "errorcount", "average-response-time" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        String type;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            mbean = (MBeanWrapper)childNode.getBean();
            type = mbean.getProperty("type");
            if(type.equals("application")) {
                long[] t = getApplicationStats(childNode);
                for(int i = 0; i < numStats-1; i++) {
                    totals[i] += t[i];
                }
            }
        }
        totals[numStats-1] = totals[1] == 0 ? totals[0] : totals[0] / totals[1];
        return totals;
    }


    /**
     * All six slots are summed and there is no average slot. Each child is read as a virtual
     * server through getVirtualServerStats.
     */
    public long[] getHttpServiceStats(MBeanNode node) {
        String[] keys = { "processingtime-count", "requestcount-count", "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count", "bytessent-count" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            long[] t = getVirtualServerStats(childNode);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }


    /**
     * Listener stats have ten slots, but only the first six are summed here because the loop bound
     * is this array's length. These six names match the listener's first six, so the positions
     * line up.
     */
    public long[] getVirtualServerStats(MBeanNode node) {
        String[] keys = { "processingtime-count", "requestcount-count", "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count", "bytessent-count" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            long[] t = getHttpListenerStats(childNode);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }

    /**
     * The first six keys keep the order the virtual server and http service sums depend on, so new
     * keys belong after them.
     */
    public long[] getHttpListenerStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "processingtime-count", "requestcount-count", "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count", "bytessent-count", "currentthreadcount-count", "maxthreads-count", "maxsparethreads-count", "minsparethreads-count" };
        return getStats(mbean, keys);
    }



    /**
     * Every child is read as a single connection manager through getConnectionManagerStats, and
     * all three slots are summed.
     */
    public long[] getConnectionManagersStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "connectionsinuse-count", "connectionsidle-count", "totalconnections-current" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            long[] t = getConnectionManagerStats(childNode);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }

    public long[] getConnectionManagerStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "connectionsinuse-count", "connectionsidle-count", "totalconnections-current" };
        return getStats(mbean, keys);
    }


    /**
     * Sits one level above getConnectionManagersStats: each child is itself a group of connection
     * managers, so the sums cover the grandchildren.
     */
    public long[] getOrbStats(MBeanNode node) {
        String[] keys = { "connectionsinuse-count", "connectionsidle-count", "totalconnections-current" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            long[] t = getConnectionManagersStats(childNode);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }


    /**
     * Reads twelve attributes of this node's own bean in the listed order, with the current, high
     * watermark and low watermark values in separate slots.
     */
    public long[] getThreadPoolStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "averagetimeinqueue-current", "averagetimeinqueue-highwatermark", "averagetimeinqueue-lowwatermark", "averageworkcompletiontime-current", "averageworkcompletiontime-highwatermark", "averageworkcompletiontime-lowwatermark", "currentnumberofthreads-current", "currentnumberofthreads-highwatermark", "currentnumberofthreads-lowwatermark", "numberofavailablethreads-count", "numberofbusythreads-count", "totalworkitemsadded-count" };
        return getStats(mbean, keys);
    }


    /**
     * Reads each child's bean directly with these six keys, a subset of the single-pool keys,
     * instead of calling getThreadPoolStats, so the slot order differs from that method. Averages
     * and current values are added across pools just like the counts.
     */
    public long[] getThreadPoolsStats(MBeanNode node) {
        String[] keys = { "averagetimeinqueue-current", "averageworkcompletiontime-current", "currentnumberofthreads-current", "numberofavailablethreads-count", "numberofbusythreads-count", "totalworkitemsadded-count" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        MBeanWrapper mbean;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            mbean = (MBeanWrapper)childNode.getBean();
            long[] t = getStats(mbean, keys);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }


    /**
     * Reads the three transaction counters of this node's own bean.
     */
    public long[] getTransactionServiceStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "activecount-count", "committedcount-count", "rolledbackcount-count" };
        return getStats(mbean, keys);
    }

    /**
     * Sums every child through getResourceStats. All four slots are added, the current in-use
     * count included.
     */
    public long[] getResourcesStats(MBeanNode node) {
        String[] keys = { "numconnused-current", "numconnfree-count", "numconntimedout-count", "numconnfailedvalidation-count" };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        MBeanNode childNode;
        long[] t;
        while (nodes.hasMoreElements()) {
            childNode = (MBeanNode)nodes.nextElement();
            t = getResourceStats(childNode);
            for(int i = 0; i < numStats; i++) {
                totals[i] += (long)t[i];
            }
        }
        return totals;
    }


    public long[] getResourceStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper)node.getBean();
        String[] keys = { "numconnused-current", "numconnfree-count", "numconntimedout-count", "numconnfailedvalidation-count" };
        return getStats(mbean, keys);
    }




    /**
     * Returns one slot per key, in key order, from this bean's attributes. A present value must
     * parse as a long, or Long.parseLong throws NumberFormatException, which no method in this
     * class catches.
     */
    private long[] getStats(MBeanWrapper mbean, String[] keys) {
        int numStats = keys.length;
        long[] values = new long[numStats];
        String value;
        for(int i = 0; i < numStats; i++) {
            value = mbean.getAttribute(keys[i]);
            // The aggregating methods add slots without looking for the marker, so a missing
            // attribute puts its marker value into every total above it.
            if(value != null) {
                values[i] = Long.parseLong(value);
            }
            else {
                // Marker for a missing attribute
                values[i] = -66;
            }
        }
        return values;
    }
}
