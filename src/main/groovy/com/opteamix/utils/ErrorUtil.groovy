/*
 * Collects verification failures so that a run goes on past them; the start prints them at the end.
 */
package com.opteamix.utils

class ErrorUtil {

	static final List<Throwable> verificationFailures = []

	static void addVerificationFailure(Throwable failure) {
		verificationFailures << failure
	}
}
