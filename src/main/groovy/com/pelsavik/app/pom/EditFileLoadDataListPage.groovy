/*
 * Drives a browser through posting loaded file data: pick a file type, search, wait for the post
 * button, post, confirm, then dismiss the success dialog. The page-level method only delegates to
 * the nested form.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class EditFileLoadDataListPage extends WebPage{
	
	public static def selectFileType(def browser,def formData){
		return new EditFileLoadDataListForm().selectFileType(browser,formData)
	}
	
	public static class EditFileLoadDataListForm extends WebForm{
		
		public static final def FILE_TYPE = "//*[@id='searchItem']"
		public static final def SEARCH = "//*[@id='searchSubmit']"
		public static final def POST_DATA = "//*[@id='postDataButton']"
		public static final def OK = "//*[@id='confirm_yes']"
		public static final def SUCCESS_OK = "//*[@id='success_ok']"
		
		
		public static def selectFileType(def browser,def formData){
			try{
			// Only the first element of formData is used, as the dropdown value.
			browser.selectDropdownValue(EditFileLoadDataListForm.FILE_TYPE,formData[0])
			browser.click(EditFileLoadDataListForm.SEARCH)
			
			browser.explicitWait(EditFileLoadDataListForm.POST_DATA)
			
			browser.click(EditFileLoadDataListForm.POST_DATA)
			browser.click(EditFileLoadDataListForm.OK)
			
			// The final click's result becomes the method's return value.
			return browser.click(EditFileLoadDataListForm.SUCCESS_OK)
			
			}catch(Exception e){
				// Any failure along the sequence is printed, and the caller receives a failure
				// outcome instead of an exception.
				println e.getMessage()
				return browser.returnFailureOutcome('PostDataError', 'Error during posting of file data')
			}
		}
	}
}
