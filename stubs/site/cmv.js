// Stand-in script of the CMV parameter screens: builds the three parameter groups; the edit page keeps
// what is typed in localStorage and the view page shows it in disabled fields.
var CMV_GROUPS = {
	'Global Parameters': 'cqrLower cqrUpper watchlistYN shortlistYN excludedCollProgCode includeZeroBcLoans blSupportCollMargin ' +
		'pricingFirstMargin pricingFirstNegAmMargin pricingSecondMargin pricingComMargin pricingMultiMargin usePartPct ' +
		'excludeMajorCodes partPctFooterMessage noPartPctFooterMessage grossUpbFooterMessage',
	'Vendor Model and Loan Adjustments': 'vendorModelThreshhold dscrLower dscrUpper maturityMonths ltvThreshold pricingVendorModelMargin ' +
		'nontradIntonlyThreshold nontradIntonlySegAmount nontradFirstFlags nontradFirstNegamFlags includeNontradNegAmTest ' +
		'subprimeThreshold subprimeSegAmount adjltvResi adjltvIncome adjltvThreshold adjltvSegAmount investorThreshold ' +
		'investorSegAmount commericalThreshold commericalSegAmount cbsaThreshold cbsaSegAmount',
	'Market Adjustments': 'largePortfolioThreshold largePortfolioCqrLower1 largePortfolioCqrUpper1 largePortfolioCqrLower2 ' +
		'largePortfolioCqrUpper2 largePortfolio1stAdjPct1 largePortfolio1stAdjPct2 largePortfolio1stnaAdjPct1 largePortfolio1stnaAdjPct2 ' +
		'largePortfolio2ndAdjPct1 largePortfolio2ndAdjPct2 largePortfolioMfAdjPct1 largePortfolioMfAdjPct2 largePortfolioComAdjPct1 largePortfolioComAdjPct2 ' +
		'smallPortfolioThreshold smallPortfolioCqrLower smallPortfolioCqrUpper smallPortfolioAdjPct priceDeclinePriceDiff ' +
		'priceDeclineThreshold priceDeclineAdjPct'
};
function buildCmv(editable) {
	var saved = JSON.parse(localStorage.getItem('cmvParameters') || '{}'), body = document.getElementById('page-body');
	Object.keys(CMV_GROUPS).forEach(function (group) {
		var set = document.createElement('fieldset');
		set.innerHTML = '<legend>' + group + '</legend>';
		CMV_GROUPS[group].split(' ').forEach(function (id) {
			var field = document.createElement(/YN$/.test(id) ? 'select' : 'input');
			if (field.tagName === 'SELECT') field.innerHTML = '<option>Y</option><option>N</option>';
			field.id = id;
			field.disabled = !editable;
			if (saved[id]) field.value = saved[id];
			field.onchange = field.oninput = function () {
				saved[id] = field.value;
				localStorage.setItem('cmvParameters', JSON.stringify(saved));
			};
			var label = document.createElement('label');
			label.append(id + ' ', field, ' ');
			set.appendChild(label);
		});
		body.appendChild(set);
	});
}
