package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class CmvFieldValidationPageTest extends SiteTest {

	@Test
	void fieldsAreDisabledOnTheViewPageAndNotOnTheEditPage() {
		['cmvParameters.html': true, 'editCmvParameters.html': false].each { page, disabled ->
			open(page)
			['GP', 'MVA', 'MA'].each { tab ->
				assert (CmvFieldValidationPage."cmvfielddisbaled$tab"(browser, []) instanceof SuccessOutcome) == disabled
			}
		}
	}

	@Test
	void oneDisabledFieldAmongEnabledOnesFailsEachTab() {
		open('editCmvParameters.html')
		browser.driver.executeScript("['cqrLower', 'vendorModelThreshhold', 'largePortfolioThreshold'].forEach(function (id) { document.getElementById(id).disabled = true })")
		assert ['GP', 'MVA', 'MA'].findAll { !(CmvFieldValidationPage."cmvfielddisbaled$it"(browser, []) instanceof FailureOutcome) } == []
	}

	@Test
	void aPageWithoutTheFieldsFailsTheGPAndMVATabs() {
		open('login.html')
		assert CmvFieldValidationPage.cmvfielddisbaledGP(browser, []).category == 'FieldValidationError'
		assert CmvFieldValidationPage.cmvfielddisbaledMVA(browser, []).category == 'FieldValidationError'
	}
}
