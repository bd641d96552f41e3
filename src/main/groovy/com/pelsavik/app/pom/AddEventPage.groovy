/*
 * Drives the Add Event scheduler screen in browser tests. The outer page exposes two closures and
 * a set of static entry points. Each entry point creates a fresh AddEventForm and passes it the
 * browser and the test data. AddEventForm holds XPath locators and fixed lists of event names. Its
 * methods type an event name into the search box, press Tab, wait, click Add, and then either read
 * whether the member, group, report and transaction fields are enabled or fill those fields from
 * positional formData entries. Popup checks compare the message text exactly with a fixed string.
 * The form keeps only static constants, so each call depends on what the screen shows at that
 * moment.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import org.apache.log4j.Logger

/**
 * Implements the Add Event Scheduler feature page
 */
class AddEventPage extends WebPage {
	
	/**
	 * Framework hook for filling the form; formKey is ignored and the work is done by the static
	 * populateFields closure, with no form instance.
	 */
	def populateData = { browser, formKey, formData ->
		AddEventForm.populateFields(browser,formData)
	}
	
	
	/**
	 * Framework hook for saving; formKey is ignored, and the outcome is whatever
	 * AddEventForm.submit returns.
	 */
	def submit = { browser, formKey, formData ->
		println "Submit method AddEventpage"
		new AddEventForm().submit(browser,formData)
	}
		
		/**
		 * Shared with the nested AddEventForm, whose static methods write their step messages to
		 * this logger.
		 */
		private static final Logger log = Logger.getLogger("com.pelsavik.app.pom.AddEventPage");
	
		/**
		 * Like every static wrapper below, this builds a new AddEventForm per call; that works
		 * because the form has no instance fields, and the form method's return value is passed
		 * straight back.
		 */
		public static def verifySavemessage (browser,formData) {
			new AddEventForm().verifySavemessage(browser,formData)
		}
	
		public static def verifyEvent (browser,formData) {
			new AddEventForm().verifyEvent(browser,formData)
		}
		
		/**
		 * Edits the event row already in the grid; see AddEventForm.editEvent for which formData
		 * positions are read.
		 */
		public static def editEvent (browser,formData) {
			new AddEventForm().editEvent(browser,formData)
		}

		public static def verifyCancelmessage (browser,formData) {
			new AddEventForm().verifyCancelmessage(browser,formData)
		}
	
		public static def verifyDeletemessage (browser,formData) {
			new AddEventForm().verifyDeletemessage(browser,formData)
		}
		
		public static def validateEventFields (browser,formData) {
			new AddEventForm().validateEventFields(browser,formData)
		}
		
		public static def validateTransMembField (browser,formData) {
			new AddEventForm().validateTransMembField(browser,formData)
		}
		
		public static def validateMembTransField (browser,formData) {
			new AddEventForm().validateMembTransField(browser,formData)
		}
	
		public static def validatemgrpFields (browser,formData) {
			new AddEventForm().validatemgrpFields(browser,formData)
		}
	
		public static def validaterpmgFields (browser,formData) {
			new AddEventForm().validaterpmgFields(browser,formData)
		}
		
		public static def checkReport (browser,formData) {
			new AddEventForm().checkReport(browser,formData)
		}
		
		public static def checkGroup (browser,formData) {
			new AddEventForm().checkGroup(browser,formData)
		}
	
	
		/**
		 * Searches for the event named by formData[0] so the grid shows it before any Add or
		 * verify step.
		 */
		public static def selectAddEvent (browser,formData) {
			new AddEventForm().selectAddEvent(browser,formData)
		}
	
		public static def addLbcSbcEvent (browser,formData) {
			new AddEventForm().addLbcSbcEvent(browser,formData)
		}
	
		public static def addgroupEvent (browser,formData) {
			new AddEventForm().addgroupEvent(browser,formData)
		}

		/**
		 * Implements core functionality of AddEvent Scheduler Page 
		 * 
		 */
		public static class AddEventForm extends WebForm {
					
			/**
			 * Clicking this anchor opens the search control; EVENT_TEXT is only typed into after
			 * this click.
			 */
			public static final def SEARCH_TEXTBOX = "//*[@id='searchItem_chosen']/a"
			public static final def EVENT_TEXT = "//*[@id='searchItem_searchText']"
			public static final def EVENT_GRID = "//*[@id='originalGrid']"		
			public static final def EVENT = "//select[@id='defaultEventId']"
			public static final def MEMBER =  "//select[@id='memberId']"
			public static final def TRANS = "//*[@id='transactionNumber']"
			public static final def PLEDGE = "//*[@id='pledgeId']"
			public static final def NOTIFY = "//*[@id='notifyValue']"
			public static final def DATE = "//*[@id='eventDateValue']"
			/**
			 * The suffixed ids (eventDate0, reportId0) are the ones editEvent changes, while
			 * REPORTID and EVENTADDDATE are the ones checked or filled after Add.
			 */
			public static final def EVENTDATE = "//*[@id='eventDate0']"
			public static final def SAVE = "//*[@id='saveIcon']/img"
			public static final def POPUPMSG = "//*[@id='messageID']"
			public static final def ADD = "//*[@id='addButton']"
			public static final def MEMBERID = "//*[@id='custId']"
			public static final def GROUPID = "//*[@id='egpId']"
			public static final def REPORTID = "//*[@id='reportId']"
			public static final def EREPORTID = "//*[@id='reportId0']"
			/**
			 * Narrower than TRANSN: it matches only the tranNum input that also has class
			 * 'number', and only validatemgrpFields uses it.
			 */
			public static final def TRANSNUM = "//input[@id='tranNum'and @class='number']"
			public static final def TRANSN = "//*[@id='tranNum']"
			public static final def EVENTNFY = "//*[@id='eventNfy']"
			public static final def EVENTADDDATE = "//*[@id='inlineEventDate']"
			
			/**
			 * Order of the locators handed to WebForm.enterData and submitForm; keep it in step
			 * with the formData those calls receive.
			 */
			static final private def FIELDS = [MEMBERID,REPORTID,
				EVENTNFY,EVENTADDDATE
			]
			
			/**
			 * Event names for validateEventFields; each is searched in turn and must leave member,
			 * group and report disabled after Add.
			 */
			static final private def eventList = ['CMV LM All Tables',
				'CMV LM Summary Data',
				'CMV LM CBSA Data',
				'CMV LM Price Decline',
				'CMV LM High Adjusted LTV',
				'CMV LM Investor Property Data',
				'CMV LM Large Portfolio',
				'CMV LM Non-Traditional',
				'CMV LM Vendor Model Income',
				'CMV LM Small Portfolio Loans',
				'CMV LM Subprime Loans',
				'CMV LM Confirm Data',
				'PE - Update All LM Reason Code',
				'PE - Update All LT Reason Code']
			/**
			 * Names for validateTransMembField, where member must be enabled and transaction
			 * disabled.
			 */
			static final private def memtranList = ['PE - Loan Reprice (By Member)',
				 								   'PE - Update LM CBSA/HPI Values']
					
			/**
			 * Names for validateMembTransField, where the member field must be disabled.
			 */
			static final private def transMemberList = ['PE - Update Loan Translate',
				 				'PE - Update LT CBSA/HPI Values',
				 				'PE - Loan Translate Repricing']
									
			/**
			 * Names for validatemgrpFields, where member, group and report must be disabled and
			 * the 'number' transaction input enabled.
			 */
			static final private def mgrpList = ['CMV High Adjusted LTV Loans',
				 				'CMV Investor Property Loans',
				 				'CMV Large Portfolios Loans',
				 				'CMV Non-Traditional Loans',
				 				'CMV Price Decline Risk Loans',
				 				'CMV Subprime Loans',
				 				'CMV Small Portfolios Loans',
				 				'CMV Vendor Model Income Loans',
				 				'CMV CBSA Loans','CMV Commercial Loans',
				 				'CMV Copy Miac Loan Prices',
				 				'CMV - All tables load',
				 				'CMV Month-End Confirm Data',
				 				'Archive Month-End Confirm Data',
								'PE - Update LT Reason Codes'
				 				]
					
			/**
			 * Names for validaterpmgFields, where only member is enabled; each string is typed
			 * into the search box exactly as written.
			 */
			static final private def rpmgList = [ 'Loan Bor Cap','Process MCU','Extract Loans',
				 				'Commit MCU','Extract Blanket Loans','Reset High Risk Ind','Risk Matrix Monthend',
				 				'Risk Matrix Interim','Risk Matrix Ad-hoc',' CMS Monthend','Blanket Lien Updates',
				 				'Blanket Lien Updates FDIC','Blanket Lien Updates OTS','Mers Change Notification Load','Mers Min Milestone Load',
				 				'Mers Portfolio Analysis Load','Reset Oraload_rerun Flag','Financial Summary Recon','SCRUB Proc for Loan_master',
				 				'CQR Synchronization','Member Monitoring Load','Market Forecasting Load',
				 				'MERS DataLoad File','MERS DataLoad File','Sec Insurance Duration File',
								'PE - Update Loan Master'
								]
  
  
				/**
				 * Handed to submitForm as its last argument; it holds no locators.
				 */
				static final private def ERROR_MESSAGE_FIELDS = []
			/**
			 * Populates above fields
			 * 
			 * @param browser browser currently in use
			 * @param formData data to enter into the fields
			 */
			static final def populateFields = { browser, formData ->
				
				
				browser.delay(3000)
				println 'EventForm.populateFields - data: '+ formData
				WebForm.enterData browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS
				
			}
			
			/**
			 * Submits the Add Event form
			 * 
			 * @param browser browser currently in use
			 * @param formData data of the form
			 * @return SuccessOutcome object
			 */
			final def submit(browser, formData) {
				println ' I am inside submit eventList'
				
				// The value from submitForm is not inspected; once it returns without throwing, a
				// new SuccessOutcome is the result.
				submitForm(browser, FIELDS, SAVE, formData, ERROR_MESSAGE_FIELDS)
				
				return new SuccessOutcome()
			}
			
			
			
				/**
				 * The search must come first: the grid and the Add button act on the event chosen
				 * here.
				 */
				static def selectAddEvent(browser, formData)
				{
					try{
					
						println"I am inside selectAddEvent"
						browser.delay(4000)
						browser.click(SEARCH_TEXTBOX)
						log.info("Clicked on Search iteam")
						browser.enterData(EVENT_TEXT, formData[0])
						println "Member is Entered"
						log.info("Member is Entered")
						// Tab leaves the search text so the page reacts to the typed name; the
						// long wait that follows gives the grid time to reload.
						browser.pressTab(EVENT_TEXT)
						browser.delay(8000)
						// Prints the header of the grid's second column as a check that the grid
						// has loaded; this method returns no outcome object unless a step fails.
						println browser.gettext("//*[@id='originalGrid']/thead/tr[1]/th[2]")
		
					}catch (Exception e)
					{
						println ("Exception " + e);
						return browser.returnFailureOutcome('SelectEventError', 'Error during event search')
					}
				}
	
				
				public static def verifySavemessage (browser, formData)
				{
					try
					{
						println"I am inside verifySaveMessage"
						browser.delay(2000)
						println browser.gettext(POPUPMSG)
						// Exact, case-sensitive match, so any extra text or spacing in the popup
						// gives the 'PopupMessageMismatch' failure.
						if(browser.gettext(POPUPMSG).equals('Save changes?')){
							browser.delay(2000)
							return new SuccessOutcome()
						}else{
							return browser.returnFailureOutcome( 'PopupMessageMismatch', "Expected and actual popup messages are different")
						}
				 }catch (Exception e)
				  {
					 println ("verifyPopupMessage " + e);
					 return browser.returnFailureOutcome('PopupMessageError', 'Error during save message check')
				  }
				}
				
				
			public static def verifyDeletemessage (browser, formData)
			{
				try
				{
					println"I am inside verifyDeleteMessage"
					// Reads the popup at once with no wait, unlike the save and cancel checks.
					if(browser.gettext(POPUPMSG).equals('Delete Event?')){
						return new SuccessOutcome()
					}else{
						return browser.returnFailureOutcome( 'PopupMessageMismatch', "Expected and actual popup messages are different")
					}
				 }catch (Exception e)
				  {
					 println ("verifyPopupMessage " + e);
					 return browser.returnFailureOutcome('PopupMessageError', 'Error during delete message check')
				  }
				
				}
				
				public static def verifyCancelmessage (browser, formData)
				{
					try
					{
						println"I am inside verifyCancelMessage"
						
						
						// Matches the prompt shown when closing with unsaved changes; any other
						// text gives the same mismatch failure as the save check.
						if(browser.gettext(POPUPMSG).equals('Save changes before close?')){
							browser.delay(2000)
						return new SuccessOutcome()
					}else{
						return browser.returnFailureOutcome( 'PopupMessageMismatch', "Expected and actual popup messages are different")
					}
					}
					catch (Exception e)
					{
						println ("verifyPopupMessage " + e);
						return browser.returnFailureOutcome('PopupMessageError', 'Error during cancel message check')
					}
				}
								  
			public static def verifyEvent(browser, formData)
			{
					try{
				// Same search sequence as selectAddEvent, but the result is the grid check from
				// vefifyTable on EVENT_GRID.
				browser.click(SEARCH_TEXTBOX)
				log.info("Clicked on Search iteam")
				browser.enterData(EVENT_TEXT, formData[0])
				log.info("Member is Entered")
				browser.pressTab(EVENT_TEXT)
				browser.delay(8000)
				
				return browser.vefifyTable(EVENT_GRID)
					}catch (Exception e)
					{
						println ("verifyEvent " + e);
						return browser.returnFailureOutcome('VerifyEventError', 'Error during event verification')
					}
					
			}
		  
				/**
				 * Reads formData[1] as the report and formData[3] as the date; positions 0 and 2
				 * are not read here.
				 */
				public static def editEvent(browser, formData)
				{
					try{
						println"I am inside editEvent"
						// The report is first set back to the "Select" entry and only then to
						// formData[1].
						browser.selectDropdownValue(EREPORTID,"Select")
						browser.delay(2000)
						println "I am reset report"
						browser.selectDropdownValue(EREPORTID,formData[1])
						// The old date is cleared first so that enterData does not append to the
						// existing text.
						browser.clearFiled(EVENTDATE)
						browser.delay(2000)
						browser.enterData(EVENTDATE,formData[3])
						log.info("I Enter Date in Event Schedul page ")
						}catch (Exception e)
						{
						 println ("Exception " + e);
						 return browser.returnFailureOutcome('EditEventError', 'Error during event edit')
						}
						
				  
				 }
		  
		  
			/**
			 * For each name in eventList: search, Add, then check the fields; the first name that
			 * fails returns a failure and ends the loop, and if every name passes, no outcome
			 * object is returned.
			 */
			def validateEventFields(browser, formData)
			{
					try
					{
						def msg
						for(int i=0;i<eventList.size();i++)
						{
					
							
								println "I am inside Field Validation"
				
							
							browser.click(SEARCH_TEXTBOX)
							log.info("Clicked on Search iteam")
							browser.enterData(EVENT_TEXT, eventList.get(i))
							log.info("Member is Entered")
							browser.pressTab(EVENT_TEXT)
							browser.delay(8000)
							browser.click(ADD)
							println "Clicked on Add button"
							browser.delay(2000)
				
							
							println 'MEMBERID' + !browser.checkkEnabled(MEMBERID)
							println 'GROUPID' + !browser.checkkEnabled(GROUPID)
							println 'REPORTID' + !browser.checkkEnabled(REPORTID)
							println 'TRANSN' + !browser.checkkEnabled(TRANSN)
								// The two passing branches together require only that member,
								// group and report are disabled; the transaction field may be
								// either state. Example: member, group and report disabled with
								// transaction enabled takes the second branch; member enabled goes
								// to the failure.
								if((!browser.checkkEnabled(MEMBERID))&&(!browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(!browser.checkkEnabled(TRANSN)))
								{	println "All Fields are disabled"
								}
								else if((!browser.checkkEnabled(MEMBERID)&&(!browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(browser.checkkEnabled(TRANSN))))
								{
									println "Reprot, Group & Member fields are disabled and Trans is Enabled"
									}
								else
								{
									return browser.returnFailureOutcome( 'FieldValidationFailure', "All Fields are not Disabled")
								}
							
							
						}
						
					}catch(Exception e)
					{
						println "Exception " + e
						return browser.returnFailureOutcome('FieldValidationError', 'Error during field validation')
					}
			  
			}
		  
			
		/**
		 * Same loop as validateEventFields over mgrpList, with a stricter rule for the transaction
		 * field.
		 */
		def validatemgrpFields(browser, formData)
			{
					try
					{
						def msg
						for(int i=0;i<mgrpList.size();i++)
						{
					
							
							println "I am inside Field Validation"
				
							
							browser.click(SEARCH_TEXTBOX)
							log.info("Clicked on Search iteam")
							browser.enterData(EVENT_TEXT, mgrpList.get(i))
							log.info("Member is Entered")
							browser.pressTab(EVENT_TEXT)
							browser.delay(8000)
							browser.click(ADD)
							println "Clicked on Add button"
							browser.delay(2000)
				
							
							println 'MEMBERID' + !browser.checkkEnabled(MEMBERID)
							println 'GROUPID' + !browser.checkkEnabled(GROUPID)
							println 'REPORTID' + !browser.checkkEnabled(REPORTID)
							println 'TRANSN' + browser.checkkEnabled(TRANSNUM)
								// Passes only when member, group and report are disabled and
								// TRANSNUM is enabled; a disabled transaction input fails here,
								// unlike in validateEventFields.
								if((!browser.checkkEnabled(MEMBERID))&&(!browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(browser.checkkEnabled(TRANSNUM)))
								{
									println "Reprot, Group & Member fields are disabled and Trans is Enabled"
									}
								else
								{
									return browser.returnFailureOutcome( 'FieldValidationFailure', "All Fields are not Disabled")
								}
							
							
						}
						
					}catch(Exception e)
					{
						println "Exception " + e
						return browser.returnFailureOutcome('FieldValidationError', 'Error during field validation')
					}
			  
			}
		
		/**
		 * Same loop over rpmgList; here the member field is the one that must stay enabled.
		 */
		def validaterpmgFields(browser, formData)
			{
					try
					{
						def msg
						for(int i=0;i<rpmgList.size();i++)
						{
					
							
							println "I am inside Field Validation"
				
							
							browser.click(SEARCH_TEXTBOX)
							log.info("Clicked on Search iteam")
							browser.enterData(EVENT_TEXT, rpmgList.get(i))
							log.info("Member is Entered")
							browser.pressTab(EVENT_TEXT)
							browser.delay(8000)
							browser.click(ADD)
							println "Clicked on Add button"
							browser.delay(2000)
							
				
							
							println 'MEMBERID' + browser.checkkEnabled(MEMBERID)
							println 'GROUPID' + !browser.checkkEnabled(GROUPID)
							println 'REPORTID' + !browser.checkkEnabled(REPORTID)
							println 'TRANSN' + !browser.checkkEnabled(TRANSN)
								// Example: member enabled with group, report and transaction
								// disabled passes; an enabled group field or a disabled member
								// field fails at once.
								if((browser.checkkEnabled(MEMBERID))&&(!browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(!browser.checkkEnabled(TRANSN)))
								{
									println "Reprot, Group & Member fields are disabled and Trans is Enabled"
									}
								else
								{
									return browser.returnFailureOutcome( 'FieldValidationFailure', "All Fields are not Disabled")
								}
							
							
						}
						
					}catch(Exception e)
					{
						println "Exception " + e
						return browser.returnFailureOutcome('FieldValidationError', 'Error during field validation')
					}
			  
			}
		  
			
		/**
		 * One search for the name 'Report' with no loop and no try/catch, so browser exceptions
		 * reach the caller.
		 */
		def checkReport (browser, formData)
			{
				println" I am inside checkReport"
				browser.click(SEARCH_TEXTBOX)
				log.info("Clicked on Search iteam")
				browser.enterData(EVENT_TEXT, 'Report')
				log.info("Member is Entered")
				browser.pressTab(EVENT_TEXT)
				browser.delay(8000)
				browser.click(ADD)
				println "Clicked on Add button"
				browser.delay(2000)
				println 'GROUPID' + !browser.checkkEnabled(GROUPID)
				println 'REPORTID' + browser.checkkEnabled(REPORTID)
				// Passes when group is disabled and report is enabled; the success path returns no
				// outcome object.
				if((!browser.checkkEnabled(GROUPID))&&(browser.checkkEnabled(REPORTID)))
				{
					println "Group is Enabled and Reportid is disabled"
					}
				else
				{
					return browser.returnFailureOutcome( 'FieldValidationFailure', "Group is not Enabled and Reportid is not disabled")
				}
			}
		
		/**
		 * Single search for 'Group'; passes only when member and group are enabled and report and
		 * transaction are disabled.
		 */
		def checkGroup(browser, formData)
				{
					println" I am inside checkGroup"
					browser.click(SEARCH_TEXTBOX)
					log.info("Clicked on Search iteam")
					browser.enterData(EVENT_TEXT, 'Group')
					log.info("Member is Entered")
					browser.pressTab(EVENT_TEXT)
					
					browser.delay(8000)
					browser.click(ADD)
					println "Clicked on Add button"
					browser.delay(2000)
					println 'MEMBERID' + browser.checkkEnabled(MEMBERID)
					println 'GROUPID' + browser.checkkEnabled(GROUPID)
					println 'REPORTID' + !browser.checkkEnabled(REPORTID)
					println 'TRANSN' + !browser.checkkEnabled(TRANSN)
					if((browser.checkkEnabled(MEMBERID))&&(browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(!browser.checkkEnabled(TRANSN)))
					{
						println "Member and Group are Enabled and Report & Trans is disabled"
						}
					else
					{
						return browser.returnFailureOutcome( 'FieldValidationFailure', "Member and Group are not Enabled and Report & Trans is not disabled")
					}
				}
		
	/**
	 * Same field rule as checkGroup, applied to the 'All - Cust Bor Cap' event.
	 */
	def checkCpc(browser, formData)
			{
				println" I am inside checkGroup"
				browser.click(SEARCH_TEXTBOX)
				log.info("Clicked on Search iteam")
				browser.enterData(EVENT_TEXT, 'All - Cust Bor Cap')
				log.info("Member is Entered")
				browser.pressTab(EVENT_TEXT)
				browser.delay(8000)
				browser.click(ADD)
				println "Clicked on Add button"
				browser.delay(2000)
				println 'MEMBERID' + browser.checkkEnabled(MEMBERID)
				println 'GROUPID' + browser.checkkEnabled(GROUPID)
				println 'REPORTID' + !browser.checkkEnabled(REPORTID)
				println 'TRANSN' + !browser.checkkEnabled(TRANSN)
				if((browser.checkkEnabled(MEMBERID))&&(browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(!browser.checkkEnabled(TRANSN)))
				{
					println "Member and Group are Enabled and Report & Trans is disabled"
					}
				else
				{
					return browser.returnFailureOutcome( 'FieldValidationFailure', "Member and Group are not Enabled and Report & Trans is not disabled")
				}
			}
		
	/**
	 * Same field rule as checkGroup, applied to the 'All - Loan Bor Cap' event.
	 */
	def checkLbc(browser, formData)
			{
				println" I am inside checkGroup"
				browser.click(SEARCH_TEXTBOX)
				log.info("Clicked on Search iteam")
				browser.enterData(EVENT_TEXT, 'All - Loan Bor Cap')
				log.info("Member is Entered")
				browser.pressTab(EVENT_TEXT)
				browser.delay(8000)
				browser.click(ADD)
				println "Clicked on Add button"
				browser.delay(2000)
				println 'MEMBERID' + browser.checkkEnabled(MEMBERID)
				println 'GROUPID' + browser.checkkEnabled(GROUPID)
				println 'REPORTID' + !browser.checkkEnabled(REPORTID)
				println 'TRANSN' + !browser.checkkEnabled(TRANSN)
				if((browser.checkkEnabled(MEMBERID))&&(browser.checkkEnabled(GROUPID))&&(!browser.checkkEnabled(REPORTID))&&(!browser.checkkEnabled(TRANSN)))
				{
					println "Member and Group are Enabled and Report & Trans is disabled"
					}
				else
				{
					return browser.returnFailureOutcome( 'FieldValidationFailure', "Member and Group are not Enabled and Report & Trans is not disabled")
				}
			}
					
			/**
			 * Loops over memtranList and needs only two fields: member enabled and transaction
			 * disabled. Group and report are not read.
			 */
			def validateTransMembField(browser, formData)
			{
					try
					{
						def msg
						for(int i=0;i<memtranList.size();i++)
						{
							println "I am inside validateTransMembField Validation"
				
							
							browser.click(SEARCH_TEXTBOX)
							log.info("Clicked on Search iteam")
							browser.enterData(EVENT_TEXT, memtranList.get(i))
							log.info("Member is Entered")
							browser.pressTab(EVENT_TEXT)
							browser.delay(8000)
							browser.click(ADD)
							println "Clicked on Add button"
							browser.delay(2000)
				
							
							println (browser.checkkEnabled(MEMBERID))
							println (!browser.checkkEnabled(TRANSN))
								if((browser.checkkEnabled(MEMBERID))&&(!browser.checkkEnabled(TRANSN)))
								{
									println "Succeess MemberId is Enabled and Trans is Disabled"
									
									
									}
								else
								{
									return browser.returnFailureOutcome( 'FieldValidationFailure', "MemberId is not Enabled and Trans is not Disabled")
								}
							
							
						}
						
					}catch(Exception e)
					{
						println "Exception " + e
						return browser.returnFailureOutcome('FieldValidationError', 'Error during field validation')
					}
			  
			}
			
			/**
			 * Loops over transMemberList with a longer wait after Add than the other validators,
			 * before the field is read.
			 */
			def validateMembTransField(browser, formData)
			{
					try
					{
						def msg
						for(int i=0;i<transMemberList.size();i++)
						{
							println "I am inside validateMembTransField Validation"
				
							
							browser.click(SEARCH_TEXTBOX)
							log.info("Clicked on Search iteam")
							browser.enterData(EVENT_TEXT, transMemberList.get(i))
							log.info("Member is Entered")
							browser.pressTab(EVENT_TEXT)
							browser.delay(8000)
							browser.click(ADD)
							println "Clicked on Add button"
							browser.delay(8000)
				
							
							println (browser.checkkEnabled(MEMBERID))
							
								// Only the member field is checked: if it is enabled, the failure
								// is returned; otherwise the loop goes on to the next name. The
								// transaction field is not read.
								if(browser.checkkEnabled(MEMBERID))
								
									return browser.returnFailureOutcome( 'FieldValidationFailure', "Member is not disabled and Trans is not enabled")
								
								else
									println "Member is disabled and Trans is enabled"
								
							
						}
						
					}catch(Exception e)
					{
						println "Exception " + e
						return browser.returnFailureOutcome('FieldValidationError', 'Error during field validation')
					}
			  
			}
		

			/**
			 * Does not click Add itself, so the add row must already be open. formData positions
			 * are member [0], group [1], notify [2] and date [3].
			 */
			def addgroupEvent (browser, formData)
			{
				try
				{
				println "I am Inside addgroupEvent"
				// Fields are filled in screen order with a pause after each, so a selection can
				// update the page before the next field is set.
				browser.selectDropdownValue( MEMBERID, formData[0])
				browser.delay(1000)
				browser.selectDropdownValue( GROUPID, formData[1])
				browser.delay(1000)
				browser.selectDropdownValue( EVENTNFY, formData[2])
				browser.delay(1000)
				browser.enterData(EVENTADDDATE,formData[3])
				browser.delay(1000)
			}
			catch(Exception e)
			{
				println ("Exception in add group Event " + e);
				return browser.returnFailureOutcome('AddEventError', 'Error during add group event')
			}
		}
			
			/**
			 * Like addgroupEvent but without a group: formData is member [0], notify [1] and date
			 * [2].
			 */
			def addLbcSbcEvent (browser, formData)
			{
				println "I am Inside addLbcSbcEvent"
				try
				{
				browser.selectDropdownValue( MEMBERID, formData[0])
				browser.delay(1000)
				browser.selectDropdownValue( EVENTNFY, formData[1])
				browser.delay(1000)
				browser.enterData(EVENTADDDATE,formData[2])
				browser.delay(1000)
				}
				catch(Exception e)
					{
						println ("Exception in addLbcSbcEvent " + e);
						return browser.returnFailureOutcome('AddEventError', 'Error during add event')
					}
			}
			
			
		}
	}
