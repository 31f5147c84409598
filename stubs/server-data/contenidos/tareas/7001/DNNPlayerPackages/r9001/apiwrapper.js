// Finds the SCORM run-time the player gives this page.
function getAPI() {
  return API;
}
