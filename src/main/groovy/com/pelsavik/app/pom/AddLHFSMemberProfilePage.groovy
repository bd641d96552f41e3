/*
 * Wraps an LHFS member-profile page. Its populate and submit closures take a browser, form key,
 * data and sheet name but use only the browser and data, passing them on to a form class.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebPage

class AddLHFSMemberProfilePage extends WebPage {
	def populateData = {browser, formKey, formData, SheetName ->
		println "populateData in AddLHFS page"
		AddLHFSMemberProfilePageForm.populateFields(browser, formData)
	}

	def submit = {browser, formKey, formData, SheetName ->
		println "Submit method in AddLHFS page"
		new AddLHFSMemberProfilePageForm().submit(browser, formData)
	}
	
	def valLHFSFieldsfunc(browser, formData) {
		
		new AddLHFSMemberProfilePageForm().valLHFSFieldsfunc(browser, formData)
		
		
	}

	def ddLHFS(browser, formData) {
		
		new AddLHFSMemberProfilePageForm().ddLHFS(browser, formData)
		
		
	}

	
	
}
