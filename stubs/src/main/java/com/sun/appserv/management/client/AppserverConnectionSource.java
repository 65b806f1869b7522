/*
 * Stand-in for com.sun.appserv.management.client.AppserverConnectionSource of the application
 * server's management client (AMX), which is not served: a JMX connection to the admin port of
 * an application server, with the admin user and password. Over the JDK's JMX remote API: the
 * protocol "sun-as-rmi" is the JDK's RMI connector at
 * service:jmx:rmi:///jndi/rmi://host:port/jmxrmi, which the app-server stand-in serves.
 */
package com.sun.appserv.management.client;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

public class AppserverConnectionSource {

    private final JMXServiceURL url;
    private final Map env = new HashMap();
    private JMXConnector connector = null;

    /**
     * A connection source for the server at host:port; nothing is connected until a connection is
     * asked for. tlsParams is null for a plain connection; env holds further connector settings
     * and may be null.
     */
    public AppserverConnectionSource(String protocol, String host, int port, String user,
            String password, TLSParams tlsParams, Map env) throws IOException {
        url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi");
        if (env != null) {
            this.env.putAll(env);
        }
        this.env.put(JMXConnector.CREDENTIALS, new String[] {user, password});
        if (tlsParams != null) {
            this.env.put("com.sun.jndi.rmi.factory.socket", new TLSSocketFactory(tlsParams));
        }
    }

    /**
     * The connection to the server's MBean server; connects on the first call, and again when
     * forceNew is set. A refused user or password is an IOException, as any failed connection.
     */
    public synchronized MBeanServerConnection getMBeanServerConnection(boolean forceNew)
            throws IOException {
        if (connector == null || forceNew) {
            try {
                connector = JMXConnectorFactory.connect(url, env);
            } catch (SecurityException e) {
                throw new IOException(e.getMessage(), e);
            }
        }
        return connector.getMBeanServerConnection();
    }

    /** TLS sockets checked by the given trust manager, reporting handshakes to its listener. */
    private static class TLSSocketFactory implements RMIClientSocketFactory, Serializable {

        private final transient TLSParams params;

        TLSSocketFactory(TLSParams params) {
            this.params = params;
        }

        public Socket createSocket(String host, int port) throws IOException {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {params.getTrustManager()}, null);
                SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(host, port);
                if (params.getHandshakeCompletedListener() != null) {
                    socket.addHandshakeCompletedListener(params.getHandshakeCompletedListener());
                }
                return socket;
            } catch (GeneralSecurityException e) {
                throw new IOException(e.getMessage(), e);
            }
        }
    }
}
