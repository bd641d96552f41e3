// Stand-in script of the servicer screens: servicers and member servicers are kept in localStorage
// beside a few the site starts with; a chosen-style search box filters the grids.
var START_SERVICERS = [
	{id: 'SV101', name: 'Bayside Loan Servicing', type: 'Bank', approved: 'Yes', rating: 'A', watchlist: 'No'},
	{id: 'SV102', name: 'Harbor Mortgage Services', type: 'Credit Union', approved: 'No', rating: 'BBB', watchlist: 'No'}];
var START_MEMBER_SERVICERS = [['Sunrise Savings Bank', 'Bayside Loan Servicing', 'Yes'], ['Valley Credit Union', 'Harbor Mortgage Services', 'No']];
var RATING_CATEGORIES = {'Fitch': ['Primary', 'Special'], "S&P": ['Residential', 'Commercial']};
function saved(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function keep(key, list) { localStorage.setItem(key, JSON.stringify(list)); }
function val(id) { return document.getElementById(id).value; }
function checked(id) { return document.getElementById(id).checked ? 'Yes' : 'No'; }
// The servicers the site starts with, each replaced by its saved edit, then the added ones.
function servicers() {
	var own = saved('servicers');
	return START_SERVICERS.filter(function (s) { return !own.some(function (o) { return o.id === s.id; }); }).concat(own);
}
function storeServicer(servicer) {
	keep('servicers', saved('servicers').filter(function (o) { return o.id !== servicer.id; }).concat([servicer]));
}
function addServicer() {
	var id = 'SV' + (101 + servicers().length);
	storeServicer({id: id, name: val('servicerName'), type: val('servicerType'), approved: checked('svcFhlbsfAprove'), rating: val('creditRating0'), watchlist: 'No'});
	document.getElementById('id').textContent = id;
}
function fillCategories() {
	document.querySelector('fieldset:nth-of-type(3) td:nth-child(3) select').innerHTML =
		(RATING_CATEGORIES[val('ratingAgency0')] || []).map(function (c) { return '<option>' + c + '</option>'; }).join('');
}
// The edit page edits the servicer of ?id=..., or the last one.
function editedServicer() {
	var id = new URLSearchParams(location.search).get('id'), all = servicers();
	return all.filter(function (s) { return s.id === id; })[0] || all[all.length - 1];
}
function openSearch() { document.getElementById('searchDrop').hidden = false; }
function fillGrid(tableId, rows) {
	var body = document.querySelector('#' + tableId + ' tbody');
	body.innerHTML = '';
	rows.forEach(function (row) {
		var tr = body.insertRow();
		row.forEach(function (cell) { tr.insertCell().textContent = cell; });
	});
}
function memberServicers() { return START_MEMBER_SERVICERS.concat(saved('memberServicers')); }
