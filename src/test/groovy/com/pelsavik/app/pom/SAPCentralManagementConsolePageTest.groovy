package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class SAPCentralManagementConsolePageTest extends SiteTest {

	@Test
	void foldersOpenInFramesWhereTheSearchFindsReports() {
		open('cmc.html')
		assert SAPCentralManagementConsolePage.navigateFolders(browser, ['Folders']) instanceof SuccessOutcome
		SAPCentralManagementConsolePage.searchCMCReport(browser, ['', 'summary'])
		assert browser.getItems("//*[@id='searchResults']/li") == ['Member - Summary']
		assert SAPCentralManagementConsolePage.navigateFolders(browser, ['Folders']).category == 'FieldValidationFailure'
	}
}
