/*
 * Drives the event-view screen of a web app under test and reports whether filtering its grid
 * gives the expected first row. Each static method on ViewEventPage builds a fresh ViewEventForm
 * and hands it the browser driver and the test's formData list. Every check follows the same path:
 * open the filter panel, set one field from a fixed formData slot (0 event, 1 member, 2 to 4
 * statuses, 5 user, 6 date), press Search, wait, then compare a cell of row 0. A check returns a
 * SuccessOutcome when the cell matches, otherwise the browser's failure outcome.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class ViewEventPage extends WebPage {

	/**
	 * The form holds no state, so a new instance per call keeps calls independent.
	 */
	static def filterEvent(def browser, def formData) {
		new ViewEventForm().filterEvent(browser, formData)
	}

	static def verifyStatus(def browser, def formData) {

		new ViewEventForm().verifyStatus(browser, formData)
	}

	static def verifyUser(def browser, def formData) {
		new ViewEventForm().verifyUser(browser, formData)
	}

	static def verifyMemberid(def browser, def formData) {
		new ViewEventForm().verifyMemberid(browser, formData)
	}

	static def filterEventdate(def browser, def formData) {

		new ViewEventForm().filterEventdate(browser, formData)
	}
	/**
	 * Holds the XPath locators and the step sequences that the page methods delegate to.
	 */
	static class ViewEventForm extends WebForm {

		public static final def EVENT_GRID = "//table[@id='vieworiginalGrid']"
		public static final def FILTER = "//div[@id='filter']"
		public static final def SEARCH = "//*[@id='filterSearchButton']"
		public  static final def EVENT = "//select[@id='event']"
		public static final def EVENTINPUT = "//input[@id='event']"
		public static final def EVENTSTATUS = "//select[@id='eventStatus']"
		/**
		 * Positional locator: the second select inside the third cell of the table's second row,
		 * so it moves if that layout changes.
		 */
		public static final def EVENTMEMBERID = "//tr[2]/td[3]/select[2]"
		public static final def EVENTMEMBER = "//*[@id='cuShortName']"
		public static final def EVENTUSER = "//input[@id='csUserId']"
		public static final def EVENTDATE = "//input[@id='eventDate']"


		/**
		 * Uses formData[0] as both the dropdown value to pick and the exact text expected in the
		 * first row's event cell.
		 */
		def filterEvent(def browser, def formData) {

			try {

				println "I am inside filterEvent"
				browser.click(FILTER)
				println "Clicked on Filter button"
				browser.delay(2000)
				browser.selectDropdownValue(EVENT, formData[0])
				browser.delay(2000)
				browser.click(SEARCH)
				println  "Clicked on Search button"
				// The long fixed wait after Search gives the grid time to reload before its first
				// row is read.
				browser.delay(10000)
				browser.vefifyTable(EVENT_GRID)
				if (browser.gettext("//td[@id='event-view0']").equals(formData[0])) {
					println  "SuccessOutcome for Event"
					return new SuccessOutcome()
				}
				else {
					return browser.returnFailureOutcome("Event filter failed", "Searched " + formData[0] + " does not appear in the List")
				}
			} catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Event Filter Failed", "Searched " + formData[0] + " does not appear in the List")
			}
		}

		/**
		 * Selects formData[1] in the member dropdown; a thrown exception becomes a member-search
		 * failure outcome.
		 */
		def verifyMemberid(def browser, def formData) {

			try {


				browser.click(FILTER)
				println "Clicked on Filter button"
				browser.delay(2000)

				println "I am inside verify Memberid"

				browser.selectDropdownValue(EVENTMEMBERID, formData[1])

				browser.delay(2000)
				browser.click(SEARCH)
				println "Clicked on Search button"

				browser.delay(10000)
				println "member id "+browser.gettext("//*[@id='member-view0']")
				if (browser.gettext("//*[@id='member-view0']").equals(formData[1]))
					return new SuccessOutcome()
				else {
					return browser.returnFailureOutcome("Member searched failed", "Searched " + formData[1] + " does not appear in the List")
				}
			}
			catch (Exception e) {
				println "Exception " + e

				return browser.returnFailureOutcome("Member searched failed", "Searched " + formData[1] + " does not appear in the List")
			}

		}

		/**
		 * Types formData[6] into the date box and compares it with the first 10 characters of the
		 * first row's date cell, for example a cell of "2020-01-31 10:00" against "2020-01-31".
		 */
		def filterEventdate(def browser, def formData) {

			try {
				println "I am inside filter EventDate"

				browser.click(FILTER)

				println "Clicked on Filter button"

				browser.enterData(EVENTDATE, formData[6])
				browser.click(SEARCH)
				println "Search button clicked"
				browser.delay(10000)
				browser.vefifyTable(EVENT_GRID)
				if (browser.gettext(".//*[@id='date-view0']").substring(0,10).equals(formData[6]))
					return new SuccessOutcome()
				else
					return  browser.returnFailureOutcome("Status verification", "Searched " + formData[6] + " does not appear in the List")
			} catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Event date filter failed", "Searched " + formData[6] + " does not appear in the List")
			}

		}

		/**
		 * Unlike the pending and error checks, this one opens the filter panel first, then filters
		 * by the status in formData[2].
		 */
		def StatusCompl(def browser, def formData) {
			try {
				browser.click(FILTER)

				println "Clicked on Filter button"

				browser.delay(2000)

				browser.selectDropdownValue(EVENTSTATUS, formData[2])

				browser.delay(2000)
				browser.click(SEARCH)
				println "Clicked on search button"
				browser.delay(10000)
				browser.vefifyTable(EVENT_GRID)

				println "satatus:" + browser.gettext("//*[@id='status3-view0']")
				if (browser.gettext("//*[@id='status3-view0']").equals(formData[2])) {
					println "SuccessOutcome for Filter"
					return new SuccessOutcome()
				} else
					return browser.returnFailureOutcome("Status verification", "Searched " + formData[2] + " does not appear in the List")
			}
			catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Status verification", "Searched " + formData[2] + " does not appear in the List")
			}

		}
		/**
		 * Does not click FILTER; it relies on the panel already being open from the status check
		 * run before it in verifyStatus.
		 */
		def StatusPend(def browser, def formData) {

			try {

				println "I am inside Status Pending"

				println "formData[3]"+ formData[3]

				browser.selectDropdownValue(EVENTSTATUS, formData[3])

				browser.delay(2000)
				browser.click(SEARCH)
				println "Clicked on search button"
				browser.delay(10000)
				browser.vefifyTable(EVENT_GRID)

				println "satatus:" + browser.gettext("//*[@id='status3-view0']")
				if (browser.gettext("//*[@id='status3-view0']").equals(formData[3])) {
					println "SuccessOutcome for Filter"
					return new SuccessOutcome()
				} else
					return browser.returnFailureOutcome("Status verification", "Searched " + formData[3] + " does not appear in the List")
			}
			catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Status verification", "Searched " + formData[3] + " does not appear in the List")
			}

		}
		/**
		 * Like StatusPend, it skips the FILTER click and filters by formData[4].
		 */
		def StatusError(def browser, def formData) {
			try {
				println " I am inside Status Error"

				browser.selectDropdownValue(EVENTSTATUS, formData[4])

				browser.delay(2000)
				browser.click(SEARCH)
				println "Clicked on search button"
				browser.delay(10000)
				browser.vefifyTable(EVENT_GRID)

				println "satatus:" + browser.gettext("//*[@id='status3-view0']")
				if (browser.gettext("//*[@id='status3-view0']").equals(formData[4])) {
					println "SuccessOutcome for Filter"
					return new SuccessOutcome()
				} else
					return browser.returnFailureOutcome("Status verification", "Searched " + formData[4] + " does not appear in the List")


			}
			catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Status verification", "Searched " + formData[4] + " does not appear in the List")
			}
		}
		def verifyUser(def browser, def formData) {

			try {


				browser.click(FILTER)
				println "Clicked on Filter button"

				browser.delay(2000)
				println "I am inside Verify User"
				browser.enterData(EVENTUSER, formData[5])
				browser.delay(2000)
				browser.click(SEARCH)
				println "Clicked on Search button"
				browser.delay(10000)
				println browser.gettext("//*[@id='user-view0']")

				// Whether the check passes depends on the user cell's text, not on the typed
				// formData[5] alone.
				def userName = browser.gettext("//*[@id='user-view0']")
				int i = userName.length() - 1
				// For the searched name, in any case, only its last character decides: "ABC" gives
				// i = 2 and an uppercase 'C', so success, while "abc" fails.
				if (i >= 0 && userName.equalsIgnoreCase(formData[5]))   // if string is the searched one
				{
					if (Character.isUpperCase(userName.charAt(i))) {
						println "Uppercase SuccessOutcome"
						return new SuccessOutcome()
					} else {
						return browser.returnFailureOutcome("UserName should be in capital", "Searched " + formData[5] + " does not appear in the List")
					}
				}
				else if (userName.equals(formData[5])) {
					println "username SuccessOutcome"
					return new SuccessOutcome()
				} else
					return browser.returnFailureOutcome("Verify UserName", "Searched " + formData[5] + " does not appear in the List")
			}
			catch (Exception e) {
				println "Exception " + e
				return browser.returnFailureOutcome("Verify UserName", "Searched " + formData[5] + " does not appear in the List")
			}

		}
		/**
		 * Runs the three status checks in this order, since the later two depend on the filter
		 * panel left open by StatusCompl. The first outcome that is not a success comes back,
		 * else StatusError's.
		 */
		def verifyStatus(def browser, def formData) {

			def completed = StatusCompl(browser, formData)
			browser.delay(2000)
			def pending = StatusPend(browser, formData)
			browser.delay(2000)
			def error = StatusError(browser, formData)
			[completed, pending].find { !(it instanceof SuccessOutcome) } ?: error
		}
	}
}
