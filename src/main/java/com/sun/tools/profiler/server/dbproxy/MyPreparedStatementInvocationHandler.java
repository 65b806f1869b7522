/*
 * Stands behind each PreparedStatement proxy made by MyConnectionInvocationHandler and forwards
 * calls to the real statement st. Calls to the listed set methods also store their value in objs
 * at the parameter index, so toString can show the SQL with its bound values. Calls named
 * executeQuery, execute or executeUpdate are timed: a run over 3000 ms prints a TIMEOUT line to
 * standard error, and a SQLException marks this handler as the failing statement and triggers the
 * shared connection dump before being rethrown.
 */
package com.sun.tools.profiler.server.dbproxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This is a proxy for PreparedStatement objects. It records the
 * SQL and the user parameters so that we can print them out
 * when a SQL statement excutes a long time.
 */
public class MyPreparedStatementInvocationHandler implements InvocationHandler {
    PreparedStatement st;
    String sql;
    /**
     * Bound values indexed by parameter position; slot 0 stays empty because JDBC parameter
     * indices start at 1.
     */
    Vector objs = new Vector(13);
    /**
     * Current length of objs, one more than the highest index bound so far.
     */
    int size;
    boolean suppress = true;
    /**
     * Shared by every handler so that setting excStatement and the dump that reads it happen as
     * one step, and two failing statements cannot swap the marker mid-dump.
     */
    static Object lock = new Object();

    MyPreparedStatementInvocationHandler(PreparedStatement st, String sql) {
        this.st = st;
        this.sql = sql;
    }
    private boolean debug = false;

    public Object invoke(Object proxy, Method m, Object args[]) 
      throws SQLException {
        String methodName = m.getName();
        // Matched by name only; these return directly and skip the forwarding below, boxing the
        // execute and executeUpdate results for the proxy.
        if(methodName.equals("executeQuery")) {
            return doExecuteQuery();
        } else if(methodName.equals("execute")) {
            return new Boolean(doExecute());
        } else if(methodName.equals("executeUpdate")) {
            return new Integer(doExecuteUpdate());
        } else if(
	        methodName.equals("setNull")
                || methodName.equals("setBoolean")
                || methodName.equals("setByte")
                || methodName.equals("setShort")
		|| methodName.equals("setInt")
                || methodName.equals("setLong")
                || methodName.equals("setFloat")
                || methodName.equals("setDouble")
                || methodName.equals("setBigDecimal")
                || methodName.equals("setString")
                || methodName.equals("setBytes")
                || methodName.equals("setDate")
                || methodName.equals("setTime")
	        || methodName.equals("setTimestamp")
                || methodName.equals("setAsciiStream")
                || methodName.equals("setUnicodeStream")
                || methodName.equals("setBinaryStream")) {

            // Example: setString(2, "x") with size 0 grows objs to 3 slots and puts "x" at slot 2;
            // a later setInt(1, 5) fills slot 1 without resizing.
            int idx = ((Integer) args[0]).intValue();
            if(idx+1 > size) {
                size = idx + 1;
                objs.setSize(size);
            }
            objs.setElementAt(args[1], idx);
        }
                
        // Setters reach this after recording, so the real statement still receives each parameter;
        // the recorded value stays even if that call fails.
        try {
            Object o = m.invoke(st, args);
            return o;
        } catch (IllegalAccessException iae) {
            throw new RuntimeException("Illegal Access" + iae);
        } catch (InvocationTargetException ite) {
            // log does nothing, so the argument details are lost; a SQLException is rethrown as
            // itself, anything else goes out as a RuntimeException carrying the cause.
            log("Invocation Exceptin::methodName::"+methodName+"\nproxy::"+proxy);
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    log("\targs["+i+"]="+args[i]);
                }
            }
            if(ite.getCause() instanceof SQLException)
                throw (SQLException) ite.getCause();
            throw new RuntimeException("Invocation Exceptin" + ite);
        }
    }

    /**
     * Times only the executeQuery call; example: a query taking 3500 ms prints TIMEOUT with the
     * statement text and 3500, then still returns its result.
     */
    public ResultSet doExecuteQuery() throws SQLException {
        suppress = false;
        long then = System.currentTimeMillis();

        try {
            ResultSet rs = st.executeQuery();
            long now = System.currentTimeMillis();
            if(now - then > 3000) {
                System.err.println("TIMEOUT: " + this + ": " + 
                    (now - then));
            }
            return rs;
        } catch (SQLException sqe) {
            // Marking and dumping under lock keep excStatement pointing at this handler for the
            // whole dump; the original exception is then rethrown unchanged.
            synchronized(lock) {
                System.err.println("DUMPING BECAUSE " + sqe);
                if(debug) log("CMD is " + this);
                MyConnectionInvocationHandler.excStatement = this;
                MyConnectionInvocationHandler.dump();
            }
            throw sqe;
        }
    }
    
    /**
     * Same timing and failure handling as doExecuteQuery, returning the update count.
     */
    public int doExecuteUpdate() throws SQLException {
        long then = System.currentTimeMillis();
        try {
            int i = st.executeUpdate();
            long now = System.currentTimeMillis();
            if(now - then > 3000) {
                System.err.println("TIMEOUT: " + this + ": " + 
                    (now - then));
            }
            return i;
        } catch (SQLException sqe) {
            synchronized(lock) {
                System.err.println("DUMPING BECAUSE " + sqe);
                if(debug) log("CMD is " + this);
                MyConnectionInvocationHandler.excStatement = this;
                MyConnectionInvocationHandler.dump();
            }
            throw sqe;
        }
    }

    /**
     * Same timing and failure handling again, returning whether the first result is a ResultSet.
     */
    public boolean doExecute() throws SQLException {
        long then = System.currentTimeMillis();
        try {
            boolean i = st.execute();
            long now = System.currentTimeMillis();
            if(now - then > 3000) {
                System.err.println("TIMEOUT: " + this + ": " + 
                    (now - then));
            }
            return i;
        } catch (SQLException sqe) {
            synchronized(lock) {
                System.err.println("DUMPING BECAUSE " + sqe);
                if(debug) log("CMD is " + this);
                MyConnectionInvocationHandler.excStatement = this;
                MyConnectionInvocationHandler.dump();
            }
            throw sqe;
        }
    }

    /**
     * Builds sql, then -->, then each bound value from index 1 followed by @; example: UPDATE T
     * SET A=? WHERE B=? with 7 and x bound gives UPDATE T SET A=? WHERE B=?-->7@x@, and unbound
     * gaps print as null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(sql);
            sb.append("-->");
            Enumeration e = objs.elements();
            if(!e.hasMoreElements()) {
                return sb.toString();
            }
            // slot 0 is unused, parameter indices start at 1
            e.nextElement();
            while(e.hasMoreElements()) {
                sb.append(e.nextElement());
                sb.append("@");
            }
            return sb.toString();    
    }
    /**
     * Discards its message, so neither the debug lines nor the argument details in invoke are
     * printed.
     */
    private void log(String s) {}
}
