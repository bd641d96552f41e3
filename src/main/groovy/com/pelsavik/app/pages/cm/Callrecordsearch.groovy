/*
 * Drives a complaint page in the browser. The nested form holds XPath locators for the
 * create-complaint fields and fills them through shared helper code. It also submits a search and
 * turns the validation messages shown into keys. The page-level populateData and submit closures
 * choose a path by how many entries formData has: eight entries create a complaint, and one entry
 * holding the marker text runs the search.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class Callrecordsearch extends WebPage {

    static final class CallRecordForm extends WebForm {

        private static final def ReceivedVia = ".//*[@id='selected_complaint_form:receivedVia_input']"

        private static final def ReporterLastName = ".//*[@id='selected_complaint_form:reporterLastName']"

        private static final def Source = ".//*[@id='selected_complaint_form:reporterType']"

        private static final def ComplaintAbout = ".//*[@id='selected_complaint_form:complaintAbout']"

        private static final def ComplaintReason = ".//*[@id='selected_complaint_form:complaintReason']"

        private static final def Priority = ".//*[@id='selected_complaint_form:priorityCd_input']"

        private static final def Description = ".//*[@id='selected_complaint_form:description']"

        private static final def ActionsTaken = ".//*[@id='selected_complaint_form:actionsTaken']"

        /**
         * These eight locators match the eight-entry check in populateData.
         */
        private static final def CREATECOMPLAINT = [ReceivedVia, ReporterLastName, Source, ComplaintAbout, ComplaintReason,
                                Priority, Description, ActionsTaken]

        /**
         * Waits three seconds for the form, resolves which locators to fill from formData, enters
         * the data and returns the enterData outcome; the getFinalData result is not kept.
         */
        final static def populateFieldsCreateComplaint = { browser, formData ->
            browser.delay(3000)
            def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATECOMPLAINT)
            opteamixCommonPage.getFinalData(browser, formData, CREATECOMPLAINT)
            def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, CREATECOMPLAINT, WAIT_REQ_FIELDS)
            return outcome
        }

        /**
         * Validation messages are mapped to keys through loginPageErrorMessageMap and returned as
         * result data of a SuccessOutcome, so errors come back as data rather than as a failed
         * outcome.
         */
        final def submitCaseSearch(browser, data) {
            println("in submitCase search"+data)
            def actualValidationMsg = submitForm(browser, CASESEARCHNAMEFIELDS, SearchButtn, data, ERROR_MESSAGE_FIELDS)
            def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
            println(actualValidationMsgKeys.size())
            println(actualValidationMsgKeys)
            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            return outcome
        }

        // Clicks the search button, waits and returns the validation messages shown
        static def submitForm = { browser, formFields, SearchButtn, data, errFields ->

            browser.click(SearchButtn)
            browser.delay(10000)
            return browser.getValidationMessages(errFields)
        }
    }

    def populateData = { browser, formKey, formData,SheetName ->
		
        println("formkey==>"+formKey)
        println("formdata==>"+formData)
		
        int size = formData.iterator().size()
        println("Size==>"+size)
		
		for (String inputData : formData) {
            // The test uses the total entry count, not the current entry, so every entry takes the
            // same branch; the loop stops after one fill.
            if (size == 8) {
                println("Create Complaint KSA")
                CallRecordForm.populateFieldsCreateComplaint(browser, formData)
                break
            } else{
                println("Invalid Population")
            }
        }
		
    }
	
	def submit = { browser, formKey, formData, SheetName ->
		
        println("formdata2==>"+formData)
        int size = formData.iterator().size()
        println("Size==>"+size)
		for (String inputSubmit : formData){
            // The whole formData is passed on, not just the entry that matched.
            if(size == 1 && inputSubmit.contains("DRAVIDSA")){
                println ("In case Search submit")
                new CaseSearchPage.CaseSearchForm().submitCaseSearch(browser, formData)
            } else {
                println("Invalid Population")
            }
        }
		
    }

}
