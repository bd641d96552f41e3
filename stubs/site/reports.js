// Stand-in script of the report screens: the reports list is a few starting rows and the ones
// the create and edit stand-in pages saved in localStorage.
var START_REPORTS = [
	{name: 'Member - Summary', type: 'Member', description: 'Members by state', status: 'Active'},
	{name: 'Custodian - Activity', type: 'Custodian', description: 'Custodian changes', status: 'Active'},
	{name: 'Loan - Inquiry Log', type: 'Loan', description: 'Inquiries by day', status: 'Inactive'}
];
function savedReports() {
	return JSON.parse(localStorage.getItem('reports') || '[]');
}
function allReports() {
	var saved = savedReports();
	return START_REPORTS.filter(function (r) {
		return !saved.some(function (s) { return s.name === r.name; });
	}).concat(saved);
}
function saveReport(report, oldName) {
	var saved = savedReports().filter(function (s) { return s.name !== report.name && s.name !== oldName; });
	saved.push(report);
	localStorage.setItem('reports', JSON.stringify(saved));
}
function findReports(text) {
	text = (text || '').toLowerCase();
	return allReports().filter(function (r) { return r.name.toLowerCase().indexOf(text) >= 0; });
}
// Fills the grid with the reports whose names hold the search text ("Select" or none: all) and,
// where a module is chosen, of that module.
function showReports() {
	var text = document.getElementById('searchItem_searchText').value;
	var status = document.getElementById('selectStatus');
	var module = status ? status.value : '';
	var body = document.querySelector('#gridTable tbody');
	body.innerHTML = '';
	findReports(text === 'Select' ? '' : text).filter(function (r) {
		return !module || r.type === module;
	}).forEach(function (r) {
		var tr = body.insertRow();
		[r.name, r.type, r.description, r.status].forEach(function (v) { tr.insertCell().textContent = v; });
	});
}
