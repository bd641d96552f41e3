package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class AddGlobalServicerPageTest extends SiteTest {

	@Test
	void enteredServicerIsSavedUnderANewIdAndListed() {
		open('addGlobalServicer.html')
		AddGlobalServicerPage.enterServicerdetails(browser, ['Acme Servicing', 'Bank', '', '01/02/2026', 'Fitch', 'AA',
				'01/03/2026', 'Fitch', 'Special', 'A1', '01/04/2026', 'good'])
		assert AddGlobalServicerPage.getservicerID(browser, []) == 'SV103'
		open('globalServicer.html')
		assert GlobalServicerPage.selectServicer(browser, ['Acme Servicing']) == 'Acme Servicing'
	}
}
