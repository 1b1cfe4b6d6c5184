package net.zalrero.borlan.utils.test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

/** Needs the database of connection.txt: scripts/start-postgres.sh gets it going. */
public class DbConnectionTest {

    @Test
    public void testDBConnectionOpensOneConnectionAndKeepsIt() throws Exception {
        Connection conn = TestDBConnection.getConnection();
        assertTrue(conn.isValid(5));
        assertSame(conn, TestDBConnection.getConnection());
    }

    @Test
    public void testDbOpensOneConnectionAndKeepsIt() throws Exception {
        Connection conn = TestDb.getConnection();
        assertTrue(conn.isValid(5));
        assertSame(conn, TestDb.getConnection());
    }
}
