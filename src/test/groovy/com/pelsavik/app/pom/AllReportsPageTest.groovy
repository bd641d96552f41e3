package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.Browser
import com.pelsavik.config.OpteamixProperties
import org.junit.Test

class AllReportsPageTest extends SiteTest {

	static final NAMES = "//*[@id='gridTable']/tbody/tr/td[1]"

	@Test
	void fillAndSubmitSignIn() {
		def page = new AllReportsPage()
		open('login.html')
		assert page.populateData(browser, 'AllReportsPage', ['admin']).resultData == ['admin']
		assert page.submit(browser, 'AllReportsPage', ['admin']).resultData == []
	}

	@Test
	void fieldsAreShownAndSearchIsEnabled() {
		open('allReports.html')
		assert AllReportsPage.validateFields(browser, []) instanceof SuccessOutcome
		assert AllReportsPage.searchEnabled(browser, []) instanceof SuccessOutcome
		open('manageReports.html')
		assert AllReportsPage.validateFields(browser, []).category == 'FieldValidationFailure'
	}

	@Test
	void searchEnabledAndCheckReportFailOnAPageWithoutTheSearch() {
		open('login.html')
		assert AllReportsPage.searchEnabled(browser, []).category == 'SearchEnabledError'
		assert AllReportsPage.checkReport(browser, ['', 'Custodian - Activity', 'Member - Summary']).category == 'CheckReportError'
	}

	@Test
	void filterByNameAndModuleOrByModuleAlone() {
		open('allReports.html')
		assert AllReportsPage.filterReports(browser, ['Summary', 'Member']).resultData == [['Member - Summary', 'Member', 'Members by state', 'Active']]
		open('allReports.html')
		assert AllReportsPage.filterReports(browser, ['', 'Loan']).resultData*.getAt(0) == ['Loan - Inquiry Log']
	}

	@Test
	void checkReportLooksUpTheSecondAndThirdNames() {
		open('allReports.html')
		AllReportsPage.checkReport(browser, ['', 'Custodian - Activity', 'Member - Summary'])
		assert browser.getItems(NAMES) == ['Member - Summary']
	}

	@Test
	void navigateToBOOpensTheConsoleLogonInItsFrames() {
		def port = server.address.port
		def console = new Browser(new OpteamixProperties() {
			String getProperty(String key) {
				key == 'host_resolver_rules' ? 'MAP reports.example localhost:' + port : super.getProperty(key)
			}
		})
		console.metaClass.delay = { ms -> }
		try {
			AllReportsPage.navigateToBO(console, [])
			assert console.checkDisplayed("//*[@id='logonFields']")
		} finally {
			console.quit()
		}
	}
}
