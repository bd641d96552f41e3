/*
 * Base of every page form. A form keeps its XPath locators in lists; enterData fills them from
 * the data values that stand at the same index, submitForm clicks the form's submit control and
 * reads the validation messages, and getActualErrorMessageKeys turns those messages into the keys
 * of a form's message map.
 */
package com.opteamix.web

import com.opteamix.model.SuccessOutcome
import com.pelsavik.utils.DB_Reader

class WebForm {

	/**
	 * Locators that must be on the page before a form is filled; none unless a form sets them.
	 */
	static WAIT_REQ_FIELDS = []

	/**
	 * Waits for waitFields and the submit control, then fills each locator with the value at the
	 * same index; a locator without a value, and a null locator, are left as they are.
	 */
	static enterData(browser, formData, fields, submitLocator, waitFields) {
		(waitFields ?: []).each { browser.explicitWait(it) }
		[submitLocator].flatten().findAll { it }.each { browser.explicitWait(it) }
		fields.eachWithIndex { field, i ->
			if (field && i < formData.size() && formData[i] != null) {
				browser.populateField(field, formData[i])
			}
		}
		new SuccessOutcome(resultData: formData)
	}

	/**
	 * Clicks the submit control and returns the messages shown by errFields, or, without them,
	 * the browser's validation messages of the form's fields. Without a submit control nothing is clicked.
	 */
	static submitForm(browser, fields, submitLocator, data, errFields = null) {
		if (submitLocator) browser.click(submitLocator)
		browser.delay(1000)
		browser.getValidationMessages(errFields ?: fields)
	}

	/**
	 * The key of each message in messageMap, or the message itself where the map holds none.
	 */
	static getActualErrorMessageKeys(messages, messageMap = [:]) {
		messages.collect { message ->
			(messageMap instanceof Map ? messageMap.find { it.value == message }?.key : null) ?: message
		}
	}

	/**
	 * Each form that is submitted holds its own submit.
	 */
	def submit(browser, data) {
		throw new UnsupportedOperationException(getClass().simpleName + " has no submit")
	}

	def dbConnect(browser) {
		DB_Reader.getConnection()
	}
}
