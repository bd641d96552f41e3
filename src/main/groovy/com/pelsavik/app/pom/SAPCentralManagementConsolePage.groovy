/*
 * Drives a browser through an SAP Central Management Console page by way of two static entry
 * points, each of which hands the call to the nested WebForm subclass. navigateFolders picks the
 * dropdown entry given in formData[0], and searchCMCReport enters nested frames and searches for
 * the report named in formData[1]. Both catch any exception and return a failure outcome built by
 * the browser.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm

class SAPCentralManagementConsolePage {

	static def navigateFolders(browser, formData) {
		return new SAPCentralManagementConsoleForm().navigateFoldersfunc(browser, formData)
	}

	static def searchCMCReport(browser, formData){
		return new SAPCentralManagementConsoleForm().searchCMCReportfunc(browser, formData)
	}

	static class SAPCentralManagementConsoleForm extends WebForm {

		/**
		 * XPath locators that find elements by their id attribute.
		 */
		public static final def SAP_CMC_DROPDOWN = "//*[@id='navSelect']"
		public static final def SAP_CMC_SEARCH_TEXT = "//*[@id='toolbarItem0_4_searchText']"
		public static final def SAP_CMC_SEARCH_BUTTON = "//*[@id='IconImg_toolbarItem0_4_searchButton']"
		

		static def navigateFoldersfunc(browser,formData){
			try {
				println("Inside validate SAP CMC Fields method ")

				// If the dropdown is not shown, nothing is selected and a failure outcome is
				// returned.
				if(browser.checkDisplayed(SAP_CMC_DROPDOWN)){
					println("Validated CMC_DROPDOWN field availabe... ")
					browser.selectDropdownValue(SAP_CMC_DROPDOWN, formData[0])
					// Waits a fixed 8 seconds after selecting before reporting success.
					browser.delay(8000)
					return new SuccessOutcome()
				}
				else
					return browser.returnFailureOutcome( 'FieldValidationFailure', "Expected fields does not appear in SAP CMC page")
			}catch(Exception e){
				return browser.returnFailureOutcome( 'FieldValidationFailure', "Expected fields does not appear in SAP CMC page")
			}
		}

		static def searchCMCReportfunc(browser,formData){
			try {
				println "Inside search CMC Report method"
				
				def contentFrameXpath="//iframe[@id='contentFrame']"
				def frameXpath1="//frame[@id='innerContent']"
				def frameXpath2="//iframe[@id='_yuiResizeMonitor']"
				
				// Switches to innerContent, pauses 3 seconds, then switches to _yuiResizeMonitor
				// before the search field is used.
				browser.frameHandler(frameXpath1)
				browser.delay(3000)
				browser.frameHandler(frameXpath2)
				
				def reportName = formData[1]
				println "Report Name for search: " + reportName
				
				
				browser.enterData(SAP_CMC_SEARCH_TEXT,reportName)
				browser.click(SAP_CMC_SEARCH_BUTTON)
				// The result is whatever delay returns, not a SuccessOutcome as in
				// navigateFoldersfunc.
				return browser.delay(5000)
			}catch(Exception e){
				return browser.returnFailureOutcome( 'Search Member Failed', "Expected fields does not appear")
			}
		}
	}
}
