/*
 * Drives a cycle setup web page through a browser object. The static page-level methods each build
 * a new CyclesetupForm and pass the call to the form method of the same name. The populateData and
 * submit closures hand form data to the form's field entry and save. The form holds XPath locators
 * keyed by element id. Locators ending in 0 point at the first existing row's controls, and the
 * others point at the add row. Each step returns a SuccessOutcome, or a failure outcome built by
 * the browser when a check fails or an exception is caught.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

import org.apache.log4j.Logger

/**
 * Cycle setup page: event search, cycle list and cycle edit checks
 *
 */
 class CyclesetupAddPage extends WebPage {
	 /**
	  * Ignores formKey and passes formData straight to the form's static field entry closure.
	  */
	 def populateData = { browser, formKey, formData ->
		CyclesetupForm.populateFields(browser,formData)
	}

	/**
	 * Delegates saving to a fresh form instance. The formkey argument is not used.
	 */
	def submit ={ browser,formkey,formData ->
		println("Submit method in MemberProfilepage")
		new CyclesetupForm().submit(browser,formData)
	}

	private static final Logger log = Logger.getLogger(CyclesetupAddPage.class.name)

	public static def selectEvent(def browser, def formData)
	{
		new CyclesetupForm().selectEvent(browser, formData)
	}
	public static def editCycelsetup(def browser, def formData)
	{
		new CyclesetupForm().editCycelsetup(browser, formData)
	}
	public static def verifycycleList(def browser, def formData)
	{
		new CyclesetupForm().verifycycleList(browser, formData)
	}
	public static def validateMonthDisabled(def browser, def formData)
	{
		new CyclesetupForm().validateMonthDisabled(browser, formData)
	}
	public static def validateMonthEnabled(def browser, def formData)
	{
		new CyclesetupForm().validateMonthEnabled(browser, formData)
	}
	/**
	 * Groups the page's locators with the steps that act on them. Every step method is static
	 * except submit.
	 */
	public static class CyclesetupForm extends WebForm {
		CyclesetupForm() {

			
		}		
		public static final def ADD                          = "//*[@id='addButton']"
		public static final def SAVE                         = "//*[@id='saveIcon']"
		public static final def NOTIFY                       = "//*[@id='cycleNotify']"
		public static final def TIME                         = "//*[@id='cycleTime']"
		public static final def CYCLEMONTH                   = "//*[@id='cycleMonth']"
		public static final def REPORTID                     = "//*[@id='vId']"
		public static final def EPID                         = "//*[@id='pId0']"
		public static final def PID                          = "//*[@id='pId']"
		public static final def CUSTID                       = "//*[@id='custId0']"
		public static final def EVENTMEMBER                  = "//*[@id='custId']"
		public static final def EDITCYCLEDAY                ="//*[@id='cycleDay0']"
		public static final def EDITCYCLENOTIFY             ="//*[@id='cycleNotify0']"
		public static final def EDITCYCLEREPORTID           ="//*[@id='vId0']"
		public static final def EDITCYCLETIME               ="//*[@id='cycleTime0']"
		public static final def EDITCYCLEMONTH              ="//*[@id='cycleMonth0']"
		public static final def CYCLEDAY                    =".//*[@id='cycleDay']"
		public static final def EVENT_TEXTBOX               ="//*[@id='searchItem_searchText']"
		public static final def EVENTGRID                   ="//*[@id='originalGrid']"
		public static final def EVENT                       ="//*[@id='searchItem_chosen']/a"
		/**
		 * Lists the add-row locators in the order they are handed to both enterData and
		 * submitForm.
		 */
		public static def FIELDS                            = [CYCLEDAY,CYCLEMONTH,TIME,REPORTID,NOTIFY]
		/**
		 * Empty, so submitForm is given no error message locators to check.
		 */
		public static final def ERROR_MESSAGE_FIELDS = []			
		/**
		 * A fixed 3000 ms delay runs before any field is entered. SAVE and WAIT_REQ_FIELDS go to
		 * enterData along with FIELDS.
		 */
		static final def populateFields                      = { browser, formData ->
			browser.delay(3000)
			println("CyclesetupForm.populateFields - data: " + formData)
			WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
		}
		public final def submit(def browser, def formData)
		{
			submitForm(browser, FIELDS, SAVE, formData, ERROR_MESSAGE_FIELDS)
			// Success is returned once submitForm finishes without throwing. Any exception from it
			// reaches the caller unhandled.
			def outcome = new SuccessOutcome()
			outcome

		}
		/**
		 * formData[0] is the search text. Any exception from the click, the text entry or the
		 * Enter key is turned into an Eventsearch failure that names the searched text.
		 */
		public static def selectEvent(def browser, def formData)
		{
			try{
				println("I am Iinside selectEvent")
				browser.click(EVENT)
				log.info "Clicked on Search iteam"
				browser.enterData(EVENT_TEXTBOX,formData[0])
				println("Member is Entered")
				log.info "Member is Entered"
				browser.pressEnter(EVENT_TEXTBOX)
				browser.delay(8000)
				return new SuccessOutcome()
			}
			catch(Exception e) {
				println e.getMessage()
				return browser.returnFailureOutcome('Eventsearch', "Searched " + formData[0] + " does not appear in the List")
			}
		}

		public static def verifycycleList(def browser, def formData){
			try {
				println("I am inside verifycycleList")
				// selectEvent catches its own exceptions and its outcome is discarded here, so a
				// failed search does not stop the grid check.
				selectEvent(browser,formData)
				def outcome = browser.vefifyTable(EVENTGRID)
				browser.delay(4000)
				return outcome
			}catch(Exception e) {
				println e.getMessage()
				return browser.returnFailureOutcome('verifycycleList', "Cycle List is not displayed")
			}
		}
		/**
		 * Reads formData by index: [0] report id, [1] day, [2] month, [3] time, [4] notify. These
		 * all target the first row's controls.
		 */
		public static def editCycelsetup(def browser, def formData){
			try{
				println("I am insdie editCycelsetup method")
				browser.selectDropdownValue(EDITCYCLEDAY,formData[1])
				browser.selectDropdownValue(EDITCYCLEMONTH,formData[2])
				// The time box is cleared first so the typed value replaces the existing one.
				browser.clearFiled(EDITCYCLETIME)
				browser.enterData(EDITCYCLETIME,formData[3])
			    browser.selectDropdownValue(EDITCYCLEREPORTID,formData[0])
				browser.selectDropdownValue(EDITCYCLENOTIFY,formData[4])
				return new SuccessOutcome()
			}
			catch(Exception e){
				println e.getMessage()
				return browser.returnFailureOutcome('EditsaveCycelsetup', "Edit save is not working perporly")
				
			}
		}	
		
		/**
		 * Clicks ADD to open a new row, then reports success only when checkkEnabled returns false
		 * for the month dropdown.
		 */
		public static def validateMonthDisabled(def browser, def formData){
			try{
				println "I am inside validateMonthDisabled"
				browser.delay(2000)
				browser.click(ADD)
				browser.delay(2000)
				println !browser.checkkEnabled(CYCLEMONTH)
				if(!browser.checkkEnabled(CYCLEMONTH))
				{
					println "Month is disabled"
					return new SuccessOutcome()
				}
				return browser.returnFailureOutcome('validateMonthDisabled', "Month dropdown is Enabled")
			}
			catch(Exception e){
				println e.getMessage()
				return browser.returnFailureOutcome('validateMonthDisabled', "Month dropdown is Enabled")
				
			}
			
		}
		
		/**
		 * Selecting "Month" in the add-row day dropdown should enable the month dropdown. No ADD
		 * click happens here, so that dropdown must already be on the page, for example after
		 * validateMonthDisabled.
		 */
		public static def validateMonthEnabled(def browser, def formData){
			try{
				println "I am inside validateMonthEnabled"
				browser.delay(2000)
				browser.selectDropdownValue(CYCLEDAY,"Month")
				if(browser.checkkEnabled(CYCLEMONTH))
				{
					println "Month is Enabled"
					return new SuccessOutcome()
				}
				return browser.returnFailureOutcome('validateMonthEnabled', "Month is disabled")
			}
			catch(Exception e){
				println e.getMessage()
				return browser.returnFailureOutcome('validateMonthEnabled', "Month is disabled")
				
			}
		}
		
	}

}
