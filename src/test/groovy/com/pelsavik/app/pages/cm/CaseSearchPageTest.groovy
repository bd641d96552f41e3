package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Before
import org.junit.Test

class CaseSearchPageTest extends SiteTest {

	static final ERRORS = "//span[@class='fieldError']"
	def page = new CaseSearchPage()

	@Before
	void noWaits() {
		browser.metaClass.delay = { ms -> }
	}

	@Test
	void caseSearchShowsTheCase() {
		open('caseSearch.html')
		page.populateData(browser, 'CaseSearchPage', ['CASE-1001'], 'Search')
		page.submit(browser, 'CaseSearchPage', ['CASE-1001'], 'Search')
		assert browser.getItems("//*[@id='case_search_results']/tbody/tr/td[1]") == ['CASE-1001']
	}

	@Test
	void closureWithoutReasonIsRefusedAndWithReasonCloses() {
		open('caseDetails.html')
		page.submit(browser, 'CaseSearchPage', ['x'], 'Reason_Data')
		assert browser.getItems(ERRORS) == ['Please enter the closure reason.']
		CaseSearchPage.CaseSearchForm.populateFieldsClosureCase(browser, ['Employed'])
		assert new CaseSearchPage.CaseSearchForm().submitCaseClosure(browser, []).resultData == []
	}

	@Test
	void phoneOfLettersIsRefusedAndEmailIsListed() {
		open('caseContact.html')
		CaseSearchPage.ContactInfoForm.populateFieldsPhoneListing(browser, ['12x'])
		assert new CaseSearchPage.ContactInfoForm().submitPhone(browser, ['12x']).resultData == ['Please match the requested format.']
		open('caseContact.html')
		CaseSearchPage.ContactInfoForm.populateFieldsEmailListing(browser, ['Work', 'a@b.se', '2024-02-02'])
		page.submit(browser, 'CaseSearchPage', ['Work', 'a@b.se', '2024-02-02'], 'Email_Success')
		assert browser.getItems("//*[@id='contacts']//td").contains('a@b.se, 2024-02-02')
	}
}
