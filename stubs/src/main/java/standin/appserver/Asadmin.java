/*
 * Part of the app-server stand-in (AppServer): stands in for the application server's command-line
 * tool asadmin (not served), as far as the profiler's CLI gatherer uses it; the install's bin/asadmin
 * runs it:   Asadmin <install dir> multimode
 * It reads commands from standard input and answers each, ending with the prompt "asadmin>":
 *   export AS_ADMIN_USER=<user> AS_ADMIN_PASSWORD=<password>   the credentials, tried on the server at
 *                                   once; refused ones are answered with exit code -1
 *   list --monitor <dotted name>    the monitored elements below, one "<type>.<name>" (or "<type>") a line
 *   get --monitor <dotted name>.*   the element's statistics, one "<statistic>-<field> = <value>" a line
 *   list <dotted name>              (the configuration) no element is known
 *   exit
 * It asks the running server over JMX at the admin port of the domain's domain.xml, so it answers
 * what the server's monitoring MBeans hold. A dotted name starts with the server instance, "server"
 * or the domain directory, and goes on with the elements below, e.g.
 * server.application.ShopApp.ejb-module.ShopEJB_jar.stateful-session-bean.CartBean.bean-cache
 */
package standin.appserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * The command-line tool of the server, in multimode.
 */
public class Asadmin {

    private static final String PROMPT = "asadmin>";

    private final List<String> roots = new ArrayList<String>();
    private final JMXServiceURL url;
    private final Map<String, String> env = new HashMap<String, String>(System.getenv());
    private MBeanServerConnection connection = null;
    private String refused = null;

    private Asadmin(File install) throws Exception {
        File domainDir = new File(install, "domains" + File.separator + "domain1");
        roots.add("server");
        roots.add(domainDir.getAbsolutePath());
        roots.add(domainDir.getCanonicalPath());
        int port = DomainXml.adminPort(DomainXml.readXml(new File(domainDir, "config" + File.separator + "domain.xml")));
        String hostPort = DomainXml.LOOPBACK + ":" + port;
        url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hostPort + "/jmxrmi");
    }

    /**
     * @param args the install directory, then "multimode"
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !args[1].equals("multimode")) {
            System.err.println("usage: asadmin multimode");
            System.exit(1);
        }
        new Asadmin(new File(args[0])).multimode();
    }

    private void multimode() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print(PROMPT);
        System.out.flush();
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("exit") || words[0].equals("quit")) {
                break;
            } else if (words[0].equals("export")) {
                for (int i = 1; i < words.length; i++) {
                    int eq = words[i].indexOf('=');
                    env.put(words[i].substring(0, eq < 0 ? words[i].length() : eq), eq < 0 ? "" : words[i].substring(eq + 1));
                }
                connection = null;
                if (connect() == null && refused != null) {
                    System.out.println("export: " + refused + ", exit code -1");
                }
            } else if (words[0].equals("list") || words[0].equals("get")) {
                command(words);
            } else if (words[0].length() > 0) {
                System.out.println("Unknown command " + words[0]);
            }
            System.out.print(PROMPT);
            System.out.flush();
        }
    }

    private void command(String[] words) {
        String dotted = words[words.length - 1];
        boolean monitor = words.length == 3 && words[1].equals("--monitor");
        try {
            if (connect() == null) {
                System.out.println(refused != null ? refused
                        : "Could not list the monitorable entities for element " + dotted + ": no server at " + url);
            } else if (!monitor) {
                System.out.println("No configuration element " + dotted);
            } else if (words[0].equals("list")) {
                ObjectName element = element(dotted);
                ObjectName[] children = element == null ? new ObjectName[0]
                        : (ObjectName[]) connection.invoke(element, "getChildren", null, null);
                for (int i = 0; i < children.length; i++) {
                    System.out.println(label(children[i]));
                }
                if (children.length == 0) {
                    System.out.println("No monitorable entities for element " + dotted);
                }
            } else {
                ObjectName element = dotted.endsWith(".*") ? element(dotted.substring(0, dotted.length() - 2)) : null;
                if (element == null) {
                    System.out.println("No monitorable element " + dotted);
                } else {
                    MBeanAttributeInfo[] info = connection.getMBeanInfo(element).getAttributes();
                    String[] names = new String[info.length];
                    for (int i = 0; i < info.length; i++) {
                        names[i] = info[i].getName();
                    }
                    for (Object attribute : connection.getAttributes(element, names)) {
                        System.out.println(((Attribute) attribute).getName() + " = " + ((Attribute) attribute).getValue());
                    }
                }
            }
        } catch (Exception e) {
            connection = null;
            System.out.println("Could not list the monitorable entities for element " + dotted + ": " + e);
        }
    }

    // the connection to the server with the exported credentials, null when it can't be had
    private MBeanServerConnection connect() {
        if (connection == null) {
            refused = null;
            Map<String, Object> credentials = new HashMap<String, Object>();
            credentials.put(JMXConnector.CREDENTIALS,
                    new String[] {env.get("AS_ADMIN_USER"), env.get("AS_ADMIN_PASSWORD")});
            try {
                connection = JMXConnectorFactory.connect(url, credentials).getMBeanServerConnection();
            } catch (SecurityException e) {
                refused = "Wrong admin user or password";
            } catch (IOException e) {
            }
        }
        return connection;
    }

    private static String label(ObjectName element) {
        String name = element.getKeyProperty("name");
        return element.getKeyProperty("type") + (name == null ? "" : "." + name);
    }

    // the element of a dotted name, or null
    private ObjectName element(String dotted) throws Exception {
        String rest = null;
        for (String root : roots) {
            if (dotted.equals(root)) {
                rest = "";
            } else if (dotted.startsWith(root + ".")) {
                rest = dotted.substring(root.length() + 1);
            }
        }
        if (rest == null) {
            return null;
        }
        ObjectName element = new ObjectName(MonitoringData.ROOT);
        String[] parts = rest.length() == 0 ? new String[0] : rest.split("\\.");
        for (int i = 0; i < parts.length && element != null; i++) {
            ObjectName[] children = (ObjectName[]) connection.invoke(element, "getChildren", null, null);
            element = null;
            for (int j = 0; j < children.length && element == null; j++) {
                if (label(children[j]).equals(parts[i])) {
                    element = children[j];
                } else if (i + 1 < parts.length && label(children[j]).equals(parts[i] + "." + parts[i + 1])) {
                    element = children[j];
                    i++;
                }
            }
        }
        return element;
    }
}
