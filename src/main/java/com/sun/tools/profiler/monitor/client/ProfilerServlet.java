package com.sun.tools.profiler.monitor.client;

import com.sun.tools.profiler.monitor.data.MonitorData;
import com.sun.tools.profiler.utils.ServerInstance;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.SwingUtilities;

/**
 * Servlet to handle all profiling data interactions from the profiler filter class.
 *
 */
public class ProfilerServlet
        extends HttpServlet {

    private final boolean debug = false;

    private ServletConfig servletConfig = null;

    private boolean newRegistration = false;


    /**
     * Read hello info from the servlet filter and act on it
     * accordingly before returning the appropriate ACK.
     * @param req The servlet request we are processing.
     * @param res The servlet response we are creating.
     */
    public void doPost(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {

        ObjectOutputStream out = null;
        final DataInputStream dis = new DataInputStream(req.getInputStream());

        try {
            int flag = dis.readInt();

            final TransactionView tv = ProfilerStartup.getTransactionView();

            out = new ObjectOutputStream(res.getOutputStream());

            if (flag == 101) {
                // Just say hi back
            } else if (flag == 1) {

                Runnable doByteCodeTree = new Runnable() {
                    public void run() {

                        try {
                            tv.setBytecodeDisplay(dis);
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }

                    }
                };

                SwingUtilities.invokeAndWait(doByteCodeTree);

                // Restart the timer to reset the warning display text
                tv.getCurrentServerInstance().setTimeStamp();
            } else if (flag == 2) {
                tv.updateHeapMonitorPane(dis);

                // Restart the timer to reset the warning display text
                tv.getCurrentServerInstance().setTimeStamp();
            } else if (flag == 3) {
                int id = dis.readInt();

                if (tv.getCurrentServerInstance() != null &&
                        id == tv.getCurrentServerInstance().getId()) {

                    Vector v = tv.getServerRequestObjects();

                    for (int i = 0; i < v.size(); i++) {
                        out.writeObject(v.elementAt(i));
                    }

                    // Restart the timer to reset the warning display text
                    tv.getCurrentServerInstance().setTimeStamp();

                } else {
                    ServerInstance instance = tv.getServerInstance(id);

                    // An id this view never gave out: no ACK, so the server registers again.
                    if (instance == null) {
                        return;
                    }
                    // Just reset the timer no failure dialog here it might not have
                     // been the heartbeat that timed out before.
                    instance.setTimeStamp();
                }

            } else if (flag == 4) {
                String inst = dis.readUTF();
                ServerInstance newInstance = tv.addServerInstance(inst);

                tv.checkCurrentInstance(newInstance);

                out.writeObject(new Integer(newInstance.getId()));
            } else if (flag == 5) {
                // A transaction recorded by the monitor filter
                final MonitorData md = (MonitorData) new ObjectInputStream(dis) {
                    protected Class resolveClass(ObjectStreamClass desc)
                            throws IOException, ClassNotFoundException {
                        if (!isAllowedClass(desc.getName())) {
                            throw new InvalidClassException(desc.getName(), "class not allowed");
                        }
                        return super.resolveClass(desc);
                    }
                }.readObject();

                Runnable doAddTransaction = new Runnable() {
                    public void run() {
                        ProfilerStartup.getController().addTransaction(md);
                    }
                };

                SwingUtilities.invokeAndWait(doAddTransaction);
            }

            out.writeObject("ACK");
            out.flush();

        } catch (Exception e) {
            return;
        } finally {

            if (dis != null) {
                dis.close();
            }

            if (out != null) {
                out.close();
            }

        }

    }

    /**
     * Handles the HTTP 'GET' method which we do nothing with right now.
     * @param req The servlet request we are processing.
     * @param res The servlet response we are creating.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws ServletException, IOException {
    }

    /**
     * Called by the web container to indicate to a servlet that it is being placed into service.
     * @param servletConfig The servlet configuration object used by a servlet container
     * to pass information to a servlet during initialization.
     */
    public void init(ServletConfig servletConfig) {
        this.servletConfig = servletConfig;
    }

    /**
     * Whether a class named in the monitor data stream may be loaded.
     * @param name class name from the stream descriptor.
     */
    private static boolean isAllowedClass(String name) {
        String n = name;
        while (n.startsWith("[")) {
            n = n.substring(1);
        }
        if (n.length() == 1) {
            return true;
        }
        if (n.startsWith("L") && n.endsWith(";")) {
            n = n.substring(1, n.length() - 1);
        }
        return n.startsWith("com.sun.tools.profiler.") || n.startsWith("java.");
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param msg message to be printed.
     */
    public void log(String msg) {
        System.out.println("ProfilerServlet::" + msg);
    }

}
