/*
 * Automates the create-application web form in a browser-driven test: a page-level closure fills
 * the form from test data, and another submits it and reports which known validation messages
 * appeared. populateData hands off to the static populateFields closure, which narrows the locator
 * list to the fields the data supplies and enters values through WebForm.enterData. submit builds
 * a fresh CreateApplicationForm, whose submit method clicks the submit button through submitForm
 * and collects any messages shown in the error locations. Those messages are turned into keys of
 * loginPageErrorMessageMap and wrapped in a SuccessOutcome. The two page closures keep no state of
 * their own between calls; each one works only through the browser and data it is given.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class CreateApplicationPage extends WebPage {

    /**
     * formKey and SheetName are not read here; the closure's value is whatever populateFields
     * returns, because that call is its last expression.
     */
    def populateData  = {browser, formKey ,formData, SheetName ->
        println("In Page :")
        CreateApplicationForm.populateFields(browser,formData)
    }

    /**
     * A new form object is created on every call, so nothing carries over from populateData except
     * what is already on the page in the browser.
     */
    def submit = {browser, formKey, formData ,SheetName ->
        println("Submit method in CreateApplicationPage")
        new CreateApplicationForm().submit(browser,formData)
    }

    /**
     * Holds the XPath locators for the application form together with the static fill and submit
     * closures that use them; a locator is only filled if it appears in FIELDS.
     */
    static final class CreateApplicationForm extends WebForm {

        private static final def POPUP_ERROR_MSG = "//*[@id='create_workrequest_popup']"
        private static final def POPUP_ERROR = "//*[@id='ui-dialog-title-create_workrequest_popup']"
        private static final def FORM_ERROR = "//*[@class='vida-error-message']"
        private static final def SUBMIT = "//*[@id='application_form']/table[6]/tbody/tr/td/input[1]"
        private static final def SECONDSIGNATURE = "//*[@id='app_secondSignatureSigned']"
        private static final def FIRSTSIGNATURE = "//*[@id='app_firstSignatureSigned']"
        private static final def UNPAIDMEDICAL_BILL = "//*[@name='app.unpaidMedicalBillsIndicator']"
        private static final def C1_MORECARE= "//*[@name='app.applicants[0].usesMoreMedicalCareThanUsual']"
        private static final def C1_THERAPY= "//*[@name='app.applicants[0].needsSpecialTherapy']"
        private static final def C1_LIMITED= "//*[@name='app.applicants[0].limitedInAnyWay']"
        private static final def CHILD1_INSURANCE_MEDICAID = ".//*[@id='app_applicants[1]_insuranceInfo_insuranceProvidersAsList_MEDICAID']"
        private static final def CHILD1_INSURANCE_TRICARE = ".//*[@id='app_applicants[1]_insuranceInfo_insuranceProvidersAsList_TRICARE']"
        private static final def C1_INSURANCE= "//*[@name='app.applicants[0].insuranceInfo.hasHealthInsurance']"
        private static final def CHILD1_RACE2= "//*[@id='app_applicants[0]_race2']"
        private static final def CHILD1_RACE1= "//*[@id='app_applicants[0]_race1']"
        private static final def CHILD1_ETHNICITY= "//*[@id='app_applicants[0]_raceHispanic']"
        private static final def CHILD1_USICS= "//*[@id='app_applicants[0]_uscisNumber']"
        private static final def CHILD1_US_DATEOFENTRY= "//*[@id='app_applicants[0]_usEntryDate']"
        private static final def CHILD1_SSN_DATEAPPLIED= "//*[@id='app_applicants[0]_ssnAppliedDate']"
        private static final def C1_CITIZENSHIP= "//*[@name='app.applicants[0].citizenOfUS']"
        private static final def CHILD1_SSN= "//*[@id='app_applicants[0]_ssn']"
        private static final def CHILD1_KIDCARE= "//*[@name='app.applicants[0].applyingForKidCare']"
        private static final def C1_RELATIONT0_P2= "//*[@id='app_applicants[0]_relationshipToParent2']"
        private static final def C1_RELATIONTO_P1= "//*[@id='app_applicants[0]_relationshipToParent1']"
        private static final def CMS_ARROVED= "//*[@name='app.applicants[0].cmsPreapprovedIndicator']"
        private static final def CHILD1_DOB= "//*[@id='app_applicants[0]_dateOfBirth']"
        private static final def CHILD1_GENDER= "//*[@name='app.applicants[0].gender']"
        private static final def CHILD1_LNAME= ".//*[@id='app_applicants[0]_name_lastName']"
        private static final def CHILD1_FNAME= ".//*[@id='app_applicants[0]_name_firstName']"
        private static final def PARENT2_SSN= "//*[@id='app_parentTwo_ssn']"
        private static final def PARENT2_EMPLOYER_NAME= "//*[@id='app_parentTwo_employerNames']"
        private static final def PARENT2_WPHONE = "//*[@id='app_parentTwo_workPhone']"
        private static final def PARENT2_DOB= "//*[@id='app_parentTwo_dateOfBirth']"
        private static final def PARENT2_GENDER= "//*[@name='app.parentTwo.gender']"
        private static final def PARENT2_LNAME= "//*[@id='app_parentTwo_name_lastName']"
        private static final def PARENT2_FNAME= "//*[@id='app_parentTwo_name_firstName']"
        private static final def PARENT1_EMPLOYERNAMES = "//*[@id='app_parentOne_employerNames']"
        private static final def PARENT1_WORKPHONE = "//*[@id='app_parentOne_workPhone']"
        private static final def CELLPHONE="//*[@id='app_cellPhone']"
        private static final def HOMEPHONE="//*[@id='app_homePhone']"
        private static final def MAILINGADDRESS_COUNTY="//*[@id='app_mailingAddress_county']"
        private static final def MAILINGADDRESS_ZIPCODE = "//*[@id='app_mailingAddress_zipCode']"
        private static final def MAILINGADDRESS_STATE="//*[@id='app_mailingAddress_state']//*[@id='app_parentOne_name_lastName']"
        private static final def MAILINGADDRESS_CITY="//*[@id='app_mailingAddress_city']"
        private static final def MAILINGADDRESS_LINE1="//*[@id='app_mailingAddress_line1']"
        private static final def HOMEADDRESS_COUNTY="//*[@id='app_homeAddress_county']"
        private static final def HOMEADDRESS_ZIPCODE="//*[@id='app_homeAddress_zipCode']"
        private static final def HOMEADDRESS_STATE="//*[@id='app_homeAddress_state']"
        private static final def HOMEADDRESS_CITY="//*[@id='app_homeAddress_city']"
        private static final def HOMEADDRESS_LINE1="//*[@id='app_homeAddress_line1']"
        private static final def EMAIL="//*[@id='app_emailAddress']"
        private static final def PARENT1_SSN= "//*[@id='app_parentOne_ssn']"
        private static final def PARENT1_DOB= "//*[@id='app_parentOne_dateOfBirth']"
        private static final def PARENT1_GENDER= "//*[@name='app.parentOne.gender']"
        private static final def PARENT1_LNAME= "//*[@id='app_parentOne_name_lastName']"
        private static final def PARENT1_FNAME= "//*[@id='app_parentOne_name_firstName']"

        /**
         * This list is the candidate set for filling, handed in this order to getFinalFields,
         * getFinalData and then, after narrowing, to enterData; adding a locator constant has no
         * effect on filling unless it is also added here.
         */
        private static final def FIELDS= [PARENT1_FNAME,PARENT1_LNAME,PARENT1_GENDER,PARENT1_DOB,PARENT1_SSN,HOMEADDRESS_LINE1,
                                          HOMEADDRESS_CITY,HOMEADDRESS_STATE,HOMEADDRESS_ZIPCODE,HOMEADDRESS_COUNTY,
                                          PARENT2_FNAME,PARENT2_LNAME,PARENT2_GENDER,PARENT2_DOB,PARENT2_SSN,
                                          CHILD1_FNAME,CHILD1_LNAME,CHILD1_GENDER,CHILD1_DOB,C1_RELATIONTO_P1,
                                          C1_RELATIONT0_P2,CHILD1_KIDCARE,CHILD1_SSN,C1_CITIZENSHIP,
                                          C1_INSURANCE,C1_LIMITED,C1_THERAPY,C1_MORECARE,UNPAIDMEDICAL_BILL,
                                          FIRSTSIGNATURE,SECONDSIGNATURE]

        /**
         * These are the three places a validation message can appear after submit: inline text
         * with the vida-error-message class, the popup dialog's title, and the popup body;
         * submitForm reads all three.
         */
        private static final def ERROR_MESSAGE_FIELDS = [FORM_ERROR,POPUP_ERROR,POPUP_ERROR_MSG]
        /**
         * Maps a short key to the exact message text, for example "Home City is required." is
         * stored under "parent1_city_req"; submit passes this map with the captured messages to
         * getActualErrorMessageKeys, and the keys it returns become the outcome's result data.
         */
        static final def loginPageErrorMessageMap = ["popup_error" : "Incomplete Application",
                                                     "minReq_fields_errmsg" : "The system is unable to create a new Account from this Application because it is Missing the Minimum Required Information.",
                                                     "incomplete_app" : "Application is Incomplete.",
                                                     "parent1_fname_req" : "Parent 1 First Name is required.",
                                                     "parent1_lname_req" : "Parent 1 Last Name is required.",
                                                     "parent1_dob_req" : "Parent 1 Date of Birth is required.",
                                                     "parent1_streetAdd_req" : "Home Street Address is required.",
                                                     "parent1_city_req" : "Home City is required.",
                                                     "parent1_state_req" : "Home State is required.",
                                                     "parent1_zipcode_req" : "Home Zip Code is required.",
                                                     "child1_fname_req" : "Child 1 First Name is required.",
                                                     "child1_lname_req" : "Child 1 Last Name is required.",
                                                     "child1_dob_req" : "Child 1 Date of Birth is required.",
                                                     "child2_fname_req" : "Other Person 1 First Name is required.",
                                                     "child2_lname_req" : "Other Person 1 Last Name is required.",
                                                     "child2_dob_req" : "Other Person 1 Date of Birth is required.",
                                                     "child3_fname_req" : "Other Person 2 First Name is required.",
                                                     "child3_lname_req" : "Other Person 2 Last Name is required.",
                                                     "child3_dob_req" : "Other Person 2 Date of Birth is required."]


        /**
         * Returns the outcome from WebForm.enterData; only the locators chosen by getFinalFields
         * are entered, with SUBMIT and WAIT_REQ_FIELDS passed along to it.
         */
        static final populateFields = {browser, formData ->
            browser.delay(3000)
            println "CreateApplicationForm.populateFields - data: " + formData
            def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, FIELDS)
            opteamixCommonPage.getFinalData(browser,formData,FIELDS)
            def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, SUBMIT, WAIT_REQ_FIELDS)
            return outcome
        }

        /**
         * Clicks submit, pauses for a fixed 10000, then reads messages from errFields; formFields
         * and data are not read in this closure. The pause comes before reading so the popup or
         * inline errors have time to appear.
         */
        static def submitForm = {browser, formFields, submitButton, data, errFields ->
            browser.click(submitButton)
            browser.delay(10000)
            return browser.getValidationMessages(errFields)
        }

        /**
         * Always returns a SuccessOutcome, even when validation messages appeared; the caller
         * judges the result from the list of message keys placed in it, where an empty list means
         * none of the watched locations showed a message.
         */
        final def submit(def browser, def data) {

            // Static closure called with the fixed locator sets, so the same three error locations
            // are checked on every submit.
            def actualValidationMsg = submitForm(browser,FIELDS, SUBMIT ,data, ERROR_MESSAGE_FIELDS)

            def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg,loginPageErrorMessageMap)
            // Prints the count and then the keys to the console so a run's log shows which
            // validation messages were matched.
            println actualValidationMsgKeys.size()
            println actualValidationMsgKeys

            // The keys are set as result data on a new outcome rather than returned bare, matching
            // the outcome type used by the fill path.
            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            return outcome

        }

    }
}
