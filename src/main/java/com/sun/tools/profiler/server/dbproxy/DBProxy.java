/*
 * Loading this class registers one instance with DriverManager, so URLs the jdbcUniversalDriver
 * accepts reach it through the usual driver lookup as well as through its DataSource getters. Each
 * Driver method first calls init, which creates the embedded driver on first use, and then
 * delegates to it. Both ways of connecting end in connect: the DataSource side builds a pointbase
 * URL from serverName, portNumber and dbName and passes the user and password as Properties.
 * connect hands back the real connection inside a Connection proxy driven by
 * MyConnectionInvocationHandler, itself wrapped in a ConnectionWrapper, so prepared statements are
 * tracked for failure dumps.
 */
package com.sun.tools.profiler.server.dbproxy;

import com.pointbase.jdbc.jdbcUniversalDriver;
import com.sun.tools.profiler.server.dbproxy.tuning.jdbc.ConnectionWrapper;

import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * Serves both as a JDBC Driver and as a DataSource, delegating to a jdbcUniversalDriver created on
 * first use; every connection it returns runs through a MyConnectionInvocationHandler, wrapped in a
 * ConnectionWrapper.
 */
public class DBProxy implements Driver, DataSource {

    /**
     * Guards each log call in this class; it is private and assigned nowhere else, so logging
     * stays off.
     */
    private static boolean debug = false;

    private String dbName = "SAMPLE";
    private String serverName = "localhost";
    private String networkProtocol = "tcp";
    private int portNumber = 9092;

    /**
     * Null until init creates it, then reused by every delegating method.
     */
    Driver embedded;
    /**
     * Credentials the no-argument getConnection passes on; setUser and setPassword replace them.
     */
    String user = "pbpublic";
    String pw = "pbpublic";
    String url1 = "jdbc:pointbase://localhost:9092/SUN-APPSERV-SAMPLES";

    // Register ourselves with the DriverManager
    static {
        if(debug) log("SDO 2 loading proxy");
        try {
            // Registration needs an instance; a failure is rethrown as IllegalStateException, so
            // the class fails to initialize rather than load unregistered.
            DriverManager.registerDriver(new DBProxy());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e.toString());
        }
    }
    
    /**
     * Creates the embedded driver only when none exists, so repeated calls keep the same instance.
     */
    private void init() {
        if(embedded == null)
            embedded = new jdbcUniversalDriver();
    }

    public boolean acceptsURL(String url) throws SQLException {
        if(debug) log("SDO top of accept "  + url);
        init();
        boolean b = embedded.acceptsURL(url);
        if(debug) log("SDO accept "  + url + " " + b);
        return b;
    }

    /**
     * Connects with the stored user and pw.
     */
    public Connection getConnection() throws SQLException {
        return getConnection(user, pw);
    }

    /**
     * Connects to the database named by serverName, portNumber and dbName.
     */
    public Connection getConnection(String username, String password) throws SQLException {
        if(debug) log("SDO top of getconnection");
        Properties p = new Properties();
        p.put("user", username);
        p.put("password", password);
        return connect("jdbc:pointbase://" + serverName + ":" + portNumber + "/" + dbName, p);
    }



    public void setPassword(String pwd) {
        this.pw = pwd;
    }

    public String getPassword() {
        return pw;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String arg) {
        this.user = arg;
    }

    public String getDatabaseName() {
        return dbName;
    }

    public void setDatabaseName(String arg) {
        this.dbName = arg;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String arg) {
        this.serverName = arg;
    }


    public int getPortNumber() {
        return portNumber;
    }

    public void setPortNumber(int arg) {
        this.portNumber = arg;
    }

    public String getNetworkProtocol() {
        return networkProtocol;
    }

    public void setNetworkProtocol(String arg) {
        this.networkProtocol = arg;
    }

    public PrintWriter getLogWriter() {
        return null;
    }

    public void setLogWriter(PrintWriter pw) {
    }

    public void setLoginTimeout(int seconds) {
    }

    /**
     * Reports a fixed 300; setLoginTimeout keeps no value, so this never changes.
     */
    public int getLoginTimeout() {
        return 300;
    }

    /**
     * A null from the embedded driver is passed straight back, as the Driver contract expects, so
     * DriverManager can try its other drivers.
     */
    public Connection connect(String url, Properties info) throws SQLException {
        if(debug) log("SDO top of connect");
        init();
        Connection connection = embedded.connect(url, info);
        if(connection == null)
            return null; // a URL of another driver
	// The proxy routes each Connection call through MyConnectionInvocationHandler, which also adds
	// itself to its static list of live connections; the caller only sees the ConnectionWrapper
	// around that proxy.
	connection = new ConnectionWrapper((Connection) Proxy.newProxyInstance(
	    Connection.class.getClassLoader(), new Class[] {Connection.class},
	    new MyConnectionInvocationHandler(connection)));
        return connection;
    }    
    
    /**
     * Version, compliance, property and logger queries come straight from the embedded driver once
     * init has run.
     */
    public int getMajorVersion() {
        init();
        return embedded.getMajorVersion();
    }

    public int getMinorVersion() {
        init();
        return embedded.getMinorVersion();
    }

    public boolean jdbcCompliant() {
        if(debug) log("SDO top of jdbcompliant");
        init();
        return embedded.jdbcCompliant();
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        init();
        return embedded.getPropertyInfo(url, info);
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        init();
        return embedded.getParentLogger();
    }

    /**
     * Unwraps only to types this object itself implements, such as Driver or DataSource; it
     * returns itself, not the embedded driver.
     */
    public <T> T unwrap(Class<T> iface) throws SQLException {
        if(!iface.isInstance(this))
            throw new SQLException("Not a wrapper for " + iface);
        return iface.cast(this);
    }

    public boolean isWrapperFor(Class<?> iface) {
        return iface.isInstance(this);
    }

    /**
     * Writes to standard output with a DBProxy:: prefix; callers only reach it when debug is set.
     */
    private static void log(String message) {
        System.out.println("DBProxy::" + message);
    }

  private void displaySQLErrors(SQLException e) {
    System.out.println("SQLException: " + e.getMessage());
    System.out.println("SQLState:     " + e.getSQLState());
    System.out.println("VendorError:  " + e.getErrorCode());
    e.printStackTrace();
  }

}
