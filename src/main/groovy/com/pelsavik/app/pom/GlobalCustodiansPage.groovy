/*
 * Page object for a custodian screen, used by UI test steps. Each static method on the outer class
 * builds a fresh nested form and delegates to it, passing the browser driver and the step's form
 * data. The form drives the search box, result grid and row delete icons by XPath. It then
 * compares the popup message text with fixed strings and returns a SuccessOutcome or the browser's
 * failure outcome. deleteCustodian checks the confirmation prompt, and
 * verifyDeleteCustodianSuccessMessage checks the message that follows it.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class GlobalCustodiansPage extends WebPage
{
	// The new form carries no instance state, so creating one per call has no effect beyond
	// dispatch.
	def static verifySuccessMessage(browser,formData) 
	{
		return new GlobalCustodiansForm().verifySuccessMessage(browser,formData)
	}
	
	def static verifyAddedCustodianInList(browser,formData) 
	{
		return new GlobalCustodiansForm().verifyAddedCustodianInList(browser,formData)
	}
	
	def static selectCustodian(browser,formData)
	{
		return new GlobalCustodiansForm().selectCustodian(browser,formData)	
	}
	
	def static verifyUpdateSuccessMessage(browser,formData)
	{
		return new GlobalCustodiansForm().verifyUpdateSuccessMessage(browser,formData)
	}
	
	def static deleteCustodian(browser, formData)
	{
		return new GlobalCustodiansForm().deleteCustodian(browser, formData)
	}
	
	def static verifyDeleteCustodianSuccessMessage(browser, formData)
	{
		return new GlobalCustodiansForm().verifyDeleteCustodianSuccessMessage(browser, formData)
	}
	
	static class GlobalCustodiansForm extends WebForm
	{
		private static final def SUCCESS_OK = "//*[@id='success_ok']"
		public static final def SEARCH_TEXTBOX = "//*[@id='searchItem_chosen']"
		public static final def CUSTODIAN = "//*[@id='searchItem_searchText']"
		public static final def CUSTODIAN_GRID = "//*[@id='gridTable']"
		public static final def OK = "//*[@id='confirm_yes']/span"
		// Static, so one value is shared by every caller. It is written only by deleteCustodian,
		// with the name taken from formData[0].
		public static def rowToDelete = null
		
		
		def static verifySuccessMessage(browser,formData)
		{
			
			println(browser.gettext("//*[@id='messageID']"))
			
			// The match is exact and case-sensitive, so any difference in wording, case or
			// trailing whitespace yields a PopupMessageMismatch failure.
			if(browser.gettext("//*[@id='messageID']").equals("Custodian added successfully.")) 
				{
					return new SuccessOutcome()
				}
			else 
				{
					return(browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different'))
				}	
		}
		
		def static verifyUpdateSuccessMessage(browser,formData)
		{
			
			println(browser.gettext("//*[@id='messageID']"))
			
			if(browser.gettext("//*[@id='messageID']").equals("Custodian updated successfully.")) 
				{
					return new SuccessOutcome()
				}
			else 
				{
					return(browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different'))
				}	
		}
		
		// formData[0] is typed into the search box. The fixed 8-second delay gives the grid time
		// to filter before the Custodian column is searched for that value. If an exception
		// occurs, the catch prints it and returns a failure outcome.
		def static verifyAddedCustodianInList(browser,formData)
		{
			try
			{
				browser.click(SEARCH_TEXTBOX)
				browser.enterData(CUSTODIAN, formData[0])
				browser.pressTab(CUSTODIAN)
				browser.delay(8000)
				
				return browser.getSpecificRowValue(CUSTODIAN_GRID, "Custodian", formData[0])
			}
			catch (Exception e)
			{
				println( e.getMessage() )
				return(browser.returnFailureOutcome('SearchCustodianError','Error during custodian search'))
			}
		}
		
		def static selectCustodian(browser,formData)
		{
			println("Inside selectCustodian method")
			try
			{
				browser.click(SEARCH_TEXTBOX)
				browser.delay(5000)
				browser.enterData(CUSTODIAN, formData[0])
				browser.pressTab(CUSTODIAN)
				
				// The step's result is whatever delay returns.
				return browser.delay(8000)
			}
			catch (Exception e)
			{
				println( e.getMessage() )
				return(browser.returnFailureOutcome('SearchCustodianError','Error during custodian search'))
			}
		}
		
		def static deleteCustodian(browser, formData)
		{
			try
			{
				rowToDelete = formData[0]
				println(rowToDelete)
				// The XPath finds the cell whose text is the name, climbs to its row and picks the
				// element whose id contains deleteImage. The match is whole, so "Bank" does not
				// match a row for "Bank East".
				String deleteButton= "//td[normalize-space(text())='"+rowToDelete+"']/../td//*[contains(@id,'deleteImage')]"
				browser.delay(3000)
				println("Delete button xpath : "+deleteButton)
				println(browser.checkDisplayed(deleteButton))
				browser.click(deleteButton)
				browser.explicitWait("//*[@id='messageID']")
				println(browser.gettext("//*[@id='messageID']"))
				// Unlike the other checks, this one ignores case. For the name ABC the prompt must
				// read "Delete Custodian : ABC?".
				if(browser.gettext("//*[@id='messageID']").equalsIgnoreCase("Delete Custodian : "+rowToDelete+"?"))
				{
					return new SuccessOutcome()
				}
				else
				{
					return(browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different'))
				}
				
			}
			catch (Exception e)
			{
				println( e.getMessage() )
				return(browser.returnFailureOutcome('CustodianDeleteError','Error during custodian delete'))
			}
		}
		
		def static verifyDeleteCustodianSuccessMessage(browser, formData)
		{
			try
			{
				println(browser.gettext("//*[@id='messageID']"))
				
				if(browser.gettext("//*[@id='messageID']").equals("Custodian deleted successfully.")) 
					{
						return new SuccessOutcome()
					}
				else 
					{
						return(browser.returnFailureOutcome('PopupMessageMismatch','Expected and actual popup messages are different'))
					}
				
			}
			catch(Exception e)
			{
				println( e.getMessage() )
				// As in the other steps, an exception becomes a failure outcome.
				return(browser.returnFailureOutcome('PopupMessageError','Error during popup message display'))
			}
		}
	}
}
