/*
 * Fills and submits a web form with four first-name and last-name input pairs located by XPath.
 * The page closures populateData and submit take the same four arguments and hand off to the
 * nested form class. Filling picks the name fields that formData covers and enters them.
 * Submitting clicks the button, waits, reads validation messages and returns their keys inside a
 * SuccessOutcome.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class CreateJBApp extends WebPage {

    /**
     * formKey and SheetName are accepted for a shared call shape, but neither closure uses them.
     */
    def populateData = { browser, formKey, formData, SheetName ->
        return CreateJBAppForm.populateFields(browser, formData)
    }

    def submit = { browser, formKey, formData, SheetName ->
        return new CreateJBAppForm().submit(browser, formData)
    }

    static final class CreateJBAppForm extends WebForm {

        private static final submitbutton = "//input[@id ='submitter']"

        private static final LastName3 = "//input[@id ='lastName3']"
        private static final FirstName3 = "//input[@id ='firstName3']"
        private static final LastName2 = "//input[@id ='lastName2']"
        private static final FirstName2 = "//input[@id ='firstName2']"
        private static final LastName1 = "//input[@id ='lastName1']"
        private static final FirstName1 = "//input[@id ='firstName1']"
        private static final LastName0 = "//input[@id ='lastName0']"
        private static final FirstName0 = "//input[@id ='firstName0']"

        /**
         * The list runs pair by pair, first name before last name, and is the candidate set that
         * populateFields narrows.
         */
        private static final  NAMEFIELDS = [FirstName0, LastName0,FirstName1,LastName1,
                                            FirstName2, LastName2,FirstName3,LastName3]

        private static final ERROR_MESSAGE_FIELDS = []

        static final loginPageErrorMessageMap = []


        /**
         * Waits three seconds first, then keeps only the NAMEFIELDS entries that getFinalFields
         * selects for formData before entering them.
         */
        static final populateFields = {browser, formData ->
            browser.delay(3000)
            def processedFormFields = opteamixCommonPage.getFinalFields(browser, formData, NAMEFIELDS)
            opteamixCommonPage.getFinalData(browser, formData, NAMEFIELDS)
            def outcome = WebForm.enterData(browser, formData, processedFormFields, submitbutton, WAIT_REQ_FIELDS)
            return outcome
        }

        /**
         * formFields and data go unused; a fixed ten-second delay is the only wait between the
         * click and reading messages.
         */
        static submitForm = {browser, formFields, submitbutton, data, errFields ->
            browser.click(submitbutton)
            browser.delay(10000)
            def actualValidationMsg = browser.getValidationMessages(errFields)
            return actualValidationMsg
        }

        final submit(browser, data) {
            def actualValidationMsg = submitForm(browser, NAMEFIELDS, submitbutton, data, ERROR_MESSAGE_FIELDS)
            def actualValidationMsgKeys = CreateJBAppForm.getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
            println(actualValidationMsgKeys.size())
            println(actualValidationMsgKeys)
            // The result is a SuccessOutcome whatever keys were found; callers read the keys from
            // its result data.
            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            return outcome
        }
    }
}
