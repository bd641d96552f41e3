package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class HouseholdpageTest extends SiteTest {

	@Test
	void fillsPeopleAndSubmits() {
		open('household.html')
		def page = new Householdpage()
		assert page.populateData(browser, 'Household', ['4'], 'Household').resultData == ['4']
		assert page.submit(browser, 'Household', ['4'], 'Household').resultData == []
		assert browser.gettext("id('result')") == 'Household of 4 saved'
	}
}
