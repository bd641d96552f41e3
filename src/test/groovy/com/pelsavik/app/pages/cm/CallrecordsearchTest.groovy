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
}
