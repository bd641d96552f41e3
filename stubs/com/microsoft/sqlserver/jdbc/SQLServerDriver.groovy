/*
 * Stand-in for the SQL Server JDBC driver, which can't be had here: it accepts the jdbc:sqlserver
 * URLs that DB_Reader builds, checks the user and password against the stand-in server's accounts
 * (stubs/sqlserver-accounts.properties) and hands on to an in-memory H2 database named after
 * databaseName. On the classpath of the tests and of the start only.
 */
package com.microsoft.sqlserver.jdbc

import java.sql.Connection
import java.sql.Driver
import java.sql.DriverManager
import java.sql.DriverPropertyInfo
import java.sql.SQLException
import java.sql.SQLFeatureNotSupportedException
import java.util.logging.Logger

class SQLServerDriver implements Driver {

	static final String PREFIX = 'jdbc:sqlserver://'
	static final File ACCOUNTS = new File('stubs/sqlserver-accounts.properties')

	static {
		DriverManager.registerDriver(new SQLServerDriver())
	}

	Connection connect(String url, Properties info) {
		if (!acceptsURL(url)) return null
		def accounts = new Properties()
		ACCOUNTS.withInputStream { accounts.load(it) }
		def user = info.getProperty('user')
		if (user == null || accounts.getProperty(user) != info.getProperty('password')) {
			throw new SQLException('Login failed for user ' + user, '28000')
		}
		def database = url.split(';').find { it.startsWith('databaseName=') }?.substring('databaseName='.length())
		if (!database) throw new SQLException('No databaseName in ' + url)
		new org.h2.Driver().connect('jdbc:h2:mem:' + database + ';DB_CLOSE_DELAY=-1', info)
	}

	boolean acceptsURL(String url) {
		url?.startsWith(PREFIX)
	}

	DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		new DriverPropertyInfo[0]
	}

	int getMajorVersion() { 1 }

	int getMinorVersion() { 0 }

	boolean jdbcCompliant() { false }

	Logger getParentLogger() {
		throw new SQLFeatureNotSupportedException()
	}
}
