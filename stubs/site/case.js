// Stand-in script of the case-management screens: cases, profiles and contacts that the screens save are kept
// in localStorage (beside a few cases the site starts with); a click shows its messages in fieldError spans.
var CASES = [{id: 'CASE-1001', jobSeeker: 'JS-1001', lastName: 'Haddad', status: 'Open'},
	{id: 'CASE-1002', jobSeeker: 'JS-1002', lastName: 'Larsen', status: 'Open'}];
function el(id) { return document.getElementById(id); }
function val(id) { return el(id).value.trim(); }
function stored(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function store(key, row) { var rows = stored(key); rows.push(row); localStorage.setItem(key, JSON.stringify(rows)); }
function cases() { return CASES.concat(stored('cases')); }
/** Shows each message in a fieldError span of the box; true when there are none. */
function errors(box, messages) {
	el(box).innerHTML = '';
	messages.forEach(function (m) { var s = document.createElement('span'); s.className = 'fieldError'; s.textContent = m; el(box).appendChild(s); });
	return messages.length == 0;
}
function fillRows(table, rows) {
	var body = el(table).tBodies[0];
	body.innerHTML = '';
	rows.forEach(function (r) { var tr = body.insertRow(); r.forEach(function (c) { tr.insertCell().textContent = c; }); });
}
/** The messages of the required fields (by id: message) left empty. */
function missing(fields) { return Object.keys(fields).filter(function (id) { return !val(id); }).map(function (id) { return fields[id]; }); }
