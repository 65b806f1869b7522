package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.monitor.client.nodes.TransactionNode;
import com.sun.tools.profiler.monitor.data.DataRecord;
import com.sun.tools.profiler.monitor.data.MonitorData;

import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.thread.QueuedThreadPool;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;

/**
 * Keeps the transactions the monitor reports and runs the IDE side HTTP server
 * that the profiler servlet answers on.
 */
public class Controller {

    private final boolean debug = false;

    /** Host and port the server side sends its data to. */
    static final String HOST = "localhost";
    static final int PORT = 8082;

    /** The servlet is reached as /servlet/ followed by its class name. */
    static final String PROFILER_SERVLET = "com.sun.tools.profiler.monitor.client.ProfilerServlet";

    // the IDE side HTTP server, started once
    private static Server httpServer = null;

    // the transactions of this profiling session
    private final Vector currTrans = new Vector();

    // the record of each transaction, by its node
    private final Hashtable records = new Hashtable();

    // the transactions selected in the view
    private Node[] selectedTrans = new Node[0];

    private final Vector listeners = new Vector();

    /**
     * Builds a controller with no transactions.
     */
    public Controller() {
    }

    /**
     * Forgets the transactions of an earlier profiling session.
     */
    public void cleanup() {
        Node[] nodes = getCurrTrans();
        currTrans.removeAllElements();
        records.clear();
        selectedTrans = new Node[0];
        for (int i = 0; i < nodes.length; i++) {
            fireTransactionRemoved(nodes[i]);
        }
    }

    /**
     * Keeps the record of a transaction the monitor filter sent, and tells the
     * transaction listeners.
     * @param md the record.
     */
    public void addTransaction(MonitorData md) {
        TransactionNode node = new TransactionNode(
                md.getRequestData().getAttributeValue("uri"), md.getAttributeValue("method"));
        records.put(node, md);
        currTrans.addElement(node);
        fireTransactionAdded(node);
    }

    /**
     * Gets the transactions of this profiling session.
     * @return their nodes, in the order they came.
     */
    public Node[] getCurrTrans() {
        synchronized (currTrans) {
            return (Node[]) currTrans.toArray(new Node[currTrans.size()]);
        }
    }

    /**
     * Sets the transactions selected in the view.
     * @param nodes the selected nodes.
     */
    public void setSelectedTrans(Node[] nodes) {
        selectedTrans = nodes;
    }

    /**
     * Gets the transactions to replay: the selected ones, else all.
     * @return the nodes to replay.
     */
    public Node[] getAgenda() {
        Node[] selected = selectedTrans;
        return (selected.length > 0) ? selected : getCurrTrans();
    }

    /**
     * Gets the record of a transaction.
     * @param node the node of the transaction.
     * @return its record, or null if the node is not a transaction of this session.
     */
    public DataRecord getDataRecord(AbstractNode node) {
        return (DataRecord) records.get(node);
    }

    /**
     * Gets the record of a transaction with the server it was sent to.
     * @param node the node of the transaction.
     * @param unused1 not used.
     * @param unused2 not used.
     * @return its record, or null if the node is not a transaction of this session.
     */
    public MonitorData getMonitorData(TransactionNode node, boolean unused1, boolean unused2) {
        return (MonitorData) records.get(node);
    }

    /**
     * Adds a listener told of each transaction added or removed.
     * @param l the listener.
     */
    public void addTransactionListener(TransactionListener l) {
        listeners.addElement(l);
    }

    /**
     * Removes a transaction listener.
     * @param l the listener.
     */
    public void removeTransactionListener(TransactionListener l) {
        listeners.removeElement(l);
    }

    private void fireTransactionAdded(Node node) {
        TransactionListener[] ls = (TransactionListener[]) listeners.toArray(new TransactionListener[0]);
        for (int i = 0; i < ls.length; i++) {
            ls[i].transactionAdded(new TransactionEvent(node));
        }
    }

    private void fireTransactionRemoved(Node node) {
        TransactionListener[] ls = (TransactionListener[]) listeners.toArray(new TransactionListener[0]);
        for (int i = 0; i < ls.length; i++) {
            ls[i].transactionRemoved(new TransactionEvent(node));
        }
    }

    /**
     * Makes sure the HTTP server the profiler servlet runs in is started on
     * localhost:8082, starting it on the first call.
     * @return the URL of the HTTP server, or null if it could not be started.
     */
    public static synchronized URL getSampleHTTPServerURL() {
        try {
            if (httpServer == null) {
                QueuedThreadPool threads = new QueuedThreadPool();
                threads.setDaemon(true);

                Server server = new Server(threads);
                ServerConnector connector = new ServerConnector(server);
                connector.setHost(HOST);
                connector.setPort(PORT);
                server.addConnector(connector);

                ServletContextHandler context = new ServletContextHandler();
                context.setContextPath("/");
                context.addServlet(PROFILER_SERVLET, "/servlet/" + PROFILER_SERVLET);
                server.setHandler(context);

                server.start();
                httpServer = server;
            }
            return new URL("http", HOST, PORT, "/");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("Controller::" + s);
    }
}
