/*
 * Automates the edit screen for MERS affiliated members. The nested form holds XPath locators
 * keyed on element ids, a closure that sets the FHLB and LHFS dropdowns, and a check that the
 * editable dropdowns are shown. The outer page's two static methods are the entry points, and each
 * builds a form and passes the browser and form data straight through. The edit closure reads
 * formData by position, so callers must keep the FHLB value at index 6 and the LHFS value at index
 * 7.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * @Description Page class for the edit mers affiliated member screen
 */
class EditMERSAffiliatedMembers extends WebPage {

    /**
     * @FormDescription Edit mers affiliated member form
     */
    static class EditMERSAffiliatedMemberForm extends WebForm {

        /**
         * @FieldDescription cancel button in mers edit page
         */
        public static final def EDIT_CANCEL_BUTTON = '//*[@id=\'cancelButton\']'

        /**
         * @FieldDescription Edit save button
         */
        public static final def MERS_EDIT_SAVE_BUTTON = '//*[@id=\'saveButton\']'

        /**
         * @FieldDescription Edit mers exception policy id
         */
        public static final def MERS_EDIT_EXCEPTION_POLICY = '//*[@id=\'mersException\']'

        /**
         * @FieldDescription Edit mers lhfs status id
         */
        public static final def MERS_EDIT_LHFS_STATUS = '//*[@id=\'lhfsRequired\']'

        /**
         * @FieldDescription Edit mers fhlb status id
         */
        public static final def MERS_EDIT_FHLB_STATUS = '//*[@id=\'fhlbRequired\']'

        /**
         * @FieldDescription Edit mers org id
         */
        public static final def MERS_EDIT_ORG_ID = '//*[@id=\'mersOrgId\']'

        /**
         * @FieldDescription Edit member name id
         */
        public static final def MERS_EDIT_MEMBER = '//*[@id=\'memberName\']'

        /**
         * @FieldDescription list of mers affiliate member fields in edit form
         */
        public final static def FIELDS = [MERS_EDIT_MEMBER,
                                          MERS_EDIT_ORG_ID,
                                          MERS_EDIT_FHLB_STATUS,
                                          MERS_EDIT_LHFS_STATUS,
                                          MERS_EDIT_EXCEPTION_POLICY]

        /**
         * @MethodDescription to edit mers affiliate member fields in edit form
         */

        final static def editMERSAffiliatedMemberFieldsFunc = { browser, formData ->
            try {
                // Index 6 of the row is taken as the FHLB choice and index 7 as the LHFS choice;
                // other positions are not read here.
                def fhlbstatus = formData[6]
                def lhfsstatus = formData[7]
                // Pauses before the first dropdown is touched, giving the edit form time to
                // render.
                browser.delay(3000)
                println 'Editting fields in the Affiliated member....'
                // Each dropdown is clicked open before a value is chosen, and the LHFS control
                // follows the same click-then-select order.
                browser.click(MERS_EDIT_FHLB_STATUS)
                println("FHLB STATUS : " + fhlbstatus)
                browser.selectDropdownValue(MERS_EDIT_FHLB_STATUS, formData[6])
                // A second pause separates the two dropdowns, so the LHFS control is handled after
                // the FHLB choice settles.
                browser.delay(3000)
                println("LHFS STATUS : " + lhfsstatus)
                browser.click(MERS_EDIT_LHFS_STATUS)
                browser.selectDropdownValue(MERS_EDIT_LHFS_STATUS, formData[7])
            } catch (Exception e) {
                // An exception from any dropdown step becomes a failure outcome whose message
                // includes the whole formData.
                return browser.returnFailureOutcome('Editting of the Affiliated member failed ...', "Failed to enter " +
                        formData + "in the edit form")
            }

        }
        /**
         * @MethodDescription to validate edit mers affiliate member fields
         */
        static def valEditMERSAffiliatedMemberFieldsFunc(browser, formData) {
            try {
                println("Inside validate EDIT MERS Affiliated Members Fields method ")
                // The && chain stops at the first field that is not displayed. Of the FIELDS
                // locators, member name and org id are not checked.
                if (browser.checkDisplayed(EditMERSAffiliatedMemberForm.MERS_EDIT_FHLB_STATUS) &&
                        browser.checkDisplayed(EditMERSAffiliatedMemberForm.MERS_EDIT_LHFS_STATUS) &&
                        browser.checkDisplayed(EditMERSAffiliatedMemberForm.MERS_EDIT_EXCEPTION_POLICY)) {
                    println("Validated fields are availabe... ")
                    return new SuccessOutcome()
                } else {
                    return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields does not appear in reports page')
                }
            } catch (Exception e) {
                // An exception from the display checks is printed here and turned into a failure
                // outcome.
                println(e.getMessage())
                return browser.returnFailureOutcome('FieldValidationError', 'Error during edit MERS affiliated member field validation')
            }
        }

    }

    static def valEditMERSAffiliatedMemberFields(browser, formData) {
        // Builds a form instance and delegates to its static validator with the same arguments.
        return new EditMERSAffiliatedMemberForm().valEditMERSAffiliatedMemberFieldsFunc(browser, formData)
    }

    static def editMERSAffiliatedMemberFields(browser, formData) {
        // The edit logic is a static closure property, so calling it through a new instance runs
        // the closure, and its result is returned unchanged.
        return new EditMERSAffiliatedMemberForm().editMERSAffiliatedMemberFieldsFunc(browser, formData)
    }
}
