/*
 * Page object for the custodian edit screen, driven through a browser object and the WebForm base
 * class. The outer page exposes populateData and submit as closures taking (browser, formKey,
 * formData), plus two static popup checks, and each of these hands off to the nested form. The
 * form fills its listed fields through WebForm.enterData, clicks the save button, and reads the
 * popup text at messageID. Each check returns a SuccessOutcome or a failure outcome built by the
 * browser.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditCustodiansPage extends WebPage {
	static class EditCustodiansForm extends WebForm{
		
		private static final def SUCCESS_OK ="//*[@id='success_ok']"
		private static final def OK_BUTTON ="//*[@id='confirm_yes']"
		private static final def ERROR_MESSAGE_FIELDS="//*[@id='page-body']/div[3]/ul"
		private static final def SAVE ="//*[@id='saveButton']"
		private static final def GINNIE_NUMBER ="//*[@id='ginnieMaeApprovalNumber']"
		private static final def CUSTODIAN_AGREEMENT ="//*[@id='bailmentAgreementExecDate']"
		private static final def FANNIE_NUMBER ="//*[@id='fannieMaeCustodianNumber']"
		private static final def NEXT_CUSTODIAN_SITE_VISIT ="//*[@id='nextCustodianVisitDate']"
		private static final def FREDDIE_NUMBER ="//*[@id='freddieMacCustodianNumber']"
		private static final def LAST_CUSTODIAN_SITE_VISIT ="//*[@id='custodianDateLastVisited']"
		private static final def FHLBSF_APPROVAL ="//*[@id='custodianApprovalDate']"
		private static final def FHLBSF_APPROVED_CHECKBOX = "//*[@id='approvalInd']"
		private static final def LHFS_APPROVED_CHECKBOX ="//*[@id='lhfsApprovedInd']"
		private static final def PARENT_COMPANY = "//*[@id='parentCompany']"
		private static final def CUSTODIAN_TYPE = "//*[@id='custodianType']"
		private static final def CUSTODIAN_NAME="//*[@id='custodianName']"
		private static final def AddCustodianValidationMessagesMap = ["idetails_mname_req" : "Please enter Mother's Maiden Name."]
		/**
		 * This is the field order passed to WebForm.enterData. CUSTODIAN_NAME is not in the list,
		 * so populateFields does not fill the name field.
		 */
		private static final def FIELDS = [CUSTODIAN_TYPE,PARENT_COMPANY,LHFS_APPROVED_CHECKBOX,FHLBSF_APPROVED_CHECKBOX,FHLBSF_APPROVAL,LAST_CUSTODIAN_SITE_VISIT,FREDDIE_NUMBER,NEXT_CUSTODIAN_SITE_VISIT,FANNIE_NUMBER,CUSTODIAN_AGREEMENT,GINNIE_NUMBER]
		
		// Fills the custodian fields and saves the form
		static final def populateFields ={browser,formData ->
			println("EditCustodiansForm.populateFields - data: " + formData)
			def outcome = WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
			return outcome
		}
		
		/**
		 * Only clicks save, and formData is not used. It returns a SuccessOutcome when the click
		 * does not throw; otherwise the exception message is printed and a failure outcome returned.
		 */
		final def submit(browser,formData){
			try{
				println("EditCustodiansForm.submit")
				browser.click(SAVE)
				return new SuccessOutcome()
			
			}
			
			catch(Exception e){
				println(e.getMessage())
				return browser.returnFailureOutcome('SaveCustodianError','Error during custodian save')
			}
			
		}
		
		static def verifyPopupMessage(browser,formData){
			try{
				println(browser.gettext("//*[@id='messageID']"))
			// The popup text must equal this string exactly and with matching case. Any other
			// text, even with extra whitespace, gives a PopupMessageMismatch failure outcome.
			if(browser.gettext("//*[@id='messageID']").equals("Save changes?")){
			  println("inside if condition")
			  return new SuccessOutcome()
			}else{
				return browser.returnFailureOutcome("PopupMessageMismatch","Expected and actual popup messages are different")
			}
			}
			
			catch(Exception e){
				println(e.getMessage())
				return browser.returnFailureOutcome('PopupMessageError','Error during popup message display')
			}	
			
		}
		
		static def verifyCancelPopupMessage(browser,formData){
			println("Inside verifyCancelPopupMessage method")
			try{
				println(browser.gettext("//*[@id='messageID']"))
			// Same check as verifyPopupMessage, but against the prompt shown when closing with
			// unsaved changes.
			if(browser.gettext("//*[@id='messageID']").equals("Save changes before close?")){
			  println("inside if condition")
			  return new SuccessOutcome()
			}else{
				return browser.returnFailureOutcome("PopupMessageMismatch","Expected and actual popup messages are different")
			}
			}
			
			catch(Exception e){
				println(e.getMessage())
				return browser.returnFailureOutcome('PopupMessageError','Error during popup message display')
			}
		}
	}
	
	/**
	 * formKey is accepted but not used; only formData reaches the form.
	 */
	def populateData = { browser,formKey,formData  ->
		println("Inside populateData in EditCustodiansPage ")
		return EditCustodiansForm.populateFields(browser, formData)
	}
	
	def submit = { browser,formKey,formData ->
		println("Submit method in EditCustodiansPage")
		return new EditCustodiansForm().submit(browser,formData)
	}
	
	/**
	 * These wrappers build a form instance and call the form's static checks on it, so no instance
	 * state is involved.
	 */
	static def verifyPopupMessage(browser,formData) {
		return new EditCustodiansForm().verifyPopupMessage(browser,formData)
	}
	
	static def verifyCancelPopupMessage(browser,formData) {
		return new EditCustodiansForm().verifyCancelPopupMessage(browser,formData)
	}
}
