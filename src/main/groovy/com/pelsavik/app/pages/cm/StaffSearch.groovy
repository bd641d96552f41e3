/*
 * Drives a complaint form in a browser from rows of input values. populateData chooses which group
 * of fields to fill from how many values it receives, and submit clicks the search button and
 * collects the validation messages. The inner form class holds XPath locators grouped into lists
 * of seven, two and one, which match the sizes populateData accepts. Each populate closure waits,
 * resolves fields and data through the common page helper, then passes them to WebForm.enterData.
 * Both outer closures print diagnostics and return null.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class StaffSearch extends WebPage {

	
	
	def populateData = { browser, formKey, inputData, SheetName ->
		println ('formkey==>'+formKey)
		println ('formdata==>'+inputData)
		// The number of data entries decides which form section is populated
		int size = inputData.iterator().size()
		println ('Size==>'+size)
		
		for(String data :inputData)
		{
			// Seven values match the seven CREATECOMPLAINT locators, two match COMPLAINTSTATUS and
			// one matches COMPLAINTREASON; any other count only prints a message and fills
			// nothing.
			if(size==7)
			{
				
				println 'Create Complaint KSA'
				CreateComplaintForm.populateFieldsCreateComplaint(browser, inputData)
				break
			}
			else if(size==2)
			{
				println ' Complaint Status KSA'
				CreateComplaintForm.populateFieldsComplaintStatus(browser, inputData)
				break
			}
			else if(size==1)
			{
				println ' Complaint Reason KSA'
			
				CreateComplaintForm.populateFieldsComplaintreason(browser, inputData)
		   }
		   else 
		   {
			   println 'Invalid Population' 
		   }
		}
		return null
	}

	def submit = { browser, formKey, inputData, SheetName ->
		
		println ('formdata2==>'+inputData)
		int size = inputData.iterator().size()
		println ('Size==>'+size)
		for(String data :inputData)
		{
			// Submission happens only for a single value containing "DOEJA"; two values, or one
			// value without that text, print a message and submit nothing.
			if(size==1 && data.contains ( "DOEJA"))
			{
				println 'In case Search submit'
				new CaseSearchPage.CaseSearchForm().submitCaseSearch(browser, inputData)
			}
			else 
			{
				println 'Invalid Population'
			}
		}
			return null
	}
	
	static final class CreateComplaintForm extends WebForm {
			
		//Wait For required fields
		public static WAIT_REQ_FIELDS3 = [ComplaintReason]
		
		//page Elements
		private static final ReceivedVia = ".//*[@id='selected_complaint_form:receivedVia_input']"
		private static final ReporterLastName = ".//*[@id='selected_complaint_form:reporterLastName']"
		private static final Source = ".//*[@id='selected_complaint_form:reporterType']"
		private static final ComplaintAbout = ".//*[@id='selected_complaint_form:complaintAbout']"
		private static final ComplaintReason =".//*[@id='selected_complaint_form:complaintReason']"
		private static final Priority =".//*[@id='selected_complaint_form:priorityCd_input']"
		private static final Description = ".//*[@id='selected_complaint_form:description']"
		private static final ActionsTaken = ".//*[@id='selected_complaint_form:actionsTaken']"
		private static final ComplaintStatus = ".//*[@id='selected_complaint_form:statusCd']"
				
		/**
		 * These list lengths tie each group to a size check in populateData, so adding or removing
		 * a locator here needs that check changed too.
		 */
		private static final CREATECOMPLAINT = [ReceivedVia,	Description, ActionsTaken, Source, ComplaintAbout, Priority,ReporterLastName]
		
		private static final COMPLAINTREASON = [ComplaintReason]
		
		private static final  COMPLAINTSTATUS = [ActionsTaken,ComplaintStatus]
		
		
		/**
		 * Waits three seconds before resolving fields, giving the page time to show the
		 * create-complaint inputs.
		 */
		static final populateFieldsCreateComplaint = { browser, formData ->
			browser.delay(3000)
			println 'hi'
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,CREATECOMPLAINT)
			opteamixCommonPage.getFinalData(browser,formData,CREATECOMPLAINT)  
			def outcome = WebForm.enterData (browser, formData, PROCESSEDFORMFIELDS, CREATECOMPLAINT, WAIT_REQ_FIELDS )
			return outcome
		}

		static final populateFieldsComplaintreason = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,COMPLAINTREASON)
			opteamixCommonPage.getFinalData(browser,formData,COMPLAINTREASON)
			def outcome = WebForm.enterData (browser, formData, PROCESSEDFORMFIELDS, COMPLAINTREASON, WAIT_REQ_FIELDS3)
			return outcome
		}
		

		/**
		 * Uses WAIT_REQ_FIELDS3, like the reason closure, so entering the status and actions taken
		 * also waits on the complaint reason field.
		 */
		static final populateFieldsComplaintStatus = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,COMPLAINTSTATUS)
			opteamixCommonPage.getFinalData(browser,formData,COMPLAINTSTATUS)
			def outcome = WebForm.enterData (browser, formData, PROCESSEDFORMFIELDS, COMPLAINTSTATUS, WAIT_REQ_FIELDS3)
			return outcome
		}
		
		/**
		 * The fixed ten-second wait after the click gives messages time to appear before
		 * getValidationMessages reads errFields.
		 */
		static def submitForm = { browser, formFields, SearchButtn, data, errFields ->
			//Click on search button, then collect the validation messages in the page
			browser.click SearchButtn	
			browser.delay(10000)
				return browser.getValidationMessages(errFields)
			}
		
		/**
		 * Returns a SuccessOutcome even when validation messages are found; the messages are
		 * mapped to keys through loginPageErrorMessageMap and carried as its result data.
		 */
		final def submitCaseSearch(browser,data)
		{
			println 'in submitCase search'+ data
			def actualValidationMsg = submitForm(browser,CASESEARCHNAMEFIELDS,SearchButtn,data,ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg,loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		}
	}
