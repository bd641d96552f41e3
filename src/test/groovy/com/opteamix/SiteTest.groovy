package com.opteamix

import com.opteamix.web.Browser
import com.pelsavik.config.OpteamixProperties
import org.junit.AfterClass
import org.junit.BeforeClass
import standin.StandInSite

/**
 * Base of the page tests: one browser per test class, on the stand-in site served on a free port.
 */
abstract class SiteTest {

	static server
	static Browser browser

	@BeforeClass
	static void startSite() {
		server = StandInSite.start(0)
		browser = new Browser(new OpteamixProperties())
	}

	@AfterClass
	static void stopSite() {
		browser?.quit()
		server?.stop(0)
	}

	static void open(String page) {
		browser.open("http://localhost:" + server.address.port + "/" + page)
	}
}
