/*
 * Outcome of a page job that failed, made by browser.returnFailureOutcome(category, message).
 */
package com.opteamix.model

class FailureOutcome {

	String category
	String message

	String toString() {
		"FailureOutcome: " + category + ": " + message
	}
}
