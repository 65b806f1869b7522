package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.awt.barmeter.BarMeter;
import com.sun.tools.profiler.awt.calltree.BarCallGraphPanel;
import com.sun.tools.profiler.awt.calltree.CallTableFactory;
import com.sun.tools.profiler.awt.calltree.CallTree;
import com.sun.tools.profiler.awt.calltree.CallTreeJTree;
import com.sun.tools.profiler.awt.calltree.MethodDescriptor;
import com.sun.tools.profiler.awt.datatable.ReportTable;
import com.sun.tools.profiler.awt.dataplotter.TimePlotter;
import com.sun.tools.profiler.awt.dataplotter.TimeSeries;
import com.sun.tools.profiler.awt.heap.HeapMonitorEngine;
import com.sun.tools.profiler.awt.heap.HeapMonitorListener;
import com.sun.tools.profiler.awt.heap.LocalHeapMonitorEngine;
import com.sun.tools.profiler.awt.heap.RemoteHeapMonitorEngine;
import com.sun.tools.profiler.discovery.AppDiscovery;
import com.sun.tools.profiler.discovery.AppDiscoveryException;
import com.sun.tools.profiler.discovery.J2EEDeploymentTree;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGathererFactory;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanTool;
import com.sun.tools.profiler.monitor.client.mbeantool.cli.CLI_MBeanGatherer;
import com.sun.tools.profiler.utils.LocalInstanceProperties;
import com.sun.tools.profiler.utils.ServerInstance;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * The profiler window. It shows the HTTP transactions, the EJB container statistics,
 * the method runtimes and the memory of the profiled server, and keeps the server
 * instances that registered with the profiler servlet.
 */
public class TransactionView extends TopComponent
        implements ServerInstance.ServerConnectionListener, HeapMonitorListener {

    private final boolean debug = false;

    // pause between two heap samples, in milliseconds
    private static final int HEAP_DELAY = 5000;

    private Controller controller = null;

    private InstanceProperties currentInstanceProperties = null;
    private ServerInstance currentServerInstance = null;

    // server instances by the name they registered with
    private final Hashtable serverInstances = new Hashtable();

    // objects handed to the server with its next heartbeat
    private final Vector serverRequestObjects = new Vector();

    // heap figures: the server's (JMX or agent) or, until those come, this JVM's
    private final RemoteHeapMonitorEngine remoteHeapEngine;
    private final LocalHeapMonitorEngine localHeapEngine;
    HeapMonitorEngine heapEngine = null;
    private boolean remoteHeapStarted = false;
    private BarMeter heapMeter = null;
    private TimePlotter heapPlotter = null;
    private TimeSeries usedHeap = null;

    // the calls the server posted since it registered, merged
    CallTree callTree = new CallTree(1);

    // the method runtimes views of callTree
    private JTabbedPane callViews = null;
    private JPanel methodsPanel = null;
    ReportTable overallTable = null;

    // the applications of the current server, whose ticked methods the server records
    J2EEDeploymentTree appTree = null;
    private JScrollPane appTreePane = null;

    private JTabbedPane views = null;

    // the last load loop started
    private SLAMDThread loadThread = null;

    // connection state of the server
    JLabel serverStatus = null;

    /**
     * Builds the profiler window.
     * @param controller the controller that keeps the transactions shown here.
     */
    public TransactionView(Controller controller) {
        this.controller = controller;

        remoteHeapEngine = new RemoteHeapMonitorEngine(HEAP_DELAY, this);
        remoteHeapEngine.setDaemon(true);
        localHeapEngine = new LocalHeapMonitorEngine(HEAP_DELAY);
        localHeapEngine.setDaemon(true);

        setName(NbBundle.getMessage(TransactionView.class, "TRANS_VIEW_TITLE"));
        setupGUI();

        heapEngine = localHeapEngine;
        localHeapEngine.addHeapMonitorListener(this);
        localHeapEngine.start();
    }

    private void setupGUI() {
        setLayout(new BorderLayout());

        views = new JTabbedPane();
        views.addTab(NbBundle.getMessage(TransactionView.class, "HTTP_Transactions"),
                createTransactionsView());
        views.addTab(NbBundle.getMessage(TransactionView.class, "EJB_Container_Statistics"),
                createEJBStatisticsView());
        views.addTab(NbBundle.getMessage(TransactionView.class, "Method_Runtimes"),
                createMethodRuntimesView());
        views.addTab(NbBundle.getMessage(TransactionView.class, "Server_Memory"),
                createMemoryView());
        add(views, BorderLayout.CENTER);

        serverStatus = new JLabel(NbBundle.getMessage(TransactionView.class, "No_Server"));
        add(serverStatus, BorderLayout.SOUTH);
    }

    /**
     * The HTTP transactions view.
     */
    private JComponent createTransactionsView() {
        final ServletDisplay servletDisplay = new ServletDisplay();
        controller.addTransactionListener(servletDisplay);

        final JSpinner delay = new JSpinner(new SpinnerNumberModel(500, 0, 60000, 100));
        final JSpinner threads = new JSpinner(new SpinnerNumberModel(1, 1, 100, 1));
        final JLabel slamdStatus = new JLabel();

        JButton load = new JButton(NbBundle.getMessage(TransactionView.class, "Load"));
        load.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // the selected transactions are the agenda, else all
                JTable table = servletDisplay.getTable().getTable();
                int[] rows = table.getSelectedRows();
                Node[] selected = new Node[rows.length];
                for (int i = 0; i < rows.length; i++) {
                    selected[i] = (Node) table.getModel().getValueAt(rows[i], 2);
                }
                controller.setSelectedTrans(selected);

                // one load loop per thread; with no agenda the one loop says so
                int n = (controller.getAgenda().length == 0) ? 1 : ((Integer) threads.getValue()).intValue();
                for (int i = 0; i < n; i++) {
                    loadThread = new SLAMDThread("load", ((Integer) delay.getValue()).intValue(),
                            ((Integer) threads.getValue()).intValue());
                    loadThread.start();
                }
            }
        });

        JButton stop = new JButton(NbBundle.getMessage(TransactionView.class, "Stop"));
        stop.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // stops every load loop
                if (loadThread != null) {
                    loadThread.setShouldStillRun(false);
                }
            }
        });

        JButton advanced = new JButton(NbBundle.getMessage(TransactionView.class, "Advanced"));
        advanced.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SLAMDThread slamd = new SLAMDThread("advanced", ((Integer) delay.getValue()).intValue(),
                        ((Integer) threads.getValue()).intValue());
                slamd.addSlamdListener(new SlamdListener() {
                    public void slamdJobScheduled(SlamdEvent se) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                slamdStatus.setText(NbBundle.getMessage(TransactionView.class, "SLAMD_Job_Scheduled"));
                            }
                        });
                    }
                });
                slamd.start();
            }
        });

        JPanel controls = new JPanel();
        controls.add(new JLabel(NbBundle.getMessage(TransactionView.class, "Delay")));
        controls.add(delay);
        controls.add(new JLabel(NbBundle.getMessage(TransactionView.class, "Threads")));
        controls.add(threads);
        controls.add(load);
        controls.add(stop);
        controls.add(advanced);
        controls.add(slamdStatus);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(servletDisplay, BorderLayout.CENTER);
        panel.add(controls, BorderLayout.SOUTH);
        return panel;
    }

    // the EJB container statistics view, filled when the window opens
    private JPanel ejbStatistics = null;

    /**
     * The EJB container statistics view: the MBean tool beside its data tabs, filled when the
     * window opens, once the current instance is known.
     */
    private JComponent createEJBStatisticsView() {
        ejbStatistics = new JPanel(new BorderLayout());
        return ejbStatistics;
    }

    /**
     * Shows the server's monitoring MBeans in the EJB container statistics view: over JMX, else
     * over the application server's command line.
     */
    protected void componentOpened() {
        MBeanGatherer gatherer =
                MBeanGathererFactory.createMBeanGatherer(getCurrentInstanceProperties());
        if (gatherer == null) {
            gatherer = new CLI_MBeanGatherer();
        }
        if (!gatherer.connectionEstablished()) {
            return;
        }
        JTabbedPane tabs = new JTabbedPane();
        MBeanTool tool = new MBeanTool(gatherer);
        tool.setDataPanel(tabs);
        tool.start();
        tool.addOverViewTab();
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tool, tabs);
        split.setDividerLocation(250);
        ejbStatistics.removeAll();
        ejbStatistics.add(split, BorderLayout.CENTER);
        ejbStatistics.revalidate();
    }

    /**
     * The method runtimes view: the applications of the server, whose ticked methods
     * are recorded, beside the calls as a tree, as a bar graph and as a table of
     * methods with the callers and callees of the method selected in it.
     */
    private JComponent createMethodRuntimesView() {
        callViews = new JTabbedPane();
        methodsPanel = new JPanel(new GridLayout(2, 1));
        callViews.addTab(NbBundle.getMessage(TransactionView.class, "Call_Tree"), new JPanel());
        callViews.addTab(NbBundle.getMessage(TransactionView.class, "Call_Graph"), new JPanel());
        callViews.addTab(NbBundle.getMessage(TransactionView.class, "Methods"), methodsPanel);
        showCallTree();

        appTreePane = new JScrollPane();
        return new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, appTreePane, callViews);
    }

    /**
     * Shows the applications deployed on the current server. Methods ticked before stay
     * ticked.
     */
    private void showApplications() {
        final J2EEDeploymentTree tree;

        try {
            tree = new J2EEDeploymentTree(AppDiscovery.getJ2EETreeModel(), true);
        } catch (AppDiscoveryException e) {
            e.printStackTrace();
            return;
        }
        if (appTree != null) {
            if (!appTree.isUpdateNeeded(tree)) {
                return;
            }
            tree.setInstrumentation(appTree);
        }
        tree.setInstrumentationListener(new J2EEDeploymentTree.InstrumentationListener() {
            public void instrumentationChanged() {
                selectMethods(tree.getInstrumentationObject());
            }
        });
        appTree = tree;
        appTreePane.setViewportView(tree);
    }

    /**
     * Has the current server record the methods of the given selection.
     * @param selection the selection, method names mapped to "true" or "false".
     */
    private void selectMethods(Object selection) {
        currentServerInstance.setInstrumentationObject(selection);
        if (!serverRequestObjects.contains(selection)) {
            addServerRequestObject(selection);
        }
    }

    /**
     * Shows callTree in the method runtimes views.
     */
    private void showCallTree() {
        callViews.setComponentAt(0, new JScrollPane(new CallTreeJTree(callTree)));
        callViews.setComponentAt(1, new BarCallGraphPanel(callTree));

        overallTable = CallTableFactory.getOverallTable(callTree);
        overallTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                int row = overallTable.getTable().getSelectedRow();

                if (!e.getValueIsAdjusting() && row >= 0) {
                    MethodDescriptor method = (MethodDescriptor) overallTable.getTable().getValueAt(row, 4);
                    methodsPanel.remove(1);
                    methodsPanel.add(CallTableFactory.getCallerCalleeComponent(callTree, method.getIndex()));
                    methodsPanel.revalidate();
                }
            }
        });
        methodsPanel.removeAll();
        methodsPanel.add(overallTable);
        methodsPanel.add(new JPanel());
        methodsPanel.revalidate();
    }

    /**
     * Counts the calls of all methods in callTree.
     */
    private long countCalls() {
        long calls = 0;

        for (int i = 0; i < callTree.getNumberOfMethods(); i++) {
            calls += callTree.getInvocationCount(i);
        }
        return calls;
    }

    /**
     * The server memory view: the used heap against its maximum, and a button
     * that has the server collect its garbage.
     */
    private JComponent createMemoryView() {
        JPanel panel = new JPanel(new BorderLayout());

        long max = localHeapEngine.getMaxMem();
        heapMeter = new BarMeter(max, max - localHeapEngine.getFreeMem(),
                NbBundle.getMessage(TransactionView.class, "Used_Heap"));
        heapMeter.setPreferredSize(new Dimension(150, 100));
        panel.add(heapMeter, BorderLayout.WEST);

        heapPlotter = new TimePlotter(NbBundle.getMessage(TransactionView.class, "Used_Heap"));
        panel.add(heapPlotter, BorderLayout.CENTER);

        JButton gc = new JButton(NbBundle.getMessage(TransactionView.class, "Force_GC"));
        gc.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                heapEngine.forceGC();
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(gc);
        panel.add(buttons, BorderLayout.SOUTH);

        return panel;
    }

    /**
     * Shows the heap of the server from now on instead of the local one.
     */
    private synchronized void showServerHeap() {
        if (heapEngine == remoteHeapEngine) {
            return;
        }
        localHeapEngine.removeHeapMonitorListener(this);
        localHeapEngine.cleanup();
        heapEngine = remoteHeapEngine;
        remoteHeapEngine.addHeapMonitorListener(this);
    }

    /**
     * Shows new heap figures.
     * @param max the maximum heap size.
     * @param free the free heap.
     */
    public void heapDataChanged(final long max, final long free) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                heapMeter.updateBar(max, max - free);

                if (usedHeap == null) {
                    // the axis spans 0 to the maximum heap
                    usedHeap = new TimeSeries(NbBundle.getMessage(TransactionView.class, "Used_Heap"), Color.blue);
                    usedHeap.addPoint(System.currentTimeMillis(), max - free);
                    usedHeap.setMin(0);
                    usedHeap.setMax(max);
                    heapPlotter.addTimeSeries(usedHeap);
                } else {
                    usedHeap.addPoint(System.currentTimeMillis(), max - free);
                }
                heapPlotter.repaint();
            }
        });
    }

    /**
     * Reads the heap figures the server posted (free, then max) and shows them.
     * @param dis the posted data.
     */
    public void updateHeapMonitorPane(DataInputStream dis) {
        showServerHeap();
        remoteHeapEngine.updateHeapStats(dis);
    }

    /**
     * Reads the call tree the server posted and adds it to the calls shown. The server
     * starts a new tree after each post, so the posts are merged.
     * @param dis the posted data.
     * @throws IOException if the tree cannot be read.
     */
    public void setBytecodeDisplay(DataInputStream dis) throws IOException {
        long calls = countCalls();

        callTree.readAggregateTree(dis);
        if (countCalls() != calls) {
            showCallTree();
        }
    }

    /**
     * Gets the instance properties of the server being profiled.
     * @return the current instance properties.
     */
    public InstanceProperties getCurrentInstanceProperties() {
        return currentInstanceProperties;
    }

    /**
     * Sets the instance properties of the server being profiled. For a Sun
     * application server the heap is read from it over JMX.
     * @param ip the instance properties.
     */
    public void setCurrentInstanceProperties(InstanceProperties ip) {
        currentInstanceProperties = ip;

        synchronized (this) {
            if (!remoteHeapStarted && remoteHeapEngine.isSun(ip)) {
                remoteHeapStarted = true;
                remoteHeapEngine.start();
                showServerHeap();
            }
        }
    }

    /**
     * Keeps the properties of a server instance under the name its profiler agent
     * registers with, and makes that instance the current one.
     * @param name the instance name (the domain directory).
     * @param ip the instance properties.
     */
    public void addLocalInstanceProperties(String name, InstanceProperties ip) {
        LocalInstanceProperties.addInstanceProperties(name, ip);
        setCurrentInstance(addServerInstance(name));
    }

    /**
     * Gets the server instance of the given name, adding it and watching its
     * connection when it is new.
     * @param name the instance name.
     * @return the server instance.
     */
    public synchronized ServerInstance addServerInstance(String name) {
        ServerInstance instance = (ServerInstance) serverInstances.get(name);

        if (instance == null) {
            instance = new ServerInstance(name);
            serverInstances.put(name, instance);
            instance.addServerConnectionListener(this);
            instance.startVerification();
        }
        return instance;
    }

    /**
     * Gets the server instance of the given id.
     * @param id the id the instance registered under.
     * @return the server instance, or null if none has that id.
     */
    public ServerInstance getServerInstance(int id) {
        for (Enumeration e = serverInstances.elements(); e.hasMoreElements();) {
            ServerInstance instance = (ServerInstance) e.nextElement();

            if (instance.getId() == id) {
                return instance;
            }
        }
        return null;
    }

    /**
     * Gets the server instance being profiled.
     * @return the current server instance, or null.
     */
    public ServerInstance getCurrentServerInstance() {
        return currentServerInstance;
    }

    /**
     * Makes the given server instance, whose agent has just registered, the one
     * being profiled.
     * @param instance the server instance.
     */
    public void checkCurrentInstance(ServerInstance instance) {
        showServerStatus("Server_Connected", instance);
        setCurrentInstance(instance);
    }

    private void setCurrentInstance(ServerInstance instance) {
        currentServerInstance = instance;

        // A server that registers numbers its methods afresh and knows no selection.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                callTree = new CallTree(1);
                showCallTree();
                showApplications();
            }
        });
        if (instance.getInstrumentationObject() != null) {
            selectMethods(instance.getInstrumentationObject());
        }
    }

    /**
     * Gets the properties of the current server instance, or the default ones
     * when there is none.
     * @return the properties (server-xml, server-install, user, password, host, port).
     */
    public static Properties getGlobalProperties() {
        TransactionView view = ProfilerStartup.getTransactionView();

        if (view != null && view.getCurrentServerInstance() != null) {
            return view.getCurrentServerInstance().getProperties();
        }

        Properties props = new Properties();
        InputStream in = TransactionView.class.getResourceAsStream(
                "/com/sun/tools/profiler/nonsource/admin-server-default.properties");
        if (in != null) {
            try {
                props.load(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }

    /**
     * Queues an object for the current server; it gets it with its next heartbeat.
     * @param o the request object.
     */
    public void addServerRequestObject(Object o) {
        serverRequestObjects.addElement(o);
    }

    /**
     * Hands over the queued server request objects and empties the queue.
     * @return the queued objects.
     */
    public Vector getServerRequestObjects() {
        synchronized (serverRequestObjects) {
            Vector v = new Vector(serverRequestObjects);
            serverRequestObjects.removeAllElements();
            return v;
        }
    }

    /**
     * Tells that a server instance stopped sending.
     * @param server the server instance.
     */
    public void ServerConnectionLost(ServerInstance server) {
        showServerStatus("Server_Connection_Lost", server);
    }

    /**
     * Tells that a server instance sends again.
     * @param server the server instance.
     */
    public void ServerReconnected(ServerInstance server) {
        showServerStatus("Server_Connected", server);
    }

    private void showServerStatus(String key, ServerInstance server) {
        final String text = NbBundle.getMessage(TransactionView.class, key, server.getInstanceName());

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                serverStatus.setText(text);
            }
        });
    }

    /**
     * The window is not kept between sessions.
     * @return PERSISTENCE_NEVER.
     */
    public int getPersistenceType() {
        return PERSISTENCE_NEVER;
    }

    /**
     * @return the id of this window.
     */
    protected String preferredID() {
        return "TransactionView";
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("TransactionView::" + s);
    }
}
