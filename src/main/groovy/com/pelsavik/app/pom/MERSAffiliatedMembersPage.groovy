/*
 * Page object for the affiliated-members report page. Each static page method builds a new nested
 * form and delegates to it, so no state is shared between calls. A search joins two formData
 * entries into one term, opens the dropdown, types the term, tabs out, submits and waits fixed
 * delays. It then returns the result of the grid check. Clearing repeats this path with the text
 * "Select". Exceptions in search or clear are turned into failure outcomes.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class MERSAffiliatedMembersPage extends WebPage{
	static def valMERSAffiliatedMembersFields(browser, formData)
	{
		new MERSAffiliatedMembersForm().valMERSAffiliatedMembersFieldsfunc(browser, formData)
	}
	static def searchMERSAffiliatedMember(browser, formData)
	{
		new MERSAffiliatedMembersForm().searchMERSAffiliatedMemberFunc(browser, formData)
	}
	static def searchClear(browser, formData)
	{
		new MERSAffiliatedMembersForm().searchClearFunc(browser, formData)
	}
	
	static class MERSAffiliatedMembersForm extends WebForm
	{
		public static final def MERS_SEARCH_DROPDOWN_TEXT = '//*[@id=\'searchItem_searchText\']'
		public static final def MERS_SEARCH_BUTTON = '//*[@id=\'searchSubmit\']'
		public static final def MERS_DROPDOWN_ARROW = '//*[@id=\'searchItem_chosen\']/a/div/b'
		public static final def MERS_CLOSE_REPORTS_BUTTON = '//*[@id=\'closeButton\']'
		public static final def MERS_EXPORTS_REPORTS_BUTTON = '//*[@id=\'export_customer_profile\']'
		public static final def MERS_ADD_REPORTS_BUTTON = '//*[@id=\'addButton\']'

		
	
		public static final FIELD = [
			MERS_SEARCH_DROPDOWN_TEXT
		]

		static def valMERSAffiliatedMembersFieldsfunc(browser, formData)
		{
			try 
			{
				println("Inside validate MERS Affiliated Members Fields method ")
				// Success needs all three report buttons (add, export, close) displayed; if any
				// one is missing, a FieldValidationFailure outcome is returned instead.
				if(browser.checkDisplayed(MERS_ADD_REPORTS_BUTTON) && browser.checkDisplayed(MERS_EXPORTS_REPORTS_BUTTON) && browser.checkDisplayed(MERS_CLOSE_REPORTS_BUTTON))
				{
					return new SuccessOutcome()
				}
				else
				{
					return browser.returnFailureOutcome("FieldValidationFailure", "Expected fields does not appear in reports page")
				}				
			}			
			catch (e)
			{
				println e.getMessage()
				return browser.returnFailureOutcome("FieldValidationError", "Error during MERS affiliated members field validation")
			}
		}	
	
		static def searchMERSAffiliatedMemberFunc(browser, formData)
		{
			try 
			{
				println("Inside search MERS Affiliated Member method")
				// The term is entries 0 and 5 joined by a spaced dash: formData ['Acme', …,
				// 'Bank'] with 'Bank' at index 5 gives "Acme - Bank".
				def memberName = formData[0] + " - "+formData[5]
				println("Search MERS Affiliated Member: "+memberName)
				// The dropdown arrow is clicked first so its search box can be clicked; the
				// one-second delay gives it time to open.
				browser.click(MERS_DROPDOWN_ARROW)
				browser.delay(1000)				
				browser.click(MERS_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MERS_SEARCH_DROPDOWN_TEXT, memberName)
				browser.pressTab(MERS_SEARCH_DROPDOWN_TEXT)
				browser.delay(3000)				
				browser.click(MERS_SEARCH_BUTTON)
				browser.delay(8000)
				// The outcome comes from the check on the grid-table element, run after a fixed
				// eight-second wait.
				return browser.vefifyTable('//*[@id=\'grid-table\']')				
			}
			catch (e)
			{
				return browser.returnFailureOutcome("Search MERS Affiliated Member Failed", "Expected fields does not appear")
			}
		}
		
		static def searchClearFunc(browser, formData)
		{
			try 
			{
				println("Inside Search Clear method")
				def searchSelect = "Select"
				browser.click(MERS_DROPDOWN_ARROW)
				browser.delay(1000)
				browser.click(MERS_SEARCH_DROPDOWN_TEXT)
				// The box is cleared before typing so earlier search text is not combined with
				// "Select".
				browser.clearFiled(MERS_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MERS_SEARCH_DROPDOWN_TEXT, searchSelect)
				browser.pressTab(MERS_SEARCH_DROPDOWN_TEXT)
				browser.delay(3000)
				browser.click(MERS_SEARCH_BUTTON)
				browser.delay(8000)
				return browser.vefifyTable('//*[@id=\'grid-table\']')
			}
			catch (e)
			{
				return browser.returnFailureOutcome("Search clear MERS Affiliated Member Failed", "Expected fields does not appear")
			}
		}
	}
}
