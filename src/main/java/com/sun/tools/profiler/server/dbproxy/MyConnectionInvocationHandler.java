/*
 * Intercepts calls on a proxied Connection so that each PreparedStatement it hands out is itself a
 * proxy driven by MyPreparedStatementInvocationHandler, and remembers those handlers per
 * connection. Each handler joins the static allConnections list when built and leaves it on close.
 * commit, rollback and close reset the statement list, so it holds the statements of the current
 * transaction; with auto-commit on, only the latest 13 are kept. When a statement fails,
 * MyPreparedStatementInvocationHandler sets excStatement and calls dump, which prints the
 * remembered non-SELECT statements of every live connection to standard error.
 */
package com.sun.tools.profiler.server.dbproxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This is a proxy for Connection objects. It wraps the prepared
 * statements it creates and keeps track of them so that they can
 * be dumped when a SQL statement fails.
 */
public class MyConnectionInvocationHandler implements InvocationHandler {
    /**
     * The real connection from the embedded driver; every call not intercepted here goes to it.
     */
    Connection c;
    /**
     * Shared by all handlers: dump locks it while iterating, and Vector's own methods synchronize
     * adds and removes on the same object.
     */
    static Vector allConnections = new Vector(121);
    /**
     * Handlers of statements prepared since the last commit, rollback or close, oldest first;
     * replaced with a new Vector rather than cleared.
     */
    Vector statements = new Vector(13);

    // the statement whose execution failed, marked in the dump
    static MyPreparedStatementInvocationHandler excStatement;

    MyConnectionInvocationHandler(Connection c) {
        this.c = c;
        allConnections.addElement(this);
    }
    private boolean debug = false;

    /**
     * Only prepareStatement, commit, rollback and close are intercepted; every other call is
     * forwarded to c. A three-argument prepareStatement is read as (String, int, int), and the
     * two- and four-argument forms are forwarded with all their arguments.
     */
    public Object invoke(Object proxy, Method m, Object args[]) 
      throws SQLException {
        String name = m.getName();
        if(debug) log("NAME " + name);
        if(name.equals("prepareStatement")) {
            // Example: prepareStatement(sql, TYPE_SCROLL_INSENSITIVE, CONCUR_READ_ONLY) arrives as
            // three args, with both ints boxed as Integer.
            if(args.length == 3)
                return doPrepareStatement((String) args[0], 
	           ((Integer) args[1]).intValue(), 
	           ((Integer) args[2]).intValue());
            else if(args.length == 1)
                return doPrepareStatement((String) args[0]);
            else
                return makePreparedStatementHandler(
                    (PreparedStatement) forward(m, args), (String) args[0]);
        } else if (name.equals("commit")) {
            // commit, rollback and close return null because their Connection methods are void.
            doCommit();
            return null;
        } else if (name.equals("rollback")) {
            doRollback();
            return null;
        } else if (name.equals("close")) {
            doClose();
            return null;
        } else {
            Object o = forward(m, args);
            if(debug) log("Returning " + o);
            return o;
        }

    }

    private Object forward(Method m, Object args[]) throws SQLException {
        try {
            // A SQLException thrown by c arrives wrapped in InvocationTargetException and is
            // rethrown as itself.
            return m.invoke(c, args);
        } catch (IllegalAccessException iae) {
            // Failures other than a SQLException leave as an unchecked RuntimeException, since
            // invoke declares only SQLException.
            throw new RuntimeException("Illegal Access" + iae);
        } catch (InvocationTargetException ite) {
            if(ite.getCause() instanceof SQLException)
                throw (SQLException) ite.getCause();
            throw new RuntimeException("Invocation Exceptin" + ite);
        }
    }

    PreparedStatement doPrepareStatement(String sql) throws SQLException {
        return makePreparedStatementHandler(
            c.prepareStatement(sql), sql);
    }

    PreparedStatement doPrepareStatement(String sql, 
            int resultSetType, int resultSetConcurrency) throws SQLException {
        return makePreparedStatementHandler(
            c.prepareStatement(sql, resultSetType, resultSetConcurrency),
                sql);
    } 

    /**
     * The handler is recorded before its proxy exists, so a statement shows up in dumps even
     * before it runs.
     */
    PreparedStatement makePreparedStatementHandler(
        PreparedStatement st, String sql) throws SQLException {

        InvocationHandler ih = 
            new MyPreparedStatementInvocationHandler(st, sql);
        // clear when commit; in auto-commit mode only the latest 13 are kept
        if (statements.size() >= 13 && c.getAutoCommit())
            statements.removeElementAt(0);
        statements.addElement(ih);

        // Builds the proxy class for PreparedStatement and instantiates it through its
        // InvocationHandler constructor; any reflective failure becomes a SQLException.
        Class proxyClass = Proxy.getProxyClass(
            PreparedStatement.class.getClassLoader(),
            PreparedStatement.class);
        try {
            PreparedStatement st2 = (PreparedStatement) 
                proxyClass.getConstructor(new Class[] 
                    {InvocationHandler.class }).newInstance(
                    new Object[] {ih });
            return st2;
        } catch (Exception e) {
            throw new SQLException(
                "Proxy exception " + e);
        }
    }

    void doCommit() throws SQLException {
        c.commit();
        // A fresh Vector drops the finished transaction's statements, so dumps show only work
        // since the last commit or rollback.
        statements = new Vector(13);
    }

    void doRollback() throws SQLException {
        c.rollback();
        statements = new Vector(13);
    }

    void doClose() throws SQLException {
        // The handler leaves allConnections before c.close runs, so it is gone from dumps even if
        // closing throws.
        allConnections.removeElement(this);
        statements = new Vector(13);
        c.close();
    }

    static void dump() {
        synchronized(allConnections) {
            System.err.println("STARTING DUMP");
            for(Enumeration e = allConnections.elements(); 
                    e.hasMoreElements(); ) {
                MyConnectionInvocationHandler h = (MyConnectionInvocationHandler) e.nextElement();
                Enumeration e2 = h.statements.elements();
                // Connections with nothing recorded print no NEXT CONNECTION header.
                if(!e2.hasMoreElements()) continue;
                System.err.println("NEXT CONNECTION");
                while(e2.hasMoreElements()) {
                    MyPreparedStatementInvocationHandler h2 = (MyPreparedStatementInvocationHandler)e2.nextElement();
                    // toString begins with the SQL text, and the SELECT check is case-sensitive,
                    // so statements written in lowercase are still printed.
                    String s = h2.toString();
                    
                    // filter out select
                    if(s.startsWith("SELECT")) continue;

                    // Compared by identity, so only the handler that failed gets the ===> marker.
                    if(h2 == excStatement)
                        System.err.print("===>");
                    System.err.println(s);
                }
            }
            System.err.println("ENDING DUMP");
        }
    }
    
    /**
     * Discards its message, so the debug lines in this class print nothing.
     */
    private void log(String s) {}
}
