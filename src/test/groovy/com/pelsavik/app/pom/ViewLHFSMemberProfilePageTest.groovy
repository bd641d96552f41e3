package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test
import org.openqa.selenium.By

class ViewLHFSMemberProfilePageTest extends SiteTest {

	@Test
	void gridViewSetsDropdownsPeriodsAndChecks() {
		browser.metaClass.delay = { ms -> }
		open('viewLHFSMemberProfile.html')
		ViewLHFSMemberProfilePage.ddLHFSgridview(browser, ['x', 'Quarterly', 'High', '', '', '', '', '30', '45'])
		assert browser.driver.findElement(By.id('riskCategory')).getAttribute('value') == 'High'
		assert browser.driver.findElement(By.id('holdingPeriod')).getAttribute('value') == '30'
		assert browser.driver.findElement(By.id('salesProceedsReq')).isSelected()
	}
}
