package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class StaffSearchTest extends SiteTest {

	static value(String id) { browser.find("id('" + id + "')").getAttribute('value') }

	@Test
	void fillsComplaintBySizeAndSubmitsForDoeja() {
		open('complaint.html')
		def page = new StaffSearch()
		page.populateData(browser, 'Staff', ['Email', 'desc', 'act', 'Employer', 'Benefit', 'Low', 'DOEJ'], 'Staff')
		page.populateData(browser, 'Staff', ['Late'], 'Staff')
		page.populateData(browser, 'Staff', ['act2', 'Closed'], 'Staff')
		assert value('selected_complaint_form:complaintReason') == 'Late'
		page.submit(browser, 'Staff', ['DOEJA'], 'Staff')
		assert browser.getItems("id('complaints')/tbody/tr[last()]/td") == ['DOEJ', 'Benefit', 'Closed']
	}

	@Test
	void sevenOrTwoEntriesFillTheirFieldsOnce() {
		def waits = []
		browser.metaClass.delay = { ms -> waits << ms }
		open('complaint.html')
		def page = new StaffSearch()
		page.populateData(browser, 'Staff', ['Phone', 'desc', 'act', 'Staff', 'Service', 'High', 'LUND'], 'Staff')
		page.populateData(browser, 'Staff', ['act2', 'Open'], 'Staff')
		assert waits == [3000, 3000]
	}
}
