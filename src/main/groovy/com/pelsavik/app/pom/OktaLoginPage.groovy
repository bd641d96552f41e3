/*
 * Fills and submits a sign-in form in a browser through two page closures that ignore formKey and
 * hand off to the nested form class: populateData calls the static populateFields, and submit
 * builds a form instance and calls its submit.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class OktaLoginPage extends WebPage {

    def populateData = { browser, formKey, data ->
        OktaLoginform.populateFields(browser,data)
    }

    def submit = { browser, formKey, data ->
        println 'Submit method of OktaLogin'
        new

                OktaLoginform().submit(browser, data)

    }

    static class OktaLoginform extends WebForm {


        public static final def USERNAME = '//*[@id=\'user-signin\']'
        public static final def PASSWORD = '//*[@id=\'pass-signin\']'
        public static final def SUBMIT = '//*[@id=\'signin-button\']'
        /**
         * Only username and password are entered as fields; the sign-in button locator travels
         * separately as SUBMIT.
         */
        private static final FIELDS = [USERNAME, PASSWORD]
        private static final ERROR_MESSAGE_FIELDS = []

        /**
         * Waits three seconds before typing and returns the outcome from WebForm.enterData
         * unchanged.
         */
        static final def populateFields = { def browser, data ->
            browser.delay(3000)
            println 'OktaLoginform.populateFields - data: ' + data
            def outcome = WebForm.enterData(browser, data, FIELDS, SUBMIT, WAIT_REQ_FIELDS)

            return outcome
        }

        final def submit(def browser, data) {
            submitForm(browser, FIELDS, SUBMIT, data, ERROR_MESSAGE_FIELDS)

            // give the sign-in time to complete before reporting success
            browser.delay(20000)

            // The outcome built here does not use the result of submitForm.
            def outcome = new SuccessOutcome()
           browser.delay(3000)

            return outcome

        }
    }
}
