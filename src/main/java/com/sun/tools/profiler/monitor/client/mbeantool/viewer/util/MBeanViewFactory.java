/*
 * Chooses a viewer for an MBeanNode from the "type" property of its MBeanWrapper, trying the known
 * types in order and returning null for any other type. A "virtual-server" gets its viewer only
 * when its parent is an MBeanNode whose MBean is a "web-module". The text view is built for any
 * node, whatever its type.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.viewer.util;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanNode;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.ApplicationViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanCacheViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanMethodsViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.BeanPoolViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.EjbModuleViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.EjbViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.MBeanTextViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.Viewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.VirtualServerViewer;
import com.sun.tools.profiler.monitor.client.mbeantool.viewer.WebModuleViewer;

import org.openide.nodes.Node;

/**
 * Makes the viewer that fits a node's MBean type.
 */
public class MBeanViewFactory {

    /**
     * The viewer of the node's MBean type, or null if the type has none.
     */
    public static Viewer createMBeanView(MBeanNode node) {
        // The node's bean must be an MBeanWrapper, or this cast throws ClassCastException.
        String type = ((MBeanWrapper) node.getBean()).getProperty("type");
        // A bean with no type gets no viewer, and the equals calls below can't be reached with
        // null.
        if (type == null) {
            return null;
        }
        if (type.equals("application")) {
            return new ApplicationViewer(node);
        }
        if (type.equals("ejb-module")) {
            return new EjbModuleViewer(node);
        }
        if (type.equals("web-module")) {
            return new WebModuleViewer(node);
        }
        // For example, a virtual-server under a web-module node gets a VirtualServerViewer. Under
        // any other parent it matches none of the later checks and ends at null.
        if (type.equals("virtual-server") && isWebModule(node.getParentNode())) {
            return new VirtualServerViewer(node);
        }
        // All four enterprise bean kinds share one viewer.
        if (type.equals("stateless-session-bean") || type.equals("stateful-session-bean")
                || type.equals("entity-bean") || type.equals("message-driven-bean")) {
            return new EjbViewer(node);
        }
        if (type.equals("bean-pool")) {
            return new BeanPoolViewer(node);
        }
        if (type.equals("bean-cache")) {
            return new BeanCacheViewer(node);
        }
        if (type.equals("bean-methods")) {
            return new BeanMethodsViewer(node);
        }
        return null;
    }

    /**
     * The text view of the node's MBean.
     */
    public static Viewer createMBeanTextDisplay(MBeanNode node) {
        return new MBeanTextViewer(node);
    }

    /**
     * The instanceof test is false for a null parent and for nodes of other kinds, so the casts
     * below it can't fail on those.
     */
    private static boolean isWebModule(Node node) {
        return node instanceof MBeanNode
                && "web-module".equals(((MBeanWrapper) ((MBeanNode) node).getBean()).getProperty("type"));
    }
}
