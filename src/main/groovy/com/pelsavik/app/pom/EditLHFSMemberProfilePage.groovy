/*
 * Drives the member profile edit form in a browser. The page-level closure passes a browser and a
 * row of form data to the nested form's closure. That closure fills two dropdowns and two text
 * fields from fixed positions in the row and clicks a fixed set of check elements, pausing between
 * steps.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditLHFSMemberProfilePage extends WebPage {

	/**
	 * Passes both arguments unchanged to the form closure, so formData must be indexable with
	 * values at positions 1, 2, 7 and 8.
	 */
	static dropdownLHFSgrid = { browser, formData ->

		EditlhfsmemberForm.ddLHFSfuncgrid(browser, formData)
	}

	static class EditlhfsmemberForm extends WebForm{

		/**
		 * Each constant is an XPath locator that matches one form element by its id attribute.
		 */
		public static final SALESPROCEEDCHECK = "//*[@id='salesProceedsReq']"
		public static final LOANSTATECHECK = "//*[@id='loanStateCheck']"
		public static final DELIVERYLIMITCHECK = "//*[@id='deliveryLimitCheck']"
		public static final GROUPCODECHECK = "//*[@id='groupCodeCheck']"
		public static final INVESTORLOANPARAMETERCHECK = "//*[@id='investorCheck']"
		public static final LOANSTATUSCHECK = "//*[@id='loanStatusCheck']"
		public static final DELIVERYPERIOD = "//*[@id='deliveryPeriod']"
		public static final HOLDINGPERIOD =  "//*[@id='holdingPeriod']"
		public static final CUSTODIANREQUIREDCHECK = "//*[@id='custodianRequired']"
		public static final PRODUCTTYPECHECK = "//*[@id='prodTypeCheck']"
		public static final DELIVERYPERIODCHECK = "//*[@id='deliveryPeriodCheck']"
		public static final HOLDINGPERIODCHECK = "//*[@id='holdingPeriodCheck']"
		public static final RISK = "//*[@id='riskCategory']"
		public static final REPOFREQ = "//*[@id='reportingFrequency']"

		/**
		 * Waits 5000 ms before the first action and 1000 ms after each later one; formData
		 * positions 0 and 3 to 6 are never read.
		 */
		static ddLHFSfuncgrid = { browser, formData ->
			try
			{
				browser.delay(5000)

				println("Selecting EditLHFS member details")
				browser.selectDropdownValue(REPOFREQ, formData[1])
				browser.delay(1000)
				browser.selectDropdownValue(RISK, formData[2])
				browser.delay(1000)
				browser.click(HOLDINGPERIODCHECK)
				browser.delay(1000)
				browser.click(DELIVERYPERIODCHECK)
				browser.delay(1000)
				browser.click(PRODUCTTYPECHECK)
				browser.delay(1000)
				browser.click(CUSTODIANREQUIREDCHECK)
				browser.delay(1000)
				browser.enterData(HOLDINGPERIOD, formData[7])
				browser.delay(1000)
				browser.enterData(DELIVERYPERIOD, formData[8])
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
			catch(Exception  e)
			{
				// The message is printed and a failure outcome is returned, so a failed step that
				// leaves the form partly filled reaches the caller.
				println(e.getMessage())
				return browser.returnFailureOutcome('EditLHFSMemberError', 'Error during LHFS member details entry')
			}
		}

	}
}
