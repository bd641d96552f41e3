/*
 * Fills in an action plan page during browser tests by sending a row of test data to one of four
 * form-filling routines. populateData counts the data entries and, together with the sheet name,
 * picks which group of field locators the nested ActionPlanForm fills. submit only handles a
 * one-entry case search. Each fill routine pauses, resolves its fields through
 * opteamixCommonPage.getFinalFields, then passes the data, resolved fields, locator list and a
 * wait list to WebForm.enterData and returns its outcome.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

final class ActionPlanPage extends WebPage{

	// Picks the form section to fill from the number of data entries and the sheet name
	def populateData = {
		browser, formKey, formData, SheetName ->
		println("formkey==>"+formKey)
		println("formdata==>"+formData)
		int size

		size = formData.iterator().size()
		println ("Size==>"+size)

		for (String inputData : formData){
			// The branch depends only on size and SheetName, never on inputData, so the first
			// entry decides and the break ends the loop; empty formData never enters it.
			// Sheet-specific checks come first, so two entries on "ActionPlanClose_Success" reach
			// the close form while two entries on any other sheet fall through to the modal form.
			if (size == 1 && SheetName == "ActionPlanGoal_Success") {
				println("In populate Goal Content")
				ActionPlanForm.populateGoalContent(browser, formData)
				break
			} else if(size == 4 && SheetName == "MultiDayActivity_Success"){

				println("In populate Activity Content")

				ActionPlanForm.populateActivityContent(browser,formData)
				break
			} else if((size == 2 && SheetName == "ActionPlanClose_Success")){

				println("In populate Action Close Content")
				ActionPlanForm.populateActionCloseContent(browser, formData)
				break
			} else if(size == 4) {
				println("In populate Activity Content")

				ActionPlanForm.populateActivityContent(browser,formData)
				break
			} else if (size == 2) {
				println("In populate Action Modal Content")

				ActionPlanForm.populateActionModalContent(browser,formData)
				break

			}
			else {
				// Reached for sizes other than 1, 2 or 4, or for size 1 on another sheet; with no
				// break it prints once per entry.
				println("Invalid Population")
			}
		}
	}

	def submit = { browser, formKey, formData, SheetName ->

		println("formdata2==>"+formData)
		int size

		size = formData.iterator().size()
		println ("Size==>"+size)
		for (String inputSubmit : formData){
			// Only a single entry containing "SAMPLEUSR" starts the case search; any other shape
			// prints the invalid message once per entry.
			if (size == 1 && inputSubmit.contains("SAMPLEUSR")){
				println("In case Search submit")
				new CaseSearchPage.CaseSearchForm().submitCaseSearch(browser,formData)
				continue
			} else {
				println("Invalid Population")
			}
		} }

	/**
	 * Holds the XPath locators and one fill closure per form section; each closure passes one
	 * locator list as the fields to fill and a paired list as the fields to wait for.
	 */
	static final class ActionPlanForm extends WebForm {

		// XPath locators of the action plan form fields
		private static final def ClosureCode = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[8]/span/input"
		/**
		 * tr[last()] targets the newest row of the activity schedule table, and the td index picks
		 * the column.
		 */
		private static final def ActualEndDate = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[7]/input"
		private static final def Communication_Date = ".//*[@id='ep_finalize_confirmation_form:ep_how_communicated_dt']"
		private static final def How_Communicated = ".//*[@id='ep_finalize_confirmation_form:ep_how_communicated']"
		private static final def SrtDate = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[3]/input"
		/**
		 * Matches only an end date input whose value still equals the 'dd/mm/yyyy hh:mm a'
		 * placeholder.
		 */
		private static final def EndDate = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[4]/input [@value='dd/mm/yyyy hh:mm a']"
		private static final def ActionPoint = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[2]/textarea"
		private static final def Activity = ".//*[@id='employment_plan_main_form:activity_schedule_list']/tbody/tr[last()]/td[1]/span/input"
		private static final def Goal = ".//*[@id='employment_plan_main_form:plan_long_term_goal']"

		/**
		 * Same fields in the same order as WAIT_REQ_FIELDS4.
		 */
		private static final def FinalActivity = [Activity, ActionPoint, SrtDate, EndDate ]


		private static final def WAIT_REQ_FIELDS4 = [Activity, ActionPoint, SrtDate, EndDate ]

		private static final def WAIT_REQ_FIELDS2 = [How_Communicated, Communication_Date]

		private static final def ActionModal = [How_Communicated, Communication_Date ]

		private static final def GOAL = [Goal]

		/**
		 * Fills the long-term goal field, then waits 30000 after entry, the longest pause in this
		 * class.
		 */
		static final def populateGoalContent = {
				browser, formData ->

				browser.delay(3000)

				def PROCESSEDFORMFIELDS
				PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, GOAL)
				opteamixCommonPage.getFinalData(browser, formData, GOAL)

				def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, GOAL, WAIT_REQ_FIELDS)
				browser.delay(30000)
				return outcome
		}

		/**
		 * Follows the same steps as populateGoalContent but with the four activity row locators,
		 * and does not pause after entry.
		 */
		static final def populateActivityContent = {
				browser, formData ->

				browser.delay(3000)

				def PROCESSEDFORMFIELDS
				PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, FinalActivity)
				opteamixCommonPage.getFinalData(browser, formData, FinalActivity)

				def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, FinalActivity, WAIT_REQ_FIELDS4)
				browser.delay(0)
				return outcome
		}

		static final def populateActionModalContent = {
				browser, formData ->

				browser.delay(3000)

				def PROCESSEDFORMFIELDS
				PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, ActionModal)
				opteamixCommonPage.getFinalData(browser, formData, ActionModal)

				def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, ActionModal, WAIT_REQ_FIELDS2)
				browser.delay(23000)
				return outcome
		}

		private static final def ActionClose = [ActualEndDate, ClosureCode]

		/**
		 * Same two locators as ActionClose, in reverse order.
		 */
		private static final def WAIT_REQ_FIELDS6 = [ClosureCode , ActualEndDate]
		static final def populateActionCloseContent = {
				browser, formData ->

				browser.delay(3000)

				def PROCESSEDFORMFIELDS
				PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, ActionClose)
				opteamixCommonPage.getFinalData(browser, formData, ActionClose)

				def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, ActionClose, WAIT_REQ_FIELDS6)
				browser.delay(23000)
				return outcome
		}
	}
}
