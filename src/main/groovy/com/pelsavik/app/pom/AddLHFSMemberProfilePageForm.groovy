/*
 * Drives the LHFS member profile page in browser tests through XPath locators keyed by element id.
 * The populateFields closure fills the fields in FIELDS, valLHFSFieldsfunc checks that they are
 * shown, ddLHFS picks an existing member from the search dropdown, and submit gathers validation
 * message keys. The same fifteen locators appear both in FIELDS and in the visibility check, so a
 * field added to one list should be added to the other. submit returns a SuccessOutcome even when
 * messages are found, so callers must read its result data to see failures.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm

/**
 * This class represents LHFS_Web page interaction & validation
 *
 */
class AddLHFSMemberProfilePageForm extends WebForm {

    /**
     * Each locator matches any element whose id attribute equals the quoted value, wherever it
     * sits in the page.
     */
    static public final def MEMBER  ="//*[@id='memberName']"
    static public final def REPOFREQ = "//*[@id='reportingFrequency']"
    static public final def RISK ="//*[@id='riskCategory']"
    static public final def HOLDINGPERIODCHECK = "//*[@id='holdingPeriodCheck']"
    static public final def DELIVERYPERIODCHECK ="//*[@id='deliveryPeriodCheck']"
    static public final def PRODUCTTYPECHECK = "//*[@id='prodTypeCheck']"
    static public final def CUSTODIANREQUIREDCHECK = "//*[@id='custodianRequired']"
    static public final def HOLDINGPERIOD ="//*[@id='holdingPeriod']"
    static public final def DELIVERYPERIOD = "//*[@id='deliveryPeriod']"
    static public final def LOANSTATUSCHECK = "//*[@id='loanStatusCheck']"
    static public final def INVESTORLOANPARAMETERCHECK ="//*[@id='investorCheck']"
    static public final def GROUPCODECHECK = "//*[@id='groupCodeCheck']"
    static public final def DELIVERYLIMITCHECK = "//*[@id='deliveryLimitCheck']"
    static public final def LOANSTATECHECK = "//*[@id='loanStateCheck']"
    static public final def SALESPROCEEDCHECK = "//*[@id='salesProceedsReq']"



    /**
     * Waits a fixed 3000 before entry, then passes this class's FIELDS and SUBMIT to
     * WebForm.enterData, so the field order there sets the order values are entered.
     */
    static final def populateFields = { browser, formData ->
        browser.delay(3000)
        println "AddLHFSMemberProfilePage.populateFields - data: " + formData
        return WebForm.enterData(browser, formData, FIELDS, SUBMIT, WAIT_REQ_FIELDS)
    }

    /**
     * Passed as the submit locator to both enterData and submitForm.
     */
    static public final def SUBMIT = null
   static public final def SEARCH = "//*[@id='searchItem_chosen']/a/span"

    static public final def  SEARCH_TEXTBOX = "//*[@id='search']"
   

    /**
     * Both populateFields and submit use this list, and it matches the fields checked in
     * valLHFSFieldsfunc.
     */
    static public final def FIELDS = [
            MEMBER,
            REPOFREQ,
            RISK,
            HOLDINGPERIODCHECK,
            DELIVERYPERIODCHECK,
            PRODUCTTYPECHECK,
            CUSTODIANREQUIREDCHECK,
            HOLDINGPERIOD,
            DELIVERYPERIOD,
            LOANSTATUSCHECK,
            INVESTORLOANPARAMETERCHECK,
            GROUPCODECHECK,
            DELIVERYLIMITCHECK,
            LOANSTATECHECK,
            SALESPROCEEDCHECK,
           

    ]


   

    /**
     * Being empty, no error message locators are given to submitForm.
     */
    static public final def ERROR_MESSAGE_FIELDS = [

    ]
    static final def valLHFSFieldsfunc(browser, formData) {
        try{
            // The && chain stops at the first locator that is not displayed, so later fields are
            // not checked.
            if (browser.checkDisplayed(MEMBER) && browser.checkDisplayed(REPOFREQ) && browser.checkDisplayed(RISK)
                    && browser.checkDisplayed(HOLDINGPERIODCHECK) && browser.checkDisplayed(DELIVERYPERIODCHECK) && browser.checkDisplayed(PRODUCTTYPECHECK)
                    && browser.checkDisplayed(CUSTODIANREQUIREDCHECK) && browser.checkDisplayed(HOLDINGPERIOD) && browser.checkDisplayed(DELIVERYPERIOD)
                    && browser.checkDisplayed(LOANSTATUSCHECK) && browser.checkDisplayed(INVESTORLOANPARAMETERCHECK)&& browser.checkDisplayed(GROUPCODECHECK)
                    && browser.checkDisplayed(DELIVERYLIMITCHECK) && browser.checkDisplayed(LOANSTATECHECK) && browser.checkDisplayed(SALESPROCEEDCHECK)){

                return new SuccessOutcome()
            }

            return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in reports page")
        }
        catch(Exception e){
            println e.getMessage()
            return browser.returnFailureOutcome("FieldValidationError","Error during LHFS field validation")
        }

    }

    //This function finds the LHFS existing member
    static def ddLHFS(browser,formData){
        try{
            println "Selecting LHFS member from dropdown"

            // Only the first element of formData is used, as the value to choose in the search
            // dropdown.
            browser.selectDropdownValue(SEARCH, formData[0])

            // Returns whatever the 8000 delay returns, letting the page load the chosen member.
            return browser.delay(8000)
        }catch(Exception e){
            println e.getMessage()
        }

    }




    /**
     * Submit form and return an outcome holding the error message keys
     */
    @Override
    final def submit(browser, data) {

        // The form is submitted with the class's own FIELDS and SUBMIT, not with the data
        // argument.
        def actualValidationMsg = submitForm(browser, FIELDS, SUBMIT, ERROR_MESSAGE_FIELDS)
        // Turns the collected messages into keys, and these become the outcome's result data.
        def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg)
        def outcome = new SuccessOutcome()
        outcome.setResultData(actualValidationMsgKeys)
        return outcome
    }




}
