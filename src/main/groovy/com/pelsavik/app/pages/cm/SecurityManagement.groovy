/*
 * Drives a security management page through closures that receive a browser and a set of form
 * data, and act only when that data holds exactly one entry. populateData hands the entry to the
 * nested form's login-attempts closure, which waits, resolves fields for the max-login-attempts
 * locator and enters values. submit passes the data to a case search submit only when the entry
 * contains "MORGANKA". Any other input only prints a message.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * <h>SecurityManagement Web Page</h>
 * 
 */
class SecurityManagement extends WebPage{

    def populateData = {browser, formKey, formData, SheetName ->

		println "formkey==>"+formKey
		println "formdata==>"+formData
		int size = formData.iterator().size()
		println "Size==>"+size

        for(String inputData:formData){

			// Size counts every entry, so with one entry the loop runs once with the whole
			// formData; with several entries, each pass prints the invalid message instead.
			if(size==1)
			{
				println "Populate LOGIN Attempts"
				SecurityManagementForm.populateloginattempts(browser,formData)
			}
			else
			{
				  println "Invalid Population"
				  
			}
        }
        }
		
		
		
		def submit = {browser, formKey, formData, SheetName ->
			
			println "formdata2==>"+formData
			int size = formData.iterator().size()
			println "Size==>"+size
		
			for(String inputSubmit:formData){

				// Both the one-entry count and the marker text must hold; empty formData skips the
				// loop and prints nothing.
				if(size==1 && inputSubmit.contains("MORGANKA"))
				{
					println "In case Search submit"
					 new CaseSearchPage.CaseSearchForm().submitCaseSearch(browser,formData)
			
				}
				else
				{
					println "Invalid Population"
				}
		}
        }
    //Form class#####################################################
    /**
     * <h>Form that handles all security management form elements</h>
     * @see WebForm
     *
     */
    final static class SecurityManagementForm extends WebForm{

			
			//.//*[@id='update_policy_details_form:strike_max'] Max Login Attempts
	
			private static final def loginattempts = ".//*[@id='update_policy_details_form:strike_max']"
			/**
			 * Kept as a list because the field-resolution and enterData calls take a list of
			 * locators.
			 */
			private static final def LOGINATTEMPTS=[loginattempts]
			
		/**
		 * <h1>Populate the LOGIN Attempts</h1>
		 * <h2><u>Locators to populate:</u></h2>
		 * <ul>
		 * <li>Max Login Attempts : = .//*[@id='update_policy_details_form:strike_max']</li>
		 * </ul> 
		 */
		
		static final populateloginattempts = {browser, formData ->
			browser.delay 3000
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, LOGINATTEMPTS)
			opteamixCommonPage.getFinalData(browser, formData, LOGINATTEMPTS)

			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, LOGINATTEMPTS , WAIT_REQ_FIELDS)
			return outcome;
		}
		
		
		/**
		 * Clicks the given button, waits ten seconds, then returns the browser's validation
		 * messages for errFields.
		 */
		static submitForm = { browser, formFields,  SearchButtn, data, errFields ->
			
			browser.click(SearchButtn)
			browser.delay 10000
	
			return browser.getValidationMessages(errFields)
			}
    }
}
