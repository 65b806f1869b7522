/*
 * Reads numeric statistics from the beans behind MBean tree nodes and rolls them up the tree by
 * summing fixed-length long arrays. getStats is the only place a value is read: it asks the bean
 * for each named statistic and parses it, so every public method returns an array whose slot i
 * belongs to keys[i]. Aggregating methods walk a node's children and add up the arrays of the next
 * level down: application to EJB or web module to methods or servlets, HTTP service to virtual
 * server to listener, and ORB to connection managers to manager. Callers and parents index these
 * arrays by position, so the key order in each method is the contract between levels. Methods
 * share no mutable state.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.stats;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;

import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;

public class AS8StatsServer {
    private final boolean debug = false;

    /**
     * Sums getMethodShortStats over every child of a bean-methods node, giving calls, total time,
     * successes and errors in that order. The keys array here only sets the size to 4 and is never
     * read as statistic names. With no children the result is four zeros.
     */
    public long[] getMethodsStats(MBeanNode methodsNode) {
        String[] keys = {"total-num-calls", "execution-time-millis",
            "total-num-successes", "total-num-errors"};
        int numberOfStats = keys.length;
        long[] totals = new long[numberOfStats];
        Enumeration ejbMethods = methodsNode.getChildren().nodes();
        while (ejbMethods.hasMoreElements()) {
            MBeanNode methodNode = (MBeanNode) ejbMethods.nextElement();
            long[] t = getMethodShortStats(methodNode);
            for (int i = 0; i < numberOfStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Reads one method's call count, total time, successes and errors, in this order.
     * getMethodsStats sums these slots, and getEjbStats copies the sums into its slots 2 to 5, so
     * reordering the keys shifts every total above it.
     */
    public long[] getMethodShortStats(MBeanNode methodNode) {
        MBeanWrapper mbean = (MBeanWrapper) methodNode.getBean();
        String[] keys = {"methodstatistic-count", "methodstatistic-totaltime",
            "totalnumsuccess-count", "totalnumerrors-count"};
        return getStats(mbean, keys);
    }

    /**
     * Seven-slot detail for a single method. Min and max time come first and the call count comes
     * last, so this array is not interchangeable with the one from getMethodShortStats.
     */
    public long[] getMethodStats(MBeanNode methodNode) {
        MBeanWrapper mbean = (MBeanWrapper) methodNode.getBean();
        String[] keys = {"methodstatistic-mintime", "methodstatistic-maxtime",
            "executiontime-count", "methodstatistic-totaltime",
            "totalnumsuccess-count", "totalnumerrors-count",
            "methodstatistic-count"};
        return getStats(mbean, keys);
    }

    /**
     * Adds up the method totals of each EJB under a module: calls, time, successes and errors. For
     * two EJBs reporting 3 and 5 calls, slot 0 becomes 8. The keys array only sets the length to
     * 4.
     */
    public long[] getEjbModuleMethodStats(MBeanNode ejbModuleNode) {
        MBeanWrapper mbean = (MBeanWrapper) ejbModuleNode.getBean();
        String[] keys = {"total-num-calls", "execution-time-millis",
            "total-num-successes", "total-num-errors"};
        int numberOfStats = keys.length;

        long[] totals = new long[numberOfStats];
        Enumeration ejbNodes =
                ejbModuleNode.getChildren().nodes();
        while (ejbNodes.hasMoreElements()) {
            MBeanNode ejbNode = (MBeanNode) ejbNodes.nextElement();
            long[] t = getEjbStats(ejbNode);
            // method totals follow the create and remove counts
            for (int i = 0; i < numberOfStats; i++) {
                totals[i] += t[i + 2];
            }
        }
        return totals;
    }

    /**
     * Returns six slots: create count, remove count, then the method calls, time, successes and
     * errors from the bean-methods child. The first two are read from this bean, and the other
     * four are summed from its methods.
     */
    public long[] getEjbStats(MBeanNode ejbNode) {
        MBeanWrapper mbean = (MBeanWrapper) ejbNode.getBean();
        String[] keys = {"createcount-count", "removecount-count"};
        int numStats = keys.length;
        long[] totals = new long[numStats + 4];
        long[] t = getStats(mbean, keys);
        totals[0] = t[0];
        totals[1] = t[1];
        Enumeration childNodes = ejbNode.getChildren().nodes();
        long[] tt = null;

        while (childNodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) childNodes.nextElement();

            MBeanWrapper childMBean = (MBeanWrapper) childNode.getBean();
            String type = childMBean.getProperty("type");
            if (type.equals("bean-methods")) {
                // If more than one child is typed bean-methods, each call overwrites tt, so only
                // the last one enumerated is copied.
                tt = getMethodsStats(childNode);
            }
        }
        // Copies the method totals into slots 2 to 5, behind the create and remove counts; without
        // a bean-methods child they stay 0.
        for (int i = 0; tt != null && i < 4; i++) {
            totals[i + 2] = tt[i];
        }
        return totals;
    }

    /**
     * Twelve pool slots: five for beans in the pool (bounds, watermarks, current), five for
     * waiting threads in the same pattern, then beans created and destroyed.
     */
    public long[] getEjbPoolStats(MBeanNode poolNode) {
        MBeanWrapper mbean = (MBeanWrapper) poolNode.getBean();
        String[] keys = {"numbeansinpool-lowerbound",
            "numbeansinpool-upperbound", "numbeansinpool-lowwatermark",
            "numbeansinpool-highwatermark", "numbeansinpool-current",
            "numthreadswaiting-lowerbound", "numthreadswaiting-upperbound",
            "numthreadswaiting-lowwatermark", "numthreadswaiting-highwatermark",
            "numthreadswaiting-current", "totalbeanscreated-count",
            "totalbeansdestroyed-count"};
        return getStats(mbean, keys);
    }

    /**
     * Heap size bounds, watermarks and current value, then the uptime start time in slot 5, all as
     * the raw longs the bean reports.
     */
    public long[] getJVMStats(MBeanNode jvmNode) {
        MBeanWrapper mbean = (MBeanWrapper) jvmNode.getBean();
        String[] keys = {"heapsize-lowerbound", "heapsize-upperbound",
            "heapsize-lowwatermark", "heapsize-highwatermark",
            "heapsize-current", "uptime-starttime"};
        return getStats(mbean, keys);
    }

    /**
     * Cache occupancy in slots 0 to 4, hits and misses in slots 5 and 6, and passivation successes
     * and errors in slots 7 and 8.
     */
    public long[] getEjbCacheStats(MBeanNode cacheNode) {
        MBeanWrapper mbean = (MBeanWrapper) cacheNode.getBean();
        String[] keys = {"numbeansincache-lowerbound",
            "numbeansincache-upperbound", "numbeansincache-lowwatermark",
            "numbeansincache-highwatermark", "numbeansincache-current",
            "cachehits-current", "cachemisses-current",
            "numpassivationsuccess-count", "numpassivationerrors-count"};
        return getStats(mbean, keys);
    }

    /**
     * Picks three of the six slots that getEjbStats returns for each EJB child and sums them
     * across the module. Those six slots are create, remove, calls, time, successes and errors, so
     * index 3 is method time and index 5 is method errors. Here too the keys array only sets the
     * length.
     */
    public long[] getEjbModuleStats(MBeanNode ejbModuleNode) {
        MBeanWrapper mbean = (MBeanWrapper) ejbModuleNode.getBean();

        String[] keys = {"create-count", "exec-time", "errors"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration childNodes = ejbModuleNode.getChildren().nodes();
        while (childNodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) childNodes.nextElement();
            MBeanWrapper childMBean = (MBeanWrapper) childNode.getBean();
            long[] t = getEjbStats(childNode);
            totals[0] += t[0]; // create count
            totals[1] += t[3]; // execution time
            totals[2] += t[5]; // errors
        }
        return totals;
    }

    /**
     * Sums the first three slots of each web module: processing time, max time and request count.
     * The fourth slot is not summed; it is derived after the loop.
     */
    public long[] getWebModulesStats(MBeanNode webModulesNode) {
        MBeanWrapper mbean = (MBeanWrapper) webModulesNode.getBean();
        String[] keys = {"processingtime-count", "maxtime-count",
            "requestcount-count", "errorcount-count"
        };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = webModulesNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            long[] t = getWebModuleStats(childNode);
            for (int i = 0; i < numStats - 1; i++) {
                totals[i] += t[i];
            }
        }
        // Slot 3 becomes summed slot 1 divided by summed slot 0 using integer division. For
        // example, 10 and 45 give 45 / 10 = 4. When slot 0 is 0, slot 1 is copied unchanged
        // instead of dividing by zero.
        totals[numStats - 1] = (totals[0] == 0 ? totals[1] : totals[1]
                / totals[0]);
        return totals;
    }
    
    /**
     * Walks two levels, virtual servers and then their servlets, summing every servlet slot.
     */
    public long[] getWebModuleStats(MBeanNode webModuleNode) {
        MBeanWrapper mbean = (MBeanWrapper) webModuleNode.getBean();
        String[] keys = {
            "processingtime-count", "maxtime-count",
            "requestcount-count", "errorcount-count"
        };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration virtualServerNodes = webModuleNode.getChildren().nodes();
        while (virtualServerNodes.hasMoreElements()) {
            MBeanNode virtualServerNode = (MBeanNode) virtualServerNodes.nextElement();
            // getVirtualServerServletStats always returns 4 slots, matching numStats here.
            long[] t = getVirtualServerServletStats(virtualServerNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Sums getServletStats over every child of a web module's virtual server: processing time,
     * max time, requests, errors.
     */
    public long[] getVirtualServerServletStats(MBeanNode virtualServerNode) {
        // The size is fixed at 4 to match the key count in getServletStats, because this method
        // has no keys array of its own.
        long[] totals = new long[4];
        Enumeration servletNodes = virtualServerNode.getChildren().nodes();
        while (servletNodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) servletNodes.nextElement();
            long[] t = getServletStats(childNode);
            for (int i = 0; i < totals.length; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }
    
    /**
     * Processing time, max time, request count and error count, in this order.
     * getVirtualServerServletStats, getWebModuleStats and getWebModulesStats add these slots by
     * position, and getApplicationStats reads slots 0, 2 and 3.
     */
    public long[] getServletStats(MBeanNode servletNode) {
        MBeanWrapper mbean = (MBeanWrapper)servletNode.getBean();
        String[] keys = {
            "processingtime-count", "maxtime-count",
            "requestcount-count", "errorcount-count"
        };
        return getStats(mbean, keys);
    }




    /**
     * Eight servlet-server slots covering session totals, JSP counts, active and rejected
     * sessions, and, in the last slot, a sample time.
     */
    public long[] getServletServerStats(MBeanNode serverNode) {
        MBeanWrapper mbean = (MBeanWrapper) serverNode.getBean();
        String[] keys = {
            "sessionstotal-count", "expiredsessionstotal-count",
            "jspcount-count", "jspreloadcount-count",
            "activesessionscurrent-count",
            "rejectedsessionstotal-count", "activesessionshigh-count",
            "sessionstotal-lastsampletime"
        };
        return getStats(mbean, keys);
    }

    /**
     * Merges modules of different shapes into processing time, request count and errors. EJB
     * modules map method slots 1, 0 and 3. Web modules map slots 0, 2 and 3. Children of any other
     * type are ignored.
     */
    public long[] getApplicationStats(MBeanNode applicationNode) {
        // The keys array only sets the result length to 3 and is not used to read statistics.
        String[] keys = {
            "processingtime",
            "requestcount",
            "errorcount"
        };
        int numStats = keys.length;
        long[] totals = new long[numStats];

        Enumeration moduleNodes = applicationNode.getChildren().nodes();
        int moduleCount = 0;
        while (moduleNodes.hasMoreElements()) {
            MBeanNode node = (MBeanNode) moduleNodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper) node.getBean();
            String type = mbean.getProperty("type");
            int typeFlag = -1;
            long[] t = null;
            if (type.equals("ejb-module")) {
                t = getEjbModuleMethodStats(node);
                // An EJB module's method time is added as processing time and its call count as
                // requests. For example, a module with 7 calls and time 120 adds 120 to slot 0 and
                // 7 to slot 1.
                totals[0] += t[1];
                totals[1] += t[0];
                totals[2] += t[3];
            } else {
                if (type.equals("web-module")) {
                    t = getWebModuleStats(node);
                    totals[0] += t[0];
                    totals[1] += t[2];
                    totals[2] += t[3];
                }
            }
        }
        return totals;

    }

    /**
     * Sums only children typed application. The last slot then becomes slot 0 divided by slot 1,
     * or slot 0 itself when slot 1 is 0.
     */
    public long[] getApplicationsStats(MBeanNode node) {
        MBeanWrapper mbean = (MBeanWrapper) node.getBean();
        String[] keys = {"processingtime", "requestcount-count",
            "errorcount", "average-response-time"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = node.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();

            mbean = (MBeanWrapper) childNode.getBean();
            String type = mbean.getProperty("type");

            // Children of any other type add nothing to the totals.
            if (!type.equals("application")) {
                continue;
            }

            long[] t = getApplicationStats(childNode);
            // Only the first three slots are summed. The fourth is left at 0 until it is derived
            // below.
            for (int i = 0; i < numStats - 1; i++) {
                totals[i] += t[i];
            }
        }
        // Example: processing time 900 over 4 requests gives 900 / 4 = 225. Because the division
        // is integer, 10 over 4 gives 2.
        totals[numStats - 1] = (totals[1] == 0 ? totals[0]
                : totals[0] / totals[1]);
        return totals;
    }

    /**
     * Adds each virtual server's six slots. Those slots are themselves sums over listeners, so the
     * result is a total over every listener in the service.
     */
    public long[] getHttpServiceStats(MBeanNode serviceNode) {
        String[] keys = {"processingtime-count", "requestcount-count",
            "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count",
            "bytessent-count"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = serviceNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            // Listener arrays have ten slots, but getVirtualServerStats keeps only the first six,
            // so the thread settings never reach this level.
            long[] t = getVirtualServerStats(childNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Sums the first six slots of each child listener. Slots 6 to 9 of the listener arrays are
     * thread counts and limits, and they are dropped here.
     */
    public long[] getVirtualServerStats(MBeanNode vserverNode) {
        String[] keys = {"processingtime-count", "requestcount-count",
            "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count",
            "bytessent-count"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = vserverNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            long[] t = getHttpListenerStats(childNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Ten slots. The first six use the same order as the virtual-server and service totals, which
     * depend on that alignment.
     */
    public long[] getHttpListenerStats(MBeanNode listenerNode) {
        MBeanWrapper mbean = (MBeanWrapper) listenerNode.getBean();
        String[] keys = {"processingtime-count", "requestcount-count",
            "errorcount-count", "currentthreadsbusy-count", "bytesreceived-count",
            "bytessent-count", "currentthreadcount-count", "maxthreads-count",
            "maxsparethreads-count", "minsparethreads-count"
        };
        return getStats(mbean, keys);
    }

    /**
     * Sums in-use, idle and total connections over each manager child, so slot 2 adds up every
     * manager's current total.
     */
    public long[] getConnectionManagersStats(MBeanNode managersNode) {
        MBeanWrapper mbean = (MBeanWrapper) managersNode.getBean();
        String[] keys = {"connectionsinuse-count", "connectionsidle-count",
            "totalconnections-current"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = managersNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            long[] t = getConnectionManagerStats(childNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    public long[] getConnectionManagerStats(MBeanNode managerNode) {
        MBeanWrapper mbean = (MBeanWrapper) managerNode.getBean();
        String[] keys = {"connectionsinuse-count", "connectionsidle-count",
            "totalconnections-current"};
        return getStats(mbean, keys);
    }

    /**
     * Treats each child as a connection-managers node, so the totals come from managers two levels
     * below the ORB.
     */
    public long[] getOrbStats(MBeanNode orbNode) {
        String[] keys = {"connectionsinuse-count", "connectionsidle-count",
            "totalconnections-current"};
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = orbNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            long[] t = getConnectionManagersStats(childNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Twelve slots: time in queue and work completion time (current, high, low), thread count
     * (current, high, low), then available threads, busy threads and work items added.
     */
    public long[] getThreadPoolStats(MBeanNode poolNode) {
        MBeanWrapper mbean = (MBeanWrapper) poolNode.getBean();
        String[] keys = {"averagetimeinqueue-current",
            "averagetimeinqueue-highwatermark",
            "averagetimeinqueue-lowwatermark",
            "averageworkcompletiontime-current",
            "averageworkcompletiontime-highwatermark",
            "averageworkcompletiontime-lowwatermark",
            "currentnumberofthreads-current",
            "currentnumberofthreads-highwatermark",
            "currentnumberofthreads-lowwatermark",
            "numberofavailablethreads-count",
            "numberofbusythreads-count",
            "totalworkitemsadded-count"};

        return getStats(mbean, keys);
    }

    /**
     * Reads six statistics straight from each pool child's bean rather than through
     * getThreadPoolStats. The average times are added across pools, so slot 0 is a sum of per-pool
     * averages, not their mean.
     */
    public long[] getThreadPoolsStats(MBeanNode poolsNode) {
        String[] keys = {"averagetimeinqueue-current",
            "averageworkcompletiontime-current",
            "currentnumberofthreads-current",
            "numberofavailablethreads-count",
            "numberofbusythreads-count",
            "totalworkitemsadded-count"

        };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = poolsNode.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            MBeanWrapper mbean = (MBeanWrapper) childNode.getBean();
            long[] t = getStats(mbean, keys);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    /**
     * Active, committed and rolled-back transaction counts, in this order.
     */
    public long[] getTransactionServiceStats(MBeanNode transactionServiceNode) {
        MBeanWrapper mbean =
                (MBeanWrapper) transactionServiceNode.getBean();
        String[] keys = {"activecount-count", "committedcount-count",
            "rolledbackcount-count"
        };
        return getStats(mbean, keys);
    }

    /**
     * Sums each pool child's four connection slots: used, free, timed out and failed validation.
     */
    public long[] getResourcesStats(MBeanNode pools) {
        String[] keys = {"numconnused-current", "numconnfree-count",
            "numconntimedout-count", "numconnfailedvalidation-count"
        };
        int numStats = keys.length;
        long[] totals = new long[numStats];
        Enumeration nodes = pools.getChildren().nodes();
        while (nodes.hasMoreElements()) {
            MBeanNode childNode = (MBeanNode) nodes.nextElement();
            long[] t = getResourceStats(childNode);
            for (int i = 0; i < numStats; i++) {
                totals[i] += t[i];
            }
        }
        return totals;
    }

    public long[] getResourceStats(MBeanNode pool) {
        MBeanWrapper mbean = (MBeanWrapper) pool.getBean();
        String[] keys = {"numconnused-current", "numconnfree-count",
            "numconntimedout-count", "numconnfailedvalidation-count"
        };
        return getStats(mbean, keys);
    }

    /**
     * Builds one slot per key in key order. A statistic the bean does not report becomes 0.
     * Long.parseLong throws NumberFormatException for text that is not a plain integer, such as
     * "1.5", and that exception propagates to whichever aggregator called this, so it stops the
     * whole roll-up.
     */
    private long[] getStats(MBeanWrapper mbean, String[] keys) {
        int numStats = keys.length;
        long[] values = new long[numStats];
        for (int i = 0; i < numStats; i++) {
            String value = mbean.getStatistic(keys[i]);
            if (value != null) {
                values[i] = Long.parseLong(value);
            } else {
                values[i] = 0;
            }
        }
        return values;
    }

    /**
     * Writes the message to standard output with a class-name prefix.
     */
    private void log(String s) {
        System.out.println("AS8StatsServer::" + s);
    }

    /**
     * Treats time as milliseconds since the epoch and formats both date and time in FULL style for
     * the default locale and time zone. Each call creates a new DateFormat, so formatters are
     * never shared between callers.
     */
    public String formatTimeStamp(long time) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL,
                DateFormat.FULL);
        String timeStamp = df.format(new Date(time));

        return timeStamp;
    }
}
