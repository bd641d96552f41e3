package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

import static com.pelsavik.app.pom.AddMersMemberEtaPageTest.cancelAsksToSave
import static com.pelsavik.app.pom.AddMersMemberEtaPageTest.confirmedRows

class EditMersMemberEtaPageTest extends SiteTest {

	@Test
	void editedEtaIsListedAndCancelAsksToSave() {
		def page = new EditMersMemberEtaPage()
		open('editMersMemberEta.html?member=Valley%20Credit%20Union')
		page.populateData(browser, 'EditMersMemberEtaPage', ['CAM9', '04/04/2026'])
		assert page.submit(browser, 'EditMersMemberEtaPage', []).class.simpleName == 'SuccessOutcome'
		assert EditMersMemberEtaPage.verifyPopupMessage(browser, []).class.simpleName == 'SuccessOutcome'
		assert ['Valley Credit Union', 'CAM9', '04/04/2026', 'pending'] in confirmedRows()
		assert cancelAsksToSave('editMersMemberEta.html?member=Valley%20Credit%20Union', EditMersMemberEtaPage)
	}
}
