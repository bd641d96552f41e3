/*
 * Checks that the view-reports screen has loaded by confirming that its Edit and Close buttons are
 * displayed. The page-level static method creates a form object and hands the browser to its
 * check. The check returns a SuccessOutcome when both buttons show, or the browser's failure
 * outcome otherwise.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Reports page.
 *
 */
class ViewReportPage extends WebPage {
	
	static valViewReportsFields(browser,formData) {		
		new ViewReportsForm().valViewReportsFieldsFunc(browser,formData)
	}
		
	/**
	 * View Reports form.
	 */
	static class ViewReportsForm extends WebForm {
		/**
		 * XPath locators that match page elements by their id attribute.
		 */
		final static def VIEW_REPORTS_NAME="//*[@id='reportDesc']"			
		final static def VIEW_REPORTS_ID="//*[@id='id']"
		final static def VIEW_MODULE_S="//*[@id='moduleName']"
		final static def VIEW_BO_REPORTS_CUID="//*[@id='boReportCuid']"
		final static def VIEW_NO_OF_ARGUMENTS="//*[@id='reportNumArguments']"
		final static def VIEW_AUTOMATIC="//*[@id='autoReportInd']"
		final static def VIEW_VIEW_LIVE="//*[@id='viewLive']"
		final static def VIEW_VIEW_LATEST="//*[@id='viewLatest']"
		final static def VIEW_SYNCTO_FIELD_REVIEW_LAPTOP="//*[@id='syncToFrLaptop']"
		final static def VIEW_ACTIVE="//*[@id='active']"
		final static def VIEW_RUN_IN_MCM="//*[@id='runInMcm']"
		final static def VIEW_HARDCOPY_IND="//*[@id='hardcopyInd']"
		final static def VIEW_RUNFROM_EVENT_MANAGER="//*[@id='runFromEventManager']"
		final static def VIEW_CREATED_BY="//*[@id='createdBy']"
		final static def VIEW_CREATED_DATE="//*[@id='createdDate']"
		final static def VIEW_UPDATED_BY="//*[@id='updatedBy']"
		final static def VIEW_UPDATED_DATE="//*[@id='updatedDate']"
			
		final static def VIEW_EDIT_BUTTON = "//*[@id='editButton']"
		final static def VIEW_CLOSE_BUTTON = "//*[@id='closeButton']"
		final static def VIEW_VALIDATE_BUTTON = "//*[@id='validateButton']"
		
		static valViewReportsFieldsFunc(browser,formData) {		
				try{
					println ("Inside validate VIEW Reports Fields method ")
					// Both buttons must be displayed, and && stops at the first false, so Close is
					// not looked up when Edit is missing.
					if(browser.checkDisplayed(VIEW_EDIT_BUTTON)&&browser.checkDisplayed(VIEW_CLOSE_BUTTON))
					{
						println ("Validated fields are availabe... ")						
						return new SuccessOutcome()
					}
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in reports page")
				  }catch(Exception e){
				 println(e.getMessage())
				 return browser.returnFailureOutcome("FieldValidationError","Error during view reports field validation")
				}
		}
	}
}
