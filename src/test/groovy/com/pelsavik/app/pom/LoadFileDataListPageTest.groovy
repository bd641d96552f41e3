package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.SuccessOutcome
import org.junit.Before
import org.junit.Test

import java.nio.file.Files

class LoadFileDataListPageTest extends SiteTest {

	static File dir = Files.createTempDirectory('fileload').toFile()

	@Before
	void shortDelays() {
		// the page waits up to 150 s for staging; the stand-in stages at once
		browser.metaClass.delay = { ms -> Thread.sleep(Math.min(ms as long, 300)) }
		open('loadFileDataList.html')
	}

	static String file(String name, String text) {
		def f = new File(dir, name)
		f.text = text
		f.path
	}

	@Test
	void emptyFormShowsTheRequiredFieldErrors() {
		assert LoadFileDataListPage.uploadFile(browser, []) instanceof SuccessOutcome
		assert LoadFileDataListPage.verifyAllFieldErrors(browser, []) instanceof SuccessOutcome
		def page = new LoadFileDataListPage()
		page.populateData(browser, 'LoadFileDataListPage', ['Loan File'])
		assert page.submit(browser, 'LoadFileDataListPage', []).resultData ==
				['Either Effective or Discontinued Date is required.', 'File is required.', 'autoHeader_rowHeader_req']
	}

	@Test
	void allFieldErrorsFailOnAPageWithoutUpload() {
		open('login.html')
		assert LoadFileDataListPage.verifyAllFieldErrors(browser, []).category == 'FieldErrorCheckError'
	}

	@Test
	void fileWithoutDateGivesOnlyTheDateError() {
		assert LoadFileDataListPage.verifyEffectiveDateFieldError(browser, ['', '', file('a.csv', 'id\n1\n')]) instanceof SuccessOutcome
		assert browser.getItems(LoadFileDataListPage.LoadFileDataListForm.ERROR_MESSAGE_FIELDS).size() == 2
	}

	@Test
	void uploadStagesAFileWithRowsAndFailsAnEmptyOne() {
		assert LoadFileDataListPage.selectFileTypeAndUpload(browser, ['Loan File', '01/02/2027', file('loans.csv', 'loan\n1001\n')]) instanceof SuccessOutcome
		open('loadFileDataList.html')
		assert !(LoadFileDataListPage.selectFileTypeAndUpload(browser, ['Loan File', '01/02/2027', file('none.csv', 'loan\n')]) instanceof SuccessOutcome)
	}
}
