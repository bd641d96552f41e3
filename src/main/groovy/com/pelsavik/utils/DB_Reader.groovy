/*
 * Opens JDBC connections to SQL Server databases from configuration values. Every setting is read
 * once, when the class is initialised, through a shared OpteamixProperties instance. A static
 * block then loads the SQL Server driver. Three private builders join the same base, server and
 * port with a different database name. The public getters hand those URLs to DriverManager with
 * one shared set of credentials and return null on failure. closeConnection releases what a caller
 * opened.
 */
package com.pelsavik.utils

import com.pelsavik.config.OpteamixProperties
import com.opteamix.utils.ErrorUtil

import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException

import org.apache.log4j.Logger

final class DB_Reader {

	/**
	 * Declared before the fields below because static initialisers run in order; placed after
	 * them, it would still be null when they read it.
	 */
	protected static OpteamixProperties opteamix_properties= new OpteamixProperties()

	/**
	 * Each getProperty call yields a trimmed value, or null if the key is absent.
	 */
	private static final String conurl = opteamix_properties.getProperty(opteamix_properties.@CONNECTION_URL)
	private static final String serverName = opteamix_properties.getProperty(opteamix_properties.@SERVER_NAME)
	private static final String portNumber = opteamix_properties.getProperty(opteamix_properties.@PORT_NUMBER)

	private static final String CXE_databaseName = opteamix_properties.getProperty(opteamix_properties.@CXE_CUSTOMER_DATABASE_NAME)
	private static final String partnerDB = opteamix_properties.getProperty(opteamix_properties.@PARTNER_DATABASE_NAME)
	
	private static final String userName =opteamix_properties.getProperty( opteamix_properties.@DATABASE_USERNAME)
	private static final String password = opteamix_properties.getProperty(opteamix_properties.@DATABASE_PASSWORD)
	private static final String kioskDB = opteamix_properties.getProperty(opteamix_properties.@KIOSK_DATABASE_NAME)
	
	/**
	 * Added as selectMethod=cursor to every connection URL.
	 */
	private static final String selectMethod="cursor"

	
	private static final transient Logger log = Logger.getLogger('com.pelsavik.utils.DB_Reader')
	
	
	// Load the SQL Server JDBC driver.
	
	static
	{
		
		try {
			// Registers the driver with DriverManager. A failure is only printed, so later
			// connection attempts fail with SQLException instead.
			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver")
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace()	}
	}
	
	
	private static String getConnectionUrl(){
		// Plain concatenation: base "B", server "S", port "1433" and database "D" give
		// "BS:1433;databaseName=D;selectMethod=cursor;". A null part becomes the text "null".
		conurl + serverName+":"+portNumber+";databaseName="+CXE_databaseName+";selectMethod="+selectMethod+";"
	}

	private static String getConnectionPartnerUrl(){
		// Same layout as the customer URL, with the partner database name.
		conurl + serverName+":"+portNumber+";databaseName="+partnerDB+";selectMethod="+selectMethod+";"
	}

	private static String getConnectionKioskUrl(){
		// Same layout again, with the kiosk database name.
		conurl + serverName+":"+portNumber+";databaseName="+kioskDB+";selectMethod="+selectMethod+";"
	}
	
	

	// Connecting the Database Server

	public static Connection getConnection() 
	{
		println "databaseConnection4 method in LoginPage"
		
		// Remains null when the connection fails, so callers must check for null before use.
		Connection con =null
		try {
			
	
			// Establish the connection.
			
			con = DriverManager.getConnection(getConnectionUrl(), userName, password)
			println "databaseConnection5 method in LoginPage"
			if (con!=null) { 
				System.out.println("Connection Successful!")  
			}
		}
		// Handle any errors that may have occurred.
		catch (SQLException e) {
			e.printStackTrace() 
			// Records the failure with ErrorUtil instead of throwing, so the test run continues.
			// The partner and kiosk getters do not do this.
			ErrorUtil.addVerificationFailure(new Throwable("Database connection is not successful"))
			System.out.print("Database connection is not successful")
		}
		
		return con
}

/**
 * Any argument may be null and is then skipped. One try covers all three, so an exception from one
 * close skips the closes after it.
 */
public static void closeConnection(Connection con,PreparedStatement pst, ResultSet rs)
{
	try {
			if (con!= null)
			{
				con.close()
				System.out.println("Closing the connection after test")
			}
			
			if(pst!=null)
			{
				pst.close()
				System.out.println("Closing the preparedStatement after test")
			}
			
			if(rs!=null)
			{
				rs.close()
				System.out.println("Closing the resultset after test")
			}
		} catch (SQLException e) {e.printStackTrace()	}
}



/**
 * Same pattern as getConnection against the partner database. On failure it prints and returns
 * null.
 */
public static Connection getPartnerDBConnection()
{
	Connection con = null
	
	try {
		// Establish the connection.
		
		con = DriverManager.getConnection(getConnectionPartnerUrl(), userName, password)
		if (con!=null) { 
			System.out.println("Partner DB Connection Successful!")  
		}
	}
	// Handle any errors that may have occurred.
	catch (SQLException e) {
		e.printStackTrace() 
		System.out.print("Database connection is not successful")
	}
	
	return con
}



public static Connection getKioskConnection()
{
	Connection con = null

	try {
		// Establish the connection.

		con = DriverManager.getConnection(getConnectionKioskUrl(), userName, password)
		if (con!=null) {
			System.out.println("KIOSK DB Connection Successful!")
		}
	}
	// Handle any errors that may have occurred.
	catch (SQLException e) {

		// Only a message is printed here; no stack trace is shown and null is returned.
		System.out.print("Database connection is not successful")
	}

	return con
}

	
}
