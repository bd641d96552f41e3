package com.opteamix

import org.junit.Test
import standin.StandInSite

class StartTest {

	@Test
	void jobsRunInOrderAndAClickAnswersTheSavePopup() {
		def out = new ByteArrayOutputStream()
		def stdout = System.out
		System.setOut(new PrintStream(out, true))
		try {
			StandInSite.main(['addCustodians.html', 'AddCustodiansPage.populateData', 'Acme Trust', 'Trust', '+', 'AddCustodiansPage.submit',
					'+', 'click', "//*[@id='confirm_yes']/span", '+', 'GlobalCustodiansPage.verifySuccessMessage'] as String[])
		} finally {
			System.setOut(stdout)
		}
		assert out.toString().contains('GlobalCustodiansPage.verifySuccessMessage -> SuccessOutcome')
	}
}
