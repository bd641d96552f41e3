package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class AddMemberServicerPageTest extends SiteTest {

	@Test
	void addedMemberServicerIsListed() {
		open('addMemberServicer.html')
		assert AddMemberServicerPage.addmemServicer(browser, ['', 'Harbor Mortgage Services', 'yes'])
		browser.click("//*[@id='saveButton']")
		assert ['Sunrise Savings Bank', 'Harbor Mortgage Services', 'Yes'] in browser.vefifyTable("//*[@id='memberServicerTable']").resultData
	}
}
