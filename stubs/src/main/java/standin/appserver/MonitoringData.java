/*
 * Part of the app-server stand-in (AppServer): stands in for the application server's monitoring
 * (not served). The monitored elements and their statistics are read from the domain's data file
 * config/monitoring-data.xml, again whenever it changes (the MBeans are registered for the elements
 * there at start). Each element is an MBean
 *   com.sun.appserv:type=<tag>[,name=<name>],<ancestor tag>=<ancestor name>...,category=monitor,server=server
 * (the data file's top element is com.sun.appserv:type=root,category=monitor,server=server), with the
 * operations getChildren (ObjectName[]), getStatistics (Statistic[]), getName and getType, and the
 * values of its statistics as attributes "<statistic>-<field>" in lower case. The statistics of the
 * jvm element, JVMHeapSize and UpTime, are taken from this JVM.
 */
package standin.appserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.JMException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Element;

/**
 * The monitored elements of the server and their statistics.
 */
public class MonitoringData {

    static final String DOMAIN = "com.sun.appserv";
    /** The object name of the server instance, the top of the monitored elements. */
    static final String ROOT = DOMAIN + ":type=root,category=monitor,server=server";
    private static final List<String> STATISTICS = Arrays.asList("count", "range", "time");

    private final File file;
    private final long startTime = System.currentTimeMillis();
    private long modified;
    private Map<ObjectName, Element> elements;
    private long heapLow = Long.MAX_VALUE;
    private long heapHigh = 0;

    /**
     * @param file the data file
     * @throws Exception when it can not be read
     */
    public MonitoringData(File file) throws Exception {
        this.file = file;
        load();
    }

    /** Registers the MBean of each element of the data file. */
    public void register(MBeanServer server) throws JMException {
        for (ObjectName name : elements.keySet()) {
            server.registerMBean(new Node(name), name);
        }
    }

    private void load() throws Exception {
        long time = file.lastModified();
        Map<ObjectName, Element> read = new LinkedHashMap<ObjectName, Element>();
        add(read, DomainXml.readXml(file).getDocumentElement());
        modified = time;
        elements = read;
    }

    // the element of name, the data file read again when it changed (kept when it can't be read)
    private Element element(ObjectName name) {
        if (file.lastModified() != modified) {
            try {
                load();
            } catch (Exception e) {
                System.out.println("AppServer: " + file + ": " + e);
            }
        }
        return elements.get(name);
    }

    private static void add(Map<ObjectName, Element> elements, Element element)
            throws MalformedObjectNameException {
        elements.put(objectName(element), element);
        for (Element child : DomainXml.children(element, null)) {
            if (!STATISTICS.contains(child.getTagName())) {
                add(elements, child);
            }
        }
    }

    private static String name(Element element) {
        return element.hasAttribute("name") ? element.getAttribute("name") : element.getTagName();
    }

    private static ObjectName objectName(Element element) throws MalformedObjectNameException {
        if (!(element.getParentNode() instanceof Element)) {
            return new ObjectName(ROOT);
        }
        StringBuilder name = new StringBuilder(DOMAIN + ":type=" + element.getTagName());
        if (element.hasAttribute("name")) {
            name.append(",name=").append(element.getAttribute("name"));
        }
        for (org.w3c.dom.Node parent = element.getParentNode(); parent.getParentNode() instanceof Element;
                parent = parent.getParentNode()) {
            name.append(',').append(((Element) parent).getTagName()).append('=').append(name((Element) parent));
        }
        return new ObjectName(name + ",category=monitor,server=server");
    }

    synchronized ObjectName[] children(ObjectName name) throws MalformedObjectNameException {
        List<ObjectName> children = new ArrayList<ObjectName>();
        Element element = element(name);
        for (Element child : element == null ? new ArrayList<Element>() : DomainXml.children(element, null)) {
            if (!STATISTICS.contains(child.getTagName())) {
                children.add(objectName(child));
            }
        }
        return children.toArray(new ObjectName[children.size()]);
    }

    synchronized List<Statistic> statistics(ObjectName name) {
        List<Statistic> statistics = new ArrayList<Statistic>();
        Element element = element(name);
        if (element == null) {
            return statistics;
        }
        if (element.getTagName().equals("jvm")) {
            Runtime runtime = Runtime.getRuntime();
            long now = System.currentTimeMillis();
            long used = runtime.totalMemory() - runtime.freeMemory();
            heapLow = Math.min(heapLow, used);
            heapHigh = Math.max(heapHigh, used);
            statistics.add(new Statistic.Range("JVMHeapSize", startTime, now, used, heapLow, heapHigh, 0,
                    runtime.maxMemory()));
            statistics.add(new Statistic.Count("UpTime", startTime, now, now - startTime));
        }
        // sampled when the data file was written, or at the start when that is later
        long sampled = Math.max(modified, startTime);
        for (Element s : DomainXml.children(element, null)) {
            String kind = s.getTagName();
            String n = s.getAttribute("name");
            if (kind.equals("count")) {
                statistics.add(new Statistic.Count(n, startTime, sampled, value(s, "count")));
            } else if (kind.equals("range")) {
                statistics.add(new Statistic.Range(n, startTime, sampled, value(s, "current"),
                        value(s, "lowwatermark"), value(s, "highwatermark"), value(s, "lowerbound"),
                        value(s, "upperbound")));
            } else if (kind.equals("time")) {
                statistics.add(new Statistic.Time(n, startTime, sampled, value(s, "count"),
                        value(s, "mintime"), value(s, "maxtime"), value(s, "totaltime")));
            }
        }
        return statistics;
    }

    private static long value(Element statistic, String field) {
        return statistic.hasAttribute(field) ? Long.parseLong(statistic.getAttribute(field).trim()) : 0;
    }

    /**
     * The MBean of one monitored element; it answers from the data of its object name.
     */
    private class Node extends ReadOnlyMBean {

        private final ObjectName name;

        Node(ObjectName name) {
            this.name = name;
        }

        Map<String, Object> values() {
            Map<String, Object> fields = new TreeMap<String, Object>();
            for (Statistic statistic : statistics(name)) {
                statistic.fields(fields);
            }
            return fields;
        }

        public Object invoke(String operation, Object[] params, String[] signature) throws ReflectionException {
            try {
                if (operation.equals("getChildren")) {
                    return children(name);
                } else if (operation.equals("getStatistics")) {
                    return statistics(name).toArray(new Statistic[0]);
                } else if (operation.equals("getName")) {
                    return name.getKeyProperty("name") == null ? name.getKeyProperty("type") : name.getKeyProperty("name");
                } else if (operation.equals("getType")) {
                    return name.getKeyProperty("type");
                }
            } catch (MalformedObjectNameException e) {
                throw new ReflectionException(e);
            }
            throw new ReflectionException(new NoSuchMethodException(operation));
        }

        public MBeanInfo getMBeanInfo() {
            MBeanParameterInfo[] none = new MBeanParameterInfo[0];
            MBeanOperationInfo[] operations = {
                new MBeanOperationInfo("getChildren", "the monitored elements below this one", none,
                        ObjectName[].class.getName(), MBeanOperationInfo.INFO),
                new MBeanOperationInfo("getStatistics", "the statistics of this element", none,
                        Statistic[].class.getName(), MBeanOperationInfo.INFO),
                new MBeanOperationInfo("getName", "the name of this element", none,
                        String.class.getName(), MBeanOperationInfo.INFO),
                new MBeanOperationInfo("getType", "the type of this element", none,
                        String.class.getName(), MBeanOperationInfo.INFO)};
            return new MBeanInfo(Node.class.getName(), "Monitoring data of " + name, attributeInfo(), null,
                    operations, null);
        }
    }
}
