/*
 * Fills the add-member-servicer form: the page's static entry point passes the browser and form
 * data to the nested form, which picks a servicer and sets the active checkbox.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import groovy.util.logging.Log4j

@Log4j
public class AddMemberServicerPage extends WebPage {

	public static addmemServicer(browser, formData) {
		new AddMemberServicerfrom().addmemServicer(browser, formData)
	}

	static public class AddMemberServicerfrom extends WebForm {

		public static final SERVICER = "//*[@id='servicerSelect']"
		public static final ACTIVEFLAG = "//*[@id='active']"

		public static addmemServicer(browser, def formData) {

				// Element 1 of formData is the servicer choice and element 2 the active flag;
				// element 0 is never read.
				browser.selectDropdownValue(SERVICER,formData[1])
				browser.clickCheckBox(ACTIVEFLAG,formData[2])
	}
	}
}
