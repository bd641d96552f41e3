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
}
