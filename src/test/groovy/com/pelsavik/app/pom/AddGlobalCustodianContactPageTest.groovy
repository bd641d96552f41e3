package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class AddGlobalCustodianContactPageTest extends SiteTest {

	@Test
	void savingAContactAsksToConfirm() {
		def page = new AddGlobalCustodianContactPage()
		open('addGlobalCustodianContact.html')
		assert page.populateData(browser, 'AddGlobalCustodianContactPage', ['Ana', 'Lee', 'Clerk', '1 Main St', 'Oakland']) instanceof SuccessOutcome
		assert browser.find("//*[@id='custodianCity']").getAttribute('value') == 'Oakland'
		assert !(AddGlobalCustodianContactPage.verifyConfirmSavePopup(browser, []) instanceof SuccessOutcome)
		assert page.submit(browser, 'AddGlobalCustodianContactPage', []) instanceof SuccessOutcome
		assert AddGlobalCustodianContactPage.verifyConfirmSavePopup(browser, []) instanceof SuccessOutcome
	}

	@Test
	void withoutTheSaveButtonSavingFails() {
		open('home.html')
		assert new AddGlobalCustodianContactPage().submit(browser, 'AddGlobalCustodianContactPage', []) instanceof FailureOutcome
	}
}
