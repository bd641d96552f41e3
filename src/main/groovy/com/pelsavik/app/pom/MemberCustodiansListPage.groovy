/*
 * Page object for a member custodians grid. Each static helper builds a fresh
 * MemberCustodiansListForm and passes it the browser and form data. The form either searches for a
 * member by text, or clicks the edit or delete icon in the grid row whose cell contains
 * formData[0]. Each form method catches any Exception and prints its message, so it then returns
 * null instead of the browser result.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import org.apache.log4j.Logger

class MemberCustodiansListPage extends WebPage{
	/**
	 * Of the closure's arguments, only browser and formData are used.
	 */
	def populateData = { browser, formKey, formData, SheetName ->
		MemberCustodiansListForm.populateFields(browser, formData)
	}

	def submit = {browser, formKey, formData, SheetName ->
		println "Submit method in LoginPage"
		new MemberCustodiansListForm().submit(browser, formData)
	}

	private static final transient Logger log = Logger
			.getLogger('com.pelsavik.app.pom.MemberCustodiansListPage')

	static def selectCustodianToEdit(def browser, def formData){
		new MemberCustodiansListForm().selectCustodianToEdit(browser, formData)

	}

	static def selectMemberCustodians(def browser, def formData){
		new MemberCustodiansListForm().selectMemberCustodians(browser, formData)
	}

	static def deleteMemberCustodian(def browser,def formData){
		new MemberCustodiansListForm().deleteMemberCustodian(browser,formData)
	}

	static class MemberCustodiansListForm extends WebForm{

		public static final def MEMBER = '//*[@id=\'searchItem_searchText\']'
		public static final def SEARCH_TEXTBOX = '//*[@id=\'searchItem_chosen\']'
		public static final def MEMBER_GRID = '//*[@id=\'gridTable\']'
		/**
		 * This field is static and shared across calls, so it holds whichever row text was picked
		 * last.
		 */
		public static def rowToEdit = null
		public static def rowToDelete = null

		// fills the search text; submit selects what it found
		static final populateFields = { browser, formData -> WebForm.enterData(browser, formData, [MEMBER], SEARCH_TEXTBOX, WAIT_REQ_FIELDS) }
		def submit(browser, formData) { browser.pressTab(MEMBER); new SuccessOutcome() }

		static def selectMemberCustodians(def browser, def formData) {
			println 'inside selectMemberCustodians'
			try{
				// The search dropdown must be opened before the text box at MEMBER can take input.
				browser.click(SEARCH_TEXTBOX)
				log.info "Clicked on Search iteam"
				browser.enterData(MEMBER, formData[0])
				log.info "Member is Entered"
				browser.pressTab(MEMBER)

				// The 8000 ms wait gives the grid time to refresh before the delay's result is
				// returned.
				return browser.delay(8000)
			}catch(Exception e){
				println e.getMessage()
			}

		}
		static def selectCustodianToEdit(def browser, def formData) {
			try{
				rowToEdit = formData[0]
				println rowToEdit
				// edit icon in the grid row whose cell contains the given text
				String editButton = "//td[contains(text(),'" + rowToEdit + "')]/../td//*[contains(@id,'editIcon')]"
				browser.delay(3000)
				println "Edit button xpath : "+editButton

				println browser.checkDisplayed(editButton)
				return browser.click(editButton)

			}catch(Exception e){
				println e.getMessage()
			}

		}
		static def deleteMemberCustodian(def browser, def formData) {
			try{
				rowToDelete = formData[0]
				println rowToDelete
				// delete icon in the grid row whose cell contains the given text
				String deleteButton = "//td[contains(text(),'" + rowToDelete + "')]/../td//*[contains(@id,'deleteIcon')]"
				browser.delay(3000)
				println "Delete button xpath : "+deleteButton

				println browser.checkDisplayed(deleteButton)
				// Unlike the edit path, this waits explicitly for the icon before clicking it.
				browser.explicitWait(deleteButton)
				return browser.click(deleteButton)

			}catch(Exception e){
				println e.getMessage()
			}

		}
	}
}
