/*
 * Runs a member search in the browser: the page's static entry point hands off to the nested form,
 * which opens the chooser, types the search text, tabs out, waits, then submits.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class MemberServicerPage extends WebPage {
	static selectMemberserv(browser, formData ){
		new MemberServicerForm().selectMemberserv(browser, formData)
	}
	static class MemberServicerForm extends WebForm {
		def static final MEMBERSEARCH = "//*[@id='searchItem_searchText']"
		def static final MEMBER = "//*[@id='searchItem_chosen']/a"
		def static final SERACHBUTTON = "//*[@id='searchSubmit']"
		static selectMemberserv(browser, formData) {            
			browser.click(MEMBER)
			// Only the first element of formData is used as the search text.
			browser.enterData(MEMBERSEARCH, formData[0])
			browser.pressTab(MEMBERSEARCH)
			// wait for the member search results to load
			browser.delay(8000)
			// Submit follows a fixed eight-second pause, not a wait on page state.
			browser.click(SERACHBUTTON)
		}
	}
}
