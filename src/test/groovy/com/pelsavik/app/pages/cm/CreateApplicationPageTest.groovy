package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class CreateApplicationPageTest extends SiteTest {

	@Test
	void submitsIncompleteApplicationAndGetsMessageKeys() {
		open('createApplication.html')
		def page = new CreateApplicationPage()
		assert page.populateData(browser, 'App', ['Ann', '', 'Female'], 'App').resultData == ['Ann', '', 'Female']
		def keys = page.submit(browser, 'App', [], 'App').resultData
		assert 'parent1_lname_req' in keys && 'popup_error' in keys && !('parent1_fname_req' in keys)
	}
}
