package com.pelsavik.app.pom

import com.opteamix.SiteTest
import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import org.junit.Test

class ViewEventPageTest extends SiteTest {

	static final DATA = ['EV200', 'M300', 'Completed', 'Pending', 'Error', 'ADMIN', '2026-12-03']

	static cell(String id) {
		browser.gettext("//*[@id='" + id + "']")
	}

	@Test
	void filterEventShowsOnlyThatEvent() {
		open('viewEvent.html')
		assert ViewEventPage.filterEvent(browser, DATA) instanceof SuccessOutcome
		assert browser.getItems("//table[@id='vieworiginalGrid']/tbody/tr/td[1]") == ['EV200']
	}

	@Test
	void filterEventdateFindsTheRowOfThatDay() {
		open('viewEvent.html')
		assert ViewEventPage.filterEventdate(browser, DATA) instanceof SuccessOutcome
		assert cell('event-view0') == 'EV100' && cell('member-view0') == 'M300'
		open('viewEvent.html')
		assert ViewEventPage.filterEventdate(browser, DATA[0..5] + ['2030-01-01']) instanceof FailureOutcome
	}

	@Test
	void verifyStatusFiltersEachStatusInTurn() {
		open('viewEvent.html')
		assert ViewEventPage.verifyStatus(browser, DATA) instanceof SuccessOutcome
		assert cell('status3-view0') == 'Error'
		open('viewEvent.html')
		assert ViewEventPage.verifyStatus(browser, DATA[0..1] + ['Cancelled'] + DATA[3..6]) instanceof FailureOutcome
	}

	@Test
	void verifyUserPassesForTheSearchedUppercaseUserOnly() {
		open('viewEvent.html')
		assert ViewEventPage.verifyUser(browser, DATA) instanceof SuccessOutcome
		open('viewEvent.html')
		assert ViewEventPage.verifyUser(browser, DATA[0..4] + ['jsmith']) instanceof FailureOutcome
		open('viewEvent.html')
		assert ViewEventPage.verifyUser(browser, DATA[0..4] + ['ADM']) instanceof FailureOutcome
	}

	@Test
	void verifyMemberidFiltersByMemberAndComparesTheMemberCell() {
		open('viewEvent.html')
		assert ViewEventPage.verifyMemberid(browser, DATA) instanceof SuccessOutcome
		assert cell('member-view0') == 'M300'
	}
}
