/*
 * Drives a browser form for adding a MERS member ETA record. The page's populateData and submit
 * closures and its static popup checks all hand off to the nested AddMersMemberEtaForm, which
 * holds XPath locators keyed by element id. Filling passes the field list to WebForm.enterData,
 * saving clicks the save button, and the checks compare the confirmation dialog's text with fixed
 * prompts.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class AddMersMemberEtaPage extends WebPage{

	
	/**
	 * A closure property rather than a method, so a caller can hold it as a value; formKey is
	 * accepted but not used, and the work is done by the form's static populateFields.
	 */
	def populateData = {browser, formKey, formData ->
		println "Inside populateData in AddMersMemberEtaPage "
		AddMersMemberEtaForm.populateFields(browser, formData)
	}
	
	/**
	 * Returns whatever the form's submit returns: a SuccessOutcome after the click, or null if the
	 * click threw.
	 */
	def submit = {browser, formKey, formData -> 
		println "Submit method in AddMersMemberEtaPage"
		return new AddMersMemberEtaForm().submit(browser, formData)
	}
	
	/**
	 * Passes the browser straight through; success means the dialog reads exactly "Save changes?".
	 */
	static def verifyPopupMessage(browser, formData) {
		return new AddMersMemberEtaForm().verifyPopupMessage(browser, formData)
	}
	
	static def verifyCancelPopupMessage(browser, formData) {
		return new AddMersMemberEtaForm().verifyCancelPopupMessage(browser, formData)
	}
	
	static class AddMersMemberEtaForm  extends WebForm {

		/**
		 * Each locator is an XPath that finds one element by its id attribute.
		 */
		private static final def SUCCESS_OK = '//*[@id=\'success_ok\']'
		private static final def OK_BUTTON =  '//*[@id=\'confirm_yes\']'
		/**
		 * Unlike the others, this path is positional: the list inside the third div under
		 * page-body.
		 */
		private static final def ERROR_MESSAGE_FIELDS = '//*[@id=\'page-body\']/div[3]/ul'
		private static final def SAVE = '//*[@id=\'saveButton\']'
	
		private static final def COMMENTS = '//*[@id=\'comments\']'
		private static final def ORIGINALS_DISTRIBUTED = '//*[@id=\'originalsDistDate\']'
		private static final def MERS_FILE_CREATED = '//*[@id=\'mersFileCreateDate\']'
		private static final def EXECUTED_BY_MERS = '//*[@id=\'mersExecDate\']'
		private static final def SENT_TO_MERS = '//*[@id=\'mersMailedDate\']'
		private static final def EXECUTED_BY_FHLBSF = '//*[@id=\'fhlbsfExecDate\']'
		private static final def EXECUTED_BY_MEMBER = '//*[@id=\'memberExecDate\']'
		private static final def SENT_TO_MEMBER = '//*[@id=\'memberMailedDate\']'
		private static final def CURRENT_ASA = '//*[@id=\'currentAsaDate\']'
		private static final def DRAFTED = '//*[@id=\'draftedDate\']'
		private static final def FULLY_EXECUTED_DATE = '//*[@id=\'fullyExecutedDate\']'
		private static final def CAM = '//*[@id=\'camId\']'
		private static final def MEMBER = '//*[@id=\'memberName\']'


		private static final def AddCustodianValidationMessagesMap = [
			"idetails_mname_req" : "Please enter Mother's Maiden Name.",
		]

		/**
		 * enterData receives the locators in this order, member name first and comments last.
		 */
		private static final def FIELDS = [
			MEMBER,
			CAM,
			FULLY_EXECUTED_DATE,
			DRAFTED,
			CURRENT_ASA,
			SENT_TO_MEMBER,
			EXECUTED_BY_MEMBER,
			EXECUTED_BY_FHLBSF,
			SENT_TO_MERS,
			EXECUTED_BY_MERS,
			MERS_FILE_CREATED,
			ORIGINALS_DISTRIBUTED,
			COMMENTS
	   ]

		/**
		 * Also hands enterData the SAVE locator and WAIT_REQ_FIELDS alongside the entered data.
		 */
		final static def populateFields = {browser, formData ->
			println "AddMersMemberEtaForm.populateFields - data: " + formData
			return WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
		}
		final def submit(browser, formData) {
			try {
				println "AddMersMemberEtaForm.submit"
				// Any exception from the click is caught and printed, and the method then returns
				// a failure outcome.
				browser.click(SAVE)
				return new SuccessOutcome()
			} catch(Exception e) {
			println e.getMessage()
			return browser.returnFailureOutcome("SubmitError", "Error during save")
			}
		}
		static def verifyPopupMessage(browser, formData) {
			try {
				println browser.gettext('//*[@id=\'messageID\']')
				// The match is exact and case-sensitive; the text is read twice, once for logging
				// and once for the comparison.
				if (browser.gettext('//*[@id=\'messageID\']').equals("Save changes?")) {
					println "inside if condition"
					return new SuccessOutcome()
				} else {
					browser.returnFailureOutcome("PopupMessageMismatch", "Expected and actual popup messages are different")
				}
			} catch(Exception e) {
				println e.getMessage()
				return browser.returnFailureOutcome("PopupMessageError", "Error during popup message check")
			}
		}
		static def verifyCancelPopupMessage(browser, formData) {
			println"Inside verifyCancelPopupMessage method"
			try {
				println browser.gettext('//*[@id=\'messageID\']')
				// Same check as verifyPopupMessage, but against the prompt shown on close.
				if (browser.gettext('//*[@id=\'messageID\']').equals("Save changes before close?")) {
					println "inside if condition"
					return new SuccessOutcome()
				} else {
					browser.returnFailureOutcome("PopupMessageMismatch", "Expected and actual popup messages are different")
				}
			} catch(Exception e) {
				println e.getMessage()
				return browser.returnFailureOutcome("PopupMessageError", "Error during cancel popup message check")
			}
		}
	}
}
