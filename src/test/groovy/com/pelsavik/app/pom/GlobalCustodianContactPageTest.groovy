package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class GlobalCustodianContactPageTest extends SiteTest {

	static final YES = "//*[@id='confirm_yes']/span"
	static final FIRST_NAMES = "//*[@id='gridTable']/tbody/tr/td[2]"

	@Test
	void aContactAddedAfterSelectingACustodianIsItsContact() {
		open('globalCustodianContact.html')
		GlobalCustodianContactPage.selectCustodianToAddMembers(browser, ['First Trust'])
		assert browser.getItems(FIRST_NAMES) == ['Omar']
		open('addGlobalCustodianContact.html')
		browser.enterData("//*[@id='contactFirstName']", 'Ana')
		browser.click("//*[@id='saveButton']")
		browser.click(YES)
		assert GlobalCustodianContactPage.verifyCustodianUpdateSuccessMsg(browser, []) instanceof SuccessOutcome
		assert browser.getSpecificRowValue("//*[@id='gridTable']", 'First Name', 'Ana') == 'Ana'
		assert browser.getItems("//td[text()='Ana']/../td[1]") == ['First Trust Custody']
	}

	@Test
	void aSelectedContactOpensToEditAndToView() {
		open('globalCustodianContact.html')
		GlobalCustodianContactPage.selectCustodianContact(browser, ['Haddad'])
		assert browser.getItems(FIRST_NAMES) == ['Omar']
		GlobalCustodianContactPage.selectCustodianContactToEdit(browser, ['Omar'])
		assert browser.find("//*[@id='contactLastName']").getAttribute('value') == 'Haddad'
		assert browser.checkkEnabled("//*[@id='contactLastName']")
		open('globalCustodianContact.html')
		GlobalCustodianContactPage.selectCustodianContactToView(browser, ['Omar'])
		assert browser.find("//*[@id='contactLastName']").getAttribute('value') == 'Haddad'
		assert !browser.checkkEnabled("//*[@id='contactLastName']")
	}

	@Test
	void deletingAsksAndYesDeletes() {
		open('globalCustodianContact.html')
		assert GlobalCustodianContactPage.deleteCustodianContact(browser, ['Dana']) instanceof SuccessOutcome
		assert !(GlobalCustodianContactPage.verifyCustodianContactDeleteSuccessMsg(browser, []) instanceof SuccessOutcome)
		browser.click(YES)
		assert GlobalCustodianContactPage.verifyCustodianContactDeleteSuccessMsg(browser, []) instanceof SuccessOutcome
		assert !('Dana' in browser.getItems(FIRST_NAMES))
	}

	@Test
	void aMissingSearchBoxOrRowFails() {
		open('home.html')
		assert GlobalCustodianContactPage.selectCustodianContact(browser, ['Haddad']) instanceof FailureOutcome
		open('globalCustodianContact.html')
		assert GlobalCustodianContactPage.selectCustodianContactToEdit(browser, ['Nobody']) instanceof FailureOutcome
		assert GlobalCustodianContactPage.selectCustodianContactToView(browser, ['Nobody']) instanceof FailureOutcome
	}

	@Test
	void deletingANameInsideAnEarlierOneDeletesItsOwnRow() {
		['Rosalind', 'Rosa'].each { name ->
			open('addGlobalCustodianContact.html')
			browser.enterData("//*[@id='contactFirstName']", name)
			browser.click("//*[@id='saveButton']")
			browser.click(YES)
		}
		assert GlobalCustodianContactPage.deleteCustodianContact(browser, ['Rosa']) instanceof SuccessOutcome
		browser.click(YES)
		assert browser.getItems(FIRST_NAMES).findAll { it.startsWith('Ros') } == ['Rosalind']
	}
}
