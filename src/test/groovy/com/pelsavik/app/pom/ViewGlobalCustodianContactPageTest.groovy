package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class ViewGlobalCustodianContactPageTest extends SiteTest {

	@Test
	void theViewPageHasOnlyDisabledFields() {
		open('viewGlobalCustodianContact.html?id=1')
		assert ViewGlobalCustodianContactPage.verifyViewPage(browser, []) instanceof SuccessOutcome
		open('editGlobalCustodianContact.html?id=1')
		assert !(ViewGlobalCustodianContactPage.verifyViewPage(browser, []) instanceof SuccessOutcome)
	}

	@Test
	void withoutTheFieldsTheCheckFails() {
		open('home.html')
		assert ViewGlobalCustodianContactPage.verifyViewPage(browser, []) instanceof FailureOutcome
	}
}
