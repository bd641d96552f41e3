/*
 * Lets a form be filled from data that leaves some fields out: a field whose value is empty (null
 * or blank) is left alone, while the locators and the values that WebForm.enterData pairs by index
 * keep their places. formData itself is never changed, as the callers loop over it.
 */
package com.opteamix.commom

class opteamixCommonPage {

	/**
	 * The locators in their places, with null where the value at the same index is not given.
	 */
	static getFinalFields(browser, formData, fields) {
		def finalFields = []
		fields.eachWithIndex { field, i ->
			finalFields << (given(formData, i) ? field : null)
		}
		finalFields
	}

	/**
	 * The values of formData without the empty ones among the fields.
	 */
	static getFinalData(browser, formData, fields) {
		def finalData = []
		formData.eachWithIndex { value, i ->
			if (i >= fields.size() || given(formData, i)) finalData << value
		}
		finalData
	}

	private static boolean given(formData, int i) {
		i < formData.size() && formData[i] != null && formData[i].toString().trim()
	}
}
