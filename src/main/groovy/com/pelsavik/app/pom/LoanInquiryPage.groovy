/*
 * Drives a loan inquiry screen in browser-automation tests: static entry points on LoanInquiryPage
 * each build a LoanInquiryForm and hand the browser and form data to one of its routines. Each
 * search routine runs the same steps: open the member dropdown, type the member from formData[0],
 * tab out, fill an optional loan ID or loan number, check the Pledged Only radio, press Retrieve
 * if it is enabled, then return the result of checking the grid table. The XPath constants on the
 * form are locators shared by every routine. Exceptions inside a search become a failure outcome
 * built by the browser object.
 */
package com.pelsavik.app.pom

import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

/**
 * Each static method creates a fresh form object per call and returns whatever the form routine
 * returns, so callers get the outcome object without holding any page state.
 */
class LoanInquiryPage extends WebPage{
	static def valLoanInquiryFields(browser, formData){
		new LoanInquiryForm().valLoanInquiryFieldsfunc(browser,formData)
	}
	static def searchLoanInquiryMember(browser, formData){
		new LoanInquiryForm().searchLoanInquiryMemberFunc(browser,formData)
	}
	static def searchAllLoanForMember(browser, formData){
		new LoanInquiryForm().searchAllLoanFunc(browser, formData)
	}
	static def searchByLoanNumberForMember(browser, formData){
		new LoanInquiryForm().searchByLoanNumberFunc(browser, formData)
	}
	static def searchByLoanIDForMember(browser, formData){
		new LoanInquiryForm().searchByLoanIDFunc(browser, formData)
	}
	static def verifyDocInfo(browser, formData){
		new LoanInquiryForm().openLoanIDFunc(browser, formData)
	}
	
/**
 * Holds the XPath locators and the routines that act on them; the routines are static, so the
 * instance created by the page only serves as a call target.
 */
public static class LoanInquiryForm extends WebForm{
	/**
	 * The dropdown is opened through its arrow element and typed into through the separate
	 * search-text element below.
	 */
	public static final MEMBER_SEARCH_DROPDOWN = "//*[@id='searchItem_chosen']/a"
	public static final MEMBER_SEARCH_DROPDOWN_ARROW = "//*[@id='searchItem_chosen']/a/div/b"
	public static final MEMBER_SEARCH_DROPDOWN_TEXT = "//*[@id='searchItem_searchText']"
	public static final LOAN_TYPE_ALL_LOANS_BUTTON = "//*[@id='allLoans']"
	public static final LOAN_TYPE_PLEDGED_ONLY_BUTTON = "//*[@id='pledgedOnly']"
	public static final LOAN_ID_OPERATOR = "//*[@id='loanIdOperator']"
	public static final LOAN_NUMBER_OPERATOR = "//*[@id='loanNumOperator']"
	public static final LOAN_ID = "//*[@id='loanId']"
	public static final LOAN_NUMBER = "//*[@id='loanNum']"
	public static final RETRIEVE_LOANS ="//*[@id='retrieveLoans']"
	public static final LOAN_INQUIRY_CLOSE ="//*[@id='closeButton']"
	
	public static final FIELD = [LOAN_ID]
	
	/**
	 * Checks that every search control and the close button are displayed; the && chain stops at
	 * the first missing element.
	 */
	static def valLoanInquiryFieldsfunc (browser, formData){
		try{
				println("Inside validate Loan Inquiry Fields method ")
				if(browser.checkDisplayed(MEMBER_SEARCH_DROPDOWN)&& browser.checkDisplayed(LOAN_TYPE_ALL_LOANS_BUTTON) &&
					browser.checkDisplayed(LOAN_TYPE_PLEDGED_ONLY_BUTTON) && browser.checkDisplayed(LOAN_ID_OPERATOR) &&
					browser.checkDisplayed(LOAN_NUMBER_OPERATOR) && browser.checkDisplayed(LOAN_ID) &&
					browser.checkDisplayed(LOAN_NUMBER) && browser.checkDisplayed(RETRIEVE_LOANS) && 
					browser.checkDisplayed(LOAN_INQUIRY_CLOSE)){
					println("Validated fields are availabe... ")
					return	new SuccessOutcome()
				}else{
					// The failure outcome comes from the browser object, keyed by the category
					// string "FieldValidationFailure".
					return browser.returnFailureOutcome("FieldValidationFailure","Expected fields does not appear in Loan Inquiry page")
				}
		}catch (Exception e) {
				// This branch prints the message and returns a failure outcome.
				println e.getMessage()
				return browser.returnFailureOutcome("FieldValidationError","Error during Loan Inquiry field validation")
		}
	}
	
	/**
	 * Reads only formData[0]; the loan type stays Pledged Only and no loan ID or loan number is
	 * entered.
	 */
	static def searchLoanInquiryMemberFunc (browser, formData){
		try{
				println("Inside search for Pledged only for Member method")
				def memberName = formData[0]
				println("Search Member: " + memberName)
				// Opening the dropdown first, then clicking the text box, is the order in which
				// the member search text becomes available for typing.
				browser.click(MEMBER_SEARCH_DROPDOWN_ARROW)
				browser.delay(1000)
				browser.click(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MEMBER_SEARCH_DROPDOWN_TEXT, memberName)
				// Tab leaves the search box after the member name is typed, before the loan type
				// and Retrieve are handled.
				browser.pressTab(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.checkRadioButtonSelected(LOAN_TYPE_PLEDGED_ONLY_BUTTON )
				browser.delay(3000)
					// When Retrieve is disabled nothing is clicked, yet the table is still
					// verified below, so the outcome reflects whatever the grid already shows.
					if(browser.checkkEnabled(RETRIEVE_LOANS)){
						println("Retrieve button is enabled")
						browser.click(RETRIEVE_LOANS)
					}else{
						println("Retrieve button is not enabled")
					}
				browser.delay(8000)
				// The returned value is the outcome of the browser's table check on the gridTable
				// element.
				return browser.vefifyTable("//*[@id='gridTable']")
		}catch (Exception e) {
				// Any exception in the steps above, such as a missing formData element, ends here
				// with a generic failure outcome.
				return browser.returnFailureOutcome("Search Member Failed","Expected fields does not appear")
		}
	}
	
	/**
	 * Same flow as the Pledged Only search, with an extra click on the All Loans radio before the
	 * radio check.
	 */
	static def searchAllLoanFunc (browser, formData){
		try{
				println("Inside search All Loan for Member method")
				def memberName = formData[0]
				println("Search Member: " + memberName)
				browser.click(MEMBER_SEARCH_DROPDOWN_ARROW)
				browser.delay(1000)
				browser.click(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MEMBER_SEARCH_DROPDOWN_TEXT, memberName)
				browser.pressTab(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.click(LOAN_TYPE_ALL_LOANS_BUTTON )
				browser.checkRadioButtonSelected(LOAN_TYPE_PLEDGED_ONLY_BUTTON )
				browser.delay(3000)
					if(browser.checkkEnabled(RETRIEVE_LOANS)){
						println("Retrieve button is enabled")
						browser.click(RETRIEVE_LOANS)
					}else{
						println("Retrieve button is not enabled")
					}
				browser.delay(8000)
				return browser.vefifyTable("//*[@id='gridTable']")
		}catch (Exception e) {
				return browser.returnFailureOutcome("Search All Loan for Member Failed","Expected fields does not appear")
		}
	}
	
	
	/**
	 * The form data is read by position: 0 is the member, 4 the loan number operator, 6 and 8 the
	 * two loan number values.
	 */
	static def searchByLoanNumberFunc (browser, formData){
		try{
				println("Inside search By Loan Number with operator selected method")
				def memberName = formData[0]
				def laonNumber = null
				// Example: formData[4] = "%" uses formData[8] and picks "%" in the operator
				// dropdown; any other value uses formData[6] and leaves the dropdown unchanged.
				def loanNumberOptr = formData[4]
				def operatorSign  = "%"
				// the "%" operator takes the loan number from a different column of the form data
				if(loanNumberOptr.equals(operatorSign)){
					laonNumber = formData[8]
					println("Search Operator: " + loanNumberOptr)
					println("Search Member: " + laonNumber)
					browser.selectDropdownValue(LOAN_NUMBER_OPERATOR, loanNumberOptr)
				}else{
					// In this branch the operator value is only printed, never applied to the
					// page.
					laonNumber = formData[6]
					println("Search Operator: " + loanNumberOptr)
					println("Search Member: " + laonNumber)
				}
				
				browser.click(MEMBER_SEARCH_DROPDOWN_ARROW)
				browser.delay(1000)
				browser.click(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MEMBER_SEARCH_DROPDOWN_TEXT, memberName)
				browser.pressTab(MEMBER_SEARCH_DROPDOWN_TEXT)
				// The loan number is typed after the member is chosen and before the radio check
				// and Retrieve.
				browser.enterData(LOAN_NUMBER	, laonNumber )					
				browser.checkRadioButtonSelected(LOAN_TYPE_PLEDGED_ONLY_BUTTON )
				
				browser.delay(3000)
					if(browser.checkkEnabled(RETRIEVE_LOANS)){
						println("Retrieve button is enabled")
						browser.click(RETRIEVE_LOANS)
					}else{
						println("Retrieve button is not enabled")
					}
				browser.delay(8000)
				return browser.vefifyTable("//*[@id='gridTable']")
		}catch (Exception e) {
				return browser.returnFailureOutcome("Search search By Loan Number for Member Failed","Expected fields does not appear")
		}
	}
	
	
	/**
	 * Mirrors the loan number search but uses positions 3, 5 and 7 and the loan ID controls.
	 */
	static def searchByLoanIDFunc (browser, formData){
		try{
				println("Inside search By Loan ID with selected operator method")
				def memberName = formData[0]
				def laonID = null
				// Example: formData[3] = "%" takes the ID from formData[7] and selects "%" for the
				// operator; otherwise the ID comes from formData[5].
				def loanIDOptr = formData[3]
				def operatorSign  = "%"
				// the "%" operator takes the loan ID from a different column of the form data
				if(loanIDOptr.equals(operatorSign)){
					laonID = formData[7]
					println("Search Operator: " + loanIDOptr)
					println("Search Member: " + laonID)
					browser.selectDropdownValue(LOAN_ID_OPERATOR, loanIDOptr)
				}else{
					// The non-"%" branch does not touch the operator dropdown, only logs the
					// value.
					laonID = formData[5]
					println("Search Operator: " + loanIDOptr)
					println("Search Member: " + laonID)
				}
				
				browser.click(MEMBER_SEARCH_DROPDOWN_ARROW)
				browser.delay(1000)
				browser.click(MEMBER_SEARCH_DROPDOWN_TEXT)
				browser.enterData(MEMBER_SEARCH_DROPDOWN_TEXT, memberName)
				browser.pressTab(MEMBER_SEARCH_DROPDOWN_TEXT)
				// The chosen loan ID goes into the loan ID box, not the loan number box.
				browser.enterData(LOAN_ID	, laonID )					
				browser.checkRadioButtonSelected(LOAN_TYPE_PLEDGED_ONLY_BUTTON )
				browser.delay(3000)
					if(browser.checkkEnabled(RETRIEVE_LOANS)){
						println("Retrieve button is enabled")
						browser.click(RETRIEVE_LOANS)
					}else{
						println("Retrieve button is not enabled")
					}
				browser.delay(8000)
				return browser.vefifyTable("//*[@id='gridTable']")
		}catch (Exception e) {
				return browser.returnFailureOutcome("Search search By Loan ID for Member Failed","Expected fields does not appear")
		}
	}
	
	
	
	/**
	 * Performs the same steps, in the same order and with the same form data positions, as the
	 * loan ID search above, and returns the same kind of outcome.
	 */
	static def openLoanIDFunc (browser, formData){
		try{
			println("Inside search By Loan ID with selected operator method")
			def memberName = formData[0]
			def laonID = null
			def loanIDOptr = formData[3]
			def operatorSign  = "%"
			// The "%" operator switches the ID source to formData[7] and sets the operator
			// dropdown, as in the loan ID search.
			if(loanIDOptr.equals(operatorSign)){
				laonID = formData[7]
				println("Search Operator: " + loanIDOptr)
				println("Search Member: " + laonID)
				browser.selectDropdownValue(LOAN_ID_OPERATOR, loanIDOptr)
			}else{
				laonID = formData[5]
				println("Search Operator: " + loanIDOptr)
				println("Search Member: " + laonID)
			}
			
			browser.click(MEMBER_SEARCH_DROPDOWN_ARROW)
			browser.delay(1000)
			browser.click(MEMBER_SEARCH_DROPDOWN_TEXT)
			browser.enterData(MEMBER_SEARCH_DROPDOWN_TEXT, memberName)
			browser.pressTab(MEMBER_SEARCH_DROPDOWN_TEXT)
			browser.enterData(LOAN_ID	, laonID )
			browser.checkRadioButtonSelected(LOAN_TYPE_PLEDGED_ONLY_BUTTON )
			browser.delay(3000)
			if(browser.checkkEnabled(RETRIEVE_LOANS)){
				println("Retrieve button is enabled")
				browser.click(RETRIEVE_LOANS)
			}else{
				println("Retrieve button is not enabled")
			}
			browser.delay(8000)
			return browser.vefifyTable("//*[@id='gridTable']")
		}catch (Exception e) {
			return browser.returnFailureOutcome("Search search By Loan ID for Member Failed","Expected fields does not appear")
		}
	}
	
}
}
