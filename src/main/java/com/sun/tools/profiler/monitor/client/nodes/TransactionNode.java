package com.sun.tools.profiler.monitor.client.nodes;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * The node of one recorded HTTP transaction, named by the request URI.
 */
public class TransactionNode extends AbstractNode {

    private final String transactionType;

    /**
     * Builds the node of a transaction.
     * @param uri the request URI, the name of the node.
     * @param transactionType the request method.
     */
    public TransactionNode(String uri, String transactionType) {
        super(Children.LEAF);
        setName(uri);
        this.transactionType = transactionType;
    }

    /**
     * Gets the type of the transaction.
     * @return the request method, e.g. GET or POST.
     */
    public String getTransactionType() {
        return transactionType;
    }
}
