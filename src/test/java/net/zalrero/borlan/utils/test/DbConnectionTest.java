/*
 * Checks that TestDBConnection and TestDb each open a working connection and return the same
 * object on later calls. It also checks that TestDb still gets a connection when loaded again from
 * a folder whose path has a space.
 */
package net.zalrero.borlan.utils.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URLClassLoader;
import java.sql.Connection;

import net.zalrero.borlan.utils.lookup.ChineseAreaCodeUtilTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Needs the database of connection.txt: scripts/start-postgres.sh gets it going. */
public class DbConnectionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void testDBConnectionOpensOneConnectionAndKeepsIt() throws Exception {
        Connection conn = TestDBConnection.getConnection();
        // isValid waits up to five seconds for the database to answer.
        assertTrue(conn.isValid(5));
        assertSame(conn, TestDBConnection.getConnection());
    }

    @Test
    public void testDbOpensOneConnectionAndKeepsIt() throws Exception {
        Connection conn = TestDb.getConnection();
        assertTrue(conn.isValid(5));
        assertSame(conn, TestDb.getConnection());
    }

    @Test
    public void readsConnectionTxtFromAPathWithASpace() throws Exception {
        File dir = folder.newFolder("db check");
        // Reuses the area code test's loader, which finds the copied connection.txt first and
        // loads TestDb afresh, so the new class reads the copy.
        try (URLClassLoader loader = ChineseAreaCodeUtilTest.loaderWithResourceIn(dir, "connection.txt")) {
            Class<?> type = loader.loadClass(TestDb.class.getName());
            assertNotNull(type.getMethod("getConnection").invoke(null));
        }
    }
}
