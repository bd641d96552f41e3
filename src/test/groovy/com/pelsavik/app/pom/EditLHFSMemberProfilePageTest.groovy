package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test
import org.openqa.selenium.By

class EditLHFSMemberProfilePageTest extends SiteTest {

	@Test
	void gridEditSetsDropdownsPeriodsAndChecks() {
		browser.metaClass.delay = { ms -> }
		open('editLHFSMemberProfile.html')
		EditLHFSMemberProfilePage.dropdownLHFSgrid(browser, ['x', 'Monthly', 'Low', '', '', '', '', '10', '20'])
		assert browser.driver.findElement(By.id('reportingFrequency')).getAttribute('value') == 'Monthly'
		assert browser.driver.findElement(By.id('deliveryPeriod')).getAttribute('value') == '20'
		assert browser.driver.findElement(By.id('loanStateCheck')).isSelected()
	}
}
