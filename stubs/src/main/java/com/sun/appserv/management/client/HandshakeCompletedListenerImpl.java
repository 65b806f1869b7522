/*
 * Stand-in for com.sun.appserv.management.client.HandshakeCompletedListenerImpl of the
 * application server's management client (AMX), which is not served: it keeps the last
 * completed TLS handshake of a connection.
 */
package com.sun.appserv.management.client;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

public class HandshakeCompletedListenerImpl implements HandshakeCompletedListener {

    private HandshakeCompletedEvent lastEvent = null;

    /** Creates a listener that has seen no handshake yet. */
    public HandshakeCompletedListenerImpl() {
    }

    /** Keeps the event of a completed handshake. */
    public synchronized void handshakeCompleted(HandshakeCompletedEvent event) {
        lastEvent = event;
    }

    /** The last completed handshake, or null if none completed. */
    public synchronized HandshakeCompletedEvent getLastEvent() {
        return lastEvent;
    }
}
