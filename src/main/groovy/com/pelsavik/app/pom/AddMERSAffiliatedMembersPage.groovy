/*
 * Drives the add-MERS-affiliated-member form in browser tests. One path fills its five input
 * fields and hands the save button locator to WebForm.enterData; the other checks that those
 * fields and both buttons are displayed. Both use the XPath id locators held in the nested form
 * class.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class AddMERSAffiliatedMembersPage extends WebPage {

    /**
     * formKey is ignored; filling is delegated to the nested form's populateFields closure.
     */
    def populateData = { browser, formKey, formData ->
        AddMERSAffiliatedMemberForm.populateFields(browser, formData)
    }

    public static def valAddMERSAffiliatedMemberFields(browser, formData)
    {
        // Passes the nested validator's outcome straight back to the caller.
        return new AddMERSAffiliatedMemberForm().valAddMERSAffiliatedMemberFieldsFunc(browser, formData)
    }

    public static class AddMERSAffiliatedMemberForm extends WebForm
    {
        public static final def MERS_ADD_MEMBER = "//*[@id='memberName']"
        public static final def MERS_ADD_ORG_ID = "//*[@id='mersOrgId']"
        public static final def MERS_ADD_FHLB_STATUS = "//*[@id='fhlbRequired']"
        public static final def MERS_ADD_LHFS_STATUS = "//*[@id='lhfsRequired']"
        public static final def MERS_ADD_EXCEPTION_POLICY = "//*[@id='mersException']"
        public static final def MERS_ADD_SAVE_BUTTON = "//*[@id='saveButton']"
        public static final def ADD_CANCEL_BUTTON= "//*[@id='cancelButton']"

        // This order is what WebForm.enterData receives; save and cancel are left out, and save is
        // passed separately.
        public final static def FIELDS = [
                MERS_ADD_MEMBER,
                MERS_ADD_ORG_ID,
                MERS_ADD_FHLB_STATUS,
                MERS_ADD_LHFS_STATUS,
                MERS_ADD_EXCEPTION_POLICY,
        ]

        static final def populateFields =
                { browser, formData ->
                    browser.delay(3000)
                    println("AddMember.populateFields - data: " + formData)
                    return WebForm.enterData(browser, formData, FIELDS, MERS_ADD_SAVE_BUTTON, WAIT_REQ_FIELDS)
                }
        public static def valAddMERSAffiliatedMemberFieldsFunc(browser, formData)
        {
            try
            {
                println('Inside validate Add MERS Affiliated Members Fields method ')

                // The && chain short-circuits at the first locator not displayed, so all seven,
                // both buttons included, must show for success.
                if (browser.checkDisplayed(MERS_ADD_MEMBER)
                        && browser.checkDisplayed(MERS_ADD_ORG_ID)
                        && browser.checkDisplayed(MERS_ADD_FHLB_STATUS)
                        && browser.checkDisplayed(MERS_ADD_LHFS_STATUS)
                        && browser.checkDisplayed(MERS_ADD_EXCEPTION_POLICY)
                        && browser.checkDisplayed(MERS_ADD_SAVE_BUTTON)
                        && browser.checkDisplayed(ADD_CANCEL_BUTTON))
                {
                    println ('Validated fields are availabe... ')
                    return new SuccessOutcome()
                }
                // Reached when any single check is false.
                return browser.returnFailureOutcome("FieldValidationFailure" , "Expected fields does not appear in reports page")

            }
            catch (Exception e) {
                // An exception from any check prints its message here and ends in a failure
                // outcome.
                println e.message
                return browser.returnFailureOutcome("FieldValidationError", "Error during add MERS affiliated member field validation")
            }
        }
    }
}
