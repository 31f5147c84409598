/*
 * Fetches a teacher's units, guiones and tasks from the remote service, mirrors them into local
 * greenDAO tables, and asks the server to build download packages for guiones. Every request
 * method follows one pattern: it tags a ServiceCallback with a random UUID, wraps the Retrofit
 * call in a Runnable handed to checkBeforeLaunchPetition together with an offline fallback, then
 * registers the UUID in the inherited mCurrentPetitions and on the progress dialog. Callbacks act
 * only while their UUID is in mCurrentPetitions. They disable the dialog's negative button while
 * they work and re-enable it through deletePetitionAndEnableCancelDialog at the end. Downloaded
 * lists are merged with the stored rows: existing rows are updated and new ones inserted, and for
 * units and guiones any stored row missing from the response is deleted. Results then go to a
 * presenter singleton or to the calling Context when it implements the matching listener
 * interface, with the outcome given as a StatusAsyncTaskEnum value.
 */
package com.quasara.aulaplaneta.servicios;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.activities.CuadernoProfesorActivity;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
import com.quasara.aulaplaneta.interfaces.IComunServicesAware;
import com.quasara.aulaplaneta.interfaces.IProfesorServicesAware;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigGuionManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigTareaAlumManager;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigTareaManager;
import com.quasara.aulaplaneta.presenter.CuadernoEstudioProfesorPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernoEstudioProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernosEstudioProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespGuionProfesorElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespGuionesProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaqueteCuadernoEstudios;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaquetesCuadernoEstudios;
import com.quasara.aulaplaneta.retrofit.reponse.RespResultadoElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareaProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareaProfesor_Mtar_Alumnos;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareasProfesor;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on GlobalService for mCurrentPetitions and checkBeforeLaunchPetition, so the bookkeeping
 * each request method does is shared with that base class.
 */
public class ProfesorServices extends GlobalService {

    /**
     * Lazily created shared instance; every caller goes through getInstance, so all requests
     * register their IDs in the same mCurrentPetitions.
     */
    private static ProfesorServices instance = null;
    private final static int numberHash = 2;
    private String pMiUnidadID;
    private String CIENCIAS_NATUREZA_MAL = "Ciencias de natureza";
    private String CIENCIAS_NATUREZA_BIEN = "Ciencias da natureza";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ProfesorServices getInstance() {
        if (instance == null)
            instance = new ProfesorServices();
        return instance;
    }

    /**
     * Downloads the units visible to a teacher for one subject and course, then syncs the local
     * CUADERNO_ESTUDIO table for that teacher, level, course and subject. The result is delivered
     * to CuadernoEstudioProfesorPresenter rather than to the context. The context must be a
     * ContenidosActivity whenever an already downloaded unit has a new version, because the
     * settings write casts it. Throws NoConnectivityException only through
     * checkBeforeLaunchPetition, before the ID is registered.
     */
    public void obtener_unidades_profesor(final Context context, final long pProfesor, final long pAsignatura, final String pVerCur, final long pCurso, final long pNivel,
                                          final boolean persistir, final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {

        // Never filled: the success handler builds and returns its own list under the same name.
        // The failure path therefore always reports an empty list.
        final List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado = new ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO>();

        Log.d("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success]: pProfesor: " + pProfesor);
        Log.d("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success]: pAsignatura: " + pAsignatura);

        // Random ID that links this request to its callback, to mCurrentPetitions and to the
        // dialog, so a response is handled only while that ID is still registered.
        UUID idOne = UUID.randomUUID();

        // Anonymous callback that closes over the method's final parameters. It runs when Retrofit
        // delivers the response, after this method has already returned.
        final ServiceCallback<RespCuadernosEstudioProfesor> onCuadernosEstudioProfesorCallback = new ServiceCallback<RespCuadernosEstudioProfesor>(idOne.toString()) {
            @Override
            public void success(RespCuadernosEstudioProfesor response, Response rawresponse) {
                // The base ServiceCallback handling runs before anything here, so whatever it does
                // with the ID or response has happened by the time of the mCurrentPetitions check.
                super.success(response, rawresponse);
                // A response whose ID is no longer registered is ignored entirely: no database
                // writes, no presenter call, no button change.
                if (mCurrentPetitions.contains(this.getID())) {

                    // Disables the dialog's negative button while the response is written to the
                    // database. The call at the end of this block enables it again.
                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    final List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado = new ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO>();

                    // Running position of each unit in the response (0, 1, 2, ...), stored as
                    // acur_orden so the server's order is kept locally.
                    int contadorExtraUnidades = 0;
                    // Declared outside the try so the catch block can tell a server-reported error
                    // (KOJsonError) from any other exception (KO).
                    boolean errorJSON = false;
                    final RelProfNivCurAsigCuaderManager rpncc = RelProfNivCurAsigCuaderManager.getInstance(context);

                    try {
                        Log.d("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success]: Inicializando el MANAGER DE BBDD de CUADERNOS_ESTUDIO...");

                        // Reads the first result entry. A null or empty result list throws here,
                        // which the catch reports as KO because errorJSON is still false.
                        errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                        if (errorJSON) {
                            // Throwing moves control to the catch with errorJSON already true, so
                            // the presenter receives KOJsonError and the server's message is
                            // logged.
                            throw new Exception(response.getResultado().get(0).getMensaje());
                        } else {

                            Log.d("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success]: Persistiendo la informaci\u00f3n de todos los CUADERNOS_ESTUDIO recuperados...");
                            PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO cuadernoEstudio = null;
                            // Snapshot of the units stored for this teacher, course and subject,
                            // at the level parsed from the course selected in
                            // MateriasProfesorPresenter. A non-numeric level throws
                            // NumberFormatException and ends as KO. Each unit found in the
                            // response is removed from this list, so what remains afterwards is
                            // deleted.
                            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> cuadernosActuales = rpncc.getByProfesorNivelCursoAsignaturaId(pProfesor, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()), pCurso, pAsignatura);

                            for (RespCuadernoEstudioProfesor c : response.getUnidades()) {
                                // Looks up the stored row for this unit, using the same presenter
                                // level as the snapshot above.
                                cuadernoEstudio = rpncc.getById(pProfesor, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()), pCurso, pAsignatura, c.getUni_id());

                                if (cuadernoEstudio != null) {
                                    // An update is flagged only when the unit was downloaded and
                                    // its version changed. For example, stored "3" against server
                                    // 4 compares "3" with "4", so hasUpdate is set. A unit that
                                    // was never downloaded just gets its fields refreshed below.
                                    if (!cuadernoEstudio.getUni_version().equals(String.valueOf(c.getUni_version())) && cuadernoEstudio.getIsDownloaded()) {
                                        // Also records the new server version in the activity's
                                        // settings under the unit ID, for example key "17" with
                                        // value 4. The cast requires the context to be a
                                        // ContenidosActivity; any other type throws
                                        // ClassCastException, which ends as KO.
                                        cuadernoEstudio.setHasUpdate(true);
                                        ((ContenidosActivity) context).getSettings().edit().putLong(String.valueOf(c.getUni_id()), c.getUni_version()).commit();
                                    }
                                } else {
                                    // A unit not stored yet starts as not downloaded, with no
                                    // update and an empty path. It uses pNivel, while the lookups
                                    // above use the presenter's level.
                                    cuadernoEstudio = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO();
                                    cuadernoEstudio.setProf_id(pProfesor);
                                    cuadernoEstudio.setAsi_id(pAsignatura);
                                    cuadernoEstudio.setNiv_id(pNivel);
                                    cuadernoEstudio.setCur_Id(pCurso);
                                    cuadernoEstudio.setUni_id(c.getUni_id());
                                    cuadernoEstudio.setIsDownloaded(false);
                                    cuadernoEstudio.setHasUpdate(false);
                                    cuadernoEstudio.setPath("");
                                    // The version string is written only for new rows, so an
                                    // existing row keeps its stored version and keeps being
                                    // compared against it on later calls.
                                    cuadernoEstudio.setUni_version(String.valueOf(c.getUni_version()));
                                }

                                cuadernoEstudio.setUni_id(c.getUni_id());

                                if (c.getUni_origen().equals(Constants.UNIDAD_MODIFICADA))
                                    cuadernoEstudio.setAcur_nombre(c.getUni_titulo());
                                else
                                    cuadernoEstudio.setAcur_nombre(c.getUni_titulo());

                                cuadernoEstudio.setGui_descripcion(c.getGui_Descripcion());
                                cuadernoEstudio.setGui_PathDirectorio(c.getGui_PathDirectorio());
                                cuadernoEstudio.setGui_PathImagen(c.getGui_PathImagen());
                                cuadernoEstudio.setGui_PathThumbnail(c.getGui_PathThumbnail());
                                cuadernoEstudio.setMuni_titulo(c.getUni_titulo());
                                cuadernoEstudio.setUni_identificador(c.getUni_identificador());
                                cuadernoEstudio.setUni_origen(c.getUni_origen());

                                // Overwrites any earlier order with this unit's position in the
                                // current response.
                                cuadernoEstudio.setAcur_orden(contadorExtraUnidades);
                                contadorExtraUnidades++;

                                cuadernoEstudio.setUni_titulo(c.getUni_titulo());
                                cuadernoEstudio.setUni_guionId(c.getUni_guionId());

                                // Each unit is written in its own transaction, so an exception
                                // partway through keeps the units already saved, while the
                                // presenter then gets the KO or KOJsonError status.
                                rpncc.insertOrReplaceInTx(cuadernoEstudio);
                                resultado.add(cuadernoEstudio);

                                // Removes at most one entry with the matching unit ID. For
                                // example, if the stored units are {5, 7, 9} and the response has
                                // {7, 9, 11}, then 5 is left in the list and unit 11 was inserted
                                // above.
                                for (int i = 0; i < cuadernosActuales.size(); i++) {
                                    if (cuadernosActuales.get(i).getUni_id() == cuadernoEstudio.getUni_id()) {
                                        cuadernosActuales.remove(i);
                                        break;
                                    }
                                }
                            }

                            // Borrar las unidades que ya no vienen en la respuesta
                            for (int i = 0; i < cuadernosActuales.size(); i++) {
                                // Deletes each stored unit the server no longer returned, keyed by
                                // pNivel. With the example above this removes unit 5.
                                rpncc.borrarById(pProfesor, pNivel, pCurso, pAsignatura, cuadernosActuales.get(i).getUni_id());
                            }

                            // Success is reported only after every insert and delete has finished,
                            // with the list in response order.
                            CuadernoEstudioProfesorPresenter.getInstance().onObtener_CuadernosEstudio_ProfesorResolved(StatusAsyncTaskEnum.OK.getValue(), resultado, "");
                        }
                    } catch (Exception ex) {
                        Log.e("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success].[ERROR]: " + ex.getMessage());
                        // Guards the extra log line, because the exception may have come from a
                        // missing or empty result list.
                        if (response.getResultado() != null && !response.getResultado().isEmpty())
                            Log.e("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success].[ERROR].[" + response.getResultado().get(0).getCodigo() + "]: " + response.getResultado().get(0).getMensaje());

                        // errorJSON is true only when the server's own code was judged an error.
                        // Parsing, casting or database failures report plain KO.
                        if (errorJSON) {
                            CuadernoEstudioProfesorPresenter.getInstance().onObtener_CuadernosEstudio_ProfesorResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), resultado, "");
                        } else {
                            CuadernoEstudioProfesorPresenter.getInstance().onObtener_CuadernosEstudio_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                        }
                    }

                    Log.d("[ProfesorServices]", "[obtener_CuadernosEstudio_Profesor].[success]: end");
                    // Runs after both success and error handling so the dialog's negative button
                    // is enabled again whatever the outcome.
                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport or HTTP failure: the presenter gets KO with the always-empty outer
                // list, but only if the request ID is still registered.
                super.failure(error);
                if (mCurrentPetitions.contains(this.getID())) {
                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    Log.e("Retrofit", "obtener_cuadernosEstudios_profesor FAILURE");
                    Log.e("Retrofit", "obtener_cuadernosEstudios_profesor - Response: FAILURE");
                    CuadernoEstudioProfesorPresenter.getInstance().onObtener_CuadernosEstudio_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }
        };

        // The request is deferred into a Runnable so that checkBeforeLaunchPetition decides
        // whether it runs. The server call sends pVerCur and pCurso; pNivel is used only for the
        // local rows.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().obtener_UnidadesVisibles_Profesor(pProfesor, pAsignatura, pVerCur, pCurso, onCuadernosEstudioProfesorCallback);
            }
        };

        // If this throws NoConnectivityException, the next two lines never run, so the ID is never
        // registered and the dialog gets no petition ID.
        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        // Registers the ID that the callbacks check. Responses for IDs missing from
        // mCurrentPetitions are dropped.
        mCurrentPetitions.add(idOne.toString());
        // Gives the dialog the same ID, tying the dialog to this request.
        if (dialog != null)
            dialog.setPetitionID(idOne.toString());
    }

    /**
     * Downloads the guiones visible to a teacher for a course and subject and syncs the local
     * GUIONES table the same way as units: update or insert each one, then delete stored guiones
     * that are absent from the response. The result goes to the context when it implements
     * IProfesorServicesAware. A server-reported error instead shows an alert and dismisses the
     * dialog.
     */
    public void obtener_guiones_profesor(final Context context, final long pProfesor, final long pCurso, final long pAsignatura, final long pNivel, final boolean persistir,
                                         final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {

        Log.d("[ProfesorServices]", "[obtener_guiones_profesor].[success]: pProfesor: " + pProfesor);
        Log.d("[ProfesorServices]", "[obtener_guiones_profesor].[success]: pAsignatura: " + pAsignatura);

        // Filled during success. Failure and error reports pass along whatever was added before
        // the problem.
        final List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> resultado = new ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES>();

        UUID idOne = UUID.randomUUID();
        final ServiceCallback<RespGuionesProfesor> onCuadernosEstudioProfesorCallback = new ServiceCallback<RespGuionesProfesor>(idOne.toString()) {
            @Override
            public void success(RespGuionesProfesor response, Response rawresponse) {
                super.success(response, rawresponse);
                if (mCurrentPetitions.contains(this.getID())) {

                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    boolean errorJSON = false;
                    // Position of each guion in the response. It goes through a String to become a
                    // long, so 3 becomes "3" and then 3L.
                    Integer contadorExtraGuiones = 0;

                    try {

                        Log.d("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success]: Inicializando el MANAGER DE BBDD de CUADERNOS_ESTUDIO...");

                        // A response with no error code skips the error check altogether.
                        // Processing stops whenever the code is an error, with or without a
                        // message.
                        if (response.getErrorCode() != null) {
                            errorJSON = ErroresJSON.comprobar_Error(response.getErrorCode());

                            if (errorJSON)
                                throw new Exception(response.getErrorMessage());
                        }

                        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES profGuionAsig;
                        RelProfNivCurAsigGuionManager rpncagManager = RelProfNivCurAsigGuionManager.getInstance(context);
                        // Stored guiones at the presenter's current level. Entries are removed as
                        // they are matched by Gpui_Id, and the leftovers are deleted after the
                        // loop.
                        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> guionesActuales = rpncagManager.getByProfesorNivelCursoAsignaturaId(pProfesor, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()), pCurso, pAsignatura);
                        for (RespGuionProfesorElement guion : response.getGuiones()) {
                            // Builds the local key. A guion whose origin is
                            // GUION_PROFESOR_MODIFICADO is keyed by its own ID, such as 42 with
                            // identifier "ABC" giving "42-ABC". Any other origin is keyed by the
                            // origin value, such as "X-ABC". Two guiones with the same key
                            // overwrite each other's row.
                            String ID = "";
                            if (guion.getGui_Origen().equals(Constants.GUION_PROFESOR_MODIFICADO)) {
                                ID = guion.getGui_Id() + "-" + guion.getGui_Identificador();
                            } else {
                                ID = guion.getGui_Origen() + "-" + guion.getGui_Identificador();
                            }

                            // Looks up the stored row by that composite key.
                            profGuionAsig = rpncagManager.getById(pProfesor, Long.parseLong(MateriasProfesorPresenter.getInstance().getCurso_seleccionado().getNiv_id()), pCurso, pAsignatura, ID);

                            if (profGuionAsig != null) {
                                // Sets hasUpdate when a downloaded guion's version differs, and
                                // clears it otherwise. A flag from an earlier call is therefore
                                // reset once the versions match or the guion is not downloaded.
                                // For example, stored "2" against server 2 clears the flag.
                                if (!profGuionAsig.getGui_Version().equals(String.valueOf(guion.getGui_Version())) && profGuionAsig.getIsDownloaded()) {
                                    // The next line also saves the new version in the activity's
                                    // settings under gui_Id. It casts the context to
                                    // CuadernoProfesorActivity, and any other context type throws,
                                    // which ends as KO.
                                    profGuionAsig.setHasUpdate(true);
                                    ((CuadernoProfesorActivity) context).getSettings().edit().putLong(String.valueOf(guion.getGui_Id()), guion.getGui_Version()).commit();
                                } else {
                                    profGuionAsig.setHasUpdate(false);
                                }
                            }
                            else {
                            // New guion rows start as not downloaded, not downloading, with no
                            // update and an empty path. Only new rows get their version recorded.
                            profGuionAsig = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES();
                            profGuionAsig.setProf_id(pProfesor);
                            profGuionAsig.setAsi_id(pAsignatura);
                            profGuionAsig.setCur_Id(pCurso);
                            profGuionAsig.setNiv_id(pNivel);
                            profGuionAsig.setIsDownloaded(false);
                            profGuionAsig.setIsDownloading(false);
                            profGuionAsig.setHasUpdate(false);
                            profGuionAsig.setPath("");
                            profGuionAsig.setGui_Version(String.valueOf(guion.getGui_Version()));
                            }

                            // These fields are refreshed from the server on every call, for
                            // existing and new rows alike.
                            profGuionAsig.setGui_Id(guion.getGui_Id());
                            profGuionAsig.setAsignaturaOrden(guion.getAsignaturaOrden());
                            profGuionAsig.setGui_Asignatura(guion.getGui_Asignatura());
                            profGuionAsig.setGui_Autor(guion.getGui_Autor());
                            profGuionAsig.setGui_Descripcion(guion.getGui_Descripcion());
                            profGuionAsig.setGui_FechaAlta(guion.getGui_FechaAlta());
                            profGuionAsig.setGui_Origen(guion.getGui_Origen());
                            // Gpui_Id uses the same formula as the lookup key above. Matching,
                            // pruning and the next call's lookup all depend on the two agreeing.
                            if (profGuionAsig.getGui_Origen().equals(Constants.GUION_PROFESOR_MODIFICADO))
                                profGuionAsig.setGpui_Id(guion.getGui_Id() + "-" + guion.getGui_Identificador());
                            else
                                profGuionAsig.setGpui_Id(guion.getGui_Origen() + "-" + guion.getGui_Identificador());
                            profGuionAsig.setGui_Identificador(guion.getGui_Identificador());
                            profGuionAsig.setGui_PathDirectorio(guion.getGui_PathDirectorio());
                            profGuionAsig.setGui_Titulo(guion.getGui_Titulo());
                            profGuionAsig.setGui_PathImagen(guion.getGui_PathImagen());
                            profGuionAsig.setGui_PathThumbnail(guion.getGui_PathThumbnail());
                            profGuionAsig.setUni_id(guion.getUni_id());
                            // Stores the response position as a long, so the first guion gets 0.
                            profGuionAsig.setAcur_orden(Long.parseLong(String.valueOf(contadorExtraGuiones)));

                            contadorExtraGuiones++;
                            // Each guion is written in its own transaction, so an exception later
                            // in the loop keeps the guiones already saved.
                            rpncagManager.insertOrReplaceInTx(profGuionAsig);
                            resultado.add(profGuionAsig);
                            // String equality on Gpui_Id, removing only the first match.
                            for (int i=0; i<guionesActuales.size(); i++) {
                                if (guionesActuales.get(i).getGpui_Id().equals(profGuionAsig.getGpui_Id())) {
                                    guionesActuales.remove(i);
                                    break;
                                }
                            }
                        }
                        // BORRAR LOS GUIONES QUE YA NO ESTAN EN RESULTADO
                        for (int i=0; i<guionesActuales.size(); i++) {
                            // Deletes each leftover with its own stored keys, so rows stored under
                            // a different level than pNivel are still found and removed.
                            rpncagManager.borrarById(guionesActuales.get(i).getProf_id(), guionesActuales.get(i).getNiv_id(), guionesActuales.get(i).getCur_Id(), guionesActuales.get(i).getAsi_id(), guionesActuales.get(i).getGpui_Id());
                        }


                        // The listener is notified only when the context implements
                        // IProfesorServicesAware. Otherwise the data is stored but nobody is told.
                        if (context != null && context instanceof IProfesorServicesAware)
                            ((IProfesorServicesAware) context).onObtener_Guiones_ProfesorResolved(StatusAsyncTaskEnum.OK.getValue(), resultado, "");

                    } catch (Exception ex) {
                        Log.e("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success].[ERROR]: " + ex.getMessage());
                        // Logs the response's error code and message, which print as "null" when
                        // the server sent none.
                        Log.e("[ProfesorServices]", "[obtener_cuadernosEstudios_Profesor].[success].[ERROR].[" + response.getErrorCode() + "]: " + response.getErrorMessage());

                        // For a server-reported error the listener is not called: an alert is
                        // shown and the dialog is dismissed instead. The context is used here
                        // without a null check.
                        if (errorJSON) {
                            Utils.alertarError(R.string.titulo_error_conexion, context.getString(R.string.error_profesor_otrasmaterias), context);
                            if (dialog != null) dialog.dismiss();
                        } else {
                            // Any other exception, such as a parse failure or a failed cast,
                            // reports KO together with the guiones collected so far.
                            if (context != null && context instanceof IProfesorServicesAware)
                                ((IProfesorServicesAware) context).onObtener_Guiones_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                        }
                    }

                    Log.d("[ProfesorServices]", "[obtener_CuadernosEstudio_Profesor].[success]: end");
                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if (mCurrentPetitions.contains(this.getID())) {
                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    Log.e("Retrofit", "obtener_cuadernosEstudios_profesor FAILURE");
                    Log.e("Retrofit", "obtener_cuadernosEstudios_profesor - Response: FAILURE");
                    // A network failure reports KO with the list, which is still empty at this
                    // point.
                    if (context != null && context instanceof IProfesorServicesAware)
                        ((IProfesorServicesAware) context).onObtener_Guiones_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");

                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }
        };

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Requests the visible guiones for the teacher, course and subject. Level and
                // persistir are not sent.
                ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().GetGuionesVisiblesByProfesorCursoAsignatura(pProfesor, pCurso, pAsignatura, onCuadernosEstudioProfesorCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        mCurrentPetitions.add(idOne.toString());
        if (dialog != null)
            dialog.setPetitionID(idOne.toString());
    }

    /**
     * Downloads a teacher's tasks together with each task's students and stores them both. Rows
     * are stored under LoginPresenter's idUser rather than pProfesor, while pProfesor is what the
     * request sends. The result goes to an IProfesorServicesAware context. Stored tasks that are
     * absent from the response are not deleted here.
     */
    public void obtener_tareas_profesor(final long pProfesor, final Context context, final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {

        // Tasks saved so far, passed to every status callback, so error reports may carry a
        // partial list.
        final ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> resultado = new ArrayList<>();

        UUID idOne = UUID.randomUUID();
        final ServiceCallback<RespTareasProfesor> onTareasProfesorCallback = new ServiceCallback<RespTareasProfesor>(idOne.toString()) {
            @Override
            public void success(RespTareasProfesor response, Response rawresponse) {
                super.success(response, rawresponse);
                if (mCurrentPetitions.contains(this.getID())) {

                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    boolean errorJSON = false;
                    try {
                        Log.d("[ProfesorServices]", "[obtener_tareas_profesor].[success]: Inicializando el MANAGER DE BBDD de MISTAREAS...");

                        // Reads the first result entry. A null or empty result list throws, and
                        // the catch then reports KO.
                        errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                        if (errorJSON) {
                            String mensaje = response.getResultado().get(0).getMensaje();
                            // When the server sends an empty message, ErroresJSON supplies a text
                            // for that code, so the listener always receives a message on a server
                            // error.
                            if ("".equals(mensaje))
                                mensaje = ErroresJSON.getErrorMessage(context, response.getResultado().get(0).getCodigo());
                            // The exception message is forwarded to the listener as the error text
                            // in the catch below.
                            throw new Exception(mensaje);
                        } else {
                            PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA tarea;
                            PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO alumnoNuevo;

                            RelProfNivCurAsigTareaManager rpncatm = RelProfNivCurAsigTareaManager.getInstance(context);
                            RelProfNivCurAsigTareaAlumManager rpncatam = RelProfNivCurAsigTareaAlumManager.getInstance(context);
                            Log.d("[ProfesorServices]", "[obtener_tareas_profesor].[success]: Persistiendo la informaci\ufffdn de todas MISTAREAS recuperados...");
                            for (RespTareaProfesor tareaObtenida : response.getTareas()) {
                                // Clears the task's stored students before the task and students
                                // are written again, so the student rows end up matching the
                                // response. Tasks sent without a student list end up with none
                                // stored.
                                rpncatam.borrarByTareaId(LoginPresenter.getInstance().idUser, 1L, tareaObtenida.getMtar_curso(), tareaObtenida.getMtar_asignaturaId(), tareaObtenida.getMtar_Id());
                                tarea = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA();
                                // Stores the row under the logged-in user's ID.
                                tarea.setProf_id(LoginPresenter.getInstance().idUser);
                                tarea.setMtar_id(tareaObtenida.getMtar_Id());
                                tarea.setAsi_id(tareaObtenida.getMtar_asignaturaId());
                                tarea.setCur_Id(tareaObtenida.getMtar_curso());

                                // The activation window dates are copied as they are. The
                                // java.sql.Date type comes from the response model.
                                Date dateDesde = tareaObtenida.getMtar_fecActivacionDesde();
                                Date dateHasta = tareaObtenida.getMtar_fecActivacionHasta();
                                tarea.setMtar_fecActivacionDesde(dateDesde);
                                tarea.setMtar_fecActivacionHasta(dateHasta);
                                tarea.setMtar_fechaAlta(tareaObtenida.getMtar_fechaAlta());
                                tarea.setMtar_grupo(tareaObtenida.getMtar_grupo());
                                tarea.setMtar_guionId(tareaObtenida.getMtar_guionId());
                                tarea.setMtar_nombre(tareaObtenida.getMtar_nombre());
                                tarea.setMtar_pendientes(tareaObtenida.getMtar_pendientes());
                                tarea.setMtar_entregados(tareaObtenida.getMtar_entregados());
                                tarea.setMtar_color(tareaObtenida.getMtar_color());
                                tarea.setGrupo_nombre(tareaObtenida.getGrupo_nombre());

                                // Each task is written in its own transaction, before its
                                // students.
                                rpncatm.insertOrReplaceInTx(tarea);
                                resultado.add(tarea);

                                // A null student list skips the inner loop. Students deleted above
                                // are then not restored.
                                if (tareaObtenida.getMtar_alumnos() != null) {
                                    for (RespTareaProfesor_Mtar_Alumnos alumno : tareaObtenida.getMtar_alumnos()) {
                                        alumnoNuevo = new PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO();
                                        alumnoNuevo.setCur_Id(tareaObtenida.getMtar_curso());
                                        alumnoNuevo.setAsi_id(tareaObtenida.getMtar_asignaturaId());
                                        alumnoNuevo.setMtar_id(tareaObtenida.getMtar_Id());
                                        alumnoNuevo.setAlum_id(Long.valueOf(alumno.getAlum_id()));
                                        alumnoNuevo.setAlum_nombre(alumno.getAlum_nombre());
                                        alumnoNuevo.setAlum_apellidos(alumno.getAlum_apellidos());
                                        alumnoNuevo.setPalummtar_tareaPorcentajeRealizado(alumno.getPorcentajeRealizado());
                                        // The student's start timestamp is stored as the alta
                                        // date.
                                        alumnoNuevo.setPalummtar_fechaAlta(alumno.getStartedTimestamp());
                                        alumnoNuevo.setPalummtar_NotaMedia(alumno.getNota_media());
                                        alumnoNuevo.setPalummtar_tareaPorcentajeRealizado(alumno.getPorcentajeRealizado());
                                        alumnoNuevo.setProf_id(LoginPresenter.getInstance().idUser);
                                        // Each student row goes in its own transaction, keyed by
                                        // task, course, subject and student.
                                        rpncatam.insertOrReplaceInTx(alumnoNuevo);
                                    }
                                }
                            }

                            // OK is reported only after every task and student has been stored.
                            if (context != null && context instanceof IProfesorServicesAware)
                                ((IProfesorServicesAware) context).onObtener_TareasPendientes_ProfesorResolved(StatusAsyncTaskEnum.OK.getValue(), resultado, "");
                        }
                    } catch (Exception ex) {

                        Log.e("[ProfesorServices]", "[obtener_tareas_profesor].[success].[ERROR]: " + ex.getMessage());

                        // The earlier read of the first result already succeeded whenever
                        // errorJSON is true, so reading its code again here reaches an existing
                        // element.
                        if (errorJSON) {
                            if (context != null && context instanceof IProfesorServicesAware) {
                                // 417: el profesor no tiene tareas
                                if (response.getResultado().get(0).getCodigo() == 417)
                                    ((IProfesorServicesAware) context).onObtener_TareasPendientes_ProfesorResolved(StatusAsyncTaskEnum.KONoTareas.getValue(), resultado, ex.getMessage());
                                else
                                    ((IProfesorServicesAware) context).onObtener_TareasPendientes_ProfesorResolved(StatusAsyncTaskEnum.KOJsonError.getValue(), resultado, ex.getMessage());
                            }
                        } else {
                            // Non-server failures report KO with an empty message, not the
                            // exception text.
                            if (context != null && context instanceof IProfesorServicesAware)
                                ((IProfesorServicesAware) context).onObtener_TareasPendientes_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                        }
                    }

                    // Re-enables the dialog's negative button for every outcome of a registered
                    // response.
                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if (mCurrentPetitions.contains(this.getID())) {
                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    // Network failure: KO with the empty list and no message.
                    if (context != null && context instanceof IProfesorServicesAware)
                        ((IProfesorServicesAware) context).onObtener_TareasPendientes_ProfesorResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");

                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }
        };

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only the teacher ID is sent. Course and subject come back on each task.
                ServiceHelper.INSTANCE.getmTareaProfesor_Service().obtener_Tareas_Profesor(pProfesor, onTareasProfesorCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        mCurrentPetitions.add(idOne.toString());
        if (dialog != null)
            dialog.setPetitionID(idOne.toString());
    }

    /**
     * Asks the server to build a download package for one of the teacher's own guiones and returns
     * the package ID to an IComunServicesAware listener. fmReq is passed back unchanged so the
     * caller can match the result to its download request. A package ID of -1 comes with the KO
     * status.
     */
    public void generar_Paquete_MiGuionProfesor(final long pMiGuionID, final long pProfesor, final long pAsignaturaID, final long pOrganizacionID, final long pCurso, final IComunServicesAware context,
                                                final DownloadFileManagerRequest fmReq, final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {

        UUID idOne = UUID.randomUUID();
        final ServiceCallback<RespPaquetesCuadernoEstudios> onPaquete_CuadernoEstudiosCallback = new ServiceCallback<RespPaquetesCuadernoEstudios>(idOne.toString()) {
            @Override
            public void success(RespPaquetesCuadernoEstudios response, Response rawresponse) {
                super.success(response, rawresponse);
                if (mCurrentPetitions.contains(this.getID())) {

                    if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    try {
                        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor].[success]: init");
                        // Checks the first result entry's code. Any exception on this path,
                        // including a missing result list, goes to the catch.
                        if (ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())) {
                            throw new Exception(response.getResultado().get(0).getMensaje());
                        } else {
                            // Takes the package ID from the first package entry. An empty package
                            // list throws and ends as KO with -1.
                            int resultado = response.getPaquete().get(0).getId_paquete();
                            if (context != null && context instanceof IComunServicesAware) {
                                ((IComunServicesAware) context).onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.OK.getValue(), fmReq, resultado);
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("[ComunServices]", "[generar_Paquete_MiGuionProfesor].[success].[ERROR]: " + ex.getMessage());
                        Log.e("Retrofit", "generar_Paquete_MiGuionProfesor - Response: SUCCESS ErrorCode: " + response.getResultado().get(0).getCodigo() + " ErrorMessage: " + response.getResultado().get(0).getMensaje());
                        // Errors are reported with -1 in place of a package ID.
                        if (context != null && context instanceof IComunServicesAware) {
                            ((IComunServicesAware) context).onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);
                        }
                    } finally {
                        // Logs the end of handling for both the success and the error path.
                        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: end");
                    }

                    // Runs after the try/finally, so the button is re-enabled after both OK and
                    // KO.
                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if (mCurrentPetitions.contains(this.getID())) {
                    if (dialog != null) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    }

                    Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
                    Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios - Response: FAILURE");
                    // The listener only needs a null check here, since the parameter is already
                    // typed IComunServicesAware.
                    if (context != null)
                        context.onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);

                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }
        };
        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor]: ##################################");
        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor]: pUnidadID: " + pMiGuionID);
        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor]: pMiUnidadID: " + pProfesor);
        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor]: pAlumnoID: " + pAsignaturaID);
        Log.d("[ComunServices]", "[generar_Paquete_MiGuionProfesor]: pAsignaturaID: " + pOrganizacionID);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // All five IDs, including pCurso, are sent to the package endpoint for the
                // teacher's own guiones.
                ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().generar_Paquete_Mi_Guion_Profesor(pMiGuionID, pProfesor, pAsignaturaID, pOrganizacionID, pCurso, onPaquete_CuadernoEstudiosCallback);
            }
        };

        // Same launch order as the other methods: connectivity check first, then ID registration.
        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        mCurrentPetitions.add(idOne.toString());
        if (dialog != null)
            dialog.setPetitionID(idOne.toString());

        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: ##################################");
    }

    /**
     * Does the same as generar_Paquete_MiGuionProfesor, but for a published guion and through the
     * generar_Paquete_Guion_Profesor endpoint. Results reach the listener in the same form: OK
     * with the package ID, or KO with -1.
     */
    public void generar_Paquete_GuionProfesor(final long pGuionID, final long pProfesor, final long pAsignaturaID, final long pOrganizacionID, final long pCurso, final IComunServicesAware context,
                                              final DownloadFileManagerRequest fmReq, final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {

        UUID idOne = UUID.randomUUID();
        final ServiceCallback<RespPaquetesCuadernoEstudios> onPaquete_CuadernoEstudiosCallback = new ServiceCallback<RespPaquetesCuadernoEstudios>(idOne.toString()) {
            @Override
            public void success(RespPaquetesCuadernoEstudios response, Response rawresponse) {
                super.success(response, rawresponse);
                if (mCurrentPetitions.contains(this.getID())) {

                    // Also checks that the negative button exists, since AlertDialog.getButton
                    // returns null for a dialog that has not been created yet.
                    if (dialog != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    try {
                        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: init");
                        if (ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo())) {
                            throw new Exception(response.getResultado().get(0).getMensaje());
                        } else {
                            // The package ID of the first package entry is the only value passed
                            // back on success.
                            int resultado = response.getPaquete().get(0).getId_paquete();
                            if (context != null && context instanceof IComunServicesAware) {
                                ((IComunServicesAware) context).onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.OK.getValue(), fmReq, resultado);
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success].[ERROR]: " + ex.getMessage());
                        Log.e("Retrofit", "generar_Paquete_CuadernoEstudios - Response: SUCCESS ErrorCode: " + response.getResultado().get(0).getCodigo() + " ErrorMessage: " + response.getResultado().get(0).getMensaje());
                        if (context != null && context instanceof IComunServicesAware) {
                            ((IComunServicesAware) context).onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);
                        }
                    } finally {
                        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios].[success]: end");
                    }

                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if (mCurrentPetitions.contains(this.getID())) {
                    if (dialog != null) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    }

                    Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios FAILURE");
                    Log.e("Retrofit", "comprobar_Actualizacion_CuadernoEstudios - Response: FAILURE");
                    if (context != null && context instanceof IComunServicesAware)
                        ((IComunServicesAware) context).onGenerar_Paquete_CuadernoEstudiosResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, -1);

                    deletePetitionAndEnableCancelDialog(getID(), dialog);
                }
            }
        };
        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: ##################################");
        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: pUnidadID: " + pGuionID);
        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: pMiUnidadID: " + pProfesor);
        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: pAlumnoID: " + pAsignaturaID);
        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: pAsignaturaID: " + pOrganizacionID);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Sends the guion, teacher, subject, organization and course IDs to the
                // published-guion package endpoint.
                ServiceHelper.INSTANCE.getmCuadernoEstudioProfesor_Service().generar_Paquete_Guion_Profesor(pGuionID, pProfesor, pAsignaturaID, pOrganizacionID, pCurso, onPaquete_CuadernoEstudiosCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        mCurrentPetitions.add(idOne.toString());
        if (dialog != null) dialog.setPetitionID(idOne.toString());

        Log.d("[ComunServices]", "[generar_Paquete_CuadernoEstudios]: ##################################");
    }

    /**
     * Passes the user name and password straight to the ServiceHelper singleton, which every
     * request method in this class uses.
     */
    public void setCredentials(String username, String password) {
        ServiceHelper.INSTANCE.setCredentials(username, password);
    }

    /**
     * Enables the dialog's negative button again after a callback has disabled it. It does nothing
     * when the dialog is null or has no negative button. The ID argument is not read, and nothing
     * is removed from mCurrentPetitions here.
     */
    public void deletePetitionAndEnableCancelDialog(final String ID, final ProgressDialog dialog) {
        if (dialog != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
        }
    }
}
