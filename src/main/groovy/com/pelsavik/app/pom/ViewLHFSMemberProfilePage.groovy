/*
 * Fills in the LHFS member profile form through a browser helper by waiting for the page, choosing
 * two dropdown values, clicking a fixed series of elements and typing two period values. The
 * page-level closure only forwards to the inner form's closure, which holds the XPath locators and
 * the step sequence.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Page Object Model
 */
class ViewLHFSMemberProfilePage extends WebPage {

	/**
	 * Forwards the same browser and formData to the form closure, so callers can use it without
	 * naming the inner class.
	 */
	static ddLHFSgridview = {browser, formData -> ViewlhfsmemberForm.ddLHFSgridview(browser, formData)}

	public static class ViewlhfsmemberForm extends WebForm {
		/**
		 * Each locator matches one element by its id attribute and is used once by ddLHFSgridview.
		 */
		public static final REPOFREQ = "//*[@id='reportingFrequency']"
		public static final RISK = "//*[@id='riskCategory']"
		public static final HOLDINGPERIODCHECK = "//*[@id='holdingPeriodCheck']"
		public static final DELIVERYPERIODCHECK = "//*[@id='deliveryPeriodCheck']"
		public static final PRODUCTTYPECHECK = "//*[@id='prodTypeCheck']"
		public static final CUSTODIANREQUIREDCHECK = "//*[@id='custodianRequired']"
		public static final HOLDINGPERIOD = "//*[@id='holdingPeriod']"
		public static final DELIVERYPERIOD = "//*[@id='deliveryPeriod']"
		public static final LOANSTATUSCHECK = "//*[@id='loanStatusCheck']"
		public static final INVESTORLOANPARAMETERCHECK = "//*[@id='investorCheck']"
		public static final GROUPCODECHECK = "//*[@id='groupCodeCheck']"
		public static final DELIVERYLIMITCHECK = "//*[@id='deliveryLimitCheck']"
		public static final LOANSTATECHECK = "//*[@id='loanStateCheck']"
		public static final SALESPROCEEDCHECK = "//*[@id='salesProceedsReq']"
		/**
		 * formData is read by index only: 1 and 2 for the dropdowns, 7 and 8 for the two period
		 * fields; other entries are ignored.
		 */
		public static ddLHFSgridview = {browser, formData ->
			try {
				// A five-second wait comes before the first action, then a one-second pause
				// follows each step.
				browser.delay(5000)
				println("Selecting View LHFS member details")
				browser.selectDropdownValue(REPOFREQ,formData[1])
				browser.delay(1000)
				browser.selectDropdownValue(RISK,formData[2])
				browser.delay(1000)
				browser.click(HOLDINGPERIODCHECK)
				browser.delay(1000)
				browser.click(DELIVERYPERIODCHECK)
				browser.delay(1000)
				browser.click(PRODUCTTYPECHECK)
				browser.delay(1000)
				browser.click(CUSTODIANREQUIREDCHECK)
				browser.delay(1000)
				browser.enterData(HOLDINGPERIOD,formData[7])
				browser.delay(1000)
				browser.enterData(DELIVERYPERIOD,formData[8])
				browser.delay(1000)
				browser.click(LOANSTATUSCHECK)
				browser.delay(1000)
				browser.click(INVESTORLOANPARAMETERCHECK)
				browser.delay(1000)
				browser.click(GROUPCODECHECK)
				browser.delay(1000)
				browser.click(DELIVERYLIMITCHECK)
				browser.delay(1000)
				browser.click(LOANSTATECHECK)
				browser.delay(1000)
				browser.click(SALESPROCEEDCHECK)
				browser.delay(1000)

			}

			catch(Exception e)
			{
				// An exception stops the sequence at the failing step, so later fields are left
				// untouched; its message is printed and a failure outcome is returned.
				println e.getMessage()
				return browser.returnFailureOutcome('ViewLHFSMemberError', 'Error during LHFS member details entry')
			}
		}

	}
}
