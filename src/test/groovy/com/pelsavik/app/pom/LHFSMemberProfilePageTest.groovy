package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class LHFSMemberProfilePageTest extends SiteTest {

	@Test
	void searchShowsTheMatchingMember() {
		open('lhfsMemberProfile.html')
		LHFSMemberProfilePage.searchLHFSfunc(browser, ['harbor'])
		assert browser.vefifyTable("//*[@id='lhfsResults']").resultData == [['Harbor Savings', 'Active']]
	}
}
