package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class CreateJBAppTest extends SiteTest {

	@Test
	void fillsNamesAndSubmits() {
		open('createJBApp.html')
		def page = new CreateJBApp()
		page.populateData(browser, 'JB', ['Ann', 'Lee', 'Bob', 'Lee'], 'JB')
		assert page.submit(browser, 'JB', [], 'JB').resultData == []
		assert browser.gettext("id('result')") == 'Application for Ann Lee, Bob Lee'
	}
}
