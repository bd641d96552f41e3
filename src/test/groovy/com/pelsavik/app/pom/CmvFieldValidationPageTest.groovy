package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class CmvFieldValidationPageTest extends SiteTest {

	@Test
	void fieldsAreDisabledOnTheViewPageAndNotOnTheEditPage() {
		['cmvParameters.html': true, 'editCmvParameters.html': false].each { page, disabled ->
			open(page)
			['GP', 'MVA', 'MA'].each { tab ->
				assert (CmvFieldValidationPage."cmvfielddisbaled$tab"(browser, []) instanceof SuccessOutcome) == disabled
			}
		}
	}
}
