package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class SAPBusinessObjectsTest extends SiteTest {

	@Test
	void logonFieldsAreShownAndLogonUsesTheChosenAuthentication() {
		open('sapBO.html')
		assert SAPBusinessObjects.valSAPBOFields(browser, []) instanceof SuccessOutcome
		SAPBusinessObjects.valSAPBOLogin(browser, ['bob', 'pw', 'LDAP'])
		assert browser.gettext("//*[@id='logonMessage']") == 'Logged on as bob (LDAP)'
		assert SAPBusinessObjects.valSAPBOLogin(browser, ['bob', 'pw', 'Kerberos']).message == 'Expected fields does not appear'
	}
}
