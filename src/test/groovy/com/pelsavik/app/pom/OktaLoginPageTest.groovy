package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class OktaLoginPageTest extends SiteTest {

	@Test
	void signInNeedsAUserNameAndLeadsToTheHomePage() {
		def page = new OktaLoginPage()
		def form = OktaLoginPage.OktaLoginform
		open('oktaLogin.html')
		assert page.populateData(browser, 'OktaLoginPage', ['', 'secret']).resultData == ['', 'secret']
		page.submit(browser, 'OktaLoginPage', ['', 'secret'])
		assert browser.getValidationMessages(form.USERNAME) == ['Please fill out this field.']
		page.populateData(browser, 'OktaLoginPage', ['ann', 'secret'])
		page.submit(browser, 'OktaLoginPage', ['ann', 'secret'])
		assert browser.driver.title == 'My Applications'
	}
}
