package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

import static com.pelsavik.app.pom.EditReportPage.EditReportsForm.*

class EditReportPageTest extends SiteTest {

	@Test
	void editFieldsAreShownAndEditSetsArgumentsAndAutomatic() {
		open('editReport.html?name=Loan%20-%20Inquiry%20Log')
		assert EditReportPage.valEditReportsFields(browser, []) instanceof SuccessOutcome
		EditReportPage.editReportFields(browser, [null] * 12 + ['4', 'Yes'])
		assert browser.find(EDIT_NO_OF_ARGUMENTS).getAttribute('value') == '4'
		assert browser.find(EDIT_AUTOMATIC).getAttribute('value') == 'Yes'
		open('viewReport.html')
		assert EditReportPage.valEditReportsFields(browser, []).category == 'FieldValidationFailure'
	}
}
