/*
 * Stand-in for com.sun.appserv.management.client.TLSParams of the application server's
 * management client (AMX), which is not served: the trust manager and handshake listener a TLS
 * connection uses.
 */
package com.sun.appserv.management.client;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.X509TrustManager;

public class TLSParams {

    private final X509TrustManager trustManager;
    private final HandshakeCompletedListener listener;

    /** TLS settings: the server's certificate is checked by trustManager; listener may be null. */
    public TLSParams(X509TrustManager trustManager, HandshakeCompletedListener listener) {
        this.trustManager = trustManager;
        this.listener = listener;
    }

    /** The trust manager that checks the server's certificate. */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /** The listener told of each completed handshake, or null. */
    public HandshakeCompletedListener getHandshakeCompletedListener() {
        return listener;
    }
}
