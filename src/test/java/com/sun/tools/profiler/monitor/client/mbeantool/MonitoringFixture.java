package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.Controller;
import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.TransactionView;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;
import javax.swing.SwingUtilities;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.netbeans.modules.j2ee.sun.api.ServerInterface;
import org.netbeans.modules.j2ee.sun.api.SunDeploymentManagerInterface;
import org.openide.nodes.Node;

/**
 * A server's monitoring data in the shape of section 3 of the mbean notes, served on 127.0.0.1
 * as JMX MBeans and by a test asadmin, and a profiler window whose current instance is it.
 */
public class MonitoringFixture {

    static final String USER = "admin";
    static final String PASSWORD = "adminadmin";

    /** One statistic: its name and integral fields, read through get* like a server's. */
    public static class Stat implements Serializable {
        final String name;
        final Map<String, Long> fields = new LinkedHashMap<String, Long>();

        Stat(String name) {
            this.name = name;
        }

        private long get(String field) {
            Long v = fields.get(field);
            return v == null ? 0 : v.longValue();
        }

        public String getName() { return name; }
        public long getCount() { return get("count"); }
        public long getCurrent() { return get("current"); }
        public long getLowerBound() { return get("lowerbound"); }
        public long getUpperBound() { return get("upperbound"); }
        public long getLowWaterMark() { return get("lowwatermark"); }
        public long getHighWaterMark() { return get("highwatermark"); }
        public long getMinTime() { return get("mintime"); }
        public long getMaxTime() { return get("maxtime"); }
        public long getTotalTime() { return get("totaltime"); }
    }

    /** A monitored element: type, name (null for pool, cache, methods), statistics, children. */
    static class Element {
        final String type;
        final String name;
        final Element parent;
        final List<Element> children = new ArrayList<Element>();
        final Map<String, Stat> stats = new LinkedHashMap<String, Stat>();

        Element(Element parent, String type, String name) {
            this.parent = parent;
            this.type = type;
            this.name = name;
            if (parent != null) {
                parent.children.add(this);
            }
        }

        Element add(String type, String name) {
            return new Element(this, type, name);
        }

        Element stat(String stat, String field, long value) {
            Stat s = stats.get(stat);
            if (s == null) {
                stats.put(stat, s = new Stat(stat));
            }
            s.fields.put(field, value);
            return this;
        }

        Element count(String stat, long count) {
            return stat(stat, "count", count);
        }

        Element range(String stat, long lower, long upper, long low, long high, long current) {
            return stat(stat, "lowerbound", lower).stat(stat, "upperbound", upper)
                    .stat(stat, "lowwatermark", low).stat(stat, "highwatermark", high)
                    .stat(stat, "current", current);
        }

        /** The line that names this element under its parent: type.name, or type. */
        String line() {
            return name == null ? type : type + "." + name;
        }

        String dotted(String root) {
            return parent == null ? root : parent.dotted(root) + "." + line();
        }

        /** The statistics as attributes: lower-case statistic name, '-', field. */
        Map<String, Long> attributes() {
            Map<String, Long> a = new LinkedHashMap<String, Long>();
            for (Stat s : stats.values()) {
                for (Map.Entry<String, Long> f : s.fields.entrySet()) {
                    a.put(s.name.toLowerCase() + "-" + f.getKey(), f.getValue());
                }
            }
            return a;
        }
    }

    /** The instance: an application with an EJB module and a web module, and a web application. */
    static Element data() {
        Element server = new Element(null, "instance", "server");
        Element shop = server.add("application", "shop");
        Element cart = shop.add("ejb-module", "shop-ejb").add("stateless-session-bean", "Cart")
                .count("CreateCount", 5).count("RemoveCount", 2);
        cart.add("bean-pool", null).range("NumBeansInPool", 0, 32, 1, 8, 4)
                .range("NumThreadsWaiting", 0, 10, 0, 2, 1)
                .count("TotalBeansCreated", 9).count("TotalBeansDestroyed", 3);
        cart.add("bean-cache", null).range("NumBeansInCache", 0, 100, 2, 40, 12)
                .stat("CacheHits", "current", 30).stat("CacheMisses", "current", 70)
                .count("NumPassivationSuccess", 6).count("NumPassivationErrors", 1);
        Element methods = cart.add("bean-methods", null);
        method(methods, "add", 10, 1, 9, 40, 9, 1);
        method(methods, "checkout", 4, 2, 20, 60, 3, 1);
        Element vs = shop.add("web-module", "shop-web").add("virtual-server", "server")
                .count("SessionsTotal", 7).stat("SessionsTotal", "lastsampletime", 1000)
                .count("ExpiredSessionsTotal", 1).count("JspCount", 2).count("JspReloadCount", 0)
                .count("ActiveSessionsCurrent", 3).count("RejectedSessionsTotal", 0)
                .count("ActiveSessionsHigh", 5);
        servlet(vs, "CartServlet", 120, 30, 12, 2);
        servlet(vs, "StatusServlet", 15, 5, 3, 0);
        servlet(server.add("application", "news").add("web-module", "news-web")
                .add("virtual-server", "server"), "NewsServlet", 50, 10, 5, 1);
        return server;
    }

    private static void method(Element methods, String name, long count, long min, long max,
            long total, long successes, long errors) {
        methods.add("bean-method", name).stat("MethodStatistic", "count", count)
                .stat("MethodStatistic", "mintime", min).stat("MethodStatistic", "maxtime", max)
                .stat("MethodStatistic", "totaltime", total).count("ExecutionTime", total)
                .count("TotalNumSuccess", successes).count("TotalNumErrors", errors);
    }

    private static void servlet(Element vs, String name, long time, long max, long requests,
            long errors) {
        vs.add("servlet", name).count("ProcessingTime", time).count("MaxTime", max)
                .count("RequestCount", requests).count("ErrorCount", errors);
    }

    /** The element reached from e by the given type.name / type lines. */
    static Element find(Element e, String... lines) {
        for (String line : lines) {
            Element next = null;
            for (Element c : e.children) {
                if (c.line().equals(line)) {
                    next = c;
                }
            }
            e = next;
        }
        return e;
    }

    /** A monitoring MBean of the server: the element's statistics, children, name and type. */
    static class ElementMBean implements DynamicMBean {
        final Element e;

        ElementMBean(Element e) {
            this.e = e;
        }

        public Object getAttribute(String attribute) {
            return e.attributes().get(attribute);
        }

        public AttributeList getAttributes(String[] names) {
            AttributeList list = new AttributeList();
            for (String n : names) {
                list.add(new Attribute(n, getAttribute(n)));
            }
            return list;
        }

        public void setAttribute(Attribute attribute) {
            throw new UnsupportedOperationException();
        }

        public AttributeList setAttributes(AttributeList attributes) {
            return new AttributeList();
        }

        public Object invoke(String op, Object[] params, String[] signature) {
            if (op.equals("getChildren")) {
                ObjectName[] names = new ObjectName[e.children.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = objectName(e.children.get(i));
                }
                return names;
            }
            if (op.equals("getStatistics")) {
                return e.stats.values().toArray();
            }
            return op.equals("getName") ? e.name : e.type;
        }

        public MBeanInfo getMBeanInfo() {
            List<MBeanAttributeInfo> attrs = new ArrayList<MBeanAttributeInfo>();
            for (String a : e.attributes().keySet()) {
                attrs.add(new MBeanAttributeInfo(a, "java.lang.Long", a, true, false, false));
            }
            MBeanOperationInfo[] ops = {
                new MBeanOperationInfo("getChildren", "", null, ObjectName[].class.getName(), 0),
                new MBeanOperationInfo("getStatistics", "", null, Object[].class.getName(), 0),
                new MBeanOperationInfo("getName", "", null, "java.lang.String", 0),
                new MBeanOperationInfo("getType", "", null, "java.lang.String", 0)};
            return new MBeanInfo(getClass().getName(), e.type + " statistics",
                    attrs.toArray(new MBeanAttributeInfo[0]), null, ops, null);
        }
    }

    static ObjectName objectName(Element e) {
        try {
            return new ObjectName("com.sun.appserv:type=" + e.type
                    + (e.name == null ? "" : ",name=" + e.name)
                    + ",category=monitor,server=server,path=" + e.parent.dotted("server"));
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Element served = null;
    static int port;

    /** The data served on 127.0.0.1 over JMX, once per test run. */
    static synchronized Element jmxServer() throws Exception {
        if (served != null) {
            return served;
        }
        served = data();
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        register(mbs, served);
        // the server's own application, which the tree leaves out
        Element admin = new Element(served, "application", "adminapp");
        served.children.remove(admin);
        mbs.registerMBean(new ElementMBean(admin), objectName(admin));

        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        port = s.getLocalPort();
        s.close();
        RMIServerSocketFactory loopback = new RMIServerSocketFactory() {
            public ServerSocket createServerSocket(int p) throws java.io.IOException {
                return new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
            }
        };
        LocateRegistry.createRegistry(port, null, loopback);
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, loopback);
        env.put(JMXConnectorServer.AUTHENTICATOR, new JMXAuthenticator() {
            public Subject authenticate(Object credentials) {
                String[] c = (String[]) credentials;
                if (!USER.equals(c[0]) || !PASSWORD.equals(c[1])) {
                    throw new SecurityException("Invalid user or password");
                }
                return new Subject();
            }
        });
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://127.0.0.1:" + port
                + "/jndi/rmi://127.0.0.1:" + port + "/jmxrmi");
        JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbs).start();
        return served;
    }

    private static void register(MBeanServer mbs, Element e) throws Exception {
        for (Element c : e.children) {
            mbs.registerMBean(new ElementMBean(c), objectName(c));
            register(mbs, c);
        }
    }

    /**
     * Instance properties of the served domain, with the password given, in the install dir;
     * for a Sun server its deployment manager reaches the server's JMX with them, else it has none.
     */
    static InstanceProperties instance(File install, final String password, final boolean sun)
            throws Exception {
        jmxServer();
        final Properties p = new Properties();
        p.setProperty("url", "deployer:Sun:AppServer::127.0.0.1:" + port);
        p.setProperty("username", USER);
        p.setProperty("password", password);
        p.setProperty("LOCATION", install.getPath() + File.separator + "domains" + File.separator);
        p.setProperty("DOMAIN", "domain1");
        final ServerInterface management = new ServerInterface() {
            private MBeanServerConnection conn = null;

            public synchronized MBeanServerConnection getMBeanServerConnection()
                    throws java.rmi.RemoteException {
                try {
                    if (conn == null) {
                        Map<String, Object> env = new HashMap<String, Object>();
                        env.put(JMXConnector.CREDENTIALS, new String[] {USER, password});
                        conn = JMXConnectorFactory.connect(new JMXServiceURL(
                                "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"),
                                env).getMBeanServerConnection();
                    }
                    return conn;
                } catch (Exception e) {
                    throw new java.rmi.RemoteException("no connection", e);
                }
            }
        };
        final Object manager = Proxy.newProxyInstance(MonitoringFixture.class.getClassLoader(),
                new Class[] {SunDeploymentManagerInterface.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("getManagement")) {
                            return management;
                        }
                        if (m.getName().equals("isRunning")) {
                            return Boolean.TRUE;
                        }
                        throw new UnsupportedOperationException(m.getName());
                    }
                });
        return new InstanceProperties() {
            public void setProperties(Properties props) { p.putAll(props); }
            public void setProperty(String key, String value) { p.setProperty(key, value); }
            public String getProperty(String key) { return p.getProperty(key); }
            public Enumeration propertyNames() { return p.propertyNames(); }
            public DeploymentManager getDeploymentManager() {
                return sun ? (DeploymentManager) manager : null;
            }
            public void refreshServerInstance() { }
        };
    }

    /** The instance name the profiler gives the domain of install. */
    static String instanceName(File install) {
        return install.getPath() + File.separator + "domains" + File.separator + "domain1";
    }

    /** The profiler window opened on the install's domain, as ProfilerStartup opens it. */
    static TransactionView profilerWindow(File install, InstanceProperties ip) throws Exception {
        TransactionView tv = new TransactionView(new Controller());
        Field f = ProfilerStartup.class.getDeclaredField("tv");
        f.setAccessible(true);
        f.set(null, tv);
        tv.setCurrentInstanceProperties(ip);
        tv.addLocalInstanceProperties(instanceName(install), ip);
        final TransactionView window = tv;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                window.open();
            }
        });
        return tv;
    }

    /** The components of the given class in c, depth first. */
    static <T> List<T> find(Component c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component k : ((Container) c).getComponents()) {
                found.addAll(find(k, type));
            }
        }
        return found;
    }

    /** An install dir whose bin/asadmin answers from data() for the given user and password. */
    static File asadminInstall() throws Exception {
        File install = Files.createTempDirectory("as7").toFile();
        File bin = new File(install, "bin");
        bin.mkdirs();
        File script = new File(bin, "asadmin");
        FileWriter w = new FileWriter(script);
        w.write("#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' -cp '"
                + System.getProperty("java.class.path") + "' -Dasadmin.root='"
                + instanceName(install) + "' -Dasadmin.user=" + USER + " -Dasadmin.password="
                + PASSWORD + " " + TestAsadmin.class.getName() + " \"$@\"\n");
        w.close();
        script.setExecutable(true);
        return install;
    }

    /** The display names of the node's children. */
    static List<String> names(Node node) {
        List<String> names = new ArrayList<String>();
        for (Node c : node.getChildren().getNodes()) {
            names.add(c.getDisplayName());
        }
        return names;
    }

    /** The child of node with the given display name. */
    static Node child(Node node, String name) {
        for (Node c : node.getChildren().getNodes()) {
            if (c.getDisplayName().equals(name)) {
                return c;
            }
        }
        throw new AssertionError(name + " not in " + names(node));
    }
}
