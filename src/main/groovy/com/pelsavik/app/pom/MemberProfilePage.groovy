/*
 * Page object for a member profile screen that drives a browser wrapper through XPath locators: a
 * member search box, a status dropdown, a search button and a results grid. The page's static
 * methods and its submit closure each build a fresh nested form and delegate to it, so calls share
 * only the locator constants. formData is read by index: entries 1 and 2 feed the status dropdown,
 * and entry 3 is the member text. The form's actions catch exceptions and print them instead of
 * rethrowing.
 */
package com.pelsavik.app.pom

import com.opteamix.model.FailureOutcome
import com.opteamix.model.SuccessOutcome
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import org.apache.log4j.Logger

class MemberProfilePage extends WebPage {

/**Closures bound to the page's populateData and submit properties**/
   def populateData = { browser, formKey, formData ->

      MemberProfilePage.MemberProfileForm.populateFields(browser, formData)
   }

	 def submit = { browser, formKey, formData ->
	   println"Submit method in MemberProfilepage"
	    new MemberProfileForm().submit(browser, formData)
	 }

	/*Log4j logger instance for class*/
   private static final transient Logger log = Logger.getLogger('com.pelsavik.app.pom.MemberProfilePage')
	 public static selectMember(browser, formData){
	 	new MemberProfileForm().selectMember(browser, formData)
	 }
  public static selectMemberDD(browser, formData){
	 	new MemberProfileForm().selectMemberDD(browser, formData)
	 }
	 public static verifystatus(browser, formData){
	 	new MemberProfileForm().verifystatus(browser, formData)
	 }
	 public static selectStatus(browser, formData){
	 	println"I am inside Select status"
	 	new MemberProfileForm().selectStatus(browser, formData)
	 }
	public static selectActive(browser, formData){
	 	new MemberProfileForm().selectActive(browser, formData)
	 }
	 public static selectInactive(browser, formData){
	 	new MemberProfileForm().selectInactive(browser, formData)
	 }
  public static selectActiveMember(browser, formData){
	 	new MemberProfileForm().selectActiveMember(browser, formData)
	 }
	 static class MemberProfileForm extends WebForm {

    public static final MEMBER = "//*[@id='searchItem_searchText']"
	  public static final SEARCH_TEXTBOX = "//*[@id='searchItem_chosen']"
	  public static final MEMBER_GRID = "//*[@id='gridTable']"
	  public static final STATUS = "//*[@id='select-status']"
	  public static final SEARCH_BUTTON = "//input[@id='search']"

	   /** Fills the status filter from formData[1] and the member from formData[3]. */
	   static final def populateFields = { browser, formData ->
	       selectActiveMember(browser, formData)
	       new SuccessOutcome(resultData: formData)
	   }

	   /** Searches and returns an outcome holding the validation messages of the filter fields. */
	   final def submit(browser, data) {
	       new SuccessOutcome(resultData: getActualErrorMessageKeys(submitForm(browser, [STATUS, MEMBER], SEARCH_BUTTON, data)))
	   }

	   public static selectMember(browser, formData){
		  try {
	       // The search container is clicked before MEMBER is typed into, and the tab press after
	       // typing leaves the field; the 2000 ms delay waits for the page to react.
	       browser.click(SEARCH_TEXTBOX)
	       log.info("Clicked on Search item")
	       browser.enterData( MEMBER, formData[3])
	       log.info("Member is Entered")
	       browser.pressTab(MEMBER)
	       browser.delay(2000)
		 }catch (Exception e){
		       println e.getMessage()
	 	 }
	   }

	   public static selectActiveMember(browser, formData){
		  try {
	       println"Selecting Active from dropdown"
	       // The status filter from formData[1] is applied before the member search, and this path
	       // then waits 8000 ms rather than 2000.
	       browser.selectDropdownValue(STATUS, formData[1] )
	       browser.click(SEARCH_TEXTBOX)
	       log.info("Clicked on Search iteam")
	       browser.enterData(MEMBER, formData[3])
	       log.info("Member is Entered")
	       browser.pressTab(MEMBER)
	       browser.delay(8000)
		 }catch (Exception e){
	       println e.getMessage()
	   }
	 }
	 public verifystatus(browser, formData){
		      try{
			       println("I am inside Verify Status")
			        // Runs for i = 1 and 2; for each, the three-argument selectStatus filters by
			        // formData[i] and already clicks search, so search is clicked twice per pass
			        // before the grid's "Status" column is checked for that value; a value missing
			        // there ends the check with the lookup's failure outcome.
			        for(int i=1; i<3; i++){
				      println i
				      selectStatus(browser, formData, i)
				       browser.click(SEARCH_BUTTON)
				       def status = browser.getSpecificRowValue(MEMBER_GRID, "Status", formData[i])
				       if(status instanceof FailureOutcome) return status
			       }
			       return new SuccessOutcome()
			  }
			  catch(Exception e){
			  println("Exception verify status " + e)
			  return browser.returnFailureOutcome('VerifyStatusError', 'Error during status verification')
			  }
	 }

	 public static selectStatus(browser, formData){
	    try {
	      println"I am Inside SelectStatus"
		    // Applies formData[1] and then formData[2], searching after each, so the filter left
		    // in place is formData[2].
		    for(int i=1; i<3; i++){
		     println i

		     browser.selectDropdownValue(STATUS, formData[i] )
				 browser.click(SEARCH_BUTTON)
				 browser.delay(2000)
			  }

		 }
		 catch(Exception e){
		   println e.getMessage()
		 }
	 }

	 public selectActive(browser, formData){
	   // Index 1 picks formData[1] as the status.
	   selectStatus(browser, formData, 1)
	 }

	  public selectInactive(browser, formData){
	    // Index 2 picks formData[2] as the status.
	    selectStatus(browser, formData, 2)
	  }

	 public static selectStatus(browser, formData, int i){
	    try {
	      println"I am Inside SelectStatus"
		    browser.selectDropdownValue(STATUS, formData[i] )
				browser.click(SEARCH_BUTTON)
				browser.delay(2000)
				// Returns the grid lookup; if any step throws, the catch prints the message and
				// the method returns null.
				return browser.getSpecificRowValue(MEMBER_GRID, "Status", formData[i])
		 }
		 catch(Exception e){
		   println e.getMessage()
		 }
	 }

 public static selectMemberDD(browser, formData){
	      try {
	       // Repeats the steps of selectMember, with the same 2000 ms wait.
	       browser.click(SEARCH_TEXTBOX)
	       log.info("Clicked on Search iteam")
	       browser.enterData(MEMBER, formData[3])
	       log.info("Member is Entered")
		     browser.pressTab(MEMBER)
		     browser.delay(2000)
		 }catch (Exception e){
		       println e.getMessage()
		 }
	 }

	}
}
