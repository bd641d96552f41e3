package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class MemberMergerListPageTest extends SiteTest {

	@Test
	void mergeConfirmedShowsSuccessAndTheMergeRow() {
		open('memberMergerList.html')
		def data = [null, null, 'Second Trust', 'First Bank']
		MemberMergerListPage.memberMerge(browser, data)
		MemberMergerListPage.MemberMergerListForm.confirmokClick(browser, data)
		assert browser.checkDisplayed("//*[@id='success']")
		MemberMergerListPage.MemberMergerListForm.verifySuccess(browser, data)
		assert !browser.checkDisplayed("//*[@id='success']")
		assert ['Second Trust', 'First Bank'] in browser.vefifyTable("//*[@id='mergeTable']").resultData
	}

	@Test
	void testSelectsTheMergePairAsMemberMergeDoes() {
		open('memberMergerList.html')
		MemberMergerListPage.test(browser, [null, null, 'Second Trust', 'First Bank'])
		assert browser.checkDisplayed("//*[@id='confirm']")
	}
}
