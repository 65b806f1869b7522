/*
 * The app-server stand-in: stands in for the application server 8 the profiler works with (not
 * served), run on an install such as the stand-in install stubs/as8 (laid out in target/as8 by the
 * build):   AppServer <install dir> [<domain>]   (domain1 by default).
 * From the domain's config/domain.xml, as the server does, it
 * - sets com.sun.aas.installRoot and com.sun.aas.instanceRoot (the domain directory), then the system
 *   properties of the java-config's jvm-options (-Dname=value; other options would need a JVM of
 *   their own and are left out);
 * - puts the java-config's classpath-prefix in front of its own classes;
 * - instantiates and initializes each bytecode preprocessor the java-config's bytecode-preprocessors
 *   names (comma-separated) and passes every class the applications load through them (Jetty's
 *   class-file transformer hook), logging each class;
 * - serves the web modules of its applications with Jetty, honouring their web.xml, on 127.0.0.1 at
 *   the ports of the http-listeners: the standalone web modules and those of the enterprise
 *   applications' META-INF/application.xml, which also load the classes of the application's EJB
 *   modules (there is no EJB container: the web modules call the beans' classes directly); the
 *   profiler's classes come from the server, so all applications share them;
 * - serves JMX (the JDK's RMI connector, service:jmx:rmi:///jndi/rmi://127.0.0.1:<port>/jmxrmi) on
 *   127.0.0.1 at the admin-listener's port, only to the admin-service's admin-user and
 *   admin-password, with the monitoring MBeans of MonitoringData and the JSR-77 MBeans of the
 *   applications and their modules (deploymentDescriptor; the AS7 config MBean with location).
 */
package standin.appserver;

import com.sun.appserv.BytecodePreprocessor;

import java.io.File;
import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppClassLoader;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static standin.appserver.DomainXml.*;

/**
 * Runs a domain of an application server install.
 */
public class AppServer {

    /**
     * @param args the install directory, and the domain (domain1 when left out)
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: AppServer <install dir> [<domain>]");
            System.exit(2);
        }
        File install = new File(args[0]).getAbsoluteFile();
        File domainDir = new File(install, "domains" + File.separator + (args.length > 1 ? args[1] : "domain1"));
        System.setProperty("com.sun.aas.installRoot", install.getPath());
        System.setProperty("com.sun.aas.instanceRoot", domainDir.getPath());
        Document domain = readXml(new File(domainDir, "config" + File.separator + "domain.xml"));

        Element javaConfig = first(domain, "java-config");
        for (Element option : children(javaConfig, "jvm-options")) {
            String o = resolve(option.getTextContent().trim());
            if (o.startsWith("-D")) {
                int eq = o.indexOf('=');
                System.setProperty(o.substring(2, eq < 0 ? o.length() : eq), eq < 0 ? "" : o.substring(eq + 1));
            }
        }
        List<URL> prefix = new ArrayList<URL>();
        for (String entry : resolve(javaConfig.getAttribute("classpath-prefix")).split(File.pathSeparator)) {
            if (entry.trim().length() > 0 && new File(entry.trim()).exists()) {
                prefix.add(new File(entry.trim()).toURI().toURL());
            }
        }
        ClassLoader serverLoader = new URLClassLoader(prefix.toArray(new URL[prefix.size()]),
                AppServer.class.getClassLoader());
        Preprocessing preprocessing = preprocessing(javaConfig.getAttribute("bytecode-preprocessors"), serverLoader);

        Server jetty = new Server();
        for (Element listener : elements(domain, "http-listener")) {
            if (!listener.getAttribute("id").equals(ADMIN_LISTENER)) {
                ServerConnector connector = new ServerConnector(jetty);
                connector.setHost(LOOPBACK);
                connector.setPort(Integer.parseInt(listener.getAttribute("port")));
                jetty.addConnector(connector);
            }
        }
        ContextHandlerCollection contexts = new ContextHandlerCollection();
        jetty.setHandler(contexts);
        MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
        for (Element app : children(first(domain, "applications"), null)) {
            if (app.getAttribute("enabled").equals("false")) {
                continue;
            }
            String name = app.getAttribute("name");
            File location = new File(resolve(app.getAttribute("location")));
            if (app.getTagName().equals("web-module")) {
                deploy(contexts, app.getAttribute("context-root"), location, "", serverLoader, preprocessing);
                register(mbeans, "WebModule,name=" + name + ",J2EEApplication=null", "deploymentDescriptor",
                        read(new File(location, "WEB-INF" + File.separator + "web.xml")));
            } else if (app.getTagName().equals("j2ee-application")) {
                File applicationXml = new File(location, "META-INF" + File.separator + "application.xml");
                register(mbeans, "J2EEApplication,name=" + name, "deploymentDescriptor", read(applicationXml));
                register(mbeans, "ias:category=config,type=j2ee-application,name=" + name, "location",
                        location.getPath());
                List<Element> modules = children(readXml(applicationXml).getDocumentElement(), "module");
                StringBuilder ejbClasses = new StringBuilder();
                for (Element module : modules) {
                    for (Element ejb : children(module, "ejb")) {
                        File dir = moduleDir(location, ejb.getTextContent().trim());
                        ejbClasses.append(dir.getPath()).append(',');
                        register(mbeans, "EJBModule,name=" + ejb.getTextContent().trim() + ",J2EEApplication=" + name,
                                "deploymentDescriptor", read(new File(dir, "META-INF" + File.separator + "ejb-jar.xml")));
                    }
                }
                for (Element module : modules) {
                    for (Element web : children(module, "web")) {
                        String uri = children(web, "web-uri").get(0).getTextContent().trim();
                        File dir = moduleDir(location, uri);
                        deploy(contexts, children(web, "context-root").get(0).getTextContent().trim(), dir,
                                ejbClasses.toString(), serverLoader, preprocessing);
                        register(mbeans, "WebModule,name=" + uri + ",J2EEApplication=" + name, "deploymentDescriptor",
                                read(new File(dir, "WEB-INF" + File.separator + "web.xml")));
                    }
                }
            }
        }
        jetty.start();

        new MonitoringData(new File(domainDir, "config" + File.separator + "monitoring-data.xml")).register(mbeans);
        Properties admin = adminProperties(domain);
        int adminPort = adminPort(domain);
        serveJmx(adminPort, admin.getProperty("admin-user"), admin.getProperty("admin-password"), mbeans);
        System.out.println("AppServer: domain " + domainDir + " running, JMX at " + LOOPBACK + ":" + adminPort);
        jetty.join();
    }

    // the directory an application's module x.jar or x.war is deployed in: x_jar, x_war
    private static File moduleDir(File application, String uri) {
        int dot = uri.lastIndexOf('.');
        return new File(application, dot < 0 ? uri : uri.substring(0, dot) + "_" + uri.substring(dot + 1));
    }

    private static void deploy(ContextHandlerCollection contexts, String contextRoot, File dir, String extraClasspath,
            ClassLoader serverLoader, Preprocessing preprocessing) throws IOException {
        WebAppContext context = new WebAppContext();
        context.setContextPath(contextRoot.startsWith("/") ? contextRoot : "/" + contextRoot);
        context.setWar(dir.getPath());
        if (extraClasspath.length() > 0) {
            context.setExtraClasspath(extraClasspath);
        }
        // the profiler's classes (its preprocessor's runtime, its filter) are the server's
        context.addSystemClass("com.sun.tools.profiler.");
        WebAppClassLoader loader = new WebAppClassLoader(serverLoader, context);
        if (preprocessing != null) {
            loader.addTransformer(preprocessing);
        }
        context.setClassLoader(loader);
        contexts.addHandler(context);
        System.out.println("AppServer: " + context.getContextPath() + " serves " + dir);
    }

    private static Preprocessing preprocessing(String names, ClassLoader loader) throws Exception {
        List<BytecodePreprocessor> preprocessors = new ArrayList<BytecodePreprocessor>();
        for (String name : names.split(",")) {
            if (name.trim().length() > 0) {
                BytecodePreprocessor preprocessor = (BytecodePreprocessor) Class.forName(name.trim(), true, loader)
                        .getDeclaredConstructor().newInstance();
                if (preprocessor.initialize(new Hashtable())) {
                    preprocessors.add(preprocessor);
                    System.out.println("AppServer: bytecode preprocessor " + name.trim());
                } else {
                    System.out.println("AppServer: bytecode preprocessor " + name.trim() + " did not initialize");
                }
            }
        }
        if (preprocessors.isEmpty()) {
            System.out.println("AppServer: no bytecode preprocessors");
            return null;
        }
        return new Preprocessing(preprocessors);
    }

    /**
     * Passes each class an application loads through the bytecode preprocessors; a preprocessor that
     * answers null leaves the class as it was.
     */
    private static class Preprocessing implements ClassFileTransformer {

        private final List<BytecodePreprocessor> preprocessors;
        private int classes = 0;

        Preprocessing(List<BytecodePreprocessor> preprocessors) {
            this.preprocessors = preprocessors;
        }

        public synchronized byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                ProtectionDomain domain, byte[] bytes) {
            for (BytecodePreprocessor preprocessor : preprocessors) {
                byte[] result = preprocessor.preprocess(className.replace('.', '/') + ".class", bytes);
                if (result != null) {
                    bytes = result;
                }
            }
            System.out.println("AppServer: preprocessed " + className + " (" + ++classes + " classes)");
            return bytes;
        }
    }

    /**
     * Serves the MBeans over the JDK's RMI connector at 127.0.0.1:port, only to the user with the
     * password.
     */
    public static void serveJmx(int port, final String user, final String password, MBeanServer mbeans)
            throws IOException {
        System.setProperty("java.rmi.server.hostname", LOOPBACK);
        RMIServerSocketFactory sockets = new LoopbackSockets();
        LocateRegistry.createRegistry(port, null, sockets);
        Map<String, Object> env = new HashMap<String, Object>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, sockets);
        env.put(JMXConnectorServer.AUTHENTICATOR, new JMXAuthenticator() {
            public Subject authenticate(Object credentials) {
                if (!(credentials instanceof String[]) || !Arrays.equals((String[]) credentials, new String[] {user, password})) {
                    throw new SecurityException("Wrong admin user or password");
                }
                return new Subject(true, Collections.singleton(new JMXPrincipal(user)), Collections.emptySet(),
                        Collections.emptySet());
            }
        });
        String hostPort = LOOPBACK + ":" + port;
        JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://" + hostPort + "/jndi/rmi://" + hostPort + "/jmxrmi"), env, mbeans)
                .start();
    }

    /** Server sockets on the loopback address; all equal, so the registry and the connector share the port. */
    private static class LoopbackSockets implements RMIServerSocketFactory {

        public ServerSocket createServerSocket(int port) throws IOException {
            return new ServerSocket(port, 50, InetAddress.getByName(LOOPBACK));
        }

        public boolean equals(Object o) {
            return o instanceof LoopbackSockets;
        }

        public int hashCode() {
            return 1;
        }
    }

    // registers a JSR-77 MBean com.sun.appserv:j2eeType=<keys>,J2EEServer=server, or one of the
    // full name given, with one String attribute
    private static void register(MBeanServer mbeans, String keys, final String attribute, final String value)
            throws Exception {
        String name = keys.indexOf(':') < 0 ? MonitoringData.DOMAIN + ":j2eeType=" + keys + ",J2EEServer=server" : keys;
        mbeans.registerMBean(new ReadOnlyMBean() {
            Map<String, Object> values() {
                return Collections.<String, Object>singletonMap(attribute, value);
            }
        }, new ObjectName(name));
    }

    // ${name} replaced by the system property name where that is set
    private static String resolve(String text) {
        Matcher m = Pattern.compile("\\$\\{([^}]*)\\}").matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (m.find()) {
            String value = System.getProperty(m.group(1));
            m.appendReplacement(resolved, Matcher.quoteReplacement(value == null ? m.group() : value));
        }
        return m.appendTail(resolved).toString();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
