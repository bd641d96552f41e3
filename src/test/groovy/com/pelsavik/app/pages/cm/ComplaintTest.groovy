package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class ComplaintTest extends SiteTest {

	static value(String id) { browser.find("id('" + id + "')").getAttribute('value') }

	@Test
	void createsComplaintWithReasonAndStatusThenSearches() {
		open('complaint.html')
		def page = new Complaint()
		page.populateData(browser, 'Complaint', ['Phone', 'note', 'acted', 'Participant', 'Payment', 'High', 'DOE'], 'Complaint')
		page.populateData(browser, 'Complaint', ['Delay'], 'Complaint')
		page.populateData(browser, 'Complaint', ['acted2', 'Pending'], 'Complaint')
		assert value('selected_complaint_form:complaintReason') == 'Delay'
		page.submit(browser, 'Complaint', ['DRAVIDSA'], 'Complaint')
		assert browser.getItems("id('complaints')/tbody/tr[last()]/td") == ['DOE', 'Payment', 'Pending']
	}
}
