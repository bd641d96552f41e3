package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EventAddPageTest extends SiteTest {

	@Test
	void filledEventIsSavedAndEmptyNotifyIsReported() {
		def page = new EventAddPage()
		open('eventAdd.html')
		page.populateData(browser, 'EventAddPage', ['EV300', 'Yes'])
		page.submit(browser, 'EventAddPage', ['EV300', 'Yes'])
		assert browser.gettext("//*[@id='message']") == 'Event EV300 saved'
		open('eventAdd.html')
		page.populateData(browser, 'EventAddPage', ['EV301'])
		page.submit(browser, 'EventAddPage', ['EV301'])
		assert browser.gettext("//*[@id='message']") == ''
	}
}
