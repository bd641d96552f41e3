/*
 * Drives a custodian contact screen through a browser helper: searching for a custodian, clicking
 * the delete, edit or view icon of a grid row found by its text, and checking popup messages
 * against fixed strings. The outer class's static methods each build a new form and pass the same
 * browser and formData on, so callers use the page and the form does the work. Each step reads
 * formData[0] as its search or row text. The delete step only checks the confirmation prompt, and
 * verifyCustodianContactDeleteSuccessMsg checks the message that follows it.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class GlobalCustodianContactPage extends WebPage {

	public static class GlobalCustodianContactForm extends WebForm {

		/**
		 * Both search steps click this control, wait, type into CUSTODIAN and press Tab in that
		 * same field.
		 */
		public static final SEARCH_TEXTBOX = "//*[@id='searchItem_chosen']"
		public static final CUSTODIAN = "//*[@id='searchItem_searchText']"
		public static final CUSTODIAN_GRID ="//*[@id='gridTable']"

		/**
		 * Static, so each holds the last row text given to delete, edit or view, shared by every
		 * form instance and kept between calls.
		 */
		public static def rowToDelete=null
		public static def rowToEdit = null
		public static def rowToView = null

		static def selectCustodianToAddMembers(browser, formData){
			println("Inside selectCustodian method")
			try {
				browser.click(SEARCH_TEXTBOX)
				browser.delay(5000)
				browser.enterData(CUSTODIAN,formData[0])
				browser.pressTab(CUSTODIAN)
				// The result is whatever browser.delay returns after the fixed 5000 and 8000
				// waits, not a check that the search found anything.
				return (browser.delay(8000))
			}
			catch(Exception e)
			{
				println e.getMessage()
				return browser.returnFailureOutcome('SearchCustodianError','Error during custodian search')
			}
		}

		static def verifyCustodianUpdateSuccessMsg(browser, formData){
			try {
				println(browser.gettext("//*[@id='messageID']"))
				// equals is case-sensitive here, while the delete prompt below is matched with
				// equalsIgnoreCase.
				if(browser.gettext("//*[@id='messageID']").equals("Custodian Contact added successfully.")){
					return new SuccessOutcome()
				}
				else {
					return browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different')
				}
			}
			catch(Exception e)
			{
				e.getMessage()
				return browser.returnFailureOutcome('PopupMessageError','Error during success popup display')
			}
		}

		static def deleteCustodianContact(browser, formData) {
			try {
				rowToDelete = formData[0]
				println(rowToDelete)
				// delete icon in the first grid row with a cell of exactly the given text
				String deleteButton = "(//td[normalize-space(text())='"+rowToDelete+"']/../td//*[contains(@id,'deleteIcon')])[1]"
				browser.delay(3000)
				println("Delete button xpath : "+deleteButton)
				println(browser.checkDisplayed(deleteButton))
				browser.click(deleteButton)
				// Waits for the message element before reading it, since the prompt only shows
				// after the click.
				browser.explicitWait("//*[@id='messageID']")
				println(browser.gettext("//*[@id='messageID']"))
				if(browser.gettext("//*[@id='messageID']").equalsIgnoreCase("Delete Custodian Contact?")){
					return new SuccessOutcome()
				}
				else {
					return browser.returnFailureOutcome('PopupMessageMismatch','Exception : Expected and actual popup messages are different')
				}
			}
			catch(Exception e)
			{
				println(e.getMessage())
				return browser.returnFailureOutcome('CustodianContactDeleteError','Error during custodian contact delete')
			}
		}

		static def verifyCustodianContactDeleteSuccessMsg(browser, formData) {
			try {
				println(browser.gettext("//*[@id='messageID']"))
				if(browser.gettext("//*[@id='messageID']").equals("Custodian Contact deleted successfully.")){
					return new SuccessOutcome()
				}
				else {
					return browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different')
				}
			}
			catch(Exception e)
			{
				println(e.getMessage())
				// Any exception, for example from gettext, returns the same failure code as a text
				// mismatch, with a different message.
				return browser.returnFailureOutcome('PopupMessageMismatch','Exception: Expected and actual popup messages are different')
			}
		}

		static def selectCustodianContact(def browser, def formData) {
			println("Inside selectCustodian method")
			try {
				browser.click(SEARCH_TEXTBOX)
				browser.delay(5000)
				browser.enterData(CUSTODIAN,formData[0])
				browser.pressTab(CUSTODIAN)
				return (browser.delay(8000))
			}
			catch(Exception e)
			{
				println(e.getMessage())
				return browser.returnFailureOutcome('SearchCustodianError','Error during custodian search')
			}
		}

		static def selectCustodianContactToEdit(def browser, def formData) {

			try
			{
				rowToEdit = formData[0]
				println(rowToEdit)
				// Same row lookup as delete but with editIcon; [1] picks the first match when
				// several rows have a cell of that text.
				String editButton = "(//td[normalize-space(text())='"+rowToEdit+"']/../td//*[contains(@id,'editIcon')])[1]"
				println("Edit button xpath : "+editButton)
				println(browser.checkDisplayed(editButton))
				browser.click(editButton)
				return (browser.delay(3000))
			}
			catch(Exception e)
			{
				println(e.getMessage())
				return browser.returnFailureOutcome('CustodianContactEditError','Error during custodian contact edit')
			}
		}

		static def selectCustodianContactToView(def browser, def formData) {

			try
			{
				rowToView = formData[0]
				println(rowToView)
				String viewButton = "(//td[normalize-space(text())='"+rowToView+"']/../td//*[contains(@id,'viewIcon')])[1]"
				println("View button xpath : "+viewButton)
				println(browser.checkDisplayed(viewButton))
				browser.click(viewButton)
				return (browser.delay(3000))
			}
			catch(Exception e)
			{
				println(e.getMessage())
				return browser.returnFailureOutcome('CustodianContactViewError','Error during custodian contact view')
			}
		}
	}

	/**
	 * Each wrapper makes a fresh form, which holds no state of its own; row values live in the
	 * form's static fields.
	 */
	static def selectCustodianToAddMembers(def browser, def formData) {
		return  new GlobalCustodianContactForm().selectCustodianToAddMembers(browser, formData)
	}

	static def verifyCustodianUpdateSuccessMsg(def browser, def formData) {
		return  new GlobalCustodianContactForm().verifyCustodianUpdateSuccessMsg(browser, formData)
	}

	static def deleteCustodianContact(def browser, def formData) {
		return  new GlobalCustodianContactForm().deleteCustodianContact(browser, formData)
	}

	static def verifyCustodianContactDeleteSuccessMsg(def browser, def formData) {
		return  new GlobalCustodianContactForm().verifyCustodianContactDeleteSuccessMsg(browser, formData)
	}

	static def selectCustodianContact(def browser, def formData) {
		return new GlobalCustodianContactForm().selectCustodianContact(browser, formData)
	}

	static def selectCustodianContactToEdit(def browser, def formData) {
		return new GlobalCustodianContactForm().selectCustodianContactToEdit(browser, formData)
	}

	static def selectCustodianContactToView(def browser, def formData) {
		return new GlobalCustodianContactForm().selectCustodianContactToView(browser, formData)
	}
}
