package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class LoginPageTest extends SiteTest {

	@Test
	void emptyUserNameGivesValidationMessageAndFilledOneNone() {
		def page = new LoginPage()
		open('login.html')
		page.populateData(browser, 'LoginPage', [''])
		assert page.submit(browser, 'LoginPage', ['']).resultData == ['Please fill out this field.']
		page.populateData(browser, 'LoginPage', ['admin'])
		assert page.submit(browser, 'LoginPage', ['admin']).resultData == []
	}

	@Test
	void mcmLoginFillsTheLoginForm() {
		open('login.html')
		new MCMLoginPage().populateData(browser, 'MCMLoginPage', ['guest'], 'Login')
		assert browser.find(LoginPage.LoginForm.USERNAME).getAttribute('value') == 'guest'
	}

	@Test
	void databaseConnectionOpensTheCustomerDatabase() {
		def connection = LoginPage.databaseConnection(browser)
		try {
			assert connection.metaData.URL == 'jdbc:h2:mem:CXE_CUSTOMER'
			assert connection.metaData.userName == 'WQ_DEV'
		} finally {
			connection.close()
		}
	}
}
