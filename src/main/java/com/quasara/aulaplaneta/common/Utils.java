/*
 * Static helpers shared across the app: building and showing alert dialogs for notices, errors and
 * yes/no prompts, opening ContenidosActivity with the chosen subject's extras, hashing text to
 * lowercase hex SHA-1, checking a login's age against Constants.LOGIN_TTL, turning UTC timestamps
 * into local java.sql.Date values, mapping colour codes, converting between px and dp, and tagging
 * Crashlytics reports. The class keeps no mutable state, so the helpers are independent and can be
 * called in any order. Of the dialog helpers, only alertar moves its own show() onto the UI
 * thread; the others show the dialog on whatever thread calls them.
 */
package com.quasara.aulaplaneta.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class Utils {

    public static final int NUMERO_TAREAS_LISTA = 5;

    /**
     * Ocultar teclado
     *
     * @param activity Instancia de {@link Activity}
     */
    public static void hideKeyboard(Activity activity) {
        // Hiding needs the window token of the view that currently has focus, so nothing happens
        // when no view is focused.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            // Clearing focus after hiding leaves no view holding input focus once the keyboard is
            // gone.
            activity.getCurrentFocus().clearFocus();
        }
    }

    //PREFERENCIAS:
    public static final String
            //Parámetros de utilidad:
            BBDD = "aulaplaneta-db",
            UPDATE_ARBOL_CURRICULAR = "UPDATE_ARBOL_CURRICULAR",
            ACTIVITY_LOGIN = "ACTIVITY_LOGIN",
            ACTIVITY_HOME_ALUMNO = "ACTIVITY_HOME_ALUMNO",
            ACTIVITY_HOME_PROFESOR = "ACTIVITY_HOME_PROFESOR",
            ACTIVITY_MATERIAS_PROFESOR = "ACTIVITY_MATERIAS_PROFESOR",
            ACTIVITY_CONTENIDOS = "ACTIVITY_CONTENIDOS",
            ACTIVITY_CUADERNO_PROFESOR = "ACTIVITY_CUADERNO_PROFESOR",
            ACTIVITY_RECURSOS = "ACTIVITY_RECURSOS",
            ACTIVITY_WEB_VIEW = "ACTIVITY_WEB_VIEW",
            ACTIVITY_TAREAS_PROFESOR = "ACTIVITY_TAREAS_PROFESOR",
            ACTIVITY_TAREAS_ALUMNO = "ACTIVITY_TAREAS_ALUMNO",
            FOLDER_ASSETS_TASK = "DNNPlayerPackages",
            PREFS_ESTADO_DESCARGA_TAREAS = "estado_descarga_tareas",
            CURSO = "numCurso",
            TAREA ="tarea",
            IDTIPORECURSO = "idtiporecurso",
            IDTIPOMEDIA = "idtipomedia",
            IDRECURSO = "idrecurso",
            IDUSER = "iduser",
            IDTAREA = "idtarea",
            NUMTAREA = "numTarea",
            POSICION = "posicion_pulsada",
            URL_PHONEGAP = "url",
            ACTUAL_ACTIVITY = "ACTUAL_ACTIVITY",
            FECHA_ULTIMA_ACTUALIZACION = "FECHA_ULTIMA_ACTUALIZACION",
            //SCORM:
            NUMPAGINAS = "numPaginas",
            PAGINA = "numPagina",
            PREFS_ENTIDAD = "entidad",
            OFFLINE_SCORM_ASSETS = "offlineScormAPI.js",
            OFFLINE_SCORM_PATH_RESUMEN = "files/js/offlineScormAPI.js",
            //MANEJO DE WEBVIEW
            unauthorized = "unauthorized",

            //ERRORES:
            ERROR = "Error",
            //PREFERENCIAS
            PREFS_IS_FIRST_EXECUTION = "isFirstExecution",
            PREFS_IS_ONLINE = "isOnline",
            PREFS_PASS="pass",
            PREFS_USER="user",
            PREFS_NAME="AulaPlanetaPrefs",
            PREFS_USERANTIGUO="userAntiguo",
            GRIDVIEW_PAGINA = "section_number",
            HASH_COMPETENCIAS = "HASH_COMPETENCIAS",
            HASH_TIPO_MEDIA = "HASH_TIPO_MEDIA",
            PREFS_RUNNING_DECOMPRES = "runningDecompres",
            PREFS_NODESCOMPRESION = "noDescompresion",
            PREFS_IS_ON_DATA ="isOnData",
            PREFS_NUMEROO_TAREAS_PENDIENTES = "numero_tareas_pendientes",
            PREFS_RECARGAR = "recargar",
            PREFS_ERROR_MESSAGES = "prefs_error_messages",
            PREFS_DOWNLOADING = "prefs_downloading";

    public static final int MAX_ERROR_MESSAGES_SAVED = 5;

    /**
     * Builds an explicit intent for ContenidosActivity and starts it from the given activity,
     * passing the subject data as extras under the Constants.PARAM_ASIGNATURA_* keys.
     */
    public static void abrirListadoCuadernoEstudio(Activity act, int pagerposition, Long asi_id, String curso, String nombre, String imagenPequenya, String color) {
        Intent intent = new Intent();
        intent.setClass(act, ContenidosActivity.class);

        // The subject id extra is only added when present, so a receiver finds the key missing
        // rather than holding a null; the other extras are put even when their values are null.
        if(asi_id != null){
            intent.putExtra(Constants.PARAM_ASIGNATURA_SELECTED, asi_id);
        }
        intent.putExtra(Constants.PARAM_ASIGNATURA_CURSO, curso);
        intent.putExtra(Constants.PARAM_ASIGNATURA_NOMBRE, nombre);
        intent.putExtra(Constants.PARAM_ASIGNATURA_IMAGEN, imagenPequenya);
        intent.putExtra(Constants.PARAM_ASIGNATURA_COLOR, color);
        act.startActivity(intent);
    }

    /**
     * Shows a one-button dialog with titles and text from string resources; it cannot be dismissed
     * by back or outside touch, only by its "Ok" button.
     */
    public static void alertar(int tituloAlertaAutenticacion, int textoAlertaAutenticacion, Context contextoCompartido) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextoCompartido);
        alertDialogBuilder.setTitle(tituloAlertaAutenticacion);
        alertDialogBuilder.setMessage(textoAlertaAutenticacion)
                .setCancelable(false)
                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // The dialog is created and shown on the UI thread only when the context is an Activity
        // that is not finishing; for any other context, or a finishing activity, the builder is
        // prepared but nothing is displayed.
        if(contextoCompartido instanceof Activity && !((Activity)contextoCompartido).isFinishing() ) {
            ((Activity)contextoCompartido).runOnUiThread(new Runnable() {

                public void run() {
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });
        }
    }

    /**
     * Convenience overload for a literal message: it supplies a listener that only closes the
     * dialog and delegates to the four-argument version.
     */
    public static void alertarError(int tituloAlertaAutenticacion, String textoAlertaAutenticacion, Context contextoCompartido) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };
        alertarError(tituloAlertaAutenticacion, textoAlertaAutenticacion, contextoCompartido, onClickListener);
    }

    /**
     * Unlike alertar, this shows at once on the calling thread and lets the caller decide what the
     * "Ok" button does through the listener.
     */
    public static void alertarError(int tituloAlertaAutenticacion, String textoAlertaAutenticacion, Context contextoCompartido, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextoCompartido);
        alertDialogBuilder.setTitle(tituloAlertaAutenticacion);
        alertDialogBuilder.setMessage(textoAlertaAutenticacion)
                .setCancelable(false)
                .setNegativeButton("Ok",onClickListener);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Yes/no prompt in which "yes" closes the dialog and then ends the whole process with
     * System.exit(0); "no" only closes the dialog.
     */
    public static void mensajeOpcion(int tituloAlertaAutenticacion, int textoAlertaAutenticacion, Context contextoCompartido) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextoCompartido);
        alertDialogBuilder.setTitle(tituloAlertaAutenticacion);
        alertDialogBuilder.setMessage(textoAlertaAutenticacion)
                .setCancelable(false)
                .setPositiveButton(contextoCompartido.getString(R.string.si), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        System.exit(0);
                    }
                })
                .setNegativeButton(contextoCompartido.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Both buttons only close the dialog and neither reports the choice, unlike
     * UnidadesAdapterUtils.mensajeDatos, which passes a value to a callback on "yes".
     */
    public static void mensajeDatos(int tituloAlertaAutenticacion, int textoAlertaAutenticacion, Context contextoCompartido, final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contextoCompartido);
        alertDialogBuilder.setTitle(tituloAlertaAutenticacion);
        alertDialogBuilder.setMessage(textoAlertaAutenticacion)
                .setCancelable(false)
                .setPositiveButton(contextoCompartido.getString(R.string.si), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton(contextoCompartido.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Returns the SHA-1 digest of the text as 40 lowercase hex characters (20 digest bytes, two
     * characters each).
     */
    public static String toSHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        Log.d("[Utils]", "[toSHA1]");
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 maps each char to exactly one byte, so text.length() equals the byte count
        // here; characters outside that charset are encoded as a replacement byte.
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        byte[] sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    /**
     * Writes each byte as two hex digits, high nibble first, with no separators.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            // Masking with 0x0F after the unsigned shift strips the sign extension from the byte's
            // promotion to int. Example: byte 0xA3 becomes int 0xFFFFFFA3, which shifts to
            // 0x0FFFFFFA and masks to 10, giving 'a'; the low nibble 3 gives '3', so the byte
            // prints as "a3".
            int halfbyte = (b >>> 4) & 0x0F;
            int two_halfs = 0;
            // The loop body runs exactly twice: first with the high nibble, then with the low
            // nibble set at the end of the first pass, while two_halfs goes from 0 to 1.
            do {
                buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte) : (char) ('a' + (halfbyte - 10)));
                halfbyte = b & 0x0F;
            } while(two_halfs++ < 1);
        }
        return buf.toString();
    }

    /**
     * Sirve para comprobar si ha pasado más de {@link Constants#LOGIN_TTL} desde el momento del último login
     * @return cierto o falso según si el login ha caducado
     */
    public static boolean isLoginTimestampLapsed(long lastLoginTimestamp){

        Log.d("[Utils]", "[isLoginTimestampLapsed]: init");
        Log.d("[Utils]", "[isLoginTimestampLapsed]: lastLoginTimestamp: " + lastLoginTimestamp);
        boolean isLoginTimestampLapsed = false;

        Log.d("COMPARACI\uFFFDN LOGIN", "hoy: "+Calendar.getInstance().getTimeInMillis()
                + " y lastLogin: "+lastLoginTimestamp);
        // The comparison is strict, so an age exactly equal to LOGIN_TTL still counts as valid; a
        // timestamp in the future gives a negative age and is never lapsed.
        if ((Calendar.getInstance().getTimeInMillis() - lastLoginTimestamp) > Constants.LOGIN_TTL){
            isLoginTimestampLapsed = true;
        }

        Log.d("[Utils]", "[isLoginTimestampLapsed]: end");

        return isLoginTimestampLapsed;
    }

    /**
     * Turns a UTC timestamp of the form yyyy-MM-dd'T'HH:mm:ss into the calendar date seen in the
     * device's time zone. It returns null for null input, for input shorter than 10 characters, or
     * when parsing fails.
     */
    public static java.sql.Date getDate(String cadPosibleFecha){
        java.sql.Date fechaRetorno = null;
        if(cadPosibleFecha != null && cadPosibleFecha.length()>9){
            try{
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // The input is read as UTC and then formatted in the default zone, so the day can
                // shift. Example: 23:30 UTC on a device one hour ahead formats as 00:30 of the
                // next day, and that next day is returned.
                sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                java.util.Date parsed = sourceFormat.parse(cadPosibleFecha);
                Calendar cal = Calendar.getInstance();
                TimeZone tz = cal.getTimeZone();
                SimpleDateFormat destFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                destFormat.setTimeZone(tz);
                // The first 10 characters of the reformatted text are the yyyy-MM-dd part that
                // java.sql.Date.valueOf accepts.
                String result = destFormat.format(parsed).subSequence(0, 10).toString();
                // valueOf is static, so calling it through the still-null variable simply runs
                // Date.valueOf(result).
                fechaRetorno = fechaRetorno.valueOf(result);
            } catch (Exception e) {
                fechaRetorno = null;
            }
        }
        return fechaRetorno;
    }

    /**
     * Lookup from one of nine listed codes to a paired code; any unlisted code gets the same
     * result as the first case. A null argument makes the String switch throw
     * NullPointerException.
     */
    public static String colorDeFondo(String color){
        String res;
        switch (color){
            case "69A72F":
                res = "EFF5E3";
                break;
            case "9D8476":
                res = "F0EDE7";
                break;
            case "008A3B":
                res = "EBEFE7";
                break;
            case "007EA0":
                res = "E8F0F6";
                break;
            case "A86333":
                res = "F3EBE3";
                break;
            case "953683":
                res = "F2E9F2";
                break;
            case "E4342D":
                res = "FDEBE4";
                break;
            case "666A5F":
                res = "EEEFEC";
                break;
            case "F39212":
                res = "FDF2E2";
                break;
            default:
                res = "EFF5E3";
        }
        return res;
    }

    /**
     * Treats as empty only null, "" and a single space; longer whitespace such as two spaces
     * counts as text.
     */
    public static boolean isNullString(String texto){
        return (texto == null || texto.equals("") || texto.equals(" "));
    }

    public static int pxToDp(int px){
        DisplayMetrics displayMetrics = AulaplanetaApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics();
        // Scales by the logical density (densityDpi over 160) and rounds to the nearest integer.
        // Example: densityDpi 320 gives a factor of 2, so 30 px becomes 15 dp.
        return Math.round(px / displayMetrics.density);
    }

    public static int dpToPx(int dp){
        DisplayMetrics displayMetrics = AulaplanetaApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics();
        // This is the inverse of pxToDp, so with densityDpi 320, 15 dp becomes 30 px. A round trip can
        // drift by one when the factor is not whole.
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Attaches the subject's id, name, course name and course id as custom keys to later
     * Crashlytics reports, and does so only after Fabric has been initialized.
     */
    public static void sendLogsToCrashlytics(ALUMNOS_NIVELES_CURSOS_ASIGNATURA asi) {
        if (Fabric.isInitialized()) {
            Crashlytics.setString("Asi_id", asi.getAsi_id().toString());
            Crashlytics.setString("Asi_nombre", asi.getAsi_nombre());
            Crashlytics.setString("Asi_nomcurso", asi.getAsi_nomcurso());
            Crashlytics.setString("Curs_id", asi.getCur_Id().toString());
        }
    }
}
