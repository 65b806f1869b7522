package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.monitor.client.nodes.TransactionNode;
import com.sun.tools.profiler.monitor.data.DataRecord;

import java.awt.BorderLayout;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * Single servlet view.
 */
public class ServletDisplay extends DataDisplay implements TransactionListener {
    private static final boolean debug = false;

    private static final String[] props = {
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Servlet_name"),
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Class_name"),
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Package_name"),
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Servlet_info"),
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Relative_path"),
        NbBundle.getBundle(ServletDisplay.class).getString("MON_Translated_path")        };
    ReportTable allServletsTable = null;

    private boolean tableBuilt = false;

    /**
     * Builds the GUI and the table of all servlets.
     * 
     */
    public ServletDisplay() {
        // The layout has to be set first, because building the table adds it at
        // BorderLayout.CENTER.
        setupGUI();
        createAllServletsTable();
    }

    /**
     * Selects the row of the given data record.
     * If the record == null - just return without doing anything.
     * 
     * @param md the data record to select
     */
    public void setData(DataRecord md) {
        if (md == null) {
            return;
        }

        // The record is looked up among the controller's current transactions and its node is
        // then found among the table rows; -1 means not found.
        updateAllServletsTable(getDataRecordIndex(md));

        revalidate();
    }

    /**
     * Selects the row of the given node.
     * If the node == null - just return without doing anything.
     * 
     * @param node the node to select
     */
    public void setData(AbstractNode node) {
        if (node == null) {
            return;
        }

        updateAllServletsTable(getDataRecordIndex(node));

        revalidate();
    }

    /**
     * Selects the rows of the given nodes.
     * If nodes is null or empty - just return without doing anything.
     * 
     * @param nodes the nodes to select
     */
    public void setData(Node[] nodes) {
        if (nodes == null || nodes.length == 0) {
            return;
        }

        int[] indecies = new int[nodes.length];

        for (int i = 0; i < nodes.length; i++) {
            // Every node must be an AbstractNode, or the cast throws.
            indecies[i] = getDataRecordIndex((AbstractNode) nodes[i]);
        }
        updateAllServletsTable(indecies);

        revalidate();
    }

    private void setupGUI() {
        setLayout(new BorderLayout());
    }

    /**
     * Refresh the panel.
     */
    private void updateGUI() {
        removeAll();

        add(allServletsTable, BorderLayout.CENTER);

        allServletsTable.defaultSort();

        revalidate();
    }

    public boolean isEmpty(String s) {
        // Whitespace-only strings count as empty.
        return (s == null || s.trim().equals(""));
    }

    /**
     * Looks up the record among the current transactions.
     *
     * @param record the record to look for
     * @return int the table row of the record, or -1 if it is not found
     */
    synchronized private int getDataRecordIndex(DataRecord record) {
        Controller controller = ProfilerStartup.getController();

        org.openide.nodes.Node[] requests = controller.getCurrTrans();

        DataRecord md = null;
        int numRequests = requests.length;

        for (int i = 0; i < numRequests; i++) {
            md = controller.getDataRecord((org.openide.nodes.AbstractNode) requests[i]);

            if (record.equals(md)) {
                return allServletsTable.findObject(requests[i], 2);
            }
        }
        return -1;
    }

    synchronized private int getDataRecordIndex(AbstractNode node) {
        // Column 2 holds the TransactionNode itself, as placed by transactionAdded.
        return allServletsTable.findObject(node, 2);
    }

    public ReportTable getTable() {
        return allServletsTable;
    }

    /**
     * Set the selected index to the <code>selectedIndex</code>
     *
     */
    private void updateAllServletsTable(int selectedIndex) {
        allServletsTable.setSelectedRow(selectedIndex);
        allServletsTable.revalidate();
    }

    /**
     * Set the selected indecies to the <code>selectedIndecies</code>
     *
     */
    private void updateAllServletsTable(int[] selectedIndecies) {
        allServletsTable.setSelectedRows(selectedIndecies);
        allServletsTable.revalidate();
    }

    /**
     * Builds the table for the list of all servlets
     *
     */
    synchronized private void createAllServletsTable() {
        String[] columnHeaders = {
            NbBundle.getMessage(ServletDisplay.class, "Exec_Time"),
            NbBundle.getMessage(ServletDisplay.class, "Type"),
            NbBundle.getMessage(ServletDisplay.class, "Name")        };

        // The table starts with no rows and three columns; rows arrive through transactionAdded.
        Object[][] requests = new Object[0][3];

        allServletsTable = new ReportTable(requests, columnHeaders, null, false);

        ServletTableRenderer renderer = new ServletTableRenderer();
        // Applies to the Name column, whose cells hold TransactionNode objects.
        allServletsTable.setTableCellRenderer(TransactionNode.class, renderer);
        tableBuilt = true;
        add(allServletsTable, BorderLayout.CENTER);
    }

    public void transactionAdded(TransactionEvent e) {
        Node n = null;
        Object o = e.getSource();

        if (o instanceof Node) {
            n = (org.openide.nodes.Node) e.getSource();
            Object request[] = new Object[3];

            Controller controller = ProfilerStartup.getController();
            DataRecord md = controller.getDataRecord((org.openide.nodes.AbstractNode) n);

            String str = md.getAttributeValue("execTime");

            Long execTime = null;

            try {
                // A missing or non-numeric execTime, null included, throws NumberFormatException
                // and is shown as -1.
                execTime = new Long(str);
            } catch (NumberFormatException mfne) {
                execTime = new Long(-1);
            } finally {
                request[0] = execTime;
            }

            TransactionNode tNode = null;

            // Nodes that are not TransactionNodes add no row, although their record was still
            // looked up.
            if (n instanceof TransactionNode) {
                tNode = (TransactionNode) n;
                request[1] = tNode.getTransactionType();
                request[2] = tNode;
                allServletsTable.updateTableData(request);
            } else {
                return;
            }
        }
    }

    public void transactionRemoved(TransactionEvent e) {
        // Removes the row of the transaction the event names.
        int row = allServletsTable.findObject(e.getSource(), 2);
        if (row != -1) {
            allServletsTable.setSelectedRow(row);
            allServletsTable.removeSelectedRows();
        }
    }

    @Override
    void log(String message) {
        System.out.println("ServletDisplay::" + message);
    }
}
