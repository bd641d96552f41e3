package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EditGlobalServicerPageTest extends SiteTest {

	@Test
	void editedServicerIsListedWithItsNewValues() {
		open('editGlobalServicer.html?id=SV101')
		assert EditGlobalServicerPage.editServicer(browser, ['', 'Credit Union', 'Fitch', 'BB', '02/02/2026'])
		browser.click(EditGlobalServicerPage.EditGlobalServicerForm.SAVEBUTTON)
		assert ['SV101', 'Bayside Loan Servicing', 'Credit Union', 'Yes', 'BB', 'Yes'] in
				browser.vefifyTable(GlobalServicerPage.GlobalServicerForm.SERVICER_GRID).resultData
	}
}
