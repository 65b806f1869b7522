/*
 * Every test reads the same two applications under target/as8 and compares a flattened view of
 * them. useDefaults writes admin-server-default.properties into the test classes directory,
 * choosing which server.xml or domain.xml and install directory discovery reads, and the @After
 * method deletes it so the next test falls back to the build's defaults. summary turns discovered
 * applications into sorted strings keyed by application name, so discoverers compare by Map
 * equality. The JSR 77 test registers MBeans on the platform server and serves them over an RMI
 * connector.
 */
package com.sun.tools.profiler.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.tools.profiler.discovery.deployment.DeployedEJB;
import com.sun.tools.profiler.discovery.deployment.DeployedEJBJar;
import com.sun.tools.profiler.discovery.deployment.DeployedServlet;
import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.J2EEDeployedApplication;
import com.sun.tools.profiler.utils.AppservConnectionUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.After;
import org.junit.Test;

/**
 * Discovery of the stand-in AS8 install (target/as8, the build's defaults) by domain.xml, by an AS7
 * server.xml over the same applications, and by JSR 77 MBeans describing them.
 */
public class DiscoveryTest {

    /**
     * Absolute, so the paths written into the properties file, server.xml and MBean attributes do
     * not depend on where they are later resolved.
     */
    static final File INSTALL = new File("target/as8").getAbsoluteFile();
    static final File APPS = new File(INSTALL, "domains/domain1/applications");

    /** The defaults the ServiceLocator reads, put ahead of the build's on the test class path. */
    private static File defaults() throws Exception {
        // The directory holding the compiled test classes; going through toURI decodes escaped
        // characters such as spaces in the URL.
        File classes = new File(DiscoveryTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        return new File(classes, "com/sun/tools/profiler/nonsource/admin-server-default.properties");
    }

    static void useDefaults(String serverXml) throws Exception {
        Properties p = new Properties();
        p.setProperty("server-xml", serverXml);
        p.setProperty("server-install", INSTALL.getPath());
        // Creates the package directory if it is absent, since the file is written beneath it.
        defaults().getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(defaults());
        p.store(out, null);
        out.close();
    }

    @After
    public void buildDefaults() throws Exception {
        // Runs after every test, including those that never wrote the file; deleting a missing
        // file just returns false.
        defaults().delete();
    }

    /** app: jar beans with their methods, war servlets and support classes, sorted. */
    static Map summary(Collection apps) {
        Map summary = new HashMap();
        for (Iterator i = apps.iterator(); i.hasNext();) {
            J2EEDeployedApplication app = (J2EEDeployedApplication) i.next();
            List parts = new ArrayList();
            for (Iterator j = app.getDeployedEJBJars().iterator(); j.hasNext();) {
                for (Iterator k = ((DeployedEJBJar) j.next()).getDeployedEJBs().iterator(); k.hasNext();) {
                    DeployedEJB ejb = (DeployedEJB) k.next();
                    List methods = new ArrayList();
                    for (Iterator m = ejb.getBusinessMethods().iterator(); m.hasNext();) {
                        methods.add(((Method) m.next()).getName());
                    }
                    // Sorting the method names, and below the parts, makes the result independent
                    // of discovery order, so different discoverers compare equal.
                    Collections.sort(methods);
                    // Each bean becomes its name followed by the list's text, as in
                    // CartBean[addItem, getItemCount, getQuantity].
                    parts.add(ejb.getBeanName() + methods);
                }
            }
            for (Iterator j = app.getDeployedWARs().iterator(); j.hasNext();) {
                DeployedWAR war = (DeployedWAR) j.next();
                for (Iterator k = war.getDeployedServlets().iterator(); k.hasNext();) {
                    parts.add(war + "/" + ((DeployedServlet) k.next()).getServletClass());
                }
                // Each module records only its count of support classes, not their names.
                parts.add(war + " support " + war.getDeployedSupportClasses().size());
            }
            // Sorted as strings, so "ShopWeb support 4" precedes "ShopWeb/..." because a space
            // sorts before a slash.
            Collections.sort(parts);
            summary.put(app.getName(), parts);
        }
        return summary;
    }

    /** ShopApp with its EJB jar's beans and its web module, and the standalone HelloWeb. */
    static void assertInstallsApplications(Object shopApp, Object helloWeb) {
        // String.valueOf makes a missing application compare as "null" and fail the assertion
        // rather than throw.
        assertEquals("[CartBean[addItem, getItemCount, getQuantity], ItemBean[getId, getPrice, setPrice], "
            + "OrderListenerBean[onMessage], ShopWeb support 4, ShopWeb/com.example.shop.web.CartServlet, "
            + "ShopWeb/com.example.shop.web.CatalogServlet]", String.valueOf(shopApp));
        assertEquals("[HelloWeb support 2, HelloWeb/com.example.hello.HelloServlet]", String.valueOf(helloWeb));
    }

    @Test
    public void as8TreeShowsTheInstallsApplications() throws Exception {
        // Uses the build's defaults; no properties file is written in this test.
        DefaultTreeModel model = AppDiscovery.getJ2EETreeModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        assertEquals("Applications", root.toString());
        List paths = new ArrayList();
        // Walks every leaf in order and records its path from the root as text, such as
        // [Applications, ShopApp, ...].
        for (DefaultMutableTreeNode n = root.getFirstLeaf(); n != null; n = n.getNextLeaf()) {
            paths.add(Arrays.asList(n.getUserObjectPath()).toString());
        }
        assertTrue(paths.toString(), paths.containsAll(Arrays.asList(new String[] {
            "[Applications, ShopApp, ShopEJB_jar, CartBean, addItem(String, int)]",
            "[Applications, ShopApp, ShopEJB_jar, ItemBean, setPrice(double)]",
            "[Applications, ShopApp, ShopEJB_jar, <message-driven-bean> OrderListenerBean, onMessage(Message)]",
            "[Applications, ShopApp, ShopWeb, CartServlet, doPost(HttpServletRequest, HttpServletResponse)]",
            "[Applications, ShopApp, ShopWeb, Support Classes, com.example.shop.util, Inventory, priceOf(String)]",
            "[Applications, ShopApp, ShopWeb, Support Classes, com.example.shop.web, PriceFormatter, format(double)]",
            "[Applications, HelloWeb, HelloWeb, HelloServlet, doGet(HttpServletRequest, HttpServletResponse)]"})));
        // containsAll only checks that the seven listed leaves are present; the count of 15 also
        // fixes how many leaves there are in all.
        assertEquals(15, paths.size());
    }

    @Test
    public void everyDiscoveredMethodGoesToTheInstrumentation() throws Exception {
        // Feeds every as8 application to the instrumentation, then reads back properties keyed by
        // class name, method name and JVM descriptor.
        J2EEIntegration.addAppsToJFluidClasspath(new DeploymentDiscoverer("as8").getAllJ2EEApps());
        J2EEIntegration.instrumentEverything();
        Properties p = J2EEIntegration.getInstrumentationProperties();
        // The message-driven bean's onMessage is expected under OrderListenerEJB_EJBObjectImpl,
        // not under the bean name OrderListenerBean.
        assertEquals("false", p.getProperty("com.example.shop.ejb.OrderListenerEJB_EJBObjectImpl.onMessage(Ljavax/jms/Message;)V"));
        assertEquals("false", p.getProperty("com.example.hello.HelloServlet.doGet"
            + "(Ljavax/servlet/http/HttpServletRequest;Ljavax/servlet/http/HttpServletResponse;)V"));

        // a JSP whose HttpJspBase discovery could not load has no service method
        J2EEIntegration.instrumentServlet(new DeployedServlet("index", null, "/index.jsp"));
    }

    @Test
    public void missingDomainXmlIsReported() throws Exception {
        // A domain directory that is never created, so the configured domain.xml cannot exist.
        String missing = new File(INSTALL, "domains/gone/config/domain.xml").getPath();
        useDefaults(missing);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // stderr is captured so the test can read the message, and restored in finally so a
        // failure inside discovery does not leave later output redirected.
        System.setErr(new PrintStream(err, true));
        DefaultTreeModel model;
        try {
            model = AppDiscovery.getJ2EETreeModel();
        } finally {
            System.setErr(stderr);
        }
        // On a missing configuration a model is still returned, with a root whose text is "null",
        // and the error output must name the missing path.
        assertEquals("null", model.getRoot().toString());
        assertTrue(err.toString(), err.toString().contains(missing + " does not exist"));
    }

    @Test
    public void as7ServerXmlGivesTheSameApplications() throws Exception {
        // A fresh temporary directory with a domains/domain1/server1/config layout for the AS7
        // server.xml.
        File config = new File(Files.createTempDirectory("as7").toFile(), "domains/domain1/server1/config");
        config.mkdirs();
        File serverXml = new File(config, "server.xml");
        // The applications element points at the as8 install's ShopApp and HelloWeb directories,
        // so both discoverers read the same deployments.
        Files.write(serverXml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<server name=\"server1\">\n"
            + "  <http-service/>\n  <iiop-service><orb/></iiop-service>\n  <web-container/>\n  <ejb-container/>\n"
            + "  <mdb-container/>\n  <jms-service/>\n  <log-service/>\n"
            + "  <security-service><auth-realm name=\"file\" classname=\"FileRealm\"/></security-service>\n"
            + "  <transaction-service/>\n  <java-config java-home=\"/opt/j2sdk1.4\"/>\n  <resources/>\n"
            + "  <applications>\n"
            + "    <j2ee-application name=\"ShopApp\" location=\"" + new File(APPS, "j2ee-apps/ShopApp") + "\"/>\n"
            + "    <web-module name=\"HelloWeb\" context-root=\"/hello\" location=\""
            + new File(APPS, "j2ee-modules/HelloWeb") + "\"/>\n"
            + "  </applications>\n</server>\n").getBytes("UTF-8"));
        useDefaults(serverXml.getPath());

        Map as7 = summary(new DeploymentDiscoverer("as7").getAllJ2EEApps());
        // Deleted before the as8 discovery below, so that one runs on the build's defaults instead
        // of this server.xml.
        defaults().delete();
        assertInstallsApplications(as7.get("ShopApp"), as7.get("HelloWeb"));
        assertEquals(summary(new DeploymentDiscoverer("as8").getAllJ2EEApps()), as7);
    }

    @Test
    public void jsr77MBeansGiveTheSameApplications() throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // Each register call adds one MBean whose single attribute holds a name, a location or a
        // deployment descriptor read from the as8 files; HelloWeb is registered with
        // J2EEApplication=null as a standalone module.
        register(server, "test:j2eeType=J2EEApplication,name=ShopApp", "name", "ShopApp");
        register(server, "ias:category=config,type=j2ee-application,name=ShopApp",
                 "location", new File(APPS, "j2ee-apps/ShopApp").getPath());
        register(server, "test:j2eeType=EJBModule,J2EEApplication=ShopApp,name=ShopEJB.jar",
                 "deploymentDescriptor", read("j2ee-apps/ShopApp/ShopEJB_jar/META-INF/ejb-jar.xml"));
        register(server, "test:j2eeType=WebModule,J2EEApplication=ShopApp,name=ShopWeb.war",
                 "deploymentDescriptor", read("j2ee-apps/ShopApp/ShopWeb_war/WEB-INF/web.xml"));
        register(server, "test:j2eeType=WebModule,J2EEApplication=null,name=HelloWeb",
                 "deploymentDescriptor", read("j2ee-modules/HelloWeb/WEB-INF/web.xml"));
        // Opening a socket on port 0 asks the system for a free port, which is then released for
        // the RMI registry to take.
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        LocateRegistry.createRegistry(port);
        // The connector exports the platform MBean server under the name jmxrmi in that registry,
        // at the host and port passed below.
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(
            "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), null, server);
        connector.start();
        try {
            Properties p = new Properties();
            p.setProperty("connect.host", "127.0.0.1");
            p.setProperty("connect.port", "" + port);
            // The instance is not kept; only its construction with these host and port settings
            // comes before the jsr77 discovery.
            new AppservConnectionUtil(p);
            Map jsr77 = summary(new DeploymentDiscoverer("jsr77").getAllJ2EEApps());
            // the standalone modules make up the application "null"
            assertInstallsApplications(jsr77.get("ShopApp"), jsr77.get("null"));

            Map as8 = summary(new DeploymentDiscoverer("as8").getAllJ2EEApps());
            // The JSR 77 view must match the as8 one, with HelloWeb found under the "null"
            // application.
            assertEquals(as8.get("ShopApp"), jsr77.get("ShopApp"));
            assertEquals(as8.get("HelloWeb"), jsr77.get("null"));
        } finally {
            // Only the connector is stopped; the registry and the MBeans registered above stay in
            // place for the rest of the JVM.
            connector.stop();
        }
    }

    private static String read(String path) throws IOException {
        // Reads a descriptor, relative to the install's applications directory, as UTF-8 text.
        return new String(Files.readAllBytes(new File(APPS, path).toPath()), "UTF-8");
    }

    /** An MBean with one String attribute. */
    private static void register(MBeanServer server, String name, final String attribute, final String value)
            throws Exception {
        // A minimal DynamicMBean: getAttribute answers only the one named attribute and returns
        // null for any other, bulk reads return an empty list, writes and invocations do nothing,
        // and its MBeanInfo declares no attributes, so only single-attribute reads see the value.
        server.registerMBean(new DynamicMBean() {
            public Object getAttribute(String a) {
                return attribute.equals(a) ? value : null;
            }
            public void setAttribute(Attribute a) {
            }
            public AttributeList getAttributes(String[] a) {
                return new AttributeList();
            }
            public AttributeList setAttributes(AttributeList a) {
                return a;
            }
            public Object invoke(String a, Object[] p, String[] s) {
                return null;
            }
            public MBeanInfo getMBeanInfo() {
                return new MBeanInfo(getClass().getName(), null, null, null, null, null);
            }
        }, new ObjectName(name));
    }
}
