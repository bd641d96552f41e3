package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class ViewReportPageTest extends SiteTest {

	@Test
	void editAndCloseButtonsAreShownOnlyOnTheViewPage() {
		open('viewReport.html')
		assert ViewReportPage.valViewReportsFields(browser, []) instanceof SuccessOutcome
		open('manageReports.html')
		assert ViewReportPage.valViewReportsFields(browser, []).category == 'FieldValidationFailure'
	}
}
