package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EditMERSAffiliatedMembersTest extends SiteTest {

	@Test
	void editedStatusesAreSaved() {
		open('editMersAffiliatedMember.html?member=Sunrise%20Savings%20Bank')
		assert EditMERSAffiliatedMembers.valEditMERSAffiliatedMemberFields(browser, []).class.simpleName == 'SuccessOutcome'
		EditMERSAffiliatedMembers.editMERSAffiliatedMemberFields(browser, ['', '', '', '', '', '', 'No', 'Yes'])
		browser.click(EditMERSAffiliatedMembers.EditMERSAffiliatedMemberForm.MERS_EDIT_SAVE_BUTTON)
		open('editMersAffiliatedMember.html?member=Sunrise%20Savings%20Bank')
		assert ['fhlbRequired', 'lhfsRequired'].collect { browser.find("//*[@id='$it']").getAttribute('value') } == ['No', 'Yes']
	}
}
