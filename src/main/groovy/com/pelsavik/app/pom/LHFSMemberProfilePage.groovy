/*
 * Searches for a member by opening a dropdown, typing the first supplied value into its search box
 * and pressing Enter; the page-level closure forwards to the form's closure.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class LHFSMemberProfilePage extends WebPage {



    static class LHFSMemberprofileForm extends WebForm {

        public static final def SEARCH = "//*[@id='searchItem_chosen']/a/span"
        public static final def MEMBER = "//*[@id='searchItem_searchText']"


        public static def searchLHFSfunc = {browser, formData ->
            try {
                println("Selecting LHFS member from dropdown")
                browser.click(SEARCH)
                browser.delay(1000)
                // Only formData[0] is used as the search text.
                browser.enterData(MEMBER, formData[0])
                browser.pressEnter(MEMBER)
                browser.delay(3000)

            } catch (Exception e) {
                // Errors are printed, not rethrown, so callers cannot tell whether the search ran.
                println e.getMessage()
            }
        }

    }

    static def searchLHFSfunc = {browser, params -> LHFSMemberprofileForm.searchLHFSfunc(browser, params)}

}
