package com.sun.tools.profiler.monitor.client;

import java.util.EventObject;

/**
 * An HTTP transaction added to or removed from the controller; the source is its node.
 */
public class TransactionEvent extends EventObject {

    public TransactionEvent(Object node) {
        super(node);
    }
}
