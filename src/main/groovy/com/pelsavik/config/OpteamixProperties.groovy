/*
 * Reads a key/value configuration file and exposes its entries through key-name constants. The
 * constructor loads configuration/Application_config.properties into the instance's
 * Properties object and asserts that at least one entry was read. getProperty then returns the
 * trimmed value for a key. Callers such as DB_Reader pass these constants in as the lookup keys.
 */
package com.pelsavik.config

import java.io.FileInputStream
import java.io.IOException

class OpteamixProperties {



	// Loads the Application_config.properties file and checks that it is not empty
public OpteamixProperties()
	{
			// An IOException, such as a missing file, is rethrown as an unchecked
			// RuntimeException, so callers need not declare it.
			try {
				new FileInputStream(PROPERTY_FILENAME).withStream(opteamix_properties.&load)
			} catch (IOException e) {
				throw new RuntimeException(e)
			}
			
			
			// A file that loads but holds no entries fails this assert, when Groovy assertions are
			// active.
			assert ! opteamix_properties.isEmpty()
	}
	
	/**
	 * Returns null for an absent key; otherwise the value with surrounding whitespace removed, so
	 * "  firefox " becomes "firefox".
	 */
	public String getProperty(String key) {
		String property = opteamix_properties.getProperty(key)
		return property != null ? property.trim() : property
	}

	// location
	public static final String PROPERTY_FILENAME = "configuration/Application_config.properties"
	/**
	 * Each instance owns its own Properties, so entries are only available on the instance whose
	 * constructor loaded them.
	 */
	private Properties opteamix_properties = new Properties()

	/**
	 * The static constants below hold the key names to look up in the properties file, not the
	 * values themselves.
	 */
	public static final String test_site_url = "test_site_url"


	public static final String browser = "browser"
	public static final String MOZILLA_PATH = "MOZILLA_PATH"
	public static final String BROWSER_PATH = "BROWSER_PATH"


	public static final String USERNAME="default_user"
	public static final String PASSWORD="default_password"
	public static final String XLS_DATA ="XLS_DATA"

	public static  final String LOGIN_USERS = "LOGIN_USERS"


	//********Customer pages*******//

	public static  final String CUSTOMER_REGISTRATION_DATA ="CUSTOMER_REGISTRATION_DATA"
	public static  final String CUSTOMER_SEARCH_DATA ="CUSTOMER_SEARCH_DATA"
	
	
	//********User pages*******//
	public static  final String USER_MANAGMENT_DATA ="USER_MANAGMENT_DATA"
	
	//********Bill Payment*******//
	public static final String BILLPAYMENT_DATA ="BILLPAYMENT_DATA"
	
	//********Prepaid*******//
	public static final String PREPAID_DATA ="PREPAID_DATA"
	
	//********Location*******//
	public static final String LOCATION_DATA ="LOCATION_DATA"
	
	//********CHANGE PASSWORD*******//
	
	public static final String CHANGE_PASSWORD ="CHANGE_PASSWORD"
	
	//********SEND MONEY*******//
	public static final String SENDMONEY_DATA ="SENDMONEY_DATA"
	
	//********PROCESS CHECK*******//
	public static final String PROCESSCHECK_DATA ="PROCESSCHECK_DATA"
	
	//********PROCESS VALUES*******//
	public static final String MINIMUM ="MINIMUM"
	
	/**
	 * MAXIMUM is a key, as is MINIMUM above.
	 */
	public static final String MAXIMUM ="MAXIMUM"
	
	//********Read value from YUBIKEY*******//
	
	public static final String READ_YUBIKEY ="READ_YUBIKEY"
	
	
	
	
	
	

	//  Database Connection
	
	public final String CONNECTION_URL="CONNECTION_URL"
	public final String SERVER_NAME="SERVER_NAME"
	public final String PORT_NUMBER="PORT_NUMBER"
	public final String DATABASE_USERNAME="DATABASE_USERNAME"
	public final String DATABASE_PASSWORD="DATABASE_PASSWORD"
	/**
	 * These non-static fields are read through an instance; DB_Reader passes their values to
	 * getProperty as keys.
	 */
	public final String CXE_CUSTOMER_DATABASE_NAME="CXE_CUSTOMER_DATABASE_NAME"
	public final String CXN_FUNDS_DATABASE_NAME="CXN_FUNDS_DATABASE_NAME"
	public final String PARTNER_DATABASE_NAME="PARTNER_DATABASE_NAME"
	public final String KIOSK_DATABASE_NAME="KIOSK_DATABASE_NAME"
	
	
}
