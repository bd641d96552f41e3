package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test
import org.openqa.selenium.By

class AddLHFSMemberProfilePageTest extends SiteTest {

	@Test
	void lhfsFieldsShowAndDropdownFillsThem() {
		open('addLHFSMemberProfile.html')
		assert new AddLHFSMemberProfilePage().valLHFSFieldsfunc(browser, []) instanceof SuccessOutcome
		AddlhfsmemberPage.dropdownLHFS(browser, ['Harbor Savings', 'Quarterly', 'High', '', '', '', '', '30', '45'])
		assert browser.driver.findElement(By.id('memberName')).getAttribute('value') == 'Harbor Savings'
		assert browser.driver.findElement(By.id('deliveryPeriod')).getAttribute('value') == '45'
		assert browser.driver.findElement(By.id('salesProceedsReq')).isSelected()
	}

	@Test
	void lhfsFieldCheckFailsWhenAnAlertBlocksIt() {
		open('addLHFSMemberProfile.html')
		browser.driver.executeScript("alert('Session expired')")
		assert new AddLHFSMemberProfilePage().valLHFSFieldsfunc(browser, []) instanceof FailureOutcome
	}

	@Test
	void submitNeedsTheMemberThatPopulateDataFills() {
		browser.metaClass.delay = { ms -> }
		open('addLHFSMemberProfile.html')
		def page = new AddLHFSMemberProfilePage()
		assert page.submit(browser, null, [], null).resultData == ['Please select an item in the list.']
		page.populateData(browser, null, ['Harbor Savings', 'Quarterly', 'High'], null)
		assert page.submit(browser, null, [], null).resultData == []
	}

	@Test
	void ddLHFSPicksTheMemberFromTheSearch() {
		browser.metaClass.delay = { ms -> }
		open('addLHFSMemberProfile.html')
		new AddLHFSMemberProfilePage().ddLHFS(browser, ['Harbor Savings'])
		assert browser.driver.findElement(By.id('memberName')).getAttribute('value') == 'Harbor Savings'
	}
}
