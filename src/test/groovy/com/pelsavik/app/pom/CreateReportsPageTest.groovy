package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

import static com.pelsavik.app.pom.CreateReportsPage.CreateReportsForm.*

class CreateReportsPageTest extends SiteTest {

	@Test
	void fieldsAreShownOnlyOnTheCreatePage() {
		open('createReports.html')
		assert CreateReportsPage.valCreateReportsFields(browser, []) instanceof SuccessOutcome
		open('viewReport.html')
		assert CreateReportsPage.valCreateReportsFields(browser, []).category == 'FieldValidationFailure'
	}

	@Test
	void populateDataFillsTheFormWhoseBOFieldsAreThenShown() {
		def data = ['Custodian - Daily', 'R9', 'CUID9', '2', 'Yes', 'yes', 'no', 'yes', 'yes', 'no', 'yes', 'Custodian']
		open('createReports.html')
		assert new CreateReportsPage().populateData(browser, 'CreateReportsPage', data).resultData == data
		assert browser.find(ADD_MODULE_S).getAttribute('value') == 'Custodian'
		assert browser.checkRadioButtonSelected(ADD_VIEW_LIVE) && !browser.checkRadioButtonSelected(ADD_VIEW_LATEST)
		def printed = new ByteArrayOutputStream(), out = System.out
		System.setOut(new PrintStream(printed, true))
		try {
			CreateReportsPage.valBOFields(browser, [])
		} finally {
			System.setOut(out)
		}
		assert printed.toString().contains('B.O. Report ID :field is available')
		assert printed.toString().contains('Last Run On :field is available')
	}

	@Test
	void bOFieldsFailWhenNoReportDetailsAreShown() {
		open('createReports.html')
		assert CreateReportsPage.valBOFields(browser, []).category == 'BOFieldValidationError'
	}
}
