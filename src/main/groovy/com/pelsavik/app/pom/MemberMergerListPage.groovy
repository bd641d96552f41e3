/*
 * Drives a member-merge screen through a browser helper. Page-level static methods log a label and
 * hand off to a nested form class, whose merge methods set the deceased-member dropdown first,
 * then the surviving-member dropdown, pausing two seconds after each choice. The three merge
 * variants differ only in which pair of formData positions they read, so one data row can describe
 * several merges.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage
import org.openqa.selenium.By
import org.openqa.selenium.WebElement

class MemberMergerListPage extends WebPage {

	
	static class MemberMergerListForm extends WebForm {
		// XPath locators of the member dropdowns
		public static final def SURVIVING = """//*[@id='survivingMember']"""
		public static final def DECEASED = """//*[@id='deceasedMemberSelect']"""

		/**
		 * Reads formData[2] as the deceased member and formData[3] as the surviving one. Any
		 * exception is printed, not rethrown, so the caller sees no failure.
		 */
		static def memberMerge(def browser, def formData) {
			try {
				println "I am selecting Deceased member"
				browser.selectDropdownValue(DECEASED , formData[2])
				browser.delay 2000
				println "I am selecting Survived member"
				browser.selectDropdownValue(SURVIVING , formData[3])
				browser.delay 2000
			} catch(Exception e) {
				println e.getMessage()
			}
		}
		
		/**
		 * Same steps using formData[4] and formData[5].
		 */
		static def memberMerge2(def browser, def formData) {
			try {
				println "I am selecting Deceased member"
				browser.selectDropdownValue(DECEASED , formData[4])
				browser.delay 2000
				println "I am selecting Survived member"
				browser.selectDropdownValue(SURVIVING , formData[5])
				browser.delay 2000
			} catch(Exception e) {
				println e.getMessage()
			}
		}
		
		/**
		 * Same steps using formData[6] and formData[7].
		 */
		static def memberMerge3(def browser, def formData) {
			try {
				println "I am selecting Deceased member"
				browser.selectDropdownValue(DECEASED , formData[6])
				browser.delay 2000
				println "I am selecting Survived member"
				browser.selectDropdownValue(SURVIVING , formData[7])
				browser.delay 2000
			} catch(Exception e) {
				println e.getMessage()
			}
		}

		static def verifySuccess(def browser, def formData) {
		try {
			println "Trying to click OK"
				WebElement element
				// Finds any div whose text contains 'Success', but OK is clicked only when the
				// text equals "Merge Successful" exactly. A missing element is swallowed by the
				// empty catch.
				element=browser.getElement("xpath","//div[contains(text(),'Success')]")
				println "element text "+element.getText()
				if(element.getText().equals("Merge Successful")){
				println element.getText()
				  browser.click("""//*[@id='success_ok']/span""")
				}
			} catch(Exception e) {
				
			}
		}
		
		static def confirmokClick(def browser, def formData) {
			try {
				println "Trying to click OK"
					WebElement element
					element=browser.getElement("xpath","//div[contains(text(),'Save')]")
					println "element text "+element.getText()
					if(element.getText().equals("Save changes?")){
					println element.getText()
					println "I am inside  confirmokClick if condition "
					WebElement confirmOk=element.findElement(By.xpath("""//*[@id='confirm_yes']/span"""))
					  browser.click(confirmOk)
					}
				} catch(Exception e) {
					
				}
			}
		
	}

	/**
	 * Logs a label, then returns whatever the form's method of the same name returns.
	 */
	static def memberMerge(def browser, formData) {
		println "Member merge"
		return new MemberMergerListForm().memberMerge(browser, formData)
	}
	
	static def memberMerge2(def browser, formData) {
		println "Member merge2"
		return new MemberMergerListForm().memberMerge2(browser, formData)
	}
	
	static def memberMerge3(def browser, formData) {
		println "Member merge3"
		return new MemberMergerListForm().memberMerge3(browser, formData)
	}
	
	
	static def test(def browser, formData) {
		println "Member merge"
		return new MemberMergerListForm().memberMerge(browser, formData)
	}
		
	
}
