package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class MemberCustodiansListPageTest extends SiteTest {

	static final MEMBERS = "//*[@id='gridTable']/tbody/tr/td[1]"

	@Test
	void searchingAMemberShowsItsCustodians() {
		def page = new MemberCustodiansListPage()
		open('memberCustodians.html')
		MemberCustodiansListPage.selectMemberCustodians(browser, ['Lakeside'])
		assert browser.getItems(MEMBERS) == []
		assert page.populateData(browser, 'MemberCustodiansListPage', ['Northwind'], '') instanceof SuccessOutcome
		assert page.submit(browser, 'MemberCustodiansListPage', [], '') instanceof SuccessOutcome
		assert browser.getItems(MEMBERS) == ['Northwind Credit Union']
	}

	@Test
	void aCustodianSelectedToEditOpensIt() {
		open('memberCustodians.html')
		MemberCustodiansListPage.selectCustodianToEdit(browser, ['Harbor'])
		assert browser.find("//*[@id='numLoansInCustody']").getAttribute('value') == '120'
	}

	@Test
	void deletingAsksAndYesDeletes() {
		open('memberCustodians.html')
		MemberCustodiansListPage.deleteMemberCustodian(browser, ['Harbor Bank'])
		assert browser.gettext("//*[@id='messageID']") == 'Delete Member Custodian : Harbor Bank?'
		browser.click("//*[@id='confirm_yes']")
		assert browser.getItems(MEMBERS) == []
	}
}
