// Start page of the homework: numbers its activities.
window.onload = function () {
  var items = document.getElementsByTagName("li");
  for (var i = 0; i < items.length; i++) items[i].insertAdjacentText("afterbegin", (i + 1) + ". ");
};
