package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.BeforeClass
import org.junit.Test

import static com.pelsavik.app.pom.AddEventPage.AddEventForm.*

class AddEventPageTest extends SiteTest {

	/**
	 * The stand-in answers at once, so the page's fixed waits (8 s a search) are skipped here.
	 */
	@BeforeClass
	static void noWaits() {
		browser.metaClass.delay = { ms -> }
	}

	static value(locator) {
		browser.find(locator).getAttribute('value')
	}

	static chosen() {
		browser.gettext("//*[@id='chosenEvent']")
	}

	@Test
	void scheduledReportIsFilledSavedAndFound() {
		def page = new AddEventPage()
		open('addEvent.html')
		assert AddEventPage.selectAddEvent(browser, ['report']) == null && chosen() == 'Report'
		assert AddEventPage.checkReport(browser, []) == null
		page.populateData(browser, 'AddEventPage', ['M100', 'RPT01', 'Yes', ''])
		page.submit(browser, 'AddEventPage', [])
		assert browser.getValidationMessages(EVENTADDDATE) == ['Please fill out this field.']
		page.populateData(browser, 'AddEventPage', ['M100', 'RPT01', 'Yes', '2027-02-01'])
		assert page.submit(browser, 'AddEventPage', []) instanceof SuccessOutcome
		assert AddEventPage.verifySavemessage(browser, []) instanceof SuccessOutcome
		browser.click("//*[@id='popupYes']")
		assert AddEventPage.verifyEvent(browser, ['Report']).resultData*.getAt(1) == ['M300', 'M100']
	}

	@Test
	void groupEventIsFilledThenCancelAndDeleteAskFirst() {
		open('addEvent.html')
		assert AddEventPage.checkGroup(browser, []) == null
		AddEventPage.addgroupEvent(browser, ['M200', 'G02', 'No', '2027-04-04'])
		assert [MEMBERID, GROUPID, EVENTNFY, EVENTADDDATE].collect { value(it) } == ['M200', 'G02', 'No', '2027-04-04']
		browser.click("//*[@id='cancelIcon']")
		assert AddEventPage.verifyCancelmessage(browser, []) instanceof SuccessOutcome
		browser.click("//*[@id='popupNo']")
		browser.click("//button[@class='delete']")
		assert AddEventPage.verifyDeletemessage(browser, []) instanceof SuccessOutcome
	}

	@Test
	void lbcEventIsFilled() {
		open('addEvent.html')
		AddEventPage.selectAddEvent(browser, ['All - Loan Bor Cap'])
		browser.click(ADD)
		AddEventPage.addLbcSbcEvent(browser, ['M300', 'Yes', '2027-05-05'])
		assert [MEMBERID, EVENTNFY, EVENTADDDATE].collect { value(it) } == ['M300', 'Yes', '2027-05-05']
	}

	@Test
	void firstRowsReportAndDateAreEdited() {
		open('addEvent.html')
		AddEventPage.selectAddEvent(browser, ['Group'])
		AddEventPage.editEvent(browser, ['Group', 'RPT02', '', '2027-03-03'])
		assert [EREPORTID, EVENTDATE].collect { value(it) } == ['RPT02', '2027-03-03']
	}

	@Test
	void checksFailOnAPageWithoutPopupOrSearch() {
		open('viewEvent.html')
		assert AddEventPage.verifySavemessage(browser, []) instanceof FailureOutcome
		assert AddEventPage.verifyEvent(browser, ['Report']) instanceof FailureOutcome
		assert AddEventPage.validateEventFields(browser, []) instanceof FailureOutcome
	}

	@Test
	void eachKindOfEventEnablesItsFields() {
		open('addEvent.html')
		assert AddEventPage.validateEventFields(browser, []) == null && chosen() == 'PE - Update All LT Reason Code'
		assert AddEventPage.validateTransMembField(browser, []) == null && chosen() == 'PE - Update LM CBSA/HPI Values'
		assert AddEventPage.validateMembTransField(browser, []) == null && chosen() == 'PE - Loan Translate Repricing'
		assert AddEventPage.validatemgrpFields(browser, []) == null && chosen() == 'PE - Update LT Reason Codes'
		assert AddEventPage.validaterpmgFields(browser, []) == null && chosen() == 'PE - Update Loan Master'
	}
}
