/*
 * Automates checks on a reports management page through a browser object passed in by the caller.
 * The outer class offers static entry points, and each one creates a new nested form and passes
 * the browser and form data to one of the form's methods. The form holds XPath locators for the
 * page's buttons and its search dropdown. One method checks that three buttons are displayed. The
 * other two open the dropdown, type a value, submit and then verify the grid table. Problems come
 * back as failure outcomes built by the browser, not as thrown exceptions.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class ManageReportsPage extends WebPage {

    /**
     * The form's methods are static, so the new instance created here holds no state between
     * calls.
     */
    static def valManageReportsFields(browser, formData){new ManageReportsForm().valManageReportsFieldsfunc(browser, formData)}
    static def searchReportName(browser, formData){new ManageReportsForm().searchReportNameFunc(browser, formData)}
    static def searchClear(browser, formData){new ManageReportsForm().searchClearFunc(browser, formData)}

    static class ManageReportsForm extends WebForm{
        public static final def ADD_REPORTS_BUTTON = "//*[@id='addButton']"
        public static final def EXPORTS_REPORTS_BUTTON = "//*[@id='exportButton']"
        public static final def CLOSE_REPORTS_BUTTON = "//*[@id='closeButton']"
        public static final def DROPDOWN_ARROW = "//*[@id='searchItem_chosen']/a/div/b"
        public static final def SEARCH_BUTTON = "//*[@id='searchSubmit']"
        public static final def SEARCH_DROPDOWN_TEXT = "//*[@id='searchItem_searchText']"
        public static final def FIELD = [SEARCH_DROPDOWN_TEXT]

        static def valManageReportsFieldsfunc(browser, formData){
            try{
                println "Inside validate ManageReportsFields method "
                println "Validate Add, Export, and close buttons are availabe... "
                // Because of the short-circuit, the first button that is not displayed skips the
                // remaining checks and leads to the failure outcome.
                if((browser.checkDisplayed(ADD_REPORTS_BUTTON)) &&
                        (browser.checkDisplayed(EXPORTS_REPORTS_BUTTON)) &&
                        (browser.checkDisplayed(CLOSE_REPORTS_BUTTON))){
                    return new SuccessOutcome()
                }else{
                    def failureOutcome = browser.returnFailureOutcome("FieldValidationFailure", "Expected fields does not appear in reports page")
                    return failureOutcome
                }
            }catch (Exception e){
                // An exception here is only printed, so the caller gets null instead of an
                // outcome.
                println e.getMessage()
            }
        }

        static def searchReportNameFunc(browser, formData){
            try{
                println "Inside SearchReports method"
                // The first two form data values are joined with a spaced dash; for example, Sales
                // and Q1 give "Sales - Q1".
                def reportName = formData[0] + ' - ' + formData[1]
                println "Search Report Name: "+reportName
                // Each step is followed by a fixed delay rather than a wait for page state, so
                // timing depends only on these pauses.
                browser.click(DROPDOWN_ARROW)
                browser.delay(1000)
                browser.click(SEARCH_DROPDOWN_TEXT)
                browser.enterData(SEARCH_DROPDOWN_TEXT, reportName)
                browser.pressTab(SEARCH_DROPDOWN_TEXT)
                browser.delay(3000)
                browser.click(SEARCH_BUTTON)
                browser.delay(8000)
                // On success, the method returns whatever the table check returns.
                browser.vefifyTable("//*[@id='gridTable']")
            }catch (Exception e){
                def failureOutcome = browser.returnFailureOutcome("Search Report Name Failed", "Expected fields does not appear")
                return failureOutcome
            }
        }

        static def searchClearFunc(browser, formData){
            try{
                println "Inside SearchReports Clear method"
                // This follows the same steps as the name search, but the field is cleared first
                // and the literal text Select is typed in place of a report name.
                def searchSelect = "Select"
                browser.click(DROPDOWN_ARROW)
                browser.delay(1000)
                browser.click(SEARCH_DROPDOWN_TEXT)
                browser.clearFiled(SEARCH_DROPDOWN_TEXT)
                browser.enterData(SEARCH_DROPDOWN_TEXT, searchSelect)
                browser.pressTab(SEARCH_DROPDOWN_TEXT)
                browser.delay(3000)
                browser.click(SEARCH_BUTTON)
                browser.delay(8000)
                browser.vefifyTable("//*[@id='gridTable']")
            }catch (Exception e){
                // This reuses the same failure code and message as the name search, so failures
                // from the two methods look the same.
                def failureOutcome = browser.returnFailureOutcome("Search Report Name Failed", "Expected fields does not appear")
                return failureOutcome
            }

        }

    }
}
