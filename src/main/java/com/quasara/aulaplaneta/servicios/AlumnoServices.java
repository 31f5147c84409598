/*
 * Wraps the student-side remote calls behind one shared singleton: study notebooks, pending
 * homework (full list, top N and count), package generation for a task's resources, and batch
 * upload of SCORM results. Each request method creates a random request ID and builds a callback
 * bound to that ID. It wraps the remote call in a Runnable, passes it to checkBeforeLaunchPetition
 * with the offline action and dialog, then records the ID in mCurrentPetitions and on the dialog.
 * Callbacks act only while their ID is still in mCurrentPetitions. They disable the dialog's
 * cancel button, persist results through the database managers, report to a presenter or the
 * calling screen, and on most paths release the ID with deletePetitionAndEnableCancelDialog.
 */
package com.quasara.aulaplaneta.servicios;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.quasara.aulaplaneta.activities.ContenidosActivity;
import com.quasara.aulaplaneta.activities.HomeAlumnoActivity;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.Constants;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.interfaces.IComunServicesAware;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigCuaderManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoScormManager;
import com.quasara.aulaplaneta.model.DatoScorm;
import com.quasara.aulaplaneta.model.DatosScorm;
import com.quasara.aulaplaneta.presenter.CuadernoEstudioAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.TareaAlumnoPresenter;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.retrofit.reponse.ResResultadoTarea_Alumno;
import com.quasara.aulaplaneta.retrofit.reponse.ResResultadoTarea_AlumnoElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespCountTareasPendientes;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernoEstudioElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernosEstudio;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaqueteRecursosTareaAlumno;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaqueteRecursosTareasAlumno;
import com.quasara.aulaplaneta.retrofit.reponse.RespResultadoElement;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareaPendiente;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareasPendientes;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Extends GlobalService, which supplies the mCurrentPetitions set and the launch and release
 * helpers used by every request method here. Callers reach it through getInstance, so all screens
 * share this one object and its retry counter.
 */
public class AlumnoServices extends GlobalService {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static AlumnoServices instance = new AlumnoServices();
    /**
     * Counts resends of subidaBatchResultadoTareaAlumno after network failures. It lives on the
     * singleton rather than per upload, so two uploads failing at the same time advance the same
     * counter. Each terminal path of an upload resets it to 0.
     */
    private int mNumeroIntentosRealizados = 0;
    /**
     * Cap on resends compared against mNumeroIntentosRealizados in the upload failure handler.
     */
    private static final int mNumeroMaximoIntentos = 3;

    public static AlumnoServices getInstance() {
        return instance;
    }

    /**
     * Fetches the study notebooks (units) for a student, subject and course, and mirrors them into
     * the local notebook table. The request is built from idUser, pAsignatura and pCurso. Local
     * lookups, inserts and deletes are keyed instead by LoginPresenter's idUser and
     * HomeAlumnoPresenter's selected subject, so that selection must be set before calling.
     * Results go to CuadernoEstudioAlumnoPresenter as OK or KO.
     */
    public void obtener_CuadernosEstudio_Alumno(final Context context, final long idUser, final long pAsignatura, final long pCurso, final boolean persistir, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {

          // Collects each notebook written during the sync and is the list passed to the
          // presenter. On KO it may hold the entries processed before the error.
          final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado = new ArrayList<>();

          // The random ID ties this callback, mCurrentPetitions and the dialog together. A
          // callback whose ID is no longer in the set ignores its response entirely.
          final UUID idOne = UUID.randomUUID(); //generar id de peticion
          ServiceCallback<RespCuadernosEstudio> onCuadernosEstudioCallback = new ServiceCallback<RespCuadernosEstudio>(idOne.toString()){

              @Override
              public void success(final RespCuadernosEstudio response, Response response2) {
                  super.success(response, response2);

                  if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                  {
                      // Cancel is disabled once a response is being handled, so the user cannot
                      // cancel halfway through the database sync. The dialog may be null for calls
                      // made without one.
                      if(dialog != null)
                          dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false); //desactivamos cancelar
                      // Database work runs on a new thread, so the presenter is notified from this
                      // worker thread and not from the callback's thread.
                      Thread t = new Thread(new Runnable() {
                          // Kept as a field of the Runnable so the catch block can tell the two
                          // error kinds apart. A server-reported error is forwarded with its
                          // message; any other exception is reported with an empty message.
                          boolean errorJSON = false;
                          @Override
                          public void run() {
                              ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO cuadernoEstudio = null;
                              try {
                                  // Only the first resultado entry is checked. An empty resultado
                                  // list throws here and ends in the generic KO branch.
                                  errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                                  if (errorJSON) {
                                      //deshabilitar petición actual y desactivar cancelación
                                      deletePetitionAndEnableCancelDialog(getID(), dialog, context);
                                      // Throwing routes the server error into the catch block. The
                                      // request is released just before the throw and again after
                                      // the catch, so it has already left mCurrentPetitions when
                                      // the presenter is told.
                                      throw new Exception(response.getResultado().get(0).getMensaje());
                                  }
                                  RelAluNivCurAsigCuaderManager rancac = RelAluNivCurAsigCuaderManager.getInstance(context);

                                  //SINCRONIZACIÓN DE LAS UNIDADES DE BBDD CON LAS OBTENIDAS POR EL SERVICIO

                                  //acceder a todos los cuadernos descargados del usuario actual para sincronizar el estado de descarga
                                  List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> cuadernosActuales = rancac.getByAlumnoNivelCursoAsignaturaId(LoginPresenter.getInstance().idUser, HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getNiv_id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id());
                                  // cuadernosActuales, read just above, starts as every stored
                                  // notebook for the selected level, course and subject. Each unit
                                  // matched below is removed from it, so whatever remains
                                  // afterward is stale and is deleted. Example: stored units 10,
                                  // 11 and 12, server sends 10, 12 and 15. Then 10 and 12 are
                                  // replaced and removed from the list, 15 is inserted as new, and
                                  // 11 is left over and deleted.
                                  long version;
                                  //por cada unidad de la respuesta
                                  for (RespCuadernoEstudioElement c:response.getUnidades()){
                                      // A fresh entity is built for each unit, and the local state
                                      // that must survive is copied onto it from the stored row
                                      // below.
                                      cuadernoEstudio = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO();

                                      //primero miramos si es una unidad modificada o una original
                                      if (c.getMuni_id() == 0) { //es una unidad original
                                          // A muni_id of 0 marks an original unit keyed by uni_id.
                                          // Any other value marks a modified unit keyed by its
                                          // muni_id, so both kinds share the uni_id column and are
                                          // told apart by uni_origen.
                                          cuadernoEstudio.setUni_id(c.getUni_id());
                                          cuadernoEstudio.setUni_origen(Constants.UNIDAD_ORIGINAL);
                                      } else { //es una unidad modificada
                                          cuadernoEstudio.setUni_id(c.getMuni_id());
                                          cuadernoEstudio.setUni_origen(Constants.UNIDAD_MODIFICADA);
                                      }

                                      // Copied from the server entry. uni_titulo takes
                                      // tcur_nombre, and asi_id takes the pAsignatura argument
                                      // rather than the selected subject used for the lookups.
                                      cuadernoEstudio.setAcur_orden(c.getTcur_orden());
                                      cuadernoEstudio.setAsi_id(pAsignatura);
                                      cuadernoEstudio.setAcur_nombre(c.getAcur_nombre());
                                      cuadernoEstudio.setGui_descripcion(c.getGui_descripcion());
                                      cuadernoEstudio.setGui_PathDirectorio(c.getGui_PathDirectorio());
                                      cuadernoEstudio.setGui_PathImagen(c.getGui_PathImagen());
                                      cuadernoEstudio.setGui_PathThumbnail(c.getGui_PathThumbnail());
                                      cuadernoEstudio.setMuni_titulo(c.getMuni_titulo());
                                      cuadernoEstudio.setUni_titulo(c.getTcur_nombre());
                                      cuadernoEstudio.setUni_guionId(c.getUni_guionId());

                                      // Version to compare with the stored one: muni_version for
                                      // modified units, uni_version for originals, except unit
                                      // 306, which is raised by one. Example: an original unit
                                      // with uni_version 4 gives 4; unit 306 with uni_version 4
                                      // gives 5; a modified unit with muni_version 2 gives 2.
                                      if (c.getMuni_id() == 0) {
                                          if (c.getUni_id() == 306) //a la unidad 306 se le suma una versión
                                              version = c.getUni_version() + 1;
                                          else
                                              version = c.getUni_version();
                                      } else {
                                          version = c.getMuni_version();
                                      }

                                      //comprobar si tenemos descargada esta versión
                                      ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO ceTemp = rancac.getById(LoginPresenter.getInstance().idUser, HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getNiv_id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id(), cuadernoEstudio.getUni_id());

                                      // The stored row is found by user, level, course, subject
                                      // and unit id. An existing row passes its download, update,
                                      // path, version and in-progress values to the new entity.
                                      if (ceTemp != null){ //este cuaderno ya estaba insertado en nuestra proyección local

                                          //actualizamos nueva información
                                          cuadernoEstudio.setIsDownloaded(ceTemp.getIsDownloaded());
                                          cuadernoEstudio.setHasUpdate(ceTemp.getHasUpdate());
                                          cuadernoEstudio.setPath(ceTemp.getPath());
                                          // The stored version string is carried over unchanged,
                                          // and the check that follows compares it with the
                                          // computed version. When they differ and the unit is
                                          // downloaded, hasUpdate is set and the new version is
                                          // saved in ContenidosActivity's settings under the unit
                                          // id as key, e.g. key "15" holding 5. That cast requires
                                          // context to be a ContenidosActivity. Units not
                                          // downloaded get no update flag.
                                          cuadernoEstudio.setUni_version(ceTemp.getUni_version());
                                          cuadernoEstudio.setIsDownloading(ceTemp.getIsDownloading());

                                          //se descargó y hemos actualizado version
                                          if (!ceTemp.getUni_version().equals(String.valueOf(version)) && cuadernoEstudio.getIsDownloaded()) {
                                              //estaba descargado y ahora hay disponibles nuevas actualizaciones
                                              cuadernoEstudio.setHasUpdate(true);
                                              //asgnar nueva versión
                                              ((ContenidosActivity) context).getSettings().edit().putLong(String.valueOf(cuadernoEstudio.getUni_id()), version).commit();
                                          }
                                      } else { //cuaderno nuevo sin existir previamente
                                          // A unit not seen before starts as not downloaded and
                                          // not downloading, with an empty path and the computed
                                          // version stored as text.
                                          cuadernoEstudio.setIsDownloaded(false);
                                          cuadernoEstudio.setHasUpdate(false);
                                          cuadernoEstudio.setPath("");
                                          cuadernoEstudio.setUni_version(String.valueOf(version));
                                          cuadernoEstudio.setIsDownloading(false);
                                      }

                                      // Owner keys come from the logged-in user and the selected
                                      // subject, matching the keys used by the lookups above.
                                      cuadernoEstudio.setAlum_id(LoginPresenter.getInstance().idUser);
                                      cuadernoEstudio.setCur_Id(HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id());
                                      cuadernoEstudio.setNiv_id(HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getNiv_id());

                                      // Each unit is written as soon as it is built, so units
                                      // processed before a later exception stay stored.
                                      rancac.insertOrReplaceInTx(cuadernoEstudio);
                                      //actualizar lista actual
                                      for (int i = 0; i < cuadernosActuales.size(); i++) {
                                          // Removes the first stored entry with the same unit id
                                          // and stops, so the index shift caused by remove never
                                          // affects the scan.
                                          long idActual = cuadernosActuales.get(i).getUni_id();
                                          long idNuevo = cuadernoEstudio.getUni_id();
                                          if (idActual == idNuevo) {

                                              cuadernosActuales.remove(i);
                                              break;
                                          }
                                      }
                                      resultado.add(cuadernoEstudio);
                                  }

                                  //borrar los que no existen en la lista que devolvió el servidor
                                  for (int i = 0; i< cuadernosActuales.size();i++){
                                      // Deletes each stored notebook the server no longer lists,
                                      // using the same key fields as the lookups.
                                      rancac.borrarById(LoginPresenter.getInstance().idUser, HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getNiv_id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getCur_Id(), HomeAlumnoPresenter.getInstance().getAsignaturaSeleccionada().getAsi_id(), cuadernosActuales.get(i).getUni_id());
                                  }
                                  // Reported only after every insert and delete has finished, with
                                  // an empty message.
                                  CuadernoEstudioAlumnoPresenter.getInstance().onObtener_CuadernosEstudio_AlumnoResolved(StatusAsyncTaskEnum.OK.getValue(), resultado, "");

                              }
                              catch (Exception e){
                                  if(errorJSON){
                                      // The server message is read again from the response, which
                                      // is why errorJSON must be known in the catch block.
                                      CuadernoEstudioAlumnoPresenter.getInstance().onObtener_CuadernosEstudio_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, response.getResultado().get(0).getMensaje());
                                  }
                                  else {
                                      CuadernoEstudioAlumnoPresenter.getInstance().onObtener_CuadernosEstudio_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                                  }
                              }

                              // Runs after both outcomes of the sync. In the server-error case it
                              // is the second release for this ID.
                              deletePetitionAndEnableCancelDialog(getID(), dialog, context);//deshabilitar petición actual y desactivar cancelación
                          }
                      });
                      t.start();

                  }
              }

              @Override
              public void failure(RetrofitError error) {
                  super.failure(error);
                  // Network or conversion failures go straight to KO with the still-empty list,
                  // and no local row changes.
                  if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                  {
                      if(dialog != null)
                          dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);//desactivar el boton cancel
                      CuadernoEstudioAlumnoPresenter.getInstance().onObtener_CuadernosEstudio_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), resultado, "");
                      deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                  }

              }
          };

          // The remote call is handed to checkBeforeLaunchPetition, together with the offline
          // action and the dialog, rather than being made directly.
          final Runnable runnable = new Runnable() {
                public void run() {
                    ServiceHelper.INSTANCE.getmCuadernoEstudio_Service().obtener_CuadernoEstudio_Alumno(idUser, pAsignatura, pCurso, onCuadernosEstudioCallback);
                }
            };
         // The ID is recorded only after checkBeforeLaunchPetition returns. If that call throws
         // NoConnectivityException, the ID is never added and the exception reaches the caller.
         checkBeforeLaunchPetition(runnable,offlineActionService,dialog);
         //añadimos el id
         mCurrentPetitions.add(idOne.toString());
         if(dialog != null)
         {
             //asociamos la petición al diálogo
             dialog.setPetitionID(idOne.toString());
         }
    }

    /**
     * Fetches the full pending-homework list and hands it to
     * TareaAlumnoPresenter.processTareasAlumnoResponse. With background true, the dialog is never
     * touched and the screen is not notified of errors. With background false, a non-null dialog
     * is required, because its cancel button is used without a null check.
     */
    public void obtener_TareasPendientes_Alumno(final Context context, final long idUser, final boolean background, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {
        final UUID idOne = UUID.randomUUID(); //generar id de peticion
        ServiceCallback<RespTareasPendientes> onTareasPendientesCallback = new ServiceCallback<RespTareasPendientes>(idOne.toString()){

            @Override
            public void success(RespTareasPendientes response, Response response2) {
                super.success(response, response2);

                if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                {
                    if(!background)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    // Unlike the other methods, this runs directly in the callback with no try
                    // block, so an empty resultado list throws from the callback itself.
                    boolean errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                    if (!errorJSON) {//código correcto
                        // On success the dialog, context, task list and background flag go to the
                        // presenter, and this branch does not release the request ID.
                        TareaAlumnoPresenter.getInstance().processTareasAlumnoResponse(dialog,context,response.getTareas(), background);
                    } else {
                        // Value 2 is written to the estado_descarga_tareas preference on this
                        // error path. In failure the same value is written only when context
                        // implements IAlumnoServicesAware.
                        AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).edit().putInt("estado_descarga_tareas", 2).commit();
                        // Only foreground calls from a screen implementing IAlumnoServicesAware
                        // receive the KO, with null data.
                        if(!background && context != null && context instanceof IAlumnoServicesAware)
                            ((IAlumnoServicesAware) context).onObtener_TareasPendientes_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), null, null);
                        deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                {
                    if(!background)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    if(context != null && context instanceof IAlumnoServicesAware) {

                        if(!background)
                            ((IAlumnoServicesAware) context).onObtener_TareasPendientes_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), null, null);
                        AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).edit().putInt("estado_descarga_tareas", 2).commit();
                    }

                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                }

            }
        };
        // Calls the full-list endpoint, unlike the top-N variant that uses the same service.
        final Runnable runnable = new Runnable() {
            public void run() {
                ServiceHelper.INSTANCE.getmTareaPendiente_Service().obtener_TareasPendientes_Alumno(idUser, onTareasPendientesCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        //añadimos el id
        mCurrentPetitions.add(idOne.toString());
        if(dialog != null)
        {
            //asociamos la petición al diálogo
            dialog.setPetitionID(idOne.toString());
        }
    }

    /**
     * Fetches only the first pTop pending tasks and stores them with their local download state.
     * It then reports them to the calling screen and starts a background full fetch through
     * obtener_TareasPendientes_Alumno. context must be an Activity implementing
     * IAlumnoServicesAware for results to arrive, and the failure path relies on that without
     * checking.
     */
    public void obtener_TareasPendientes_Alumno_NO_RECURSOS(final Context context, final long idUser, final int pTop, final boolean persistir, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {
        // Filled by the worker thread and passed to the screen on both OK and KO, so a KO may
        // carry the tasks stored before the error.
        final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas = new ArrayList<>();
        final UUID idOne = UUID.randomUUID(); //generar id de peticion
        ServiceCallback<RespTareasPendientes> onTareasPendientesCallback = new ServiceCallback<RespTareasPendientes>(idOne.toString()){

            @Override
            public void success(RespTareasPendientes response, Response response2) {
                super.success(response, response2);

                if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                {
                    // The dialog is touched only when it exists, is showing and has a cancel
                    // button.
                    if(dialog != null && dialog.isShowing() && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    // Mapping and database writes run on a new thread, and screen callbacks are
                    // posted back with runOnUiThread.
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                boolean errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                                // When the server reports an error, no task is stored. The code
                                // still falls through to report OK with an empty list and to start
                                // the full fetch.
                                if (!errorJSON) {//código correcto
                                    RelAluNivCurAsigTareaManager mtManager = RelAluNivCurAsigTareaManager.getInstance(context);
                                    // One timestamp is taken for the whole batch, so every task
                                    // from this response shares the same lastSync.
                                    long lastSyncTime = Calendar.getInstance().getTimeInMillis();
                                    // Position in the server response, stored as mtar_orden, so
                                    // the first task gets 0. The same value is set again further
                                    // down.
                                    int contador = 0;
                                    for (RespTareaPendiente e : response.getTareas()) {
                                        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
                                        tarea.setAlum_id(LoginPresenter.getInstance().idUser);
                                        tarea.setActiva(e.getActiva());
                                        tarea.setCaducada(e.getCaducada());
                                        // Level is fixed at 1 for every task, and the lookup below
                                        // uses that same level.
                                        tarea.setNiv_id(1L);
                                        tarea.setMtar_fecActivacionHasta(e.getMtar_fecActivacionHasta());
                                        tarea.setMtar_id((long) e.getMtar_Id());
                                        tarea.setAsi_id(e.getMtar_asignaturaId());
                                        tarea.setCur_Id(e.getMtar_curso());
                                        tarea.setMtar_organizacionId(e.getOrganizacion());
                                        tarea.setMtar_guionId(e.getMgui_guion());
                                        tarea.setMtar_nombre(e.getMtar_nombre());
                                        tarea.setMtar_orden(contador);

                                        // Existing rows keep their download, in-progress, update,
                                        // path and colour values. The server colour is used only
                                        // for tasks not yet stored.
                                        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA at = mtManager.getById(LoginPresenter.getInstance().idUser, tarea.getNiv_id(), e.getMtar_curso(), e.getMtar_asignaturaId(), tarea.getMtar_id());
                                        if (at != null) {
                                            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tempTarea = at;

                                            tarea.setIsDownloaded(tempTarea.getIsDownloaded());
                                            tarea.setIsDownloading(tempTarea.getIsDownloading());
                                            tarea.setHasUpdate(tempTarea.getHasUpdate());
                                            tarea.setPath(tempTarea.getPath());
                                            tarea.setMtar_color(tempTarea.getMtar_color());
                                            tarea.setMtar_lastSync(lastSyncTime);

                                        } else {
                                            tarea.setIsDownloaded(false);
                                            tarea.setIsDownloading(false);
                                            tarea.setHasUpdate(false);
                                            tarea.setMtar_lastSync(lastSyncTime);
                                            // #666A5F is the fallback colour when the server sends
                                            // none.
                                            if (e.getMtar_color() != null)
                                                tarea.setMtar_color(e.getMtar_color());
                                            else
                                                tarea.setMtar_color("#666A5F");
                                        }

                                        // Creation date and progress fields are taken fresh on
                                        // every sync, even for rows that already existed.
                                        tarea.setAlummtar_fechaAlta(Calendar.getInstance().getTime());
                                        tarea.setAlummtar_tareaPorcentajeRealizado(e.getPorcentajeRealizado());
                                        tarea.setAlummtar_tarScosFinalizados(e.getScosFinalizados());
                                        tarea.setAlummtar_NotaMedia(e.getNota_media());
                                        tarea.setMtar_orden(contador);

                                        // Written task by task, so a failure midway leaves the
                                        // earlier tasks stored and jumps to the KO branch with the
                                        // partial list.
                                        mtManager.insertOrReplaceInTx(tarea);

                                        tareas.add(tarea);
                                        contador++;
                                    } //por cada tarea

                                }
                                // The screen gets the list first, and then the full fetch starts.
                                // It runs with background true and a null dialog, which
                                // obtener_TareasPendientes_Alumno accepts only in background mode,
                                // plus an offline action that does nothing.
                                if (context != null && context instanceof IAlumnoServicesAware) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((IAlumnoServicesAware) context).onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(StatusAsyncTaskEnum.OK.getValue(), tareas);
                                        }
                                    });

                                    AlumnoServices.getInstance()
                                            .obtener_TareasPendientes_Alumno(context
                                                    ,LoginPresenter.getInstance().idUser
                                                    , true
                                                    , null
                                                    , new Runnable() {
                                                        @Override
                                                        public void run() {

                                                        }
                                                    });
                                }
                            } catch (Exception e) {
                                // No full sync follows: the homework screen must not wait for one.
                                AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).edit().putInt("estado_descarga_tareas", 2).commit();
                                if (context != null && context instanceof IAlumnoServicesAware) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((IAlumnoServicesAware) context).onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(StatusAsyncTaskEnum.KO.getValue(), tareas);
                                        }
                                    });

                                }
                            }

                            // Releases the request after either outcome of the worker thread.
                            deletePetitionAndEnableCancelDialog(getID(), dialog, context);
                        }
                    });
                    t.start();

                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                {
                    // Reports KO with the empty list. Here context is cast with no checks, so it
                    // must be an Activity implementing IAlumnoServicesAware.
                    if(dialog != null && dialog.isShowing() && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    // No full sync follows: the homework screen must not wait for one.
                    AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).edit().putInt("estado_descarga_tareas", 2).commit();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((IAlumnoServicesAware) context).onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(StatusAsyncTaskEnum.KO.getValue(), tareas);
                        }
                    });
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                }

            }
        };
        // Calls the top-N endpoint, passing pTop as the number of tasks wanted.
        final Runnable runnable = new Runnable() {
            public void run() {
                ServiceHelper.INSTANCE.getmTareaPendiente_Service().obtener_TopTareasPendientes_Alumno(idUser, pTop, onTareasPendientesCallback);

            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        //añadimos el id
        mCurrentPetitions.add(idOne.toString());
        if(dialog != null)
        {
            //asociamos la petición al diálogo
            dialog.setPetitionID(idOne.toString());
        }

    }

    /**
     * Fetches how many tasks are pending and saves the number in HomeAlumnoActivity's settings
     * under numero_tareas_pendientes followed by the user id. For example, user 42 gives the key
     * numero_tareas_pendientes42. Everything runs in the callback itself, without a worker thread.
     */
    public void obtener_CountTareasPendientes_Alumno_NO_RECURSOS(final Context context, final long idUser, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {
        final UUID idOne = UUID.randomUUID(); //generar id de peticion
        ServiceCallback<RespCountTareasPendientes> onTareasPendientesCallback = new ServiceCallback<RespCountTareasPendientes>(idOne.toString()){

            @Override
            public void success(RespCountTareasPendientes response, Response response2) {
                super.success(response, response2);

                if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                {

                    if(dialog != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);


                    // Any exception, including a context that is not a HomeAlumnoActivity, lands
                    // in the catch, which still reports OK. Only the network failure path reports
                    // KO.
                    try {
                        boolean errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                        // On a server error the stored count is left untouched and the screen is
                        // still told OK.
                        if (!errorJSON) {//código correcto
                            //guardamos nuestro número de tareas en preferencias

                            ((HomeAlumnoActivity)context).getSettings().edit().putInt("numero_tareas_pendientes" + idUser, response.getTareas()).commit();
                        }

                        if (context != null && context instanceof IAlumnoServicesAware) {
                            ((IAlumnoServicesAware) context).onObtener_CountTareasPendientes_Alumno_resolved(StatusAsyncTaskEnum.OK.getValue());
                        }
                    }
                    catch(Exception e){
                        if (context != null && context instanceof IAlumnoServicesAware) {
                            ((IAlumnoServicesAware) context).onObtener_CountTareasPendientes_Alumno_resolved(StatusAsyncTaskEnum.OK.getValue());
                        }
                    }
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                {
                    // Failure casts context to IAlumnoServicesAware without checking and reports
                    // KO.
                    if(dialog != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    ((IAlumnoServicesAware) context).onObtener_CountTareasPendientes_Alumno_resolved(StatusAsyncTaskEnum.KO.getValue());
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                }

            }
        };
        final Runnable runnable = new Runnable() {
            public void run() {
                ServiceHelper.INSTANCE.getmTareaPendiente_Service().obtener_CountTareasPendientes_Alumno(idUser, onTareasPendientesCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        //añadimos el id
        mCurrentPetitions.add(idOne.toString());
        if(dialog != null)
        {
            //asociamos la petición al diálogo
            dialog.setPetitionID(idOne.toString());
        }
    }

    /**
     * Asks the server to build a download package for one task's resources. The result goes to
     * context through onGenerar_Paquete_RecursosTarea_AlumnoResolved, together with the fmReq
     * download request the caller passed in. A KO carries package id 0.
     */
    public void generar_Paquete_RecursosTarea_Alumno(long pGuionID, final long pAlumnoID, final long pTareaID, final long pAsignaturaID, final long pOrganizacionID, final long pCurso, final IComunServicesAware context, final DownloadFileManagerRequest fmReq, final boolean todasTareas, final ServiceProgressDialog dialog, Runnable offlineActionService) throws NoConnectivityException {
        final UUID idOne = UUID.randomUUID(); //generar id de peticion
        ServiceCallback<RespPaqueteRecursosTareasAlumno> onPaquete_RecursosTarea_AlumnoCallback = new ServiceCallback<RespPaqueteRecursosTareasAlumno>(idOne.toString()) {
            @Override
            public void success(RespPaqueteRecursosTareasAlumno response, Response response2) {
                super.success(response, response2);

                if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                {
                    if(dialog != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    try {
                        boolean errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());

                        if (!errorJSON) {//código correcto
                            // Only the first package's id is used. An empty package list throws
                            // and is reported as KO with 0.
                            int resultado = response.getPaquetes().get(0).getId_paquete();
                            // context is already typed IComunServicesAware, so this check filters
                            // out only null.
                            if (context != null && context instanceof IComunServicesAware) {
                                ((IComunServicesAware) context).onGenerar_Paquete_RecursosTarea_AlumnoResolved(StatusAsyncTaskEnum.OK.getValue(), fmReq, resultado);
                            }
                        } else {//error
                            throw new Exception(response.getResultado().get(0).getMensaje());
                        }
                    } catch (Exception e) {
                        if (context != null && context instanceof IComunServicesAware) {
                            ((IComunServicesAware) context).onGenerar_Paquete_RecursosTarea_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, 0);
                        }
                    }
                    // The release call gets a null context here, whereas the other methods pass
                    // theirs.
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                {
                    if(dialog != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    if (context != null && context instanceof IComunServicesAware) {
                        ((IComunServicesAware) context).onGenerar_Paquete_RecursosTarea_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), fmReq, 0);
                    }
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, null);
                }

            }
        };
        // Sends the student, task, subject, organisation and course ids along with the callback.
        final Runnable runnable = new Runnable() {
            public void run() {
                ServiceHelper.INSTANCE.getmTareaPendiente_Service().generar_Paquete_RecursosTarea_Alumno(pAlumnoID, pTareaID, pAsignaturaID, pOrganizacionID, pCurso, onPaquete_RecursosTarea_AlumnoCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        //añadimos el id
        mCurrentPetitions.add(idOne.toString());
        if(dialog != null)
        {
            //asociamos la petición al diálogo
            dialog.setPetitionID(idOne.toString());
        }
    }

    /**
     * Sets the username and password on the shared ServiceHelper, which every request method here
     * also uses.
     */
    public void setCredentials(String username,String password){
        ServiceHelper.INSTANCE.setCredentials(username,password);
    }

    /**
     * Uploads a batch of SCORM results, marks each resource the server accepted as sent, updates
     * resource state in TareasAlumnoActivity and refreshes the stored task progress. On network
     * failure the whole upload is resent, up to mNumeroMaximoIntentos times, using the shared
     * counter. It reads the task selected in TareaAlumnoPresenter and casts context to
     * TareasAlumnoActivity.
     */
    public void subidaBatchResultadoTareaAlumno(final Context context, final long idUser, final DatosScorm datosScorm, final ServiceProgressDialog dialog, final Runnable offlineActionService) throws NoConnectivityException {
        final UUID idOne = UUID.randomUUID(); //generar id de peticion
        ServiceCallback<ResResultadoTarea_Alumno> resResultadoCallback = new ServiceCallback<ResResultadoTarea_Alumno>(idOne.toString()) {
            @Override
            public void success(ResResultadoTarea_Alumno response, Response response2) {
                super.success(response, response2);
                if(mCurrentPetitions.contains(this.getID())) //aqui realmetne se va a gestionar la respuesta del servicio
                {
                    if(dialog != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

                    // The managers are obtained before the try block, so an exception thrown while
                    // getting them is not caught by it.
                    RelAluNivCurAsigTareaRecursoScormManager scManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);
                    RelAluNivCurAsigTareaManager relAlumTarManager = RelAluNivCurAsigTareaManager.getInstance(context);
                    try{
                        // A context that does not implement IAlumnoServicesAware skips all
                        // processing and gets no notification, yet the counter is reset and the
                        // request released.
                        if (context != null && context instanceof IAlumnoServicesAware ) {
                            // Success here is judged by code 200 on the first resultado entry, not
                            // by ErroresJSON. Any other code is reported as KO; either way the
                            // counter is reset and the request released.
                            if(response.getResultado().get(0) != null && response.getResultado().get(0).getCodigo() == 200) {
                                // subida is consumed as matches are found. Example: local results
                                // for resources 7 and 9, and subida holds 9 with subido 1, then 7
                                // with subido 0. For 7, index 0 does not match and index 1 does,
                                // so 7 is removed without being marked. For 9, index 0 now matches
                                // with subido 1, and it is marked as sent.
                                List<ResResultadoTarea_AlumnoElement> subida = response.getSubida();
                                for (DatoScorm datoScorm : datosScorm.getDatosScromTareas()) {
                                    boolean found = false;
                                    // Stops at the first match. Removing the matched entry keeps
                                    // it from matching a later local result and shortens later
                                    // searches.
                                    for (int count = 0; !found && count < subida.size(); count++) {

                                        ResResultadoTarea_AlumnoElement resp = subida.get(count);

                                        // pMiRecurso arrives as text. A non-numeric value throws,
                                        // and the batch is reported as
                                        // OK_SCORM_SYNC_INTERNAL_ERROR.
                                        if(Long.parseLong(resp.getpMiRecurso()) == datoScorm.getMtarrec_id()) {
                                            if(resp.getSubido() == 1) { //se ha subido correctamente
                                                // The stored SCORM row for this resource in the
                                                // selected task is flagged as sent. A missing row
                                                // makes setScorm_enviado throw, which ends in the
                                                // same internal-error report.
                                                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm = scManager.getById(LoginPresenter.getInstance().idUser, TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id(), datoScorm.getRecId());
                                                scorm.setScorm_enviado(true);
                                                scManager.insertOrReplaceInTx(scorm);

                                                // Walks the static resource list used by
                                                // TareasAlumnoActivity. A started resource is set to
                                                // REALIZADAYENVIADA through the activity; if that
                                                // returns true, its state text becomes enviada and
                                                // the scan stops.
                                                for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso : TareasAlumnoActivity.recursos) {
                                                    if (datoScorm.getMtarrec_id() == recurso.getRec_mTarrecId().intValue()) {

                                                        //si no está finalizado, lo ponemos a realizada en el recurso
                                                        if(((TareasAlumnoActivity)context).isIniciado(((TareasAlumnoActivity)context).idTareaAbierta,recurso.getRec_Id()))
                                                            if (((TareasAlumnoActivity) context).setEstadoRecurso(((TareasAlumnoActivity) context).idTareaAbierta, recurso.getRec_Id(), TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue())) {
                                                                recurso.setRec_Estado("enviada");
                                                                break;
                                                            }
                                                    }
                                                }
                                            }
                                            // Set even when subido is not 1, so a rejected result
                                            // is matched once and left unsent.
                                            found = true;
                                            subida.remove(count);
                                        }
                                    }
                                }
                                //cuando todo lo de arriba está correcto, volvemos a traer la tarea
                                if(relAlumTarManager != null){
                                    // After all matches, the selected task's progress becomes the
                                    // response's porcentajeRealizado, and the static task list is
                                    // reloaded for idUser.
                                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA alumtar = relAlumTarManager.getById(LoginPresenter.getInstance().idUser,TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(),TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id());
                                    if(alumtar != null){
                                        alumtar.setAlummtar_tareaPorcentajeRealizado(response.getPorcentajeRealizado());
                                        relAlumTarManager.insertOrReplaceInTx(alumtar);
                                        TareasAlumnoActivity.tareas =  relAlumTarManager.getByAlumnoId(idUser);
                                    }
                                }

                                ((IAlumnoServicesAware)context).onSubida_resultadoTarea_Alumno(StatusAsyncTaskEnum.OK.getValue(), 0, 0, null);

                            } else {
                                ((IAlumnoServicesAware)context).onSubida_resultadoTarea_Alumno(StatusAsyncTaskEnum.KO.getValue(), 0, 0, null);
                            }

                        }

                        // Reset on every handled response, so the next upload starts with the full
                        // retry budget.
                        mNumeroIntentosRealizados = 0;
                        deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                    }
                    catch(Exception e){
                        // Any exception during processing is reported as an internal sync error
                        // rather than KO.
                        mNumeroIntentosRealizados = 0;
                        ((IAlumnoServicesAware) context).onSubida_resultadoTarea_Alumno(StatusAsyncTaskEnum.OK_SCORM_SYNC_INTERNAL_ERROR.getValue(),0,0,null);
                        deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);

                if(mCurrentPetitions.contains(this.getID())) //aqui se va a gestionar el error en la peticion
                {
                    if(dialog != null)
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
                    // Example with a maximum of 3: failures seen with the counter at 0, 1 and 2
                    // each resend and raise it by one. The failure seen at 3 resets it and reports
                    // the internal error, so at most four attempts are made.
                    if(mNumeroIntentosRealizados == mNumeroMaximoIntentos) {
                        mNumeroIntentosRealizados = 0;
                        ((IAlumnoServicesAware) context).onSubida_resultadoTarea_Alumno(StatusAsyncTaskEnum.OK_SCORM_SYNC_INTERNAL_ERROR.getValue(), 0, 0, null);
                    }
                    else {
                        try {
                            // The resend is a fresh call with a new ID. The counter is raised only
                            // if that call returns without NoConnectivityException.
                            subidaBatchResultadoTareaAlumno(context, idUser, datosScorm, dialog, offlineActionService);
                            mNumeroIntentosRealizados++;
                        } catch (NoConnectivityException err) {
                            mNumeroIntentosRealizados = 0;
                            ((IAlumnoServicesAware) context).onSubida_resultadoTarea_Alumno(StatusAsyncTaskEnum.OK_SCORM_SYNC_INTERNAL_ERROR.getValue(),0,0,null);
                        }
                    }
                    // Releases the failed attempt's ID whether or not a resend was started.
                    deletePetitionAndEnableCancelDialog(this.getID(), dialog, context);
                }

            }
        };
        final Runnable runnable = new Runnable() {
            public void run() {
                // Only datosScorm's pDataScorm is sent. Its getDatosScromTareas list is used
                // afterward to match the reply.
                ServiceHelper.INSTANCE.getmTareaPendiente_Service().subida_Batch_ResultadoTarea_Alumno(datosScorm.getpDataScorm(), resResultadoCallback);
            }
        };

        checkBeforeLaunchPetition(runnable, offlineActionService, dialog);
        //añadimos el id
        mCurrentPetitions.add(idOne.toString());
        if(dialog != null)
        {
            //asociamos la petición al diálogo
            dialog.setPetitionID(idOne.toString());
        }

    }
}
