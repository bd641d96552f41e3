// Stand-in script of the MERS member ETA screens: ETA records are kept in localStorage beside a few the
// site starts with (a deleted one is remembered too); Save and Cancel ask in a popup, Yes saves.
var ETA_FIELDS = ['memberName', 'camId', 'fullyExecutedDate', 'draftedDate', 'currentAsaDate', 'memberMailedDate', 'memberExecDate',
	'fhlbsfExecDate', 'mersMailedDate', 'mersExecDate', 'mersFileCreateDate', 'originalsDistDate', 'comments'];
var START_ETAS = [['Sunrise Savings Bank', 'CAM1', '01/15/2026', '', '', '', '', '', '', '', '', '', 'signed'],
	['Valley Credit Union', 'CAM2', '02/20/2026', '', '', '', '', '', '', '', '', '', 'pending']];
function stored(key) { return JSON.parse(localStorage.getItem(key) || '[]'); }
function etas() {
	var own = stored('mersEtas'), deleted = stored('mersEtasDeleted');
	return START_ETAS.filter(function (e) { return !own.some(function (o) { return o[0] === e[0]; }); }).concat(own)
		.filter(function (e) { return deleted.indexOf(e[0]) < 0; });
}
function el(id) { return document.getElementById(id); }
// The ETA form, filled with the record of ?member=... where the page names one.
function writeEtaForm() {
	document.write('<div id="page-body"><div>MERS member ETA</div><div>' + ETA_FIELDS.map(function (id) {
		return id === 'comments' ? '<textarea id="comments"></textarea>' : '<label>' + id + ' <input id="' + id + '"></label>';
	}).join(' ') + '</div><div><ul></ul></div>' +
		'<button id="saveButton" onclick="ask(\'Save changes?\')">Save</button> <button id="cancelButton" onclick="ask(\'Save changes before close?\')">Cancel</button>' +
		'<div id="popup" hidden><span id="messageID"></span> <button id="confirm_yes" onclick="saveEta()">Yes</button></div>' +
		'<div id="success" hidden>Saved. <button id="success_ok" onclick="location.href = \'mersMemberEta.html\'">OK</button></div></div>');
	var name = new URLSearchParams(location.search).get('member');
	var record = etas().filter(function (e) { return e[0] === name; })[0] || [];
	ETA_FIELDS.forEach(function (id, i) { if (record[i]) el(id).value = record[i]; });
}
// Save asks only when a member is given; otherwise the error list says what is missing.
function ask(text) {
	var missing = text === 'Save changes?' && !el('memberName').value.trim();
	document.querySelector('#page-body ul').innerHTML = missing ? '<li>Member is required.</li>' : '';
	el('messageID').textContent = missing ? '' : text;
	el('popup').hidden = missing;
}
function saveEta() {
	var record = ETA_FIELDS.map(function (id) { return el(id).value; });
	localStorage.setItem('mersEtas', JSON.stringify(stored('mersEtas').filter(function (o) { return o[0] !== record[0]; }).concat([record])));
	el('popup').hidden = true;
	el('success').hidden = false;
}
