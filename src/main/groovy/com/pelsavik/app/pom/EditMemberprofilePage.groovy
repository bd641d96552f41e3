/*
 * Drives an edit-member-profile screen through a browser helper: the page class exposes
 * populateData and submit closures plus static wrappers, and each wrapper builds a fresh nested
 * form object and delegates to it, so nothing but the browser carries over between calls. The
 * nested form holds XPath locators for the screen's controls and lists fourteen of them in FIELDS,
 * so position i of a data row drives FIELDS[i]. It fills those fields either in bulk through
 * WebForm.enterData or one by one with fixed pauses. Other helpers set delivery status, reporting
 * designation and collateral dropdowns to fixed values, answer a save-changes prompt or open the
 * attachment link. Most steps catch exceptions and print them instead of rethrowing.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import org.openqa.selenium.WebElement

/**
 * The two closures take formKey and SheetName but use neither; only browser and formData reach the
 * form.
 */
class EditMemberprofilePage extends WebPage {

    /**
     * Delegates to the static populateFields closure, so no form instance is created here.
     */
    def populateData = { browser, formKey, formData, SheetName ->
        println "populateData in Edit Member profile page"
        return EditMemberprofileForm.populateFields(browser, formData)
    }

    /**
     * submit is an instance method on the form, hence the new object for each call.
     */
    def submit = { browser, formKey, formData, SheetName ->
        println "Submit method in Edit Member profile page"
        return new EditMemberprofileForm().submit(browser, formData)
    }

    /**
     * Each wrapper makes a new form and forwards both arguments unchanged; the form keeps no
     * fields, so a fresh instance loses nothing.
     */
    static def deltoNonDeliver(browser, formData) {
        return new EditMemberprofileForm().deltoNonDeliver(browser,formData)
    }

    static def nontoDeliver(browser, formData) {
        return new EditMemberprofileForm().nontoDeliver(browser,formData)
    }

    static def reportingDesignation(browser, formData) {
        return new EditMemberprofileForm().reportingDesignation(browser,formData)
    }
    static def confirmokClick(browser, formData) {
        return new EditMemberprofileForm().confirmokClick(browser,formData)
    }
    static def clickAttachments(browser, formData) {
        return new EditMemberprofileForm().clickAttachments(browser,formData)
    }
    static def enterData(browser, formData) {
        return new EditMemberprofileForm().enterData(browser,formData)
    }
    static def collateralAssetMgr(browser, formData) {
        return new EditMemberprofileForm().collateralAssetMgr(browser,formData)
    }
    static def collateralAssetMgr1(browser, formData) {
        return new EditMemberprofileForm().collateralAssetMgr1(browser,formData)
    }

    static class EditMemberprofileForm extends WebForm {
        /**
         * Used only by deliveryStatus and left out of FIELDS, so bulk population never touches the
         * delivery status.
         */
        public static final def DELIVERY_STATUS = "//*[@id='deliveredStatus']"
        public static final def REPORTING_DESIGNATION = "//*[@id='blanketLienDesignation']"
        /**Textgrid*/
        public static final def MEMBER_GRID = "//*[@id='gridTable']"
        /**MINIMUM MARGIN*/
        public static final def MINIMUM_MARGIN = "//*[@id='minCustMargin']"
        /**EXTRA MARGIN*/
        public static final def EXTRA_MARGIN = "//*[@id='extraCustMargin']"
        /**COLLATERAL MARGIN ADD-ON*/
        public static final def COLLATERALMARGINADDON = "//*[@id='creditAddOn']"
        /**CQR_RATING*/
        public static final def CQR_RATING = "//*[@id='cqrRating']"
        /**MCU_REPORTINGFREQUENCY*/
        public static final def MCU_REPORTINGFREQUENCY = "//*[@id='mcuFrequency']"
        /**FILE_DELIVERYMETHOD*/
        public static final def FILE_DELIVERYMETHOD = "//*[@id='mcuFileDeliveryMethod']"
        /**MCU_DUEDATEEXTENSION*/
        public static final def MCU_DUEDATEEXTENSION = ".//*[@id='extendedDueDate']"
        /**MCU_DUEDATE*/
        public static final def MCU_DUEDATE = "//*[@id='mcuDueDate']"
        /**CSD*/
        public static final def CSD = "//*[@id='collateralAnalyst']"
        /**comment*/
        public static final def COMMENT = "//*[@id='creditCollateralIssues']"
        /**Collateral Watch*/
        public static final def COLLATERALWATCH = "//*[@id='specialHandlingInd']"
        /**FHLB_EXTRAMARGIN*/
        public static final def FHLB_EXTRAMARGIN = "//*[@id='securitiesFhlbExtraMargin']"
        /**SBCEXTRAMARGIN*/
        public static final def SBCEXTRAMARGIN = "//*[@id='securitiesSbcExtraMargin']"
        /** Save Button */
        public static final def SAVE = "//*[@id='savebutton']"
        /**COLLATERAL_PROGRAM List box*/
        public static final def COLLATERAL_PROGRAM = "//*[@id='collProgCode']"
        /**COLLATERAL_TYPE List Box*/
        public static final def COLLATERAL_TYPE = "//*[@id='colltypeCode']"
        /**REPORTING_METHOD List Box*/
        public static final def REPORTING_METHOD ="//*[@id='reportMethodCodeId']"
        /**Attachment Button*/
        public static final def ATTACHMENT = "//*[@id='attachmentLink']"
        /**Collateral Watch*/
        public static final def COLLATERAL_WATCH = "//*[@id='specialHandlingInd']"

        /**
         * formData must be indexable with at least fourteen entries in FIELDS order. If a step
         * throws, the fields already entered stay filled, the message is printed and the closure
         * returns null; otherwise it returns the result of the final delay.
         */
        public static def enterData = {browser,formData ->
            try{
                println "Entering data to member details"
                // A one-second pause follows each control, so a full run waits about fourteen
                // seconds.
                browser.delay(1000)
                browser.selectDropdownValue(REPORTING_DESIGNATION,formData[0])
                browser.delay(1000)
                browser.enterData(MINIMUM_MARGIN,formData[1])
                browser.delay(1000)
                browser.enterData(EXTRA_MARGIN,formData[2])
                browser.delay(1000)
                browser.enterData(COLLATERALMARGINADDON,formData[3])
                browser.delay(1000)
                browser.selectDropdownValue(CQR_RATING,formData[4])
                browser.delay(1000)
                browser.selectDropdownValue(MCU_REPORTINGFREQUENCY,formData[5])
                browser.delay(1000)
                browser.selectDropdownValue(FILE_DELIVERYMETHOD,formData[6])
                browser.delay(1000)
                browser.selectDropdownValue(CSD,formData[7])
                browser.delay(1000)
                // The watch control is clicked, with formData[8] passed to click, rather than
                // typed into.
                browser.click(COLLATERALWATCH,formData[8])
                browser.delay(1000)
                browser.enterData(MCU_DUEDATE,formData[9])
                browser.delay(1000)
                browser.enterData(MCU_DUEDATEEXTENSION,formData[10])
                browser.delay(1000)
                browser.enterData(COMMENT,formData[11])
                browser.delay(1000)
                browser.enterData(FHLB_EXTRAMARGIN,formData[12])
                browser.delay(1000)
                browser.enterData(SBCEXTRAMARGIN,formData[13])
                return browser.delay(1000)
            }
            catch(Exception e){
                println e.getMessage()
            }
        }
        /**
         * Passed to submitForm as the error-message fields; empty, so no field-level messages are
         * named here.
         */
        private static final def ERROR_MESSAGE_FIELDS = []

        /**
         * Order is the contract with the data row: for example formData[4] goes to CQR_RATING and
         * formData[8] to the watch checkbox, matching the indices enterData uses.
         */
        public static final def FIELDS = [
                REPORTING_DESIGNATION,
                MINIMUM_MARGIN,
                EXTRA_MARGIN,
                COLLATERALMARGINADDON,
                CQR_RATING,
                MCU_REPORTINGFREQUENCY,
                FILE_DELIVERYMETHOD,
                CSD,
                COLLATERALWATCH,
                MCU_DUEDATE,
                MCU_DUEDATEEXTENSION,
                COMMENT,
                FHLB_EXTRAMARGIN,
                SBCEXTRAMARGIN
        ]

        /**
         * Waits three seconds before filling. WAIT_REQ_FIELDS is inherited from WebForm, and SAVE
         * is the button handed to it.
         */
        static final def populateFields = { browser , formData ->
            browser.delay(3000)
            println("EditMemberProfilePage.populateFields - data: " + formData)
            def outcome = WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
            return outcome
        }

        /**
         * Returns a SuccessOutcome whether or not validation messages came back; callers must
         * inspect resultData for the keys.
         */
        final def submit(browser, data) {
            def actualValidationMsg = submitForm(browser, FIELDS, SAVE, data, ERROR_MESSAGE_FIELDS)
            def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg)
            def outcome = new SuccessOutcome()
            outcome.setResultData(actualValidationMsgKeys)
            return outcome
        }

        /**
         * formData[0] is only printed; the status selected is always 'Non-Delivered'.
         */
        def deltoNonDeliver(browser, formData) {
            println "Selecting Non-Delivery"
            def ndstatus = formData[0]
            println ndstatus
           return deliveryStatus(browser,'Non-Delivered')
        }

        def nontoDeliver(browser, formData) {
            println "Selecting Non-Delivery to Delivery"
            // formData[4] is only printed; the target status is fixed.
            def dstatus = formData[4]
            println dstatus
            return deliveryStatus(browser,'Delivered - De Novo')
        }

        // selects the delivery status and confirms the dialog
        static def deliveryStatus(browser, status) {
            try{

                println "I am inside Delivery Status"
                // Selects the status, then waits two seconds for the confirmation dialog before
                // clicking its yes button. The result is the click's return value, or null after a
                // printed exception.
                browser.selectDropdownValue(DELIVERY_STATUS,status)
                browser.delay(2000)
                return browser.click("//*[@id='confirm_yes']/span")

            }
            catch(Exception e){
                println e.getMessage()
            }
        }

        /**
         * The element argument is not used; it scrolls to the COMMENT field and waits four
         * seconds.
         */
        void scrollingDown(browser, element) {
            try {
                println "Scrolling down"
                browser.scroll(COMMENT)
                browser.delay(4000)

            }
            catch (Exception e)
            {println e.getMessage() }
        }

        static def reportingDesignation(browser, formData) {
            try{
                println "I am inside reporting Designation"
                // Always selects 'Y-old BL' and ignores formData; the eight-second wait gives the
                // page time to react to the change.
                browser.selectDropdownValue(REPORTING_DESIGNATION,'Y-old BL')
                return browser.delay(8000)
            }
            catch(Exception e){
                println e.getMessage()
            }
            }

        /**
         * Clicks the div whose text contains 'Save changes?', waits three seconds, then clicks the
         * first button of a dialog. Each path ends in println or printStackTrace, so the method
         * returns null whether it succeeds or fails.
         */
        static def confirmokClick(browser, formData) {
            try {
                println "Trying to click OK"
                // An absolute path that depends on the dialog being the eighth div under body;
                // extra page-level divs would shift it.
                def okXpath = "html/body/div[8]/div[3]/div/button[1]"
                try {
                    WebElement element=browser.getElement("xpath","//div[contains(text(),'Save changes?')]")
                    println("element text " + element.getText())
                    element.click()
                    browser.delay(3000)
                    println("first time clicking on the ok button...")
                    browser.click(okXpath)
                    return println("Second time clicking on the ok button...")
                }
                catch(Exception e) {
                    return e.printStackTrace()
                }
            }
            catch(Exception e) {
            return null
        } }

        static def collateralAssetMgr(browser, formData) {
                try{
                    // Sets the rating, delivery method and analyst dropdowns to fixed literals
                    // with two-second pauses; formData is ignored.
                    browser.selectDropdownValue(CQR_RATING, "3")
                    browser.delay(2000)
                    browser.selectDropdownValue(FILE_DELIVERYMETHOD,"SFTP")
                    browser.delay(2000)
                    browser.selectDropdownValue(CSD,"A. King")
                    return browser.delay(2000)
                }
                catch(Exception e){
                    println e.getMessage()
                }
            }
        static def collateralAssetMgr1(browser, formData) {
            try{
                // Selects a fixed analyst, then clicks the watch control with formData[8], the
                // same index enterData uses.
                browser.selectDropdownValue(CSD,"G. Hicks")
                browser.delay(2000)
                return browser.click(COLLATERAL_WATCH,formData[8])
            }
            catch(Exception e){
                println e.getMessage()
            }
        }


        /**
         * Scrolls the link into view, waits two seconds, prints its text and clicks it; the click
         * result is returned.
         */
        def clickAttachments(browser, formData) {
           try {
               println "I clicked on Attachment"
                // Scrolling uses the ATTACHMENT XPath, while the lookup below finds the same
                // element by its id attribute.
                browser.scrollDown(ATTACHMENT)
                browser.delay(2000)
               WebElement element = browser.getElement("id", "attachmentLink")
               println(element.getText())
               return element.click()

           }
           catch(Exception e) {
               println "Exception " + e
           }
        }

    }

}
