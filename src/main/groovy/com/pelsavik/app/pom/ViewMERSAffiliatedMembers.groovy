/*
 * Page object for viewing a MERS affiliated member. It holds XPath locators for the page, and the
 * static entry point reaches the validator through a new form, which returns a SuccessOutcome or a
 * browser failure outcome.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

@SuppressWarnings("GroovyUnusedDeclaration")
public class ViewMERSAffiliatedMembers extends WebPage{

	public static class ViewMERSAffiliatedMemberForm extends WebForm{

		public static final MERS_VIEW_MEMBER = "//*[@id='memberName']"
		public static final MERS_VIEW_ORG_ID = "//*[@id='mersOrgId']"
		public static final MERS_VIEW_FHLB_STATUS = "//*[@id='fhlbRequired']"
		public static final MERS_VIEW_LHFS_STATUS = "//*[@id='lhfsRequired']"
		public static final MERS_VIEW_EXCEPTION_POLICY = "//*[@id='mersException']"
		public static final MERS_VIEW_EDIT_BUTTON = "//*[@id='edit']/button"
		public static final MERS_VIEW_CANCEL_BUTTON = "//*[@id='cancelButton']"

		/**
		 * Holds only the member value locators; the edit and cancel buttons are not in this list.
		 */
		def static final FIELDS = [MERS_VIEW_MEMBER, MERS_VIEW_ORG_ID, MERS_VIEW_FHLB_STATUS,MERS_VIEW_LHFS_STATUS,MERS_VIEW_EXCEPTION_POLICY]
		static final populateFields = { browser, formData -> enterData(browser, formData, FIELDS, MERS_VIEW_EDIT_BUTTON, WAIT_REQ_FIELDS) }

		def static valViewMERSAffiliatedMemberFieldsFunc(def browser, def formData){
			try{
				println"Inside validate VIEW MERS Affiliated Members Fields method "
				// Fixed 5000 delay so the page can render before the checks.
				browser.delay(5000)
				// Succeeds only when both buttons are displayed; formData values are not compared.
				if(browser.checkDisplayed(MERS_VIEW_EDIT_BUTTON) && browser.checkDisplayed(MERS_VIEW_CANCEL_BUTTON)){
					println"Validated fields are availabe... "
					return new SuccessOutcome()
				}
				else{
					return browser.returnFailureOutcome('FieldValidationFailure', "Expected fields does not appear in reports page")
				}
			}
			catch(Exception e){
				println e.getMessage()
				return browser.returnFailureOutcome('FieldValidationError', "Error during view MERS affiliated member field validation")
			}

		}
	}

	/**
	 * formKey is ignored; formData goes straight to the form's populateFields.
	 */
	def populateData = {browser, formKey, formData->
		ViewMERSAffiliatedMemberForm.populateFields(browser, formData)
	}

	def static valViewMERSAffiliatedMemberFields(def browser , def formData){
		new ViewMERSAffiliatedMemberForm().valViewMERSAffiliatedMemberFieldsFunc(browser , formData)
	}

}
