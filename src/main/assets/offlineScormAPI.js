/*
 * SCORM 2004 run-time API for downloaded homework pages opened in the app's web view.
 * Defines window.API_1484_11 (the object apiwrapper.js returns) and passes each call to the
 * app's bridge, registered by CrosswalkWebviewActivity as window.AndroidScorm (WebAppInterface).
 * Without the bridge (page opened outside a homework) the calls succeed and store nothing.
 */
(function (win) {
    function puente() {
        return win.AndroidScorm;
    }

    function texto(v) {
        return (v === undefined || v === null) ? "" : String(v);
    }

    win.API_1484_11 = {
        Initialize: function (param) {
            if (puente()) { puente().initialize(); }
            return "true";
        },
        Terminate: function (param) {
            if (puente()) { puente().terminate(); }
            return "true";
        },
        GetValue: function (element) {
            return puente() ? texto(puente().getValue(texto(element))) : "";
        },
        SetValue: function (element, value) {
            return puente() ? String(puente().setValue(texto(element), texto(value))) : "true";
        },
        Commit: function (param) {
            return puente() ? String(puente().commit()) : "true";
        },
        GetLastError: function () {
            if (puente()) { puente().getLastError(); }
            return "0";
        },
        GetErrorString: function (errorCode) {
            if (puente()) { puente().getErrorString(texto(errorCode)); }
            return "";
        },
        GetDiagnostic: function (errorCode) {
            if (puente()) { puente().getDiagnostic(texto(errorCode)); }
            return "";
        }
    };
})(window);
