package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class SecurityManagementTest extends SiteTest {

	@Test
	void populatesMaxLoginAttempts() {
		open('securityManagement.html')
		new SecurityManagement().populateData(browser, 'Security', ['5'], 'Security')
		assert browser.find(SecurityManagement.SecurityManagementForm.loginattempts).getAttribute('value') == '5'
	}

	@Test
	void submitsThroughTheCaseSearchSubmit() {
		open('securityManagement.html')
		def page = new SecurityManagement()
		page.populateData(browser, 'Security', ['7'], 'Security')
		page.submit(browser, 'Security', ['MORGANKA'], 'Security')
		assert browser.gettext("id('saved')") == 'Policy saved: 7 login attempts'
	}
}
