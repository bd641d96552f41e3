package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import org.junit.Test

class GlobalServicerPageTest extends SiteTest {

	@Test
	void selectServicerFindsOnlyAListedName() {
		open('globalServicer.html')
		assert GlobalServicerPage.selectServicer(browser, ['Harbor Mortgage Services']) == 'Harbor Mortgage Services'
		open('globalServicer.html')
		assert GlobalServicerPage.selectServicer(browser, ['Nobody Servicing']) instanceof FailureOutcome
	}
}
