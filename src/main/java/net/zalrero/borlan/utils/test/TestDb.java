/*
 * Lazily opens one JDBC connection from the driver, serverURL, username and password entries in
 * connection.txt on the classpath, and shares it through a static field. getConnection uses
 * double-checked locking on a volatile field, so concurrent first callers connect at most once.
 * Errors are printed and leave the result null, so a later call retries. main prints the settings
 * with the password hidden.
 */
package net.zalrero.borlan.utils.test;

import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import net.zalrero.borlan.utils.lookup.AreaCodeUtil;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public final class TestDb {
	private static String driver;
	private static String serverURL;
	private static String username;
	private static String password;
	private static volatile Connection conn = null;
	private static String connectionFileName = "connection.txt";
	private static Object initLock = new Object();

	private TestDb() {
	}

	public static Connection getConnection() {

		if (conn == null) {
			synchronized (initLock) {
				// Checked again under the lock because a thread that waited here may find the
				// connection already made.
				if (conn != null)
					return conn;
				loadProperties();
				try {

					// A missing driver entry skips explicit loading and leaves driver lookup to
					// DriverManager.
					if (driver != null)
						Class.forName(driver);
				} catch (ClassNotFoundException e) {
					System.out.println(e.toString());
				}
				try {
					// If the connection fails, conn stays null and the null is returned.
					conn = DriverManager
							.getConnection(serverURL, username, password);
				} catch (SQLException e) {
					System.out.println(e.toString());
				}
			}
		}
		return conn;
	}

	private static void loadProperties() {

		PropertiesConfiguration connectionAdmin = new PropertiesConfiguration();

		System.out
				.println("Connection Configuration file from classpath : "
						+ connectionFileName);

		// The classpath lookup goes through the class loader of AreaCodeUtil.
		URL url = AreaCodeUtil.class.getClassLoader().getResource(
				connectionFileName);
		try {
			// An absent file gives a null url, reported below like any other load failure.
			if (url == null)
				throw new ConfigurationException("no " + connectionFileName + " on the classpath");
			connectionAdmin.setEncoding("UTF-8");
			connectionAdmin.load(url);

		} catch (ConfigurationException e) {
			System.out.println("Can't find file : " + connectionFileName);
			System.out.println(e.toString());
		}

		// When loading failed these read the empty configuration, so each value comes back null.
		driver = connectionAdmin.getString("driver");
		serverURL = connectionAdmin.getString("serverURL");
		username = connectionAdmin.getString("username");
		password = connectionAdmin.getString("password");
	}

	public static void main(String[] args) {
		System.out.println("Begin to connection database ... ");
		Connection conn = getConnection();
		System.out.println("-------------------------------");
		System.out.println("   driver: " + driver);
		System.out.println("serverURL: " + serverURL);
		System.out.println(" username: " + username);
		// Prints a mask when a password is set and null otherwise, so the value itself is never
		// shown.
		System.out.println(" password: " + (password == null ? null : "******"));
		System.out.println("-------------------------------");
		if (conn != null) {
			System.out.println("Connection to Database Successful!");
		}
	}

}
