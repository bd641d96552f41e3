package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EditFileLoadDataListPageTest extends SiteTest {

	@Test
	void selectFileTypePostsTheStagedFilesOfThatType() {
		open('editFileLoadDataList.html')
		EditFileLoadDataListPage.selectFileType(browser, ['Member File'])
		assert browser.vefifyTable("//*[@id='loadTable']").resultData == [['members_jan.csv', '12', 'Posted']]
		assert !browser.checkDisplayed(EditFileLoadDataListPage.EditFileLoadDataListForm.SUCCESS_OK)
	}
}
