package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class GlobalCustodiansPageTest extends SiteTest {

	static final YES = "//*[@id='confirm_yes']/span"
	static final NAMES = "//*[@id='gridTable']/tbody/tr/td[1]"

	@Test
	void anAddedCustodianIsInTheListWithTheAddedMessage() {
		open('addCustodians.html')
		new AddCustodiansPage().populateData(browser, 'AddCustodiansPage', ['Acme Trust', 'Trust'])
		browser.click("//*[@id='saveButton']")
		browser.click(YES)
		assert GlobalCustodiansPage.verifySuccessMessage(browser, []) instanceof SuccessOutcome
		assert GlobalCustodiansPage.verifyAddedCustodianInList(browser, ['Acme Trust']) == 'Acme Trust'
		assert !(GlobalCustodiansPage.verifyAddedCustodianInList(browser, ['Acme Bank']) instanceof String)
	}

	@Test
	void aSelectedCustodianEditedShowsTheUpdateMessage() {
		open('globalCustodians.html')
		GlobalCustodiansPage.selectCustodian(browser, ['First Trust'])
		assert browser.getItems(NAMES) == ['First Trust Custody']
		assert !(GlobalCustodiansPage.verifyUpdateSuccessMessage(browser, []) instanceof SuccessOutcome)
		browser.click("//*[@id='editImage0']")
		new EditCustodiansPage().populateData(browser, 'EditCustodiansPage', ['Bank', 'New Parent'])
		browser.click("//*[@id='saveButton']")
		browser.click(YES)
		assert GlobalCustodiansPage.verifyUpdateSuccessMessage(browser, []) instanceof SuccessOutcome
		assert browser.getSpecificRowValue("//*[@id='gridTable']", 'Parent Company', 'New Parent') == 'New Parent'
	}

	@Test
	void deletingAsksByNameAndYesDeletes() {
		open('globalCustodians.html')
		assert GlobalCustodiansPage.deleteCustodian(browser, ['Harbor Bank']) instanceof SuccessOutcome
		assert !(GlobalCustodiansPage.verifyDeleteCustodianSuccessMessage(browser, []) instanceof SuccessOutcome)
		browser.click(YES)
		assert GlobalCustodiansPage.verifyDeleteCustodianSuccessMessage(browser, []) instanceof SuccessOutcome
		assert !('Harbor Bank' in browser.getItems(NAMES))
	}

	@Test
	void deletingANameInsideAnEarlierOneDeletesItsOwnRow() {
		['Pier Trust Co', 'Pier Trust'].each { name ->
			open('addCustodians.html')
			new AddCustodiansPage().populateData(browser, 'AddCustodiansPage', [name, 'Trust'])
			browser.click("//*[@id='saveButton']")
			browser.click(YES)
		}
		assert GlobalCustodiansPage.deleteCustodian(browser, ['Pier Trust']) instanceof SuccessOutcome
		browser.click(YES)
		assert browser.getItems(NAMES).findAll { it.startsWith('Pier') } == ['Pier Trust Co']
	}
}
