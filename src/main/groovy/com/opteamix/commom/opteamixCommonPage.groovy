/*
 * Lets a form be filled from data that leaves some fields out: a field whose value is empty (null
 * or blank) is skipped, so the locators and the values that WebForm.enterData pairs by index keep
 * their places.
 */
package com.opteamix.commom

class opteamixCommonPage {

	/**
	 * The locators whose value at the same index is given.
	 */
	static getFinalFields(browser, formData, fields) {
		def finalFields = []
		fields.eachWithIndex { field, i ->
			if (given(formData, i)) finalFields << field
		}
		finalFields
	}

	/**
	 * Drops the empty values from formData itself, as the callers go on with formData, and
	 * returns it.
	 */
	static getFinalData(browser, formData, fields) {
		for (int i = Math.min(fields.size(), formData.size()) - 1; i >= 0; i--) {
			if (!given(formData, i)) formData.remove(i)
		}
		formData
	}

	private static boolean given(formData, int i) {
		i < formData.size() && formData[i] != null && formData[i].toString().trim()
	}
}
