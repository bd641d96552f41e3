/*
 * Drives the member-custodian edit screen through XPath locators. The custodian is picked from a
 * dropdown by its own call, and the remaining fields are entered in one pass by the shared WebForm
 * helper. Saving is a click on the save button. The page's populateData and submit closures hand
 * off to the nested form, which holds the locators as constants and keeps no state between calls,
 * so selecting the custodian, entering fields and submitting are separate steps the caller must
 * order.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditMemberCustodiansPage extends WebPage {

    def populateData = { browser, formKey, formData ->
        println "inside populate data inside EditMemberCustodianspage"
        EditMemberCustodiansForm.populateFields(browser, formData)
    }
    def submit = { browser, formKey, formData ->
        println "Submit method in LoginPage"

        return new EditMemberCustodiansForm().submit(browser, formData)
    }
    static enterMemberCustodianDetails(browser, formData) {
        new EditMemberCustodiansForm().enterMemberCustodianDetails(browser, formData)
    }
    static class EditMemberCustodiansForm extends WebForm {

        /**
         * Each locator is an XPath that matches a single element by its id attribute.
         */
        public static final CUSTODIAN = '//*[@id=\'custodianSelect\']'
        public static final BAILMENT_AGREEMENT_EXEC_FLAG = '//*[@id=\'bailmentAgreementExecFlag\']'
        public static final BAILMENT_AGREEMENT_EXECUTED = '//*[@id=\'bailmentAgreementExecDate\']'
        public static final LAST_CERTIFICATION = '//*[@id=\'dateLastCertDue\']'
        public static final NEXT_CERTIFICATION = '//*[@id=\'dateNextCertDue\']'
        public static final ACTIVE = '//*[@id=\'active\']'
        public static final LOANS_IN_CUSTODY = '//*[@id=\'numLoansInCustody\']'
        public static final UPB_LOANS_IN_CUSTODY = '//*[@id=\'upbOfLoansInCustody\']'
        public static final SAVE = '//*[@id=\'save\']'

        /**
         * CUSTODIAN is left out of this list because it is a dropdown set by
         * enterMemberCustodianDetails, not by the generic entry helper.
         */
        public static final FIELDS = [BAILMENT_AGREEMENT_EXEC_FLAG, BAILMENT_AGREEMENT_EXECUTED, LAST_CERTIFICATION, NEXT_CERTIFICATION, ACTIVE, LOANS_IN_CUSTODY, UPB_LOANS_IN_CUSTODY]

        /**
         * Returns whatever outcome WebForm.enterData produces for these locators, with SAVE and
         * WAIT_REQ_FIELDS passed along to it.
         */
        static final populateFields = { browser, formData ->
            println "EditMemberCustodiansForm.populateFields - data: " + formData

            def outcome = WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
            outcome
        }
        /**
         * Only formData[0] is read here. Any failure, such as an empty list or an absent option,
         * is printed and returned as a failure outcome.
         */
        static final enterMemberCustodianDetails(browser, formData) {

            println 'Inside enterMemberCustodianDetails method'
            try {
                println formData[0]

                // the first entry of the form data is the custodian to select
                browser.selectDropdownValue(CUSTODIAN, formData[0])
                return new SuccessOutcome()
            }
            catch (Exception e) {
                println e.getMessage()
                return browser.returnFailureOutcome('SelectCustodianError', 'Error during custodian selection')
            }

        }

        /**
         * Returns a SuccessOutcome once the click goes through. If the click throws, the message
         * is printed and a failure outcome returned.
         */
        final submit(browser, formData) {
            try {
                println "EditMemberCustodiansForm.submit"
                browser.click(SAVE)

                return new SuccessOutcome()
            }
            catch (Exception e) {
                println e.getMessage()
                return browser.returnFailureOutcome('SaveMemberCustodianError', 'Error during member custodian save')
            }
        }
    }
}
