package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EventIdAddPageTest extends SiteTest {

	@Test
	void savedEventIdIsFoundByTheListFilter() {
		def page = new EventIdAddPage()
		open('eventIdAdd.html')
		def data = ['EV300', 'Lost card', '3', 'ERR1', 'Batch', 'No', 'Yes', 'No', 'Yes']
		page.populateData(browser, 'EventIdAddPage', data)
		assert browser.find(EventIdAddPage.EventIdaddForm.JOBQUEUE).getAttribute('value') == 'Batch'
		page.submit(browser, 'EventIdAddPage', data)
		assert EventIdListpage.filterEventId(browser, ['EV300']) == 'EV300'
		assert EventIdListpage.filterEventId(browser, ['EV999']).class.simpleName != 'String'
	}
}
