package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class ParticipantProfilePageTest extends SiteTest {

	@Test
	void fillsCaseNotesAndSaves() {
		def page = new ParticipantProfilePage()
		open('participantProfile.html')
		assert page.populateData(browser, 'Profile', ['note1'], 'Profile').resultData == ['note1']
		assert page.submit(browser, 'Profile', ['note1'], 'Profile').resultData == []
		assert browser.find('id(\'saved\')').text == 'Saved: note1'
	}
}
