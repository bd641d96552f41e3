/*
 * Drives the SAP BO login page as a page object. The outer class's static entry points each create
 * the nested form and delegate to it, and the form acts on a passed-in browser object using XPath
 * locators. One method checks that the login controls are displayed and returns a success or
 * failure outcome. The other fills the credentials from formData, clicks login and waits.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class SAPBusinessObjects extends WebPage {

	public static def valSAPBOFields(browser,formData)
	{
		return new SAPLoginForm().valSAPBOFieldsfunc(browser,formData)
	}

	public static def valSAPBOLogin(browser,formData)
	{
		return new SAPLoginForm().valSAPBOLoginfunc(browser,formData)
	}
	
	public static class SAPLoginForm extends WebForm {
		
		public static final def SAP_BO_LOGIN_BUTTON="//*[@id='buttonTable']/input"
		public static final def SAP_BO_AUTHO_WINDOWS="//*[@id='authenticationSelectBox']/option[3]"
		public static final def SAP_BO_AUTHO_DROPDOWN="//*[@id='authenticationSelectBox']"
		public static final def SAP_BO_PASSWORD="//*[@id='passwordTextEdit']"
		public static final def SAP_BO_USERNAME="//*[@id='usernameTextEdit']"
		
		
		public static final def FIELD=[SAP_BO_USERNAME,SAP_BO_PASSWORD,SAP_BO_AUTHO_DROPDOWN]
		

		
				public static def valSAPBOFieldsfunc(browser,formData){
						try{
							println "Inside validate SAP BO Fields method " 
							
							// All four controls must be displayed, and the && chain stops at the
							// first missing one.
							if(browser.checkDisplayed(SAP_BO_USERNAME)&&browser.checkDisplayed(SAP_BO_PASSWORD)&&browser.checkDisplayed(SAP_BO_AUTHO_DROPDOWN)&&browser.checkDisplayed(SAP_BO_LOGIN_BUTTON))
								{
								println "Validated fields are availabe... " 
								return new SuccessOutcome()
								}
							else
							{
							return browser.returnFailureOutcome("FieldValidationFailure", "Expected fields does not appear in SAP BO page")
							}
					}
					catch(Exception e)
					{
					println(e.getMessage())
					return browser.returnFailureOutcome("FieldValidationError", "Error during SAP BO field validation")
					}

	
				}
				
				
				/**
				 * Logs in to SAP BO with user name, password and authentication type
				 * @param browser
				 * @param formData
				 * @return
				 */
				
				public static def valSAPBOLoginfunc(browser,formData)
				{
				
					try
					{
						println "Inside search for SAP BO Login method" 
						// formData is read by position: 0 is the user name, 1 the password, 2 the
						// authentication option passed to selectDropdownValue.
						def userName = formData[0]
						println "User Name: " + userName
						browser.enterData(SAP_BO_USERNAME,userName)
						browser.enterData(SAP_BO_PASSWORD,formData[1])
						browser.selectDropdownValue(SAP_BO_AUTHO_DROPDOWN,formData[2])
						
						browser.click(SAP_BO_LOGIN_BUTTON)
						
						// Waits a fixed 5000 after clicking and returns what delay returns, not a
						// SuccessOutcome.
						return browser.delay(5000)
					}
					catch(Exception e)
					{
							// Any exception while entering data, selecting or clicking becomes
							// this failure outcome.
							return browser.returnFailureOutcome("Search Member Failed", "Expected fields does not appear")
					}
		   
		}
	}
}
