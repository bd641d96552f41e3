package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class AddMemberCustodiansPageTest extends SiteTest {

	@Test
	void savingAddsTheMemberCustodianToTheList() {
		def page = new AddMemberCustodiansPage()
		open('addMemberCustodians.html')
		AddMemberCustodiansPage.enterMemberCustodianDetails(browser, ['First Trust Custody'])
		assert page.populateData(browser, 'AddMemberCustodiansPage', [null, 'yes', '01/01/2026', null, null, 'yes', '40']) instanceof SuccessOutcome
		assert page.submit(browser, 'AddMemberCustodiansPage', []) instanceof SuccessOutcome
		assert browser.getSpecificRowValue("//*[@id='gridTable']", 'Loans in Custody', '40') == '40'
		assert browser.getItems("//td[text()='40']/../td[2]") == ['First Trust Custody']
	}
}
