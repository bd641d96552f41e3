/*
 * Automates an edit page through a browser object: the page's populateData and submit closures and
 * its two static popup checks each hand off to the nested form. The form passes its XPath field
 * list to the inherited enterData, clicks the save button, and compares the popup message text
 * with an expected string. Each check returns a SuccessOutcome on a match or the browser's failure
 * outcome otherwise.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditMersMemberEtaPage extends WebPage {
	
	/**
	 * Calls the form's static closure through the class, so no form instance is made; formKey is
	 * received but not passed on.
	 */
	def populateData = {
		def browser, formKey, formData ->
		println('Inside populateData in EditMersMemberEtaPage ')
		EditMersMemberEtaForm.populateFields(browser, formData)
	}
	
	def submit = {
		def browser, formKey, formData ->
		println('Submit method in EditMersMemberEtaPage')
		new EditMersMemberEtaForm().submit(browser, formData)
	}
	 public static def verifyPopupMessage(browser, formData){
		 new EditMersMemberEtaForm().verifyPopupMessage(browser, formData)
	 }
	 public static def verifyCancelPopupMessage(browser,formData){
		 new EditMersMemberEtaForm().verifyCancelPopupMessage(browser,formData)
	 }
	
	static class EditMersMemberEtaForm extends WebForm {
		
		private static final MEMBER= "//*[@id='memberName']"
		private static final CAM="//*[@id='camId']"
		private static final FULLY_EXECUTED_DATE="//*[@id='fullyExecutedDate']"
		private static final DRAFTED="//*[@id='draftedDate']"
		private static final CURRENT_ASA="//*[@id='currentAsaDate']"
		private static final SENT_TO_MEMBER ="//*[@id='memberMailedDate']"
		private static final EXECUTED_BY_MEMBER="//*[@id='memberExecDate']"
		private static final EXECUTED_BY_FHLBSF="//*[@id='fhlbsfExecDate']"
		private static final SENT_TO_MERS="//*[@id='mersMailedDate']"
		private static final EXECUTED_BY_MERS="//*[@id='mersExecDate']"
		private static final MERS_FILE_CREATED="//*[@id='mersFileCreateDate']"
		private static final ORIGINALS_DISTRIBUTED="//*[@id='originalsDistDate']"
		private static final COMMENTS="//*[@id='comments']"
		private static final  SAVE="//*[@id='saveButton']"
		private static final ERROR_MESSAGE_FIELDS="//*[@id='page-body']/div[3]/ul"
		private static final OK_BUTTON="//*[@id='confirm_yes']"
		private static final SUCCESS_OK="//*[@id='success_ok']"
		
		private static final AddCustodianValidationMessagesMap=[
			'idetails_mname_req':'Please enter Mother\'s Maiden Name.'
		]
		 /**
		  * MEMBER is not in this list, so it is not passed to enterData; the list order is the
		  * order the fields are handed over.
		  */
		 private static final FIELDS = [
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
			 COMMENTS]
		 /**
		  * WAIT_REQ_FIELDS is not declared here, so it is resolved from WebForm and passed along
		  * with the save locator.
		  */
		 static final populateFields={
			 def browser,formData->
			 println('EditMersMemberEtaForm.populateFields - data: '+formData)
			 return enterData(browser,formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
		 }
		 public final submit(def browser, def formData) {
			try {
				println "EditMersMemberEtaForm.submit"
				browser.click(SAVE)
				return new SuccessOutcome()
			}
			catch (Exception e)
			{
				// After a failed click the message is printed and a failure outcome is returned.
				println(e.getMessage())
				return browser.returnFailureOutcome('SubmitError', 'Error during save')
			}
	
		}
		// Expects the 'Save changes?' popup message
		 public static def verifyPopupMessage(def browser,formData){
			try
			{
				println(browser.gettext("//*[@id='messageID']"))
				// The text is read again for the comparison, and equals needs an exact match with
				// what gettext returns.
				if(browser.gettext("//*[@id='messageID']").equals("Save changes?"))
				{
					println("inside if condition")
				return new SuccessOutcome()
				}
				else{
					return browser.returnFailureOutcome('PopupMessageMismatch', 'Expected and actual popup messages are different')
				}
			}
			catch (Exception e)
			{
				// Any exception while reading the text is printed, and the method then returns a
				// failure outcome.
				println(e.getMessage())
				return browser.returnFailureOutcome('PopupMessageError', 'Error during popup message check')
			}
			 
		 }
		 // Expects the 'Save changes before close?' popup message
		 public static def verifyCancelPopupMessage(def browser,formData){
			 println("Inside verifyCancelPopupMessage method")
			  try
				{
					println(browser.gettext("//*[@id='messageID']"))
					// This works like verifyPopupMessage, with only the expected text changed.
					if(browser.gettext("//*[@id='messageID']").equals("Save changes before close?"))
					{
						println("inside if condition")
					return new SuccessOutcome()
					}
					else{
						return browser.returnFailureOutcome('PopupMessageMismatch', 'Expected and actual popup messages are different')
					}
				}
				catch (Exception e)
				{
					println(e.getMessage())
					return browser.returnFailureOutcome('PopupMessageError', 'Error during cancel popup message check')
				}
		 }
	}
}
