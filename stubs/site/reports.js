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
// The create and edit report form: its fields, buttons and the BusinessObjects details that the
// Validate button (or a new report CUID) shows for what was entered.
var FLAGS = ['viewLive', 'viewLatest', 'syncToFrLaptop', 'active', 'runInMcm', 'hardcopyInd', 'runFromEventManager'];
function writeReportForm(save) {
	var html = '<input id="reportDesc"> <input id="id"> <select id="moduleName"><option>Member</option><option>Custodian</option><option>Loan</option></select>'
		+ ' <input id="boReportCuid" onchange="showBOData()"> <input id="reportNumArguments"> <select id="autoReportInd"><option>No</option><option>Yes</option></select>';
	FLAGS.forEach(function (f) { html += ' <label>' + f + ' <input type="checkbox" id="' + f + '"></label>'; });
	['createdBy', 'createdDate', 'updatedBy', 'updatedDate'].forEach(function (f) { html += ' <input id="' + f + '" readonly>'; });
	html += ' <button id="saveButton" onclick="' + save + '">Save</button> <button id="cancelButton" onclick="location = \'manageReports.html\'">Cancel</button>'
		+ ' <button id="validateButton" onclick="showBOData()">Validate</button> <div id="crystalData"></div>';
	document.write(html);
}
function field(id) { return document.getElementById(id); }
function reportFromForm() {
	var r = {name: field('reportDesc').value, type: field('moduleName').value, description: 'BO report ' + field('boReportCuid').value,
		status: field('active').checked ? 'Active' : 'Inactive', id: field('id').value, cuid: field('boReportCuid').value,
		args: field('reportNumArguments').value, automatic: field('autoReportInd').value};
	FLAGS.forEach(function (f) { r[f] = field(f).checked; });
	return r;
}
// The edit page shows the report named in its address (?name=...), or the first one.
function showReport() {
	var name = decodeURIComponent(location.search.replace(/^\?name=/, ''));
	var r = allReports().filter(function (x) { return x.name === name; })[0] || allReports()[0];
	field('reportDesc').value = r.name; field('moduleName').value = r.type; field('id').value = r.id || '';
	field('boReportCuid').value = r.cuid || ''; field('reportNumArguments').value = r.args || '0';
	field('autoReportInd').value = r.automatic || 'No'; field('active').checked = r.status === 'Active';
	FLAGS.forEach(function (f) { if (f !== 'active') field(f).checked = !!r[f]; });
	showBOData();
	return r.name;
}
function showBOData() {
	var r = reportFromForm(), today = new Date().toISOString().slice(0, 10);
	var rows = [['B.O. Report ID', r.cuid], ['Title', r.name], ['Description', r.description], ['Keywords', r.type],
		['Folder', r.type + ' Reports'], ['Created', today], ['Last Modified', today], ['Last Run On', today]];
	field('crystalData').innerHTML = r.cuid ? '<table><tbody>' + rows.map(function (x) {
		return '<tr><td><b><label>' + x[0] + '</label></b></td><td></td></tr>';
	}).join('') + '</tbody></table>' : '';
	field('crystalData').querySelectorAll('tbody tr td:nth-child(2)').forEach(function (td, i) { td.textContent = rows[i][1]; });
}
