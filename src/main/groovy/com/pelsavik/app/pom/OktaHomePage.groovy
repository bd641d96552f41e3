/*
 * Clicks an app button chosen by its visible label, or moves focus to a newly opened browser
 * window. The static page methods each delegate to a new nested form instance. The click path
 * reads all button labels, turns the matching label's position into an XPath, clicks, closes the
 * last window and waits. The tab path reads the configured browser name from a properties file on
 * every call.
 */
package com.pelsavik.app.pom

import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class OktaHomePage extends WebPage {
	
     
	 static def clickAppButton(browser, formData){
		new OktaHomeForm().clickAppButton(browser,formData)
	}
	
	 static def switchTab(browser, formData){
		new OktaHomeForm().switchTab(browser,formData)
	}
		  	   
	    
	  static class OktaHomeForm extends WebForm {
		// "num" is replaced by the 1-based position of the matching app button
		private static final def APP_BUTTON = "html/body/div[1]/div/div[1]/div/div[2]/ul[2]/li[num]/a/img"
        private static final def APP_BTN_NAME= "//*[@class='app-button-name']"
		
		
		
		 static final def clickAppButton(browser, formData){
			 try{
				 println "Inside clickAppButton method"
			 browser.focusCurrentWindow()
			 def appBtnNames=browser.getItems(APP_BTN_NAME)
			 def xpath = null
			 // Labels are compared trimmed and case-insensitively, and the first match wins; a
			 // match at i = 2 gives li[3].
			 for (int i = 0; i <= appBtnNames.size()-1; i++) {				 
				 if(appBtnNames[i].trim().equalsIgnoreCase(formData[0].trim())){
					 def apBtnNo=i+1
					 apBtnNo=Integer.toString(apBtnNo)
					 xpath=APP_BUTTON.replace("num",apBtnNo)
					 break
					 }
				 }
			 // With no matching label nothing is clicked and null is returned; caught exceptions
			 // are printed and also give null.
			 if(xpath!=null){
				 browser.delay(3000)
				 browser.click(xpath)
				 browser.closeLastWindow()
			 return browser.delay(30000)
			 }
			 
		 }catch (Exception e){
			  println e.message
		 }
		}
		
		
		
		 static final def switchTab(browser, formData){
			 def props = new Properties()
			 new File("configuration/Application_config.properties").withInputStream {
				 stream -> props.load(stream)
			 }
			 def ie="IE"
			 def ff="firefox"
			 def li="local"
			 def chrome="chrome"
			 def browserName="${props.BROWSER}"
			 // Only the exact value "chrome" takes this branch; any other value, or a missing
			 // BROWSER property, takes the other one.
			 if(browserName==chrome){
				 println "calling switch tab"
				 browser.delay(5000)
				 return browser.changeToNewActiveWindow()
			 }else{
				 println "calling switch window"
				 browser.delay(5000)
			 return browser.switchToNewActiveWindow()
			 }
		}
	
    }
         
}
