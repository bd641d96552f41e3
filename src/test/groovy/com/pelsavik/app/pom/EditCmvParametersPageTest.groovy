package com.pelsavik.app.pom

import com.opteamix.SiteTest
import org.junit.Test

class EditCmvParametersPageTest extends SiteTest {

	static final SAVES = 'saveGlobalParameters saveVendormodelparameters saveHighltvadjparameters nonTraditionalparameters ' +
			'subPrimeloanparameters investorLoanparameters commLoanparameters geographicLoanparameters saveLargeportfolioloans ' +
			'saveSmallportfolioloans savePricedeclinerisk'
	static final SLOTS = 'pricingFirstMargin pricingFirstNegAmMargin pricingSecondMargin pricingComMargin pricingMultiMargin ' +
			'vendorModelThreshhold ltvThreshold pricingVendorModelMargin adjltvResi adjltvIncome adjltvThreshold adjltvSegAmount ' +
			'nontradIntonlyThreshold nontradIntonlySegAmount subprimeThreshold subprimeSegAmount investorThreshold investorSegAmount ' +
			'commericalThreshold commericalSegAmount cbsaThreshold cbsaSegAmount largePortfolioThreshold smallPortfolioThreshold ' +
			'smallPortfolioAdjPct priceDeclinePriceDiff priceDeclineThreshold priceDeclineAdjPct'

	@Test
	void enabledChecksPassOnTheEditPage() {
		open('editCmvParameters.html')
		def out = new ByteArrayOutputStream()
		def console = System.out
		System.out = new PrintStream(out)
		try {
			['GP', 'MVA', 'MA'].each { EditCmvParametersPage."cmvfieldenabled$it"(browser, []) }
		} finally {
			System.out = console
		}
		assert out.toString().readLines().count('The fields are enabled') == 3
	}

	@Test
	void eachSaveFillsItsSlotsAndTheViewPageShowsThem() {
		open('editCmvParameters.html')
		def values = (1..28).collect { it + '.5' }
		SAVES.split(' ').each { EditCmvParametersPage."$it"(browser, values) }
		open('cmvParameters.html')
		assert SLOTS.split(' ').collect { browser.find("//*[@id='$it']").getAttribute('value') } == values
	}
}
