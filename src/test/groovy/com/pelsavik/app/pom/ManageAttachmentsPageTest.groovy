package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

import java.nio.file.Files

class ManageAttachmentsPageTest extends SiteTest {

	@Test
	void uploadAttachmentsEntersTitleAndDateOfTheChosenFile() {
		def file = Files.createTempDirectory('attach').resolve('deed.txt').toFile()
		file.text = 'deed'
		open('manageAttachments.html')
		browser.uploadFile("//*[@id='attachmentFile']", file)
		ManageAttachmentsPage.uploadAttachments(browser, ['Deed', '03/03/2026'])
		assert browser.vefifyTable("//*[@id='attachments']").resultData == [['deed.txt', 'Deed', '03/03/2026']]
	}

	@Test
	void designationAndAnalystAreSavedThroughTheSavePrompt() {
		browser.metaClass.delay = { ms -> }
		open('manageAttachments.html')
		def data = [null, null, 'Y-new BL', null, null, 'G. Hicks']
		ManageAttachmentsPage.ManageAttachmentsPageForm.populateFields(browser, ['Y-old BL'])
		assert new ManageAttachmentsPage.ManageAttachmentsPageForm().submit(browser, []).resultData == []
		ManageAttachmentsPage.ManageAttachmentsPageForm.confirmokClick(browser, [])
		assert browser.gettext("//*[@id='saveNote']") == 'Saved Y-old BL, A. King'
		ManageAttachmentsPage.ManageAttachmentsPageForm.reportingDesignation(browser, data)
		ManageAttachmentsPage.ManageAttachmentsPageForm.collateralAssetMgr(browser, data)
		new ManageAttachmentsPage.ManageAttachmentsPageForm().submit(browser, [])
		ManageAttachmentsPage.ManageAttachmentsPageForm.confirmokClick(browser, [])
		assert browser.gettext("//*[@id='saveNote']") == 'Saved Y-new BL, G. Hicks'
	}

	@Test
	void uploadWithoutADateAndAnUnknownAnalystFail() {
		browser.metaClass.delay = { ms -> }
		open('manageAttachments.html')
		assert ManageAttachmentsPage.uploadAttachments(browser, ['Deed']).class.simpleName == 'FailureOutcome'
		def outcome = ManageAttachmentsPage.ManageAttachmentsPageForm.collateralAssetMgr(browser, [null, null, null, null, null, 'Nobody'])
		assert outcome.class.simpleName == 'FailureOutcome'
		assert ManageAttachmentsPage.ManageAttachmentsPageForm.reportingDesignation(browser, [null, null, 'Nobody']).class.simpleName == 'FailureOutcome'
	}
}
