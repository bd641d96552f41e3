package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class MemberServicerPageTest extends SiteTest {

	@Test
	void selectMemberservShowsTheMembersServicers() {
		open('memberServicer.html')
		MemberServicerPage.selectMemberserv(browser, ['Valley'])
		assert browser.vefifyTable("//*[@id='memberServicerTable']").resultData == [['Valley Credit Union', 'Harbor Mortgage Services', 'No']]
	}
}
