/*
 * Synchronises a student's tasks from a server response into the local database tables and drives
 * the task screen's progress dialog. processTareasAlumnoResponse runs on a worker thread and
 * upserts every task and its resources, keeping download and progress state already stored for
 * them. It then deletes stored tasks and resources the server no longer sends and reports the
 * outcome to the calling screen. recargarTareasAlumno fetches only the pending-task count, stores
 * it, and has the registered activity reload its tasks, tracking the request by a petition id. The
 * presenter is one lazily created shared instance, so the activity and selected task it holds are
 * seen by every caller.
 */
package com.quasara.aulaplaneta.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.activities.BaseActivity;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.asyncTask.DeleteGarbageAsyncTask;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.common.TipoEstadoRecursoEnum;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.ServiceHelper;
import com.quasara.aulaplaneta.retrofit.reponse.RespCountTareasPendientes;
import com.quasara.aulaplaneta.retrofit.reponse.RespRecursosTarea;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareaPendiente;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.ErroresJSON;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TareaAlumnoPresenter {
	
	public static final int UPLOAD_FILE_TAREA_TYPE = 6;
	/**
	 * Screen whose settings and loadTareasAlumno are used by recargarTareasAlumno and its
	 * callbacks, so setActivity must be called before that method.
	 */
	private TareasAlumnoActivity activity;
	
	private static TareaAlumnoPresenter INSTANCE = null;

	/**
	 * Created on the first call and reused afterwards, so the fields below are shared by every
	 * caller.
	 */
	public static TareaAlumnoPresenter getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new TareaAlumnoPresenter();
		}
		return INSTANCE;
	}
	
	private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tareaSelected;
	
	/**
	 * Returns at once, because all database work runs on a new thread. Unless background is true,
	 * the result reaches the context through onObtener_TareasPendientes_AlumnoResolved on the UI
	 * thread. A flag in the activity's settings records success or failure.
	 */
	public void processTareasAlumnoResponse(final ServiceProgressDialog dialog, final Context context, ArrayList<RespTareaPendiente> tareasRespnse, final boolean background)
	{
		// Filled on the worker thread and handed to the UI callback once the loop ends. After an
		// exception, the callback gets whatever was built up to that point.
		final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>();
		final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>();
		
		
		Thread t = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				try
				{
					
					RelAluNivCurAsigTareaManager rancam = RelAluNivCurAsigTareaManager.getInstance(context);
					// Snapshot of the stored tasks for this user. Each task the server sends is
					// taken out of this list, so what remains at the end are stored tasks to
					// delete.
					List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareasActuales = rancam.getByAlumnoId(LoginPresenter.getInstance().idUser);
					
					Log.d("[AlumnoServices]", "[obtener_TareasPendientes_Alumno].[success]: init");
					// Taken once, so every task written in this pass gets the same last-sync time.
					long lastSyncTime = Calendar.getInstance().getTimeInMillis();
					
					Log.i("RECURSO", "Numero de Tareas: "+tareas.size());
					
					// Position in the server list, stored as each task's order: the first server
					// task gets 0, the second 1, and so on.
					int contador = 0;
					for (RespTareaPendiente e : tareasRespnse)
					{
						ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA();
						
						tarea.setActiva(e.getActiva());
						tarea.setCaducada(e.getCaducada());
						tarea.setMtar_fecActivacionHasta(e.getMtar_fecActivacionHasta());
						tarea.setMtar_id(Long.valueOf(e.getMtar_Id()));
						tarea.setAsi_id(e.getMtar_asignaturaId());
						tarea.setMtar_organizacionId(e.getOrganizacion());
						tarea.setMtar_orden(contador);
						tarea.setCur_Id(e.getMtar_curso());
						tarea.setMtar_guionId(e.getMgui_guion());
						tarea.setMtar_nombre(e.getMtar_nombre());
						tarea.setDescripcion(e.getDescripcion());
						tarea.setAlum_id(LoginPresenter.getInstance().idUser);
						// The level id is fixed at 1 for tasks and resources, and it is part of
						// every lookup and delete key below.
						tarea.setNiv_id(1l);
						RelAluNivCurAsigTareaRecursoManager rancarm =  RelAluNivCurAsigTareaRecursoManager.getInstance(context);
						// Restarts at 0 for each task, so resource order counts within one task
						// only.
						int contadorRecursos=0;
						// Resources already stored for this task. Matched ones are removed as the
						// server's resources are processed, and the rest are deleted after the
						// inner loop.
						List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursosActuales = rancarm.getByAlumnoNivelCursoAsignaturaTareaId(tarea.getAlum_id(), tarea.getNiv_id(), tarea.getCur_Id(), tarea.getAsi_id(), tarea.getMtar_id());
						
						for (RespRecursosTarea rec : e.getMtar_recursos() )
						{
							//Rellenar
							ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO();
							recurso.setRec_IdCompetencia(rec.getRec_IdCompetencia());
							recurso.setRec_orden(contadorRecursos);
							recurso.setRec_IdTipo(rec.getRec_IdTipo());
							recurso.setRec_IdTipomedia(rec.getRec_IdTipoMedia());
							recurso.setRec_nivel(rec.getRec_nivel());
							recurso.setRec_PathThumbnail(rec.getRec_PathThumbnail());
							recurso.setRec_PathArchivoInicial(rec.getRec_PathArchivoInicial());
							recurso.setRec_TiempoEstimado(rec.getRec_TiempoEstimado());
							recurso.setRec_Titulo(rec.getRec_Titulo());
							recurso.setRec_ScormType(rec.getMtarrec_tipoScorm());
							recurso.setRec_Estado(rec.getMtarrec_estado());
							recurso.setRec_mTarrecId(rec.getMtarrec_id());
							recurso.setRec_mRecId(rec.getMrec_id());
							recurso.setRec_RecId(rec.getRec_Id());
							recurso.setAlum_id(LoginPresenter.getInstance().idUser);
							recurso.setCur_Id(e.getMtar_curso());
							recurso.setAsi_id(e.getMtar_asignaturaId());
							recurso.setMtar_id(Long.valueOf(e.getMtar_Id()));
							recurso.setNiv_id(1l);
							// The stored key is the task-resource link id, not the resource's own
							// id, which goes into Rec_RecId. Lookups, matching and deletes below
							// all use the link id.
							recurso.setRec_Id(Long.valueOf(rec.getMtarrec_id()));
							recurso.setTrec_NoDownload(rec.isTrec_NoDownload());
							recurso.setRec_mRecTipoRecurso(rec.getMrec_tiporecurso());
							recurso.setGui_PathDirectorio(rec.getGui_PathDirectorio());
							
							// When no initial file path is sent, the media-level path is used
							// instead and the guide directory is set to empty.
							if(recurso.getRec_PathArchivoInicial() == null) {
								recurso.setRec_PathArchivoInicial(rec.getMrec_Path());
								recurso.setGui_PathDirectorio("");
							}
							
							// These choices replace the title set above. The resource's own title
							// and subtitle are used, and the media-level ones only when the own
							// ones are null.
							if(rec.getRec_Titulo() == null) {
								recurso.setRec_Titulo(rec.getMrec_Titulo());
							}
							else recurso.setRec_Titulo(rec.getRec_Titulo());
							if(rec.getRec_Subtitulo() == null) {
								recurso.setRec_Subtitulo(rec.getMrec_Subtitulo());
							}
							else recurso.setRec_Subtitulo(rec.getRec_Subtitulo());
							
							Log.d("[AlumnoServices]", "[obtener_TareasPendientes_Alumno].[Recurso].[success]: Procedando RECURSO: "+recurso.getRec_Id()+" - TAREA: "+tarea.getMtar_id());
							// Reads the row this resource will overwrite, so the locally recorded
							// started flag and state survive the insertOrReplace below; a new
							// resource starts not started and NOT_DEFINED.
							ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO tempRelTarrec = rancarm.getById(recurso.getAlum_id(), recurso.getNiv_id(), recurso.getCur_Id(), recurso.getAsi_id(), recurso.getMtar_id(), recurso.getRec_Id());
							
							if (tempRelTarrec != null)
							{
								recurso.setRel_mtarrec_isiniciada(tempRelTarrec.getRel_mtarrec_isiniciada());
								recurso.setRel_mtarrec_estado(tempRelTarrec.getRel_mtarrec_estado());
							}
							else
							{
								recurso.setRel_mtarrec_isiniciada(false);
								recurso.setRel_mtarrec_estado(TipoEstadoRecursoEnum.NOT_DEFINED.getValue());
							}
							
							// A non-null server state overrides the local one. "iniciada" maps to
							// INICIADA, "realizada" and "enviada" both map to REALIZADAYENVIADA,
							// and any other string resets to NOT_DEFINED. A null state keeps the
							// value chosen above. For example, a local INICIADA resource reported
							// as "enviada" is stored as REALIZADAYENVIADA.
							if(recurso.getRec_Estado()!=null){
								switch (recurso.getRec_Estado()) {
									case "iniciada":
										recurso.setRel_mtarrec_estado(TipoEstadoRecursoEnum.INICIADA.getValue());
										break;
                  case "realizada":
                    recurso.setRel_mtarrec_estado(TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue());
                    break;
									case "enviada":
										recurso.setRel_mtarrec_estado(TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue());
										break;
									default:
                    recurso.setRel_mtarrec_estado(TipoEstadoRecursoEnum.NOT_DEFINED.getValue());
										break;
								}
							}
							contadorRecursos++;

							recursos.add(recurso);
							// Written at once, so resources already saved stay saved if a later
							// step throws.
							rancarm.insertOrReplaceInTx(recurso);
							
							
							// Only the first stored entry with the same link id is removed.
							// Entries still left after the inner loop are resources of this task
							// that the server no longer lists.
							for (int i = 0; i < recursosActuales.size(); i++) {
								long a = recursosActuales.get(i).getRec_Id();
								long b = recurso.getRec_Id();
								if(a==b){
									recursosActuales.remove(i);
									break;
								}
								
							}
							
						}
						
						
						// Deletes those leftover resource rows by their full key.
						for (int i = 0; i < recursosActuales.size(); i++) {
							rancarm.borrarById(recursosActuales.get(i).getAlum_id(), recursosActuales.get(i).getNiv_id(), recursosActuales.get(i).getCur_Id(), recursosActuales.get(i).getAsi_id(), recursosActuales.get(i).getMtar_id(), recursosActuales.get(i).getRec_Id());
						}
						
						rancam = RelAluNivCurAsigTareaManager.getInstance(context);
						// An existing row keeps its download flags, local path, update flag and
						// color, and only the sync time is refreshed. A new task starts neither
						// downloaded nor downloading, and takes the server color, or "#666A5F"
						// when the server sends none.
						ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tempTarea = rancam.getById(tarea.getAlum_id(), tarea.getNiv_id(), tarea.getCur_Id(), tarea.getAsi_id(), tarea.getMtar_id());
						if (tempTarea != null)
						{
							Log.d("[AlumnoServices]", "[obtener_TareasPendientes_Alumno].[success]: Actualizando la tarea: " +tarea.getMtar_id() +" de BBDD...");
							tarea.setIsDownloaded(tempTarea.getIsDownloaded());
							tarea.setIsDownloading(tempTarea.getIsDownloading());
							tarea.setPath(tempTarea.getPath());
							tarea.setHasUpdate(tempTarea.getHasUpdate());
							tarea.setMtar_color(tempTarea.getMtar_color());
							tarea.setMtar_lastSync(lastSyncTime);
						}
						else
						{
							tarea.setIsDownloading(false);
							tarea.setIsDownloaded(false);
							tarea.setHasUpdate(false);
							tarea.setMtar_lastSync(lastSyncTime);
							if (e.getMtar_color() != null)
								tarea.setMtar_color(e.getMtar_color());
							else
								tarea.setMtar_color("#666A5F");
						}
						
						// Set to the current time on every sync, for new and existing tasks alike,
						// along with the server's progress, finished count and average mark.
						tarea.setAlummtar_fechaAlta(Calendar.getInstance().getTime());
						tarea.setAlummtar_tareaPorcentajeRealizado(e.getPorcentajeRealizado());
						tarea.setAlummtar_tarScosFinalizados(e.getScosFinalizados());
						tarea.setAlummtar_NotaMedia(e.getNota_media());
						
						// Same order value as set above; contador then moves on to the next task's
						// position.
						tarea.setMtar_orden(contador);
						contador++;
						tareas.add(tarea);
						rancam.insertOrReplaceInTx(tarea);

						// las tareas que quedan en tareasActuales no vienen del servidor y se borran despues
						for (int i = 0; i < tareasActuales.size(); i++) {
							// For example, stored ids 10, 11 and 12 with server ids 11 and 13
							// leave 10 and 12 here to be deleted; 13 is new and matches nothing.
							long a = tareasActuales.get(i).getMtar_id();
							long b = tarea.getMtar_id();
							if(a==b){
								tareasActuales.remove(i);
								break;
							}
						}

					}

					//Borrar tareas
					rancam = RelAluNivCurAsigTareaManager.getInstance(context);
					// Each leftover task's path is collected before its row is deleted, and the
					// whole list goes to DeleteGarbageAsyncTask in one run.
					List<String> paths = new ArrayList<String>();
					for (int i = 0; i < tareasActuales.size(); i++) {
						paths.add(tareasActuales.get(i).getPath());
						rancam.borrarById(tareasActuales.get(i).getAlum_id(), tareasActuales.get(i).getNiv_id(), tareasActuales.get(i).getCur_Id(), tareasActuales.get(i).getAsi_id(), tareasActuales.get(i).getMtar_id());
					}
					//Borrar Garbage:
					DeleteGarbageAsyncTask dGaT = new DeleteGarbageAsyncTask(context, paths, false);
					// Started from this worker thread; the rest of the method does not wait for
					// it.
					dGaT.execute();
					//Fin Borrado
					
					if (context != null && context instanceof IAlumnoServicesAware && !background)
					{
						((Activity)context).runOnUiThread(new Runnable() {

							
							
							@Override
							public void run() {
								((IAlumnoServicesAware)context).onObtener_TareasPendientes_AlumnoResolved(StatusAsyncTaskEnum.OK.getValue(), tareas, recursos);
								
							}
						});
					}
					// Settings flag: 1 after a complete pass, 2 from the catch below. The success
					// write happens even when background is true.
					if (context instanceof BaseActivity)
						((BaseActivity)context).getSettings().edit().putInt("estado_descarga_tareas", 1).commit();
					else
						((BaseFragmentActivity)context).getSettings().edit().putInt("estado_descarga_tareas", 1).commit();
				} 
				catch (Exception ex)
				{
					// On failure the UI callback gets KO and the petition is dropped. The flag 2
					// is written only for a context that implements IAlumnoServicesAware,
					// background or not.
					Log.e("[AlumnoServices]", "[obtener_TareasPendientes_Alumno].[success].[ERROR]: " + ex.getMessage());
					if (context != null && context instanceof IAlumnoServicesAware)
					{
						if (!background)
						{
							((Activity)context).runOnUiThread(new Runnable() {
		
								@Override
								public void run() {
									((IAlumnoServicesAware)context).onObtener_TareasPendientes_AlumnoResolved(StatusAsyncTaskEnum.KO.getValue(), tareas, recursos);
									// Runs on the UI thread after the callback, using the dialog's
									// own petition id.
									AlumnoServices.getInstance().deletePetitionAndEnableCancelDialog(dialog.getPetitionID(), dialog, context);
								}
							});
						}
						if (context instanceof BaseActivity)
							((BaseActivity)context).getSettings().edit().putInt("estado_descarga_tareas", 2).commit();
						else
							((BaseFragmentActivity)context).getSettings().edit().putInt("estado_descarga_tareas", 2).commit();
					}
				} 
				
	            Log.d("[AlumnoServices]", "[obtener_TareasPendientes_Alumno].[success]: end");
			}});
		
		t.start();
		
	}
	
	public TareasAlumnoActivity getActivity() {
		return activity;
	}

	public void setActivity(TareasAlumnoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Re-enables the cancel button and dismisses the dialog if it is showing; with no dialog
	 * nothing happens.
	 */
	public void closeActivityDialog(){
		Log.d("[LoginPresenter]", "[closeActivityDialog]: INIT");
		if (BaseFragmentActivity.getDialog() != null)
		{
			BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE).setEnabled(true);
			if (BaseFragmentActivity.getDialog().isShowing())
				BaseFragmentActivity.getDialog().dismiss();
		}
		
		Log.d("[LoginPresenter]", "[closeActivityDialog]: END");
	
	}
	
	/**
	 * Esta funcion bloquea el boton Cancelar en el dialogo
	 */
	public void lockCancelActivityDialog()
	{
		Log.d("[LoginPresenter]", "[lockCancelActivityDialog]: INIT");
		// Unlike the unlock below, this assumes a dialog with a cancel button exists.
		BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE).setEnabled(false);
		
		Log.d("[LoginPresenter]", "[lockCancelActivityDialog]: END");
	}
	
	/**
	 * Esta funcion desbloquea el boton Cancelar en el dialogo
	 */
	public void unlockCancelActivityDialog()
	{
		Log.d("[LoginPresenter]", "[unlockCancelActivityDialog]: INIT");
		
		//solo si el dialogo existe, se muestra y tiene boton Cancelar
		if (BaseFragmentActivity.getDialog() != null && BaseFragmentActivity.getDialog().isShowing() && BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE) != null)
		{
			BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE).setEnabled(true);
		}
		
		Log.d("[LoginPresenter]", "[lockCancelActivityDialog]: END");
	}

	public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA getTareaSelected() {
		return tareaSelected;
	}

	public void setTareaSelected(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tareaSelected) {
		this.tareaSelected = tareaSelected;
	}
	
	public void recargarTareasAlumno(){
		// The random id ties this request to the progress dialog and to GlobalService's list of
		// running petitions.
		UUID idOne = UUID.randomUUID();
		GlobalService.getCurrentPetitions().add(idOne.toString());

		if (BaseFragmentActivity.getDialog() != null)
			BaseFragmentActivity.getDialog().setPetitionID(idOne.toString());
		
		ServiceCallback<RespCountTareasPendientes> onTareasPendientesCallback = new ServiceCallback<RespCountTareasPendientes>(idOne.toString()) {
			
			@Override
			public void success(RespCountTareasPendientes response, Response raw)
			{
				super.success(response, raw);
				
				// Acts only while the id is still registered. If it has been taken out of the
				// current petitions, the response is ignored and nothing is reloaded.
				if (GlobalService.getCurrentPetitions().contains(this.getID()))
				{
					//Bloqueo del boton Cancelar en el Dialog
					if (BaseFragmentActivity.getDialog() != null && BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE) != null)
						BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE).setEnabled(false);
					
					try
					{
						Log.d("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success]: init");
						// Only the first result entry's code is checked. With no error, the count
						// is stored under a key that includes the user id, so each user keeps a
						// separate count.
						boolean errorJSON = ErroresJSON.comprobar_Error(response.getResultado().get(0).getCodigo());
						if (!errorJSON)
						{
							activity.getSettings().edit().putInt("numero_tareas_pendientes"+LoginPresenter.getInstance().idUser, response.getTareas()).commit();
						}
						else
						{
							Log.d("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success]: errorJSON: " + errorJSON);
							Log.d("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success]: response.getResultado().get(0).getMensaje(): " + response.getResultado().get(0).getMensaje());
						}
						
						// Reload runs on both the normal and the exception path, so the screen
						// refreshes even when the count could not be stored.
						activity.loadTareasAlumno(false);
					} 
					catch (Exception ex)
					{
						Log.e("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success].[ERROR]: " + ex.getMessage());
						
						activity.loadTareasAlumno(false);
						
					} 
					finally
					{
						Log.d("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success]: Cerrando el MANAGER...");
					}
					Log.d("[AlumnoServices]", "[obtener_CountTareasPendientes_Alumno_NO_RECURSOS].[success]: end");
					// Runs after the handling above, including after an exception.
					AlumnoServices.getInstance().deletePetitionAndEnableCancelDialog(this.getID(), BaseFragmentActivity.getDialog(), activity);
				}
			}
			
			@Override
			public void failure(RetrofitError error)
			{
				super.failure(error);
				
				// Same handling as success minus the stored count: lock cancel, reload, drop the
				// petition.
				if (GlobalService.getCurrentPetitions().contains(this.getID()))
				{
					//Bloqueo del boton Cancelar en el Dialog
					if (BaseFragmentActivity.getDialog() != null)
						BaseFragmentActivity.getDialog().getButton(Dialog.BUTTON_NEGATIVE).setEnabled(false);
					
					Log.e("Retrofit", "obtener_TareasPendientes_Alumno_NO_RECURSOS FAILURE");
					Log.e("Retrofit", "obtener_TareasPendientes_Alumno_NO_RECURSOS - Response: FAILURE");
					activity.loadTareasAlumno(false);
					AlumnoServices.getInstance().deletePetitionAndEnableCancelDialog(this.getID(), BaseFragmentActivity.getDialog(), activity);
				}
			}
		};
		
		Runnable runnable = new Runnable() {

			@Override
			public void run()
			{
				// Sent through the shared service helper with the logged-in user id.
				ServiceHelper.INSTANCE.getmTareaPendiente_Service().obtener_CountTareasPendientes_Alumno(LoginPresenter.getInstance().idUser,onTareasPendientesCallback);
			}
		};
		
		Runnable runnableOffline = new Runnable() {
			

			@Override
			public void run() {
				activity.loadTareasAlumno(false);
				
			}
		};
		
		//Comprobaciones previas
		try
		{
			// The request runnable is passed to checkBeforeLaunchPetition. A
			// NoConnectivityException means no request is sent, and the tasks are reloaded
			// straight away from what is stored.
			AlumnoServices.getInstance().checkBeforeLaunchPetition(runnable, null, null);
		} catch (NoConnectivityException e1)
		{
			runnableOffline.run();
		}
		
	}
 
}
