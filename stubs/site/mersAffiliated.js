// Stand-in script of the MERS affiliated member screens: members are kept in localStorage beside a few
// the site starts with, each as [member name, MERS org ID, FHLB required, LHFS required, exception policy].
var START_MERS_MEMBERS = [['Sunrise Savings Bank', '1000001', 'Yes', 'No', 'Standard'], ['Valley Credit Union', '1000002', 'No', 'No', 'Waived']];
var MERS_FIELDS = ['memberName', 'mersOrgId', 'fhlbRequired', 'lhfsRequired', 'mersException'];
function savedMembers() { return JSON.parse(localStorage.getItem('mersMembers') || '[]'); }
// The members the site starts with, each replaced by its saved edit, then the added ones.
function mersMembers() {
	var own = savedMembers();
	return START_MERS_MEMBERS.filter(function (m) { return !own.some(function (o) { return o[0] === m[0]; }); }).concat(own);
}
function yesNo(id) { return '<select id="' + id + '"><option>Yes</option><option>No</option></select>'; }
// The five member fields, filled with the member of ?member=... where the page names one.
function writeMemberFields() {
	document.write('<input id="memberName"> <input id="mersOrgId"> ' + yesNo('fhlbRequired') + ' ' + yesNo('lhfsRequired') +
		' <select id="mersException"><option>Standard</option><option>Waived</option></select>');
	var name = new URLSearchParams(location.search).get('member');
	var member = mersMembers().filter(function (m) { return m[0] === name; })[0] || [];
	MERS_FIELDS.forEach(function (id, i) { if (member[i]) document.getElementById(id).value = member[i]; });
}
function saveMember() {
	var member = MERS_FIELDS.map(function (id) { return document.getElementById(id).value; });
	localStorage.setItem('mersMembers', JSON.stringify(savedMembers().filter(function (o) { return o[0] !== member[0]; }).concat([member])));
	location.href = 'mersAffiliatedMembers.html';
}
var CANCEL = '<button id="cancelButton" onclick="location.href = \'mersAffiliatedMembers.html\'">Cancel</button>';
function writeMemberForm() { writeMemberFields(); document.write(' <button id="saveButton" onclick="saveMember()">Save</button> ' + CANCEL); }
