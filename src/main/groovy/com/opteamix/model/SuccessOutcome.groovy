/*
 * Outcome of a page job that ran through: resultData holds what the job read back, such as the
 * validation-message keys a form submit collected.
 */
package com.opteamix.model

class SuccessOutcome {

	def resultData

	String toString() {
		"SuccessOutcome" + (resultData == null ? "" : ": " + resultData)
	}
}
