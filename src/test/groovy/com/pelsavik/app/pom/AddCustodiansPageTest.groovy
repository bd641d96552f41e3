package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class AddCustodiansPageTest extends SiteTest {

	@Test
	void savingAsksSaveChangesAndCancellingAsksBeforeClose() {
		def page = new AddCustodiansPage()
		open('addCustodians.html')
		assert page.populateData(browser, 'AddCustodiansPage', ['Acme', 'Trust', 'Parent', 'yes']) instanceof SuccessOutcome
		assert browser.find("//*[@id='custodianType']").getAttribute('value') == 'Trust'
		page.submit(browser, 'AddCustodiansPage', [])
		assert AddCustodiansPage.verifyPopupMessage(browser, []) instanceof SuccessOutcome
		assert !(AddCustodiansPage.verifyCancelPopupMessage(browser, []) instanceof SuccessOutcome)
		browser.click("//*[@id='cancelButton']")
		assert AddCustodiansPage.verifyCancelPopupMessage(browser, []) instanceof SuccessOutcome
	}

	@Test
	void addCustodianRatingFillsTheRatingRow() {
		open('addCustodians.html')
		assert AddCustodiansPage.addCustodianRating(browser, ['Fitch', 'AA', '05/05/2026', 'good']) instanceof SuccessOutcome
		assert browser.find("//*[@id='ratingComment0']").getAttribute('value') == 'good'
	}

	@Test
	void addCustodianRatingWithoutDateAndCommentIsAnError() {
		open('addCustodians.html')
		assert AddCustodiansPage.addCustodianRating(browser, ['Fitch', 'AA']).category == 'AddCustodianRatingError'
	}
}
