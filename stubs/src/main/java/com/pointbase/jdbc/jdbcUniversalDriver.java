/*
 * Stand-in for the PointBase JDBC driver (com.pointbase.jdbc.jdbcUniversalDriver), which can't be had.
 * It has only the members DBProxy calls and does the work through the H2 database engine: the URL
 * jdbc:pointbase://host:port/DB opens the embedded H2 database DB, kept in the directory named by the
 * system property pointbase.db.dir (default: "pointbase" under java.io.tmpdir). No server is needed.
 */
package com.pointbase.jdbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver for jdbc:pointbase: URLs, delegating to H2.
 */
public class jdbcUniversalDriver implements Driver {

    private static final String PREFIX = "jdbc:pointbase:";

    private final Driver h2 = new org.h2.Driver();

    /**
     * Accepts jdbc:pointbase: URLs.
     */
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    /**
     * Opens the H2 database named by the last path element of the URL, or returns null for a URL of
     * another driver.
     */
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        return h2.connect(toH2(url), info);
    }

    /**
     * The properties H2 asks for.
     */
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return h2.getPropertyInfo(toH2(url), info);
    }

    /**
     * H2's major version.
     */
    public int getMajorVersion() {
        return h2.getMajorVersion();
    }

    /**
     * H2's minor version.
     */
    public int getMinorVersion() {
        return h2.getMinorVersion();
    }

    /**
     * Whether H2 is JDBC compliant.
     */
    public boolean jdbcCompliant() {
        return h2.jdbcCompliant();
    }

    /**
     * H2's parent logger.
     */
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return h2.getParentLogger();
    }

    private static String toH2(String url) {
        String rest = url.substring(PREFIX.length());
        String db = rest.substring(rest.lastIndexOf('/') + 1);
        String dir = System.getProperty("pointbase.db.dir",
                new File(System.getProperty("java.io.tmpdir"), "pointbase").getPath());
        return "jdbc:h2:" + new File(dir, db).getAbsolutePath();
    }
}
