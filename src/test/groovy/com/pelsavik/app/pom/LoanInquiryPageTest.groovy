package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Before
import org.junit.Test

class LoanInquiryPageTest extends SiteTest {

	@Before
	void shortDelays() {
		// each search waits 12 s for the real grid; the stand-in answers at once
		browser.metaClass.delay = { ms -> Thread.sleep(Math.min(ms as long, 300)) }
		open('loanInquiry.html')
	}

	static ids(outcome) {
		outcome.resultData.collect { it[0] }
	}

	@Test
	void fieldsAreShown() {
		assert LoanInquiryPage.valLoanInquiryFields(browser, []) instanceof SuccessOutcome
	}

	@Test
	void memberSearchListsPledgedLoansAndAllLoansSearchOnTheSamePageListsEvery() {
		assert ids(LoanInquiryPage.searchLoanInquiryMember(browser, ['hometown'])) == ['L2001']
		assert ids(LoanInquiryPage.searchAllLoanForMember(browser, ['federal'])) == ['L1001', 'L1002']
	}

	@Test
	void loanNumberAndLoanIdSearchesUseTheirOperators() {
		assert ids(LoanInquiryPage.searchByLoanNumberForMember(browser, ['federal', '', '', '=', '%', '', '', '', '000'])) == ['L1001']
		open('loanInquiry.html')
		assert ids(LoanInquiryPage.searchByLoanIDForMember(browser, ['hometown', '', '', '=', '=', 'L2001'])) == ['L2001']
	}

	@Test
	void verifyDocInfoFindsAPledgedLoanOnly() {
		assert ids(LoanInquiryPage.verifyDocInfo(browser, ['federal', '', '', '%', '=', '', '', '1001'])) == ['L1001']
		open('loanInquiry.html')
		assert !(LoanInquiryPage.verifyDocInfo(browser, ['federal', '', '', '=', '=', 'L1002']) instanceof SuccessOutcome)
	}
}
