package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class ManageReportsPageTest extends SiteTest {

	@Test
	void buttonsAreShownAndTheSearchFindsTheNamedReportUntilCleared() {
		open('manageReports.html')
		assert ManageReportsPage.valManageReportsFields(browser, []) instanceof SuccessOutcome
		assert ManageReportsPage.searchReportName(browser, ['Member', 'Summary']).resultData == [['Member - Summary', 'Member', 'Members by state', 'Active']]
		assert ManageReportsPage.searchClear(browser, []).resultData*.getAt(0) == ['Member - Summary', 'Custodian - Activity', 'Loan - Inquiry Log']
	}
}
