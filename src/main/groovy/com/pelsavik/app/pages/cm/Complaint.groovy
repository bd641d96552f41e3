/*
 * Drives the complaint screens of a web application through browser automation, choosing a form
 * from the number of data entries it receives. populateData sends seven entries to the
 * create-complaint closure, two to the status closure and one to the reason closure of the nested
 * CreateComplaintForm. Each of these closures waits three seconds, resolves fields and data
 * through opteamixCommonPage, and enters them with WebForm.enterData against XPath locators.
 * submit handles a single entry containing a marker text by running submitCaseSearch, which clicks
 * a button, waits ten seconds and returns the validation message keys inside a SuccessOutcome.
 * Both handler closures return null whatever branch runs.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class Complaint extends WebPage {
// ~ Content handlers ======================================================================================================================
	//These are references to the methods that should be called for each form involved in this user journey
	
	
	def populateData = { browser, formKey, formData, SheetName ->
				println("formkey==>" + formKey)
				println("formdata==>" + formData)
				
						
				int size = formData.iterator().size()
						println("Size==>"+size)
						for (String inputData : formData) {
							// The loop tests the entry count and never the loop variable, so break
							// limits it to at most one dispatch. With three entries no branch
							// matches and "Invalid Population" prints three times, while an empty
							// list runs no pass at all.
							if(size == 7) {
									println("Create Complaint KSA")
									// Seven matches the seven locators listed in CREATECOMPLAINT.
									CreateComplaintForm.populateFieldsCreateComplaint( browser, formData)
									break
								}
							else if(size == 2) {
									println(" Complaint Status KSA")
									// Two matches the two locators in COMPLAINTSTATUS, actions
									// taken and status.
									CreateComplaintForm.populateFieldsComplaintStatus( browser, formData)
									break
								}
							else if(size == 1) {
									println(" Complaint Reason KSA")
									CreateComplaintForm.populateFieldsComplaintreason( browser, formData)
									break
								}
							else {
									println("Invalid Population")
								}
						}
		null
	}
	
	

	
	def submit = { browser, formKey, formData, SheetName ->
				println("formdata2==>"+formData)

			int size = formData.iterator().size()
				println("Size==>"+size)
				for (String inputSubmit : formData) {
					// Every entry is checked, but only a one-entry list can reach
					// submitCaseSearch, and two entries print the invalid message twice.
					if(size == 1 && inputSubmit.contains("DRAVIDSA")) {
						println("In case Search submit")
						new CaseSearchPage.CaseSearchForm().submitCaseSearch( browser, formData)
					}
					else {
						println("Invalid Population")
					}
				}
		null
	}

	// ~ Embedded types ========================================================================================================================

	static final class CreateComplaintForm extends WebForm {
			//Create Complaint
			private static final ReceivedVia = ".//*[@id='selected_complaint_form:receivedVia_input']"
			/**
			 * Each locator is an XPath matching an element id inside selected_complaint_form.
			 */
			private static final Description = ".//*[@id='selected_complaint_form:description']"
			private static final ActionsTaken = ".//*[@id='selected_complaint_form:actionsTaken']"
			private static final Source = ".//*[@id='selected_complaint_form:reporterType']"
			private static final ComplaintAbout = ".//*[@id='selected_complaint_form:complaintAbout']"
			private static final Priority = ".//*[@id='selected_complaint_form:priorityCd_input']"
			private static final ReporterLastName = ".//*[@id='selected_complaint_form:reporterLastName']"
			//Complaint Reason
			private static final ComplaintReason = ".//*[@id='selected_complaint_form:complaintReason']"
			//Complaint Status
			private static final ComplaintStatus = ".//*[@id='selected_complaint_form:statusCd']"

    //  ~ Static fields ..........................................................................................................................
			
			

			//Complaint Fields
			private static final CREATECOMPLAINT = [ReceivedVia,Description,ActionsTaken,Source,ComplaintAbout,Priority,ReporterLastName]
			//Complaint Reason
			private static final COMPLAINTREASON = [ComplaintReason]
			//common Validation field
			public static WAIT_REQ_FIELDS3 = [ComplaintReason]
			//Complaint Status
			private static final COMPLAINTSTATUS = [ActionsTaken,ComplaintStatus]
			
			final def submitCaseSearch(browser, data) {
				println("in submitCase search"+data)
				// submitForm clicks the button, waits ten seconds and reads messages from
				// errFields; it does not use the field list or data passed to it.
				def actualValidationMsg = submitForm(browser, CASESEARCHNAMEFIELDS, SearchButtn, data, ERROR_MESSAGE_FIELDS)
				// Maps the raw messages to keys through loginPageErrorMessageMap, so the outcome
				// carries keys rather than page text.
				def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
				println(actualValidationMsgKeys.size())
				println(actualValidationMsgKeys)
				def outcome = new SuccessOutcome()
				outcome.setResultData(actualValidationMsgKeys)
				outcome
			}

    //  ~ Methods ................................................................................................................................
			
			final static populateFieldsCreateComplaint = { browser, formData ->
			browser.delay(3000)
			println("hi")

			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATECOMPLAINT)
			opteamixCommonPage.getFinalData(browser, formData, CREATECOMPLAINT)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, CREATECOMPLAINT, WAIT_REQ_FIELDS)
			outcome
			}
			
			/**
			 * Follows the same steps as the create closure: getFinalFields supplies the processed
			 * fields for enterData, and the return value of getFinalData is not kept.
			 */
			final static populateFieldsComplaintreason = { browser, formData ->
				browser.delay(3000)
				def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, COMPLAINTREASON)
				opteamixCommonPage.getFinalData(browser, formData, COMPLAINTREASON)
				def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, COMPLAINTREASON, WAIT_REQ_FIELDS3)
				outcome
				}
			
			/**
			 * Also passes WAIT_REQ_FIELDS3, which lists only the complaint reason locator, even
			 * though this closure fills the status form.
			 */
			final static populateFieldsComplaintStatus = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, COMPLAINTSTATUS)
			opteamixCommonPage.getFinalData(browser, formData, COMPLAINTSTATUS)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, COMPLAINTSTATUS, WAIT_REQ_FIELDS3)
			outcome
			}
			
			
			/** Common submit Form method */
			static submitForm = {browser,  formFields,button, data, errFields ->
				browser.click(button)
				browser.delay(10000)
				return browser.getValidationMessages(errFields)
			}
    }
}
