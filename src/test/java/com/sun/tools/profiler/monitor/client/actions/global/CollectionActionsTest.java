/*
 * Tests the Enable, Show and Disable Collection actions on whichever project is set as main
 * through HostActionsFactory. setUpHost builds a temporary work area once: a user directory whose
 * .profiler_cfg hides the redeploy messages, a cluster holding two empty jars, and a copy of the
 * domain.xml with its admin port moved to a free one. It then registers the domain and looks up
 * the three actions. Before each test domain.xml is rewritten from that copy, and after each test
 * the main project is cleared. Tests run actions through perform and check web.xml, domain.xml and
 * the enabled states that assertCollection ties together.
 */
package com.sun.tools.profiler.monitor.client.actions.global;

import com.example.idehost.HostActionsFactory;
import com.example.idehost.HostProject;
import com.example.idehost.IdeHost;
import com.sun.tools.profiler.monitor.client.WebXMLPsuedoParser;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.api.project.Project;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Enable, Show and Disable Collection on the main project of the IDE host, over a copy of the
 * stand-in domain and a web module's web.xml.
 */
public class CollectionActionsTest {

    private static final File INSTALL = new File("stubs/as8/domains/domain1");

    private static File work;
    private static int port;
    private static File domainXml;
    private static byte[] domainOriginal;
    private static byte[] webOriginal;
    private static String url;
    private static Action enable;
    private static Action show;
    private static Action disable;

    @BeforeClass
    public static void setUpHost() throws Exception {
        work = Files.createTempDirectory("collection").toFile();
        // the redeploy messages are hidden ("don't show again"), the cluster holds the two jars
        File user = new File(work, "user");
        user.mkdirs();
        // Each line names a message key that the profiler is not to show, so enabling runs without
        // a modal redeploy prompt.
        Files.write(new File(user, ".profiler_cfg").toPath(), "REDEPLOY_MSG1\nREDEPLOY_MSG2\n".getBytes());
        System.setProperty("netbeans.user", user.getPath());
        File ext = new File(work, "cluster/modules/ext");
        ext.mkdirs();
        new File(ext, "profiler.jar").createNewFile();
        new File(ext, "schema2beans.jar").createNewFile();
        System.setProperty("netbeans.home", new File(work, "cluster").getPath());

        // A free port is found by binding port 0 and closing it; nothing listens there unless a
        // test starts a registry on it, so the server otherwise looks stopped.
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        File domain = new File(work, "domains/domain1");
        domainXml = new File(domain, "config/domain.xml");
        domainXml.getParentFile().mkdirs();
        String text = new String(Files.readAllBytes(new File(INSTALL, "config/domain.xml").toPath()), "UTF-8");
        // The admin port 4848 of the copied domain.xml is swapped for the free port, and that text
        // is kept as the baseline every test starts from and disable must restore.
        domainOriginal = text.replace("port=\"4848\"", "port=\"" + port + "\"").getBytes("UTF-8");
        webOriginal = Files.readAllBytes(new File(INSTALL,
                "applications/j2ee-modules/HelloWeb/WEB-INF/web.xml").toPath());
        Files.write(domainXml.toPath(), domainOriginal);
        url = IdeHost.registerInstance(domain);

        disable = DisableCollectionAction.disableMainProjectProfiler();
        enable = EnableCollectionAction.instrumentAction();
        show = ShowProfilerAction.showProfilerAction();
    }

    /** A web project in work/name deployed to the instance, with the web module's web.xml or none. */
    private static Project project(String name, boolean withWebXml) throws Exception {
        // The web.xml is deleted first so a project asked for without one never inherits a file
        // from an earlier run, and with one it always gets a fresh copy.
        File dir = new File(work, name);
        File webXml = new File(dir, "WEB-INF/web.xml");
        webXml.getParentFile().mkdirs();
        webXml.delete();
        if (withWebXml) {
            Files.write(webXml.toPath(), webOriginal);
        }
        return new HostProject(dir, url);
    }

    private static byte[] webXml(String name) throws Exception {
        return Files.readAllBytes(new File(work, name + "/WEB-INF/web.xml").toPath());
    }

    /**
     * The empty runnable returns only after everything queued on the event thread before it, so
     * the checks that follow see the action's queued work done.
     */
    private static void perform(final Action action) throws Exception {
        assertTrue(action.isEnabled());
        SwingUtilities.invokeAndWait(() -> action.actionPerformed(null));
        // the actions queue their work on the event thread
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Collection on means Enable is disabled while Show and Disable are enabled; off is the exact
     * reverse.
     */
    private static void assertCollection(boolean on) {
        assertEquals(!on, enable.isEnabled());
        assertEquals(on, show.isEnabled());
        assertEquals(on, disable.isEnabled());
    }

    /**
     * domain.xml must carry the preprocessor, the absolute paths of both jars from the cluster
     * built in setUpHost, and the HIGH ejb-container level.
     */
    private static void assertProfilerTags(String domain) {
        assertTrue(domain.contains("bytecode-preprocessors=\"com.sun.tools.profiler.server.J2EEPreprocessor"));
        assertTrue(domain.contains(new File(work, "cluster/modules/ext/profiler.jar").getAbsolutePath()));
        assertTrue(domain.contains(new File(work, "cluster/modules/ext/schema2beans.jar").getAbsolutePath()));
        assertTrue(domain.contains("ejb-container=\"HIGH\""));
    }

    @Before
    public void stoppedServerWithoutProfiling() throws Exception {
        Files.write(domainXml.toPath(), domainOriginal);
    }

    @After
    public void noMainProject() {
        HostActionsFactory.setMainProject(null);
    }

    @Test
    public void enableAndDisableWithServerStopped() throws Exception {
        HostActionsFactory.setMainProject(project("stopped", true));
        assertCollection(false);

        perform(enable);
        assertTrue(new String(webXml("stopped"), "UTF-8").contains(
                "<filter-class>com.sun.tools.profiler.monitor.server.MonitorFilter</filter-class>"));
        assertProfilerTags(new String(Files.readAllBytes(domainXml.toPath()), "UTF-8"));
        assertCollection(true);

        perform(disable);
        // Disable must restore web.xml and domain.xml byte for byte.
        assertArrayEquals(webOriginal, webXml("stopped"));
        assertArrayEquals(domainOriginal, Files.readAllBytes(domainXml.toPath()));
        assertCollection(false);
    }

    @Test
    public void enableAndDisableWithServerRunning() throws Exception {
        // An RMI registry and a JMX connector server on the domain's admin port make the instance
        // look running.
        Registry registry = LocateRegistry.createRegistry(port);
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(
                "service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), null,
                ManagementFactory.getPlatformMBeanServer());
        server.start();
        try {
            HostActionsFactory.setMainProject(project("running", true));
            assertCollection(false);

            perform(enable);
            assertTrue(new String(webXml("running"), "UTF-8").contains("<filter-name>HTTPMonitorFilter</filter-name>"));
            assertProfilerTags(new String(Files.readAllBytes(domainXml.toPath()), "UTF-8"));
            assertCollection(true);

            perform(disable);
            assertArrayEquals(webOriginal, webXml("running"));
            assertArrayEquals(domainOriginal, Files.readAllBytes(domainXml.toPath()));
            assertCollection(false);
        } finally {
            server.stop();
            // Unexporting the registry releases the port so later tests see the server stopped
            // again.
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }

    @Test
    public void actionsFollowTheMainProject() throws Exception {
        final Project plain = project("plain", true);
        Project filtered = project("filtered", true);
        Project other = project("other", true);
        // the filter alone is not collection: the server side is off
        new WebXMLPsuedoParser(filtered, true).insertFilter();
        // filtered already holds the filter but the server side is not yet on, so the actions
        // still read as off.
        HostActionsFactory.setMainProject(filtered);
        assertCollection(false);
        HostActionsFactory.setMainProject(plain);
        perform(enable);

        // all three deploy to the same server, now profiling; only those with the filter collect
        for (int round = 0; round < 2; round++) {
            HostActionsFactory.setMainProject(other);
            assertCollection(false);
            HostActionsFactory.setMainProject(filtered);
            assertCollection(true);
        }

        // a project that deploys to no server gets none of the three
        HostActionsFactory.setMainProject(new Project() {
            public FileObject getProjectDirectory() {
                return plain.getProjectDirectory();
            }

            public Lookup getLookup() {
                return Lookup.EMPTY;
            }
        });
        // A project whose lookup is empty names no server, so all three actions are disabled.
        assertFalse(enable.isEnabled() || show.isEnabled() || disable.isEnabled());
    }

    @Test
    public void projectWithoutWebXmlIsLeftAlone() throws Exception {
        HostActionsFactory.setMainProject(project("noweb", false));
        assertCollection(false);
        StringBuilder shown = new StringBuilder();
        // The helper thread is started before the action so it is already watching when the modal
        // dialog opens; it presses OK.
        Thread answer = answerDialog(shown, "OK");

        perform(enable);
        answer.join(10000);
        assertTrue(shown.toString(), shown.toString().contains(NbBundle.getMessage(WebXMLPsuedoParser.class,
                "NO_WEB_XML", new File(work, "noweb").getPath())));
        // No web.xml may be created, and domain.xml must stay as it was.
        assertFalse(new File(work, "noweb/WEB-INF/web.xml").exists());
        assertArrayEquals(domainOriginal, Files.readAllBytes(domainXml.toPath()));
        assertCollection(false);
    }

    @Test
    public void redeployMessageCanBeHidden() throws Exception {
        // A fresh user directory has no .profiler_cfg, so the redeploy message shows; pressing "Do
        // not show again" then OK must write REDEPLOY_MSG2 into a new file there.
        String user = System.getProperty("netbeans.user");
        File fresh = new File(work, "fresh-user");
        fresh.mkdirs();
        System.setProperty("netbeans.user", fresh.getPath());
        try {
            HostActionsFactory.setMainProject(project("hide", true));
            Thread answer = answerDialog(new StringBuilder(), "Do not show again", "OK");
            perform(enable);
            answer.join(10000);
            assertTrue(Files.readAllLines(new File(fresh, ".profiler_cfg").toPath()).contains("REDEPLOY_MSG2"));
        } finally {
            // The first user directory is put back so later tests keep their hidden messages.
            System.setProperty("netbeans.user", user);
        }
    }

    /**
     * Waits for a dialog, keeps its text and presses the named buttons of it.
     */
    private static Thread answerDialog(final StringBuilder shown, final String... buttons) {
        // Each pass reads and answers every showing dialog; the loop ends once any text has been
        // collected or the thread is interrupted.
        Thread answer = new Thread(() -> {
            while (shown.length() == 0) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing()) {
                        texts(w, shown);
                        for (String button : buttons) {
                            press(w, button);
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive if no dialog ever shows.
        answer.setDaemon(true);
        answer.start();
        return answer;
    }

    /**
     * Searches the component tree depth first and clicks, on the event thread, each button whose
     * text equals the name; a checked exception from the click is rethrown unchecked.
     */
    private static void press(Component c, String button) {
        if (c instanceof AbstractButton && button.equals(((AbstractButton) c).getText())) {
            final AbstractButton b = (AbstractButton) c;
            try {
                SwingUtilities.invokeAndWait(b::doClick);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                press(child, button);
            }
        }
    }

    /**
     * Appends the text of text components and labels in tree order with no separators, and keeps
     * descending into children even after a match.
     */
    private static void texts(Component c, StringBuilder into) {
        if (c instanceof JTextComponent) {
            into.append(((JTextComponent) c).getText());
        } else if (c instanceof JLabel) {
            into.append(((JLabel) c).getText());
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                texts(child, into);
            }
        }
    }
}
