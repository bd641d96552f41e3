package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class EditMemberCustodiansPageTest extends SiteTest {

	@Test
	void savingAnEditChangesTheListRow() {
		def page = new EditMemberCustodiansPage()
		open('editMemberCustodians.html?id=1')
		EditMemberCustodiansPage.enterMemberCustodianDetails(browser, ['First Trust Custody'])
		assert page.populateData(browser, 'EditMemberCustodiansPage', ['yes', '01/01/2026', null, null, 'no', '75']) instanceof SuccessOutcome
		assert page.submit(browser, 'EditMemberCustodiansPage', []) instanceof SuccessOutcome
		assert browser.getSpecificRowValue("//*[@id='gridTable']", 'Loans in Custody', '75') == '75'
		assert browser.getItems("//td[text()='75']/../td").take(3) == ['Northwind Credit Union', 'First Trust Custody', 'false']
	}

	@Test
	void anAbsentCustodianFailsToBeSelected() {
		open('editMemberCustodians.html?id=1')
		assert EditMemberCustodiansPage.enterMemberCustodianDetails(browser, ['Nobody Trust']) instanceof FailureOutcome
	}
}
