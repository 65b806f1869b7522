/*
 * Opens a JMX connection to an application server's admin endpoint from a Properties set and
 * publishes it through static getters. The constructor runs setupConnector, which reads connect.*
 * keys with defaults, optionally builds TLS parameters from a trust store, creates an
 * AppserverConnectionSource and stores its MBeanServerConnection in a static field. Because that
 * field is static, each new instance replaces the connection every caller sees. An IOException is
 * swallowed, leaving the connection null; IllegalStateException from trust store loading and
 * NumberFormatException from the port are not caught.
 */
package com.sun.tools.profiler.utils;

import com.sun.appserv.management.DomainRoot;
import com.sun.appserv.management.client.AppserverConnectionSource;
import com.sun.appserv.management.client.HandshakeCompletedListenerImpl;
import com.sun.appserv.management.client.TLSParams;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class AppservConnectionUtil {
    private static DomainRoot mDomainRoot = null;
    private static MBeanServerConnection mbeanServerConnection = null;
    /**
     * Set only by createTLSParams, so it stays null when TLS is off.
     */
    private HandshakeCompletedListenerImpl mHandshakeCompletedListener = null;
    private final boolean debug = false ;
    private static final String DEFAULT_TRUST_STORE_FILE =
        System.getProperty("user.home") + File.separator + ".keystore";
    private static final String DEFAULT_TRUST_STORE_PASSWORD = "changeme";

    public static final DomainRoot getDomainRoot() {
        return mDomainRoot;
    }

    public static final MBeanServerConnection getMBeanServerConnection() {
        return mbeanServerConnection;
    }
    /**
     * 
     * @param trustStore
     * @param password
     * @return 
     */
    private TLSParams createTLSParams(final String trustStore, final String password) {
        
        // Records a new handshake listener in the instance field, builds the trust manager from
        // the store file, and passes both into the TLSParams.
        final File f = new File(trustStore);
        final char[] passwordChars = password.toCharArray();
        
        mHandshakeCompletedListener =
            new HandshakeCompletedListenerImpl();
        
        final X509TrustManager trustMgr = createTrustManager(f, passwordChars);

        final TLSParams tlsParams = new TLSParams(trustMgr, mHandshakeCompletedListener);
        return tlsParams;
    }

    /**
     * Loads the key store only when the path is a regular file; otherwise ks stays null and
     * TrustManagerFactory.init(null) falls back to the platform's default trust store. Returns the
     * first X509TrustManager the factory offers.
     */
    private static X509TrustManager createTrustManager(final File trustStore, final char[] password) {
        try {
            KeyStore ks = null;
            if (trustStore.isFile()) {
                ks = KeyStore.getInstance(KeyStore.getDefaultType());
                final FileInputStream in = new FileInputStream(trustStore);
                try {
                    ks.load(in, password);
                } finally {
                    // Closed in finally, so a load failure does not leave the stream open.
                    in.close();
                }
            }
            final TrustManagerFactory tmf =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            final TrustManager[] managers = tmf.getTrustManagers();
            for (int i = 0; i < managers.length; i++) {
                if (managers[i] instanceof X509TrustManager) {
                    return (X509TrustManager) managers[i];
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            // Checked security and I/O failures become unchecked IllegalStateException, so they
            // escape the constructor's IOException catch.
            throw new IllegalStateException("Cannot load truststore: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot load truststore: " + e.getMessage(), e);
        }
    }
    /**
     * 
     * @param host
     * @param port
     * @param user
     * @param password
     * @param tlsParams
     * @return 
     * @throws IOException
     */
    public AppserverConnectionSource connect(final String host,
                                                 final int port,
                                                 final String user,
                                                 final String password,
                                                 final TLSParams tlsParams
                                                 ) throws IOException  {
        
        // Uses the sun-as-rmi protocol; tlsParams is null when TLS is off.
        final AppserverConnectionSource conn =
            new AppserverConnectionSource("sun-as-rmi", host, port, user, password, tlsParams, null );
        return conn;
    }  
    
    private void setupConnector(final Properties p) throws IOException {
        // Each setting falls back to a default when its connect.* key is absent, so an empty
        // Properties connects to localhost on port 8686 with the default credentials and no TLS.
        final String host = p.getProperty("connect.host", "localhost");
        final int port = Integer.parseInt(p.getProperty("connect.port", "8686"));
        final String user     = p.getProperty("connect.user", "admin");
        final String password = p.getProperty("connect.password", "adminadmin");
        final String trustStore =
            p.getProperty("connect.truststore", DEFAULT_TRUST_STORE_FILE);
        final String trustStorePassword =
            p.getProperty("connect.truststorePassword", DEFAULT_TRUST_STORE_PASSWORD);
        // Boolean.valueOf is true only for "true" in any case, so "TRUE" enables TLS and "yes"
        // does not.
        final boolean useTLS = Boolean.valueOf( p.getProperty( "connect.useTLS", "false" )  ).booleanValue();

        final TLSParams tlsParams = useTLS ? createTLSParams(trustStore, trustStorePassword) : null;

        // A failed connect leaves no connection, not the one of an earlier server.
        mbeanServerConnection = null;
        final AppserverConnectionSource c =
            connect(host,port, user, password, tlsParams);
        // Reached only when connect succeeds, so the static field holds either this server's
        // connection or null.
        mbeanServerConnection = c.getMBeanServerConnection(false);

        if (mHandshakeCompletedListener != null) {
        }
    }
    /**
     * 
     * @param p 
     */
    public AppservConnectionUtil (Properties p) {
        // Callers detect a swallowed IOException only by getMBeanServerConnection returning null.
        try {
            setupConnector( p );
        } catch (IOException ioe) {
        }
    }
}
