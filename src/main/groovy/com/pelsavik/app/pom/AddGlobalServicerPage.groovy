/*
 * Fills in and saves the add-servicer web page. The page's static entry points hand the browser
 * helper and the supplied data to a nested form class. That class holds an XPath locator for each
 * field and types, selects and clicks through them in a fixed order that ends with the save
 * button.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import org.apache.log4j.Logger

class AddGlobalServicerPage extends WebPage {
    private static final transient Logger log = Logger.getLogger("com.pelsavik.app.pom.AddGlobalServicerPage")


    /**
     * Delegates to the form class. formData is read by position, so its entries must follow the
     * field order used in the form's entry method.
     */
    static enterServicerdetails(browser, formData) {
        new AddGlobalServicerForm().enterServicerdetails(browser, formData)
    }
    static getservicerID(browser, formData) {
        new AddGlobalServicerForm().getservicerID(browser, formData)
    }

    static class AddGlobalServicerForm extends WebForm {


        // Form Fields
        public static final SERVICERNAME = "//*[@id='servicerName']"
        public static final SERVICERTYPE = "//*[@id='servicerType']"
        public static final SERVICERAPPROVED = "//*[@id='svcFhlbsfAprove']"
        public static final SAVEBUTTON = "//*[@id='saveButton']"
        public static final APPROVALDATE = "//*[@id='autoDate']"
        public static final SACAGENCY = "//*[@id='creditRatingAgency0']"
        public static final SACRATING = "//*[@id='creditRating0']"
        public static final SACRATINGDATE = "//*[@id='creditRatingDate0']"
        public static final SRAGENCY = "//*[@id='ratingAgency0']"
        /**
         * Unlike the id-based locators, this one is found by its place in the third fieldset's
         * table, so a change to the page layout can make it point at a different element.
         */
        public static final SRCATEGORY = "//fieldset[3]/table/tbody/tr/td[3]/select"
        public static final SRRATING = "//*[@id='rating0']"
        public static final SRRATINGDATE = "//*[@id='ratingDate0']"
        public static final COMMENTS = "//*[@id='svcComments']"
        public static final SERVICERID = "//*[@id='id']"


        /**
         * Reads formData at indices 0, 1 and 3 to 11. Index 2 is never read, and the approval
         * checkbox is clicked whatever that entry holds.
         */
        static enterServicerdetails(browser, formData) {
            // An exception at any step stops entry there, so later fields and the save click are
            // skipped. Its message is printed and a failure outcome is returned.
            try {
                println "entering method"
                browser.enterData(SERVICERNAME,formData[0])
                browser.selectDropdownValue(SERVICERTYPE,formData[1])
                browser.clickCheckBox(SERVICERAPPROVED)
                browser.enterData(APPROVALDATE,formData[3])
                browser.selectDropdownValue(SACAGENCY,formData[4])
                browser.enterData(SACRATING,formData[5])
                browser.enterData(SACRATINGDATE,formData[6])
                browser.selectDropdownValue(SRAGENCY,formData[7])
                browser.delay(2000)
                browser.selectDropdownValue(SRCATEGORY,formData[8])
                browser.enterData(SRRATING,formData[9])
                browser.enterData(SRRATINGDATE,formData[10])
                browser.click(COMMENTS)
                browser.enterData(COMMENTS,formData[11])
                browser.click(SAVEBUTTON)
            }
            catch (Exception e){
                println e.getMessage()
                return browser.returnFailureOutcome('EnterServicerError', 'Error during servicer entry')
            }


        }
        static getservicerID(browser, formData) {
            browser.gettext(SERVICERID)
        }


    }

}
