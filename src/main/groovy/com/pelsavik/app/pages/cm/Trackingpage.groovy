/*
 * Fills a tracking web form by picking a field group from how many entries formData holds. The
 * chosen group goes through opteamixCommonPage.getFinalFields and getFinalData, then
 * WebForm.enterData, whose outcome the populate closures return. Each populate closure waits 3000
 * ms before reading fields. submitForm is separate: it clicks a given button, waits, then returns
 * validation messages.
 */
package com.pelsavik.app.pages.cm

import com.opteamix.commom.opteamixCommonPage
import com.opteamix.web.WebForm
import com.opteamix.web.WebPage

class Trackingpage extends WebPage {
	static final class TrackingForm extends WebForm{
		
		//*******************Tracking Note and callstatus******************
		private static final CallStatus=".//*[@id='iwt_main_section_form:call_status_input']"
		private static final TrackingNote=".//*[@id='iwt_main_section_form:note_text']"
		
		private static final GOSI=".//*[@id='iwt_main_section_form:client_gosi']"
		
		//*********************Field groups******************
		private static final GOSInumber=[GOSI]
		private static final Note=[TrackingNote]
		/**
		 * Note first, then call status.
		 */
		private static final Page2=[TrackingNote,CallStatus]
		
		
		
		static final populateGOSI={browser,formData ->
			
			browser.delay(3000)
			println "hi"
			def PROCESSEDFORMFIELDS=opteamixCommonPage.getFinalFields(browser,formData,GOSInumber)
			
			opteamixCommonPage.getFinalData(browser,formData,GOSInumber)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS,GOSInumber,WAIT_REQ_FIELDS)
			
			
			return outcome
		}
		
		static final populateNote={browser,formData ->
			
			browser.delay(3000)
			
			
			def PROCESSEDFORMFIELDS=opteamixCommonPage.getFinalFields(browser,formData,Note)
			
			opteamixCommonPage.getFinalData(browser,formData,Note)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS,Note,WAIT_REQ_FIELDS)
			
			
			return outcome
		}
		
		
		static final populatePage2={browser,formData ->
			
			browser.delay(3000)
			
			
			def PROCESSEDFORMFIELDS=opteamixCommonPage.getFinalFields(browser,formData,Page2)
			
			opteamixCommonPage.getFinalData(browser,formData,Page2)
			def outcome = WebForm.enterData(browser, formData, PROCESSEDFORMFIELDS,Page2,WAIT_REQ_FIELDS)
			
			
			return outcome
		}
		
		
		/**
		 * Waits 10000 ms after the click so messages for errFields can appear before they are
		 * read.
		 */
		static submitForm={browser,formFields, SearchButtn, data, errFields ->
			browser.click(SearchButtn)
			browser.delay(10000)
			return browser.getValidationMessages(errFields)
		}

	}

	
	def populateData={browser, formKey, formData, SheetName ->
		// picks the form section to populate from the number of data entries
		println "formkey==>"+formKey
		println "formdata==>"+formData

		int size=formData.iterator().size()
		println "Size==>"+size
		
		Iterator itr = formData.iterator()
		while(itr.hasNext()){
			String inputData = itr.next()
			
			// One entry selects the GOSI group (the note on the TrackingNote sheet) and two select
			// Page2. The chosen closure gets the whole formData, not inputData, and runs once: the
			// loop stops after it.
			if(size==1 && SheetName != 'TrackingNote'){
				println"GOSI number"
				
				TrackingForm.populateGOSI(browser, formData)
			}
			
			else if (size==1 && SheetName == 'TrackingNote'){
				println" Tracking Notes KSA"
				TrackingForm.populateNote(browser, formData)
			
			}
			
			else if(size==2){
				println" Tracking Notes and call status KSA"
				TrackingForm.populatePage2(browser, formData)
				break
						
			}
			
			else{
				// Other sizes only print; the closure returns null in every case.
				println"Invalid Population"
			}
			
		}
		
		return null
		
	}
	
}
