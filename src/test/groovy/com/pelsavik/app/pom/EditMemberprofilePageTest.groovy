package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Before
import org.junit.Test
import org.openqa.selenium.By
import org.openqa.selenium.Dimension

class EditMemberprofilePageTest extends SiteTest {

	@Before
	void openProfile() {
		browser.metaClass.delay = { ms -> }
		open('editMemberprofile.html')
	}

	def text(id) { browser.driver.findElement(By.id(id)).text }

	def value(id) { browser.driver.findElement(By.id(id)).getAttribute('value') }

	@Test
	void submitNeedsTheMarginThenConfirmOkSaves() {
		def page = new EditMemberprofilePage()
		assert page.submit(browser, null, [], null).resultData == ['Please fill out this field.']
		page.populateData(browser, null, ['Y-new BL', '1.5'], null)
		assert page.submit(browser, null, [], null).resultData == []
		EditMemberprofilePage.confirmokClick(browser, [])
		assert text('saveNote') == 'Saved First Bank, margin 1.5'
	}

	@Test
	void deliveryStatusChangesBothWaysThroughTheDialog() {
		EditMemberprofilePage.deltoNonDeliver(browser, ['x'])
		assert text('deliveryNote') == 'Non-Delivered'
		EditMemberprofilePage.nontoDeliver(browser, ['x', '', '', '', 'y'])
		assert text('deliveryNote') == 'Delivered - De Novo'
	}

	@Test
	void enterDataThenFixedDesignationAndCollateralValues() {
		EditMemberprofilePage.enterData(browser, ['Y-new BL', '1', '2', '3', '2', 'Quarterly', 'Email', 'G. Hicks', 'true', '01/31/2027', '02/28/2027', 'note', '4', '5'])
		assert value('blanketLienDesignation') == 'Y-new BL' && value('securitiesSbcExtraMargin') == '5'
		EditMemberprofilePage.reportingDesignation(browser, [])
		EditMemberprofilePage.collateralAssetMgr(browser, [])
		assert value('blanketLienDesignation') == 'Y-old BL'
		assert [value('cqrRating'), value('mcuFileDeliveryMethod'), value('collateralAnalyst')] == ['3', 'SFTP', 'A. King']
	}

	@Test
	void clickAttachmentsOpensTheAttachments() {
		EditMemberprofilePage.clickAttachments(browser, [])
		assert browser.driver.currentUrl.endsWith('manageAttachments.html')
	}

	@Test
	void scrollingDownBringsTheCommentIntoView() {
		def size = browser.driver.manage().window().size
		browser.driver.manage().window().size = new Dimension(400, 150)
		try {
			new EditMemberprofilePage.EditMemberprofileForm().scrollingDown(browser, null)
			assert browser.driver.executeScript('return window.scrollY') > 0
		} finally {
			browser.driver.manage().window().size = size
		}
	}
}
