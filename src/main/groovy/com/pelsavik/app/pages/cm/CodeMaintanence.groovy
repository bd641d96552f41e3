/*
 * Drives the code maintenance admin page from test-sheet data. populateData and submit count the
 * form data entries and send a single-entry row to static closures of the nested form class, which
 * wait, resolve the target field and enter the value. Each target control is located by one XPath
 * string held in a one-element list.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class CodeMaintanence extends WebPage {

    /**
     * Only a one-entry formData reaches a form, and the sheet name picks the control. For example,
     * formData ['X'] with sheet 'Code_Maintenance_Success' fills the code table, any other sheet
     * fills the sort sequence, and two or more entries only log.
     */
    def populateData = { browser, formKey, formData, SheetName ->

        println "formkey==>"+formKey
        println "formdata==>"+formData
        int size = formData.iterator().size()
        println "Size==>"+size

        for(String inputData in formData){
                if(size==1 && SheetName == "Code_Maintenance_Success" ){
                    println("Populate Code Table")
                    CreateComplaintForm.populateCodeTable(browser,formData)
                }
                else if(size==1){
                    println(" Populate Sort Sequence")
                    CreateComplaintForm.populateSortSequence(browser,formData)
                }
                else
                    println("Invalid Population")
        }
        return null
    }

    def submit={ browser,formKey,formData, SheetName->

        println "formdata2==>"+formData
        int size = formData.iterator().size()
        println "Size==>"+size

        for(String inputSubmit in formData){
                // The search is submitted only when the single entry contains 'SAMPLEUSR'; any
                // other data just logs, and the closure returns null either way.
                if(size==1 && inputSubmit.contains("SAMPLEUSR")){
                    println("In case Search submit")
                    new CaseSearchPage.CaseSearchForm().submitCaseSearch(browser,formData)
                }
                else
                    println("Invalid Population")
        }
        return null
    }

    static final class CreateComplaintForm extends WebForm
    {
        private  static final SortSequence=".//*[@id='sysadmin_code_maintenance_main_form:sysadmin_selected_code_table_sectionContainer']/div[1]/table/tbody/tr/td[5]/input"
        private  static final CodeTable=".//*[@id='sysadmin_code_maintenance_main_form:sysadmin_code_tables_sectionContainer']/table/tbody/tr/td[2]/span/select"


       // The one-element lists are what getFinalFields, getFinalData and enterData receive as the
       // field set.
       private static final CODETABLE =[CodeTable]

       private static final SORTSEQUENCE =[SortSequence]

        // Waits 3 seconds, then resolves the fields and enters formData into the code table
        // select, returning enterData's result.
        static final populateCodeTable = { browser, formData ->

            browser.delay 3000

            def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,CODETABLE)
            opteamixCommonPage.getFinalData(browser,formData,CODETABLE)
            return WebForm.enterData( browser,formData, PROCESSEDFORMFIELDS, CODETABLE, WAIT_REQ_FIELDS)

        }

        static final populateSortSequence = { browser, formData ->

            browser.delay 3000

            def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser,formData,SORTSEQUENCE)
            opteamixCommonPage.getFinalData(browser,formData,SORTSEQUENCE)
            return WebForm.enterData( browser,formData, PROCESSEDFORMFIELDS, SORTSEQUENCE, WAIT_REQ_FIELDS)

        }

        // Clicks the given button, then waits 10 seconds so the page can respond before validation
        // messages are read from errFields.
        static submitForm = { browser, formFields,SearchButtn, data,errFields ->
            browser.click SearchButtn
            browser.delay 10000
            return browser.getValidationMessages(errFields)
        }

    }

}
