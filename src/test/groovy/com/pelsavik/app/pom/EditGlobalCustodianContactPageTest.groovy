package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class EditGlobalCustodianContactPageTest extends SiteTest {

	@Test
	void savingAnEditAsksToConfirmAndYesSavesIt() {
		def page = new EditGlobalCustodianContactPage()
		open('editGlobalCustodianContact.html?id=1')
		assert page.populateData(browser, 'EditGlobalCustodianContactPage', ['Dana', 'Cruz']) instanceof SuccessOutcome
		assert page.submit(browser, 'EditGlobalCustodianContactPage', []) instanceof SuccessOutcome
		assert EditGlobalCustodianContactPage.verifyConfirmSavePopup(browser, []) instanceof SuccessOutcome
		browser.click("//*[@id='confirm_yes']")
		assert browser.getSpecificRowValue("//*[@id='gridTable']", 'Last Name', 'Cruz') == 'Cruz'
	}
}
