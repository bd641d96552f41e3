package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class AddMersMemberEtaPageTest extends SiteTest {

	@Test
	void savedEtaIsListedAndCancelAsksToSave() {
		def page = new AddMersMemberEtaPage()
		open('addMersMemberEta.html')
		page.populateData(browser, 'AddMersMemberEtaPage', ['Coast Bank', 'CAM3', '03/03/2026'])
		assert page.submit(browser, 'AddMersMemberEtaPage', []).class.simpleName == 'SuccessOutcome'
		assert AddMersMemberEtaPage.verifyPopupMessage(browser, []).class.simpleName == 'SuccessOutcome'
		assert ['Coast Bank', 'CAM3', '03/03/2026', ''] in confirmedRows()
		assert cancelAsksToSave('addMersMemberEta.html', AddMersMemberEtaPage)
	}

	/**
	 * Confirms the save popup and reads the list the page goes to: the first four cells of each row.
	 */
	static confirmedRows() {
		browser.click("//*[@id='confirm_yes']")
		browser.click("//*[@id='success_ok']")
		browser.vefifyTable("//*[@id='gridTable']").resultData*.take(4)
	}

	static cancelAsksToSave(String page, Class pageClass) {
		open(page)
		browser.click("//*[@id='cancelButton']")
		pageClass.verifyCancelPopupMessage(browser, []).class.simpleName == 'SuccessOutcome'
	}
}
