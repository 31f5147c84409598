/*
 * Drives sign-in for the InicioActivity screen as a singleton presenter. autenticacion stores the
 * credentials and starts a chain of ComunServices requests, and their results come back through
 * onResolved, keyed by request type. A user-info result leads to a token request, and a token
 * leads either to the login request or to a queued Runnable. A successful login is validated,
 * saved through the database managers and routed by entity type to the matching home activity.
 * Connection failures fall back to loginoffline, which compares the SHA-1 of the password with the
 * locally stored ALUMNOS or PROFESORES row, and all state lives on the shared instance, so
 * setActivity must come first.
 */
package com.quasara.aulaplaneta.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.HomeProfesorActivity;
import com.quasara.aulaplaneta.activities.InicioActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoEntidadServicesEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS;
import com.quasara.aulaplaneta.greendao.bbdd.COMPETENCIA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.greendao.bbdd.TIPO_MEDIA;
import com.quasara.aulaplaneta.interfaces.IServiceAware;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.managers.database.AlumnosManager;
import com.quasara.aulaplaneta.managers.database.CompetenciaManager;
import com.quasara.aulaplaneta.managers.database.ProfesorManager;
import com.quasara.aulaplaneta.managers.database.TipoMediaManager;
import com.quasara.aulaplaneta.registerlog.MonitorService;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.retrofit.reponse.RespCompetencia;
import com.quasara.aulaplaneta.retrofit.reponse.RespLogin;
import com.quasara.aulaplaneta.retrofit.reponse.RespLoginElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespTipoMedia;
import com.quasara.aulaplaneta.retrofit.reponse.RespToken;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.ComunServices;
import com.quasara.aulaplaneta.servicios.ProfesorServices;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LoginPresenter extends GlobalPresenter implements IServiceAware,GlobalPresenterInterface {

    /**
     * Every settings read or write, alert and navigation in this class goes through this
     * reference, so it must be set with setActivity before autenticacion, onResolved or
     * tryLoginOffline run.
     */
    private InicioActivity activity;

    /**
     * url_cdn and route_images are taken from the last accepted login response and are cleared
     * again by cleanVariables.
     */
    private String url_cdn;
    /**
     * Holds the curricular-tree hash sent by the server at the last online login; it is exposed
     * through getHashArbolCurricular and is not written into the user row here.
     */
    private String hashArbolCurricular;
    private String route_images;
    /**
     * Only loginoffline and setTipoEntidad write this field; autenticacion and processLogin
     * declare locals with the same name, so their assignments do not touch it.
     */
    private int tipoEntidad;

    /**
     * Stays at -1 until an offline check or processLogin accepts a user, and is then passed to the
     * home activity as the "iduser" extra.
     */
    public Long idUser=-1L;

    /**
     * Set to true at each autenticacion and before each offline fallback; loginoffline reads it
     * only when no stored row matches the user name, to pick the connection-error message over the
     * plain authentication message.
     */
    private boolean falloConexion = true;

    /**
     * Lazily created by getInstance and shared by every caller, including the static-style calls
     * to LoginPresenter.getInstance() inside this class.
     */
    private static LoginPresenter INSTANCE = null;
    /**
     * Kept from autenticacion so that the later asynchronous steps (token request, login request,
     * offline check, processLogin) can reuse the credentials. cleanVariables clears username but
     * leaves password.
     */
    private String username;
    private String password;

    /**
     * Set together with functionToCallAfterLogin by getTokenAndCallPetition. While true, a token
     * success runs the Runnable instead of the login request, and most failure statuses run it
     * instead of showing an alert. The flag stays true until setCallFunctionAfterLogin(false) is
     * called.
     */
    private boolean callFunctionAfterLogin = false;
    private Runnable functionToCallAfterLogin = null;

    public InicioActivity getActivity() {
        return activity;
    }

    public void setActivity(InicioActivity activity) {
        this.activity = activity;
    }

    protected LoginPresenter() {

    }
    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * constructor is protected so other code goes through here.
     */
    public static LoginPresenter getInstance(){
        if (INSTANCE == null){
            INSTANCE = new LoginPresenter();
        }
        return INSTANCE;
    }

    /**
     * Checks credentials against the local database only: it looks up both an ALUMNOS and a
     * PROFESORES row by user name and accepts one whose stored password equals Utils.toSHA1 of the
     * typed password and whose last-login timestamp has not lapsed. On success it sets tipoEntidad
     * and idUser and returns the entity value; every other path shows an alert and returns
     * NOT_DEFINED.
     */
    private int loginoffline (String us,String ps) throws NoSuchAlgorithmException, UnsupportedEncodingException {

        Log.d("[LoginPresenter]","[loginoffline]: init");

        // Reset first so that every rejecting branch below returns NOT_DEFINED without setting it
        // again.
        tipoEntidad=TipoEntidadEnum.NOT_DEFINED.getValue();

        AlumnosManager aManager = AlumnosManager.getInstance(activity);
        ALUMNOS alumno = aManager.existeAlumno(us);

        ProfesorManager pManager = ProfesorManager.getInstance(activity);
        PROFESORES profesor = pManager.existeProfesor(us);

        // The ALUMNOS row is tested first, so when both tables hold a matching row for the same
        // user name and password, the ALUMNOS entity wins.
        if (alumno != null && alumno.getAlum_password().equals(Utils.toSHA1(ps))) {

            Log.d("[LoginPresenter]","[Usuario]: Usuario " + us);
            // A lapsed session shows the expired-session alert and leaves tipoEntidad at
            // NOT_DEFINED and idUser unchanged, yet the LOGINOFLINE log entry below is still
            // saved.
            if (Utils.isLoginTimestampLapsed(alumno.getAlum_timestampLastLogin()))  //sesion caducada
                Utils.alertar(R.string.titulo_sesioncaducada, R.string.texto_sesioncaducada, activity);
            else {
                tipoEntidad = TipoEntidadEnum.ALUMNO.getValue();
                idUser = alumno.getAlum_id();
            }
            LogsManager.saveLogs(null, null, LogsManager.Action.LOGINOFLINE,getActivity());

        } else if (profesor != null && profesor.getProf_password().equals(Utils.toSHA1(ps))) {

            // Same rule as for ALUMNOS: the password hash matched, but a lapsed timestamp only
            // shows the alert and returns NOT_DEFINED.
            if (Utils.isLoginTimestampLapsed(profesor.getProf_timestampLastLogin()))  //sesion caducada
                Utils.alertar(R.string.titulo_sesioncaducada, R.string.texto_sesioncaducada, activity);
            else {
                tipoEntidad = TipoEntidadEnum.PROFESOR.getValue();
                idUser = profesor.getProf_id();
            }
            LogsManager.saveLogs(null, null, LogsManager.Action.LOGINOFLINE,getActivity());
        } else {
            // With no row for this user name the message depends on falloConexion; when a row
            // exists but its hash did not match, the plain authentication alert is shown.
            if (alumno == null && profesor == null) {
                if (falloConexion) {
                    Utils.alertar(R.string.titulo_error_conexion, R.string.texto_error_conexion_sin_usuario, activity);
                } else {
                    Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                }
            } else
                Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
        }

        Log.d("[LoginPresenter]","[loginoffline]: end");

        return tipoEntidad;
    }

    /**
     * Persists the session in the activity settings and opens the home screen for the entity. The
     * user and pass values come from the activity's edit texts, not from the username and password
     * fields.
     */
    private void goHome(int entidad){
        Log.d("[LoginPresenter]","[goHome]: INIT");
        Intent intent = new Intent();
        // Each value is written with its own synchronous commit, so all four are on disk before
        // the service and activity start.
        activity.getSettings().edit().putInt("entidad", entidad).commit();
        activity.getSettings().edit().putString("user", activity.editTextUser.getText().toString()).commit();
        activity.getSettings().edit().putString("pass", activity.editTextPass.getText().toString()).commit();
        activity.getSettings().edit().putString("userAntiguo", activity.editTextUser.getText().toString()).commit();

        // MonitorService is started before the branch, so for an entity value other than ALUMNO or
        // PROFESOR the settings are written and the service runs, but no activity is opened.
        Intent serviceIntent =  new Intent(activity, MonitorService.class);
        activity.startService(serviceIntent);
        if(entidad == TipoEntidadEnum.ALUMNO.getValue())            //lanza activity segun tipo de entidad
        {
            intent.setClass(activity, HomeAlumnoActivity.class);
            intent.putExtra("iduser",idUser);
            activity.startActivity(intent);
        }
        else if(entidad == TipoEntidadEnum.PROFESOR.getValue()) {
            intent.setClass(activity, HomeProfesorActivity.class);
            intent.putExtra("iduser",idUser);
            activity.startActivity(intent);
        }
    }

    /**
     * Starts an online sign-in and falls back to the offline check when the first request cannot
     * be sent. The online result arrives later in onResolved, so on that path this method returns
     * NOT_DEFINED; only the offline path returns a real entity value, for example ALUMNO when a
     * stored row matches.
     */
    public  int autenticacion(String usuario, String contrasena,ServiceProgressDialog dialog) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        int tipoEntidad = TipoEntidadEnum.NOT_DEFINED.getValue();
        falloConexion = true;
        // The progress dialog is shown only while the activity is not finishing, since showing it
        // on a closing activity would fail.
        if (!activity.isFinishing())
           showDialog(dialog);
        boolean online =  activity.getSettings().getBoolean("isOnline", false);

        // The same credentials are pushed to all three service singletons before any request is
        // made.
        ComunServices.getInstance().setCredentials(usuario, contrasena);
        AlumnoServices.getInstance().setCredentials(usuario, contrasena);
        ProfesorServices.getInstance().setCredentials(usuario, contrasena);

        username = usuario;
        password = contrasena;

        try {
            String s = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
            // First link of the chain; its result is handled in the GET_USER_INFO_REQUEST case of
            // onResolved.
            ComunServices.getInstance().getUserInfo(usuario, contrasena,dialog);

        }
        catch (NoConnectivityException e) {
            // NoConnectivityException means no request went out, so the offline check runs here
            // directly instead of in onResolved.
            tipoEntidad = loginoffline(usuario,contrasena);

            if ( tipoEntidad == TipoEntidadEnum.ALUMNO.getValue() || tipoEntidad == TipoEntidadEnum.PROFESOR.getValue()){
                goHome(tipoEntidad);
                // As in tryLoginOffline, an offline login stores estado_descarga_tareas as 2.
                activity.getSettings().edit().putInt("estado_descarga_tareas", 2).commit();
            }

            closeDialog(dialog);
        }

        return tipoEntidad;
    }

    /**
     * Stores the user row built by processLogin. Before insertOrReplaceInTx it copies the
     * curricular hash from any existing row with the same id, so replacing the row keeps the
     * stored hash instead of the unset value of the new object.
     */
    public void saveUserloginData(Object user){

        if (user instanceof PROFESORES){
            PROFESORES profesores =(PROFESORES) user;
            ProfesorManager pManager = ProfesorManager.getInstance(activity);
            if (pManager != null){
                // The id is converted to int through its string form; an id outside the int range
                // throws NumberFormatException, which processLogin's catch turns into the
                // service-unavailable alert.
                PROFESORES profUx = pManager.getProfesorById(Integer.parseInt(String.valueOf(profesores.getProf_id())));
                if (profUx != null) {
                    profesores.setHash_arbol_curricular(profUx.getHash_arbol_curricular());
                }
            }
            pManager.insertOrReplaceInTx(profesores);
        }

        else {
            // Any argument that is not PROFESORES is cast to ALUMNOS, so passing another type
            // throws ClassCastException.
            ALUMNOS alumnos = (ALUMNOS) user;
            AlumnosManager aManager = AlumnosManager.getInstance(activity);
            if (aManager != null) {
                ALUMNOS alumnoUx = aManager.getAlumnoById(alumnos.getAlum_id());
                if (alumnoUx != null){
                    alumnos.setHash_arbol_curricular(alumnoUx.getHash_arbol_curricular());
                }
            }
            aManager.insertOrReplaceInTx(alumnos);
        }
    }

    /**
     * Saves the media types and records their hash under HASH_TIPO_MEDIA; processLogin compares
     * that hash with the server's to decide whether to request the list again.
     */
    public void saveTipoMediaLogin (List<TIPO_MEDIA> medias, String hash_code){
        TipoMediaManager tmm = TipoMediaManager.getInstance(activity);
        tmm.insertOrReplaceInTx(medias);
        activity.getSettings().edit().putString("HASH_TIPO_MEDIA", hash_code).commit();
    }

    /**
     * Same pattern as saveTipoMediaLogin, using HASH_COMPETENCIAS for the competence list.
     */
    public void saveCompetenciasLogin(List<COMPETENCIA> competencias, String hash_code){
        CompetenciaManager cm = CompetenciaManager.getInstance(activity);
        cm.insertOrReplaceInTx(competencias);
        activity.getSettings().edit().putString("HASH_COMPETENCIAS", hash_code).commit();

    }

    /**
     * Receives the result of each ComunServices request started here and chooses the next step
     * from the request type and status. The three login-chain cases lock dialog cancellation
     * first; the two catalogue cases do not touch the dialog.
     */
    @Override
    public void onResolved(int status ,int type, Object response,String message,ServiceProgressDialog dialog) {

        switch (type) {
            case ComunServices.INICIAR_SESION_REQUEST:
                lockCancelDialog(dialog);
                if (status == StatusAsyncTaskEnum.OK.getValue()) {

                    RespLogin response1 = (RespLogin) response;
                    // A successful login response is validated, stored and routed in processLogin.
                    processLogin(response1);
                }
                else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                    // A rejected login clears the saved user, pass, entity and token before the
                    // alert, so no partial session remains.
                    cleanVariablesLogout();
                    Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                }
                else if ( status == StatusAsyncTaskEnum.KOConnection.getValue()) {
                    falloConexion = true;
                    // A connection failure at this stage falls back to the stored rows, using the
                    // username and password kept from autenticacion.
                    tryLoginOffline();


                }
                else if ( status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
                    cleanVariablesLogout();
                    Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.error_servicio_no_disponible, activity);
                }
                // The dialog is closed for every status of this case, since the login request is
                // the end of the chain.
                closeDialog(dialog);
                break;
            case ComunServices.GET_USER_INFO_REQUEST:
                lockCancelDialog(dialog);

                if (status == StatusAsyncTaskEnum.OK.getValue()) {

                    try {
                            // User info succeeded, so the token request follows, reusing the
                            // stored credentials and the same dialog.
                            ComunServices.getInstance().getLoginToken(username, password,dialog);
                            unlockCancelDialog(dialog);
                            // Breaking here skips closeDialog at the end of the case, so the
                            // dialog stays open for the token request after cancellation is
                            // unlocked again.
                            break;

                    } catch (NoConnectivityException e) {
                        // In callback mode the Runnable runs instead of the offline check. This
                        // break also skips the closeDialog at the end of the case.
                        if (!callFunctionAfterLogin) {
                            falloConexion = true;
                            tryLoginOffline();
                        } else {
                            functionToCallAfterLogin.run();
                        }
                        break;
                    }
                } else if (status == StatusAsyncTaskEnum.KO.getValue()) {
                    if (!callFunctionAfterLogin) {
                        Log.d("[LoginPresenter]","[onResolved]: KO");
                        Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                    } else {
                        functionToCallAfterLogin.run();
                    }
                } else if (status == StatusAsyncTaskEnum.KOConnection.getValue()) {
                    if (!callFunctionAfterLogin) {
                        falloConexion = true;
                        tryLoginOffline();
                    } else {
                        functionToCallAfterLogin.run();
                    }
                } else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
                    if (!callFunctionAfterLogin) {
                        Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.error_servicio_no_disponible, activity);
                    } else {
                        functionToCallAfterLogin.run();
                    }
                } else if (status == StatusAsyncTaskEnum.KO_USER_LOCK.getValue()) {
                    if (!callFunctionAfterLogin) {
                        Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.usuario_bloqueado, activity);
                    } else {
                        functionToCallAfterLogin.run();
                    }
                } else if (status == StatusAsyncTaskEnum.KONotAceptable.getValue()) {
                    if (!callFunctionAfterLogin) {
                        Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                    } else {
                        functionToCallAfterLogin.run();
                    }
                }
                else if (status == StatusAsyncTaskEnum.KOGeneric.getValue()){
                    // Here KOGeneric is treated like a connection failure and falls back offline;
                    // the token case has no KOGeneric branch.
                    if (!callFunctionAfterLogin) {
                        falloConexion = true;
                        tryLoginOffline();
                    } else {
                        functionToCallAfterLogin.run();
                    }
                }

                // Reached by every failure status of the user-info request, after its alert,
                // offline fallback or Runnable.
                closeDialog(dialog);
                break;
            case ComunServices.GET_LOGIN_TOKEN_REQUEST:

                lockCancelDialog(dialog);

                    if (status == StatusAsyncTaskEnum.OK.getValue()){
                        Log.d("[LoginPresenter]","[onResolved]: OK");

                        RespToken resp = (RespToken) response;
                        String token = resp.getAccess_token();
                        // The locale tag is built from the device default, for example "es-ES" for
                        // Spanish in Spain, and sent with the login request.
                        String locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
                        // An OK status with no access token is treated as a service failure below,
                        // not as success.
                        if (token != null) {

                            // The token is stored in ServiceHelper before the next request is
                            // made, and in callback mode before the Runnable runs.
                            ServiceHelper.setToken(token);

                            try {
                                // Normal mode continues to the login request. Callback mode stops
                                // the chain here and runs the Runnable, the only place where it is
                                // checked for null first.
                                if (!callFunctionAfterLogin) {
                                    ComunServices.getInstance().login(username, password, locale, dialog);
                                }
                                else{
                                    if (functionToCallAfterLogin != null)
                                        functionToCallAfterLogin.run();
                                }
                                // Like the user-info case, unlocking and breaking keep the dialog
                                // open for the login request.
                                unlockCancelDialog(dialog);
                                break;
                            } catch (NoConnectivityException e) {
                                if (!callFunctionAfterLogin) {
                                    falloConexion = true;
                                    tryLoginOffline();
                                } else {
                                    functionToCallAfterLogin.run();
                                }
                                // In this catch the dialog is closed before leaving, unlike the
                                // matching catch in the user-info case.
                                closeDialog(dialog);
                                break;
                            }
                        } else {
                            if (!callFunctionAfterLogin) {
                                Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.error_servicio_no_disponible, activity);
                            } else {
                                functionToCallAfterLogin.run();
                            }
                            closeDialog(dialog);
                            break;
                        }
                    }
                    else if(status == StatusAsyncTaskEnum.KO.getValue()) {
                        if (!callFunctionAfterLogin) {
                            Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                        } else {
                            functionToCallAfterLogin.run();
                        }
                    }
                    else if(status == StatusAsyncTaskEnum.KOConnection.getValue()) {
                        if (!callFunctionAfterLogin) {
                            falloConexion = true;
                            tryLoginOffline();

                        } else {
                            functionToCallAfterLogin.run();
                        }
                    }
                    else if( status == StatusAsyncTaskEnum.KOJsonError.getValue()) {
                        if (!callFunctionAfterLogin) {
                            Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.error_servicio_no_disponible, activity);
                        } else {
                            functionToCallAfterLogin.run();
                        }
                    }
                    else if( status == StatusAsyncTaskEnum.KO_USER_LOCK.getValue()) {
                        if (!callFunctionAfterLogin) {
                            Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.usuario_bloqueado, activity);
                        } else {
                            functionToCallAfterLogin.run();
                        }
                    }
                    else if( status == StatusAsyncTaskEnum.KONotAceptable.getValue()) {
                        if (!callFunctionAfterLogin) {
                            Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.texto_alerta_autenticacion, activity);
                        } else {
                            functionToCallAfterLogin.run();
                        }
                    }

               // Statuses with no branch above, such as KOGeneric, reach here silently and only
               // close the dialog.
               closeDialog(dialog);
               break;

            case ComunServices.GET_COMPETENCIAS_REQUEST:
                // Copies id, image and name from each response item into new COMPETENCIA objects
                // and saves them with the hash passed in message. An empty list is saved as empty,
                // and its hash is still stored.
                if (status == StatusAsyncTaskEnum.OK.getValue()){
                    RespCompetencia resp = (RespCompetencia) response;
                    List<COMPETENCIA> competencias = new ArrayList<COMPETENCIA>();
                    for (int i=0; i< resp.getCompetencias().size();i++){
                        COMPETENCIA competencia = new COMPETENCIA();
                        competencia.setCom_id(resp.getCompetencias().get(i).getCom_id());
                        competencia.setCom_image(resp.getCompetencias().get(i).getCom_image());
                        competencia.setCom_nombre(resp.getCompetencias().get(i).getCom_nombre());
                        competencias.add(competencia);
                    }
                    saveCompetenciasLogin(competencias, message);
                }
                else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()){
                    //TODO: controlar error
                }
                // Non-OK statuses store nothing, so HASH_COMPETENCIAS keeps its old value and the
                // next login with a different hash requests the list again.
                break;
            case ComunServices.GET_TIPO_MEDIA_REQUEST:
                // Same handling as competences: each item's id, image and name are copied, and the
                // message is stored as HASH_TIPO_MEDIA.
                if (status == StatusAsyncTaskEnum.OK.getValue()){
                    RespTipoMedia resp = (RespTipoMedia) response;
                    List<TIPO_MEDIA> medias = new ArrayList<TIPO_MEDIA>();
                    for (int i=0; i< resp.getTipos().size();i++){
                        TIPO_MEDIA tipoMedia = new TIPO_MEDIA();
                        tipoMedia.setTmed_Id(resp.getTipos().get(i).getTmed_Id());
                        tipoMedia.setTmed_Image(resp.getTipos().get(i).getTmed_Image());
                        tipoMedia.setTmed_Nombre(resp.getTipos().get(i).getTmed_Nombre());
                        medias.add(tipoMedia);
                    }
                    saveTipoMediaLogin(medias, message);
                }
                else if (status == StatusAsyncTaskEnum.KOJsonError.getValue()){
                    //TODO: controlar error
                }
                // As with competences, a failed media request leaves the stored hash unchanged so
                // a later login retries.
                break;
            default:
                break;
        }

    }


    /**
     * Turns an accepted login response into local state. It validates the fields, stores the user
     * row with the SHA-1 password and current timestamp, flags a curricular-tree update, requests
     * changed catalogues and opens the home screen. Any exception on the way clears the session
     * and shows the service-unavailable alert.
     */
    public void processLogin (RespLogin response) {

        int tipoEntidad = TipoEntidadEnum.NOT_DEFINED.getValue() ;
        // The flag is reset to 0 first, so it reflects only this login; it becomes 1 below when
        // the stored curricular hash is missing or differs from the server's.
        activity.getSettings().edit().putInt("UPDATE_ARBOL_CURRICULAR", 0).commit();
        try {
            // Throws for missing or invalid fields; the catch at the end of this method handles
            // it, so nothing below runs for a bad response.
            checkRequiredFieldsLogin(response.getLogin());

            // Uses the same hashing as loginoffline, so a later offline check can compare against
            // this stored value.
            String encodedPass = Utils.toSHA1(password);

            url_cdn = response.getLogin().getUrlWebCDN();
            route_images = response.getLogin().getPathAssetsImagenes();
            idioma = response.getLogin().getIdioma();

            // A response without a language falls back to CASTELLANO.
            if (idioma == null){
                idioma = CASTELLANO;
            }

            // Entity names are compared ignoring case; checkRequiredFieldsLogin has already thrown
            // for any other value, so one of these two branches always runs.
            if (response.getLogin().getEntidad().equalsIgnoreCase(TipoEntidadServicesEnum.ALUMNO.getValue())) {
                tipoEntidad = TipoEntidadEnum.ALUMNO.getValue();
                ALUMNOS alumno = new ALUMNOS();
                alumno.setAlum_id(response.getLogin().getAlum_id());
                alumno.setAlum_nombre(response.getLogin().getAlum_nombre());
                alumno.setAlum_apellidos(response.getLogin().getAlum_apellidos());
                alumno.setAlum_userName(username);
                alumno.setAlum_password(encodedPass);
                // This timestamp is what loginoffline later tests with
                // Utils.isLoginTimestampLapsed.
                alumno.setAlum_timestampLastLogin(Calendar.getInstance().getTimeInMillis());
                alumno.setCole_organizacion(response.getLogin().getCole_organizacion());

                LoginPresenter.getInstance().idUser=alumno.getAlum_id();
                // The row is saved first and then read back. Because saveUserloginData copied the
                // previous hash into the new row, the read returns the hash from before this
                // login. For example, stored "h1" against server "h2" sets the flag to 1, a
                // matching hash leaves 0, and a row with no hash yet sets 1.
                saveUserloginData(alumno);
                AlumnosManager am = AlumnosManager.getInstance(activity);
                if (am != null){
                    ALUMNOS alumnoUx = am.getAlumnoById(alumno.getAlum_id());
                    // The server's curricular hash is kept in the field for
                    // getHashArbolCurricular; it is not stored in the database row here.
                    hashArbolCurricular = response.getLogin().getHashArbolCurricular();
                    if (alumnoUx != null){
                        if (alumnoUx.getHash_arbol_curricular() != null){
                            if (!alumnoUx.getHash_arbol_curricular().equals(hashArbolCurricular)){
                                activity.getSettings().edit().putInt("UPDATE_ARBOL_CURRICULAR", 1).commit();
                            }
                        }
                        else {
                            activity.getSettings().edit().putInt("UPDATE_ARBOL_CURRICULAR", 1).commit();
                        }
                    }
                }

            } else if (response.getLogin().getEntidad().equalsIgnoreCase(TipoEntidadServicesEnum.PROFESOR.getValue())) {
                tipoEntidad = TipoEntidadEnum.PROFESOR.getValue();
                PROFESORES profesor = new PROFESORES();
                profesor.setProf_id(response.getLogin().getProf_id());
                profesor.setProf_firstName(response.getLogin().getProf_firstName());
                profesor.setProf_lastName(response.getLogin().getProf_lastName());
                profesor.setProf_userName(username);
                profesor.setProf_password(encodedPass);
                profesor.setProf_timestampLastLogin(Calendar.getInstance().getTimeInMillis());
                profesor.setCole_versionCurricular(response.getLogin().getCole_versionCurricular());
                profesor.setCole_id(response.getLogin().getCole_id());
                profesor.setCole_organizacion(response.getLogin().getCole_organizacion());


                LoginPresenter.getInstance().idUser= profesor.getProf_id();
                saveUserloginData(profesor);

                ProfesorManager pm = ProfesorManager.getInstance(activity);
                if (pm!= null){
                    // Same read-back comparison as for ALUMNOS, with the id converted to int as in
                    // saveUserloginData.
                    PROFESORES profesorAux = pm.getProfesorById(Integer.parseInt(String.valueOf(profesor.getProf_id())));
                    hashArbolCurricular = response.getLogin().getHashArbolCurricular();
                    if (profesorAux.getHash_arbol_curricular() != null){
                        if (!profesorAux.getHash_arbol_curricular().equals(hashArbolCurricular)){
                            activity.getSettings().edit().putInt("UPDATE_ARBOL_CURRICULAR", 1).commit();
                        }
                    }
                    else{
                        activity.getSettings().edit().putInt("UPDATE_ARBOL_CURRICULAR", 1).commit();
                    }
                }
            }
            // processLogin uses a local tipoEntidad, so the shared field is updated explicitly
            // here.
            getInstance().setTipoEntidad(tipoEntidad);

            // The saved media hash, or the default when none was saved, is compared with the
            // server's hash. Any mismatch requests the list, whose result is saved in the
            // GET_TIPO_MEDIA_REQUEST case of onResolved.
            String hashTipoMedia = activity.getSettings().getString("HASH_TIPO_MEDIA","");
            if (!hashTipoMedia.equals(response.getLogin().getHashTiposMedias())){
                try {
                    // With no connection the request is skipped and the login continues with the
                    // media types already stored.
                    ComunServices.getInstance().getTipoMedia(response.getLogin().getHashTiposMedias());
                }
                catch (NoConnectivityException ex){
                    //TODO no hay conexion... continua de todas formas?
                }
            }
            String hashCompetencias = activity.getSettings().getString("HASH_COMPETENCIAS","");
            // Same hash check for competences; a failed request leaves the old list and hash in
            // place.
            if (!hashCompetencias.equals(response.getLogin().getHashCompetencias())){
                try {
                    ComunServices.getInstance().getCompetencias(response.getLogin().getHashCompetencias());
                }
                catch (NoConnectivityException ex){
                    //TODO no hay conexion... continua de todas formas?
                }
            }

            // Only a recognised entity opens the home screen, and the LOGINONLINE log entry is
            // saved after navigation starts.
            if(tipoEntidad == TipoEntidadEnum.ALUMNO.getValue() || tipoEntidad == TipoEntidadEnum.PROFESOR.getValue())
            {
                goHome(tipoEntidad);
                LogsManager.saveLogs(null, null, LogsManager.Action.LOGINONLINE,getActivity());
            }
        }
        catch (Exception e) {
            // Any exception, including the validation errors and number conversions above, clears
            // the session so no half-saved login stays active.
            cleanVariablesLogout();
            Utils.alertar(R.string.titulo_alerta_autenticacion, R.string.error_servicio_no_disponible, activity);
        }

    }

    /**
     * Rejects a login element that processLogin cannot store. For ALUMNO it needs non-zero alum_id
     * and cole_organizacion plus a first and last name. For PROFESOR it needs non-zero prof_id and
     * cole_organizacion plus both names and cole_versionCurricular. For example, an ALUMNO element
     * with alum_id 0 throws NullPointerException.
     */
    public void checkRequiredFieldsLogin (RespLoginElement login) throws Exception {

        if (login == null){
            throw new NullPointerException();
        }

        if (login.getEntidad() == null){
            throw new NullPointerException();
        }

        if (login.getEntidad().equalsIgnoreCase(TipoEntidadServicesEnum.ALUMNO.getValue())){

            if (login.getAlum_id() == 0 || login.getCole_organizacion() == 0){
                throw new NullPointerException();
            }

            if(Utils.isNullString(login.getAlum_nombre()) || Utils.isNullString(login.getAlum_apellidos())){
                throw new NullPointerException();
            }
        }
        else if (login.getEntidad().equalsIgnoreCase(TipoEntidadServicesEnum.PROFESOR.getValue())){

            if (login.getProf_id() == 0 || login.getCole_organizacion() == 0){
                throw new NullPointerException();
            }

            if(Utils.isNullString(login.getProf_firstName()) || Utils.isNullString(login.getProf_lastName()) ||
                    Utils.isNullString(login.getCole_versionCurricular())){
                throw new NullPointerException();
            }
        }
        else{
            // An entity matching neither value throws a plain Exception, which processLogin treats
            // like the other failures.
            throw new Exception();
        }
    }

    /**
     * Runs the offline check with the stored credentials after an online step fails. On success it
     * opens the home screen; otherwise it clears the session. The alert, if any, comes from
     * loginoffline.
     */
    public void tryLoginOffline(){
        int tipoEntidad = 0;
        try {
            tipoEntidad = loginoffline(username, password);
        } catch (Exception ex) {
            // A hashing exception is only logged, and the initial value is then tested as it
            // stands.
            Log.e("[LoginPresenter]","[onLoginResolved].[ERROR]: " + ex.getMessage());
        }
        if ( tipoEntidad == TipoEntidadEnum.ALUMNO.getValue() || tipoEntidad == TipoEntidadEnum.PROFESOR.getValue()) {
            // Same estado_descarga_tareas value as the offline path in autenticacion, written here
            // before goHome.
            activity.getSettings().edit().putInt("estado_descarga_tareas", 2).commit();
            goHome(tipoEntidad);
        }
        else {
            // A failed offline check also clears the saved user, pass, entity and token.
            cleanVariablesLogout();
        }
    }

    public String getUrl_cdn() {
        return url_cdn;
    }

    public String getRoute_images() {
        return route_images;
    }

    /**
     * Clears only username, url_cdn and route_images; password, idUser, tipoEntidad and
     * hashArbolCurricular keep their values. With username null, getTokenAndCallPetition does
     * nothing until new credentials are set.
     */
    @Override
    public void cleanVariables() {

        username = null;
        url_cdn = null;
        route_images = null;

    }

    /**
     * Shows a confirmation dialog. On "si" it sends the exit analytics event, clears the session,
     * empties the download queue and returns to InicioActivity.
     */
    public void logout(final Context context){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getResources().getText(R.string.logout_alert_header_label));
        alertDialogBuilder
                .setMessage(context.getResources().getText(R.string.logout_alert_header_message))
                .setCancelable(false).setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setPositiveButton(context.getString(R.string.si), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int id) {
                Tracker t = ((AulaplanetaApplication) context.getApplicationContext()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
                        .setAction(ConstantsGA.ACT_SALIR)
                        .setLabel(ConstantsGA.LBL_BARRA_NAVEGACION)
                        .build());

                Dialog dialog = (Dialog) dialogInterface;
                // The session is cleared before the queue is emptied and navigation starts, so the
                // new screen opens with no stored credentials or token.
                cleanVariablesLogout();

                GetContenidoManager.getInstance().cleanDownloadQueue();
                Intent intent = new Intent();
                intent.setClass(dialog.getContext(), InicioActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing InicioActivity
                // in the task, so back does not return to the home screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dialog.getContext().startActivity(intent);
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    //** IDIOMAS **
    public static final String CASTELLANO = "es-ES";
    public static final String CATALAN = "ca-ES";
    public static final String MEXICANO = "es-MX";
    public static final String GALLEGO = "gl-ES";
    public static final String INGLES = "en-GB";

    /**
     * Starts as CASTELLANO and is replaced at each online login by the response's language, or
     * CASTELLANO again when that is null.
     */
    private String idioma = CASTELLANO;

    public int getTipoEntidad() {
        return tipoEntidad;
    }

    /**
     * Called by processLogin after an online login; loginoffline writes the field directly.
     */
    public void setTipoEntidad(int tipoEntidad) {
        this.tipoEntidad = tipoEntidad;
    }

    public String getHashArbolCurricular() {
        return hashArbolCurricular;
    }

    public String getIdioma() {
        return idioma;
    }

    /**
     * Ends the session. It blanks user and pass and sets entidad to NOT_DEFINED in the
     * "AulaPlanetaPrefs" preferences, drops the service token and clears the variables of both
     * home presenters and of this singleton. apply writes in the background, unlike the
     * synchronous commits used elsewhere.
     */
    public void cleanVariablesLogout() {
        SharedPreferences settings = AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("user", "");
        editor.putString("pass", "");
        editor.putInt("entidad", TipoEntidadEnum.NOT_DEFINED.getValue());
        editor.apply();
        ServiceHelper.setToken(null);
        HomeProfesorPresenter.getInstance().cleanVariables();
        HomeAlumnoPresenter.getInstance().cleanVariables();
        // Goes through the singleton, so it clears the shared instance's variables.
        LoginPresenter.getInstance().cleanVariables();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Re-runs the full sign-in chain with the stored credentials and runs func once the token has
     * been set. If username or password is null it returns without doing anything. func also runs
     * on most failure statuses, so it must cope with a missing token, and it must be non-null
     * because most failure branches call it without a check.
     */
    public void  getTokenAndCallPetition(Runnable func,ServiceProgressDialog dialog) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (username != null && password != null){
            callFunctionAfterLogin = true;
            functionToCallAfterLogin = func;
            autenticacion(username, password,dialog);
        }
    }

    /**
     * The only way to leave callback mode; getTokenAndCallPetition sets the flag but nothing in
     * this class clears it.
     */
    public void setCallFunctionAfterLogin(boolean callFunctionAfterLogin) {
        this.callFunctionAfterLogin = callFunctionAfterLogin;
    }
}
