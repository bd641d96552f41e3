/*
 * Fills an add-member web form through a browser object. The page-level closure dropdownLHFS
 * passes its browser and params unchanged to the nested form's ddLHFSfunc closure. That closure
 * picks three dropdown values, ticks a fixed series of checkboxes and types two period values.
 * Each field is found by an XPath constant matching its element id, and every step follows a
 * one-second delay.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class AddlhfsmemberPage extends WebPage {
	
	static dropdownLHFS = { browser, params ->
		AddlhfsmemberForm.ddLHFSfunc(browser, params)
	}
	
	static class AddlhfsmemberForm extends WebForm {
		//ADD LHFS Member
		public static final def SEARCH = "//*[@id='searchItem_chosen']/a/span"
		public static final def SEARCH_TEXT = "//*[@id='searchItem_searchText']"
		public static final def FHLB_MEMBER_DROP = "//*[@id='memberName']"
		public static final def REPOFREQ = "//*[@id='reportingFrequency']"
		public static final def RISK= "//*[@id='riskCategory']"
		public static final def HOLDINGPERIODCHECK= "//*[@id='holdingPeriodCheck']"
		public static final def DELIVERYPERIODCHECK= "//*[@id='deliveryPeriodCheck']"
		public static final def PRODUCTTYPECHECK= "//*[@id='prodTypeCheck']"
		public static final def CUSTODIANREQUIREDCHECK= "//*[@id='custodianRequired']"
		public static final def HOLDINGPERIOD= "//*[@id='holdingPeriod']"
		public static final def DELIVERYPERIOD= "//*[@id='deliveryPeriod']"
		public static final def LOANSTATUSCHECK= "//*[@id='loanStatusCheck']"
		public static final def INVESTORLOANPARAMETERCHECK= "//*[@id='investorCheck']"
		public static final def GROUPCODECHECK= "//*[@id='groupCodeCheck']"
		public static final def DELIVERYLIMITCHECK= "//*[@id='deliveryLimitCheck']"
		public static final def LOANSTATECHECK= "//*[@id='loanStateCheck']"
		public static final def SALESPROCEEDCHECK= "//*[@id='salesProceedsReq']"

		
		// Fills the LHFS member form; formData holds the dropdown values at 0-2 and the periods at 7 and 8
		public static def ddLHFSfunc = { browser, formData ->
			try {
				println("Selecting AddLHFS member details")
				
				// The fixed one-second pause before every action gives the page time to respond,
				// so the full fill takes about sixteen seconds.
				browser.delay(1000)
				// Positions 3 to 6 of formData are skipped, so the list must still reach index 8
				// for both period values to be filled.
				browser.selectDropdownValue(FHLB_MEMBER_DROP, formData[0])
				browser.delay(1000)
				browser.selectDropdownValue(REPOFREQ, formData[1])
				browser.delay(1000)
				browser.selectDropdownValue(RISK, formData[2])
				browser.delay(1000)
				// Each click toggles its checkbox, so these steps only leave the boxes ticked if
				// they start unticked.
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
			} catch (Exception e) {
			  // Only the message is printed and the closure then returns normally, so the caller
			  // cannot tell that later steps were skipped.
			  println e.getMessage()
			}
		 }
		}
	}
