/*
 * Page object that drives a browser through a member ETA screen: it searches for a member and
 * clicks the edit or delete icon in that member's grid row. The page's closures and static methods
 * all delegate to the nested form class. The search methods type the first formData value into the
 * search box, tab out and wait. They then find the grid row whose cell text contains that value.
 * Each form method catches any exception, prints its message and returns null.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import groovy.util.logging.Log4j

@Log4j
public class MersMemberEtaPage extends WebPage{
	
	/**
	 * formKey is accepted for the closure signature but not used.
	 */
	def populateData = {browser, formKey, formData -> return MersMemberEtaForm.populateFields(browser, formData)}
	def submit = {browser, formKey, formData -> 
		println "Submit method in LoginPage"
		return new MersMemberEtaForm().submit(browser, formData)}
	
	/**
	 * Select custodian to edit
	 *
	 * @param browser browser to act on
	 */
	static def selectCustodianToEdit(browser, formData){
		new MersMemberEtaForm().selectMersMemberToEdit(browser, formData)
	}
	
	static def selectMersMember(browser, formData){
		new MersMemberEtaForm().selectMersMember(browser, formData)
	}
	/**
	 * deleteCustodian
	 */
		static def deleteMemberCustodian(browser, formData){
			new MersMemberEtaForm().deleteMemberCustodian(browser, formData)
		}
	
		static def selectMersMemberToEdit(browser, formData){
			new MersMemberEtaForm().selectMersMemberToEdit(browser, formData)
		}
	
	/*
	 * MersMemberETA Form
	 */
	static class MersMemberEtaForm extends WebForm{
	public static final def MEMBER = "//*[@id='searchItem_searchText']"
	public static final def SEARCH_TEXTBOX = "//*[@id='searchItem_chosen']"
	public static final def MEMBER_GRID = "//*[@id='gridTable']"
	public static def rowToEdit = null
	public static def rowToDelete = null
	public static def rowToView = null
	static final populateFields = { browser, formData -> enterData(browser, formData, [MEMBER], null, WAIT_REQ_FIELDS) }
	def submit(browser, formData) { browser.pressTab(MEMBER); browser.vefifyTable(MEMBER_GRID) }
	
	/**
	 * Select Mers Member
	 *
	 * @param browser browser to act on
	 */

	static def selectMersMember(browser, formData){
		println 'inside selectMersMember'
		try{
			
			browser.click(SEARCH_TEXTBOX)
			log.info("Clicked on Search iteam")
			// formData[0] is the member text; the edit, view and delete methods also use it to
			// find the row.
			browser.enterData(MEMBER, formData[0])
			log.info("Member is Entered")
			browser.pressTab(MEMBER)
			
			// The method's result is whatever the delay call returns.
			return browser.delay(8000)
			
		}catch(Exception e){
			println e.getMessage()
		}
	}
	
	static def selectMersMemberToEdit(browser, formData){
		try{
			browser.click(SEARCH_TEXTBOX)
			log.info("Clicked on Search iteam")
			browser.enterData(MEMBER, formData[0])
			log.info("Member is Entered")
			
			browser.pressTab(MEMBER)
			browser.delay(8000)
			
			// Static, so the value is shared by every caller until the next edit selection.
			rowToEdit = formData[0]
			println(rowToEdit)
		   // From the matching cell, goes up to its row, then to any element whose id contains
		   // editImage; for "ABC" the path starts //td[contains(text(),'ABC')].
		   String editButton = "//td[contains(text(),'"+rowToEdit+"')]/../td//*[contains(@id,'editImage')]"
		   
			   browser.delay(3000)
			   println("Edit button xpath : "+editButton)
			   // The displayed check is only printed and does not stop the click.
			   println(browser.checkDisplayed(editButton))
			   
		   return browser.click(editButton)
		}catch(Exception e){
			println e.getMessage()
		}
	}
	
	static def selectMersMemberToView(browser, formData){
		try{
			browser.click(SEARCH_TEXTBOX)
			log.info("Clicked on Search iteam")
			browser.enterData(MEMBER, formData[0])
			log.info("Member is Entered")
			browser.pressTab(MEMBER)
			browser.delay(8000)
			
			rowToView = formData[0]
			println(rowToView)
			// Uses the same editImage locator as the edit path, so it clicks the same icon.
			String viewButton = "//td[contains(text(),'"+rowToView+"')]/../td//*[contains(@id,'editImage')]"
			
				browser.delay(3000)
				println("Edit button xpath : "+viewButton)
				println(browser.checkDisplayed(viewButton))
				
			return browser.click(viewButton)
		}catch(Exception e){
			println e.getMessage()
		}
	}
	
	/**
	 * deleteCustodian
	 */
	
	static def deleteMemberCustodian(browser, formData){
		try{
			// Does no search first, so the row must already be shown in the grid.
			rowToDelete = formData[0]
			println(rowToDelete)
			String deleteButton = "//td[contains(text(),'"+rowToDelete+"')]/../td//*[contains(@id,'deleteIcon')]"
			
			browser.delay(3000)
			println(	"Delete button xpath : "+deleteButton)
			println(browser.checkDisplayed(deleteButton))
			
			// Waits for the icon before clicking, beyond the fixed delay above.
			browser.explicitWait(deleteButton)
			return browser.click(deleteButton)
		}catch(Exception e){
			println e.getMessage()
		}
	}
	
		
	}//end MersMemberEtaForm
	
}//end Class
