/*
 * Login page object whose populateData closure passes the form data to MCMLoginForm.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebPage
import com.pelsavik.app.pom.LoginPage.LoginForm as MCMLoginForm

class MCMLoginPage extends WebPage {

	def populateData = { browser, formKey, formData, SheetName ->
		MCMLoginForm.populateFields(browser, formData)
	}
}
