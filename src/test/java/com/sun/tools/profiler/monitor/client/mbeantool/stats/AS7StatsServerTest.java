/*
 * Checks that AS7StatsServer sums the counters of an MBean node's descendants into a four-slot
 * array whose last slot is a quotient of the first two, at servlet, web module, EJB method, EJB,
 * module, application and applications level. One tree is built from CLI MBean wrappers whose
 * properties hold the raw counter attributes. Each assertion reads a different level of that tree.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.stats;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.cli.CLIMBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.cli.CLI_ObjectName;

import java.util.Properties;

import org.junit.Test;
import org.openide.nodes.Node;

import static org.junit.Assert.assertArrayEquals;

/**
 * The AS7 aggregates: slot 3, the average response time, is time over count at every level.
 */
public class AS7StatsServerTest {

    /**
     * Attributes must come as name, value pairs, because the loop steps by two and reads i + 1.
     */
    static MBeanNode node(String typeAndName, String... attributes) throws Exception {
        Properties p = new Properties();
        for (int i = 0; i < attributes.length; i += 2) {
            p.setProperty(attributes[i], attributes[i + 1]);
        }
        return new MBeanNode(new CLIMBeanWrapper(new CLI_ObjectName(typeAndName), p));
    }

    /**
     * Returns the parent so that a whole tree can be built in one nested expression.
     */
    static MBeanNode add(MBeanNode parent, MBeanNode... children) {
        parent.getChildren().add((Node[]) children);
        return parent;
    }

    @Test
    public void averageResponseTimeIsTimeOverCount() throws Exception {
        // Two servlets give 30+10 requests, 90+30 processing time and 1+0 errors, so slot 3 is
        // 120/40 = 3.
        MBeanNode servlets = add(node("virtual-server.server"),
                node("servlet.a", "requestcount-count", "30", "processingtime-count", "90", "errorcount-count", "1"),
                node("servlet.b", "requestcount-count", "10", "processingtime-count", "30", "errorcount-count", "0"));
        MBeanNode web = add(node("web-module.shop-web"), servlets);
        String[] calls = {"execution-time-millis", "200", "total-num-calls", "50", "total-num-errors", "2"};
        // The same calls array feeds two bean-method nodes, but methods sits outside the
        // application tree, so only the copy under Cart counts toward the application totals.
        MBeanNode methods = add(node("bean-methods.methods"), node("bean-method.add", calls));
        MBeanNode cart = add(node("ejb.Cart"), node("bean-method.add", calls));
        MBeanNode ejb = add(node("ejb-module.shop-ejb"), cart);
        MBeanNode app = add(node("application.shop"), ejb, web);
        AS7StatsServer stats = new AS7StatsServer();

        assertArrayEquals(new long[] {40, 120, 1, 3}, stats.getServletServerStats(servlets));
        assertArrayEquals(new long[] {40, 120, 1, 3}, stats.getWebModuleStats(web));
        // At EJB levels the slots are time, count and errors, so 200/50 gives 4.
        assertArrayEquals(new long[] {200, 50, 2, 4}, stats.getMethodsStats(methods));
        assertArrayEquals(new long[] {200, 50, 2, 4}, stats.getEjbStats(cart));
        assertArrayEquals(new long[] {200, 50, 2, 4}, stats.getEjbModuleStats(ejb));
        // The application mixes both kinds with time first: 200+120 = 320, 50+40 = 90 calls, 2+1 =
        // 3 errors, and 320/90 truncates to 3.
        assertArrayEquals(new long[] {320, 90, 3, 3}, stats.getApplicationStats(app));
        assertArrayEquals(new long[] {320, 90, 3, 3}, stats.getApplicationsStats(add(node("applications.all"), app)));
    }
}
