/*
 * Runs DBProxy both as a JDBC driver and as a data source configured through setters, over
 * databases kept in one temporary directory. Each test opens its own database and checks that
 * rows, generated keys, statement options, SQL states and errors reach the caller. One test also
 * captures standard error to check the dump written when a statement fails.
 */
package com.sun.tools.profiler.server.dbproxy;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DBProxyTest {

    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();

    @BeforeClass
    public static void loadDriver() throws Exception {
        // Set before the class is loaded, so the directory is already in place if the class reads
        // it while initializing.
        System.setProperty("pointbase.db.dir", dir.getRoot().getPath());
        Class.forName("com.sun.tools.profiler.server.dbproxy.DBProxy");
    }

    /**
     * Every test passes its own database name, so each CREATE TABLE starts without tables left by
     * another test.
     */
    private static Connection open(String db) throws SQLException {
        return DriverManager.getConnection("jdbc:pointbase://localhost:9092/" + db, "pbpublic", "pbpublic");
    }

    @Test
    public void roundTripThroughDriverManager() throws Exception {
        try (Connection c = open("ROUND")) {
            c.createStatement().execute("CREATE TABLE T(ID INT PRIMARY KEY, NAME VARCHAR(20))");
            PreparedStatement ins = c.prepareStatement("INSERT INTO T VALUES(?, ?)");
            // Inserts IDs 1 to 3, one row each; the query with ? = 2 must then yield n2, then n3,
            // and nothing more.
            for (int i = 1; i <= 3; i++) {
                ins.setInt(1, i);
                ins.setString(2, "n" + i);
                assertEquals(1, ins.executeUpdate());
            }
            PreparedStatement q = c.prepareStatement("SELECT NAME FROM T WHERE ID >= ? ORDER BY ID");
            q.setInt(1, 2);
            ResultSet rs = q.executeQuery();
            assertTrue(rs.next());
            assertEquals("n2", rs.getString(1));
            assertTrue(rs.next());
            assertEquals("n3", rs.getString(1));
            assertFalse(rs.next());
        }
    }

    @Test
    public void failingStatementReachesTheAppAndIsDumped() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (Connection c = open("DUP")) {
            c.createStatement().execute("CREATE TABLE D(ID INT PRIMARY KEY, NAME VARCHAR(20))");
            PreparedStatement ins = c.prepareStatement("INSERT INTO D VALUES(?, ?)");
            ins.setInt(1, 7);
            ins.setString(2, "a");
            ins.executeUpdate();
            PreparedStatement dup = c.prepareStatement("INSERT INTO D(ID, NAME) VALUES(?, ?)");
            dup.setInt(1, 7);
            dup.setString(2, "b");
            // Redirected only after the first insert ran, yet the dump must still list that
            // insert, so it is written from statements run before the failure.
            System.setErr(new PrintStream(buf, true));
            try {
                dup.executeUpdate();
                fail("duplicate key accepted");
            } catch (SQLException expected) {
                // The driver's SQL state must reach this catch block; an exception replaced
                // without that state fails here.
                assertEquals("23505", expected.getSQLState());
            } finally {
                System.setErr(err);
            }
        }
        String dump = buf.toString();
        assertTrue(dump, dump.contains("STARTING DUMP"));
        // Each expected dump line holds the SQL text, then -->, then each parameter followed by @,
        // so 7 and a give 7@a@; the failing statement is the one prefixed with ===>.
        assertTrue(dump, dump.contains("\nINSERT INTO D VALUES(?, ?)-->7@a@"));
        assertTrue(dump, dump.contains("===>INSERT INTO D(ID, NAME) VALUES(?, ?)-->7@b@"));
        assertTrue(dump, dump.contains("ENDING DUMP"));
    }

    @Test
    public void driverErrorsReachTheAppAsSQLException() throws Exception {
        try (Connection c = open("ERR")) {
            // Empty catches: only the exception type is checked, for misspelled SQL and for index
            // 9 on a statement with a single ?.
            try {
                c.prepareCall("SELEC 1");
                fail("bad SQL accepted");
            } catch (SQLException expected) {
            }
            PreparedStatement ps = c.prepareStatement("SELECT ?");
            try {
                ps.setInt(9, 1);
                fail("bad parameter index accepted");
            } catch (SQLException expected) {
            }
        }
    }

    @Test
    public void prepareStatementKeepsItsExtraArguments() throws Exception {
        try (Connection c = open("ARGS")) {
            c.createStatement().execute("CREATE TABLE G(ID INT AUTO_INCREMENT PRIMARY KEY, NAME VARCHAR(20))");
            // getGeneratedKeys returns a row only if the flag reaches the driver; 1 is the first
            // auto-increment value of the new table.
            PreparedStatement ins = c.prepareStatement("INSERT INTO G(NAME) VALUES(?)",
                    Statement.RETURN_GENERATED_KEYS);
            ins.setString(1, "x");
            ins.executeUpdate();
            ResultSet keys = ins.getGeneratedKeys();
            assertTrue(keys.next());
            assertEquals(1, keys.getInt(1));
            PreparedStatement q = c.prepareStatement("SELECT NAME FROM G", ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY, ResultSet.CLOSE_CURSORS_AT_COMMIT);
            assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, q.getResultSetType());
        }
    }

    @Test
    public void urlsOfOtherDriversAreLeftToThem() throws Exception {
        // A JDBC driver returns null from connect for a URL it does not accept, so DriverManager
        // can offer that URL to other drivers.
        assertNull(new DBProxy().connect("jdbc:h2:mem:other", new java.util.Properties()));
    }

    @Test
    public void dataSourcePropertiesReachTheRightDatabase() throws Exception {
        // These settings must reach the same database and credentials as the URL used below, which
        // reads the inserted 42 back.
        DBProxy ds = new DBProxy();
        ds.setDatabaseName("BEANS");
        ds.setServerName("localhost");
        ds.setPortNumber(9092);
        ds.setUser("app");
        ds.setPassword("secret");
        try (Connection c = ds.getConnection()) {
            c.createStatement().execute("CREATE TABLE B(ID INT)");
            PreparedStatement ins = c.prepareStatement("INSERT INTO B VALUES(?)");
            ins.setInt(1, 42);
            ins.executeUpdate();
        }
        try (Connection c = DriverManager.getConnection("jdbc:pointbase://localhost:9092/BEANS", "app", "secret")) {
            ResultSet rs = c.createStatement().executeQuery("SELECT ID FROM B");
            assertTrue(rs.next());
            assertEquals(42, rs.getInt(1));
        }
        // Only SQLException is caught, so a connection opened with the wrong password reaches fail
        // and the test fails.
        try (Connection c = ds.getConnection("app", "wrong")) {
            fail("wrong password accepted");
        } catch (SQLException expected) {
        }
    }
}
