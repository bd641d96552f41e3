package com.pelsavik.app.pages.cm

import com.opteamix.SiteTest
import org.junit.Test

class ActionPlanPageTest extends SiteTest {

	static value(String id) { browser.find("id('" + id + "')").getAttribute('value') }

	static cell(int td) { browser.find("id('employment_plan_main_form:activity_schedule_list')/tbody/tr[last()]/td[" + td + "]//input").getAttribute('value') }

	@Test
	void fillsActivityGoalModalAndCloseBySheetAndCount() {
		open('actionPlan.html')
		def page = new ActionPlanPage()
		page.populateData(browser, 'Plan', ['Search', 'Apply', '01/03/2026', '02/03/2026'], 'MultiDayActivity_Success')
		assert [cell(1), cell(3), cell(4)] == ['Search', '01/03/2026', '02/03/2026']
		page.populateData(browser, 'Plan', ['Work'], 'ActionPlanGoal_Success')
		assert value('employment_plan_main_form:plan_long_term_goal') == 'Work'
		page.populateData(browser, 'Plan', ['Email', '05/03/2026'], 'ActionPlan')
		assert value('ep_finalize_confirmation_form:ep_how_communicated') == 'Email'
		page.populateData(browser, 'Plan', ['06/03/2026', 'DONE'], 'ActionPlanClose_Success')
		assert [cell(7), cell(8)] == ['06/03/2026', 'DONE']
	}

	@Test
	void submitSavesThePlanThroughTheCaseSearchSubmit() {
		open('actionPlan.html')
		def page = new ActionPlanPage()
		page.submit(browser, 'Plan', ['SAMPLEUSR1'], 'ActionPlan')
		assert browser.gettext("//span[@class='fieldError']") == 'Long-term goal is required.'
		page.populateData(browser, 'Plan', ['Work'], 'ActionPlanGoal_Success')
		page.submit(browser, 'Plan', ['SAMPLEUSR1'], 'ActionPlan')
		assert browser.gettext("id('saved')") == 'Plan saved: Work'
	}
}
