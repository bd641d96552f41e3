/*
 * Drives the edit form for a global custodian contact in a browser-based test. The page's
 * populateData and submit closures hand off to a nested form class that holds XPath locators for
 * the contact fields and the Save button. Populating passes the ordered field list to
 * WebForm.enterData, and submitting clicks Save. The confirm check reads the popup message and
 * returns a success or a named failure outcome.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditGlobalCustodianContactPage extends WebPage {

	/**
	 * formKey is accepted but not used; populateFields is a static closure on the form class, so
	 * no form instance is created here.
	 */
	def populateData = { browser, formKey, formData ->
		println "Inside populateData in EditGlobalCustodianContactPage "
		EditGlobalCustodianContactForm.populateFields(browser, formData)
	}

	def submit = { browser, formKey, formData ->
		println "Submit method in EditGlobalCustodianContactPage"
		new EditGlobalCustodianContactForm().submit(browser, formData)
	}

	static def verifyConfirmSavePopup(browser,formData){
		new EditGlobalCustodianContactForm().verifyConfirmSavePopup(browser,formData)
	}

	static class EditGlobalCustodianContactForm extends WebForm {
		private static final def OK_BUTTON = "//*[@id='confirm_yes']"
		private static final def SAVE = "//*[@id='saveButton']"
		private static final def PHONE_EXT = "//*[@id='custodianPhoneExt']"
		private static final def PHONE = "//*[@id='custodianPhone']"
		private static final def EMAIL = "//*[@id='custodianEmail']"
		private static final def ZIP = "//*[@id='custodianZip']"
		private static final def STATE = "//*[@id='custodianState']"
		private static final def CITY = "//*[@id='custodianCity']"
		private static final def ADDRESS = "//*[@id='custodianAddress']"
		private static final def TITLE = "//*[@id='custodianContactTitle']"
		private static final def LAST_NAME = "//*[@id='contactLastName']"
		private static final def FIRST_NAME = "//*[@id='contactFirstName']"

		private static final def AddCustodianValidationMessagesMap = [
				"idetails_mname_req":"Please enter Mother's Maiden Name."
		]

		/**
		 * Fields are handed to enterData in this order, first name through phone extension.
		 */
		private static final def FIELDS = [FIRST_NAME, LAST_NAME, TITLE, ADDRESS, CITY, STATE, ZIP, EMAIL, PHONE, PHONE_EXT
		]

		final static def populateFields = { browser, formData ->
			println "AddCustodiansForm.populateFields - data: " + formData
			WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
		}

		/**
		 * If clicking Save throws, the message is printed and the method returns null instead of
		 * an outcome.
		 */
		final def submit(browser, formData) {
			try{
				println "AddCustodiansForm.submit"
	
				browser.click(SAVE)
				return new SuccessOutcome()
	
			}catch(Exception e){
				println e.getMessage()
			}
		}

		static def verifyConfirmSavePopup(browser, formData){
			try
			{
				println browser.gettext("//*[@id='messageID']")
				// The message is read a second time and must equal "Save changes?" exactly; any
				// other text gives PopupMessageMismatch, and an exception gives PopupMessageError.
				if(browser.gettext("//*[@id='messageID']").equals("Save changes?")){
					println "inside if condition"
					return new SuccessOutcome()
				}else{
					return browser.returnFailureOutcome('PopupMessageMismatch', "Expected and actual popup messages are different")
				}
			}
			catch(Exception e)
			{
				println e.getMessage()
				return browser.returnFailureOutcome('PopupMessageError', "Error during popup message display")
			}
		}
	}
}
