package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class MersMemberEtaPageTest extends SiteTest {

	static final GRID = MersMemberEtaPage.MersMemberEtaForm.MEMBER_GRID

	@Test
	void filledSearchSubmitsToTheMembersRowWhichDeleteRemoves() {
		def page = new MersMemberEtaPage()
		open('mersMemberEta.html')
		page.populateData(browser, 'MersMemberEtaPage', ['Valley'])
		assert page.submit(browser, 'MersMemberEtaPage', []).resultData*.getAt(0) == ['Valley Credit Union']
		MersMemberEtaPage.deleteMemberCustodian(browser, ['Valley'])
		assert browser.vefifyTable(GRID).class.simpleName == 'FailureOutcome'
	}

	@Test
	void selectedMemberShowsAloneAndOpensForEditAndView() {
		open('mersMemberEta.html')
		MersMemberEtaPage.selectMersMember(browser, ['Sunrise'])
		assert browser.vefifyTable(GRID).resultData*.getAt(0) == ['Sunrise Savings Bank']
		MersMemberEtaPage.selectMersMemberToEdit(browser, ['Sunrise'])
		assert browser.find("//*[@id='camId']").getAttribute('value') == 'CAM1'
		open('mersMemberEta.html')
		MersMemberEtaPage.MersMemberEtaForm.selectMersMemberToView(browser, ['Sunrise'])
		assert browser.find("//*[@id='camId']").getAttribute('value') == 'CAM1'
	}
}
