/*
 * Checks, through a browser helper, whether the input fields on three tabs of the CMV admin
 * parameters page respond as enabled. The outer page class has one static entry point per tab.
 * Each entry point creates the matching nested form and hands it the same browser and formData.
 * Each nested form keeps its tab's XPath locators as static constants and has one static method
 * that passes every locator to browser.checkkEnabled in a single short-circuit || chain. The
 * result is a SuccessOutcome or whatever browser.returnFailureOutcome gives back. The tabs share
 * no state, so they can be called in any order.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Holds no locators itself: callers only need the three static methods, and the nested static
 * classes below carry the page elements.
 */
class CmvFieldValidationPage extends WebPage{

	//   Method to invoke sub class methods to validate the disabled fields - GP tab
	static cmvfielddisbaledGP(browser,formData){
		// The nested method is static, so the new instance only serves as its receiver. Its result
		// comes back unchanged, including the failure outcome that its catch block returns.
		return (new CmvFieldValidationFormGP().cmvfielddisbaledGP(browser,formData))
	}

	//   Method to invoke sub class methods to validate the disabled fields - MVA tab
	static cmvfielddisbaledMVA(browser,formData){
		// Same delegation for the MVA tab; formData is forwarded but the nested method never reads
		// it.
		return (new CmvFieldValidationFormMVA().cmvfielddisbaledMVA(browser,formData))
	}

	//   Method to invoke sub class methods to validate the disabled fields
	static cmvfielddisbaledMA(browser,formData){
		// Delegates to the MV form, whose method is named cmvfielddisbaledMA. Unlike the other
		// two, that method has no try block, so an exception from the browser reaches this caller.
		return (new CmvFieldValidationFormMV().cmvfielddisbaledMA(browser,formData))
	}



	//--------------------------------------------------------------------------------------------------------------//

	//sub class to validate the disabled fields - GP tab
	static class CmvFieldValidationFormGP extends WebForm{

		/**
		 * WEB ELEMENTS FOR CMV ADMIN PARAMETERS- GP FORM
		 */

		public static final def CQRLOWER = "//*[@id='cqrLower']"
		/**
		 * Every locator here is an absolute XPath that matches any element by its id attribute,
		 * wherever the field sits in the page.
		 */
		public static final def CQRUPPER = "//*[@id='cqrUpper']"
		public static final def WATCHLISTFLAG = "//*[@id='watchlistYN']"
		public static final def SHORTLISTFLAG = "//*[@id='shortlistYN']"
		public static final def COLPROGCODE = "//*[@id='excludedCollProgCode']"
		public static final def LOANSWITHNOBC = "//*[@id='includeZeroBcLoans']"
		public static final def COLLATERALMV = "//*[@id='blSupportCollMargin']"
		public static final def RESIFIRSTMVADJ = "//*[@id='pricingFirstMargin']"
		public static final def RESIFIRSTNEGAMADJ = "//*[@id='pricingFirstNegAmMargin']"
		public static final def RESISECMVADJ = "//*[@id='pricingSecondMargin']"
		public static final def CREMVADJ = "//*[@id='pricingComMargin']"
		public static final def MFMVADJ = "//*[@id='pricingMultiMargin']"
		public static final def USEPARTICIPATION = "//*[@id='usePartPct']"
		public static final def EXCNOTELIGSEC = "//*[@id='excludeMajorCodes']"
		public static final def REPORTFOOTNOTES1 = "//*[@id='partPctFooterMessage']"
		public static final def REPORTFOOTNOTES2 = "//*[@id='noPartPctFooterMessage']"
		public static final def REPORTFOOTNOTES3 = "//*[@id='grossUpbFooterMessage']"



		//Method to validate the disabled fields in the CMV parameters (admin) page
		static cmvfielddisbaledGP(browser,formData){

			// The try covers the whole chain, so an exception from any checkkEnabled call skips
			// both outcome branches.
			try{
				// The negated || chain stops at the first checkkEnabled call that returns a truthy
				// value, and then a failure outcome is returned. Success comes only when every
				// call in the chain is falsy. For example, if CQRLOWER reports false and CQRUPPER
				// reports true, the other fifteen locators are never queried.
				if(!(browser.checkkEnabled(CQRLOWER) || browser.checkkEnabled(CQRUPPER) || browser.checkkEnabled(WATCHLISTFLAG) ||
				browser.checkkEnabled(SHORTLISTFLAG) || browser.checkkEnabled(COLPROGCODE) || browser.checkkEnabled(LOANSWITHNOBC) ||
				browser.checkkEnabled(COLLATERALMV) || browser.checkkEnabled(RESIFIRSTMVADJ) || browser.checkkEnabled(RESIFIRSTNEGAMADJ) ||
				browser.checkkEnabled(RESISECMVADJ) || browser.checkkEnabled(CREMVADJ) || browser.checkkEnabled(MFMVADJ) ||
				browser.checkkEnabled(USEPARTICIPATION) || browser.checkkEnabled(EXCNOTELIGSEC) || browser.checkkEnabled(REPORTFOOTNOTES1) ||
				browser.checkkEnabled(REPORTFOOTNOTES2) || browser.checkkEnabled(REPORTFOOTNOTES3))){
					return new SuccessOutcome()
				}
				else
					return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields is not disabled in the CMV Parameters Page')
			}
			catch(Exception e){
				// The browser threw, so the caller gets a failure outcome.
				println('exception: ' + e)
				return browser.returnFailureOutcome('FieldValidationError', 'Error during CMV Parameters GP field validation')
			}
		}
	}

	//--------------------------------------------------------------------------------------------------------------//

	//sub class to validate the disabled fields - MVA tab
	static class CmvFieldValidationFormMVA extends WebForm{

		/**
         * WEB ELEMENTS FOR CMV ADMIN PARAMETERS- MVA FORM
		 */

		public static final def UPBTHRESHOLDVENDOR = "//*[@id='vendorModelThreshhold']"
		public static final def LOWERDSCR = "//*[@id='dscrLower']"
		public static final def UPPERDSCR = "//*[@id='dscrUpper']"
		public static final def MATURITYMONTHS = "//*[@id='maturityMonths']"
		public static final def LTVTHRESHOLD = "//*[@id='ltvThreshold']"
		public static final def VENDORMODELMV = "//*[@id='pricingVendorModelMargin']"
		/**
		 * Each loan category from here down has a PER and a SEG locator, one for its threshold id
		 * and one for its segment amount id. The chain below checks them in declaration order.
		 */
		public static final def NONTRADUPBTHRESHOLDPER = "//*[@id='nontradIntonlyThreshold']"
		public static final def NONTRADUPBTHRESHOLDSEG = "//*[@id='nontradIntonlySegAmount']"
		public static final def NONTRADITIONALIO = "//*[@id='nontradFirstFlags']"
		public static final def NONTRADRESIFIRSTNEGAM = "//*[@id='nontradFirstNegamFlags']"
		public static final def NONTRADINCULDENEGAMADJ = "//*[@id='includeNontradNegAmTest']"
		public static final def SUBPRIMEUPBTHRESHOLDPER = "//*[@id='subprimeThreshold']"
		public static final def SUBPRIMEUPBTHRESHOLDSEG = "//*[@id='subprimeSegAmount']"
		public static final def HIGHLTVRESIDENTIAL = "//*[@id='adjltvResi']"
		public static final def HIGHLTVINCOME = "//*[@id='adjltvIncome']"
		public static final def HIGHLTVUPBTHRESHOLDPER = "//*[@id='adjltvThreshold']"
		public static final def HIGHLTVUPBTHRESHOLDSEG ="//*[@id='adjltvSegAmount']"
		public static final def INVESTORLOANUPBTHRESHOLDPER = "//*[@id='investorThreshold']"
		public static final def INVESTORLOANUPBTHRESHOLDSEG = "//*[@id='investorSegAmount']"
		public static final def COMMLOANUPBTHRESHOLDPER = "//*[@id='commericalThreshold']"
		public static final def COMMLOANUPBTHRESHOLDSEG = "//*[@id='commericalSegAmount']"
		public static final def GEOLOANUPBTHRESHOLDPER = "//*[@id='cbsaThreshold']"
		public static final def GEOLOANUPBTHRESHOLDSEG = "//*[@id='cbsaSegAmount']"



		//    Method to validate the disabled fields in the CMV parameters (admin) page - MVA form
		static cmvfielddisbaledMVA(browser,formData){

			try{

				// This is the same negated short-circuit chain as the GP form. The first truthy
				// checkkEnabled answer ends evaluation with failure, so later locators such as
				// GEOLOANUPBTHRESHOLDSEG are only queried when every earlier one answered falsy.
				if(!(browser.checkkEnabled(UPBTHRESHOLDVENDOR) || browser.checkkEnabled(LOWERDSCR) ||
				browser.checkkEnabled(UPPERDSCR) || browser.checkkEnabled(MATURITYMONTHS) ||
				browser.checkkEnabled(LTVTHRESHOLD) || browser.checkkEnabled(VENDORMODELMV) ||
				browser.checkkEnabled(NONTRADUPBTHRESHOLDPER) || browser.checkkEnabled(NONTRADUPBTHRESHOLDSEG) ||
				browser.checkkEnabled(NONTRADITIONALIO) || browser.checkkEnabled(NONTRADRESIFIRSTNEGAM) ||
				browser.checkkEnabled(NONTRADINCULDENEGAMADJ) || browser.checkkEnabled(SUBPRIMEUPBTHRESHOLDPER) ||
				browser.checkkEnabled(SUBPRIMEUPBTHRESHOLDSEG) || browser.checkkEnabled(HIGHLTVRESIDENTIAL) ||
				browser.checkkEnabled(HIGHLTVINCOME) || browser.checkkEnabled(HIGHLTVUPBTHRESHOLDPER) ||
				browser.checkkEnabled(HIGHLTVUPBTHRESHOLDSEG) || browser.checkkEnabled(INVESTORLOANUPBTHRESHOLDPER) ||
				browser.checkkEnabled(INVESTORLOANUPBTHRESHOLDSEG) || browser.checkkEnabled(COMMLOANUPBTHRESHOLDPER) ||
				browser.checkkEnabled(COMMLOANUPBTHRESHOLDSEG) || browser.checkkEnabled(GEOLOANUPBTHRESHOLDPER) ||
				browser.checkkEnabled(GEOLOANUPBTHRESHOLDSEG))){

					// Reached only when every field in the chain is reported as not enabled.
					return new SuccessOutcome()
				}
				else
					return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields is not disabled in the CMV Parameters Page')

			}
			catch(Exception e){
			// The exception message is printed, and the MVA entry point passes the failure
			// outcome on.
			println(e.getMessage())
			return browser.returnFailureOutcome('FieldValidationError', 'Error during CMV Parameters MVA field validation')
			}

		}
	}

	//--------------------------------------------------------------------------------------------------------------//

	//sub class to validate the disabled fields - MV tab
	static class CmvFieldValidationFormMV extends WebForm{

		/**
		 * WEB ELEMENTS FOR CMV ADMIN PARAMETERS- MV FORM
		 */

		public static final def LARGEPORTFOLIOTHRESHOLD = "//*[@id='largePortfolioThreshold']"
		/**
		 * The suffixes 1 and 2 follow the numbered ids on the page, so each large-portfolio
		 * setting is checked in both of its numbered forms.
		 */
		public static final def CQRLOWER1 = "//*[@id='largePortfolioCqrLower1']"
		public static final def CQRUPPER1 = "//*[@id='largePortfolioCqrUpper1']"
		public static final def CQRLOWER2 = "//*[@id='largePortfolioCqrLower2']"
		public static final def CQRUPPER2 = "//*[@id='largePortfolioCqrUpper2']"
		public static final def LARGEPORTFOLIORESIFIRST1 = "//*[@id='largePortfolio1stAdjPct1']"
		public static final def LARGEPORTFOLIORESIFIRST2 = "//*[@id='largePortfolio1stAdjPct2']"
		public static final def LARGEPORTFOLIORESINEGAM1 = "//*[@id='largePortfolio1stnaAdjPct1']"
		public static final def LARGEPORTFOLIORESINEGAM2 = "//*[@id='largePortfolio1stnaAdjPct2']"
		public static final def LARGEPORTFOLIORESISECOND1 = "//*[@id='largePortfolio2ndAdjPct1']"
		public static final def LARGEPORTFOLIORESISECOND2 = "//*[@id='largePortfolio2ndAdjPct2']"
		public static final def MULTIFAMILY1 = "//*[@id='largePortfolioMfAdjPct1']"
		public static final def MULTIFAMILY2 = "//*[@id='largePortfolioMfAdjPct2']"
		public static final def COMMERCIAL1 = "//*[@id='largePortfolioComAdjPct1']"
		public static final def COMMERCIAL2 = "//*[@id='largePortfolioComAdjPct2']"
		public static final def SMALLPORTLOANS = "//*[@id='smallPortfolioThreshold']"
		public static final def SMALLCQRLWR = "//*[@id='smallPortfolioCqrLower']"
		public static final def SMALLCQRUPR = "//*[@id='smallPortfolioCqrUpper']"
		public static final def SMALLPORTMRGADJ = "//*[@id='smallPortfolioAdjPct']"
		public static final def PRICEDIFF = "//*[@id='priceDeclinePriceDiff']"
		/**
		 * The leading dot makes this path relative to the context node. When it is evaluated from
		 * the document root, it matches the same element as the plain // form.
		 */
		public static final def UPBLIMIT = ".//*[@id='priceDeclineThreshold']"
		public static final def PRICEDECLINE = "//*[@id='priceDeclineAdjPct']"



		//    Method to validate the disabled fields on page - MV Form
		static cmvfielddisbaledMA(browser,formData){

			// There is no try/catch here, so any exception from checkkEnabled propagates through
			// the entry point to the caller. The negated chain still returns failure at the first
			// truthy answer and success only when all answers are falsy.
			if(!(browser.checkkEnabled(LARGEPORTFOLIOTHRESHOLD) || browser.checkkEnabled(CQRLOWER1) ||
			browser.checkkEnabled(CQRUPPER1) || browser.checkkEnabled(CQRLOWER2) ||
			browser.checkkEnabled(CQRUPPER2) || browser.checkkEnabled(LARGEPORTFOLIORESIFIRST1) ||
			browser.checkkEnabled(LARGEPORTFOLIORESIFIRST2) || browser.checkkEnabled(LARGEPORTFOLIORESINEGAM1) ||
			browser.checkkEnabled(LARGEPORTFOLIORESINEGAM2) || browser.checkkEnabled(LARGEPORTFOLIORESISECOND1) ||
			browser.checkkEnabled(LARGEPORTFOLIORESISECOND2) || browser.checkkEnabled(MULTIFAMILY1) ||
			browser.checkkEnabled(MULTIFAMILY2) || browser.checkkEnabled(COMMERCIAL1) ||
			browser.checkkEnabled(COMMERCIAL2) || browser.checkkEnabled(SMALLPORTLOANS) ||
			browser.checkkEnabled(SMALLCQRLWR) || browser.checkkEnabled(SMALLCQRUPR) ||
			browser.checkkEnabled(SMALLPORTMRGADJ) || browser.checkkEnabled(PRICEDIFF) ||
			browser.checkkEnabled(UPBLIMIT) || browser.checkkEnabled(PRICEDECLINE)
			))
			// The if/else has no braces, so each branch is just its single return statement.
			return new SuccessOutcome()
			else
				return browser.returnFailureOutcome('FieldValidationFailure', 'Expected fields is not disabled in the CMV Parameters Page')

		}
	}
}
