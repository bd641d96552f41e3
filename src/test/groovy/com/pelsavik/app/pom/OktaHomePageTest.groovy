package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class OktaHomePageTest extends SiteTest {

	@Test
	void appButtonOpensAndClosesItsTabAndSwitchTabMovesToANewOne() {
		open('oktaHome.html')
		assert OktaHomePage.clickAppButton(browser, ['Nothing']) == null
		OktaHomePage.clickAppButton(browser, [' sap businessobjects '])
		assert browser.driver.windowHandles.size() == 1
		browser.click(OktaHomePage.OktaHomeForm.APP_BUTTON.replace('num', '2'))
		OktaHomePage.switchTab(browser, [])
		assert browser.driver.title == 'BI Launch Pad'
	}
}
