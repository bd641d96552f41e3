/*
 * Adds an event id through a web form. The page's two closures forward to a nested form class that
 * holds the XPath locators for each field. One path fills the listed fields from a data map after
 * a pause. The other submits the form through the save button and returns a new SuccessOutcome.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class EventIdAddPage extends WebPage{

		static class EventIdaddForm extends WebForm {

			/** The form page locators. */
			public static final EVENTID = "//input[@id='id']"
			public static final EVENTDESC = "//input[@id='eventDesc']"
			public static final EVENTPRIORITY = "//input[@id='eventPriorityLevel']"
			public static final ERRORTABLE = "//input[@id='errorTable']"
			public static final JOBQUEUE = "//select[@id='jobQueue']"
			public static final SHOWMEMBER = "//select[@id='showMembers']"
			public static final SHOWTRANS = "//select[@id='showTransactions']"
			public static final SHOWPLEDGETYPE = "//select[@id='showPledgetype']"
			public static final RUNINMCM = "//select[@id='runInMcm']"
				 

			public static final SUBMIT = "//button[@id='saveButton']"

			/**
			 * The same FIELDS list goes to both enterData and submitForm, so a new locator must be
			 * added here to be used by either path.
			 */
			private static final FIELDS = [EVENTID, EVENTDESC, EVENTPRIORITY, ERRORTABLE, JOBQUEUE, SHOWMEMBER, SHOWTRANS, SHOWPLEDGETYPE, RUNINMCM]
			private static final ERROR_MESSAGE_FIELDS = []

			/**
			 * Calls browser.delay(3000) before entering data. SUBMIT and WAIT_REQ_FIELDS are also
			 * passed to enterData.
			 */
			static final populateFields =  {browser, formData ->
					browser.delay(3000)
					println "EventIdaddForm.populateFields - data: " + formData
					WebForm.enterData(browser, formData, FIELDS, SUBMIT, WAIT_REQ_FIELDS)
			}

			/**
			 * Ignores what submitForm returns and then builds a SuccessOutcome.
			 * ERROR_MESSAGE_FIELDS is empty, so no error locators are passed.
			 */
			final def submit (browser, formData) {
				submitForm(browser, FIELDS, SUBMIT, formData, ERROR_MESSAGE_FIELDS)
				new SuccessOutcome()
			}
		}
		/**
		 * The formKey argument is not used; the closure forwards only browser and formData.
		 */
		def populateData = { browser, formKey, formData ->
			EventIdaddForm.populateFields(browser, formData)
		}
		
		def submit = {browser, formKey, formData -> println "Submit method of EventIdaddForm"
			new EventIdaddForm().submit(browser, formData)
		}
		
}
