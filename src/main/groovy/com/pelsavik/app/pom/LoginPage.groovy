/*
 * Page object for a login screen: the nested form keeps XPath locators for the username field and
 * sign-in button, and the page's closures pass browser and data through to it. Populating waits
 * three seconds, then enters the username and uses the sign-in control; submitting gathers
 * validation messages.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class LoginPage extends WebPage {

    static final class LoginForm extends WebForm {

        //Controls
        public static final USERNAME = "//input[@id='j_username']"
        private static final SIGN_IN = "//input[@id='submit']"

        //Segments: Actionable Controls mapped to data map entries
        private static final FIELDS = [
                USERNAME
        ]

        //Actions
        static final populateFields = { browser, formData ->
            browser.delay 3000
            println "LoginForm.populateFields - data: " + formData
            def outcome = WebForm.enterData(browser, formData, FIELDS, SIGN_IN, WAIT_REQ_FIELDS)
            outcome
        }

        /**
         * Wraps the error-message keys in a SuccessOutcome whatever they are, so callers must
         * inspect the result data to detect a failed login.
         */
        final submit(browser, data) {
            def actualValidationMsg = submitForm(browser, FIELDS, SIGN_IN, data)
            def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg)

            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            outcome
        }
    }

    /**
     * formKey is ignored; only formData reaches the form.
     */
    def populateData = { browser, formKey, formData ->
        LoginForm.populateFields(browser, formData)
    }

    /**
     * Builds a fresh LoginForm on every call, so no form state carries over between submissions.
     */
    def submit = { browser, formKey, formData ->
        println "Submit method in LoginPage"
        new LoginForm().submit(browser, formData)
    }

    static databaseConnection = { browser ->
        println "databaseConnection1 method in LoginPage"
        new LoginForm().dbConnect(browser)
    }

}
