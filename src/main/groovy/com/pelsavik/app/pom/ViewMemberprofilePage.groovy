/*
 * Checks that the member profile view shows both an edit and a cancel control. The nested form
 * asks the browser whether each XPath locator is displayed. It returns a success outcome when both
 * are shown, and a field-validation failure outcome otherwise.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class ViewMemberprofilePage extends WebPage {
	
    static class ViewMemberprofileForm extends WebForm {

        public static final EDIT_BUTTON = "//*[@id='editButton']"
        public static final CLOSE_BUTTON = "//*[@id='cancelButton']"
        def verifyEditClose(browser, formData){
            try{
                println ("I am inside ViewMember page")
				// Both elements must be displayed for success, and formData is never read.
				if(browser.checkDisplayed(EDIT_BUTTON) && browser.checkDisplayed(CLOSE_BUTTON))
                    return new SuccessOutcome()
                else
                    return browser.returnFailureOutcome("FieldValidationFailure", "Expected fields does not appear in ViewMember page")
			}catch(Exception e){
                // A thrown exception is printed and turned into a failure outcome.
                println (e.getMessage())
                return browser.returnFailureOutcome("FieldValidationError", "Error during ViewMember page field validation")
            }
        }
    }
}
