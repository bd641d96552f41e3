package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class TrackingpageTest extends SiteTest {

	static value(String id) { browser.find("id('" + id + "')").getAttribute('value') }

	@Test
	void fillsGosiOrNoteBySheetAndCount() {
		open('tracking.html')
		def page = new Trackingpage()
		page.populateData(browser, 'Tracking', ['1234567'], 'TrackingGOSI')
		page.populateData(browser, 'Tracking', ['note1'], 'TrackingNote')
		assert value('iwt_main_section_form:client_gosi') == '1234567'
		assert value('iwt_main_section_form:note_text') == 'note1'
		page.populateData(browser, 'Tracking', ['note2', 'Busy'], 'Tracking')
		assert value('iwt_main_section_form:call_status_input') == 'Busy'
	}

	@Test
	void twoEntriesFillNoteAndStatusOnce() {
		def waits = []
		browser.metaClass.delay = { ms -> waits << ms }
		open('tracking.html')
		new Trackingpage().populateData(browser, 'Tracking', ['note3', 'Busy'], 'Tracking')
		assert waits == [3000]
	}
}
