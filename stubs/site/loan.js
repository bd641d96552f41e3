// Stand-in script of the loan inquiry screens: the member drop-down picks a member by the typed text,
// Retrieve lists that member's loans that match the loan type, loan ID and loan number, and the
// details page shows the loan named in its address.
var LOANS = [
	{id: 'L1001', num: '5550001', member: 'First Federal Bank', pledged: 'Y', type: 'ARM', balance: '250000', state: 'TX'},
	{id: 'L1002', num: '5550002', member: 'First Federal Bank', pledged: 'N', type: 'Fixed', balance: '180000', state: 'OH'},
	{id: 'L2001', num: '7770001', member: 'Hometown Credit Union', pledged: 'Y', type: 'Fixed', balance: '95000', state: 'IA'}
];
var member = null;
function $(id) { return document.getElementById(id); }
function openMembers() { $('memberSearch').style.display = 'block'; }
// A search box that is cleared before typing stays open and keeps the member.
function pickMember() {
	var text = $('searchItem_searchText').value.toLowerCase();
	if (!text) return;
	member = LOANS.map(function (l) { return l.member; }).filter(function (m) { return m.toLowerCase().indexOf(text) >= 0; })[0] || null;
	$('memberName').textContent = member || 'Select a member';
	$('memberSearch').style.display = 'none';
	$('retrieveLoans').disabled = !member;
}
function matches(value, op, wanted) {
	return !wanted || (op === '%' ? value.indexOf(wanted.replace(/%/g, '')) >= 0 : value === wanted);
}
function retrieveLoans() {
	$('loans').innerHTML = LOANS.filter(function (l) {
		return l.member === member && (!$('pledgedOnly').checked || l.pledged === 'Y') &&
			matches(l.id, $('loanIdOperator').value, $('loanId').value) && matches(l.num, $('loanNumOperator').value, $('loanNum').value);
	}).map(function (l) {
		return '<tr><td><a href="loanInquiryDetails.html?loan=' + l.id + '">' + l.id + '</a></td><td>' + l.num + '</td><td>' +
			l.member + '</td><td>' + l.pledged + '</td><td>' + l.balance + '</td></tr>';
	}).join('');
}
function fieldset(legend, left, right, loan) {
	var rows = '';
	left.forEach(function (label, i) {
		rows += '<tr>' + [label, (right || [])[i]].filter(function (l) { return l; }).map(function (l) {
			return '<td><b><label>' + l + '</label></b></td><td>' + (loan[l] || '') + '</td>';
		}).join('') + '</tr>';
	});
	return '<fieldset>' + (legend ? '<legend><label><b>' + legend + '</b></label></legend>' : '') + '<table><tbody>' + rows + '</tbody></table></fieldset>';
}
function panel(id, rows) {
	$(id).innerHTML = '<table><tbody>' + rows.map(function (cells) {
		return '<tr>' + cells.map(function (c) { return '<td>' + c + '</td>'; }).join('') + '</tr>';
	}).join('') + '</tbody></table>';
}
function showLoan() {
	var id = new URLSearchParams(location.search).get('loan');
	var l = LOANS.filter(function (x) { return x.id === id; })[0];
	if (!l) { document.title = 'No loan ' + id; return; }
	var v = {'Loan Type': l.type, 'Current Balance': l.balance, 'State': l.state, 'Loan Number': l.num};
	$('loanTitle').textContent = l.id + ' ' + l.member;
	panel('documentInfo', [
		[fieldset('', ['Document Type', 'Class', 'Note Type', 'Loan Type'], null, v),
			fieldset('', ['Note Date', 'First Payment Due Date', 'Maturity Date', 'Original Loan Term', 'ARM Term'], null, v)],
		[fieldset('', ['Original Balance', 'Current Balance', 'Current Interest Rate', 'Current Monthly Payment', 'Payment Frequency'], null, v),
			fieldset('', ['Current Balance Date', 'Interest Paid To Date', 'Days Late', 'Months Delinquent'], null, v)],
		[fieldset('', ['Balloon Flag', 'Interest Only Flag', 'Qualified Mortgage Flag', 'ATR Flag', 'Prepayment Penalty Flag', 'Prepayment Penalty Term'], null, v),
			fieldset('', ['Participation Percent', 'MERS MIN', 'FZI', 'FI'], null, v)],
		[fieldset(l.type === 'ARM' ? 'ARM Information' : 'Amortization Information',
			['First Interest Change Date', 'Next Rate Change Date', 'Next Payment Change Date', 'Interest Rate Adjustment Period', 'Negative Amortization Limit', 'Index'],
			['Margin', 'Life Cap', 'Life Floor', 'Payment Adjustment Period', 'Periodic Interest Rate Cap', 'Periodic Payment Cap'], v)]]);
	panel('propertyInfo', [
		[fieldset('Appraisal and Credit', ['Street Address', 'City', 'State', 'Zip', 'Number of Units', 'Property Type', 'Purchase Price',
			'Original Appraised Value', 'Original Appraisal Date', 'Updated Appraised Value', 'Updated Appraisal Date'],
			['Lien Position', 'Original LTV', 'Current LTV', 'CLTV', 'Housing Ratio', 'Overall Ratio', 'Occupancy', 'Loan Purpose',
				'Documentation Type', 'Borrower Original FICO', 'Borrower Current FICO'], v)],
		[fieldset('Modification Information', ['Modification Date', 'Modified First Payment Date', 'Modified Loan UPB', 'Modified Maturity Date'],
			['Modification Program', 'Modification Reason', 'Modified Term', 'Modification Type'], v)]]);
	panel('generaInfo', [
		[fieldset('General', ['Last Priced Date', 'Market Value', 'Adjusted LTV'], ['Price', 'Priced As Of Date'], v)],
		[fieldset('BCI', ['Borrowing Capacity', 'Last BC Calculation Date'], ['BC Calculation Method', 'Final Margin'], v)],
		[fieldset('MCU', ['Update Transaction Number', 'Update Date'], ['Pledge Date', 'Depledge Date'], v)],
		[fieldset('Status', ['Loan Review Status', 'Loan Vault Status'], ['Loan Vault Status Date'], v)]]);
}
