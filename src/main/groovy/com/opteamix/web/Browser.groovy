/*
 * The browser that every page job receives: a Selenium WebDriver on headless Chromium, made from
 * the configuration (browser: the Chromium binary, BROWSER_PATH: its driver). Locators are XPaths;
 * each method does the Selenium work that the pages call it for, under the names they use.
 */
package com.opteamix.web

import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import com.pelsavik.config.OpteamixProperties
import org.openqa.selenium.By
import org.openqa.selenium.JavascriptExecutor
import org.openqa.selenium.Keys
import org.openqa.selenium.WebDriver
import org.openqa.selenium.WebElement
import org.openqa.selenium.chrome.ChromeDriver
import org.openqa.selenium.chrome.ChromeDriverService
import org.openqa.selenium.chrome.ChromeOptions
import org.openqa.selenium.support.ui.ExpectedConditions
import org.openqa.selenium.support.ui.Select
import org.openqa.selenium.support.ui.WebDriverWait

import java.nio.file.Files
import java.time.Duration

class Browser {

	static final Duration WAIT = Duration.ofSeconds(10)

	final WebDriver driver

	Browser(OpteamixProperties properties) {
		def options = new ChromeOptions()
		options.setBinary(properties.getProperty(OpteamixProperties.browser))
		options.addArguments('--headless', '--no-sandbox', '--disable-gpu', '--disable-quic', '--no-first-run',
				'--disable-background-networking', '--disable-component-update', '--disable-sync',
				'--user-data-dir=' + Files.createTempDirectory('chromium-profile'))
		def hostRules = properties.getProperty('host_resolver_rules')
		if (hostRules) options.addArguments('--host-resolver-rules=' + hostRules)
		def service = new ChromeDriverService.Builder()
				.usingDriverExecutable(new File(properties.getProperty(OpteamixProperties.BROWSER_PATH))).build()
		driver = new ChromeDriver(service, options)
	}

	void open(String url) {
		driver.get(url)
	}

	void quit() {
		driver.quit()
	}

	def delay(ms) {
		Thread.sleep(ms as long)
	}

	WebElement find(locator) {
		new WebDriverWait(driver, WAIT).until(ExpectedConditions.presenceOfElementLocated(By.xpath(locator)))
	}

	def getElement(String by, String value) {
		driver.findElement(By."$by"(value))
	}

	def explicitWait(locator) {
		new WebDriverWait(driver, WAIT).until(ExpectedConditions.visibilityOfElementLocated(By.xpath(locator)))
	}

	boolean checkkEnabled(locator) {
		find(locator).isEnabled()
	}

	/**
	 * False, not an error, when nothing matches the locator.
	 */
	boolean checkDisplayed(locator) {
		def elements = driver.findElements(By.xpath(locator))
		elements && elements[0].isDisplayed()
	}

	boolean checkRadioButtonSelected(locator) {
		find(locator).isSelected()
	}

	def click(locator) {
		new WebDriverWait(driver, WAIT).until(ExpectedConditions.elementToBeClickable(By.xpath(locator))).click()
	}

	def click(WebElement element) {
		element.click()
	}

	/**
	 * Clicked with a value, a check box is set by it as clickCheckBox does.
	 */
	def click(locator, value) {
		clickCheckBox(locator, value)
	}

	/**
	 * A missing value fails, as Selenium refuses null keys.
	 */
	def enterData(locator, value) {
		def element = find(locator)
		element.clear()
		element.sendKeys(value?.toString())
	}

	def clearFiled(locator) {
		find(locator).clear()
	}

	/**
	 * A drop-down that is no select (a list shown by clicking the element) gets its item of that text clicked.
	 */
	def selectDropdownValue(locator, text) {
		def element = find(locator)
		if (element.tagName == 'select') return new Select(element).selectByVisibleText(text.toString())
		element.click()
		click("//li[normalize-space(.)='" + text + "']")
	}

	/**
	 * Checks the box, or, given a value, sets it checked for yes/true/Y/1 and unchecked otherwise.
	 * Returns whether it ends up checked.
	 */
	def clickCheckBox(locator, value = null) {
		def box = find(locator)
		if (value == null || box.isSelected() != (value.toString().toLowerCase() in ['yes', 'true', 'y', '1'])) {
			box.click()
		}
		box.isSelected()
	}

	/**
	 * Fills a field by its kind: a drop-down by its option text, a check box or radio button by a
	 * yes/no value, a file input by a path, any other field by typing the value.
	 */
	def populateField(locator, value) {
		def element = find(locator)
		def type = element.getAttribute('type')
		if (element.tagName == 'select') {
			selectDropdownValue(locator, value)
		} else if (type in ['checkbox', 'radio']) {
			clickCheckBox(locator, value)
		} else if (type == 'file') {
			uploadFile(locator, value)
		} else {
			enterData(locator, value)
		}
	}

	def uploadFile(locator, path) {
		find(locator).sendKeys(new File(path.toString()).absolutePath)
	}

	def gettext(locator) {
		find(locator).getText()
	}

	/**
	 * The text of every element the locator matches.
	 */
	def getItems(locator) {
		driver.findElements(By.xpath(locator))*.getText()
	}

	/**
	 * The messages that the locators show: a field's own validation message, any other element's
	 * text; empty ones are left out.
	 */
	def getValidationMessages(locators) {
		[locators].flatten().collectMany { locator ->
			driver.findElements(By.xpath(locator)).collect { element ->
				element.tagName in ['input', 'select', 'textarea'] ? element.getDomProperty('validationMessage') : element.getText()
			}
		}.findAll { it?.trim() }
	}

	def pressTab(locator) {
		find(locator).sendKeys(Keys.TAB)
	}

	def pressEnter(locator) {
		find(locator).sendKeys(Keys.ENTER)
	}

	def scroll(locator) {
		((JavascriptExecutor) driver).executeScript('arguments[0].scrollIntoView(true)', find(locator))
	}

	def scrollDown(locator) {
		scroll(locator)
	}

	/**
	 * The rows of a table, as lists of cell texts; a table without rows is a failure.
	 */
	def vefifyTable(locator) {
		def rows = find(locator).findElements(By.xpath('.//tbody/tr')).collect { it.findElements(By.xpath('./td'))*.getText() }
		rows ? new SuccessOutcome(resultData: rows) : returnFailureOutcome('TableVerificationFailure', 'No rows in ' + locator)
	}

	/**
	 * The text of the cell in the named column of the row whose cell there equals value.
	 */
	def getSpecificRowValue(locator, columnName, value) {
		def table = find(locator)
		def column = table.findElements(By.xpath('.//th'))*.getText()*.trim().indexOf(columnName)
		def cell = table.findElements(By.xpath('.//tbody/tr')).collect { it.findElements(By.xpath('./td')) }
				.find { column >= 0 && column < it.size() && it[column].getText().trim() == value.toString().trim() }?.getAt(column)
		cell ? cell.getText() : returnFailureOutcome('RowNotFound', value.toString() + ' is not in the ' + columnName + ' column')
	}

	def frameHandler(locator) {
		driver.switchTo().frame(find(locator))
	}

	def focusCurrentWindow() {
		driver.switchTo().window(driver.windowHandle)
	}

	/**
	 * Moves to the window opened last.
	 */
	def switchToNewActiveWindow() {
		driver.switchTo().window(driver.windowHandles.last())
	}

	def changeToNewActiveWindow() {
		switchToNewActiveWindow()
	}

	/**
	 * Closes the window opened last, if another is open, and goes back to the first one.
	 */
	def closeLastWindow() {
		def handles = driver.windowHandles as List
		if (handles.size() > 1) {
			driver.switchTo().window(handles.last()).close()
			driver.switchTo().window(handles.first())
		}
	}

	/**
	 * Opens url in a new window and moves into its frames, where the page has them.
	 */
	def launchNewUrl(url, popupText, String... frameLocators) {
		((JavascriptExecutor) driver).executeScript('window.open(arguments[0])', url)
		switchToNewActiveWindow()
		frameLocators.each { locator ->
			if (checkDisplayed(locator)) frameHandler(locator)
		}
	}

	def returnFailureOutcome(category, message) {
		new FailureOutcome(category: category, message: message)
	}
}
