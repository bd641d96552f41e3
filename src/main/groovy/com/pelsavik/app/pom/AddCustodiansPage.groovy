/*
 * Drives the Add Custodians web page in browser tests: the page class exposes populate, submit and
 * check steps, and each one hands off to the nested AddCustodiansForm, which holds the XPath
 * locators and does the browser work. Entering data, clicking Save and the popup and rating checks
 * all act through the passed-in browser object and answer with a SuccessOutcome or a failure
 * outcome built by the browser. No state is kept between calls besides the static locator
 * constants, so each step reads the live page as it stands.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * This PageObject is used for performing the Add Custodians Page actions
 *
 */

class AddCustodiansPage extends WebPage {

    /**
     * formKey is accepted but not used; the static populateFields closure is called directly, and
     * its outcome becomes the result of this closure.
     */
    def populateData = { browser,formKey,formData ->
		println "Inside populateData in AddCustodiansPage "
        AddCustodiansForm.populateFields(browser,formData)
    }

    /**
     * Builds a fresh form instance for each call and returns whatever its submit returns, so the
     * caller gets a SuccessOutcome once the Save button has been clicked.
     */
    def submit = {browser,formKey,formData ->
        println 'Submit method in AddCustodiansPage'
        new AddCustodiansForm().submit(browser,formData)
    }

    /**
     *  Verify Popup Message
     */
    public static verifyPopupMessage(browser,formData){
        // Static entry points like this one make a throwaway form instance just to reach the
        // form's static check.
        return new AddCustodiansForm().verifyPopupMessage(browser,formData)
    }
	
	 /**
     *  Verify Cancel Popup Message
     */
    public static verifyCancelPopupMessage(browser,formData){
        return new AddCustodiansForm().verifyCancelPopupMessage(browser,formData)
    }
	
	/**
     *  Add Custodian Rating
     */
    public static addCustodianRating(browser,formData){
        return new AddCustodiansForm().addCustodianRating(browser,formData)
    }
   

//================================================Internal Classes========================================================

    /**
     * This class defines the content of a form to be used for adding a custodian
     *
     */
    static class AddCustodiansForm extends WebForm {	
        
		/**
		 * Each locator is an XPath that matches an element by its id attribute anywhere on the
		 * page.
		 */
		private static final def COMMENT = "//*[@id='ratingComment0']"
        private static final def RATING_DATE = "//*[@id='ratingDate0']"
        private static final def RATING = "//*[@id='rating0']"
        private static final def AGENCY = "//*[@id='ratingAgency0']"
        private static final def SUCCESS_OK = "//*[@id='success_ok']"
        private static final def OK_BUTTON = "//*[@id='confirm_yes']"
        private static final def ERROR_MESSAGE_FIELDS = "//*[@id='page-body']/div[3]/ul"
        
		private static final def SAVE = "//*[@id='saveButton']"
        private static final def GINNIE_NUMBER = "//*[@id='ginnieMaeApprovalNumber']"
        private static final def CUSTODIAN_AGREEMENT = "//*[@id='bailmentAgreementExecDate']"
        private static final def FANNIE_NUMBER = "//*[@id='fannieMaeCustodianNumber']"
        private static final def NEXT_CUSTODIAN_SITE_VISIT = "//*[@id='nextCustodianVisitDate']"
        private static final def FREDDIE_NUMBER = "//*[@id='freddieMacCustodianNumber']"
        private static final def LAST_CUSTODIAN_SITE_VISIT = "//*[@id='custodianDateLastVisited']"
        private static final def FHLBSF_APPROVAL = "//*[@id='custodianApprovalDate']"
        private static final def FHLBSF_APPROVED_CHECKBOX = "//*[@id='approvalInd']"
        private static final def LHFS_APPROVED_CHECKBOX = "//*[@id='lhfsApprovedInd']"
        private static final def PARENT_COMPANY = "//*[@id='parentCompany']"
        private static final def CUSTODIAN_TYPE = "//*[@id='custodianType']"
        private static final def CUSTODIAN_NAME = "//*[@id='custodianName']"
        private static final def AddCustodianValidationMessagesMap = ["idetails_mname_req" :"Please enter Mother's Maiden Name."]

        /**
         * Input locators handed to WebForm.enterData, listed in the order that call receives them.
         */
        private static final def FIELDS = [
                CUSTODIAN_NAME,
                CUSTODIAN_TYPE,
                PARENT_COMPANY,
                LHFS_APPROVED_CHECKBOX,
                FHLBSF_APPROVED_CHECKBOX,
                FHLBSF_APPROVAL,
                LAST_CUSTODIAN_SITE_VISIT,
                FREDDIE_NUMBER,
                NEXT_CUSTODIAN_SITE_VISIT,
                FANNIE_NUMBER,
                CUSTODIAN_AGREEMENT,
                GINNIE_NUMBER ]

        /**
         * Passes formData, the FIELDS locators, the Save locator and WAIT_REQ_FIELDS to
         * WebForm.enterData and returns that outcome unchanged.
         */
        static final populateFields = {browser,formData ->
		    println 'AddCustodiansForm.populateFields - data: ' + formData
            def outcome = WebForm.enterData(browser,formData,FIELDS,SAVE,WAIT_REQ_FIELDS)
            outcome
		}

        final submit(browser,formData) {
            try {
            	println 'AddCustodiansForm.submit' 
				// Only clicks Save; on an exception the message is printed and no outcome is
				// returned.
				browser.click(SAVE)
			 	return new SuccessOutcome()
            } catch (Exception e) {
            	println (e.getMessage())
			}
        }

        public static verifyPopupMessage(browser,formData){
            try {
                println browser.gettext("//*[@id='messageID']")
                // The popup text is read a second time here and must equal 'Save changes?'
                // exactly, case and punctuation included, for a SuccessOutcome; any other text
                // gives a PopupMessageMismatch failure.
                if (browser.gettext("//*[@id='messageID']").equals('Save changes?')) {
                    println 'inside if condition'
                    return new SuccessOutcome()
                } else {
                    return browser.returnFailureOutcome('PopupMessageMismatch', 'Expected and actual popup messages are different')
                }
            } catch (Exception e) {
                println(e.getMessage())
            }
        }
		
		 public static verifyCancelPopupMessage(browser,formData){
			 println 'Inside verifyCancelPopupMessage method'
            try {
                println browser.gettext("//*[@id='messageID']")
                // Same check as verifyPopupMessage, but the expected text is the close-time prompt
                // 'Save changes before close?'.
                if (browser.gettext("//*[@id='messageID']").equals('Save changes before close?')) {
                    println 'inside if condition'
                    return new SuccessOutcome()
                } else {
                    return browser.returnFailureOutcome('PopupMessageMismatch', 'Expected and actual popup messages are different')
                }
            } catch (Exception e) {
                println(e.getMessage())
            }
        }
		
		 public static addCustodianRating(browser,formData){
            try {
				println 'performing addCustodianRating'
                // formData is positional: index 0 is the agency picked from the dropdown, 1 the
                // rating, 2 the rating date and 3 the comment, filled in that order.
                browser.selectDropdownValue(AGENCY, formData[0])
                browser.enterData(RATING, formData[1])
                browser.enterData(RATING_DATE, formData[2])
                browser.enterData(COMMENT, formData[3])
                return new SuccessOutcome()
            } catch (Exception e) {
                // Any exception while filling these four fields, including a formData with fewer
                // than four entries, becomes an AddCustodianRatingError failure outcome.
                println(e.getMessage())
                return browser.returnFailureOutcome('AddCustodianRatingError', 'Error during adding custodian rating')
            }
        }
		
		
    }

}
