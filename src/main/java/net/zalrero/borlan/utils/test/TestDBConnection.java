/*
 * Opens one JDBC connection on first use and shares it through a static field. The driver,
 * serverURL, username and password entries come from connection.txt on the classpath.
 * getConnection uses double-checked locking on a volatile field, so only one caller at a time
 * loads the file and connects. Failures are printed and leave the result null, so a later call
 * tries again. main prints the settings with the password masked.
 */
package net.zalrero.borlan.utils.test;

import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import net.zalrero.borlan.utils.lookup.AreaCodeUtil;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public final class TestDBConnection {
	private static String driver;
	private static String serverURL;
	private static String username;
	private static String password;
	private static volatile Connection conn = null;
	private static String connectionFileName = "connection.txt";
	private static Object initLock = new Object();

	private TestDBConnection() {
	}

	public static Connection getConnection() {

		if (conn == null) {
			synchronized (initLock) {
				// Checked again inside the lock because another thread may have connected while
				// this one waited.
				if (conn != null)
					return conn;
				loadProperties();
				try {

					// With no driver entry, no class is loaded here and DriverManager must find a
					// suitable driver by itself.
					if (driver != null)
						Class.forName(driver);
				} catch (ClassNotFoundException e) {
					System.out.println(e.toString());
				}
				try {
					// On SQLException conn stays null, and that null is what every caller in this
					// attempt receives.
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

		// The file is located through the class loader of AreaCodeUtil.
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

		// These reads also run after a load failure, against the empty configuration, so each
		// value is then null.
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
		// Only whether a password is set is shown, never its value.
		System.out.println(" password: " + (password == null ? null : "******"));
		System.out.println("-------------------------------");
		if (conn != null) {
			System.out.println("Connection to Database Successful!");
		}
	}

}
