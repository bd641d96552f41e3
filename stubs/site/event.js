// Stand-in script shared by the event stand-in pages: saved rows live in localStorage.
function eventRows(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function saveEventRow(key, row) { var rows = eventRows(key); rows.push(row); localStorage.setItem(key, JSON.stringify(rows)); }
function val(id) { return document.getElementById(id).value; }
function fillGrid(tableId, rows, filter) {
	var body = document.querySelector('#' + tableId + ' tbody');
	body.innerHTML = '';
	rows.filter(filter || function () { return true; }).forEach(function (row) {
		var tr = body.insertRow();
		row.forEach(function (cell) { tr.insertCell().textContent = cell; });
	});
}
