/*
 * Drives and checks the report edit form through a browser helper: each of the two static page
 * methods builds a fresh EditReportsForm and hands the call to it. The form holds XPath locators
 * keyed by element id. Its edit closure writes the argument count and the automatic flag from
 * positional formData entries. Its check confirms that both of those fields are displayed. Results
 * come back as outcome objects, either from the browser helper or as a SuccessOutcome.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class EditReportPage extends WebPage {

	public static def valEditReportsFields(def browser,def formData){
		return new EditReportsForm().valEditReportsFieldsFunc(browser,formData)
	}

	public static def editReportFields(def browser,def formData){
		return new EditReportsForm().editReportFieldsFunc(browser,formData)
	}

	public static class EditReportsForm extends WebForm{

		public static final def EDIT_REPORTS_NAME = "//*[@id='reportDesc']"
		public static final def EDIT_REPORTS_ID = "//*[@id='id']"
		public static final def EDIT_MODULE_S = "//*[@id='moduleName']"
		public static final def EDIT_BO_REPORTS_CUID = "//*[@id='boReportCuid']"
		public static final def EDIT_NO_OF_ARGUMENTS = "//*[@id='reportNumArguments']"
		public static final def EDIT_AUTOMATIC = "//*[@id='autoReportInd']"
		public static final def EDIT_VIEW_LIVE = "//*[@id='viewLive']"
		public static final def EDIT_VIEW_LATEST = "//*[@id='viewLatest']"
		public static final def EDIT_SYNCTO_FIELD_REVIEW_LAPTOP = "//*[@id='syncToFrLaptop']"
		public static final def EDIT_ACTIVE = "//*[@id='active']"
		public static final def EDIT_RUN_IN_MCM = "//*[@id='runInMcm']"
		public static final def EDIT_HARDCOPY_IND = "//*[@id='hardcopyInd']"
		public static final def EDIT_RUNFROM_EVENT_MANAGER = "//*[@id='runFromEventManager']"
		public static final def EDIT_CREATED_BY = "//*[@id='createdBy']"
		public static final def EDIT_CREATED_DATE = "//*[@id='createdDate']"
		public static final def EDIT_UPDATED_BY = "//*[@id='updatedBy']"
		public static final def EDIT_UPDATED_DATE = "//*[@id='updatedDate']"
		public static final def EDIT_SAVE_BUTTON = "//*[@id='saveButton']"
		public static final def EDIT_CANCEL_BUTTON = "//*[@id='cancelButton']"
		public static final def EDIT_VALIDATE_BUTTON = "//*[@id='validateButton']"

		/**
		 * Held as a static closure, so calling it through an instance runs the closure. formData
		 * is read by position: entry 12 is the argument count and entry 13 is the automatic
		 * dropdown value. The dropdown selection's return value becomes the result.
		 */
		static final def editReportFieldsFunc = {browser,formData ->
			try{
				browser.delay(3000)
				println("Editting fields in the report....")
				// Clearing first means the new count replaces the old value instead of being added
				// to it.
				browser.clearFiled(EDIT_NO_OF_ARGUMENTS)
				browser.click(EDIT_NO_OF_ARGUMENTS)
				browser.enterData(EDIT_NO_OF_ARGUMENTS, formData[12])
				browser.delay(3000)
				return browser.selectDropdownValue(EDIT_AUTOMATIC, formData[13])
			} catch (Exception e){
				// Any exception along the way becomes a failure outcome whose message includes the
				// whole formData.
				return browser.returnFailureOutcome("Editting of the reports failed ...", "Failed to enter " + formData + "in the edit form")
			}
		}

		public static def valEditReportsFieldsFunc(def browser,def formData){
			try{
				println "Inside validate Edit Reports Fields method "
				// Succeeds only when both edited fields are displayed; if either is missing, the
				// result is a failure outcome.
				if(browser.checkDisplayed(EDIT_NO_OF_ARGUMENTS) && browser.checkDisplayed(EDIT_AUTOMATIC)){
					println "Validated fields are availabe... "
					return new SuccessOutcome()
				}
				return browser.returnFailureOutcome("FieldValidationFailure", "Expected fields does not appear in reports page")
			} catch(Exception e){
				// An exception here is only printed, so the method returns null instead of an
				// outcome.
				println e.message
			}
		}

	}

}
