// Stand-in script of the custodian screens. Each list (custodians, custodian contacts, member custodians) lives in
// localStorage, starting from a few rows; add and edit pages fill their #fields from a row (?id=) and save them back,
// after a Yes in the popup where the page asks, and the list then shows the message of that save or delete.
var START = {
	custodians: [{id: 1, custodianName: 'Harbor Bank', custodianType: 'Bank', parentCompany: 'Harbor Holdings'},
		{id: 2, custodianName: 'First Trust Custody', custodianType: 'Trust', parentCompany: ''}],
	custodianContacts: [{id: 1, custodian: 'Harbor Bank', contactFirstName: 'Dana', contactLastName: 'Reyes',
		custodianContactTitle: 'Vault Manager', custodianCity: 'Oakland', custodianEmail: 'dreyes@harbor.test'},
		{id: 2, custodian: 'First Trust Custody', contactFirstName: 'Omar', contactLastName: 'Haddad', custodianContactTitle: 'Officer'}],
	memberCustodians: [{id: 1, member: 'Northwind Credit Union', custodianSelect: 'Harbor Bank', active: true, numLoansInCustody: '120'}]
};
function byId(id) { return document.getElementById(id); }
function rows(key) { return JSON.parse(localStorage.getItem(key)) || START[key]; }
function rowId() { return Number(new URLSearchParams(location.search).get('id')); }
function fields() { return document.querySelectorAll('#fields input, #fields select'); }
function keep(key, list, message, page) {
	localStorage.setItem(key, JSON.stringify(list));
	localStorage.setItem('custodianMessage', message);
	location.href = page;
}
// Shows text in the popup: with a Yes button running yes, or with an OK button that closes it.
function ask(text, yes) {
	byId('messageID').textContent = text;
	byId('popup').style.display = 'block';
	byId('confirm_yes').style.display = yes ? '' : 'none';
	byId('success_ok').style.display = yes ? 'none' : '';
	byId('confirm_yes').onclick = yes;
}
function closePopup() { byId('popup').style.display = 'none'; }
// Saves the fields into the row of ?id=, or into a new row with the values of extra, and goes to the list page.
function save(key, message, page, extra) {
	var list = rows(key), row = list.find(function (r) { return r.id === rowId(); });
	if (!row) {
		row = Object.assign({id: list.reduce(function (m, r) { return Math.max(m, r.id); }, 0) + 1}, extra);
		list.push(row);
	}
	fields().forEach(function (f) { row[f.id] = f.type === 'checkbox' ? f.checked : f.value; });
	keep(key, list, message, page);
}
function load(key) {
	var row = rows(key).find(function (r) { return r.id === rowId(); }) || {};
	fields().forEach(function (f) { if (f.id in row) f[f.type === 'checkbox' ? 'checked' : 'value'] = row[f.id]; });
}
function custodianOptions() {
	rows('custodians').forEach(function (r) { byId('custodianSelect').add(new Option(r.custodianName)); });
}
// Draws the rows of list.key whose list.search columns hold the search text, with the list.icons (id prefix: page, or
// 'delete') in a last cell; a delete asks list.ask(row) and Yes removes the row and shows list.deleted.
function grid(list) {
	var text = byId('searchItem_searchText').value.toLowerCase(), body = document.querySelector('#gridTable tbody');
	body.innerHTML = '';
	rows(list.key).filter(function (r) {
		return list.search.some(function (c) { return String(r[c] || '').toLowerCase().indexOf(text) >= 0; });
	}).forEach(function (r, i) {
		var tr = body.insertRow();
		list.columns.forEach(function (c) { tr.insertCell().textContent = r[c] === undefined ? '' : r[c]; });
		var cell = tr.insertCell();
		Object.keys(list.icons).forEach(function (icon) {
			var a = document.createElement('a'), page = list.icons[icon];
			a.id = icon + i;
			a.textContent = icon.replace(/Icon|Image/, '') + ' ';
			a.href = page === 'delete' ? '#' : page + '?id=' + r.id;
			if (page === 'delete') a.onclick = function () { ask(list.ask(r), function () { remove(list, r.id); }); return false; };
			cell.appendChild(a);
		});
	});
}
function remove(list, id) {
	localStorage.setItem(list.key, JSON.stringify(rows(list.key).filter(function (r) { return r.id !== id; })));
	grid(list);
	ask(list.deleted);
}
// Starts a list page: draws it, searches on a change of the search text and shows the message left by the last save.
function startList(list, onSearch) {
	grid(list);
	byId('searchItem_searchText').onchange = function () { grid(list); if (onSearch) onSearch(this.value); };
	var message = localStorage.getItem('custodianMessage');
	localStorage.removeItem('custodianMessage');
	if (message) ask(message);
}
