// Stand-in script of the custodian screens: Save and Cancel ask in a popup, Yes keeps the custodian in localStorage.
function ask(text) {
	document.getElementById('messageID').textContent = text;
	document.getElementById('popup').style.display = 'block';
}
function saveCustodian() {
	var list = JSON.parse(localStorage.getItem('custodians') || '[]');
	list.push({name: document.getElementById('custodianName').value, type: document.getElementById('custodianType').value});
	localStorage.setItem('custodians', JSON.stringify(list));
	document.getElementById('popup').style.display = 'none';
}
