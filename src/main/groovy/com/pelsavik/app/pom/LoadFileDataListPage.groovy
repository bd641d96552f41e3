/*
 * Drives a web page for loading data files through a browser object that the caller passes in. The
 * outer page's closures and static methods each hand their work to the nested form class, creating
 * a new form instance where a method is called. The form keeps id-based XPath locators and runs
 * fixed sequences of clicks, field entries, uploads and waits. It then checks page text or the
 * listed error messages against literal strings and returns a SuccessOutcome or the browser's
 * failure outcome. Positional entries in formData supply the file type, effective date and file
 * path.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Represents a Load File Data List Page
 */
public class LoadFileDataListPage extends WebPage {

    /**
     * Populate load file data list page data
     */
    def populateData = { browser, formKey, formData ->
        println("inside populate data inside LoadFileDataListpage")
        LoadFileDataListForm.populateFields(browser, formData)
    }

    /**
     * Submit the load file data list page.
     */
    def submit = { browser, formKey, formData ->
        new LoadFileDataListForm().submit(browser, formData)
    }

    /**
     * Select the file type and upload the file.
     */
    public static def selectFileTypeAndUpload(def browser, def formData) {
        // Delegates to the form's static method of the same name, so the result is exactly what
        // that method returns.
        new LoadFileDataListForm().selectFileTypeAndUpload(browser, formData)
    }

    public static def uploadFile(def browser, def formData) {
        new LoadFileDataListForm().uploadFile(browser, formData)
    }
    public static def verifyEffectiveDateFieldError(def browser, def formData) {
        new LoadFileDataListForm().verifyEffectiveDateFieldError(browser, formData)

    }
    public static def verifyAllFieldErrors(def browser, def formData) {
        new LoadFileDataListForm().verifyAllFieldErrors(browser, formData)

    }


    /**
     * Holds the page's locators and validation messages, and runs the steps that every page-level
     * entry point delegates to.
     */
    static class LoadFileDataListForm extends WebForm {

        public static final def FILE_TYPE = "//*[@id='searchItem']"
        public static final def AUTO_HEADERS = "//*[@id='autoHeaderCheck']"
        public static final def ROW_HEADER = "//*[@id='rowHeaderCheck']"
        public static final def EFFECTIVE_DATE = "//*[@id='effectiveDate']"
        public static final def DISCONTINUED_DATE="//*[@id='discontinuedDate']"
        public static final def FILE_UPLOAD_BROWSE =  "//*[@id='upload_file']"
        public static final def UPLOAD = "//*[@id='uploadButton']"
        public static final def UPLOAD_SUCCESS_CLOSE = "//*[@id='upload_success_close']"
        public static final def NOTIFICATION_BELL = "//*[@id='notification1']/img"
        public static final def NOTIFICATION_TEXT = "//*[@id='notificationUl']/div[1]/li"
        public static final def SAVE = "//*[@id='save']"
        /**
         * Every error check reads all list items under this positional path, so a change in the
         * page layout would change what the checks see.
         */
        public static final def ERROR_MESSAGE_FIELDS = "//*[@id='page-body']/div[3]/div[1]/ul/li"

        /**
         * Only the file type locator is passed to enterData, so populateFields fills no other
         * field of the form.
         */
        public static final def FIELDS = [
                FILE_TYPE
        ]

        /**
         * submit hands this map, together with the messages it collects, to
         * getActualErrorMessageKeys, and the keys that call returns become the outcome's result
         * data.
         */
        private static final def LoadFileDataValidationMessagesMap = [
                'autoHeader_rowHeader_req' : 'Please select either Autoheader or Rowheader'
               ]

        //Populate load file data fields
        static final def populateFields = { browser, formData ->
            println("LoadFileDataListForm.populateFields - data: " + formData)

            WAIT_REQ_FIELDS = []
            def outcome = WebForm.enterData(browser, formData, FIELDS, UPLOAD,WAIT_REQ_FIELDS)
            return outcome

        }

        /**
         * Prints formData[0]; any exception this raises, for example on null or non-indexable
         * data, is caught and only its message is printed.
         */
        public static final def enterMemberCustodianDetails(def browser, def formData){
            println("Inside enterMemberCustodianDetails method")
            try {
                println(formData[0])
            }catch (Exception e){
                println(e.getMessage())
            }

        }

       //Submit the form
        static submitForm = { browser, formFields, submitButton, data, errFields ->
            browser.click(submitButton)
            browser.delay(4000)

            return browser.getValidationMessages(errFields)
        }

        /**
         * Runs submitForm, which clicks Upload, waits via browser.delay(4000) and reads the
         * messages under ERROR_MESSAGE_FIELDS; the FIELDS and formData arguments are accepted by
         * that closure but not used by it.
         */
        public final def submit(def browser, def formData) {
            try{
                println("LoadFileDataListForm.submit")
                def actualValidationMsg = submitForm(browser, FIELDS, UPLOAD, formData, ERROR_MESSAGE_FIELDS)
                def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, LoadFileDataValidationMessagesMap)
                println("actual validation message keys: " + actualValidationMsgKeys)
                // The outcome is a SuccessOutcome whether or not messages were found; the
                // collected keys are the only thing that tells the two cases apart.
                def outcome = new SuccessOutcome()
                outcome.setResultData(actualValidationMsgKeys)
                return outcome
            }catch (Exception e){
                println("Exception in submit")
                println(e.getMessage())
                return browser.returnFailureOutcome("SubmitError", "Error during load file data submit")
            }

        }
        /**
         * Expects formData[0] as the dropdown value, formData[1] as the effective date and
         * formData[2] as the file path, in that order.
         */
        public static def selectFileTypeAndUpload(def browser, def formData) {
            println("inside selectFileTypeAndUpload")

            try{

                browser.selectDropdownValue(FILE_TYPE, formData[0])
                browser.click(AUTO_HEADERS)
                browser.populateField(EFFECTIVE_DATE, formData[1])
                browser.uploadFile(FILE_UPLOAD_BROWSE, formData[2])
                browser.click(UPLOAD)
                browser.delay(5000)
                browser.click(UPLOAD_SUCCESS_CLOSE)
                // This is by far the longest wait in the class, giving the staging step time to
                // run before the notification bell is opened.
                browser.delay(150000)
                browser.click(NOTIFICATION_BELL)
                browser.delay(5000)
                // Succeeds only if the first notification item's text contains "Successfully
                // staged"; any other text returns a FileStagingError failure.
                if(browser.gettext(NOTIFICATION_TEXT).contains("Successfully staged"))
                    return new SuccessOutcome()
                else
                    return browser.returnFailureOutcome("FileStagingError", "Error during file staging")



            }catch (Exception e){
                println(e.getMessage())
                return browser.returnFailureOutcome("FileStagingError", "Error during file staging")
            }

        }
        /**
         * Clicks Upload with nothing filled in and passes only if all three required-field
         * messages appear; because contains is used, their order does not matter, but each entry
         * must match its text exactly.
         */
        public static def uploadFile(def browser, def formData){
         try {
           browser.click(UPLOAD)
           List ErrorMsgs = browser.getItems(ERROR_MESSAGE_FIELDS)
           if(ErrorMsgs.contains("File Type is required.")
                   && ErrorMsgs.contains("File is required.")
                   && ErrorMsgs.contains("Please select either Autoheader or Rowheader"))
               return new SuccessOutcome()
           else {
               return browser.returnFailureOutcome("FieldErrorMismatch", "Mismatch in field error")
           }

       }
       catch (Exception e){
           println("Exception in uploadFile")
           println(e.getMessage())
           return browser.returnFailureOutcome("FieldErrorCheckError", "Error during field error check")
       }


        }
        /**
         * Ticks auto headers and attaches formData[2] but enters no date, so the check expects
         * only the message saying an effective or discontinued date is required.
         */
        public static def verifyEffectiveDateFieldError(def browser, def formData){
            try{
                println("performing verifyEffectiveDateFieldError")
                browser.delay(5000)
                browser.click(AUTO_HEADERS)
                browser.delay(5000)
                browser.uploadFile(FILE_UPLOAD_BROWSE, formData[2])
                browser.delay(5000)
                browser.click(UPLOAD)
                List ErrorMsgs = browser.getItems(ERROR_MESSAGE_FIELDS)
                println(ErrorMsgs)
                if(ErrorMsgs.contains("Either Effective or Discontinued Date is required.")){
                    return new SuccessOutcome()
                }
                else{
                    return browser.returnFailureOutcome("FieldErrorMismatch", "Mismatch in field error")
                }
            }
            catch (Exception e){
                println(e.getMessage())
                return browser.returnFailureOutcome("FieldErrorCheckError", "Error during field error check")
            }
        }

        /**
         * Clicks Upload alone and requires all three messages (date, file and header choice) to be
         * present; a fourth message would not fail the check.
         */
        public static def verifyAllFieldErrors(def browser, def formData){

            try{
                println("performing verifyEffectiveDateFieldError")
                browser.delay(5000)
                browser.click(UPLOAD)
                List ErrorMsgs = browser.getItems(ERROR_MESSAGE_FIELDS)
                println(ErrorMsgs)
                if(ErrorMsgs.contains("Either Effective or Discontinued Date is required.")
                        && ErrorMsgs.contains("File is required.")
                        && ErrorMsgs.contains("Please select either Autoheader or Rowheader")){
                    return new SuccessOutcome()
                }
                else{
                    return browser.returnFailureOutcome("FieldErrorMismatch", "Mismatch in field error")
                }
            }
            catch (Exception e){
                println(e.getMessage())
                return browser.returnFailureOutcome("FieldErrorCheckError", "Error during field error check")
            }
        }


    }


}
