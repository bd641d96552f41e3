// Stand-in script of the member screens: the member grid with its status filter and member search, the
// edit page's popups and save (kept in localStorage), the merge popups, and the LHFS fields.
var startMembers = [{name: 'First Bank', status: 'Active', delivery: 'Delivered'},
	{name: 'Second Trust', status: 'Inactive', delivery: 'Non-Delivered'},
	{name: 'Harbor Savings', status: 'Active', delivery: 'Delivered'}];
function saved(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function keep(key, row) { localStorage.setItem(key, JSON.stringify(saved(key).concat([row]))); }
function byId(id) { return document.getElementById(id); }
function show(id, on) { byId(id).style.display = on ? 'block' : 'none'; }
function members() { return startMembers.concat(saved('members')); }
function fillRows(tableId, rows) {
	var body = document.querySelector('#' + tableId + ' tbody');
	body.innerHTML = '';
	rows.forEach(function (row) {
		var tr = body.insertRow();
		row.forEach(function (text) { tr.insertCell().textContent = text; });
	});
}
function showGrid() {
	var name = byId('searchItem_searchText').value.toLowerCase(), status = byId('select-status').value;
	fillRows('gridTable', members().filter(function (m) {
		return m.name.toLowerCase().indexOf(name) >= 0 && (!status || m.status === status);
	}).map(function (m) { return [m.name, m.status, m.delivery]; }));
}
function memberOptions(id) {
	members().forEach(function (m) { byId(id).add(new Option(m.name)); });
}
function lhfsFields() {
	var checks = ['holdingPeriodCheck', 'deliveryPeriodCheck', 'prodTypeCheck', 'custodianRequired', 'loanStatusCheck',
		'investorCheck', 'groupCodeCheck', 'deliveryLimitCheck', 'loanStateCheck', 'salesProceedsReq'];
	document.write('<select id="reportingFrequency"><option>Monthly</option><option>Quarterly</option></select>'
		+ '<select id="riskCategory"><option>Low</option><option>High</option></select>'
		+ '<input id="holdingPeriod"> <input id="deliveryPeriod">'
		+ checks.map(function (id) { return '<input type="checkbox" id="' + id + '">'; }).join(' '));
}
