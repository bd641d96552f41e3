package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class WorkQuestRoleTest extends SiteTest {

	static value(String id) { browser.find("id('" + id + "')").getAttribute('value') }

	@Test
	void changesRoleAndSubmits() {
		open('workQuestRole.html')
		def page = new WorkQuestRole()
		page.populateData(browser, 'Role', ['Supervisor'], 'Role')
		assert value('change_role_form:default_role_input') == 'Supervisor'
		page.submit(browser, 'Role', ['Supervisor'], 'Role')
		assert browser.gettext("id('role')") == 'Role changed to Supervisor'
	}
}
