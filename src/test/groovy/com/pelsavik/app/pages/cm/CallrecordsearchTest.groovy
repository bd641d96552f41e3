package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class CallrecordsearchTest extends SiteTest {

	@Test
	void fillsCallRecordAndSearches() {
		open('complaint.html')
		def page = new Callrecordsearch()
		page.populateData(browser, 'Call', ['Letter', 'RAVID', 'Staff', 'Service', 'Rude', 'Medium', 'desc', 'act'], 'Call')
		page.submit(browser, 'Call', ['DRAVIDSA'], 'Call')
		assert browser.getItems("id('complaints')/tbody/tr[last()]/td") == ['RAVID', 'Service', '']
	}

	@Test
	void eightEntriesFillTheComplaintFormOnce() {
		def waits = []
		browser.metaClass.delay = { ms -> waits << ms }
		open('complaint.html')
		new Callrecordsearch().populateData(browser, 'Call', ['Phone', 'LUND', 'Staff', 'Service', 'Rude', 'High', 'desc', 'act'], 'Call')
		assert waits == [3000]
	}
}
