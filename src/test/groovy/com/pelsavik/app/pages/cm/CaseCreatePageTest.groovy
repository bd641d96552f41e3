package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class CaseCreatePageTest extends SiteTest {

	@Test
	void createdCaseIsFoundByTheCaseSearch() {
		def page = new CaseCreatePage()
		browser.metaClass.delay = { ms -> }
		open('caseCreate.html')
		page.populateData(browser, 'CaseCreatePage', ['TESTUSERSA', '1990-01-01', '1234', '1234', 'JS-77', 'Central'], 'Create')
		assert new CaseCreatePage.CaseSearchForm().submitCaseCreate(browser, []).resultData == []
		open('caseSearch.html')
		page.submit(browser, 'CaseCreatePage', ['TESTUSERSA'], 'Search')
		assert 'JS-77' in browser.getItems("//*[@id='case_search_results']/tbody/tr/td[2]")
	}

	@Test
	void blankValuesLeaveTheirFieldsEmptyOnEveryPass() {
		browser.metaClass.delay = { ms -> }
		open('caseCreate.html')
		new CaseCreatePage().populateData(browser, 'CaseCreatePage', ['Smith', '1980-01-01', ' ', ' ', 'JS-700', 'Central'], 'Create')
		def value = { id -> browser.find("//*[@id='create_episode_form:" + id + "']").getAttribute('value') }
		assert ['last_name', 'date_of_birth', 'ssn', 'confirm_ssn', 'case_id', 'address_area_input'].collect(value) == ['Smith', '1980-01-01', '', '', 'JS-700', 'Central']
	}

	@Test
	void sixEntriesFillTheCaseCreateFormOnce() {
		def waits = []
		browser.metaClass.delay = { ms -> waits << ms }
		open('caseCreate.html')
		new CaseCreatePage().populateData(browser, 'CaseCreatePage', ['Lund', '1985-05-05', '99', '99', 'JS-701', 'North'], 'Create')
		assert waits == [3000]
	}
}
