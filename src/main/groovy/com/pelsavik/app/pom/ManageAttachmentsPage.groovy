/*
 * Drives an attachments page through a browser helper. The outer static uploadAttachments creates
 * the nested form and delegates to its uploadAttachments, which types a title and document date
 * taken by position from formData. The form also picks dropdown values, confirms a save prompt and
 * submits through WebForm. The step methods catch exceptions instead of rethrowing them, so
 * failures show as printed output and a failure outcome or a null result.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import org.openqa.selenium.By
import org.openqa.selenium.WebElement

class ManageAttachmentsPage extends WebPage {
	
	static def uploadAttachments(browser, formData) {
		
		def form = new ManageAttachmentsPageForm()
		return form.uploadAttachments(browser, formData)
	}

	static class ManageAttachmentsPageForm extends WebForm {
		
		public static final def DELIVERY_STATUS = "//*[@id='deliveredStatus']"
		public static final def REPORTING_DESIGNATION = "//*[@id='blanketLienDesignation']"
		public static final def MEMBER_GRID = "//*[@id='gridTable']"
		public static final def CSD = "//*[@id='collateralAnalyst']"
		public static final def MINIMUM_MARGIN = "//*[@id='minCustMargin']"
		public static final def EXTRA_MARGIN = "//*[@id='extraCustMargin']"
		public static final def COLLATERALMARGINADDON = "//*[@id='creditAddOn']"
		public static final def Title = "//*[@id='title']"
		public static final def Document_Date = "//*[@id='docCreatedDate']"
		public static final def SAVE = "//*[@id='savebutton']"

		private static final def ERROR_MESSAGE_FIELDS = []
		/**
		 * FIELDS holds only the reporting designation locator, so enterData and submitForm handle
		 * that one field; the other locators are used directly by the step methods.
		 */
		public static final def FIELDS = [REPORTING_DESIGNATION]
		
		static final def populateFields = { browser, formData ->

			browser.delay(3000)
			println("EditMemberProfilePage.populateFields - data: " + formData )
			def outcome = WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		/**
		 * Returns a SuccessOutcome even when validation messages come back; the caller must
		 * inspect the message keys in resultData.
		 */
		final def submit(browser, data) {
			def actualValidationMsg = submitForm(browser, FIELDS, SAVE, data, ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg)
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		
		
	static def uploadAttachments(def browser, def formData ) {
		
					try
					{
						println("I am inside Upload New Attachments")
						// formData is positional: index 0 is the title and index 1 the document
						// date.
						browser.enterData(Title, formData[0])
						println("Title is Entered")
						println("Entering Date")
						browser.enterData(Document_Date, formData[1])
						println("Date is Entered")
					}
					catch(Exception e)
					{
						 println e.message
						 return browser.returnFailureOutcome('UploadAttachmentsError', 'Error during attachment upload')
					}	
		}
	
	static def reportingDesignation(def browser, def formData ) {
		
		try
		{
			println("I am inside reporting Designation")
			browser.delay(8000)
			
			// Index 2 of formData holds the option to select; on an exception the message is
			// printed and a failure outcome is returned.
			return browser.selectDropdownValue(REPORTING_DESIGNATION, formData[2])
		}
		catch(Exception e)
		{
		   println e.message
		   return browser.returnFailureOutcome('SelectDesignationError', 'Error during reporting designation selection')
		}
	}
		static def confirmokClick(def browser, def formData) {
			
			
			try
			{
				println("Trying to click OK")
				WebElement element = browser.getElement("xpath", "//div[contains(text(),'Save')]")
				
				println("element text "+element.getText())
				// Clicks only on an exact "Save changes?" match; any other text, or any swallowed
				// exception, ends in a null return.
				if(element.getText().equals("Save changes?")){
				println(element.getText())
				println("I am inside  confirmokClick if condition ")
					
				// The XPath begins with //, so it searches the whole page rather than only inside
				// element.
				WebElement confirmOk = element.findElement(By
							.xpath("//*[@id='confirm_yes']/span"))
				
				return browser.click(confirmOk)
				}
			}
			catch(Exception e)
			{
				
			}
			return null
						
			}
		
		static def collateralAssetMgr(def browser, def formData ) {
			
			try
			{
				println("I am inside Delivery Status")
				// The analyst value comes from index 5 of formData.
				browser.selectDropdownValue(CSD, formData[5])
				browser.delay(2000)
			}
			catch(Exception e)
			{
				 println e.message
				 return browser.returnFailureOutcome('SelectAnalystError', 'Error during collateral analyst selection')
			}	
	}
}
}
