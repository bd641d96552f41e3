package com.pelsavik.app.pom

import com.opteamix.SiteTest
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
}
