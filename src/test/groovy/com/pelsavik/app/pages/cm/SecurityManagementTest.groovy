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
}
