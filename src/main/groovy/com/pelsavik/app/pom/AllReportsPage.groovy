/*
 * Drives a reports search page in browser-automation tests. The page class exposes closures and
 * static entry points that each build the nested form and hand off to its static methods. Those
 * methods pair fixed XPath locators with the browser object to check controls, filter and look up
 * reports, and open a separate reporting console. Outcomes are a SuccessOutcome or a failure built
 * by the browser. formData is read by position: filterReports uses [0] as report name and [1] as
 * module, while checkReport uses [1] and [2].
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import org.apache.log4j.Logger

class AllReportsPage extends WebPage {
	
	/**
	 * The closure takes (browser, formKey, formData) like submit, but formKey is not passed on.
	 */
	def populateData =  { browser, formKey, formData ->
		LoginPage.LoginForm.populateFields(browser, formData)
	}
	
	def submit = { browser, formKey, formData ->
		println("Submit method in LoginPage")
		return new LoginPage.LoginForm().submit(browser, formData)
	}
	
	private static final Logger log = Logger.getLogger('com.pelsavik.app.pom.AllReportsPage')
	
	def static validateFields(browser, formData){
		return new AllReportsForm().validateFields(browser, formData)
	}
	
	def static filterReports(browser, formData){
		return new AllReportsForm().filterReports(browser, formData)
	}
	
	def static navigateToBO(browser, formData){
		return new AllReportsForm().navigateToBOFunc(browser, formData)
	}
	
	def static searchEnabled(browser, formData){
		return new AllReportsForm().searchEnabled(browser, formData)
	}
	
	def static checkReport(browser, formData){
		return new AllReportsForm().checkReport(browser, formData)
	}
	
	public static class AllReportsForm extends WebForm{
		
		public static final def REPORT_DROPDOWN = "//div[@id='searchItem_chosen']"
		public static final def REPORT_DROPDOWN_ARROW = "//*[@id='searchItem_chosen']/a/div/b"
		public static final def REPORT_DROPDOWN_TEXT = "//*[@id='searchItem_searchText']"
		public static final def MODULE_DROPDOWN = "//select[@id='selectStatus']"
		public static final def SEARCH_BUTTON = "//input[@id='searchSubmit']"
		public static final def CLOSE_BUTTON  ="//button[@id='closeButton']"
		public static final def SEARCH_TEXT = "//*[@id='searchItem_searchText']"
			
		/**
		 * Returns SuccessOutcome only when the search button is enabled. If the check throws, the
		 * message is printed and a failure outcome is returned.
		 */
		def static searchEnabled(browser, formData){
			try
			{
				if(browser.checkkEnabled(SEARCH_BUTTON)){
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome('FieldEnabledFailure', 'Search button is disabled')
				}
			} catch (Exception e) {
				println e.message
				return browser.returnFailureOutcome('SearchEnabledError', 'Error during search button check')
			}
		}
		
		/**
		 * Handles formData[1] and formData[2] only. For each, it types the name into the
		 * dropdown's search box, tabs out and waits 8 seconds, then looks that name up in the
		 * grid's Report Name column. The lookup results are not collected, so the method returns
		 * null, or a failure outcome when a step throws.
		 */
		def static checkReport(browser, formData){
			try
			{
				for(int i=1; i<=2; i++) {
					browser.click(REPORT_DROPDOWN)
					log.info "Clicked on Report dropdown list"
					browser.enterData(SEARCH_TEXT, formData[i])
					log.info "Entered the report name from the excel"
					browser.pressTab(SEARCH_TEXT)
					browser.delay(8000)
					browser.getSpecificRowValue("//*[@id='gridTable']", "Report Name", formData[i])
				}
			} catch (Exception e) {
				println e.message
				return browser.returnFailureOutcome('CheckReportError', 'Error during report check')
			}
		}
		
		def static validateFields(browser, formData){
			try{
				println "Inside validateFields method "
				// All four controls must be displayed, and && stops at the first hidden one.
				if(browser.checkDisplayed(REPORT_DROPDOWN) && browser.checkDisplayed(MODULE_DROPDOWN) && browser.checkDisplayed(SEARCH_BUTTON) && browser.checkDisplayed(CLOSE_BUTTON)) {
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields does not appear in reports page')
				}
			}catch (Exception e){
				println e.message
				return browser.returnFailureOutcome('FieldValidationError', 'Error during reports page field validation')
			}
		}
		
		def static filterReports(browser, formData){
			try{
				// The empty strings mark "no filter", so a blank formData[0] or formData[1] skips
				// that selection step.
				def reportName = ""
				def module  = ""
				
				println "Inside filterReports method"
				//Select the Report 
				if(!formData[0].equals(reportName)) {
					println "Report Name to Search: "+formData[0]
					browser.click(REPORT_DROPDOWN_ARROW)
					browser.click(REPORT_DROPDOWN_TEXT)
					browser.enterData(REPORT_DROPDOWN_TEXT, formData[0])
					browser.pressTab(REPORT_DROPDOWN_TEXT)
					browser.delay(3000)
				}
			
				//Select the specific Module
				if(!formData[1].equals(module)){
					println "Report Module to Search: "+formData[1]
					browser.selectDropdownValue(MODULE_DROPDOWN, formData[1]) 
				}
				
				//Click on Search Button
				browser.click(SEARCH_BUTTON)
				browser.delay(8000)
				
				// The grid check's outcome becomes the result. Any exception on the way is
				// reported as the same field-validation failure used by validateFields.
				return browser.vefifyTable("//*[@id='gridTable']")
			}catch(Exception e){
				return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields does not appear in reports page')
			}
		}
		
		def static navigateToBOFunc(browser, formData){
			def popupText="Authentication Required"
			def newURL = "http://reports.example/BOE/CMC"
			def iframeXpath = "//iframe[@name='servletBridgeIframe']"
			def iframeLoginXpath = "//iframe[@id='CMC_home']"
			// Opens the console, passing the authentication popup title and both iframe XPaths.
			// After a 5-second wait, it clicks the logon label only if it is displayed.
			browser.launchNewUrl(newURL, popupText, iframeXpath, iframeLoginXpath)
			browser.delay(5000)
			    
			def boLabelText = "//*[@id='logon_firstInstruction']/b"
			if(browser.checkDisplayed(boLabelText)){
				println "Focus is on the BO page..."
				browser.click(boLabelText)
			} else {
				println "Focus is not on the BO Page..."
			}
		}
	}
	
}
