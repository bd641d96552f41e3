/*
 * Filters the event list grid by one event ID and reads back the matching row. The static entry
 * point hands off to a new form object. That form opens the filter panel, types the first element
 * of formData into the ID field, runs the search, and looks up the grid row with that ID, pausing
 * a fixed time between steps.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class EventIdListpage extends WebPage {

    public static def filterEventId(browser, formData){
        new EventIdListForm().filterEventId(browser, formData)
    }

    public static class EventIdListForm extends WebForm {

        public EventIdListForm() {}
        public static final def FILTER = "//div[@id='filter']"
        public static final def SEARCH = "//*[@id='filterSearch']"
        public static final def EVENTID = "//input[@id='id']"
        public static final def EVENTGRID = "//*[@id='grid-table']"


        def filterEventId(browser, formData) {
           browser.delay(3000)
            try {
                browser.delay(3000)
                println "I am inside filterEvent"
                browser.click(FILTER)
                println "Clicked on Filter button"
                browser.delay(2000)
                // Only formData[0] is used, and the same value serves as the search input and as
                // the row key.
                browser.enterData(EVENTID, formData[0])
                browser.delay(2000)
                browser.click(SEARCH)
                println "Clicked on Search button"
                browser.delay(10000)
                // The row is found by the "Event ID" column header and the typed ID.
                return browser.getSpecificRowValue(EVENTGRID, "Event ID", formData[0])
            } catch (Exception e) {
                println("Exception " + e)
                return browser.returnFailureOutcome('EventIdFilterError', 'Error during event id filter')
            }
        }

    }
}
