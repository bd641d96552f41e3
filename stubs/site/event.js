// Stand-in script shared by the event stand-in pages: saved rows live in localStorage.
function eventRows(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function saveEventRow(key, row) { var rows = eventRows(key); rows.push(row); localStorage.setItem(key, JSON.stringify(rows)); }
function val(id) { return document.getElementById(id).value; }
// ids (optional) name each column's cells <id>-view<row>, as the view grid has them.
function fillGrid(tableId, rows, filter, ids) {
	var body = document.querySelector('#' + tableId + ' tbody');
	body.innerHTML = '';
	rows.filter(filter || function () { return true; }).forEach(function (row, i) {
		var tr = body.insertRow();
		row.forEach(function (cell, j) { var td = tr.insertCell(); td.textContent = cell; if (ids) td.id = ids[j] + '-view' + i; });
	});
}
function options(id, texts) { var select = document.getElementById(id); texts.forEach(function (t) { select.add(new Option(t)); }); }
