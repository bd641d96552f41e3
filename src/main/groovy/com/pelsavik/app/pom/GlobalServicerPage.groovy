/*
 * Runs a servicer search on a web page: the page-level selectServicer delegates to a new
 * GlobalServicerForm, which opens the search dropdown, types the name, tabs out, waits, and reads
 * the matching grid row.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import org.apache.log4j.Logger

public class GlobalServicerPage extends WebPage{

    private static final transient Logger log = Logger.getLogger("com.pelsavik.app.pom.GlobalServicerPage")

    public static selectServicer(def browser, def formData){
        return new GlobalServicerForm().selectServicer(browser, formData)
    }
    public static class GlobalServicerForm extends WebForm{
        public static final SERVICER = "//*[@id='searchItem_chosen']/a"
        public static final SEARCH_TEXTBOX ="//*[@id='searchItem_searchText']"
        public static final SERVICER_GRID = "//*[@id='servicerTable']"
        public static selectServicer(def browser, def formData){

            try{
                browser.click(SERVICER)
                log.info("Clicked on search item")
                browser.enterData(SEARCH_TEXTBOX, formData[0])
                log.info("Servicer is entered")
                browser.pressTab(SEARCH_TEXTBOX)
                // give the servicer grid time to refresh before reading it
                browser.delay(8000)
                // Looks up the row whose Servicer column equals the entered text, so formData[0]
                // must hold the exact servicer name.
                def entityName =  browser.getSpecificRowValue(SERVICER_GRID,"Servicer", formData[0])
                return entityName
            }
            catch(Exception e){
                println(e.getMessage())
            }
        }
    }
}
