/*
 * Stand-in for the ServerProperties API of the IDE's application server plug-in, which is not
 * served: what the profiler asks of a registered server instance (is it on this machine, is it
 * running, is profiling on) and the switch of profiling on a running server. It answers from the
 * instance's properties, the admin port of the server and the domain's config/domain.xml, the
 * configuration the stand-in server runs with.
 */
package com.sun.tools.ide.asplugin.api;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.openide.modules.InstalledFileLocator;

/**
 * Properties and profiling switch of one application server instance.
 */
public class ServerProperties {

    private static final String PROFILER_PREPROCESSOR = "com.sun.tools.profiler.server.J2EEPreprocessor"; //NOI18N
    private static final String[] PROFILER_JARS = {"modules/ext/profiler.jar", "modules/ext/schema2beans.jar"}; //NOI18N
    private static final int CONNECT_TIMEOUT = 1000;

    private final String host;
    private final int port;
    private final File domainXml;

    private ServerProperties(String instanceUrl) {
        // deployer:Sun:AppServer::<host>:<admin port>
        String hostPort = instanceUrl.substring(instanceUrl.indexOf("::") + 2); //NOI18N
        host = hostPort.substring(0, hostPort.lastIndexOf(':'));
        port = Integer.parseInt(hostPort.substring(hostPort.lastIndexOf(':') + 1));
        InstanceProperties ip = InstanceProperties.getInstanceProperties(instanceUrl);
        domainXml = ip == null ? null : new File(ip.getProperty("LOCATION") + ip.getProperty("DOMAIN") //NOI18N
                + File.separator + "config" + File.separator + "domain.xml"); //NOI18N
    }

    /**
     * Gets the properties of a registered server instance.
     * @param instanceUrl the instance's url, deployer:Sun:AppServer::host:port
     * @param context unused by this stand-in; callers pass null
     * @return the properties of that instance
     */
    public static ServerProperties getServerProperties(String instanceUrl, Object context) {
        return new ServerProperties(instanceUrl);
    }

    /**
     * @return whether the server's host is this machine
     */
    public boolean isLocal() {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress()
                    || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @return whether the server's admin port answers
     */
    public boolean isRunning() {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * @return whether the server's configuration names the profiler's bytecode preprocessor and
     *         has the profiler's jars in its classpath prefix
     */
    public boolean isEnabled() {
        String dd = read();
        if (dd == null) {
            return false;
        }
        String preprocessors = attribute(dd, "java-config", "bytecode-preprocessors"); //NOI18N
        String prefix = attribute(dd, "java-config", "classpath-prefix"); //NOI18N
        return preprocessors != null && preprocessors.indexOf(PROFILER_PREPROCESSOR) != -1
                && prefix != null && prefix.indexOf("profiler.jar") != -1 //NOI18N
                && prefix.indexOf("schema2beans.jar") != -1; //NOI18N
    }

    /**
     * Puts the profiler's jars in front of the server's classpath prefix and turns the module
     * monitoring levels from OFF to HIGH. The bytecode preprocessor is left to the caller.
     */
    public void enableProfilingWithoutPreprocessor() {
        String dd = read();
        if (dd == null) {
            return;
        }
        String prefix = attribute(dd, "java-config", "classpath-prefix"); //NOI18N
        if (prefix == null || prefix.indexOf("profiler.jar") == -1) { //NOI18N
            String jars = "";
            for (int i = 0; i < PROFILER_JARS.length; i++) {
                File jar = InstalledFileLocator.getDefault().locate(PROFILER_JARS[i], null, true);
                if (jar != null) {
                    jars = jars + jar.getAbsolutePath() + File.pathSeparator;
                }
            }
            dd = setAttribute(dd, "java-config", "classpath-prefix", jars + (prefix == null ? "" : prefix)); //NOI18N
        }
        write(setMonitoringLevels(dd, "OFF", "HIGH")); //NOI18N
    }

    /**
     * Takes the profiler's bytecode preprocessor and jars out of the server's configuration and
     * turns the module monitoring levels from HIGH to OFF. An attribute left empty is removed.
     */
    public void disableProfiling() {
        String dd = read();
        if (dd == null) {
            return;
        }
        dd = setAttribute(dd, "java-config", "bytecode-preprocessors", //NOI18N
                without(attribute(dd, "java-config", "bytecode-preprocessors"), "[," + File.pathSeparator + "]", ",")); //NOI18N
        dd = setAttribute(dd, "java-config", "classpath-prefix", //NOI18N
                without(attribute(dd, "java-config", "classpath-prefix"), File.pathSeparator, File.pathSeparator)); //NOI18N
        write(setMonitoringLevels(dd, "HIGH", "OFF")); //NOI18N
    }

    /**
     * The entries of a list other than the profiler's, joined again; null when none is left.
     */
    private static String without(String list, String separators, String joiner) {
        if (list == null) {
            return null;
        }
        String[] parts = list.split(separators);
        String kept = null;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].length() == 0 || parts[i].equals(PROFILER_PREPROCESSOR)
                    || parts[i].indexOf("profiler.jar") != -1 || parts[i].indexOf("schema2beans.jar") != -1) { //NOI18N
                continue;
            }
            kept = kept == null ? parts[i] : kept + joiner + parts[i];
        }
        return kept;
    }

    private static Matcher startTag(String dd, String element) {
        Matcher tag = Pattern.compile("<" + element + "\\s[^>]*>").matcher(dd); //NOI18N
        return tag.find() ? tag : null;
    }

    private static Matcher attributeIn(String tag, String name) {
        Matcher attr = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(tag); //NOI18N
        return attr.find() ? attr : null;
    }

    /**
     * The value of an attribute of the first start tag of element, or null.
     */
    private static String attribute(String dd, String element, String name) {
        Matcher tag = startTag(dd, element);
        Matcher attr = tag == null ? null : attributeIn(tag.group(), name);
        return attr == null ? null : attr.group(1);
    }

    /**
     * Sets an attribute of the first start tag of element (a new one goes first in the tag), or
     * removes it when value is null.
     */
    private static String setAttribute(String dd, String element, String name, String value) {
        Matcher tag = startTag(dd, element);
        if (tag == null) {
            return dd;
        }
        String text = tag.group();
        Matcher attr = attributeIn(text, name);
        if (attr != null) {
            text = value == null ? text.substring(0, attr.start()) + text.substring(attr.end())
                    : text.substring(0, attr.start(1)) + value + text.substring(attr.end(1));
        } else if (value != null) {
            int afterName = element.length() + 1;
            text = text.substring(0, afterName) + " " + name + "=\"" + value + "\"" + text.substring(afterName); //NOI18N
        }
        return dd.substring(0, tag.start()) + text + dd.substring(tag.end());
    }

    private static String setMonitoringLevels(String dd, String from, String to) {
        Matcher tag = startTag(dd, "module-monitoring-levels"); //NOI18N
        if (tag == null) {
            return dd;
        }
        return dd.substring(0, tag.start()) + tag.group().replace("\"" + from + "\"", "\"" + to + "\"")
                + dd.substring(tag.end());
    }

    private String read() {
        try {
            return domainXml == null ? null : new String(Files.readAllBytes(domainXml.toPath()), "UTF-8"); //NOI18N
        } catch (IOException e) {
            return null;
        }
    }

    private void write(String dd) {
        try {
            Files.write(domainXml.toPath(), dd.getBytes("UTF-8")); //NOI18N
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
