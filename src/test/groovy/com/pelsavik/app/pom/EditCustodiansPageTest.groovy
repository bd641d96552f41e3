package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class EditCustodiansPageTest extends SiteTest {

	@Test
	void savingAsksSaveChangesAndCancellingAsksBeforeClose() {
		def page = new EditCustodiansPage()
		open('editCustodians.html?id=1')
		assert page.populateData(browser, 'EditCustodiansPage', ['Trust', 'Other Parent', 'yes']) instanceof SuccessOutcome
		assert browser.find("//*[@id='parentCompany']").getAttribute('value') == 'Other Parent'
		assert page.submit(browser, 'EditCustodiansPage', []) instanceof SuccessOutcome
		assert EditCustodiansPage.verifyPopupMessage(browser, []) instanceof SuccessOutcome
		assert !(EditCustodiansPage.verifyCancelPopupMessage(browser, []) instanceof SuccessOutcome)
		browser.click("//*[@id='cancelButton']")
		assert EditCustodiansPage.verifyCancelPopupMessage(browser, []) instanceof SuccessOutcome
	}

	@Test
	void withoutTheFormSavingAndThePopupChecksFail() {
		open('home.html')
		assert new EditCustodiansPage().submit(browser, 'EditCustodiansPage', []) instanceof FailureOutcome
		assert EditCustodiansPage.verifyPopupMessage(browser, []) instanceof FailureOutcome
		assert EditCustodiansPage.verifyCancelPopupMessage(browser, []) instanceof FailureOutcome
	}
}
