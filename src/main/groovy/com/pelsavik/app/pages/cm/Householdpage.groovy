/*
 * Automates a household web form with one people input: populateData hands off to the nested
 * form's populateFields, which waits three seconds, resolves fields through opteamixCommonPage and
 * enters data via WebForm.enterData. submit builds a form instance that clicks the submitter
 * button, waits ten seconds, reads validation messages, turns them into keys and wraps them in a
 * SuccessOutcome. formKey and SheetName go unused.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

	final class Householdpage extends WebPage  {
	 
		
	 /**
	  * Returns whatever outcome WebForm.enterData produced.
	  */
	 def populateData =  { browser, formKey, formData, SheetName ->
		 
			 return CreateJBAppForm.populateFields(browser, formData)
		 }
		 def submit = {browser, formKey, formData, SheetName ->

			 return new CreateJBAppForm().submit(browser,formData)
		 }
	 
		
			static final  class CreateJBAppForm extends WebForm {

				 private static final def People = "//input[@id ='people']"
				   
					/**
					 * Field list that populateFields passes to opteamixCommonPage.
					 */
					private static final def HOUSEHOLDFIELDS = [People]
					
					private static final def submitbutton = "//input[@id ='submitter']"
					
					/**
					 * Empty, so submitForm reads validation messages for no fields.
					 */
					private static final def ERROR_MESSAGE_FIELDS =  []
					static final loginPageErrorMessageMap = []
					
								  static final populateFields = { browser,  formData ->
									  browser.delay(3000)
				
									  def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,HOUSEHOLDFIELDS)
									  opteamixCommonPage.getFinalData(browser,formData,HOUSEHOLDFIELDS)
									  def outcome = WebForm.enterData(browser, formData,PROCESSEDFORMFIELDS, submitbutton, WAIT_REQ_FIELDS)

									  return outcome
								  }
         // Clicks the submit button, waits and reads the validation messages of the given error fields
         static	   submitForm = { browser, formFields, submitbutton, data, errFields ->
									browser.click(submitbutton)
									browser.delay(10000)
									return browser.getValidationMessages(errFields)
								}
								  final def submit( def browser,def data ) {
									  def actualValidationMsg = submitForm(browser, HOUSEHOLDFIELDS, submitbutton, data, ERROR_MESSAGE_FIELDS)
									  def  actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
									 println  actualValidationMsgKeys.size()
									 println actualValidationMsgKeys
									 // Always a SuccessOutcome whatever keys were found, so
									 // callers must inspect the result data to detect errors.
									 def outcome = new SuccessOutcome()
									  outcome.setResultData(actualValidationMsgKeys)
									  return outcome
								  }
				
	 }
   
    }
