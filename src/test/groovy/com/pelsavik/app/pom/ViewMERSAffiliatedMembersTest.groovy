package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class ViewMERSAffiliatedMembersTest extends SiteTest {

	@Test
	void viewFieldsAreFilledAndChecked() {
		def page = new ViewMERSAffiliatedMembers()
		open('viewMersAffiliatedMember.html?member=Valley%20Credit%20Union')
		page.populateData(browser, 'ViewMERSAffiliatedMembers', ['', '1000009', 'Yes'])
		assert ['mersOrgId', 'fhlbRequired'].collect { browser.find("//*[@id='$it']").getAttribute('value') } == ['1000009', 'Yes']
		assert ViewMERSAffiliatedMembers.valViewMERSAffiliatedMemberFields(browser, []).class.simpleName == 'SuccessOutcome'
	}

	@Test
	void fieldValidationFailsWhenAnAlertBlocksTheCheck() {
		browser.metaClass.delay = { ms -> }
		open('viewMersAffiliatedMember.html?member=Valley%20Credit%20Union')
		browser.driver.executeScript("alert('Session expired')")
		assert ViewMERSAffiliatedMembers.valViewMERSAffiliatedMemberFields(browser, []).class.simpleName == 'FailureOutcome'
	}
}
