package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class AddMERSAffiliatedMembersPageTest extends SiteTest {

	@Test
	void filledMemberIsListedAfterSave() {
		open('addMersAffiliatedMember.html')
		assert AddMERSAffiliatedMembersPage.valAddMERSAffiliatedMemberFields(browser, []).class.simpleName == 'SuccessOutcome'
		def data = ['Coast Bank', '1000003', 'No', 'Yes', 'Waived']
		new AddMERSAffiliatedMembersPage().populateData(browser, 'AddMERSAffiliatedMembersPage', data)
		browser.click(AddMERSAffiliatedMembersPage.AddMERSAffiliatedMemberForm.MERS_ADD_SAVE_BUTTON)
		browser.click("//*[@id='searchItem_chosen']/a/div/b")
		browser.enterData("//*[@id='searchItem_searchText']", 'Select')
		browser.click("//*[@id='searchSubmit']")
		assert data in browser.vefifyTable("//*[@id='grid-table']").resultData
	}
}
