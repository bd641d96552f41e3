/*
 * Drives the Edit CMV Parameters screen for UI tests. Each static entry point on the outer class
 * makes a new instance of one of three nested forms and calls that form's method of the same name.
 * The forms hold XPath locators for three groups of fields: global parameters, vendor model and
 * loan thresholds, and portfolio and price decline settings. Every save method reads one shared
 * positional formData list, each from its own fixed slots: 0–4 global, 5–21 vendor model and loan
 * segments, 22–27 portfolio and price decline. The enabled checks only print a message and type
 * nothing. The save methods type values through browser.enterData and pass back the result of the
 * last entry.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Page class for the Edit CMV Parameters page
 *
 */
class EditCmvParametersPage extends WebPage {
	
	/**
	 * These entry points add no logic: each builds a throwaway form object and forwards both
	 * arguments unchanged. Sections can therefore be filled in any order, as long as formData
	 * keeps its fixed positions.
	 */
	public static def cmvfieldenabledGP(browser,formData){
		return new CmvEditFormGP().cmvfieldenabledGP(browser,formData)
	}
	
	static def cmvfieldenabledMVA(browser,formData){
		return new CmvEditFormMVA().cmvfieldenabledMVA(browser,formData)
	}
	
	static def cmvfieldenabledMA(browser,formData){
		return new CmvEditFormMA().cmvfieldenabledMA(browser,formData)
	}
	
	static def saveGlobalParameters(browser,formData){
		return new CmvEditFormGP().saveGlobalParameters(browser,formData)
	}
	
	static def saveVendormodelparameters(browser,formData){
		return new CmvEditFormMVA().saveVendormodelparameters(browser,formData)
	}
	
	static def saveHighltvadjparameters(browser,formData){
		return new CmvEditFormMVA().saveHighltvadjparameters(browser,formData)
	}
	
	static def nonTraditionalparameters(browser,formData){
		return new CmvEditFormMVA().nonTraditionalparameters(browser,formData)
	}
	
	static def subPrimeloanparameters(browser,formData){
		return new CmvEditFormMVA().subPrimeloanparameters(browser,formData)
	}
	
	/**
	 * Like its siblings, this entry point returns the form method's result directly.
	 */
	static def investorLoanparameters(browser,formData){
		return new CmvEditFormMVA().investorLoanparameters(browser,formData)
	}
	
	static def commLoanparameters(browser,formData){
		return new CmvEditFormMVA().commLoanparameters(browser,formData)
	}
	
	static def geographicLoanparameters(browser,formData){
		return new CmvEditFormMVA().geographicLoanparameters(browser,formData)
	}
	
	static def saveLargeportfolioloans(browser,formData){
		return new CmvEditFormMA().saveLargeportfolioloans(browser,formData)
	}
	
	static def saveSmallportfolioloans(browser,formData){
		return new CmvEditFormMA().saveSmallportfolioloans(browser,formData)
	}
	
	static def savePricedeclinerisk(browser,formData){
		return new CmvEditFormMA().savePricedeclinerisk(browser,formData)
	}
	
	/**
	 * CmvEditFormGP
	 *
	 * Element map for the global parameter fields
	 *
	 */
	static class CmvEditFormGP extends WebForm {
		/**
		 * Each locator is an XPath matching any element whose id attribute equals the quoted
		 * value, so a renamed element id on the page must be changed here as well.
		 */
		public static final CQRLOWER = "//*[@id='cqrLower']"
		public static final CQRUPPER = "//*[@id='cqrUpper']"
		public static final WATCHLISTFLAG = "//*[@id='watchlistYN']"
		public static final SHORTLISTFLAG = "//*[@id='shortlistYN']"
		public static final COLPROGCODE = "//*[@id='excludedCollProgCode']"
		public static final LOANSWITHNOBC = "//*[@id='includeZeroBcLoans']"
		public static final COLLATERALMV = "//*[@id='blSupportCollMargin']"
		public static final RESIFIRSTMVADJ = "//*[@id='pricingFirstMargin']"
		public static final RESIFIRSTNEGAMADJ = "//*[@id='pricingFirstNegAmMargin']"
		public static final RESISECMVADJ = "//*[@id='pricingSecondMargin']"
		public static final CREMVADJ = "//*[@id='pricingComMargin']"
		public static final MFMVADJ = "//*[@id='pricingMultiMargin']"
		public static final USEPARTICIPATION = "//*[@id='usePartPct']"
		public static final EXCNOTELIGSEC = "//*[@id='excludeMajorCodes']"
		public static final REPORTFOOTNOTES1 = "//*[@id='partPctFooterMessage']"
		public static final REPORTFOOTNOTES2 = "//*[@id='noPartPctFooterMessage']"
		public static final REPORTFOOTNOTES3 = "//*[@id='grossUpbFooterMessage']"

		
		/**
		 * The browser.checkkEnabled calls are joined by &&, so checking stops at the first field
		 * reported disabled and later fields are not queried. The message prints only when every
		 * listed field passes. Either way the method ends on println or on nothing, so it returns
		 * null and a caller cannot branch on it.
		 */
		static def cmvfieldenabledGP(browser,formData){
			if(browser.checkkEnabled(CQRLOWER) && browser.checkkEnabled(COLPROGCODE) && browser.checkkEnabled(LOANSWITHNOBC)
			&& browser.checkkEnabled(COLLATERALMV) && browser.checkkEnabled(RESIFIRSTMVADJ) && browser.checkkEnabled(RESIFIRSTNEGAMADJ)
			&& browser.checkkEnabled(RESISECMVADJ) && browser.checkkEnabled(CREMVADJ) && browser.checkkEnabled(MFMVADJ) && browser.checkkEnabled(USEPARTICIPATION)
			&& browser.checkkEnabled(EXCNOTELIGSEC) && browser.checkkEnabled(REPORTFOOTNOTES1) && browser.checkkEnabled(REPORTFOOTNOTES2) && browser.checkkEnabled(REPORTFOOTNOTES3)){
				println "The fields are enabled"
			}
		}
		
		/**
		 * Types formData slots 0 through 4 in page order, so formData[3] lands in CREMVADJ. Only
		 * the enterData result for MFMVADJ is returned; the results of the earlier four calls are
		 * dropped.
		 */
		static def saveGlobalParameters(browser,formData){
			 browser.enterData(RESIFIRSTMVADJ, formData[0])
			 browser.enterData(RESIFIRSTNEGAMADJ, formData[1])
			 browser.enterData(RESISECMVADJ, formData[2])
			 browser.enterData(CREMVADJ, formData[3])
			 return browser.enterData(MFMVADJ,formData[4])
			 
		}
	}

	/**
	 * CmvEditFormMVA
	 *
	 * Element map for the vendor model and loan threshold fields
	 *
	 */
	static class CmvEditFormMVA extends WebForm {

		/**
		 * Besides the vendor model limits, the loan segments come in pairs of a ...PER and a
		 * ...AMOUNT field, and the save methods below always fill each pair together.
		 */
		public static final UPBTHRESHOLDVENDOR = "//*[@id='vendorModelThreshhold']"
		public static final LOWERDSCR="//*[@id='dscrLower']"
		public static final UPPERDSCR="//*[@id='dscrUpper']"
		public static final MATURITYMONTHS="//*[@id='maturityMonths']"
		public static final LTVTHRESHOLD="//*[@id='ltvThreshold']"
		public static final VENDORMODELMV="//*[@id='pricingVendorModelMargin']"
		public static final NONTRADUPBTHRESHOLDPER="//*[@id='nontradIntonlyThreshold']"
		public static final NONTRADUPBTHRESHOLDAMOUNT="//*[@id='nontradIntonlySegAmount']"
		public static final NONTRADITIONALIO="//*[@id='nontradFirstFlags']"
		public static final NONTRADRESIFIRSTNEGAM="//*[@id='nontradFirstNegamFlags']"
		public static final NONTRADINCULDENEGAMADJ="//*[@id='includeNontradNegAmTest']"
		public static final SUBPRIMEUPBTHRESHOLDPER="//*[@id='subprimeThreshold']"
		public static final SUBPRIMEUPBTHRESHOLDAMOUNT="//*[@id='subprimeSegAmount']"
		public static final HIGHLTVRESIDENTIAL="//*[@id='adjltvResi']"
		public static final HIGHLTVINCOME="//*[@id='adjltvIncome']"
		public static final HIGHLTVUPBTHRESHOLDPER="//*[@id='adjltvThreshold']"
		public static final HIGHLTVUPBTHRESHOLDAMOUNT="//*[@id='adjltvSegAmount']"
		public static final INVESTORLOANUPBTHRESHOLDPER="//*[@id='investorThreshold']"
		public static final INVESTORLOANUPBTHRESHOLDAMOUNT="//*[@id='investorSegAmount']"
		public static final COMMLOANUPBTHRESHOLDPER="//*[@id='commericalThreshold']"
		public static final COMMLOANUPBTHRESHOLDAMOUNT="//*[@id='commericalSegAmount']"
		public static final GEOLOANUPBTHRESHOLDPER="//*[@id='cbsaThreshold']"
		public static final GEOLOANUPBTHRESHOLDAMOUNT="//*[@id='cbsaSegAmount']"



		/**
		 * Uses the same short-circuit check as the global form, here covering all 23 locators of
		 * this form, including the DSCR and maturity fields that no save method types into.
		 */
		static def cmvfieldenabledMVA(browser,formData){
			
			if(browser.checkkEnabled(UPBTHRESHOLDVENDOR) && browser.checkkEnabled(LOWERDSCR) && browser.checkkEnabled(UPPERDSCR)
			&& browser.checkkEnabled(MATURITYMONTHS) && browser.checkkEnabled(LTVTHRESHOLD) && browser.checkkEnabled(VENDORMODELMV)
			&& browser.checkkEnabled(NONTRADUPBTHRESHOLDPER) && browser.checkkEnabled(NONTRADUPBTHRESHOLDAMOUNT) && browser.checkkEnabled(NONTRADITIONALIO)
			&& browser.checkkEnabled(NONTRADRESIFIRSTNEGAM) && browser.checkkEnabled(NONTRADINCULDENEGAMADJ) && browser.checkkEnabled(SUBPRIMEUPBTHRESHOLDPER)
			&& browser.checkkEnabled(SUBPRIMEUPBTHRESHOLDAMOUNT) && browser.checkkEnabled(HIGHLTVRESIDENTIAL) && browser.checkkEnabled(HIGHLTVINCOME)
			&& browser.checkkEnabled(HIGHLTVUPBTHRESHOLDPER) && browser.checkkEnabled(HIGHLTVUPBTHRESHOLDAMOUNT) && browser.checkkEnabled(INVESTORLOANUPBTHRESHOLDPER)
			&& browser.checkkEnabled(INVESTORLOANUPBTHRESHOLDAMOUNT) && browser.checkkEnabled(COMMLOANUPBTHRESHOLDPER) && browser.checkkEnabled(COMMLOANUPBTHRESHOLDAMOUNT)
			&& browser.checkkEnabled(GEOLOANUPBTHRESHOLDPER) && browser.checkkEnabled(GEOLOANUPBTHRESHOLDAMOUNT)){
				println "The fields are enabled"
			}
		}

		/**
		 * Slots 5, 6 and 7 go to UPBTHRESHOLDVENDOR, LTVTHRESHOLD and VENDORMODELMV in that order.
		 */
		static def saveVendormodelparameters(browser,formData){
			 browser.enterData(UPBTHRESHOLDVENDOR, formData[5])
			 browser.enterData(LTVTHRESHOLD, formData[6])
			 return browser.enterData(VENDORMODELMV, formData[7])
		}
		
		/**
		 * Slots 8 through 11 map in order to HIGHLTVRESIDENTIAL, HIGHLTVINCOME, then the ...PER
		 * and ...AMOUNT threshold pair.
		 */
		static def saveHighltvadjparameters(browser,formData){
			browser.enterData(HIGHLTVRESIDENTIAL, formData[8])
			browser.enterData(HIGHLTVINCOME, formData[9])
			browser.enterData(HIGHLTVUPBTHRESHOLDPER, formData[10])
			return browser.enterData(HIGHLTVUPBTHRESHOLDAMOUNT, formData[11])
		}
		
		/**
		 * Each two-field segment method from here down takes two adjacent slots, the ...PER field
		 * first and then the ...AMOUNT field: nontraditional 12–13, subprime 14–15, investor
		 * 16–17, commercial 18–19, geographic 20–21. A list built with one slot missing shifts
		 * every later value into the wrong field.
		 */
		static def nonTraditionalparameters(browser,formData){
			browser.enterData(NONTRADUPBTHRESHOLDPER, formData[12])
			return browser.enterData(NONTRADUPBTHRESHOLDAMOUNT, formData[13])
		}
		
		static def subPrimeloanparameters(browser,formData){
			browser.enterData(SUBPRIMEUPBTHRESHOLDPER, formData[14])
			return browser.enterData(SUBPRIMEUPBTHRESHOLDAMOUNT, formData[15])
		}
		
		/**
		 * The value returned here is the enterData result for the amount field, which the outer
		 * investorLoanparameters passes on.
		 */
		static def investorLoanparameters(browser,formData){
			browser.enterData(INVESTORLOANUPBTHRESHOLDPER, formData[16])
			return browser.enterData(INVESTORLOANUPBTHRESHOLDAMOUNT, formData[17])
		}
		
		static def commLoanparameters(browser,formData){
			browser.enterData(COMMLOANUPBTHRESHOLDPER, formData[18])
			return browser.enterData(COMMLOANUPBTHRESHOLDAMOUNT, formData[19])
		}
		
		static def geographicLoanparameters(browser,formData){
			browser.enterData(GEOLOANUPBTHRESHOLDPER, formData[20])
			return browser.enterData(GEOLOANUPBTHRESHOLDAMOUNT, formData[21])
		}
		
	}
	
	/**
	 * CmvEditFormMA
	 *
	 * Element map for the portfolio and price decline fields
	 *
	 */
	static class CmvEditFormMA extends WebForm {
		/**
		 * Locators for the large portfolio bands numbered 1 and 2, the small portfolio threshold,
		 * CQR bounds and margin, and the three price decline fields.
		 */
		public static final LARGEPORTFOLIOTHRESHOLD = "//*[@id='largePortfolioThreshold']"
		public static final CQRLOWER1 = "//*[@id='largePortfolioCqrLower1']"
		public static final CQRUPPER1 = "//*[@id='largePortfolioCqrUpper1']"
		public static final CQRLOWER2 = "//*[@id='largePortfolioCqrLower2']"
		public static final CQRUPPER2 = "//*[@id='largePortfolioCqrUpper2']"
		public static final LARGEPORTFOLIORESIFIRST1 = "//*[@id='largePortfolio1stAdjPct1']"
		public static final LARGEPORTFOLIORESIFIRST2 = "//*[@id='largePortfolio1stAdjPct2']"
		public static final LARGEPORTFOLIORESINEGAM1 = "//*[@id='largePortfolio1stnaAdjPct1']"
		public static final LARGEPORTFOLIORESINEGAM2 = "//*[@id='largePortfolio1stnaAdjPct2']"
		public static final LARGEPORTFOLIORESISECOND1 = "//*[@id='largePortfolio2ndAdjPct1']"
		public static final LARGEPORTFOLIORESISECOND2 = "//*[@id='largePortfolio2ndAdjPct2']"
		public static final MULTIFAMILY1 = "//*[@id='largePortfolioMfAdjPct1']"
		public static final MULTIFAMILY2 = "//*[@id='largePortfolioMfAdjPct2']"
		public static final COMMERCIAL1 = "//*[@id='largePortfolioComAdjPct1']"
		public static final COMMERCIAL2 = "//*[@id='largePortfolioComAdjPct2']"
		public static final SMALLPORTLOANS = "//*[@id='smallPortfolioThreshold']"
		public static final SMALLCQRLWR = "//*[@id='smallPortfolioCqrLower']"
		public static final SMALLCQRUPR = "//*[@id='smallPortfolioCqrUpper']"
		public static final SMALLPORTMRGADJ = "//*[@id='smallPortfolioAdjPct']"
		public static final PRICEDIFF = "//*[@id='priceDeclinePriceDiff']"
		public static final UPBLIMIT = "//*[@id='priceDeclineThreshold']"
		public static final PRICEDECLINE = "//*[@id='priceDeclineAdjPct']"

		
		/**
		 * Applies the same short-circuit check to all 22 locators of this form, including the band
		 * CQR bounds and adjustment percentages that no save method fills.
		 */
		static def cmvfieldenabledMA(browser,formData){
			if(browser.checkkEnabled(LARGEPORTFOLIOTHRESHOLD) && browser.checkkEnabled(CQRLOWER1) && browser.checkkEnabled(CQRUPPER1)
			&& browser.checkkEnabled(CQRLOWER2) && browser.checkkEnabled(CQRUPPER2) && browser.checkkEnabled(LARGEPORTFOLIORESIFIRST1)
			&& browser.checkkEnabled(LARGEPORTFOLIORESIFIRST2) && browser.checkkEnabled(LARGEPORTFOLIORESINEGAM1) && browser.checkkEnabled(LARGEPORTFOLIORESINEGAM2)
			&& browser.checkkEnabled(LARGEPORTFOLIORESISECOND1) && browser.checkkEnabled(LARGEPORTFOLIORESISECOND2) && browser.checkkEnabled(MULTIFAMILY1)
			&& browser.checkkEnabled(MULTIFAMILY2) && browser.checkkEnabled(COMMERCIAL1) && browser.checkkEnabled(COMMERCIAL2) && browser.checkkEnabled(SMALLPORTLOANS)
			&& browser.checkkEnabled(SMALLCQRLWR) && browser.checkkEnabled(SMALLCQRUPR) && browser.checkkEnabled(SMALLPORTMRGADJ) && browser.checkkEnabled(PRICEDIFF)
			&& browser.checkkEnabled(UPBLIMIT) && browser.checkkEnabled(PRICEDECLINE)){
				println "The fields are enabled"
			}
		}
		
		/**
		 * Only the large portfolio threshold is typed, from slot 22; the band CQR bounds and
		 * adjustment fields keep whatever the page already shows.
		 */
		static def saveLargeportfolioloans(browser,formData){
			return browser.enterData(LARGEPORTFOLIOTHRESHOLD, formData[22])
		}
		
		/**
		 * Slots 23 and 24 go to the small portfolio threshold and its margin adjustment, leaving
		 * SMALLCQRLWR and SMALLCQRUPR untouched.
		 */
		static def saveSmallportfolioloans(browser,formData){
			browser.enterData(SMALLPORTLOANS, formData[23])
			return browser.enterData(SMALLPORTMRGADJ, formData[24])
		}
		
		/**
		 * Fills PRICEDIFF, UPBLIMIT, then PRICEDECLINE from slots 25 to 27, which are the highest
		 * positions any method reads. A full run of every save method therefore needs a formData
		 * list of at least 28 entries.
		 */
		static def savePricedeclinerisk(browser,formData){
			browser.enterData(PRICEDIFF, formData[25])
			browser.enterData(UPBLIMIT, formData[26])
			return browser.enterData(PRICEDECLINE, formData[27])
		}
		
	}
}
