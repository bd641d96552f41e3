/*
 * Drives case creation, case search and related case-detail forms in a browser test through XPath
 * locators. The populateData and submit closures are the entry points: each counts the entries in
 * formData and dispatches to the nested form class only when that count, and for submit the entry
 * text, has an expected shape. In the nested form, each populate closure waits, asks the common
 * page helper for the fields to fill, and hands them with a submit locator to WebForm.enterData.
 * Each submit method clicks a button through the shared submitForm closure, reads the field-error
 * messages, turns them into keys and wraps them in a SuccessOutcome. Submit methods enter no data,
 * so the matching populate step has to fill the form first.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Page object for case creation and case search.
 */
final class CaseCreatePage extends WebPage {

	/*
	 * Implementation of the populateData closure.
	 */
	def populateData = { browser, formKey, formData, SheetName ->

		println "formkey==>"+formKey
		println "formdata==>"+formData
		int size =  formData.iterator().size()
		println "Size==>"+size
		Iterator itr = formData.iterator()
		while (itr.hasNext()) {
			// The size was counted on a separate iterator because Groovy's Iterator.size() walks
			// that iterator to its end; this fresh one starts at the first entry, and next() on
			// each pass makes the loop run at most size times.
			String inputData = itr.next()
			// The check looks at the total count, not the current entry, so with six entries the
			// case-create populate runs once and the loop stops, and with five or seven entries
			// every pass only logs.
			if(size == 6)
			{println"In Case Create KSA"
				// Passes the whole formData collection, not the single entry read above, to the
				// static closure on the nested form class.
				CaseSearchForm.populateFieldsCaseCreate(browser, formData)
				break
			} else  {
				// The closure returns null on every path, so any outcome from the populate closure
				// is not passed back to the caller.
				println "Invalid Population"
			}
		}
		null
	}

	/*
	 * Implementation of the form submission closure.
	 */
	def submit = { browser, formKey, formData, SheetName ->
		println "formdata2==>"+formData
		int size2 =  formData.iterator().size()
		println "Size==>"+size2

		Iterator itr = formData.iterator()
		while (itr.hasNext()) {
			// Each entry is coerced to a String so that contains() can be called on it below.
			String inputSubmit = itr.next()

			// Case search is chosen only when formData holds exactly one entry and that entry
			// contains the literal text; for example, a one-entry list holding it gives one search
			// submission, while two entries or any other text only log.
			if(size2 == 1 &&  inputSubmit.contains("TESTUSERSA") ){

				println"In case Search submit"
				// A new form instance is needed because submitCaseSearch is an instance method;
				// the outcome it returns is dropped, and this closure still returns null.
				new CaseSearchForm().submitCaseSearch(browser, formData)
			} else  {
				println "Invalid Population"
			}
		}
		null
	}

	/*
	 * Implementation of the WebForm
	 */

	static final class CaseSearchForm extends WebForm {

		/*
		 * Web Page fields: XPath locators of the form elements.
		 */

		private static final ClosureButtn = './/*[@id=\'case_closure_confirm_section_sectionContent\']/div[2]//input[1]'
		/**
		 * Same XPath as Reason; CASECLOSUREFIELDS holds this name and CREATEREASONFIELDS holds
		 * Reason, so both groups target the same select element.
		 */
		private static final Reason2 = './/*[@id=\'case_closure_confirm_section_sectionContent\']/table[2]/tbody/tr/td[2]//select'
		/**
		 * Matches every span with class fieldError; wrapped in ERROR_MESSAGE_FIELDS, it is where
		 * each submit method in this class reads validation messages.
		 */
		private static final FIELD_ERROR = './/span[@class=\'fieldError\']'
		/**
		 * Fourth cell of the manual-action table; it is reached only through CREATENOTEFIELDS in
		 * populateNote.
		 */
		private static final Note = './/*[@id=\'case_details_form:case_manual_Action_sectionContainer\']/table//td[4]//textarea'
		private static final DeliveryStream = './/*[@id=\'participant_details_form:delivery_stream_input\']'
		/**
		 * Same XPath as opteamixCaseManager; this name appears only in PROFILEUPDATENAMEFIELDS2.
		 */
		private static final opteamixCaseManager2 = './/*[@id=\'participant_details_form:staffName\']'
		/**
		 * Same XPath as opteamixOfcLocation; this name appears in PROFILEUPDATENAMEFIELDS2 and
		 * WAIT_REQ_FIELDS9.
		 */
		private static final opteamixOfcLocation2 = './/*[@id=\'participant_details_form:case_worker_location\']'
		private static final CaseNotes = './/*[@id=\'create_episode_form:case_notes\']'
		private static final AreaCase = './/*[@id=\'create_episode_form:registration_information_sectionContainer\']/table/tbody/tr[2]/td[2]//input'
		/**
		 * First input in the pending-case button bar; the profile update, profile referral and
		 * case listing flows all click it.
		 */
		private static final PROFILE_UPDATE_SUBMIT = './/*[@id=\'participant_details_form:pending_case_buttons\']/input[1]'
		private static final opteamixCaseManager = './/*[@id=\'participant_details_form:staffName\']'
		private static final opteamixOfcLocation = './/*[@id=\'participant_details_form:case_worker_location\']'
		private static final Reason = './/*[@id=\'case_closure_confirm_section_sectionContent\']/table[2]/tbody/tr/td[2]//select'
		private static final SurveySource = './/*[@id=\'survey_capture_main_form:survey_source\']'
		private static final FormType = './/*[@id=\'case_details_form:document_type\']'
		private static final GroupType = './/*[@id=\'case_details_form:eventType_input\']'
		private static TimeSince = './/input[@id=\'participant_details_form:time_since_last_employment\']'
		private static SpecialNeedType = './/*[@id=\'participant_details_form:disability_type_input\']'

		//CASE_PROFILE
		private static final MartialStatus = './/*[@id=\'participant_details_form:marital_status_input\']'

		//CreateEpisodeKSA
		private static final Area = './/*[@id=\'create_episode_form:address_area_input\']'
		/**
		 * A locator that starts with // searches the whole document, while one that starts with
		 * .// searches down from the current context node.
		 */
		private static final JobSeekerId = '//input[@id=\'create_episode_form:case_id\']'

		/**
		 * Same XPath as ConfirmSSN below; the two names target one element.
		 */
		private static final ConfirmNationalId = '//input[@id=\'create_episode_form:confirm_ssn\']'

		/**
		 * Same XPath as SSN below.
		 */
		private static final NationalId = '//input[@id=\'create_episode_form:ssn\']'

		/**
		 * DOBKSA and LastNameKSA share their XPaths with DOB and LastName1, so both field groups
		 * fill the same inputs.
		 */
		private static final DOBKSA = '//input[@id=\'create_episode_form:date_of_birth\']'
		private static final LastNameKSA = '//input[@id=\'create_episode_form:last_name\']'
		/**
		 * Uses the XPath id() function, which selects the element whose id equals the quoted
		 * string, rather than a path search.
		 */
		private static final CASE_CREATE_SUBMIT = 'id(\'create_episode_form:GEN_create_episode_button_create_episode_next_btn_j_id315\')'
		/**
		 * Submit button that submitForm clicks for the case search.
		 */
		private static final SearchButtn = 'id(\'participant_search_form:submit\')'

		//CashBenefit
		private static final CashDate = '//input[@id=\'case_details_form:cash_benefits_data:0:effectiveDate\']'
		/**
		 * Row 0 of the cash benefits table; index 1 of its benefits list is this amount and index
		 * 0 is FamilyBenefit.
		 */
		private static final FoodStamp = '//input[@id=\'case_details_form:cash_benefits_data:0:benefits:1:amount\']'
		private static final FamilyBenefit = '//input[@id=\'case_details_form:cash_benefits_data:0:benefits:0:amount\']'

		//TabEntry
		private static final AlertMessage = './/textarea[@id=\'case_details_form:alert_text\']'
		/**
		 * Sole member of NOTESFIELDS, used by populateFieldsNoteContent.
		 */
		private static final NoteContent = './/textarea[@id=\'case_details_form:note_text\']'

		//create survey
		private static final TakeSurvey = './/*[@id=\'case_details_form:case_client_survey_table:tbody_element\']/x:tr[1]/x:td[9]'
		/**
		 * Sole member of CREATESURVEYFIELDS.
		 */
		private static final SurveyType = './/*[@id=\'case_details_form:templateslist\']'
		/**
		 * Matches any input whose value is Submit; PHONE_CREATE_SUBMIT and ADDRESS_CREATE_SUBMIT
		 * hold the identical XPath, so the three names differ only in which methods use them.
		 */
		private static final EMAIL_CREATE_SUBMIT = './/input[@value=\'Submit\']'

		//create email
		private static final EmailBeginDate = '//input[@id=\'case_email_address_add_form:email_beginDate\']'
		/**
		 * Member of CREATEEMAILFIELDS with EmailType and EmailBeginDate.
		 */
		private static final EmailAddress = '//input[@id=\'case_email_address_add_form:email_address\']'
		private static final EmailType = './/*[@id=\'case_email_address_add_form:email_type_input\']'
		private static final PHONE_CREATE_SUBMIT = './/input[@value=\'Submit\']'

		//create phone
		private static final CarrierInformation = '//input[@id=\'case_phone_numbers_add_form:phoneCarrier\']'
		/**
		 * Sole member of CREATEPHONEFIELDS, so phone populate and submit handle only this input.
		 */
		private static final PhoneNumber = './/*[@id=\'case_phone_numbers_add_form:phone_number\']'
		private static final PhoneBeginDate = './/input[@id=\'case_phone_numbers_add_form:phone_beginDate\']'
		private static final ADDRESS_CREATE_SUBMIT = './/input[@value=\'Submit\']'

		//create address
		private static final AddressArea = './/*[@id=\'case_addresses_add_form:address_area_input\']'
		/**
		 * Street, City and BeginDate join AddressArea in CREATEADDRESSFIELDS.
		 */
		private static final Street = '//input[@id=\'case_addresses_add_form:street1\']'
		private static final City = '//input[@id=\'case_addresses_add_form:city\']'
		private static final BeginDate = '//input[@id=\'case_addresses_add_form:beginDate\']'

		private static final Attn = '//input[@id=\'case_addresses_add_form:attn\']'
		private static final ZipCode = '//input[@id=\'case_addresses_add_form:zip\']'
		private static final AddressType = '//input[@id=\'case_addresses_add_form:type_input\']'
		/**
		 * Part of CASELISTINGNAMES, which is the only field group that includes this phone input.
		 */
		private static final opteamixPhone = '//input[@id=\'participant_details_form:tanf_worker_phone\']'

		//CreateCase
		private static final genderCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_gender_input\']'
		/**
		 * These locators address row 0 of the family members table, so only the first family
		 * member row is filled.
		 */
		private static final dobCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_dob\']'
		private static final lnameCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_last_name\']'
		private static final fnameCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_first_name\']'
		/**
		 * Row-level SSN input, distinct from the top-level SSN and ConfirmSSN pair.
		 */
		private static final ssnCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_ssn\']'
		private static final pinCase = '//input[@id=\'create_episode_form:pending_case_family_members_table:0:client_pin\']'
		private static final CaseNotes2 = '//input[@id=\'participant_details_form:tanf_case_manager\']'
		/**
		 * Program status, sub-program code and program code are part of CASECREATENAMEFIELDS.
		 */
		private static final PrgmStatus = '//input[@id=\'create_episode_form:tanf_status_input\']'
		private static final SubPrgmCode = '//input[@id=\'create_episode_form:sub_program_code_input\']'
		private static final PrgmCode = '//input[@id=\'create_episode_form:program_code_input\']'
		private static final TANFStartDate = '//input[@id=\'create_episode_form:episode_start_date\']'
		private static final ReferralDate = '//input[@id=\'create_episode_form:referral_date\']'
		private static final DOB = '//input[@id=\'create_episode_form:date_of_birth\']'
		private static final ConfirmPIN = '//input[@id=\'create_episode_form:confirm_pin\']'
		private static final PIN = '//input[@id=\'create_episode_form:pin\']'
		/**
		 * Each confirm locator here pairs with the input below it: case number, SSN and PIN each
		 * have an entry and a confirm field.
		 */
		private static final ConfirmAZTecCaseNo = '//input[@id=\'create_episode_form:confirm_case_number\']'
		private static final AZTecCaseNo = '//input[@id=\'create_episode_form:case_number\']'
		private static final ConfirmSSN = '//input[@id=\'create_episode_form:confirm_ssn\']'
		private static final SSN = '//input[@id=\'create_episode_form:ssn\']'
		private static final LastName1 = '//input[@id=\'create_episode_form:last_name\']'
		/**
		 * First name heads the CASECREATENAMEFIELDS list.
		 */
		private static final FirstName1 = '//input[@id=\'create_episode_form:first_name\']'

		//Search
		private static final LastName = '//input[@id=\'participant_search_form:lastName\']'

		/*
		 * Field groups used by the populate and submit operations
		 */

		private static final CREATEADDRESSFIELDS = [AddressArea, City, Street, BeginDate]
		/**
		 * Field groups are lists of locator strings; each populate closure hands its group to the
		 * common page helper, and the submit methods pass the same group to submitForm.
		 */
		private static final CREATEPHONEFIELDS = [PhoneNumber]
		private static final CREATEEMAILFIELDS = [EmailType, EmailAddress, EmailBeginDate]
		/**
		 * Public and not final, so other classes can read or reassign this wait list.
		 */
		public static WAIT_REQ_FIELDSMAIL = [EmailBeginDate]
		private static final CREATESURVEYFIELDS = [SurveyType]
		private static final NOTESFIELDS = [NoteContent]
		private static final ALERTFIELDS = [AlertMessage]
		/**
		 * Amounts come before the effective date in this list.
		 */
		private static final CASHBENEFITFIELDS = [FamilyBenefit, FoodStamp, CashDate]

		// maps no message key
		private static final  loginPageErrorMessageMap  = {
		}

		/**
		 * Search uses only the last-name input.
		 */
		private static final CASESEARCHNAMEFIELDS = [LastName]
		/**
		 * Used only by submitCaseCreate, where submitForm receives it but does not read it.
		 */
		private static final CASECREATENAMEFIELDS = [FirstName1,LastName1,DOB,SSN, ConfirmSSN,ReferralDate,TANFStartDate,AZTecCaseNo,ConfirmAZTecCaseNo,PIN, ConfirmPIN,
			PrgmCode,SubPrgmCode, PrgmStatus, pinCase,ssnCase, fnameCase,lnameCase,genderCase,dobCase]

		/**
		 * Location, case manager and phone; PROFILE_UPDATE_SUBMIT is the button clicked for this
		 * group.
		 */
		private static final CASELISTINGNAMES = [opteamixOfcLocation,opteamixCaseManager,opteamixPhone]
		/**
		 * Six locators, the same count that populateData requires before it calls
		 * populateFieldsCaseCreate.
		 */
		private static final CASECREATEKSA = [LastNameKSA,DOBKSA, NationalId,ConfirmNationalId,JobSeekerId,Area]
		private static final CREATEGROUPSOURCE = [GroupType]

		private static final CREATEFORMSOURCE = [FormType]
		private static final CREATESURVEYSOURCE = [SurveySource]
		private static final CREATEREASONFIELDS = [Reason]
		/**
		 * Location and case manager; WAIT_REQ_FIELDS2 below holds only the location, and the
		 * profile update populate passes it to enterData.
		 */
		private static final PROFILEUPDATENAMEFIELDS = [opteamixOfcLocation,opteamixCaseManager]
		/**
		 * Public and not final, so other classes can reassign it.
		 */
		public static WAIT_REQ_FIELDS2 = [opteamixOfcLocation]
		private static final REFERALFIELDS = [AreaCase,CaseNotes]
		/**
		 * Referral variant of the profile fields; it adds the delivery stream ahead of location
		 * and case manager.
		 */
		private static final PROFILEUPDATENAMEFIELDS2 = [DeliveryStream,opteamixOfcLocation2,opteamixCaseManager2]
		/**
		 * Passed to enterData by populateFieldsProfileUpdateReferral; it holds two of the three
		 * fields in PROFILEUPDATENAMEFIELDS2.
		 */
		public static WAIT_REQ_FIELDS9 = [DeliveryStream,opteamixOfcLocation2]
		private static final CREATENOTEFIELDS = [Note]
		/**
		 * Each submit method passes this list to submitForm as the place to read validation
		 * messages.
		 */
		private static final ERROR_MESSAGE_FIELDS = [FIELD_ERROR]

		// maps every message key to the same closure message
		private static final  CaseClosureErrorMessageMap  = {
			"Please enter the closure reason."
		}

		/**
		 * Holds Reason2, the closure-reason select.
		 */
		private static final CASECLOSUREFIELDS = [Reason2]

		/**
		 * Waits 3 s, asks the common page helper for the fields to fill, calls getFinalData
		 * without keeping its result, then enters the data and uses ClosureButtn as the submit
		 * locator; the closure returns enterData's outcome.
		 */
		static final populateFieldsClosureCase = { browser, formData ->
			browser.delay(3000)
			println "inside populateFieldsClosureCase()"
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  CASECLOSUREFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CASECLOSUREFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, ClosureButtn, WAIT_REQ_FIELDS)
			println "last line of populateFieldsClosureCase()"
			outcome

		}

		/**
		 * Same steps as the closure case, but with the last-name search field and SearchButtn.
		 */
		static final populateFieldsCaseSearch = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASESEARCHNAMEFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CASESEARCHNAMEFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, SearchButtn, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Called from populateData when formData has six entries; it resolves the fields from
		 * CASECREATEKSA and returns enterData's outcome.
		 */
		static final populateFieldsCaseCreate = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASECREATEKSA )
			opteamixCommonPage.getFinalData(browser, formData, CASECREATEKSA )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CASECREATEKSA, WAIT_REQ_FIELDS)
			outcome

		}


		/**
		 * Enters location and case manager, passes PROFILE_UPDATE_SUBMIT as the button, and waits
		 * on WAIT_REQ_FIELDS2.
		 */
		static final populateFieldsProfileUpdate = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, PROFILEUPDATENAMEFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, PROFILEUPDATENAMEFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT,WAIT_REQ_FIELDS2)
			outcome

		}

		/**
		 * Same steps as the profile update, but for the three referral fields, and it waits on
		 * WAIT_REQ_FIELDS9.
		 */
		static final populateFieldsProfileUpdateReferral = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, PROFILEUPDATENAMEFIELDS2 )
			opteamixCommonPage.getFinalData(browser, formData, PROFILEUPDATENAMEFIELDS2 )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT,WAIT_REQ_FIELDS9)
			outcome

		}

		/**
		 * Shares PROFILE_UPDATE_SUBMIT with the profile update closures but fills the three
		 * case-listing fields.
		 */
		static final populateFieldsCaseListing = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASELISTINGNAMES )
			opteamixCommonPage.getFinalData(browser, formData, CASELISTINGNAMES )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, PROFILE_UPDATE_SUBMIT, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Resolves the four address fields and passes ADDRESS_CREATE_SUBMIT as the button.
		 */
		static final populateFieldsAddressListing = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEADDRESSFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CREATEADDRESSFIELDS)
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, ADDRESS_CREATE_SUBMIT, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Logs the resolved fields before entering them; the phone group has a single locator.
		 */
		static final populateFieldsPhoneListing = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEPHONEFIELDS )
			println "In populate PHONE method :"+PROCESSEDFORMFIELDS
			opteamixCommonPage.getFinalData(browser, formData, CREATEPHONEFIELDS)
			def outcome
			outcome = WebForm.enterData(browser, formData,   PROCESSEDFORMFIELDS, PHONE_CREATE_SUBMIT, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Resolves the email type, address and begin date, with EMAIL_CREATE_SUBMIT as the button.
		 */
		static final populateFieldsEmailListing = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEEMAILFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CREATEEMAILFIELDS)
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, EMAIL_CREATE_SUBMIT, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Passes the CREATESURVEYFIELDS list in the same position where other closures pass a
		 * button locator.
		 */
		static final populateFieldsSurveyListing = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  CREATESURVEYFIELDS )
			opteamixCommonPage.getFinalData(browser, formData,  CREATESURVEYFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CREATESURVEYFIELDS, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the closure-reason select reached by the Reason locator.
		 */
		static final populateReasonListing= { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  CREATEREASONFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CREATEREASONFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CREATEREASONFIELDS, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the note textarea reached by NoteContent.
		 */
		static final populateFieldsNoteContent = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  NOTESFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, NOTESFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, NOTESFIELDS, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the alert textarea reached by AlertMessage.
		 */
		static final populateFieldsAlertContent = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, ALERTFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, ALERTFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, ALERTFIELDS, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the event-type input reached by GroupType.
		 */
		static final populateFieldsEventType = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEGROUPSOURCE )
			opteamixCommonPage.getFinalData(browser, formData, CREATEGROUPSOURCE )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CREATEGROUPSOURCE, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the document-type field reached by FormType.
		 */
		static final populateFieldsFormType = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATEFORMSOURCE )
			opteamixCommonPage.getFinalData(browser, formData, CREATEFORMSOURCE )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CREATEFORMSOURCE, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the survey-source field reached by SurveySource.
		 */
		static final populateFieldsSurveySource = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CREATESURVEYSOURCE )
			opteamixCommonPage.getFinalData(browser, formData, CREATESURVEYSOURCE )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CREATESURVEYSOURCE, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Resolves the two amounts and the effective date from row 0 of the cash benefits table.
		 */
		static final populateFieldsCashBenefit = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData, CASHBENEFITFIELDS )
			opteamixCommonPage.getFinalData(browser, formData, CASHBENEFITFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData,  PROCESSEDFORMFIELDS, CASHBENEFITFIELDS, WAIT_REQ_FIELDS)
			outcome

		}

		/**
		 * Fills the area and case notes fields together.
		 */
		static final populateReferalUpdate = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  REFERALFIELDS )
			opteamixCommonPage.getFinalData(browser, formData,  REFERALFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, REFERALFIELDS, WAIT_REQ_FIELDS  )
			outcome

		}

		/**
		 * Unlike the other populate closures, it waits a further 23 s after enterData returns, so
		 * each call takes at least 26 s of fixed delay.
		 */
		static final populateNote = { browser, formData ->
			browser.delay(3000)
			def PROCESSEDFORMFIELDS
			PROCESSEDFORMFIELDS = opteamixCommonPage.getFinalFields(browser, formData,  CREATENOTEFIELDS )
			opteamixCommonPage.getFinalData(browser, formData,  CREATENOTEFIELDS )
			def outcome
			outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS, CREATENOTEFIELDS, WAIT_REQ_FIELDS )
			browser.delay(23000)
			outcome

		}


		/**
		 * Clicks the given button, waits 10 s, then returns the validation messages found under
		 * errFields; formFields and data are not read by its body, so the form has to be filled
		 * before this is called.
		 */
		static submitForm = {browser, formFields, searchButton, data, errFields ->
			browser.click(searchButton)
			browser.delay(10000)
			browser.getValidationMessages(errFields)

		}

		/*
		 * Submits the case search form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitCaseSearch(browser, data) {
			// Logs the incoming data before clicking.
			println"in submitCase search" +data
			// Clicks SearchButtn and collects any messages under the fieldError spans.
			def actualValidationMsg = submitForm(browser,  CASESEARCHNAMEFIELDS, SearchButtn, data, ERROR_MESSAGE_FIELDS)
			// loginPageErrorMessageMap is a closure with an empty body rather than a map literal,
			// so calling it returns null.
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			// A SuccessOutcome is built whether or not messages were found; only its result data,
			// the key list, differs.
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome

		}

		/*
		 * Submits the case create form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitCaseCreate(browser, data) {

			// Clicks CASE_CREATE_SUBMIT; CASECREATENAMEFIELDS and data are passed but not read by
			// submitForm.
			def actualValidationMsg = submitForm(browser,
			CASECREATENAMEFIELDS ,CASE_CREATE_SUBMIT, data,ERROR_MESSAGE_FIELDS)

			// Shares the empty message closure with case search, so keys are derived the same way.
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome

		}


		/*
		 * Submits the profile update form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitProfileUpdate(browser, data) {
			// Clicks PROFILE_UPDATE_SUBMIT for the location and case manager fields.
			def actualValidationMsg = submitForm(browser, PROFILEUPDATENAMEFIELDS ,PROFILE_UPDATE_SUBMIT, data,ERROR_MESSAGE_FIELDS)

			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome

		}

		/*
		 * Submits the profile update form with the referral fields.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitProfileUpdateReferral(browser, data) {
			// Same button as the profile update; only the field list passed differs, and
			// submitForm does not read it.
			def actualValidationMsg = submitForm(browser, PROFILEUPDATENAMEFIELDS2 ,PROFILE_UPDATE_SUBMIT, data,ERROR_MESSAGE_FIELDS)

			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)

			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome

		}

		/*
		 * Submits the case listing fields.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitCaseListing(browser, data) {
			// Same button again, so case listing, profile update and referral submit differ only
			// by the field list, which submitForm ignores.
			def actualValidationMsg = submitForm(browser, CASELISTINGNAMES  ,PROFILE_UPDATE_SUBMIT, data,ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)
			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome

		}

		/*  ----------------------------------- Validating CREATE-Listing----------------------------------------*/
		/*
		 * Submits the address create form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitAddress(browser, data) {

			// Clicks the shared Submit input for the address form.
			def actualValidationMsg = submitForm(browser, CREATEADDRESSFIELDS  ,ADDRESS_CREATE_SUBMIT,data , ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)

			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			// Adds a 5 s wait after the outcome is built, so the address submit takes at least 15
			// s of fixed delay.
			browser.delay(5000)
			outcome
		}

		/*
		 * Submits the phone create form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitPhone(browser, data) {

			// Phone submit clicks the same Submit XPath as the address and email submits.
			def actualValidationMsg = submitForm(browser, CREATEPHONEFIELDS  ,PHONE_CREATE_SUBMIT,data , ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)

			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome
		}

		/*
		 * Submits the email create form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitEmail(browser, data) {

			// Email submit uses EMAIL_CREATE_SUBMIT, the same XPath as the phone and address
			// buttons.
			def actualValidationMsg = submitForm(browser, CREATEEMAILFIELDS ,EMAIL_CREATE_SUBMIT, data,ERROR_MESSAGE_FIELDS)
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, loginPageErrorMessageMap)

			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			outcome
		}

		/*
		 * Submits the case closure form.
		 * @return Outcome holding the validation message keys.
		 */
		final def submitCaseClosure(browser, data) {
			// Logs the incoming data before and after submission to bracket the closure step in
			// the output.
			println"in submitCase closure" +data
			// Clicks ClosureButtn, the first input in the closure confirm section.
			def actualValidationMsg = submitForm(browser, CASECLOSUREFIELDS  , ClosureButtn ,data,ERROR_MESSAGE_FIELDS)
			// CaseClosureErrorMessageMap is a closure that returns the closure-reason message on
			// every call, unlike the empty closure used by the other submits.
			def actualValidationMsgKeys = getActualErrorMessageKeys(actualValidationMsg, CaseClosureErrorMessageMap)
			// return error messages as a SuccessOutcome object
			println(actualValidationMsgKeys.size())
			println(actualValidationMsgKeys)
			def outcome = new com.opteamix.model.SuccessOutcome()
			outcome.setResultData(actualValidationMsgKeys)
			// Printed only after the outcome is built, so it appears after the key count and keys.
			println"in submitCase closure last line" +data
			outcome

		}

	}
}
