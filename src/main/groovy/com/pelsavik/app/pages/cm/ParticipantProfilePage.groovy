/*
 * Drives the participant profile screen: populateData pauses three seconds, then fills the case
 * notes input through WebForm.enterData, and submit clicks the save button and wraps the mapped
 * validation message keys in an outcome. The page-level closures accept a form key and sheet name
 * but pass only the browser and form data onward.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class ParticipantProfilePage extends WebPage {

    static final class ParticipantProfileForm extends WebForm {

        public static final def CaseNotes = '//input[@id = \'participant_details_form:case_notes\']'
        private static final def SaveButton = 'id(\'participant_details_form:GEN_participant_details_button_save_profile_changes_btn_j_id3775\')'

        /**
         * Only CaseNotes is listed, so enterData fills just that one input.
         */
        private static final def FIELDS = [CaseNotes]

        private static final def FORM_ERROR = '//span[@class= \'msg-error\']'
        private static final def ERROR_MESSAGE_FIELDS = []

        private static final def loginPageErrorMessageMap = { null }

        static final def populateFields = { browser, formData ->
            browser.delay(3000)
            println "LoginForm.populateFields - data: " + formData
            def outcome = WebForm.enterData(browser, formData, FIELDS, SaveButton, WAIT_REQ_FIELDS)
            outcome
        }

        /**
         * The SaveButton parameter shadows the static locator; submit passes that static locator
         * in, so the same element is clicked.
         */
        static def submitForm = { browser, formFields, SaveButton, data, errFields ->
            browser.click(SaveButton)
            return browser.getValidationMessages(errFields)
        }

        final def submit(browser, data) {
            def actualValidationMsg = submitForm(browser, FIELDS, SaveButton, data, ERROR_MESSAGE_FIELDS)
            def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
            // The outcome is a SuccessOutcome either way; any error keys travel only in its result
            // data.
            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            return outcome
        }
    }

    def populateData = { browser, formKey, formData, SheetName ->
        ParticipantProfileForm.populateFields(browser, formData)
    }

    def submit = {browser, formKey, formData,SheetName ->
        println "Submit method in LoginPage"
        new ParticipantProfileForm().submit(browser, formData)
    }
}
