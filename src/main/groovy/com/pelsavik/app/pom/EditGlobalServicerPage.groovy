/*
 * Fills in the global servicer edit form in a browser. The static entry point hands off to the
 * nested form class, which sets two dropdowns, types a rating and its date, then clicks the
 * watchlist checkbox, all located by XPath id constants.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditGlobalServicerPage  extends WebPage {
	
	static def editServicer(def browser, formData) {
		return new EditGlobalServicerForm().editServicer(browser, formData)
	}
	
	public static class EditGlobalServicerForm extends WebForm{
	
	
		public static final def SERVICERNAME = "//*[@id='servicerName']"
		public static final def SERVICERTYPE = "//*[@id='servicerType']"
		public static final def SERVICERAPPROVED = "//*[@id='svcFhlbsfAprove']"
		public static final def SAVEBUTTON = "//*[@id='saveButton']"
		public static final def APPROVALDATE = "//*[@id='autoDate']"
		public static final def SACAGENCY1 = "//*[@id='creditRatingAgency1']"
		public static final def SACRATING1 = "//*[@id='creditRating1']"
		public static final def SACRATINGDATE1 = "//*[@id='creditRatingDate1']"
		public static final def WATCHLIST = "//*[@id='watchlist']"
		
		
		static def editServicer(def browser, formData) {
			
			// formData is read by position, 1 to 4 in this order, and position 0 is never read
			// here.
			browser.selectDropdownValue(SERVICERTYPE,formData[1])
			browser.selectDropdownValue(SACAGENCY1, formData[2])
			browser.enterData(SACRATING1, formData[3])
			browser.enterData(SACRATINGDATE1, formData[4])
			
			// The caller receives whatever the checkbox click returns.
			return browser.clickCheckBox(WATCHLIST)			
		}
		
	
	
	}
}
