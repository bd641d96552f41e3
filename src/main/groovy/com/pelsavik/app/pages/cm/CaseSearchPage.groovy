/*
 * Automates case-management screens through a browser object. The page has two dispatcher
 * closures, populateData and submit, which receive a form key, a data row and a sheet name. Nested
 * WebForm subclasses hold XPath locators, locator lists, and the closures and methods that fill or
 * submit each screen. Populate closures wait 3 seconds, resolve fields and data through
 * opteamixCommonPage, and hand them to enterData. Submit methods get validation messages from
 * submitForm, map them to keys and return them inside a SuccessOutcome.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Page object whose public surface is the two closure properties below. The nested forms are
 * static, so their fill closures are reached through the class name, and their submit methods
 * through a new instance on each call.
 */
public final class CaseSearchPage extends WebPage {

	/**
	 * Fills the case search screen only when the data row has exactly one entry. formKey and
	 * SheetName are printed but do not affect the result. Returns null in every case, whether or
	 * not anything was entered.
	 */
	def populateData = {
		browser, formKey, formData, SheetName ->
		println "formkey==>"+ formKey
		println "formdata==>"+formData
		println "SheetName==>"+SheetName
		int size=formData.iterator().size()
		println "Size==>"+size
		for(String inputData in formData)
		{
		   // Runs inside the loop, so the sheet name is printed once for each entry visited.
		   println "SheetName :"+SheetName
		  // size is counted before the loop, so this test gives the same answer on every pass; the
		  // loop only decides how often the failure message prints. Example: a three-entry row
		  // prints Invalid Population three times and fills nothing, while an empty row prints
		  // nothing and still returns null.
		  if(size==1)
		{
		  println "In case Search populate"
		// Passes the whole row, not just the current entry, to the static case search fill, which
		// enters the case ID and gives enterData the search button locator.
		CaseSearchForm.populateFieldsCaseSearch(browser, formData)
		// Stops after one fill, so a one-entry row is entered once.
		break
		}
		else
		{
		println "Invalid Population"
		}
		}
	return null 
	}

    /**
     * Routes a data row to one form's submit method. Branches are tested in order and the first
     * match wins, so the sheet-specific checks must stay above the plain size checks. Example:
     * size 1 with Reason_Data closes a case, size 1 with any other sheet runs a case search, size
     * 4 submits an address whatever the sheet, and size 3 with an unlisted sheet matches nothing.
     * Returns null; the outcome from the chosen submit method is not passed on.
     */
    def submit = {
		browser, formKey, formData,SheetName ->
		
		println "formdata2==>"+formData
		int size=formData.iterator().size()
		println "Size==>"+size
		for(String inputSubmit in formData)
		{
			
			// Groovy == on strings calls equals, so the sheet name must match exactly, including
			// case.
			if(size==1 && SheetName=="Reason_Data")
			{
			 println "In submit Case Closer"
			
			// A new form instance is built here because the submit methods are instance methods,
			// unlike the static fill closures.
			new CaseSearchForm().submitCaseClosure(browser, formData)
			// Each branch breaks after its submit, so the chosen button is used once per row, not
			// once per entry.
			break
			}
			else if (size==1 && SheetName=="PhoneNumber_KSA")
				{
				println "In Submit Phone Number"
				// Phone rows have one entry, the same size as a case search row, so this branch
				// depends on sitting above the plain size==1 test.
				new ContactInfoForm().submitPhone(browser, formData)
				break
				}
			else if (size==3 && SheetName=="Email_Success")
				{
					println "In Submit Email Number"
					// Email and duplicate job seeker rows both have three entries, so only the
					// sheet name tells them apart.
					new ContactInfoForm().submitEmail(browser, formData)
					break
				}
				
			else if (size==3 && SheetName=="Duplicate_Job_Seeker")
				{
				println "In Submit Duplicate Job Seeker Id"
				new ContactInfoForm().SubmitDuplicateJobSeekerId(browser, formData)
				break
				}
			
			else if(size==2 && SheetName=="CaseListProfile_Update")
			{
			 println "In Profile Update submit"
			
				 // Two-entry rows reach a submit only through this branch, and only from the
				 // CaseListProfile_Update sheet.
				 new CaseSearchForm().submitProfileUpdate(browser, formData)
			break
			}
			
			else if(size==6 && SheetName=="CaseListProfile_Update2")
				{
				 println "In Profile Update  update"
				
					 // Uses the six-locator ProfileUpdateForm to match the six-entry row, not the
					 // two-locator profile update in CaseSearchForm.
					 new ProfileUpdateForm().submitProfileUpdateReferral(browser, formData)
				break
				}
						
				else if(size==1)
				{
				println "In case Search submit"
				// Fallback for any other one-entry row; it uses the case search list and search
				// button.
				new CaseSearchForm().submitCaseSearch(browser, formData)
				break
				}
				else if(size==4 )
					{
					println "In Submit Address "
					// There is no sheet check here, so any four-entry row from any sheet submits
					// an address.
					new ContactInfoForm().submitAddress(browser, formData)
					break
					}
				
			else
			{
				// Reached for size 5 or 7 and above, for size 3 with an unlisted sheet, and for
				// size 2 or 6 with the wrong sheet. Printed once per entry because this branch
				// does not break.
				println "Invalid Population"
			}
		}
		return null
	}

	/**
	 * Locators and fill closures for the call details screen. Neither dispatcher above routes
	 * here.
	 */
	static final class WelcomeCallTaskForm extends WebForm {
		/**
		 * TypeofCall and NameOfPerson are absolute XPaths through nested divs and tables, so any
		 * layout change on the screen moves them. CallType is matched by element id instead.
		 */
		private static final TypeofCall = "html/body/div[3]/table/tbody/tr/td[1]/div/form/div/table/tbody/tr[5]/td[2]/span/span/select"
		private static final NameOfPerson = "html/body/div[3]/table/tbody/tr/td[1]/div/form/div/table/tbody/tr[3]/td[2]/span/span/input"
		private static final CallType = ".//*[@id='caller_details_panel_form:callType_input']"
		
		/**
		 * CALLTYPEFIELDS and WAIT_REQ_FIELDS_CALLTYPE hold the same single locator, so the field
		 * that is filled is also the one enterData is given to wait on.
		 */
		private static final CALLTYPEFIELDS = [CallType]
		private static final WAIT_REQ_FIELDS_CALLTYPE = [CallType]
		/**
		 * Waits 3 seconds, asks opteamixCommonPage for the final field list, calls getFinalData
		 * without keeping its result, then returns enterData's outcome. The same four steps recur
		 * in every fill closure in this file.
		 */
		static final populateFieldsCallType = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CALLTYPEFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CALLTYPEFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CALLTYPEFIELDS, WAIT_REQ_FIELDS_CALLTYPE)
			
			return outcome
		}
		/**
		 * This order, select first and then text input, is the order given to getFinalFields and
		 * getFinalData.
		 */
		private static final CALL = [TypeofCall,NameOfPerson]
		/**
		 * Unlike populateFieldsCallType, passes WAIT_REQ_FIELDS rather than a wait list of its
		 * own.
		 */
		static final populateCall = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CALL)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CALL)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CALL, WAIT_REQ_FIELDS)
			
			return outcome
		}
	}

	/**
	 * Locators and fill closures for the case details screen: notes, alerts, cash benefits, event
	 * and document types, surveys and notifications. Each closure fills one small locator list,
	 * and this class has no submit method.
	 */
	static final class CaseManagementForm extends WebForm {
		private static final MessageBox = ".//*[@id='case_details_form:notification_request_description']"
		/**
		 * Defination and SurveyType hold the same templates-list locator, so the notification and
		 * survey fills both target that one dropdown.
		 */
		private static final Defination = ".//*[@id='case_details_form:templateslist']"
		private static final TakeSurvey = ".//*[@id='case_details_form:case_client_survey_table:tbody_element']/x:tr[1]/x:td[9]"
		private static final SurveyType = ".//*[@id='case_details_form:templateslist']"
		private static final SurveySource=".//*[@id='survey_capture_main_form:survey_source']"
		private static final FormType = ".//*[@id='case_details_form:document_type']"
		private static final GroupType=".//*[@id='case_details_form:eventType_input']"
		/**
		 * The fixed :0: index in these ids ties all three locators to one table row; filling a
		 * different row would need new constants.
		 */
		private static final CashDate="//input[@id='case_details_form:cash_benefits_data:0:effectiveDate']"
		private static final FoodStamp="//input[@id='case_details_form:cash_benefits_data:0:benefits:1:amount']"
		private static final FamilyBenefit="//input[@id='case_details_form:cash_benefits_data:0:benefits:0:amount']"
		private static final AlertMessage=".//textarea[@id='case_details_form:alert_text']"
		private static final NoteContent=".//textarea[@id='case_details_form:note_text']"
		
		
		private static final NOTESFIELDS = [NoteContent]
		static final populateFieldsNoteContent = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, NOTESFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, NOTESFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, NOTESFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		private static final ALERTFIELDS = [AlertMessage]
		static final populateFieldsAlertContent = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, ALERTFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, ALERTFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, ALERTFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		/**
		 * Order is family benefit, food stamp, then effective date; getFinalFields and
		 * getFinalData receive the locators in this order.
		 */
		private static final CASHBENEFITFIELDS = [FamilyBenefit,FoodStamp,CashDate]
		static final populateFieldsCashBenefit = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASHBENEFITFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CASHBENEFITFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CASHBENEFITFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		private static final CREATEGROUPSOURCE=[GroupType]
		static final populateFieldsEventType = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEGROUPSOURCE)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEGROUPSOURCE)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATEGROUPSOURCE, WAIT_REQ_FIELDS)
			
			return outcome
		}
		private static final CREATEFORMSOURCE=[FormType]
		static final populateFieldsFormType = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEFORMSOURCE)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEFORMSOURCE)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATEFORMSOURCE, WAIT_REQ_FIELDS)
			
			return outcome
		}
		private static final CREATESURVEYSOURCE=[SurveySource]
		/**
		 * SurveySource sits on survey_capture_main_form, not case_details_form, so this fill works
		 * on a different form from the closures around it.
		 */
		static final populateFieldsSurveySource= {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATESURVEYSOURCE)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATESURVEYSOURCE)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATESURVEYSOURCE, WAIT_REQ_FIELDS)
			
			return outcome
		}
		private static final CREATESURVEYFIELDS=[SurveyType]
		static final populateFieldsSurveyListing = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATESURVEYFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATESURVEYFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATESURVEYFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		/**
		 * Holds the same two locators as WAIT_REQ_FIELDS9 below, but this list is private while
		 * that one is public.
		 */
		private static final  CREATENOTIFICATION = [Defination,MessageBox]
		/**
		 * Public and not final, so other code can read or reassign it. populatenotification reads
		 * it on each call, so a reassignment changes what enterData is given to wait on.
		 */
		static public  WAIT_REQ_FIELDS9 = [Defination,MessageBox]
		static final populatenotification = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATENOTIFICATION)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATENOTIFICATION)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATENOTIFICATION, WAIT_REQ_FIELDS9)
			
			return outcome
		}
		
		
	}
	/**
	 * Locators, a fill closure and a submit method for the six-field profile update screen, which
	 * submit reaches from the CaseListProfile_Update2 branch.
	 */
	static final class ProfileUpdateForm extends WebForm {
		
		/**
		 * Same XPath as CaseSearchForm's PROFILE_UPDATE_SUBMIT: the first input inside the pending
		 * case buttons container.
		 */
		private static final  PROFILE_UPDATE_SUBMIT = ".//*[@id='participant_details_form:pending_case_buttons']/input[1]"
		
		/**
		 * TimeSince and SpecialNeedType are not final. The lists below copy their string values
		 * when the class initializes, so reassigning them later would not change those lists.
		 */
		private static TimeSince = ".//input[@id='participant_details_form:time_since_last_employment']"
		private static SpecialNeedType =".//*[@id='participant_details_form:disability_type_input']"
		private static final MartialStatus =".//*[@id='participant_details_form:marital_status_input']"
		private static final DeliveryStream=".//*[@id='participant_details_form:delivery_stream_input']"
		private static final opteamixCaseManager=".//*[@id='participant_details_form:staffName']"
		private static final opteamixOfcLocation=".//*[@id='participant_details_form:case_worker_location']"
		
		
		
		/**
		 * Closure returning null, given to getActualErrorMessageKeys as this form's message map.
		 */
		private static final loginPageErrorMessageMap= { null }
		
		/**
		 * Empty, so submitProfileUpdateReferral names no error locators when it asks submitForm
		 * for messages.
		 */
		private static final ERROR_MESSAGE_FIELDS = []
		
		
		//----------------------Profile Update Populate and Submit---------------------------------------
		private static final PROFILEUPDATENAMEFIELDS2 = [DeliveryStream,opteamixOfcLocation,opteamixCaseManager,
														MartialStatus,SpecialNeedType,TimeSince]
		/**
		 * Holds the same six locators in the same order as PROFILEUPDATENAMEFIELDS2, so every
		 * field that is filled is also in the wait list.
		 */
		static public  WAIT_REQ_FIELDS9 = [DeliveryStream,opteamixOfcLocation,opteamixCaseManager,
											MartialStatus,SpecialNeedType,TimeSince]
		/**
		 * Gives enterData the submit button locator next to the six processed fields, where some
		 * other fills pass a locator list in that position.
		 */
		static final populateFieldsProfileUpdateReferral = {
			browser, formData ->
			
			
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, PROFILEUPDATENAMEFIELDS2)
			
			
			opteamixCommonPage.getFinalData(browser, formData, PROFILEUPDATENAMEFIELDS2)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT, WAIT_REQ_FIELDS9)
			
			return outcome
		}
		/**
		 * submitForm receives the six field locators, the profile update button, the row and the
		 * empty error list. Its messages are then turned into keys through
		 * loginPageErrorMessageMap.
		 */
		final Object submitProfileUpdateReferral(browser, data){
			def actualValidationMsg = submitForm(browser, PROFILEUPDATENAMEFIELDS2, PROFILE_UPDATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			// A SuccessOutcome is built on every path, and any validation messages travel in its
			// result data as keys. The outcome type alone therefore does not show whether the
			// screen accepted the data.
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		
	}
	
	
	/**
	 * Locators, fill closures and submit methods for adding an address, phone number or email
	 * address to a case, and for continuing a duplicate job seeker case.
	 */
	static final class ContactInfoForm extends WebForm {
		/**
		 * Matches an element by its visible value text rather than by id, so it depends on that
		 * caption staying the same.
		 */
		private static final JOBSEEKERIDFIELDS_SUBMIT = ".//*[@value='Continue with this Case']"
		/**
		 * AreaClick and Message are the same XPaths as CaseSearchForm's AreaCase and CaseNotes.
		 * They are separate constants, so editing one copy leaves the other unchanged.
		 */
		private static final AreaClick = ".//*[@id='create_episode_form:registration_information_sectionContainer']/table/tbody/tr[2]/td[2]//input"
		private static final JobSeekerID =".//*[@id='create_episode_form:participant_information_sectionContainer']/table/tbody/tr[2]/td[2]/input"
		private static final Message =".//*[@id='create_episode_form:case_notes']"
		
		/**
		 * Scoped to the email add section, so it picks the Submit input inside that section only.
		 */
		private static final EMAIL_CREATE_SUBMIT = ".//*[@id='case_email_address_add_sectionContent']//*[@value='Submit']"
		private static final EmailBeginDate = "//input[@id='case_email_address_add_form:email_beginDate']"
		private static final EmailAddress = "//input[@id='case_email_address_add_form:email_address']"
		private static final EmailType  = ".//*[@id='case_email_address_add_form:email_type_input']"
		
		/**
		 * PHONE_CREATE_SUBMIT and ADDRESS_CREATE_SUBMIT are identical and match inputs by the
		 * Submit caption alone, so which button is used depends on what else is on the screen.
		 */
		private static final PHONE_CREATE_SUBMIT = ".//input[@value='Submit']"
		private static final CarrierInformation = "//input[@id='case_phone_numbers_add_form:phoneCarrier']"
		private static final PhoneNumber = ".//*[@id='case_phone_numbers_add_form:phone_number']"
		private static final PhoneBeginDate =".//input[@id='case_phone_numbers_add_form:phone_beginDate']"
		
		private static final ADDRESS_CREATE_SUBMIT = ".//input[@value='Submit']"
		private static final AddressArea = ".//*[@id='case_addresses_add_form:address_area_input']"
		private static final Street = "//input[@id='case_addresses_add_form:street1']" 
		private static final City = "//input[@id='case_addresses_add_form:city']"
		private static final BeginDate = "//input[@id='case_addresses_add_form:beginDate']"
		private static final Attn = "//input[@id='case_addresses_add_form:attn']"
		private static final ZipCode = "//input[@id='case_addresses_add_form:zip']"
		private static final AddressType = "//input[@id='case_addresses_add_form:type_input']"
		
		
		private static final loginPageErrorMessageMap= { null }
		private static final ERROR_MESSAGE_FIELDS = []
		/**
		 * The fill order here is city, street, area, begin date, while WAIT_REQ_FIELDS_ADDRESS
		 * puts area first. Adding an address field means adding it to both lists.
		 */
		private static final CREATEADDRESSFIELDS = [City,Street,AddressArea,BeginDate]
		static public  WAIT_REQ_FIELDS_ADDRESS = [AddressArea,City,Street,BeginDate]
		/**
		 * Fill closure for the address form. submitAddress uses the same CREATEADDRESSFIELDS and
		 * ADDRESS_CREATE_SUBMIT, so the two work on one screen.
		 */
		static final populateFieldsAddressListing = {
			browser, formData ->
			
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEADDRESSFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEADDRESSFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, ADDRESS_CREATE_SUBMIT, WAIT_REQ_FIELDS_ADDRESS)
			
			return outcome
		}
		
		
		private static final CREATEPHONEFIELDS = [PhoneNumber]
		/**
		 * Prints the processed field list before entering data, which no other fill in this class
		 * does.
		 */
		static final populateFieldsPhoneListing = {
			browser, formData ->
			
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEPHONEFIELDS)
			println "In populate PHONE method :"+PROCESSEDFORMFIELDS
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEPHONEFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, PHONE_CREATE_SUBMIT, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		
		/**
		 * Order is type, address, then begin date. The three locators match the three-entry rows
		 * that submit sends here from the Email_Success sheet.
		 */
		private static final CREATEEMAILFIELDS= [EmailType,EmailAddress,EmailBeginDate]
		static public  WAIT_REQ_FIELDSMAIL = [EmailType,EmailAddress,EmailBeginDate]
		static final populateFieldsEmailListing = {
			browser, formData ->
			
			
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEEMAILFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEEMAILFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, EMAIL_CREATE_SUBMIT, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		/**
		 * Three locators, matching the three-entry rows that submit sends to
		 * SubmitDuplicateJobSeekerId from the Duplicate_Job_Seeker sheet.
		 */
		private static final JOBSEEKERIDFIELDS=[Message,JobSeekerID,AreaClick]
		static final populateDuplicateJobSeekerId = {
			browser, formData ->
			
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, JOBSEEKERIDFIELDS)
			
			opteamixCommonPage.getFinalData(browser, formData, JOBSEEKERIDFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, JOBSEEKERIDFIELDS_SUBMIT, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		
		
		//-----------------Submit ------------------
		
		
		final Object submitAddress(browser, data){
			
			// Gives submitForm the four address locators, the Submit locator, the row and an empty
			// error list, so no error locators are named.
			def actualValidationMsg = submitForm(browser, CREATEADDRESSFIELDS, ADDRESS_CREATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			// Adds 8 seconds after the outcome is built, so submitAddress returns at least that
			// much later than the phone and email submits.
			browser.delay(8000)
			return outcome
		}
		final Object submitPhone(browser, data){
			
			def actualValidationMsg = submitForm(browser, CREATEPHONEFIELDS, PHONE_CREATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		final Object submitEmail(browser, data){
			// Prints the incoming row and, below, the raw messages before they are mapped to keys;
			// the other submits in this class print only the keys.
			println "Inside SubmitEmail method"+data
			def actualValidationMsg = submitForm(browser, CREATEEMAILFIELDS, EMAIL_CREATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			println 'actualValidationMsg'+actualValidationMsg
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		
		/**
		 * The capitalised name is the one the Duplicate_Job_Seeker branch of submit calls, so a
		 * rename must update that branch too.
		 */
		final Object SubmitDuplicateJobSeekerId(browser, data){
			def actualValidationMsg = submitForm(browser, JOBSEEKERIDFIELDS, JOBSEEKERIDFIELDS_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		
		
	}
	
	/**
	 * Locators, fill closures and submit methods for case search, case creation, profile update,
	 * case listing, case closure, referral updates and notes. The class also defines its own
	 * submitForm closure, which clicks, waits 10 seconds and returns the messages.
	 */
	static final class CaseSearchForm extends WebForm {
		private static final LastName = "//input[@id='participant_search_form:lastName']"
		private static final CaseID = ".//*[@id='participant_search_form:caseId']"
		
		//----------------------------Create Case--------------------------------------
		
		private static final FirstName1=("//input[@id='create_episode_form:first_name']")
		/**
		 * Case create locators on create_episode_form. CASECREATENAMEFIELDS lists them together
		 * with the family member row below.
		 */
		private static final LastName1=("//input[@id='create_episode_form:last_name']")
		private static final SSN=("//input[@id='create_episode_form:ssn']")
		private static final ConfirmSSN=("//input[@id='create_episode_form:confirm_ssn']")
		private static final AZTecCaseNo=("//input[@id='create_episode_form:case_number']")
		private static final ConfirmAZTecCaseNo=("//input[@id='create_episode_form:confirm_case_number']")
		private static final PIN=("//input[@id='create_episode_form:pin']")
		private static final ConfirmPIN=("//input[@id='create_episode_form:confirm_pin']")
		private static final DOB=("//input[@id='create_episode_form:date_of_birth']")
		private static final ReferralDate=("//input[@id='create_episode_form:referral_date']")
		private static final TANFStartDate=("//input[@id='create_episode_form:episode_start_date']")
		private static final PrgmCode=("//input[@id='create_episode_form:program_code_input']")
		private static final SubPrgmCode=("//input[@id='create_episode_form:sub_program_code_input']")
		private static final PrgmStatus=("//input[@id='create_episode_form:tanf_status_input']")
		
		private static final CaseNotes2=("//input[@id='participant_details_form:tanf_case_manager']")
		/**
		 * The :0: index ties these family member locators to the first row of the pending case
		 * family table.
		 */
		private static final pinCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_pin']")
		private static final ssnCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_ssn']")
		private static final fnameCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_first_name']")
		private static final lnameCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_last_name']")
		private static final dobCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_dob']")
		private static final genderCase=("//input[@id='create_episode_form:pending_case_family_members_table:0:client_gender_input']")
		private static final opteamixPhone=("//input[@id='participant_details_form:tanf_worker_phone']")
		private static final SearchButtn = "id('participant_search_form:submit')"
		/**
		 * id() is the XPath function that selects an element by its id attribute, so this matches
		 * only that exact generated button id.
		 */
		private static final CASE_CREATE_SUBMIT = "id('create_episode_form:GEN_create_episode_button_create_episode_next_btn_j_id315')"
		
		/**
		 * Closure returning null, used as the message map by every submit in this class except
		 * case closure.
		 */
		private static final loginPageErrorMessageMap= { null }
		
		
		//---------------------------Case Search---------------------------------------------------
		
		private static final CASESEARCHNAMEFIELDS = [CaseID]
		/**
		 * Fill order for case creation: 20 locators, each confirm field placed right after the
		 * field it repeats, then the first family member row.
		 */
		private static final CASECREATENAMEFIELDS = [FirstName1,LastName1,DOB,SSN,ConfirmSSN,ReferralDate,TANFStartDate,AZTecCaseNo,ConfirmAZTecCaseNo,PIN,ConfirmPIN,
			PrgmCode,SubPrgmCode,PrgmStatus,pinCase,ssnCase,fnameCase,lnameCase,genderCase,dobCase]
		private static final CASELISTINGNAMES = [opteamixOfcLocation2,opteamixCaseManager2,opteamixPhone]
		
		//----------------------------Case Create KSA----------------------------------------------
		private static final LastNameKSA=("//input[@id='create_episode_form:last_name']")
		/**
		 * These reuse create_episode_form ids from the case create constants above; for example,
		 * NationalId is the same ssn input as SSN.
		 */
		private static final DOBKSA=("//input[@id='create_episode_form:date_of_birth']")
		private static final NationalId=("//input[@id='create_episode_form:ssn']")
		private static final ConfirmNationalId=("//input[@id='create_episode_form:confirm_ssn']")
		private static final JobSeekerId=("//input[@id='create_episode_form:case_id']")
		private static final Area=".//*[@id='create_episode_form:address_area_input']"
		/**
		 * Six locators filled by populateFieldsCaseCreate, which also passes this same list as its
		 * fourth enterData argument.
		 */
		private static final CASECREATEKSA = [LastNameKSA,DOBKSA,NationalId,ConfirmNationalId,JobSeekerId,Area]
		//--------------------------Reason Dropdown------------------------------------------------
		private static final Reason=".//*[@id='case_closure_confirm_section_sectionContent']/table[2]/tbody/tr/td[2]/select"
		/**
		 * Reason and Reason2 hold the same select locator. populateReasonListing uses Reason,
		 * while the closure fill and submit use Reason2.
		 */
		private static final CREATEREASONFIELDS = [Reason]
		//---------------------------------Profile Update Case List------------------------------------------
		
		private static final opteamixOfcLocation2=".//*[@id='participant_details_form:case_worker_location']"
		private static final opteamixCaseManager2=".//*[@id='participant_details_form:staffName']"
		
		private static final PROFILEUPDATENAMEFIELDS = [opteamixOfcLocation2,opteamixCaseManager2]
		/**
		 * Only the location field is waited on, although PROFILEUPDATENAMEFIELDS fills two fields.
		 */
		static public  WAIT_REQ_FIELDS2 = [opteamixOfcLocation2]
		
		private static final  PROFILE_UPDATE_SUBMIT = ".//*[@id='participant_details_form:pending_case_buttons']/input[1]"
		
		
		
		private static final AreaCase = ".//*[@id='create_episode_form:registration_information_sectionContainer']/table/tbody/tr[2]/td[2]//input"
		private static final CaseNotes =".//*[@id='create_episode_form:case_notes']"
		private static final REFERALFIELDS=[AreaCase,CaseNotes]
		
		private static final Note = ".//*[@id='case_details_form:case_manual_Action_sectionContainer']/table//td[4]//textarea"
		private static final CREATENOTEFIELDS = [Note]
		
		/**
		 * Matches every span with class fieldError. The search, create, profile update, listing
		 * and closure submits pass it as the place to look for validation messages.
		 */
		private static final  FIELD_ERROR = ".//span[@class='fieldError']"
		private static final ERROR_MESSAGE_FIELDS = [FIELD_ERROR]
		
		//--------------------------Case Clousure Population And Submit------------------------------
		private static final CaseClosureErrorMessageMap= { "Please enter the closure reason." }
		
		private static final Reason2=".//*[@id='case_closure_confirm_section_sectionContent']/table[2]/tbody/tr/td[2]/select"
		private static final CASECLOSUREFIELDS = [Reason2]
		/**
		 * First input in the second div of the closure confirmation section. submitCaseClosure
		 * uses it as the button, and populateFieldsClosureCase passes it to enterData.
		 */
		private static final  ClosureButtn = ".//*[@id='case_closure_confirm_section_sectionContent']/div[2]//input[1]"
		
		/**
		 * Fills the closure reason select and gives enterData the closure button, printing a trace
		 * line on entry and exit.
		 */
		static final populateFieldsClosureCase = {
			browser, formData ->
			browser.delay(3000)
			println "inside populateFieldsClosureCase()"
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASECLOSUREFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CASECLOSUREFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, ClosureButtn, WAIT_REQ_FIELDS)
			println "last line of populateFieldsClosureCase()"
			return outcome
		}
		
		
		//-------------------------------------Case Search----------------------------------------------------
		
		
		static final populateFieldsCaseSearch = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASESEARCHNAMEFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CASESEARCHNAMEFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, SearchButtn, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		//--------------------------------Case Create KSA--------------------------------------------------
		static final populateFieldsCaseCreate = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASECREATEKSA)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CASECREATEKSA)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CASECREATEKSA, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
		//------------------------Profile Update ------------------------------------------------------
		
		
		static final populateFieldsProfileUpdate = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, PROFILEUPDATENAMEFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, PROFILEUPDATENAMEFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT, WAIT_REQ_FIELDS2)
			
			return outcome
		}
		
		//---------------Case Listing----------------------------------------------
		static final populateFieldsCaseListing = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASELISTINGNAMES)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CASELISTINGNAMES)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT, WAIT_REQ_FIELDS)
			
			return outcome
		}
		/**
		 * Passes CREATEREASONFIELDS both as the field list and as the fourth enterData argument.
		 */
		static final populateReasonListing = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEREASONFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATEREASONFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATEREASONFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
	/**
	 * Fills the area input and case notes on the create screen, the same XPaths as
	 * ContactInfoForm's AreaClick and Message.
	 */
	static final populateReferalUpdate = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, REFERALFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, REFERALFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, REFERALFIELDS, WAIT_REQ_FIELDS)
			
			return outcome
		}
		
	/**
	 * Pauses another 23 seconds after enterData, so one call takes at least 26 seconds counting
	 * the 3-second start delay.
	 */
	static final populateNote = {
			browser, formData ->
			browser.delay(3000)
			
			def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATENOTEFIELDS)
			
			
			opteamixCommonPage.getFinalData(browser, formData, CREATENOTEFIELDS)
			
			def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, CREATENOTEFIELDS, WAIT_REQ_FIELDS)
			browser.delay(23000)
			return outcome
		}
		
		// Clicks the given button and returns the validation messages found in errFields
		static submitForm = { browser, formFields, SearchButtn, data, errFields ->
			browser.click(SearchButtn)
			browser.delay(10000)
			return browser.getValidationMessages(errFields)
		}
		
		//---------------------------CaseSearch Submit---------------------------------------
		final Object submitCaseSearch(browser, data){
			// Prints the row, then calls submitForm with the case ID list, the search button and
			// the fieldError locator. The resulting messages are mapped to keys with the
			// null-returning map.
			println "in submitCase search"+data
			def actualValidationMsg = submitForm(browser, CASESEARCHNAMEFIELDS, SearchButtn, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
			
		}
		////---------------------------Case Create Submit--------------------------------------
		final Object submitCaseCreate(browser, data){
			// Gives submitForm the 20 create locators and the create button. Key mapping and
			// outcome shape are the same as in submitCaseSearch.
			def actualValidationMsg = submitForm(browser, CASECREATENAMEFIELDS, CASE_CREATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
			 
		}
		//------------------------------------Profile Update Submit-----------------------------------
		final Object submitProfileUpdate(browser, data){
			// Uses the two-field list and the profile update button; the six-field variant is in
			// ProfileUpdateForm.
			def actualValidationMsg = submitForm(browser, PROFILEUPDATENAMEFIELDS, PROFILE_UPDATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
			
		}
		
		/**
		 * Shares PROFILE_UPDATE_SUBMIT with submitProfileUpdate, so case listing and profile
		 * update use the same button.
		 */
		final Object submitCaseListing(browser, data){
			def actualValidationMsg = submitForm(browser, CASELISTINGNAMES, PROFILE_UPDATE_SUBMIT, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			return outcome
		}
		////---------------------------Case Closure Select and Submit------------------------------------------
		final Object submitCaseClosure(browser, data){
			// This is the only submit that maps messages with CaseClosureErrorMessageMap. That
			// closure returns the closure reason prompt text instead of null.
			println "in submitCase closure"+data
			def actualValidationMsg = submitForm(browser, CASECLOSUREFIELDS, ClosureButtn, data, ERROR_MESSAGE_FIELDS)
			
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, CaseClosureErrorMessageMap)
			
			println actualValidationMsgKeys.size()
			println actualValidationMsgKeys
			def outcome = new SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			println "in submitCase closure last line"+data
			return outcome
		}
	}
		/**
		 * Locators, fill closures and its own submitForm for the tracking screen, covering call
		 * status, a tracking note and the GOSI field.
		 */
		static final class TrackingForm extends WebForm {
			
			
			private static final CallStatus = ".//*[@id='iwt_main_section_form:call_status_input']"
			private static final TrackingNote=".//*[@id='iwt_main_section_form:note_text']"
			private static final GOSI=(".//*[@id='iwt_main_section_form:client_gosi']")
			
		
			/**
			 * Each list drives one fill: GOSInumber for populateGOSI, Note for populateNote, and
			 * Page2 (note, then call status) for populatePage2.
			 */
			private static final GOSInumber=[GOSI]
			/**
			 * Here Note is a list, while in CaseSearchForm Note is a single locator string. Each
			 * class keeps its own constants.
			 */
			private static final Note=[TrackingNote]
			private static final Page2=[TrackingNote,CallStatus]
			
			
			
			//----------------------------GOSI NUMBER ---------------------------------------------------
			
			
			
			static final populateGOSI = {
				browser, formData ->
				browser.delay(3000)
				println "hi"
				def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, GOSInumber)
				
				
				opteamixCommonPage.getFinalData(browser, formData, GOSInumber)
				
				def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, GOSInumber, WAIT_REQ_FIELDS)
				
				return outcome
			}
			
			
			/**
			 * Same name as CaseSearchForm.populateNote, but without the 23-second pause at the
			 * end.
			 */
			static final populateNote = {
				browser, formData ->
				browser.delay(3000)
				
				def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, Note)
				
				
				opteamixCommonPage.getFinalData(browser, formData, Note)
				
				def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, Note, WAIT_REQ_FIELDS)
				
				return outcome
			
			}
			
			/**
			 * Fills the tracking note and call status together, in that order, passing the same
			 * list as the fourth enterData argument.
			 */
			static final populatePage2  = {
				browser, formData ->
				browser.delay(3000)
				
				def PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, Page2)
				
				
				opteamixCommonPage.getFinalData(browser, formData, Page2)
				
				def outcome = enterData(browser, formData, PROCESSEDFORMFIELDS, Page2, WAIT_REQ_FIELDS)
				
				return outcome
			}
			
			// Clicks the given button and returns the validation messages found in errFields
			static submitForm = { browser, formFields, SearchButtn, data, errFields ->
				browser.click(SearchButtn)
				browser.delay(10000)
				return browser.getValidationMessages(errFields)
			}
	}
}
