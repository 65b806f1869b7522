/*
 * Represents one monitored server and tracks whether it is still reachable. The constructor takes
 * a unique id and fills connection settings (user, password, host, port, install directory,
 * domain.xml path) from the LocalInstanceProperties entry stored under the same name. It also
 * prepares a daemon thread that startVerification launches. Callers then refresh the timestamp
 * through setTimeStamp whenever the server answers. The thread compares the timestamp's age with
 * its sleep interval and notifies the registered ServerConnectionListener objects when the server
 * is lost or back.
 */
package com.sun.tools.profiler.utils;

import java.util.Properties;
import java.util.Vector;

public class ServerInstance {
    private int id;
    private String name;
    private String  instanceName;
    private Properties properties = null;
    private Object instrumentationObject = null;
    private boolean connected = true;
    private long timeStamp = 0;

    static int nextId = 1;

    private Vector listeners;
    private ConnectionVerificationThread verificationThread;
    private volatile boolean busy = false;
    private final boolean debug = false;

    private static String DEFAULT_USER = "admin";
    private static String DEFAULT_HOST = "4848";

    public ServerInstance(String name) {
        this.name = name;
        instanceName =  name;
        id = getNextId();

        listeners = new Vector();
        properties =  new Properties();
        // Runs before the thread is created and can block the constructor for about 2.5 seconds
        // while it waits for the registry entry; a null name takes whichever entry the table
        // returns first.
        initializeProperties();
        verificationThread = new ConnectionVerificationThread(this);
        verificationThread.setDaemon(true);
    }

    public void startVerification() {
        // Resetting the timestamp keeps the first check, 35 s later, from counting time that
        // passed before monitoring began.
        timeStamp = System.currentTimeMillis();
        connected = true;
        // A Thread can be started only once, so later calls only reset the timestamp and the
        // connected flag.
        if (!verificationThread.isAlive())
            verificationThread.start();
    }

    /**
     * Synchronized so that constructors running at the same time never get the same id; ids start
     * at 1.
     */
    static synchronized int getNextId() {
        return nextId++;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setProperties(Properties properties) {
        this.properties =  properties;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setPropertiesFromInstanceProperties(Properties p) {
        properties.put("user", p.getProperty("username"));
        properties.put("password", p.getProperty("password"));
        String url = p.getProperty("url");
        // Example: "x:y::localhost:4848" splits on "::" into "x:y" and "localhost:4848", giving
        // host "localhost" and port "4848"; a url without "::" throws
        // ArrayIndexOutOfBoundsException.
        String[] tmp = url.split("::");
        tmp = tmp[1].split(":");
        properties.put("host", tmp[0]);
        properties.put("port", tmp[1]);

        String location =  p.getProperty("LOCATION");
        // Keeps everything before the first "domains", so "/opt/as/domains/" gives "/opt/as/"; if
        // "domains" is absent, indexOf returns -1 and substring throws.
        String installDir =  location.substring(0, location.indexOf("domains"));
        properties.put("server-install", installDir);
        properties.put("server-xml", p.getProperty("xmlLocation"));
    }

    private void initializeProperties() {
        Properties monitorActionRegisteredInstanceProperty = null;

        // Polls up to 10 times at 250 ms intervals, because the registry entry may be added by
        // another thread shortly after this object is built.
        for (int counter = 0; counter < 10; counter++) {
            monitorActionRegisteredInstanceProperty = LocalInstanceProperties.getInstanceProperties(name);
            if (monitorActionRegisteredInstanceProperty != null)
                break;
            else {
                try {
                    Thread.sleep(250); // wait 250 milliseconds
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // If no entry appears in time, the properties stay empty and nothing is copied.
        if (monitorActionRegisteredInstanceProperty != null) {
            setPropertiesFromInstanceProperties(
                                monitorActionRegisteredInstanceProperty);
        }
    }

    public void setProperty(String key, String value) {
        properties.setProperty(key, value);
    }

    public void setInstrumentationObject(Object o) {
        instrumentationObject = o;
    }

    public Object getInstrumentationObject() {
        return instrumentationObject;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean c) {
        connected =  c;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Callers invoke this whenever the server responds; the verification thread reads the age of
     * this value.
     */
    public void setTimeStamp() {
        setTimeStamp(System.currentTimeMillis());
    }

    public void setTimeStamp(long ts) {
        timeStamp = ts;
    }

    public void addServerConnectionListener(ServerConnectionListener l) {
        listeners.add(l);
    }

    public void setBusy(boolean b) {
        busy = b;
    }

    public boolean getBusy() {
        return busy;
    }

    // connection verification thread
    private class ConnectionVerificationThread extends Thread {
        private static final long delay1 = 35000;
        private static final long delay2 = 5000;
        private ServerInstance instance;

        public ConnectionVerificationThread(ServerInstance inst) {
            instance = inst;
        }
        public void run() {
            long n;
            // While connected, the check runs every 35 s, and no timestamp within that span marks
            // the instance lost. After that it checks every 5 s and reports reconnection once a
            // timestamp is under 5 s old, or once connected is set again from outside.
            long delay = delay1;

            while (true) {
                try { sleep(delay);} catch (Exception ex) {}
                if (connected) {
                    // Still connected while on the 5 s interval means connected was set back to
                    // true from outside after a loss, so reconnection is reported without checking
                    // the timestamp.
                    if (delay == delay2) {
                        for(int i=0; i<listeners.size(); ++i)
                            ((ServerConnectionListener) listeners.elementAt(i)).ServerReconnected(instance);
                        delay = delay1;
                        continue;
                    }
                    n = System.currentTimeMillis() - timeStamp;
                    // Example: a timestamp last refreshed 40 s ago gives 40000 > 35000, so the
                    // server is marked lost and the next check comes after 5 s.
                    if (n > delay) {
                        connected = false;
                        for(int i=0; i<listeners.size(); ++i)
                            ((ServerConnectionListener) listeners.elementAt(i)).ServerConnectionLost(instance);
                        delay = delay2;
                    }
                } else {
                    n = System.currentTimeMillis() - timeStamp;
                    // Example: a refresh 3 s ago gives 3000 < 5000, so the server counts as
                    // reconnected and the 35 s interval resumes.
                    if (n < delay) {
                        connected = true;
                        for(int i=0; i<listeners.size(); ++i)
                            ((ServerConnectionListener) listeners.elementAt(i)).ServerReconnected(instance);
                        delay = delay1;
                    }
                }
            }
        }
    }

    /**
     * Both callbacks run on the verification thread, not on the caller's thread.
     */
    public interface ServerConnectionListener {
        public void ServerConnectionLost(ServerInstance server);
        public void ServerReconnected(ServerInstance server);
    }

    private void log(String s) {
        System.out.println("ServerInstance::" + s);
    }

}
