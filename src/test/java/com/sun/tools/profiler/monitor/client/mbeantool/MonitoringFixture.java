package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.appserv.management.client.AppserverConnectionSource;
import com.sun.tools.profiler.monitor.client.Controller;
import com.sun.tools.profiler.monitor.client.ProfilerStartup;
import com.sun.tools.profiler.monitor.client.TransactionView;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.modelmbean.RequiredModelMBean;
import javax.swing.SwingUtilities;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.netbeans.modules.j2ee.sun.api.ServerInterface;
import org.netbeans.modules.j2ee.sun.api.SunDeploymentManagerInterface;
import org.openide.nodes.Node;

import standin.appserver.AppServer;
import standin.appserver.Asadmin;
import standin.appserver.MonitoringData;

/**
 * A server's monitoring data in the shape of section 3 of the mbean notes (monitoring-data.xml),
 * served on 127.0.0.1 by the app-server stand-in's JMX MBeans and asadmin, and a profiler window
 * whose current instance is it.
 */
public class MonitoringFixture {

    static final String USER = "admin";
    static final String PASSWORD = "adminadmin";

    private static File data = null;
    static int port;

    /**
     * The data of monitoring-data.xml, served on 127.0.0.1 over JMX as the app-server stand-in
     * serves its domain's, once per test run.
     */
    static synchronized void jmxServer() throws Exception {
        if (data != null) {
            return;
        }
        data = File.createTempFile("monitoring-data", ".xml");
        data.deleteOnExit();
        Files.copy(MonitoringFixture.class.getResourceAsStream("monitoring-data.xml"), data.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        MBeanServer mbs = MBeanServerFactory.newMBeanServer();
        new MonitoringData(data).register(mbs);
        // the server's own application, which the tree leaves out by its name
        mbs.registerMBean(new RequiredModelMBean(), new ObjectName(
                "com.sun.appserv:type=application,name=adminapp,category=monitor,server=server"));

        ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        port = s.getLocalPort();
        s.close();
        AppServer.serveJmx(port, USER, PASSWORD, mbs);
    }

    /** Sets a field of the served statistic of that name (one in the data) to value. */
    static synchronized void setStatistic(String statistic, String field, long value)
            throws Exception {
        long modified = data.lastModified();
        String text = new String(Files.readAllBytes(data.toPath()), "UTF-8");
        write(data, text.replaceFirst("(name=\"" + statistic + "\"[^>]* " + field + "=\")\\d+",
                "$1" + value));
        // the server reads the data again when the file's time changes
        if (data.lastModified() == modified) {
            data.setLastModified(modified + 1000);
        }
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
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
        final AppserverConnectionSource server = new AppserverConnectionSource("sun-as-rmi",
                "127.0.0.1", port, USER, password, null, null);
        final ServerInterface management = new ServerInterface() {
            public MBeanServerConnection getMBeanServerConnection()
                    throws java.rmi.RemoteException {
                try {
                    return server.getMBeanServerConnection(false);
                } catch (IOException e) {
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

    /**
     * An install dir whose bin/asadmin is the app-server stand-in's, answering from the served
     * data to the admin user and password.
     */
    static File asadminInstall() throws Exception {
        jmxServer();
        File install = Files.createTempDirectory("as7").toFile();
        File config = new File(instanceName(install), "config");
        config.mkdirs();
        write(new File(config, "domain.xml"),
                "<domain><http-listener id=\"admin-listener\" port=\"" + port + "\"/></domain>\n");
        File bin = new File(install, "bin");
        bin.mkdirs();
        File script = new File(bin, "asadmin");
        write(script, "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' -cp '"
                + System.getProperty("java.class.path") + "' " + Asadmin.class.getName() + " '"
                + install + "' \"$@\"\n");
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
