// Stand-in script shared by the case-management stand-in pages.
function cmValue(id) {
	var e = document.getElementById(id);
	return e ? e.value.trim() : '';
}
// Shows the message of the first empty required field (ids to messages) in the fieldError span; returns whether all are given.
function cmCheck(required) {
	var err = document.querySelector('span.fieldError');
	for (var id in required) {
		if (!cmValue(id)) { err.textContent = required[id]; return false; }
	}
	err.textContent = '';
	return true;
}
// Keeps row under key in localStorage and lists the rows that start, then the saved ones, in the table's body.
function cmList(key, tableId, startRows, row) {
	var saved = JSON.parse(localStorage.getItem(key) || '[]');
	if (row) { saved.push(row); localStorage.setItem(key, JSON.stringify(saved)); }
	document.querySelector('#' + tableId + ' tbody').innerHTML = startRows.concat(saved).map(function (r) {
		return '<tr><td>' + r.join('</td><td>') + '</td></tr>';
	}).join('');
}
