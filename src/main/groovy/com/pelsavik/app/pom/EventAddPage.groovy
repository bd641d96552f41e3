/*
 * Page object for adding an event through a browser: both page closures delegate to the nested
 * EventAddForm, which works on the default event id and notify fields and saves with the default
 * save button. Population waits 3000 before entering data, and submission returns a success
 * outcome once submitForm returns.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EventAddPage extends WebPage {

    /**
     * formKey is not used here; the data goes straight to the static populateFields.
     */
    def populateData = { browser, formKey, formData ->
        EventAddForm.populateFields(browser, formData)
    }
    def submit = { browser, formKey, formData ->
        println "Submit method AddEventpage"
        def form = new EventAddForm()
        return form.submit(browser, formData)

    }

    public static class EventAddForm extends WebForm {



        // *************************** Form Elements ************************ //

        public static final def DSAVE = "//*[@id='defaultSaveButton']"
        public static final def REPORTID = "//*[@id='reportIdValue']"
        public static final def EVENTDATE = "//*[@id='eventDateValue']"
        public static final def NOTIFY = "//*[@id='notifyValue']"
        public static final def MEMBERID = "//*[@id='memberId']"
        public static final def DEVENTID = "//*[@id='defaultEventId']"


        /**
         * Only these two locators are passed to enterData and submitForm.
         */
        private static final def FIELDS = [ DEVENTID, NOTIFY]
        /**
         * Empty, so submitForm gets no error-message locators.
         */
        private static final def ERROR_MESSAGE_FIELDS = []

        static final def populateFields = { browser, formData ->
            browser.delay(3000)
            println "EventForm.populateFields - data: " + formData
            def outcome = WebForm.enterData(browser, formData, FIELDS, DSAVE, WAIT_REQ_FIELDS)
            return outcome
        }


        final def submit(browser, formData) {
            println " I am inside submit eventList"
            submitForm(browser, FIELDS, DSAVE, formData, ERROR_MESSAGE_FIELDS)
            // Success is reported without inspecting the page.
            def outcome = new SuccessOutcome()
            return outcome
        }
    }
}
