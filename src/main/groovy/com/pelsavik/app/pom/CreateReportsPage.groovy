/*
 * Drives a report-creation form in a browser-automation test. It can fill the form, check that
 * every expected control is displayed, and read the labels of a report-details table. The
 * page-level members hand off to the nested CreateReportsForm, whose XPath constants find each
 * control by its element id. Filling selects the module dropdown first, then passes the remaining
 * locators in FIELDS to WebForm.enterData along with the validate button and WAIT_REQ_FIELDS.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class CreateReportsPage extends WebPage{  
	/**
	 * populateData ignores formKey and passes only browser and formData to the static
	 * populateFields closure, so every form key is filled the same way.
	 */
	def populateData = {browser,formKey,formData -> return CreateReportsForm.populateFields(browser,formData)}
	/**
	 * A fresh CreateReportsForm is built on each call. Since all locators are static constants, no
	 * state carries over between calls.
	 */
	public static def valCreateReportsFields(browser,formData) {
		return new CreateReportsForm().valCreateReportsFieldsFunc(browser,formData)
	}
	public static def valBOFields(browser,formData) {
		return new CreateReportsForm().boFieldsValidationFunc(browser,formData)
	}
	/**
	 * Each constant is an XPath that matches one element by its id attribute. The same constants
	 * are shared by filling and by the display check.
	 */
	static class CreateReportsForm extends WebForm{

		public static final def ADD_REPORTS_NAME = "//*[@id='reportDesc']"
		public static final def ADD_REPORTS_ID = "//*[@id='id']"
		public static final def ADD_MODULE_S = "//*[@id='moduleName']"
		public static final def ADD_BO_REPORTS_CUID = "//*[@id='boReportCuid']"
		public static final def ADD_NO_OF_ARGUMENTS = "//*[@id='reportNumArguments']"
		public static final def ADD_AUTOMATIC = "//*[@id='autoReportInd']"
		public static final def ADD_VIEW_LIVE = "//*[@id='viewLive']"
		public static final def ADD_VIEW_LATEST = "//*[@id='viewLatest']"
		public static final def ADD_SYNCTO_FIELD_REVIEW_LAPTOP = "//*[@id='syncToFrLaptop']"
		public static final def ADD_ACTIVE = "//*[@id='active']"
		public static final def ADD_RUN_IN_MCM = "//*[@id='runInMcm']"
		public static final def ADD_HARDCOPY_IND = "//*[@id='hardcopyInd']"
		public static final def ADD_RUNFROM_EVENT_MANAGER = "//*[@id='runFromEventManager']"
		public static final def ADD_CREATED_BY = "//*[@id='createdBy']"
		public static final def ADD_CREATED_DATE = "//*[@id='createdDate']"
		public static final def ADD_UPDATED_BY = "//*[@id='updatedBy']"
		public static final def ADD_UPDATED_DATE = "//*[@id='updatedDate']"
		public static final def ADD_SAVE_BUTTON = "//*[@id='saveButton']"
		public static final def ADD_CANCEL_BUTTON = "//*[@id='cancelButton']"
		public static final def ADD_VALIDATE_BUTTON = "//*[@id='validateButton']"

		// The module dropdown is filled separately in populateFields
		public static final def FIELDS= [
			ADD_REPORTS_NAME,
			ADD_REPORTS_ID,
			ADD_BO_REPORTS_CUID,
			ADD_NO_OF_ARGUMENTS,
			ADD_AUTOMATIC,
			ADD_VIEW_LIVE,
			ADD_VIEW_LATEST,
			ADD_SYNCTO_FIELD_REVIEW_LAPTOP,
			ADD_RUN_IN_MCM,
			ADD_HARDCOPY_IND,
			ADD_RUNFROM_EVENT_MANAGER,
		]

		/**
		 * Waits 3000 ms for the page to settle, then selects the module from formData[11]. After
		 * that, enterData gets the FIELDS locators in their listed order plus the validate button,
		 * and its outcome is returned unchanged.
		 */
		static final def populateFields = {browser,formData->
			browser.delay(3000)
			println("CreateReport.populateFields - data: "+formData)
			browser.selectDropdownValue(ADD_MODULE_S, formData[11])
			def outcome = WebForm.enterData(browser,formData,FIELDS, ADD_VALIDATE_BUTTON, WAIT_REQ_FIELDS)

			return outcome
		}

		/**
		 * Reads the label in the first cell of each of rows 1 to 8 of the table under crystalData.
		 * Each label that matches its expected text is logged as available. A label that does not
		 * match is simply not logged and does not change what is returned.
		 */
		static final def boFieldsValidationFunc ={browser,formData->
			browser.delay(3000)
			try{
				println "Validating B.O. fields......"
				def boReportId="//*[@id='crystalData']/table/tbody/tr[1]/td[1]/b/label"
				def title= "//*[@id='crystalData']/table/tbody/tr[2]/td[1]/b/label"
				def description="//*[@id='crystalData']/table/tbody/tr[3]/td[1]/b/label"
				def keywords="//*[@id='crystalData']/table/tbody/tr[4]/td[1]/b/label"
				def folder="//*[@id='crystalData']/table/tbody/tr[5]/td[1]/b/label"
				def created="//*[@id='crystalData']/table/tbody/tr[6]/td[1]/b/label"
				def lastModified="//*[@id='crystalData']/table/tbody/tr[7]/td[1]/b/label"
				def lastRunOn="//*[@id='crystalData']/table/tbody/tr[8]/td[1]/b/label"

				// Any exception while reading the labels, such as a missing row, is caught by the
				// inner catch, logged and returned as a failure outcome. The outer catch handles
				// only errors raised outside this block.
				try{
					def boreporttext = browser.gettext(boReportId)
					def titletext = browser.gettext(title)
					def descriptiontext = browser.gettext(description)
					def keywordstext = browser.gettext(keywords)
					def foldertext = browser.gettext(folder)
					def createdtext = browser.gettext(created)
					def lastmodifiedtext = browser.gettext(lastModified)
					def lastrunontext = browser.gettext(lastRunOn)


					// equals compares exactly, so a label with extra whitespace or different
					// letter case is treated as not available.
					if(boreporttext.equals("B.O. Report ID")) {
						println boreporttext + (" :field is available")
					}
					if(titletext.equals("Title")) {
						println titletext + (" :field is available")
					}
					if(descriptiontext.equals("Description")) {
						println descriptiontext + (" :field is available")
					}
					if(keywordstext.equals("Keywords")) {
						println keywordstext + (" :field is available")
					}
					if(foldertext.equals("Folder")) {
						println foldertext + (" :field is available")
					}
					if(createdtext.equals("Created")) {
						println createdtext + (" :field is available")
					}
					if(lastmodifiedtext.equals("Last Modified")) {
						println lastmodifiedtext + (" :field is available")
					}
					if(lastrunontext.equals("Last Run On")) {
						println lastrunontext + (" :field is available")
					}

				}
				catch(Exception error){
					println "Validation of B.O. fields fialed"
					return browser.returnFailureOutcome('BOFieldValidationError','Error during B.O. fields validation')
				}
				return println("Validation B.O. fields completed......")

			}
			catch(Exception e){
				return browser.returnFailureOutcome('BOFieldValidationFailure','Expected fields does not appear in reports page')
			}
		}

		/**
		 * Checks every locator, including ADD_ACTIVE and the audit and button fields that are not
		 * in FIELDS. The checks are joined with &&, so the first hidden element stops the checks
		 * and leads to the failure outcome.
		 */
		static def valCreateReportsFieldsFunc(browser,formData) {
			try{
				println "Inside validate Create Reports Fields method "
				if(
					browser.checkDisplayed(ADD_REPORTS_NAME) && browser.checkDisplayed(ADD_REPORTS_ID) && browser.checkDisplayed(ADD_MODULE_S) &&
					browser.checkDisplayed(ADD_BO_REPORTS_CUID) && browser.checkDisplayed(ADD_NO_OF_ARGUMENTS) && browser.checkDisplayed(ADD_AUTOMATIC) &&
					browser.checkDisplayed(ADD_VIEW_LIVE) && browser.checkDisplayed(ADD_VIEW_LATEST) &&
					browser.checkDisplayed(ADD_SYNCTO_FIELD_REVIEW_LAPTOP) && browser.checkDisplayed(ADD_ACTIVE) &&
					browser.checkDisplayed(ADD_RUN_IN_MCM) && browser.checkDisplayed(ADD_HARDCOPY_IND) &&
					browser.checkDisplayed(ADD_RUNFROM_EVENT_MANAGER) && browser.checkDisplayed(ADD_CREATED_BY) &&
					browser.checkDisplayed(ADD_CREATED_DATE) && browser.checkDisplayed(ADD_UPDATED_BY) &&
					browser.checkDisplayed(ADD_UPDATED_DATE) && browser.checkDisplayed(ADD_SAVE_BUTTON) &&
					browser.checkDisplayed(ADD_CANCEL_BUTTON) && browser.checkDisplayed(ADD_VALIDATE_BUTTON)
				)
				{
					println "Validated fields are availabe... "
					return new SuccessOutcome()
				}
				else{
					// The failure code FieldValidationFailure tells this outcome apart from the
					// BOFieldValidationFailure used by the label check.
					return browser.returnFailureOutcome('FieldValidationFailure','Expected fields does not appear in reports page')
				}
			}
			catch(Exception e){
				// An exception thrown by checkDisplayed is caught here, its message is printed
				// and a failure outcome is returned for it.
				println(e.getMessage())
				return browser.returnFailureOutcome('FieldValidationError','Error during create reports field validation')
			}
		}
		
	}
}
