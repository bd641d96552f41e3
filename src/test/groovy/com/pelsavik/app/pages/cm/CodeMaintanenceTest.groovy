package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class CodeMaintanenceTest extends SiteTest {

	@Test
	void picksCodeTableOrSortSequenceBySheet() {
		open('codeMaintenance.html')
		def page = new CodeMaintanence()
		page.populateData(browser, 'Code', ['Status'], 'Code_Maintenance_Success')
		assert browser.gettext("id('code')") == 'OPEN'
		page.populateData(browser, 'Code', ['3'], 'Code_Maintenance')
		assert browser.find(CodeMaintanence.CreateComplaintForm.SortSequence).getAttribute('value') == '3'
	}

	@Test
	void submitSavesTheSortSequenceThroughTheCaseSearchSubmit() {
		open('codeMaintenance.html')
		def page = new CodeMaintanence()
		page.populateData(browser, 'Code', ['Status'], 'Code_Maintenance_Success')
		page.populateData(browser, 'Code', ['3'], 'Code_Maintenance')
		page.submit(browser, 'Code', ['SAMPLEUSR1'], 'Code_Maintenance')
		assert browser.gettext("id('saved')") == 'Saved OPEN with sort sequence 3'
	}
}
