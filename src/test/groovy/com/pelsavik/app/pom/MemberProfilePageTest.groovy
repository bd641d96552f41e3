package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test
import org.openqa.selenium.By

class MemberProfilePageTest extends SiteTest {

	def grid() { browser.driver.findElements(By.xpath("//*[@id='gridTable']/tbody/tr")).collect { it.findElements(By.tagName('td'))*.text } }

	@Test
	void selectActiveAndInactiveFindTheStatusInTheGrid() {
		open('memberProfile.html')
		assert MemberProfilePage.selectActive(browser, [null, 'Active', 'Inactive']) == 'Active'
		assert MemberProfilePage.selectInactive(browser, [null, 'Active', 'Inactive']) == 'Inactive'
		assert grid() == [['Second Trust', 'Inactive', 'Non-Delivered']]
	}

	@Test
	void populateDataAndSubmitSearchTheActiveMember() {
		browser.metaClass.delay = { ms -> }
		open('memberProfile.html')
		def page = new MemberProfilePage()
		page.populateData(browser, null, [null, 'Active', null, 'Bank'])
		assert grid() == [['First Bank', 'Active', 'Delivered']]
		browser.selectDropdownValue(MemberProfilePage.MemberProfileForm.STATUS, 'Inactive')
		assert page.submit(browser, null, []).resultData == []
		assert grid() == []
	}

	@Test
	void eachMemberSelectionNarrowsTheGridToTheMember() {
		browser.metaClass.delay = { ms -> }
		open('memberProfile.html')
		MemberProfilePage.selectMember(browser, [null, null, null, 'Second'])
		assert grid()*.getAt(0) == ['Second Trust']
		MemberProfilePage.selectMemberDD(browser, [null, null, null, 'Harbor'])
		assert grid()*.getAt(0) == ['Harbor Savings']
		MemberProfilePage.selectActiveMember(browser, [null, 'Inactive', null, 'Trust'])
		assert grid()*.getAt(0) == ['Second Trust']
	}

	@Test
	void verifystatusAndSelectStatusEndOnTheSecondStatus() {
		browser.metaClass.delay = { ms -> }
		open('memberProfile.html')
		MemberProfilePage.verifystatus(browser, [null, 'Inactive', 'Active'])
		assert grid()*.getAt(1) == ['Active', 'Active']
		MemberProfilePage.selectStatus(browser, [null, 'Active', 'Inactive'])
		assert grid()*.getAt(1) == ['Inactive']
	}

	@Test
	void verifystatusFailsOnAStatusTheGridDoesNotShow() {
		browser.metaClass.delay = { ms -> }
		open('memberProfile.html')
		assert MemberProfilePage.verifystatus(browser, [null, 'Inactive', 'Active']).class.simpleName == 'SuccessOutcome'
		assert MemberProfilePage.verifystatus(browser, [null, 'Active', 'Closed']).class.simpleName == 'FailureOutcome'
	}
}
