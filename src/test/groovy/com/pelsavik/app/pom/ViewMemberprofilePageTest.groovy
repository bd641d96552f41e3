package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class ViewMemberprofilePageTest extends SiteTest {

	@Test
	void verifyEditCloseFailsOnceCloseIsGone() {
		def form = new ViewMemberprofilePage.ViewMemberprofileForm()
		open('viewMemberprofile.html')
		assert form.verifyEditClose(browser, []) instanceof SuccessOutcome
		browser.click(ViewMemberprofilePage.ViewMemberprofileForm.CLOSE_BUTTON)
		assert form.verifyEditClose(browser, []) instanceof FailureOutcome
	}

	@Test
	void verifyEditCloseFailsWhenAnAlertBlocksTheCheck() {
		open('viewMemberprofile.html')
		browser.driver.executeScript("alert('Session expired')")
		assert new ViewMemberprofilePage.ViewMemberprofileForm().verifyEditClose(browser, []) instanceof FailureOutcome
	}
}
