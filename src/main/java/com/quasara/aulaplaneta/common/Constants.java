/*
 * Shared values for the whole app: server base URLs, a port, timings, storage directory names,
 * intent extra keys, status codes and event names. Most fields are public static but not final, so
 * any code can reassign them at runtime. getUrlBase is the one method; it lets a system property
 * override the base URL fixed at build time.
 */
package com.quasara.aulaplaneta.common;

import com.quasara.aulaplaneta.BuildConfig;

public class Constants {

    public static final String URL_PRE = "https://pre8wapi.kiosk-service.example/WAPI_Kiosko";
    public static final String URL_PRO = "http://kiosko.kiosk-service.example/kiosko/WAPIv8.0";
    /**
     * Points at the production URL, not the pre-production one.
     */
    public static final String URL = URL_PRO;

    /**
     * Base of the web API: the system property aulaplaneta.baseUrl when set (e.g. a server on this
     * machine), else BuildConfig.URL_BASE.
     */
    public static String getUrlBase() {
        // When the property is unset, getProperty returns the default, so the build's URL_BASE is
        // used.
        return System.getProperty("aulaplaneta.baseUrl", BuildConfig.URL_BASE);
    }
    
    public static final int PORT_NANOHTTPD = 9231;
    public static final int NIVEL_DEFAULT = 1;
    public static Integer SPLASHSCREEN_TIME_TO_LIVE = 2000;
    /**
     * 30 days × 86400000 ms per day = 2592000000 ms. The L suffix is needed because the value
     * exceeds the int range.
     */
    public static Long LOGIN_TTL = 2592000000L; //30 days

    /**
     * The header name under which ValidateDownloadFileAsyncTask sends the token from
     * ServiceHelper.
     */
    public static String BASIC_AUTHORIZATION_KEY = "Authorization";

    public static String OTRAS_MATERIAS = "OTRAS MATERIAS";

    /**
     * Directory names to be joined under this base path. The spelling of DOWNWLOAD_DIRECTORY_NAME
     * is part of the field name callers use.
     */
    public static String CONTENT_BASE_PATH = "/app-data/com.quasara.aulaplaneta";
    public static String UNIDAD_DIRECTORY_NAME = "Unidad";
    public static String GUION_DIRECTORY_NAME = "Guion";
    public static String TAREA_DIRECTORY_NAME = "Tarea";
    public static String THUMBNAILS_DIRECTORY_NAME = "thumbnails";
    public static String DOWNWLOAD_DIRECTORY_NAME = "Download";

    /**
     * Sentinel for an id that has not been set, -1 so it cannot clash with a real non-negative id.
     */
    public static Integer NOT_DEFINED_IDENTIFIER = -1;

    public static String PARAM_ASIGNATURA_SELECTED = "PARAM_ASIGNATURA_SELECTED";
    public static String PARAM_UNIDAD_ID = "PARAM_UNIDAD_ID";
    public static String PARAM_GUION_ID = "PARAM_GUION_ID";
    public static String PARAM_ASIGNATURA_CURSO = "PARAM_ASIGNATURA_CURSO";
    public static String PARAM_ASIGNATURA_ID = "PARAM_ASIGNATURA_ID";
    public static String PARAM_ASIGNATURA_NOMBRE = "PARAM_ASIGNATURA_NOMBRE";
    public static String PARAM_ASIGNATURA_IMAGEN = "PARAM_ASIGNATURA_IMAGEN";
    public static String PARAM_ASIGNATURA_COLOR = "PARAM_ASIGNATURA_COLOR";
    public static String PARAM_ASIGNATURA_CSS_THEME = "PARAM_ASIGNATURA_CSS_THEME";
    public static String PARAM_IS_RELATED_TO_TEACHER = "PARAM_IS_RELATED_TO_TEACHER";
    public static String PARAM_NIVEL_ID = "PARAM_NIVEL_ID";
    public static String PARAM_CURSO_ID = "PARAM_CURSO_ID";

    /**
     * Short codes compared against stored values. GUION_PROFESOR_MODIFICADO and UNIDAD_MODIFICADA
     * share "M", so the code alone does not say which kind was modified.
     */
    public static String FILE_CORRUPTED_MESSAGE = "ENT";
    public static String GUION_PROFESOR_MODIFICADO = "M";
    public static String UNIDAD_ORIGINAL = "U";
    public static String UNIDAD_MODIFICADA = "M";

    /**
     * Event names stored as exact strings. Accented letters and the leading space in
     * TAREA_DESCARGA, CE_ABRIR and CP_ABRIR are part of the value.
     */
    public static String LOGIN_ONLINE = "Login.OnLine";
    public static String LOGIN_OFFLINE = "Login.OffLine";

    public static String TAREA_DESCARGA = " Tarea.Descarga";
    public static String TAREA_SINCRONIZAR = "Tarea.Sincronizar";
    public static String TAREA_ABRIR = "Tarea.Abrir";
    public static String TAREA_ELIMINAR = "Tarea.Eliminar";
    public static String CE_DESCARGA = "CE.Descarga";
    public static String CE_ACTUALIZACION = "CE.Actualización";
    public static String CE_ABRIR = " CE.Abrir";
    public static String CE_ELIMINAR = "CE.Eliminar";
    public static String CP_DESCARGA = "CP.Descarga";
    public static String CP_ACTUALIZACION = "CP.Actualización";
    public static String CP_ABRIR = " CP.Abrir";
    public static String CP_ELIMINAR = "CP.Eliminar";

    public static String TAREA_LISTADO = "Tarea.Listado";
}
