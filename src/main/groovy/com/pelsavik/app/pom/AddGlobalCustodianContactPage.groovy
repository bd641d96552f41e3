/*
 * Drives the add-contact form for a global custodian in a browser test. The page's populateData
 * and submit closures hand off to the nested form, which fills the contact fields through
 * WebForm.enterData and clicks the save button. A separate static check reads the popup message
 * text and returns a SuccessOutcome only for the exact text "Save changes?", otherwise a failure
 * outcome built by the browser.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class AddGlobalCustodianContactPage extends WebPage{

	/**
	 * formKey is accepted for the closure signature but not used; the form's static closure is
	 * called without creating a form.
	 */
	def populateData = { browser, formKey, formData ->
		println "Inside populateData in AddGlobalCustodianContactPage "
		return AddGlobalCustodianContactForm.populateFields(browser, formData)
	}

	def submit = { browser, formKey, formData ->
		println "Submit method in AddGlobalCustodianContactPage"
		return new AddGlobalCustodianContactForm().submit(browser, formData) }

	static def verifyConfirmSavePopup(browser, formData) {
		return new AddGlobalCustodianContactForm().verifyConfirmSavePopup(browser, formData)
	}

	static class AddGlobalCustodianContactForm extends WebForm {
		/**
		 * Each locator is an XPath that matches a single element by its id attribute.
		 */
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
		private static final def AddCustodianValidationMessagesMap = ['idetails_mname_req':"Please enter Mother's Maiden Name."]

		/**
		 * This list, in this order, is what enterData receives as the fields to fill.
		 */
		private static final def FIELDS =	[FIRST_NAME, LAST_NAME, TITLE, ADDRESS, CITY, STATE,ZIP, EMAIL,
			PHONE, PHONE_EXT ]

		static final def populateFields = {browser, formData ->
			println "AddCustodiansForm.populateFields - data: " + formData
			def outcome = WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
			return outcome
		}

		final def submit(browser, formData) {
			try{
				println "AddCustodiansForm.submit"
				browser.click(SAVE)
				return new SuccessOutcome()

			}
			catch(Exception e)
			{
				println e.message
				return browser.returnFailureOutcome('SaveCustodianContactError', 'Error during custodian contact save')
			}
		}
		/**
		 * The comparison uses equals, so it is exact and case-sensitive; any extra whitespace or
		 * other wording gives a PopupMessageMismatch failure.
		 */
		static verifyConfirmSavePopup (browser, formData)
		{
			try{
					println browser.gettext("//*[@id='messageID']")
					if(browser.gettext("//*[@id='messageID']").equals("Save changes?"))
					{
						println "inside if condition"
						return new SuccessOutcome()
					}
					else
					{
						return browser.returnFailureOutcome("PopupMessageMismatch", "Expected and actual popup messages are different")
					}
			}
			catch(Exception e)
			{
				// Any exception while reading the popup becomes a PopupMessageError failure
				// outcome instead of being rethrown.
				println e.message
				return browser.returnFailureOutcome("PopupMessageError", "Error during popup message display")
			}
			}
		}
	}
