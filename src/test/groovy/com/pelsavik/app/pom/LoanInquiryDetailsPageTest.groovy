package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class LoanInquiryDetailsPageTest extends SiteTest {

	static final JOBS = 'valLoanInquiryDetailsTabs verifyDocInfo verifyDocInfoARMInfo verifyPropInfoFields verifyPropInfoModFields ' +
			'verifyGenInfoGenFields verifyGenInfoBCIFields verifyGenInfoMCUFields verifyGenInfoStatusFields'

	@Test
	void everySectionOfALoanIsShown() {
		open('loanInquiryDetails.html?loan=L1001')
		assert JOBS.split(' ').findAll { !(LoanInquiryDetailsPage."$it"(browser, []) instanceof SuccessOutcome) } == []
	}

	@Test
	void anUnknownLoanShowsTheTabsButNoFields() {
		open('loanInquiryDetails.html?loan=X9')
		assert LoanInquiryDetailsPage.valLoanInquiryDetailsTabs(browser, []) instanceof SuccessOutcome
		assert !(LoanInquiryDetailsPage.verifyDocInfo(browser, []) instanceof SuccessOutcome)
		assert !(LoanInquiryDetailsPage.verifyGenInfoStatusFields(browser, []) instanceof SuccessOutcome)
	}
}
