/*
 * Implements java.sql.Connection by forwarding each call, with the same arguments, to one
 * connection fixed at construction. No other state is kept, nothing is checked or recorded on the
 * way, and return values and exceptions pass back unchanged. The statements, metadata, savepoints
 * and LOBs it returns come straight from the delegate and are not wrapped, so work done through
 * them never passes through this class.
 */
package com.sun.tools.profiler.server.dbproxy.tuning.jdbc;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * The Connection handed out by DBProxy: every call goes to the connection it wraps.
 */
public class ConnectionWrapper implements Connection {

    /**
     * The delegate, final and assigned once, so every call for this wrapper's whole life reaches
     * the same connection; all transaction, statement and lifecycle state lives there, not here.
     */
    private final Connection c;

    /**
     * Wraps the given connection.
     */
    public ConnectionWrapper(Connection c) {
        // No null check: a null argument is accepted here and only fails, with a
        // NullPointerException, on the first forwarded call.
        this.c = c;
    }

    /**
     * Hands back the delegate's own Statement, so anything later asked of that Statement is
     * answered by the delegate's driver without passing through this class.
     */
    public Statement createStatement() throws SQLException {
        return c.createStatement();
    }

    public PreparedStatement prepareStatement(String arg) throws SQLException {
        return c.prepareStatement(arg);
    }

    public CallableStatement prepareCall(String arg) throws SQLException {
        return c.prepareCall(arg);
    }

    public String nativeSQL(String arg) throws SQLException {
        return c.nativeSQL(arg);
    }

    public void setAutoCommit(boolean arg) throws SQLException {
        c.setAutoCommit(arg);
    }

    public boolean getAutoCommit() throws SQLException {
        return c.getAutoCommit();
    }

    /**
     * Commits on the delegate; since auto-commit is also read and set there, the wrapper never
     * holds or buffers a transaction of its own.
     */
    public void commit() throws SQLException {
        c.commit();
    }

    public void rollback() throws SQLException {
        c.rollback();
    }

    /**
     * Closing the wrapper closes the delegate itself, and isClosed reports the delegate's state,
     * so a closed wrapper cannot go on using the same connection.
     */
    public void close() throws SQLException {
        c.close();
    }

    public boolean isClosed() throws SQLException {
        return c.isClosed();
    }

    public DatabaseMetaData getMetaData() throws SQLException {
        return c.getMetaData();
    }

    public void setReadOnly(boolean arg) throws SQLException {
        c.setReadOnly(arg);
    }

    public boolean isReadOnly() throws SQLException {
        return c.isReadOnly();
    }

    public void setCatalog(String arg) throws SQLException {
        c.setCatalog(arg);
    }

    public String getCatalog() throws SQLException {
        return c.getCatalog();
    }

    public void setTransactionIsolation(int arg) throws SQLException {
        c.setTransactionIsolation(arg);
    }

    public int getTransactionIsolation() throws SQLException {
        return c.getTransactionIsolation();
    }

    public SQLWarning getWarnings() throws SQLException {
        return c.getWarnings();
    }

    public void clearWarnings() throws SQLException {
        c.clearWarnings();
    }

    /**
     * Per the Connection interface, arg0 is the result set type and arg1 the concurrency; they
     * pass through unvalidated, so an unsupported combination is reported, if at all, by the
     * delegate.
     */
    public Statement createStatement(int arg0, int arg1) throws SQLException {
        return c.createStatement(arg0, arg1);
    }

    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2) throws SQLException {
        return c.prepareStatement(arg0, arg1, arg2);
    }

    public CallableStatement prepareCall(String arg0, int arg1, int arg2) throws SQLException {
        return c.prepareCall(arg0, arg1, arg2);
    }

    public Map<String, Class<?>> getTypeMap() throws SQLException {
        return c.getTypeMap();
    }

    public void setTypeMap(Map<String, Class<?>> arg) throws SQLException {
        c.setTypeMap(arg);
    }

    public void setHoldability(int arg) throws SQLException {
        c.setHoldability(arg);
    }

    public int getHoldability() throws SQLException {
        return c.getHoldability();
    }

    public Savepoint setSavepoint() throws SQLException {
        return c.setSavepoint();
    }

    public Savepoint setSavepoint(String arg) throws SQLException {
        return c.setSavepoint(arg);
    }

    public void rollback(Savepoint arg) throws SQLException {
        c.rollback(arg);
    }

    public void releaseSavepoint(Savepoint arg) throws SQLException {
        c.releaseSavepoint(arg);
    }

    /**
     * The three-int overloads add result set holdability as the third value.
     */
    public Statement createStatement(int arg0, int arg1, int arg2) throws SQLException {
        return c.createStatement(arg0, arg1, arg2);
    }

    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3) throws SQLException {
        return c.prepareStatement(arg0, arg1, arg2, arg3);
    }

    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3) throws SQLException {
        return c.prepareCall(arg0, arg1, arg2, arg3);
    }

    public PreparedStatement prepareStatement(String arg0, int arg1) throws SQLException {
        return c.prepareStatement(arg0, arg1);
    }

    public PreparedStatement prepareStatement(String arg0, int[] arg1) throws SQLException {
        return c.prepareStatement(arg0, arg1);
    }

    public PreparedStatement prepareStatement(String arg0, String[] arg1) throws SQLException {
        return c.prepareStatement(arg0, arg1);
    }

    public Clob createClob() throws SQLException {
        return c.createClob();
    }

    public Blob createBlob() throws SQLException {
        return c.createBlob();
    }

    public NClob createNClob() throws SQLException {
        return c.createNClob();
    }

    public SQLXML createSQLXML() throws SQLException {
        return c.createSQLXML();
    }

    /**
     * arg is a timeout in seconds, forwarded as is; a negative value is left for the delegate to
     * reject.
     */
    public boolean isValid(int arg) throws SQLException {
        return c.isValid(arg);
    }

    /**
     * Declares the narrower SQLClientInfoException, which is all the delegate's method may throw,
     * so the forward compiles without a catch.
     */
    public void setClientInfo(String arg0, String arg1) throws SQLClientInfoException {
        c.setClientInfo(arg0, arg1);
    }

    public void setClientInfo(Properties arg) throws SQLClientInfoException {
        c.setClientInfo(arg);
    }

    public String getClientInfo(String arg) throws SQLException {
        return c.getClientInfo(arg);
    }

    public Properties getClientInfo() throws SQLException {
        return c.getClientInfo();
    }

    public Array createArrayOf(String arg0, Object[] arg1) throws SQLException {
        return c.createArrayOf(arg0, arg1);
    }

    public Struct createStruct(String arg0, Object[] arg1) throws SQLException {
        return c.createStruct(arg0, arg1);
    }

    public void setSchema(String arg) throws SQLException {
        c.setSchema(arg);
    }

    public String getSchema() throws SQLException {
        return c.getSchema();
    }

    /**
     * abort and the network-timeout methods pass the caller's Executor straight through; the
     * delegate decides which thread runs the work.
     */
    public void abort(Executor arg) throws SQLException {
        c.abort(arg);
    }

    public void setNetworkTimeout(Executor arg0, int arg1) throws SQLException {
        c.setNetworkTimeout(arg0, arg1);
    }

    public int getNetworkTimeout() throws SQLException {
        return c.getNetworkTimeout();
    }

    /**
     * unwrap and isWrapperFor are answered only by the delegate, so asking for ConnectionWrapper
     * itself gets whatever the delegate says, not this object.
     */
    public <T> T unwrap(Class<T> arg) throws SQLException {
        return c.unwrap(arg);
    }

    public boolean isWrapperFor(Class<?> arg) throws SQLException {
        return c.isWrapperFor(arg);
    }
}
