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
}
