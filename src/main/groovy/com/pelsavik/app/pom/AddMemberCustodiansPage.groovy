/*
 * Page object for adding a member custodian. populateData hands the form data to the nested form's
 * populateFields, which passes the field locators, the save locator and WAIT_REQ_FIELDS to
 * WebForm.enterData. submit clicks save and returns a SuccessOutcome. enterMemberCustodianDetails
 * only picks the custodian from the first data element. Both of those steps print their errors
 * instead of rethrowing them.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

public class AddMemberCustodiansPage extends WebPage {

	/**
	 * formKey is accepted but not used.
	 */
	def populateData = { browser, formKey, formData ->
		println "inside populate data inside addmembercustodianspage"
		AddMemberCustodiansForm.populateFields(browser, formData)
	}		
		
	def submit = { browser, formKey, formData ->
						println "Submit method in LoginPage"
						new AddMemberCustodiansForm().submit(browser, formData)
				 }
				 
    public static def enterMemberCustodianDetails(browser, formData) {
		 new AddMemberCustodiansForm().enterMemberCustodianDetails(browser, formData)
		}

				 
	public static class AddMemberCustodiansForm extends WebForm   {

		public static final def CUSTODIAN = "//*[@id='custodianSelect']"
		public static final def BAILMENT_AGREEMENT_EXEC_FLAG = "//*[@id='bailmentAgreementExecFlag']"
		public static final def BAILMENT_AGREEMENT_EXECUTED = "//*[@id='bailmentAgreementExecDate']"
		public static final def LAST_CERTIFICATION = "//*[@id='dateLastCertDue']"
		public static final def NEXT_CERTIFICATION = "//*[@id='dateNextCertDue']"
		public static final def ACTIVE = "//*[@id='active']"
		public static final def LOANS_IN_CUSTODY = "//*[@id='numLoansInCustody']"
		public static final def UPB_LOANS_IN_CUSTODY = "//*[@id='upbOfLoansInCustody']"
		public static final def SAVE = "//*[@id='save']"

		
		/**
		 * SAVE is left out of this list and passed to enterData on its own.
		 */
		public static final def FIELDS = [CUSTODIAN, BAILMENT_AGREEMENT_EXEC_FLAG, BAILMENT_AGREEMENT_EXECUTED, LAST_CERTIFICATION, NEXT_CERTIFICATION, ACTIVE, LOANS_IN_CUSTODY, UPB_LOANS_IN_CUSTODY]
		
		static final def populateFields = { browser, formData ->
			println "AddMemberCustodiansForm.populateFields - data: " + formData
			WebForm.enterData(browser, formData, FIELDS, SAVE, WAIT_REQ_FIELDS)
		}

       /**
        * Only formData[0] is used, as the custodian value, so any other elements are ignored.
        */
       public static final def enterMemberCustodianDetails(browser, formData) {
            println("Inside enterMemberCustodianDetails method")
            try {
				println formData[0]
				browser.selectDropdownValue( CUSTODIAN, formData[0])
        }
            catch (Exception e) {
				println e.getMessage()
			}
		}

		
		/**
		 * If the click throws, the catch block's println yields null, so callers get null instead
		 * of a SuccessOutcome.
		 */
		public final def submit(browser, formData) {
		try{	
			println "AddMemberCustodiansForm.submit"	
			browser.click(SAVE)
			
			new SuccessOutcome()
		}
		catch (Exception e) {
			println e.getMessage()
		}	
		}
		


	}




	}
