// Stand-in script of the file-load screens: Upload checks the fields, stages the chosen file's rows in
// localStorage and tells so in a notification; the data list shows the staged files and posts them.
var FILE_TYPES = ['Member File', 'Loan File', 'Custodian File'];
function show(id, on) { document.getElementById(id).style.display = on ? 'block' : 'none'; }
function loads() {
	return JSON.parse(localStorage.getItem('fileLoads') || '[{"type": "Member File", "name": "members_jan.csv", "rows": 12, "status": "Staged"}]');
}
function upload() {
	var v = function (id) { return document.getElementById(id).value; };
	var file = document.getElementById('upload_file').files[0], errors = [];
	if (!v('searchItem')) errors.push('File Type is required.');
	if (!v('effectiveDate') && !v('discontinuedDate')) errors.push('Either Effective or Discontinued Date is required.');
	if (!file) errors.push('File is required.');
	if (!document.getElementById('autoHeaderCheck').checked && !document.getElementById('rowHeaderCheck').checked)
		errors.push('Please select either Autoheader or Rowheader');
	document.getElementById('errors').innerHTML = errors.map(function (e) { return '<li>' + e + '</li>'; }).join('');
	if (errors.length) return;
	show('upload_success', true);
	file.text().then(function (text) {
		var rows = text.split('\n').filter(function (l) { return l.trim(); }).length - 1;
		var list = loads();
		list.push({type: v('searchItem'), name: file.name, rows: rows, status: rows > 0 ? 'Staged' : 'Failed'});
		localStorage.setItem('fileLoads', JSON.stringify(list));
		var note = document.createElement('div');
		note.innerHTML = '<li></li>';
		note.firstChild.textContent = rows > 0 ? file.name + ': ' + rows + ' rows Successfully staged' : file.name + ': no data rows, staging failed';
		var ul = document.getElementById('notificationUl');
		ul.insertBefore(note, ul.firstChild);
	});
}
function searchLoads() {
	var type = document.getElementById('searchItem').value;
	var rows = loads().filter(function (l) { return l.type === type; });
	document.getElementById('loads').innerHTML = rows.map(function (l) {
		return '<tr><td>' + l.name + '</td><td>' + l.rows + '</td><td>' + l.status + '</td></tr>';
	}).join('');
	show('postDataButton', rows.some(function (l) { return l.status === 'Staged'; }));
}
function postLoads() {
	var type = document.getElementById('searchItem').value;
	localStorage.setItem('fileLoads', JSON.stringify(loads().map(function (l) {
		if (l.type === type && l.status === 'Staged') l.status = 'Posted';
		return l;
	})));
	show('confirm', false);
	show('success', true);
	searchLoads();
}
function fileTypeOptions() {
	document.getElementById('searchItem').innerHTML = '<option value="">Select</option>' +
		FILE_TYPES.map(function (t) { return '<option>' + t + '</option>'; }).join('');
}
