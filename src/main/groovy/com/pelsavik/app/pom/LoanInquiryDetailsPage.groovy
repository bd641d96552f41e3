/*
 * Checks that the labels of a loan inquiry details view are shown, one section at a time, for a
 * test flow that drives a browser object. Each public static entry point creates a
 * LoanInquiryDetailsForm and passes the browser and form data to a matching method. That method
 * runs a chain of browser.checkDisplayed calls against XPath constants held on the nested class.
 * If the whole chain is true, the method returns a SuccessOutcome; otherwise the browser builds a
 * failure outcome. No state is kept between calls, and no method clicks or opens anything, so the
 * page must already show the section being checked.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm

/**
 * Static facade: callers pass the browser driver object and a form data value, and get back the
 * outcome returned by the matching form method.
 */
class LoanInquiryDetailsPage {

	/**
	 * Checks the three panel headers and the close button rather than any field label, so it can
	 * pass even when a section's contents are absent.
	 */
	static public valLoanInquiryDetailsTabs(browser, formData) {
		return new LoanInquiryDetailsForm().valLoanInquiryDetailsTabsfunc(browser, formData)
	}
	/**
	 * Each wrapper creates a new form object per call; the form methods are static, so the
	 * instance carries no state and serves only as the call target.
	 */
	static public verifyDocInfo(browser, formData) {
		return new LoanInquiryDetailsForm().verifyDocInfoFunc(browser, formData)
	}
	/**
	 * Kept apart from verifyDocInfo, so the fieldset in the fourth row of the document table
	 * passes or fails on its own.
	 */
	static public verifyDocInfoARMInfo(browser, formData) {
		return new LoanInquiryDetailsForm().verifyDocInfoARMInfoFunc(browser, formData)
	}
	/**
	 * Covers the first fieldset of the propertyInfo table; its second fieldset is checked
	 * separately by verifyPropInfoModFields.
	 */
	static public verifyPropInfoFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyPropInfoFieldsFunc(browser, formData)
	}
	static public verifyPropInfoModFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyPropInfoModFieldsFunc(browser, formData)
	}
	/**
	 * The four general-panel wrappers map one to one onto the four fieldsets, tr[1] to tr[4], of
	 * the generaInfo table.
	 */
	static public verifyGenInfoGenFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyGenInfoGenFieldsFunc(browser, formData)
	}
	static public verifyGenInfoBCIFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyGenInfoBCIFieldsFunc(browser, formData)
	}
	static public verifyGenInfoMCUFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyGenInfoMCUFieldsFunc(browser, formData)
	}
	static public verifyGenInfoStatusFields(browser, formData) {
		return new LoanInquiryDetailsForm().verifyGenInfoStatusFieldsFunc(browser, formData)
	}
	
	/**
	 * Holds every XPath locator as a public static final constant, alongside the check methods
	 * that read them; each method reads its locators from these constants and reports through the
	 * browser it is given.
	 */
	static class LoanInquiryDetailsForm extends WebForm {
		
		static public def valLoanInquiryDetailsTabsfunc(browser, formData) {
			try {
				println("Inside validate Loan Inquiry Details Page ")
			
				// Groovy's && short-circuits, so checks run left to right and stop at the first
				// false. If the property panel is missing, the general panel and the close button
				// are never queried and the else branch runs.
				if(browser.checkDisplayed(LOAN_INQUIRY_DOCUMENT_INFORMATION)
				&& browser.checkDisplayed(LOAN_INQUIRY_PROPERTY_INFORMATION)
				&& browser.checkDisplayed(LOAN_INQUIRY_GENERAL_INFORMATION)
				&& browser.checkDisplayed(LOAN_INQUIRY_CLOSE)){
					println("Validated tabs are availabe... ")
					return new SuccessOutcome()
				} else {
					// The first argument names the failure kind and the second gives the message.
					// Every section method's false branch passes this same pair, so the outcome
					// does not say which section failed; only the printed trace line before it
					// does.
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				println e.message
				return browser.returnFailureOutcome("Loan Inquiry Details tabs","Expected fields does not appear")
			}
		}
		
		/**
		 * Checks the 28 DOC_INFO label locators, which cover the first three outer rows of the
		 * document panel; the fourth-row fieldset is left to verifyDocInfoARMInfoFunc.
		 */
		static public def verifyDocInfoFunc(browser, formData) {
			try {
				println("Inside document information verification tab")
				// The order follows the constants, row by row and then column by column. A false
				// at DOC_INFO_ORGBAL therefore means the nine labels of outer row 1 all passed
				// before it.
				if(browser.checkDisplayed(DOC_INFO_TYPE)
				&& browser.checkDisplayed(DOC_INFO_CLASS)
				&& browser.checkDisplayed(DOC_INFO_NOTETYPE)
				&& browser.checkDisplayed(DOC_INFO_LOANTYPE)
				&& browser.checkDisplayed(DOC_INFO_NOTEDATE)
				&& browser.checkDisplayed(DOC_INFO_FSTPMTDUEDATE)
				&& browser.checkDisplayed(DOC_INFO_MATDATE)
				&& browser.checkDisplayed(DOC_INFO_ORGLOANTERM)
				&& browser.checkDisplayed(DOC_INFO_ARMTERM)
				&& browser.checkDisplayed(DOC_INFO_ORGBAL)
				&& browser.checkDisplayed(DOC_INFO_CURBAL)
				&& browser.checkDisplayed(DOC_INFO_CURINTRATE)
				&& browser.checkDisplayed(DOC_INFO_CURMONPAY)
				&& browser.checkDisplayed(DOC_INFO_PAYFREQ)
				&& browser.checkDisplayed(DOC_INFO_CURBALDATE)
				&& browser.checkDisplayed(DOC_INFO_INTPAIDDATE)
				&& browser.checkDisplayed(DOC_INFO_NUMDAYLATEPAY)
				&& browser.checkDisplayed(DOC_INFO_MONCURDEL)
				&& browser.checkDisplayed(DOC_INFO_BALFLAG)
				&& browser.checkDisplayed(DOC_INFO_INTONLYFLAG)
				&& browser.checkDisplayed(DOC_INFO_QUALMORTFLAG)
				&& browser.checkDisplayed(DOC_INFO_ATRFLAG)
				&& browser.checkDisplayed(DOC_INFO_PERPENFLAG)
				&& browser.checkDisplayed(DOC_INFO_PERPENTERM)
				&& browser.checkDisplayed(DOC_INFO_PARTPER)
				&& browser.checkDisplayed(DOC_INFO_MERSMORTID)
				&& browser.checkDisplayed(DOC_INFO_FZI)
				&& browser.checkDisplayed(DOC_INFO_FI)){
					println("Validated Document Information Fields are availabe...  ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				// Exceptions from any checkDisplayed call land here. Unlike the false branch, the
				// first argument names the section, so a caller can tell a lookup that threw from
				// a label that was not displayed.
				return browser.returnFailureOutcome("Document information section","Expected fields does not appear")
			}
		}
		
		/**
		 * Checks the legend heading of the fourth-row fieldset and twelve labels. The labels sit
		 * in two columns: td[1] holds the first six and td[3] the last six.
		 */
		static public def verifyDocInfoARMInfoFunc(browser, formData) {
			try {
				println("Inside document information of Amortization Informaation Section")
				// ARM_INFO is checked first, so a missing heading fails the block before any field
				// label is queried.
				if(browser.checkDisplayed(ARM_INFO)
				&& browser.checkDisplayed(ARM_FSTINTCHNGDATE)
				&& browser.checkDisplayed(ARM_NXTRATECHNGDATE)
				&& browser.checkDisplayed(ARM_NXTPAYCHANGDATE)
				&& browser.checkDisplayed(ARM_INTRATEADJPERIOD)
				&& browser.checkDisplayed(ARM_NEGARMLIMIT)
				&& browser.checkDisplayed(ARM_INDEX)
				&& browser.checkDisplayed(ARM_MARGIN)
				&& browser.checkDisplayed(ARM_LIFECAP)
				&& browser.checkDisplayed(ARM_LIFEFLOOR)
				&& browser.checkDisplayed(ARM_PAYADJPERIOD)
				&& browser.checkDisplayed(ARM_PERINTRATECAP)
				&& browser.checkDisplayed(ARM_PERPAYCAP)){
					println("Validated Amortization Informaation Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("ARM Information section","Expected fields does not appear")
			}
		}
		
		/**
		 * Checks the legend of the first propertyInfo fieldset, then eleven left-column labels,
		 * then eleven right-column labels: 23 calls in total.
		 */
		static public def verifyPropInfoFieldsFunc(browser, formData) {
			try {
				println("Inside Property information Section")
				// The chain walks td[1] from tr[1] to tr[11], then restarts at tr[1] in td[3]. The
				// label at tr[5] of the right column is reached only after the sixteen checks
				// before it pass.
				if(browser.checkDisplayed(PROP_INFO_APPANDCREDIT)
				&& browser.checkDisplayed(PROP_INFO_STREETADD)
				&& browser.checkDisplayed(PROP_INFO_CITY)
				&& browser.checkDisplayed(PROP_INFO_STATE)
				&& browser.checkDisplayed(PROP_INFO_ZIP)
				&& browser.checkDisplayed(PROP_INFO_NOOFUNITS)
				&& browser.checkDisplayed(PROP_INFO_PROPTYPE)
				&& browser.checkDisplayed(PROP_INFO_PURCHPRICE)
				&& browser.checkDisplayed(PROP_INFO_ORGAPPVALUE)
				&& browser.checkDisplayed(PROP_INFO_ORGAPPDATE)
				&& browser.checkDisplayed(PROP_INFO_UPDAPPVALUE)
				&& browser.checkDisplayed(PROP_INFO_UPDAPPDATE)
				&& browser.checkDisplayed(PROP_INFO_LIENPOSI)
				&& browser.checkDisplayed(PROP_INFO_ORGLTV)
				&& browser.checkDisplayed(PROP_INFO_CURLTV)
				&& browser.checkDisplayed(PROP_INFO_CLTV)
				&& browser.checkDisplayed(PROP_INFO_HOUSINGRATIO)
				&& browser.checkDisplayed(PROP_INFO_OVRERALLRATIO)
				&& browser.checkDisplayed(PROP_INFO_OCCUPANCY)
				&& browser.checkDisplayed(PROP_INFO_LOANPURPOSE)
				&& browser.checkDisplayed(PROP_INFO_DOCTYPE)
				&& browser.checkDisplayed(PROP_INFO_BORORGFICO)
				&& browser.checkDisplayed(PROP_INFO_BORCURFICO)){
					println("Validated Property information Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("Property information section","Expected fields does not appear")
			}
		}
		
		/**
		 * Covers the second fieldset of the propertyInfo table: its legend, four left-column
		 * labels and four right-column labels.
		 */
		static public def verifyPropInfoModFieldsFunc(browser, formData) {
			try {
				println("Inside Property information of Mod Section")
				// Uses the same legend-first order as the other sections, so a view without this
				// fieldset fails on the first call, through either the false branch or the catch.
				if(browser.checkDisplayed(PROP_INFO_MOD_INFO)
				&& browser.checkDisplayed(PROP_INFO_MODDATE)
				&& browser.checkDisplayed(PROP_INFO_MODFSTPAYDATE)
				&& browser.checkDisplayed(PROP_INFO_MODLOANUPB)
				&& browser.checkDisplayed(PROP_INFO_MODMATDATE)
				&& browser.checkDisplayed(PROP_INFO_MODPROG)
				&& browser.checkDisplayed(PROP_INFO_MODREASON)
				&& browser.checkDisplayed(PROP_INFO_MODTERM)
				&& browser.checkDisplayed(PROP_INFO_MODTYPE)){
					println("Validated Property information of Mod Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("Property information of Mod section","Expected fields does not appear")
			}
		}
		
		/**
		 * Checks the first fieldset of the generaInfo table. Unlike the property sections, the
		 * labels alternate between td[1] and td[3] within each row, so the chain reads across a
		 * row before moving down.
		 */
		static public def verifyGenInfoGenFieldsFunc(browser, formData) {
			try {
				println("Inside General information of General Section")
				if(browser.checkDisplayed(GEN_INFO_GEN)
				&& browser.checkDisplayed(GEN_INFO_LASTPRIDATE)
				&& browser.checkDisplayed(GEN_INFO_PRICE)
				&& browser.checkDisplayed(GEN_INFO_MARKTVALUE)
				&& browser.checkDisplayed(GEN_INFO_PRIASOFDATE)
				&& browser.checkDisplayed(GEN_INFO_ADJLTV)){
					println("Validated General information of General Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("General information of General section","Expected fields does not appear")
			}
		}
		
		/**
		 * Second generaInfo fieldset: after the legend, a two-by-two grid of labels is read row by
		 * row, tr[1] td[1], tr[1] td[3], then tr[2] td[1], tr[2] td[3].
		 */
		static public def verifyGenInfoBCIFieldsFunc(browser, formData) {
			try {
				println("Inside General information of BCI Section")
				if(browser.checkDisplayed(GEN_INFO_BCI)
				&& browser.checkDisplayed(GEN_INFO_BORRCAPACITY)
				&& browser.checkDisplayed(GEN_INFO_BCCALCMETHOD)
				&& browser.checkDisplayed(GEN_INFO_LASTBCCALCDATE)
				&& browser.checkDisplayed(GEN_INFO_FINALMARGIN)){
					println("Validated General information of BCI Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("General information of BCI section","Expected fields does not appear")
			}
		}
		
		/**
		 * Third generaInfo fieldset: after the legend, this chain reads down td[1] and then down
		 * td[3], column by column, unlike the row-by-row order of the BCI check.
		 */
		static public def verifyGenInfoMCUFieldsFunc(browser, formData) {
			try {
				println("Inside General information of MCU Section")
				if(browser.checkDisplayed(GEN_INFO_MCU)
				&& browser.checkDisplayed(GEN_INFO_MCU_UPDTRANNUM)
				&& browser.checkDisplayed(GEN_INFO_MCU_UPDDATE)
				&& browser.checkDisplayed(GEN_INFO_MCU_PLEDGEDATE)
				&& browser.checkDisplayed(GEN_INFO_MCU_DEPLEDGEDATE)) {
					println("Validated General information of MCU Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("General information of MCU","Expected fields does not appear")
			}
		}
		
		/**
		 * Fourth generaInfo fieldset: the legend first, then the two left-column status labels,
		 * then the date label at tr[1] td[3].
		 */
		static public def verifyGenInfoStatusFieldsFunc(browser, formData) {
			try {
				println("Inside General information of Status Section")
				if(browser.checkDisplayed(GEN_INFO_STATUS)
				&& browser.checkDisplayed(GEN_INFO_STATUS)
				&& browser.checkDisplayed(GEN_INFO_LOANREWSTATUS)
				&& browser.checkDisplayed(GEN_INFO_LOANVAULTSTATUS)
				&& browser.checkDisplayed(GEN_INFO_LOANVAULTSTATUSDATE)){
					println("Validated General information of Status Fields are availabe... ")
					return new SuccessOutcome()
				} else {
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry Details page")
				}
			} catch (Exception e) {
				return browser.returnFailureOutcome("General information of Status section","Expected fields does not appear")
			}
		}		
	
		/**
		 * Document panel labels: each path picks an outer row, an outer column and then an inner
		 * row. Each path ends at the bold label in the first inner cell, so these locators match
		 * the label element rather than any other cell of that row.
		 */
		public static final def DOC_INFO_TYPE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[1]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_CLASS = "//*[@id='documentInfo']/table/tbody/tr[1]/td[1]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_NOTETYPE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[1]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_LOANTYPE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[1]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		/**
		 * Outer column 2 of outer row 1 starts here. These five labels share their own fieldset,
		 * separate from the four above.
		 */
		public static final def DOC_INFO_NOTEDATE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[2]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_FSTPMTDUEDATE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[2]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_MATDATE = "//*[@id='documentInfo']/table/tbody/tr[1]/td[2]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_ORGLOANTERM = "//*[@id='documentInfo']/table/tbody/tr[1]/td[2]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		public static final def DOC_INFO_ARMTERM = "//*[@id='documentInfo']/table/tbody/tr[1]/td[2]/fieldset/table/tbody/tr[5]/td[1]/b/label"
		/**
		 * Outer row 2 starts here: ORGBAL to PAYFREQ fill its first column, and CURBALDATE to
		 * MONCURDEL fill its second.
		 */
		public static final def DOC_INFO_ORGBAL = "//*[@id='documentInfo']/table/tbody/tr[2]/td[1]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_CURBAL = "//*[@id='documentInfo']/table/tbody/tr[2]/td[1]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_CURINTRATE = "//*[@id='documentInfo']/table/tbody/tr[2]/td[1]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_CURMONPAY = "//*[@id='documentInfo']/table/tbody/tr[2]/td[1]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		public static final def DOC_INFO_PAYFREQ = "//*[@id='documentInfo']/table/tbody/tr[2]/td[1]/fieldset/table/tbody/tr[5]/td[1]/b/label"
		public static final def DOC_INFO_CURBALDATE = "//*[@id='documentInfo']/table/tbody/tr[2]/td[2]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_INTPAIDDATE = "//*[@id='documentInfo']/table/tbody/tr[2]/td[2]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_NUMDAYLATEPAY = "//*[@id='documentInfo']/table/tbody/tr[2]/td[2]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_MONCURDEL = "//*[@id='documentInfo']/table/tbody/tr[2]/td[2]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		/**
		 * Outer row 3 holds six labels in column 1, BALFLAG to PERPENTERM, and four in column 2,
		 * PARTPER to FI.
		 */
		public static final def DOC_INFO_BALFLAG = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_INTONLYFLAG = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_QUALMORTFLAG = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_ATRFLAG = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		public static final def DOC_INFO_PERPENFLAG = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[5]/td[1]/b/label"
		public static final def DOC_INFO_PERPENTERM = "//*[@id='documentInfo']/table/tbody/tr[3]/td[1]/fieldset/table/tbody/tr[6]/td[1]/b/label"
		public static final def DOC_INFO_PARTPER = "//*[@id='documentInfo']/table/tbody/tr[3]/td[2]/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def DOC_INFO_MERSMORTID = "//*[@id='documentInfo']/table/tbody/tr[3]/td[2]/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def DOC_INFO_FZI = "//*[@id='documentInfo']/table/tbody/tr[3]/td[2]/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def DOC_INFO_FI = "//*[@id='documentInfo']/table/tbody/tr[3]/td[2]/fieldset/table/tbody/tr[4]/td[1]/b/label"
		
		/**
		 * ARM block heading: the only documentInfo constant that ends at a legend.
		 * verifyDocInfoARMInfoFunc checks it first, so it acts as the presence check for the whole
		 * fieldset.
		 */
		public static final def ARM_INFO = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/legend/label/b"
		public static final def ARM_FSTINTCHNGDATE = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def ARM_NXTRATECHNGDATE = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def ARM_NXTPAYCHANGDATE = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def ARM_INTRATEADJPERIOD = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[4]/td[1]/b/label"
		public static final def ARM_NEGARMLIMIT = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[5]/td[1]/b/label"
		public static final def ARM_INDEX = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[6]/td[1]/b/label"
		
		/**
		 * Right half of the ARM grid: the same six inner rows as above, but in td[3]. No constant
		 * here addresses td[2] of these rows.
		 */
		public static final def ARM_MARGIN = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def ARM_LIFECAP = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"
		public static final def ARM_LIFEFLOOR = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[3]/td[3]/b/label"
		public static final def ARM_PAYADJPERIOD = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[4]/td[3]/b/label"
		public static final def ARM_PERINTRATECAP = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[5]/td[3]/b/label"
		public static final def ARM_PERPAYCAP = "//*[@id='documentInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[6]/td[3]/b/label"
		
		
		/**
		 * Each outer row of the property panel has a single td, so these paths use td without an
		 * index. The legend constant stands for the whole first fieldset.
		 */
		public static final def PROP_INFO_APPANDCREDIT = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/legend/label/b"
		public static final def PROP_INFO_STREETADD = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def PROP_INFO_CITY = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def PROP_INFO_STATE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def PROP_INFO_ZIP = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[4]/td[1]/b/label"
		public static final def PROP_INFO_NOOFUNITS = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[5]/td[1]/b/label"
		public static final def PROP_INFO_PROPTYPE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[6]/td[1]/b/label"
		public static final def PROP_INFO_PURCHPRICE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[7]/td[1]/b/label"
		public static final def PROP_INFO_ORGAPPVALUE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[8]/td[1]/b/label"
		public static final def PROP_INFO_ORGAPPDATE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[9]/td[1]/b/label"
		public static final def PROP_INFO_UPDAPPVALUE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[10]/td[1]/b/label"
		public static final def PROP_INFO_UPDAPPDATE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[11]/td[1]/b/label"		
		
		/**
		 * Right column of the same fieldset: tr[1] to tr[11] again, now in td[3]. Each label
		 * shares its inner row with a left-column label above.
		 */
		public static final def PROP_INFO_LIENPOSI = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def PROP_INFO_ORGLTV = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"
		public static final def PROP_INFO_CURLTV = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[3]/td[3]/b/label"
		public static final def PROP_INFO_CLTV = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[4]/td[3]/b/label"
		public static final def PROP_INFO_HOUSINGRATIO = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[5]/td[3]/b/label"
		public static final def PROP_INFO_OVRERALLRATIO = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[6]/td[3]/b/label"
		public static final def PROP_INFO_OCCUPANCY = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[7]/td[3]/b/label"
		public static final def PROP_INFO_LOANPURPOSE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[8]/td[3]/b/label"
		public static final def PROP_INFO_DOCTYPE = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[9]/td[3]/b/label"
		public static final def PROP_INFO_BORORGFICO = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[10]/td[3]/b/label"
		public static final def PROP_INFO_BORCURFICO = "//*[@id='propertyInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[11]/td[3]/b/label"

		/**
		 * Second outer row of propertyInfo follows the same legend-plus-two-columns pattern, with
		 * four inner rows per column.
		 */
		public static final def PROP_INFO_MOD_INFO = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/legend/label/b"
		public static final def PROP_INFO_MODDATE = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def PROP_INFO_MODFSTPAYDATE = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def PROP_INFO_MODLOANUPB = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[3]/td[1]/b/label"
		public static final def PROP_INFO_MODMATDATE = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[4]/td[1]/b/label"
		
		/**
		 * These four reuse inner rows tr[1] to tr[4] of the block above, in td[3].
		 */
		public static final def PROP_INFO_MODPROG = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def PROP_INFO_MODREASON = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"
		public static final def PROP_INFO_MODTERM = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[3]/td[3]/b/label"
		public static final def PROP_INFO_MODTYPE = "//*[@id='propertyInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[4]/td[3]/b/label"
		
		/**
		 * generaInfo is the id exactly as these paths use it. All twenty general-panel constants
		 * depend on it, so a change to that id breaks every general check at once.
		 */
		public static final def GEN_INFO_GEN = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/legend/label/b"
		public static final def GEN_INFO_LASTPRIDATE = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def GEN_INFO_PRICE = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def GEN_INFO_MARKTVALUE = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def GEN_INFO_PRIASOFDATE = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"
		public static final def GEN_INFO_ADJLTV = "//*[@id='generaInfo']/table/tbody/tr[1]/td/fieldset/table/tbody/tr[3]/td[1]/b/label"
		
		/**
		 * BCI fieldset in outer row 2: the legend, then a two-by-two label grid across td[1] and
		 * td[3].
		 */
		public static final def GEN_INFO_BCI = "//*[@id='generaInfo']/table/tbody/tr[2]/td/fieldset/legend/label/b"
		public static final def GEN_INFO_BORRCAPACITY = "//*[@id='generaInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def GEN_INFO_BCCALCMETHOD = "//*[@id='generaInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def GEN_INFO_LASTBCCALCDATE = "//*[@id='generaInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def GEN_INFO_FINALMARGIN = "//*[@id='generaInfo']/table/tbody/tr[2]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"

		/**
		 * MCU fieldset in outer row 3: the same two-by-two grid, but the check method reads it
		 * column by column.
		 */
		public static final def GEN_INFO_MCU = "//*[@id='generaInfo']/table/tbody/tr[3]/td/fieldset/legend/label/b"
		public static final def GEN_INFO_MCU_UPDTRANNUM = "//*[@id='generaInfo']/table/tbody/tr[3]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def GEN_INFO_MCU_UPDDATE = "//*[@id='generaInfo']/table/tbody/tr[3]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def GEN_INFO_MCU_PLEDGEDATE = "//*[@id='generaInfo']/table/tbody/tr[3]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"
		public static final def GEN_INFO_MCU_DEPLEDGEDATE = "//*[@id='generaInfo']/table/tbody/tr[3]/td/fieldset/table/tbody/tr[2]/td[3]/b/label"
		
		/**
		 * Status fieldset in outer row 4: the legend plus three labels, two in td[1] and one in
		 * td[3].
		 */
		public static final def GEN_INFO_STATUS = "//*[@id='generaInfo']/table/tbody/tr[4]/td/fieldset/legend/label/b"
		public static final def GEN_INFO_LOANREWSTATUS = "//*[@id='generaInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[1]/td[1]/b/label"
		public static final def GEN_INFO_LOANVAULTSTATUS = "//*[@id='generaInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[2]/td[1]/b/label"
		public static final def GEN_INFO_LOANVAULTSTATUSDATE = "//*[@id='generaInfo']/table/tbody/tr[4]/td/fieldset/table/tbody/tr[1]/td[3]/b/label"

		//Main Panels
		public static final def LOAN_INQUIRY_GENERAL_INFORMATION = "//*[@id='ui-id-3']"
		/**
		 * Panel and close locators match by id alone. Layout changes inside a panel leave them
		 * working, but a change to the numbered ids breaks them.
		 */
		public static final def LOAN_INQUIRY_PROPERTY_INFORMATION = "//*[@id='ui-id-2']"
		public static final def LOAN_INQUIRY_DOCUMENT_INFORMATION = "//*[@id='ui-id-1']"
		/**
		 * The close button is only checked for presence; nothing here clicks it.
		 */
		public static final def LOAN_INQUIRY_CLOSE = "//*[@id='cancelButton']"	
	}
}
