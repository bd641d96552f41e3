package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class MERSAffiliatedMembersPageTest extends SiteTest {

	@Test
	void searchListsTheMemberAndClearListsAll() {
		open('mersAffiliatedMembers.html')
		assert MERSAffiliatedMembersPage.valMERSAffiliatedMembersFields(browser, []).class.simpleName == 'SuccessOutcome'
		def found = MERSAffiliatedMembersPage.searchMERSAffiliatedMember(browser, ['Valley Credit Union', '', '', '', '', '1000002'])
		assert found.resultData == [['Valley Credit Union', '1000002', 'No', 'No', 'Waived']]
		assert MERSAffiliatedMembersPage.searchClear(browser, []).resultData*.getAt(0) == ['Sunrise Savings Bank', 'Valley Credit Union']
	}

	@Test
	void fieldValidationFailsWhenAnAlertBlocksTheCheck() {
		open('mersAffiliatedMembers.html')
		browser.driver.executeScript("alert('Session expired')")
		assert MERSAffiliatedMembersPage.valMERSAffiliatedMembersFields(browser, []).class.simpleName == 'FailureOutcome'
	}
}
