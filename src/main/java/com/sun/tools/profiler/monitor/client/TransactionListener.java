package com.sun.tools.profiler.monitor.client;

/**
 * Told when the controller gains or loses an HTTP transaction.
 */
public interface TransactionListener extends java.util.EventListener {

    public void transactionAdded(TransactionEvent e);

    public void transactionRemoved(TransactionEvent e);
}
