package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

import static com.pelsavik.app.pom.CyclesetupAddPage.CyclesetupForm.*

class CyclesetupAddPageTest extends SiteTest {

	static value(locator) {
		browser.find(locator).getAttribute('value')
	}

	@Test
	void verifycycleListShowsTheCyclesOfTheSearchedEvent() {
		open('cyclesetupAdd.html')
		assert CyclesetupAddPage.verifycycleList(browser, ['ev2']) instanceof SuccessOutcome
		assert browser.gettext("//*[@id='chosenEvent']") == 'EV200'
		assert value(EDITCYCLEDAY) == 'Month' && value(EDITCYCLETIME) == '22:30'
	}

	@Test
	void selectedEventsFirstCycleIsEdited() {
		open('cyclesetupAdd.html')
		assert CyclesetupAddPage.selectEvent(browser, ['EV100']) instanceof SuccessOutcome
		assert CyclesetupAddPage.editCycelsetup(browser, ['RPT03', 'Month', 'December', '06:45', 'No']) instanceof SuccessOutcome
		assert [EDITCYCLEREPORTID, EDITCYCLEDAY, EDITCYCLEMONTH, EDITCYCLETIME, EDITCYCLENOTIFY].collect { value(it) } == ['RPT03', 'Month', 'December', '06:45', 'No']
	}

	@Test
	void monthIsEnabledOnlyForAMonthlyCycleAndTheNewCycleIsSaved() {
		def page = new CyclesetupAddPage()
		open('cyclesetupAdd.html')
		CyclesetupAddPage.selectEvent(browser, ['EV200'])
		assert CyclesetupAddPage.validateMonthDisabled(browser, []) instanceof SuccessOutcome
		assert CyclesetupAddPage.validateMonthEnabled(browser, []) instanceof SuccessOutcome
		assert CyclesetupAddPage.validateMonthDisabled(browser, []) instanceof FailureOutcome
		page.populateData(browser, 'CyclesetupAddPage', ['Month', 'January', '', 'RPT01', 'No'])
		page.submit(browser, 'CyclesetupAddPage', [])
		assert browser.getValidationMessages(TIME) == ['Please fill out this field.']
		page.populateData(browser, 'CyclesetupAddPage', ['Month', 'January', '07:00', 'RPT01', 'No'])
		assert page.submit(browser, 'CyclesetupAddPage', []) instanceof SuccessOutcome
		assert value("//*[@id='cycleMonth1']") == 'January' && !browser.checkDisplayed(SAVE)
	}
}
