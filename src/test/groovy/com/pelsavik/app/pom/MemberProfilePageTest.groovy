package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class MemberProfilePageTest extends SiteTest {

	@Test
	void selectActiveAndInactiveFindTheStatusInTheGrid() {
		open('memberProfile.html')
		assert MemberProfilePage.selectActive(browser, [null, 'Active', 'Inactive']) == 'Active'
		assert MemberProfilePage.selectInactive(browser, [null, 'Active', 'Inactive']) == 'Inactive'
		assert browser.vefifyTable("//*[@id='gridTable']").resultData == [['Second Trust', 'Inactive', 'Non-Delivered']]
	}
}
