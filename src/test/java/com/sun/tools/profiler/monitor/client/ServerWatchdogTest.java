/*
 * Checks that the profiler window's serverStatus label follows a ServerInstance's liveness check.
 * The label shows "No_Server" before any agent registers, "Server_Connection_Lost" once the
 * instance's time stamp is too old, and "Server_Connected" after a fresh stamp. The test reaches
 * the instance's private verificationThread by reflection and interrupts it to force a check.
 */
package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.utils.ServerInstance;

import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.openide.util.NbBundle;

import static org.junit.Assert.assertEquals;

/**
 * The profiler window shows when the server stops sending and when it sends again.
 */
public class ServerWatchdogTest {

    @Test
    public void silentServerIsLostThenReconnects() throws Exception {
        TransactionView tv = new TransactionView(new Controller());
        String name = "/tmp/watchdog/domains/domain1";
        // The instance name is LOCATION and DOMAIN joined, and that name is what the status
        // messages carry.
        tv.addLocalInstanceProperties(name, new TestInstanceProperties("/tmp/watchdog/domains/", "domain1"));
        ServerInstance server = tv.getCurrentServerInstance();
        assertEquals("localhost", server.getProperties().getProperty("host"));
        // known locally, but no agent has registered yet
        awaitStatus(tv, NbBundle.getMessage(TransactionView.class, "No_Server"));

        // Wake the watchdog instead of waiting out its 35 s period.
        Field f = ServerInstance.class.getDeclaredField("verificationThread");
        f.setAccessible(true);
        Thread watchdog = (Thread) f.get(server);

        // A stamp 40 s old lies past the 35 s period, so the forced check counts the server as
        // silent.
        server.setTimeStamp(System.currentTimeMillis() - 40000);
        watchdog.interrupt();
        awaitStatus(tv, NbBundle.getMessage(TransactionView.class, "Server_Connection_Lost", name));

        server.setTimeStamp();
        watchdog.interrupt();
        awaitStatus(tv, NbBundle.getMessage(TransactionView.class, "Server_Connected", name));
    }

    /**
     * Reads the label on the event thread, retrying up to 50 times at 100 ms until it matches,
     * then asserts the last text read.
     */
    private static void awaitStatus(final TransactionView tv, String expected) throws Exception {
        final String[] text = new String[1];
        for (int i = 0; i < 50; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    text[0] = tv.serverStatus.getText();
                }
            });
            if (expected.equals(text[0])) {
                break;
            }
            Thread.sleep(100);
        }
        assertEquals(expected, text[0]);
    }
}
