/*
 * Drives a web page's change-role form through two closures that take a browser, form key, form
 * data and sheet name: populateData fills the role field and submit hands the data on for
 * submission. Each acts only when formData holds exactly one entry. The nested form class holds
 * the XPath locators and fills the field, clicks the button and collects validation messages.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class WorkQuestRole extends WebPage {

	def populateData = { browser, formKey, formData, SheetName->

		println("formkey==>"+formKey)
		println("formdata==>"+formData)
		int size = formData.iterator().size()
		println("Size==>"+size)
		for (String inputData : formData) {

			// The check sits inside the loop, so one entry fills the form once, while three
			// entries log "Invalid Population" three times and fill nothing.
			if(size == 1) {
				println("Changing Role")
				WorkQuestForm.populateChangingrole(browser, formData)
			}
			else{
				println("Invalid Population")
			}
		}

	}

	def submit = {	browser, formKey, formData, SheetName ->

		println("formdata2==>"+formData)
		int size = formData.iterator().size()
		println("Size==>"+size)
		for (String inputSubmit : formData) {
			// Same one-entry rule as populateData.
			if(size == 1) {
				println("Changing Role")
				new WorkQuestForm().submitCaseClosure(browser, formData)
			}
			else{
				println("Invalid Population")
			}
		}

	}

	public static final class WorkQuestForm extends WebForm {


		private static final def FIELD_ERROR = ".//span[@class='fieldError']"
		private static final def Changerole = ".//*[@id='change_role_form:button_change_role']"
		private static final def Changetorole = ".//*[@id='change_role_form:default_role_input']"
		
		/**
		 * After a click, only the field-error span is read for validation messages.
		 */
		private static final def ERROR_MESSAGE_FIELDS = [FIELD_ERROR]
		private static final def loginPageErrorMessageMap = {
		}
		private static final def ROLE = [Changetorole]

		/**
		 * Waits three seconds before the fields from getFinalFields for this data go to enterData
		 * with ROLE.
		 */
		static final def populateChangingrole = { browser, formData ->
			browser.delay(3000)
			println("hi")
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, ROLE)
			opteamixCommonPage.getFinalData(browser, formData, ROLE)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, ROLE, WAIT_REQ_FIELDS)
			return outcome
		}

		/**
		 * Waits ten seconds after the click before reading messages from errFields.
		 */
		static def submitForm = { browser, formFields, SearchButtn, data, errFields ->
			browser.click(SearchButtn)
			browser.delay(10000)
			return browser.getValidationMessages(errFields)
		}
		public final def submitCaseClosure(def browser, def data) {

			println("in submit ROLE"+data)
			def actualValidationMsg = submitForm(browser, ROLE, Changerole, data, ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			// A SuccessOutcome is returned even when error keys were found, so callers must check
			// its result data.
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			println("in submit ROLE last line"+data)
			return outcome
		}
	}
}
