/*
 * Checks that a custodian contact view page shows its contact fields as read-only. The page-level
 * method creates a form object and hands both arguments to the form's own check. That check asks
 * the browser about each field by its id locator and returns a success outcome or a failure
 * outcome built by the browser. formData is passed along but never read.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 *  Page object for the View Global Custodian Contact Page fields and functions
 *
 */

public class ViewGlobalCustodianContactPage extends WebPage {

    static def verifyViewPage (browser, formData) {

        new ViewGlobalCustodianContactForm().verifyViewPage (browser, formData)
    }


    /**
     * Class representing the View Global Custodian Contact Page Form
     */
    public static class ViewGlobalCustodianContactForm extends WebForm {
        // Elements
        private static final FIRST_NAME = "//*[@id='contactFirstName']"
        /**
         * Each locator matches any element carrying that id, whatever its tag or position.
         */
        private static final LAST_NAME = "//*[@id='contactLastName']"
        private static final TITLE = "//*[@id='custodianContactTitle']"
        private static final ADDRESS = "//*[@id='custodianAddress']"
        private static final CITY = "//*[@id='custodianCity']"
        private static final STATE = "//*[@id='custodianState']"
        private static final ZIP = "//*[@id='custodianZip']"
        private static final EMAIL = "//*[@id='custodianEmail']"
        private static final PHONE = "//*[@id='custodianPhone']"
        private static final PHONE_EXT = "//*[@id='custodianPhoneExt']"
        private static final EDIT = "//*[@id='editButton']"

        /**
         * <b>Description:</b>
         * <br>Verifies that the contact fields on the view page are disabled.
         *
         * @param browser - Current opts browser instance methods and variables
         * @param formData - Form Fields.
         * @return SuccessOutcome or FailureOutcome
         */
        public static def verifyViewPage (browser, formData) {
            try {
                println ("inside verifyViewPage")

                // Success needs all ten fields to report not enabled. The && chain stops at the
                // first enabled field, so an editable zip box yields failure without the email and
                // phone fields being queried.
                if(!browser.checkkEnabled(FIRST_NAME) && !browser.checkkEnabled(LAST_NAME)
                && !browser.checkkEnabled(TITLE) && !browser.checkkEnabled(ADDRESS)
                && !browser.checkkEnabled(CITY) && !browser.checkkEnabled(STATE) && !browser.checkkEnabled(ZIP)
                && !browser.checkkEnabled(EMAIL) && !browser.checkkEnabled(PHONE) && !browser.checkkEnabled(PHONE_EXT)){

                    return new SuccessOutcome()
                }
                else {
                    // The browser builds the failure from a short code and a message.
                    return browser.returnFailureOutcome("FieldsDisplayIssue", "Field disabling issue")
                }
            } catch (Exception e) {
                // Any exception from a browser call ends here; its message is printed and a failure
                // outcome returned.
                println (e.getMessage())
                return browser.returnFailureOutcome("FieldsDisplayError", "Error during view page field check")
            }
        }

    }




}
