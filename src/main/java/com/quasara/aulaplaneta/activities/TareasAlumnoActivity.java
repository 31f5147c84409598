/*
 * Runs the student's task screen: a paged list of tasks on the left and the chosen task's
 * resources on the right. Tasks and resources live in two static lists. They are filled from the
 * local database or from a service answer, sorted by their order fields, and handed to the left
 * fragment by ejecutarCallback. A selection stores the task in TareaAlumnoPresenter, and the
 * per-resource database lookups read their level, course and subject from it. Resources of a
 * downloaded task open in an external viewer or a web view. Their SCORM records are later sent in
 * one batch, and the download, delete and send menus toggle grey overlays.
 */
package com.quasara.aulaplaneta.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.RecursosTareasAdapter;
import com.quasara.aulaplaneta.adapters.TareasAlumnoAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapImagenTareaAsyncTask;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapRecursoAsyncTask;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.common.TipoEstadoActividadTareaEnum;
import com.quasara.aulaplaneta.common.TipoMediaRecursoEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.fragments.TareasDerechaFragment;
import com.quasara.aulaplaneta.fragments.TareasIzquierdaFragment;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.interfaces.IAsyncTaskBitmapRecursosCallback;
import com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraTarea;
import com.quasara.aulaplaneta.interfaces.IConnectivityAware;
import com.quasara.aulaplaneta.interfaces.IDeleteProject;
import com.quasara.aulaplaneta.interfaces.IFragmentDerechaTareas;
import com.quasara.aulaplaneta.interfaces.IFragmentIzquierdaCallback;
import com.quasara.aulaplaneta.interfaces.IOnDownloadListener;
import com.quasara.aulaplaneta.items.ActividadTareaItem;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.items.DatosAsignatura;
import com.quasara.aulaplaneta.items.DetallesTareaAlumno;
import com.quasara.aulaplaneta.items.TareaAlumnoItem;
import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.GetContenidoManager;
import com.quasara.aulaplaneta.managers.LogsManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaRecursoScormManager;
import com.quasara.aulaplaneta.model.DatoScorm;
import com.quasara.aulaplaneta.model.DatosScorm;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.presenter.TareaAlumnoPresenter;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;
import com.quasara.aulaplaneta.retrofit.request.ReqResultadoElement;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Serves as the callback target for the left and right fragments, the connectivity watcher, the
 * student services, the project deleter, the bitmap loading tasks and the download progress
 * reporter, so most public methods below are entered from those collaborators.
 */
public class TareasAlumnoActivity extends BaseFragmentActivity 
	implements IFragmentIzquierdaCallback, IFragmentDerechaTareas, IConnectivityAware,
	IAlumnoServicesAware, IDeleteProject, IAsyncTaskBitmapRecursosCallback, IAsynctaskBitmapCabeceraTarea, IOnDownloadListener
{		
	/**
	 * Loaded from assets on the first onCreate and, being static, reused by every later instance;
	 * onCreate applies it to the four menu labels.
	 */
	public static Typeface georgiaRegular;

    /* Referencia estática a las colecciones de tareas y recursos, accesible desde fuera de la actividad */
	public static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>();
	/**
	 * Holds the resources of all loaded tasks in one list sorted by rec_orden; per-task views
	 * filter it by mtar_id, which keeps that order.
	 */
	public static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>();
    
    /**
     * Scans the shared resource list for the first entry whose getRec_Id equals the given id,
     * writes the new state into that in-memory object and stops; nothing is written to the
     * database, and when no entry matches the list is left unchanged.
     */
    public static void updateRecurso(long idTarea, Integer estadoRecurso)
    {    	
        for(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel: TareasAlumnoActivity.recursos)
        {
        	if(rel.getRec_Id() == idTarea){
        		rel.setRel_mtarrec_estado(estadoRecurso);
        		break;
        	}
        }
    }
	
	/**
	 * Right-pane fragment of the open task; it is replaced on each selection, after a delete with
	 * update and after a successful send, and descargarTarea, showProgress and refrescarCabecera
	 * use whichever instance is current.
	 */
	private TareasDerechaFragment fragment;
	private Context context;
	/**
	 * Row of the last selection within its page, as reported by the left fragment in
	 * onItemSelected.
	 */
	private int numTarea = -1;
	/**
	 * Rebuilt on every call to crearAdaptadorListaTareas and holds at most one page of task
	 * details.
	 */
	private ArrayList<DetallesTareaAlumno> detallesArray;
	
	/**
	 * Set by refrescarAdaptadorDerecha1; refrescarAdaptadorDerecha2 writes thumbnails into this
	 * adapter, so it has to be set before any thumbnail arrives.
	 */
	private RecursosTareasAdapter adaptadorDerecha;
    /**
     * Kept together with the adapter so the list view shown on the right is the one the adapter
     * was attached to.
     */
    private ListView listviewDerecho;
    
	private FrameLayout layoutMenuDescargarUna, layoutMenuBorrarUna, layoutMenuEnviarUna; // menus de descarga, borrado y envio de una tarea

	/**
	 * User kind read from settings in onCreate, defaulting to the ALUMNO value; it decides whether
	 * crearAdaptadorListaTareas builds an adapter and is also used as an index into
	 * TipoEntidadEnum.values() for downloads and deletions, so it has to be a valid ordinal.
	 */
	private int entidad;
    
	/**
	 * True while a reload started by recargar(View) is in flight; while set, cancelling the
	 * progress dialog only closes it instead of finishing the activity. Cleared after a successful
	 * service answer and by the offline fallback of loadTareasAlumno.
	 */
	boolean recargar = false;
	/**
	 * Only ever cleared in onResume; nothing else in this class reads it.
	 */
	private boolean isFirstTime = true;
	
	/**
	 * Background thread that runs waitOrLoadTareas, so its one-second sleeps happen off the main
	 * thread.
	 */
	private Thread t;
	
	// variables de bitmaps: 
	private CargarBitmapRecursoAsyncTask asynctask = null; // asynctask para los bitmaps
	
	/**
	 * Id of the task in the right pane; download, delete, send and the post-delete reset all act
	 * on this id, not on any id carried by the clicked view.
	 */
	public long idTareaAbierta = 0;
	/**
	 * Task to mark when the list is rebuilt: it starts from the tarea intent extra, follows each
	 * selection, and becomes the first task's id whenever ejecutarCallback cannot find it.
	 */
	private long idTareaInicial = 0;
	
	// Indica si ya se ha ejecutado el callback; en ese caso se vuelve a ejecutar al cambiar la conectividad
	private boolean ejecutadoCallback = false;
	
	/**
	 * Page of the last selection, passed to the left fragment as numPagina so a rebuild reopens
	 * that page.
	 */
	private int pagina = 0;
	/**
	 * Set by ejecutarCallback when there are no tasks, after which onItemSelected ignores
	 * selections; nothing in this class sets it back to false.
	 */
	private boolean listaVacia = false;
    /**
     * Absolute index into tareas of the selected task (page times page size plus row);
     * hacerGrisDescargar reads it and showProgress compares it with the progress position, so it
     * must already index tareas when either runs.
     */
    private int numTareaSelected = -1;
	
	/**
	 * Builds the screen in this order: layout, presenter and progress registration, action bar,
	 * hidden menus, entity and initial task, progress dialog, loader thread, fonts, then the
	 * dialog is shown; setContentView has to come first because every findViewById below depends
	 * on it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tareas_layout);
		
	 	Bundle bundle = getIntent().getExtras();
		
		context = this;
				
		// Seteamos esta actividad como diana de las llamdas desde el servicio
		TareaAlumnoPresenter.getInstance().setActivity(this);
		
		GetContenidoManager.getInstance().setOnProgressListener(this);
				
		requestActionBar();
		
		// Menu desplegable
		setMenuDesplegable((FrameLayout) findViewById(R.id.base_framelayout));
		
		// Acción del botón "Volver" de la ActionBar
		setBackButtonActionBarAction();		

		// 	Layouts de los menus de descargas y borrados
		layoutMenuDescargarUna = (FrameLayout) findViewById(R.id.menu_descargar_tarea);
		// All three menu overlays start hidden; the hacerGris methods toggle them and
		// getEstadoGris reports them.
		layoutMenuDescargarUna.setVisibility(View.GONE);
		layoutMenuBorrarUna = (FrameLayout) findViewById(R.id.menu_borrar_tarea);
		layoutMenuBorrarUna.setVisibility(View.GONE);
		layoutMenuEnviarUna = (FrameLayout) findViewById(R.id.menu_enviar_tarea);
		layoutMenuEnviarUna.setVisibility(View.GONE);
		
		entidad = getSettings().getInt("entidad", TipoEntidadEnum.ALUMNO.getValue());
		
		if (bundle != null){
			// Bundle.getLong returns 0 when the tarea extra is absent; if no task has that id,
			// ejecutarCallback switches to the first task.
			idTareaInicial = bundle.getLong("tarea");
		}
		
	    // The dialog goes into the inherited static dialog field, the same one waitOrLoadTareas
	    // and the service answers reach as BaseFragmentActivity.dialog, so whichever path finishes
	    // first dismisses it.
	    dialog = new ServiceProgressDialog(context);	    
	    dialog.setMessage(getResources().getString(R.string.progress_available_header_cargando_tareas));
	    dialog.setTitle(getResources().getString(R.string.progress_available_header_label));
	    dialog.setCancelable(false);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancelar),  new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				// Removes the petition tracked under this dialog's id from GlobalService's current
				// petitions and clears the home screen's recargando flag.
				GlobalService.getCurrentPetitions().remove(((ServiceProgressDialog)dialog).getPetitionID());
				HomeAlumnoActivity.recargando = false;
				// During a manual reload the screen stays open with its current data; on the first
				// load cancelling leaves the activity because no task list has been built.
				if (!recargar){
					finish();
				}
			}
		});
		
		// Only a layout that has the detail container starts the loader thread; with any other
		// layout nothing in onCreate loads the tasks.
		if (findViewById(R.id.item_detail_container) != null){
			t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					waitOrLoadTareas();
				}
			});
			t.start();
		}
		
		// The typeface is created once and kept in the static field, avoiding repeated asset reads
		// on later visits.
		if(georgiaRegular == null)
			georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
        
		TextView descargarUna = (TextView) findViewById(R.id.botonDescargarUnaTareaMenutexto1);
		descargarUna.setTypeface(georgiaRegular);
		TextView descargarTodas = (TextView) findViewById(R.id.botonDescargarTodasTareaMenuTexto);
		descargarTodas.setTypeface(georgiaRegular);
		TextView borrar = (TextView) findViewById(R.id.botonBorrarTareaTexto);
		borrar.setTypeface(georgiaRegular);
		TextView enviar =(TextView) findViewById(R.id.botonEnviarUnaTareaTexto);
		enviar.setTypeface(georgiaRegular);
		
		// The dialog stays up until a branch of waitOrLoadTareas, a service answer or the cancel
		// button dismisses it.
		if (dialog != null && !dialog.isShowing()){
			dialog.show();
		}
		
		// Seteamos el ACTIVITY ACTUAL
		getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_TAREAS_ALUMNO").commit();
	}
	
	// Espera a que termine la descarga de tareas (0 = pendiente, 1 = correcta, 2 = fallida) y carga las tareas
	public void waitOrLoadTareas(){
		// Reads the estado_descarga_tareas setting once per second while it is 0 and the device is
		// online. The loop ends after the first non-zero value, so at most one load is posted to
		// the main thread; a value other than 0, 1 or 2 ends it with no load at all. Going offline
		// while pending counts as failure but loads the database with forceBDD true. A value of 2
		// asks the service again through loadTareasAlumno(false), and 1 reads the database.
		int tar = 0;
		while (tar == 0) {
			tar = getSettings().getInt("estado_descarga_tareas", 0);
			if(tar == 0){
				if (getSettings().getBoolean("isOnline", false)) {
					try {
						// An interruption is only printed; the loop keeps polling.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}else{
					tar = 2;
					getSettings().edit().putInt("estado_descarga_tareas", tar);
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// Dialog dismissal and the fragment transactions in the load have to
							// run on the main thread, hence runOnUiThread from this worker thread.
							if(BaseFragmentActivity.dialog != null && BaseFragmentActivity.dialog.isShowing()){
								BaseFragmentActivity.dialog.dismiss();
							}
							loadTareasAlumno(true);
						}
					});
				}
			}else if(tar == 2){
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if(BaseFragmentActivity.dialog != null && BaseFragmentActivity.dialog.isShowing()){
							BaseFragmentActivity.dialog.dismiss();
						}
						// A failed background download does not read the database first; it
						// requests the tasks from the service again.
						loadTareasAlumno(false);
					}
				});
			}else if(tar == 1){
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if(BaseFragmentActivity.dialog != null && BaseFragmentActivity.dialog.isShowing()){
							BaseFragmentActivity.dialog.dismiss();
						}
						loadTareasAlumno(true);
					}
				});
			}
		}
	}
	
	/**
	 * Registers this instance as the current fragment activity, clears the plain-activity one and
	 * runs the inherited connectivity check on every resume.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		BaseFragmentActivity.setBaseFargmentActivity(this);
		BaseActivity.setBaseActivity(null);
		comprobarConexion(true);
		
		if (isFirstTime)
		{
			isFirstTime = false;
		}
	}
	
	/*
	 * Método resolve callback de la lista:
	 * @see com.quasara.aulaplaneta.interfaces.IFragmentIzquierdaCallback#onItemSelected(int, int)
	 */
	@Override
	public void onItemSelected(int position, int paginaLista) 
	{			
		// Ignored once ejecutarCallback found no tasks. position is the row within the shown page,
		// so the absolute index is page times page size plus row; with a page size of 5, page 2
		// row 3 selects tareas index 13.
		if (!listaVacia)
		{
			long idTarea = 0;
			/* Arrancamos el fragment de la derecha: */
			
			int posicionInicial = paginaLista*Utils.NUMERO_TAREAS_LISTA;
			
			// get id de la tarea seleccionada
			idTarea = tareas.get(posicionInicial + position).getMtar_id();
			
			// The presenter's selected task supplies level, course and subject to isIniciado,
			// setIsIniciado, getEstadoRecurso, enviarTareaClick and isExistsTaskPending, so it is
			// set before the right pane is built and asks for resource data.
			TareaAlumnoPresenter.getInstance().setTareaSelected(tareas.get(posicionInicial + position));
	
			idTareaAbierta = idTarea;
			idTareaInicial = idTarea;
	
			numTarea = position;
			
			pagina = paginaLista;
            numTareaSelected = posicionInicial+position;

			/* create a bundle with all the parameters: */
			Bundle arguments = new Bundle();
			arguments.putLong("idtarea", idTarea);
			
			/* Creamos el fragment de la derecha con los argumentos */
			fragment = new TareasDerechaFragment();
			fragment.setArguments(arguments);
			
			// commit() throws once the activity's state has been saved, so this uses
			// commitAllowingStateLoss, and the isFinishing check skips the transaction for an
			// activity that is closing.
			if (!isFinishing()) {
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.item_detail_container, fragment).commitAllowingStateLoss();
			}
		}
	}

	/**
	 * Filters the shared resource list by task id into a new list, keeping the rec_orden order;
	 * getAdapterDerecha and onItemClickRecurso both use it, so a clicked row position points at
	 * the same resource the adapter showed there.
	 */
	public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> obtenerRecursosDeTarea(long idTarea)
	{
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>();
		
		for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel: TareasAlumnoActivity.recursos)
			if (rel.getMtar_id() == idTarea)
				recursos.add(rel);
		
		return recursos;
	}
	
	/**
	 * Rebuilds the left list only after a first build, so a connectivity change before the initial
	 * load finishes does nothing.
	 */
	@Override
	public void onConectivityChange()
	{
		// Si la conectividad a cambiado desde valor a false o viceversa
		
		if (ejecutadoCallback)
			ejecutarCallback();
	}

	@Override
	public boolean isConnected() {
		// Reads the stored isOnline setting rather than querying the system; a missing value
		// counts as offline.
		return getSettings().getBoolean("isOnline", false);
	}	
	
	/**
	 * With forceBDD the database is read directly. Otherwise the service is asked for the pending
	 * tasks, and the same runnable is its offline fallback: read the database with forceBDD true,
	 * clear recargar and dismiss the dialog. A NoConnectivityException runs that fallback at once
	 * on the calling thread.
	 */
	public void loadTareasAlumno(final boolean forceBDD){
		if(forceBDD){			
			loadTareasAlumnoFromBBDD(forceBDD);
		}else{
			Runnable offlineActionService = new Runnable()
			{
				@Override
				public void run()
				{
					loadTareasAlumnoFromBBDD(true);
					recargar = false;
					BaseFragmentActivity.dialog.dismiss();
				}
			};
			
			try{
				AlumnoServices.getInstance().obtener_TareasPendientes_Alumno(context, LoginPresenter.getInstance().idUser, false, BaseFragmentActivity.dialog, offlineActionService);	
			}
			catch(NoConnectivityException e)
			{
				offlineActionService.run();
			}
		}
	}
	
	/**
	 * Replaces both static lists with this student's tasks from the database. Resources are added
	 * only for downloaded tasks unless forceBDD is true, in which case every task's resources are
	 * loaded. Both lists are sorted ascending by their order fields and ejecutarCallback rebuilds
	 * the left pane. Any exception is logged, leaves whatever the lists held at that moment and
	 * skips the rebuild.
	 */
	public void loadTareasAlumnoFromBBDD(final boolean forceBDD){
		try {
			RelAluNivCurAsigTareaRecursoManager recursosManager = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
			

	        RelAluNivCurAsigTareaManager bbddTareas = RelAluNivCurAsigTareaManager.getInstance(context);
	        tareas = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>();
	        recursos = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>();
	        
	        tareas = bbddTareas.getByAlumnoId(LoginPresenter.getInstance().idUser);
	        for(int i=0;i<tareas.size();i++){
	        	ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(i);
	        	// Example: with forceBDD false, a task that is not downloaded adds no resources,
	        	// so obtenerRecursosDeTarea returns an empty list and its right pane shows no
	        	// rows.
	        	if (tarea.getIsDownloaded() || forceBDD) {
					List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos2 = recursosManager.getByAlumnoNivelCursoAsignaturaTareaId(tarea.getAlum_id(), tarea.getNiv_id(), tarea.getCur_Id(), tarea.getAsi_id(), tarea.getMtar_id());
					for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO j : recursos2)
						recursos.add(j);
				} else
					continue;
			}

	        
            // Ordena las tareas
            Collections.sort(tareas, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>()
            {
            	@Override
    			public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t2)
    			{
    				 /* Si el orden de t1 es mayor de t2: entonces t1 mayor que t2 -> salida 1; 
    				  * si el orden de t1 es menor de t2: entonces t1 menor que t2 -> salida -1 ;
    				  * si son iguales (devuelve 0) */                        
    
                    return (t1.getMtar_orden() > t2.getMtar_orden() ? 1 : (t1.getMtar_orden() < t2.getMtar_orden() ? -1 : 0));
    			}
            });
            
			// Ordena los recursos de la tarea por su campo "orden"
            Collections.sort(recursos, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>()
            {
            	@Override
    			public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO t2)
    			{
    				/* Si el orden de t1 es mayor de t2: entonces t1 mayor que t2 -> salida 1; 
    				 * si el orden de t1 es menor de t2: entonces t1 menor que t2 -> salida -1 ;
    				 * si son iguales (devuelve 0) */                        

                    return (t1.getRec_orden() > t2.getRec_orden() ? 1 : (t1.getRec_orden() < t2.getRec_orden() ? -1 : 0));
    			}
            });	        
            
            // Sorting comes before the rebuild so the page offsets used here and in onItemSelected
            // point at the same tasks the list displays.
            ejecutarCallback();
	    } catch (Exception ex) {
	        Log.e("[TareasAlumnoActivity]", "[onCreate].[ERROR]: ex: " + ex.getMessage());
	    }
	}
	
	/**
	 * Builds the left adapter for one page by copying at most NUMERO_TAREAS_LISTA tasks, starting
	 * at page times page size, into DetallesTareaAlumno records and stopping at the last task.
	 * With 12 tasks and a page size of 5, page 2 starts at index 10 and gives two rows. An empty
	 * task list gives an adapter with no rows, and any entity other than ALUMNO returns null.
	 */
	public TareasAlumnoAdapter crearAdaptadorListaTareas(int posicionMarcado, int numeroPagina, int height) 
	{
		TareasAlumnoAdapter adapter = null;
		detallesArray = new ArrayList<DetallesTareaAlumno>();
		
		DetallesTareaAlumno detalles = new DetallesTareaAlumno(0, "", "", "", 0, "", false);
		
		// Renders the activation end date as weekday name, comma, two-digit day, the literal word
		// de and the month name, in the device's default locale.
		SimpleDateFormat df = new SimpleDateFormat("EEEE',' dd 'de' MMMM");
		
		int posicionInicial = numeroPagina*Utils.NUMERO_TAREAS_LISTA;
		
        int tareasTotales = tareas.size();
        int posicionReal = posicionInicial;
        if(tareasTotales == 0){
        
        }else{
        	for (int i = 0; i<Utils.NUMERO_TAREAS_LISTA; i++) {
        		detalles = new DetallesTareaAlumno(0, "", "", "", 0, "", false);
        		detalles.setPorcentaje(tareas.get(posicionReal).getAlummtar_tareaPorcentajeRealizado());
        		
        		detalles.setTitulo(tareas.get(posicionReal).getGui_Titulo());
        		
        		detalles.setDescripcion(tareas.get(posicionReal).getGui_Descripcion());
        		
        		detalles.setNombre(tareas.get(posicionReal).getMtar_nombre());
        		
                // A null date or a formatting failure is swallowed, leaving the record with the
                // date it was constructed with.
                try  
                {  
                	Date fecha = tareas.get(posicionReal).getMtar_fecActivacionHasta();
                    detalles.setFecha(df.format(fecha));	
                } catch(Exception e)  
                { 	
                }
        		
        		detalles.setDownloaded(tareas.get(posicionReal).getIsDownloaded());
        		
        		// The downloading flag can be null, and null is shown as not downloading.
        		if(tareas.get(posicionReal).getIsDownloading() == null){
        			detalles.setIsDownloading(false);
        		}else{
        			detalles.setIsDownloading(tareas.get(posicionReal).getIsDownloading());
        		}
        		
        		detalles.setColor(tareas.get(posicionReal).getMtar_color());
        		
        		detallesArray.add(detalles);
        		// Stops at the last task so a short final page does not read past the end of the
        		// list.
        		if (posicionReal == (tareasTotales-1)){
        			break;
        		}
        		posicionReal++;
        	}
        }
		
		if (entidad == TipoEntidadEnum.ALUMNO.getValue())
		{
			ArrayList<TareaAlumnoItem> itemArray = new ArrayList<TareaAlumnoItem>();
			
			for (int i = 0; i<detallesArray.size(); i++) 
			{
				TareaAlumnoItem item = new TareaAlumnoItem(
						detallesArray.get(i).getPorcentaje(), 
						detallesArray.get(i).getNombre(), 
						detallesArray.get(i).getTitulo(), 
						detallesArray.get(i).getFecha(),
						detallesArray.get(i).isDownloaded(),
						false,
						detallesArray.get(i).getColor());
				
				// posicionMarcado is a row within this page and is compared with the loop index,
				// not with an absolute index into tareas.
				if (i==posicionMarcado)
					item.setChecked(true);
				
				itemArray.add(item);
			}
				
			adapter = new TareasAlumnoAdapter(this, itemArray, height);
		}
		
		return adapter;
	}
	
	/**
	 * Método que ejecuta el callback que sube la lista al Fragment izquierdo. Se llama al cargar las tareas
	 * (de BBDD o del backend), al cambiar la conectividad y tras borrar o enviar una tarea.
	 **/
	@Override
	public void ejecutarCallback()
	{
		// Calculamos el numero de paginas dependiendo del total de tareas:
		int numeroPaginas;
		
		// The page count is the ceiling of tasks divided by page size: with a page size of 5, 12
		// tasks give 12 % 5 = 2, so 12 / 5 + 1 = 3 pages; 10 tasks give exactly 2, and no tasks
		// give 0.
		if ((tareas.size() % Utils.NUMERO_TAREAS_LISTA) == 0)		
			numeroPaginas = tareas.size()/Utils.NUMERO_TAREAS_LISTA;
		
		else
			numeroPaginas = (tareas.size()/Utils.NUMERO_TAREAS_LISTA) + 1;
		
		
		// Actualizamos el estado de cada tarea con su información de BBDD: es decir, si está descargada (isDownloaded) y si se está 
		// descargando (isDownloading)
		getTareasDescargadasBBDD();
	    // setear el porcentaje de cada tarea:
        obtenerPorcentajes();
	  
	    // Buscamos la tarea seleccionada:
		int numeroTareaReal = -1;
        // Looks for idTareaInicial; when it is absent the first task becomes the selection, and
        // when the list is empty listaVacia is set and the index stays -1.
        for (int i = 0; i < tareas.size(); i++){
        	ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(i);
            if (tarea.getMtar_id() == idTareaInicial) {
                numeroTareaReal = i;
                break;
            }
        }
        if (numeroTareaReal == -1) {
            if (tareas.size() != 0) {
                idTareaInicial = tareas.get(0).getMtar_id();
                numeroTareaReal = 0;
            }
            // Caso de lista vacía
            else listaVacia = true;

        }

        // Converts the absolute index to a row within its page: index 12 with a page size of 5
        // gives row 2. For an empty list, -1 % size is -1 in Java, so no row is marked. The page
        // sent along is the pagina field from the last selection.
        int numeroTarea = numeroTareaReal % Utils.NUMERO_TAREAS_LISTA;
        
		// Definimos el callback
		Bundle arguments = new Bundle();
		arguments.putLong("tarea", idTareaInicial);
        arguments.putInt("numTarea", numeroTarea);
		arguments.putLong("iduser", LoginPresenter.getInstance().idUser);		
		arguments.putInt("numPagina", pagina);					
		arguments.putInt("numPaginas", numeroPaginas);
				
		// Creamos el fragment de la izquierda TareasIzquierdaFragment, le pasamos el callback en los argumentos
		TareasIzquierdaFragment fragment = new TareasIzquierdaFragment();	
		fragment.setArguments(arguments);
		getSupportFragmentManager().findFragmentById(R.id.item_list);			
        
        // Same isFinishing guard and state-loss-tolerant commit as in onItemSelected.
        if (this != null && !isFinishing()) {
        	getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.item_list, fragment).commitAllowingStateLoss();
		}
        
		// From now on connectivity changes rebuild the list through onConectivityChange.
		ejecutadoCallback = true;
	}
	
	//Resuelve la llamada asincrona
	@Override
	public void onObtener_TareasPendientes_AlumnoResolved(int status, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos)
	{
		// On KO the database is read with forceBDD false, so only downloaded tasks bring
		// resources. On OK the service lists replace the static ones, are sorted like the database
		// path, the presenter's cancel lock is released and the list is rebuilt. Any other status
		// returns without dismissing the dialog.
		if(status == StatusAsyncTaskEnum.KO.getValue()){
			loadTareasAlumnoFromBBDD(false);
			dialog.dismiss();
		}else if(status == StatusAsyncTaskEnum.OK.getValue()){
			tareas = mis_tareas;
			// The resource parameter has the same name as the static field, so the class name is
			// needed to assign the field.
			TareasAlumnoActivity.recursos = recursos;
			
            // Ordena las tareas
            Collections.sort(tareas, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>()
            {
            	@Override
    			public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t2)
    			{
    				/* Si el orden de t1 es mayor de t2: entonces t1 mayor que t2 -> salida 1; 
    				 * si el orden de t1 es menor de t2: entonces t1 menor que t2 -> salida -1 ;
    				 * si son iguales (devuelve 0) */                        

                    return (t1.getMtar_orden() > t2.getMtar_orden() ? 1 : (t1.getMtar_orden() < t2.getMtar_orden() ? -1 : 0));
    			}
            });
            
			// Ordena los recursos de la tarea por su campo "orden"
            Collections.sort(TareasAlumnoActivity.recursos, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>()
            {
            	@Override
    			public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO t2)
    			{
    				/* Si el orden de t1 es mayor de t2: entonces t1 mayor que t2 -> salida 1; 
    				 * si el orden de t1 es menor de t2: entonces t1 menor que t2 -> salida -1 ;
    				 * si son iguales (devuelve 0) */                        

                    return (t1.getRec_orden() > t2.getRec_orden() ? 1 : (t1.getRec_orden() < t2.getRec_orden() ? -1 : 0));
    			}
            });	    
	        
			// Released before dismissing the dialog and rebuilding the list, which is the order
			// the OK path follows.
			TareaAlumnoPresenter.getInstance().unlockCancelActivityDialog();
			dialog.dismiss();
			// Ejecuta el callback para montar el fragment y la listview de la izquierda
			ejecutarCallback();
	 		
	 		// Una vez resuelto, predefinimos a false la variable recargar
	 		recargar = false;
		}
	}
	
	/**
	 * Gathers one task's header data: percentage, description, download flags, formatted end date,
	 * id, name, title and the subject image from getDatosAsignatura. For an id not in tareas it
	 * returns a record with only its default values, though getDatosAsignatura is still called.
	 */
	@Override
	public DetallesTareaAlumno getBasicDataAlumno(long idTarea)
	{		
		DetallesTareaAlumno data = new DetallesTareaAlumno();
		
		// Installs a permit-all StrictMode policy on the calling thread; the change stays in force
		// for that thread after this method returns.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		SimpleDateFormat df = new SimpleDateFormat("EEEE',' dd 'de' MMMM");
		
		for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA rel_alummtar : tareas)
			if ((rel_alummtar.getMtar_id() == idTarea))
			{
				data.setPorcentaje(rel_alummtar.getAlummtar_tareaPorcentajeRealizado());
				break;
			}
		
		DatosAsignatura asig = getDatosAsignatura(idTarea);
		for (int i = 0; i < tareas.size(); i++) {
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tar = tareas.get(i);
			if (tar.getMtar_id() == idTarea) {
				data.setDescripcion(tar.getDescripcion());
				
				data.setDownloaded(tareas.get(i).getIsDownloaded());
				
				if(tareas.get(i).getIsDownloading() == null){
					data.setIsDownloading(false);
				}else{
					data.setIsDownloading(tareas.get(i).getIsDownloading());
				}
				
				// The date is formatted only when present; otherwise the record keeps its default
				// date.
				if (tar.getMtar_fecActivacionHasta() != null)
					data.setFecha(df.format(tar.getMtar_fecActivacionHasta()));
				data.setId(idTarea);
				
				data.setNombre(tar.getMtar_nombre());
				
				data.setTitulo(tar.getGui_Titulo());
				
				data.setImagen(asig.getImagen());
				break;
			} else {
				continue;
			}
		}
		
		return data;
	}
	
	/**
	 * Builds one row per resource of the task in rec_orden order, with its started flag and state
	 * from the database, a default icon by type and the subject colour. A thumbnail is attached
	 * only when the thumbnail path contains .jpg in any letter case and FileSystemManager already
	 * returns a bitmap for it.
	 */
	@Override
	public RecursosTareasAdapter getAdapterDerecha(long idTarea) {
		
		ArrayList<ActividadTareaItem> recursosItem = new ArrayList<ActividadTareaItem>();
		
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos = obtenerRecursosDeTarea(idTarea);
		DatosAsignatura asig = getDatosAsignatura(idTarea);
		
		for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rec : recursos) {
			// Both lookups query the database once per row and depend on the presenter's selected
			// task; a failed lookup yields false and 0.
			boolean isIniciada = isIniciado(idTarea, rec.getRec_Id());
			int estado = getEstadoRecurso(idTarea, rec.getRec_Id());
			
			int imagenRecursoPorDefecto = 0;
			imagenRecursoPorDefecto = getImagenRecursoByIdTipo(rec.getRec_IdTipo());
						
			ActividadTareaItem item = new ActividadTareaItem(imagenRecursoPorDefecto, rec.getRec_Titulo(), rec.getRec_Subtitulo(), estado, asig.getColor());
			item.setIniciada(isIniciada);
			
			if (rec.getRec_PathThumbnail() != null && rec.getRec_PathThumbnail().toLowerCase().indexOf(".jpg") != -1) {
				item.setUrlImagen(rec.getRec_PathThumbnail());
				item.setTieneImagen(true);
				
				Bitmap bitmap = FileSystemManager.getInstance().existeBitmap(rec.getRec_PathThumbnail(), context);

				if (bitmap != null)
					item.setImagenThumbnail(bitmap);
			}
			
			recursosItem.add(item);
		}
					
		return new RecursosTareasAdapter(this, recursosItem);
	}
	
	/**
	 * Maps resource type codes to default icons: 5, 10 and 12 use the text pencil, 6 the clip
	 * pencil, 13 to 16 and every unlisted code (type 0 included) the clip, and the remaining
	 * listed codes the plain pencil.
	 */
	private int getImagenRecursoByIdTipo(int idTipo) {
		int imagenRecurso = 0;
				
		switch ( idTipo ) 
		{
			 case 1:
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 2:
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 3:
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 4:
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 5: //rellenar huecos
				 imagenRecurso = R.drawable.pencil_texto;
				 break;
			 case 6://otros
				 imagenRecurso = R.drawable.pencil_clip;
				 break;
			 case 7: //arrastrar
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 8: //ordenar
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 9: //emparejar o seleccion multiple
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 10: // tarea que no requiere explorar
				 imagenRecurso = R.drawable.pencil_texto;
				 break;
			 case 11: //ppt
				 imagenRecurso = R.drawable.pencil_01;
				 break;
			 case 12://rellenar huecos
				 imagenRecurso = R.drawable.pencil_texto;
				 break;
			 case 13: // clip
				 imagenRecurso = R.drawable.clip;
				 break;
			 case 14: // clip
				 imagenRecurso = R.drawable.clip;
				 break;
			 case 15: // clip
				 imagenRecurso = R.drawable.clip;
				 break;
			 case 16: // clip
				 imagenRecurso = R.drawable.clip;
				 break;
			 default:
				 imagenRecurso = R.drawable.clip;
					break;
		}
		
		return imagenRecurso;
	}
	
	/**
	 * Information-only dialog shown for restricted resources; its single button just closes it.
	 */
	protected void mensajeRecursoCustom(){
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// set title
		alertDialogBuilder.setTitle(context.getResources().getString(R.string.titulo_recurso_custom));
		// set dialog message
		alertDialogBuilder.setMessage(context.getResources().getString(R.string.texto_recurso_custom))
			.setCancelable(false)
			
			.setNegativeButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
		
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
			
	}
	/**
	 * Method: onItemClickRecurso (Callback que se ejecuta al clicar sobre un elemento en el Fragment de la derecha)
	 * - Si la tarea está descargada, abre el recurso.
	 * - Si no, ofrece descargar la tarea (o avisa de que no hay conexión).
	 * 
	 **/
	@Override
	public void onItemClickRecurso(int position, long idTarea) {
		// Finds the clicked task by id; position then indexes that task's own resource list, built
		// by the same filter as the right adapter so the rows line up.
		ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = null;
		
		// Obtenemos la tarea:
		for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tar: tareas)
			if (tar.getMtar_id() == idTarea)
			{
				tarea = tar;
				break;
			}
			
		// describe si esta descargado, abrimos el recurso en caso contrario, indicamos que se descargue.
		if (tarea.getIsDownloaded()) {
			// Lista de recursos de la tarea:
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos = obtenerRecursosDeTarea(idTarea);
			// Obtenemos el recurso:
			
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = recursos.get(position);
									
			if (isRestrictedResource(recurso))
				mensajeRecursoCustom();
			else
				ejecutarRecurso(tarea, recurso);
		}
		else{
			// While a download is running the click is ignored; otherwise online users are asked
			// to download and offline users get a no-connection alert.
			if(!tarea.getIsDownloading())
			{	
				if (getSettings().getBoolean("isOnline", false))
					mensajeDescargarTarea();
				else
					Utils.alertar(R.string.no_conexion_titulo, R.string.no_conexion_texto, context);
			}
		}
	}

	/**
	 * Returns true for null and for a teacher custom resource (type 0) flagged as not
	 * downloadable; every other resource, including type 0 without the flag, is unrestricted.
	 * Example: type 0 with the flag set is restricted, while type 6 is not whatever its flag.
	 */
	public boolean isRestrictedResource(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso)
	{
		boolean isRestrictedResource = true;
		
		if(recurso != null)
		{
			// Un recurso custom del profesor (id_tipo = 0) sin versión descargable está restringido
			if(recurso.getRec_IdTipo() == 0 && recurso.getTrec_NoDownload() )
			{
				isRestrictedResource = true;
			}
			else if(recurso.getRec_IdTipo() == 0)
			{
				isRestrictedResource = false;
			}
			else
			{
				isRestrictedResource = false;
			}								
		}
		
		return isRestrictedResource;		
	}
	
	/**
	 * Builds a file URL inside the task's unpacked folder from the id-to-destination map read from
	 * getGuionXML.xml, keyed by mRecId when it is non-zero and by RecId otherwise. Known document
	 * and media extensions open in an external app; anything else opens in
	 * CrosswalkWebviewActivity with the task, resource, type, user and media ids. Multimedia and
	 * teacher-custom resources that are not SCORM sco then get a local SCORM record.
	 */
	public void ejecutarRecurso(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso)
	{
		// LEER LOS XMLS DEL GUION PARA LOS RECURSOS:
        File parent = new File(tarea.getPath());
		HashMap<String, String> result = getUrlMisRecursosPsaber(parent);
		
		String pathFinal;
		if (recurso.getRec_mRecId()!= 0){
			pathFinal = "file://" + tarea.getPath() + "/" + result.get(recurso.getRec_mRecId().toString());
		}else{
			pathFinal = "file://" + tarea.getPath() + "/" + result.get(recurso.getRec_RecId().toString());
		}
		// Type 6 gets a query string appended; the extension checks in checkIfWebViewIsNeeded use
		// contains, so they still see the file name before it.
		if(recurso.getRec_IdTipo() == 0x06){
			pathFinal = pathFinal+"?transparent=on&solucion=no";
		}
		// A false result means an external app was started or a store prompt shown, so no web view
		// opens; the SCORM step below runs either way.
		if(checkIfWebViewIsNeeded(pathFinal,this)){
			LogsManager.saveLogs(TipoContenidoEnum.TAREA, tarea.getMtar_id(), LogsManager.Action.ABRIR, context);
			Intent intent = new Intent();
			intent.setClass(this, CrosswalkWebviewActivity.class);
			// With CLEAR_TOP, an existing instance of the web view activity in the task is brought
			// forward and the activities above it are closed.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("url", pathFinal);
			intent.putExtra("idtarea", tarea.getMtar_id());
			intent.putExtra("idrecurso", recurso.getRec_Id());
			// Type ids go out as long extras, so the receiving activity has to read them with the
			// long getter.
			intent.putExtra("idtiporecurso", (long)recurso.getRec_IdTipo());
			intent.putExtra("iduser", LoginPresenter.getInstance().idUser);
			intent.putExtra("iduser", LoginPresenter.getInstance().idUser);
			intent.putExtra("idtipomedia", (long)recurso.getRec_IdTipomedia());
			startActivity(intent);
		}
		
		// Si el recurso no es SCORM (tipo Scorm = 'sco') y es de uno de los tipos multimedia:
        // Buscar y crear el objeto ALUMNO_RECURSO_SCORM si no existe y setear a no realizado o lo q dice la ddbb.
        if ((recurso.getRec_ScormType() == null || !recurso.getRec_ScormType().equalsIgnoreCase("sco")) &&
            (recurso.getRec_IdTipo()==TipoMediaRecursoEnum.MAPA_CONCEPTUAL.getValue()||
            recurso.getRec_IdTipo()==TipoMediaRecursoEnum.SECUENCIA_DE_IMAGENES.getValue()||
            recurso.getRec_IdTipo()==TipoMediaRecursoEnum.VIDEO.getValue()||
            recurso.getRec_IdTipo()==TipoMediaRecursoEnum.AUDIO.getValue()||
            recurso.getRec_IdTipo()==TipoMediaRecursoEnum.JUEGO.getValue()||
            recurso.getRec_IdTipo()==TipoMediaRecursoEnum.CUSTOM_PROFESOR.getValue()))
		{
            RelAluNivCurAsigTareaRecursoScormManager rams = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);

            // Si ya existe, se recarga, si no, se crea con los valores iniciales.
            ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM scorm = rams.getById(recurso.getAlum_id(), recurso.getNiv_id(), recurso.getCur_Id(), recurso.getAsi_id(), recurso.getMtar_id(),
                                                                                       recurso.getRec_Id());
            // An existing record keeps its sent and started values; they are set to themselves and
            // the record is saved unchanged.
            if (scorm != null) {
                scorm.setScorm_enviado(scorm.getScorm_enviado());
                scorm.setScorm_iniciado(scorm.getScorm_iniciado());
            } else {
                scorm = new ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM();
                scorm.setAlum_id(LoginPresenter.getInstance().idUser);
                scorm.setMtar_id(recurso.getMtar_id());
                scorm.setNiv_id(recurso.getNiv_id());
                scorm.setCur_Id(recurso.getCur_Id());
                scorm.setAsi_id(recurso.getAsi_id());
                scorm.setRec_Id(recurso.getRec_Id());
                // New records start as completed with zero scores; they count as already sent when
                // the resource state is realizada or enviada, in any letter case, and otherwise as
                // neither sent nor started.
                scorm.setScorm_completion_status("completed");
                scorm.setScorm_exit("");
                scorm.setScorm_mode("normal");
                scorm.setScorm_score_max("0");
                scorm.setScorm_score_min("0");
                scorm.setScorm_score_raw("0");
                scorm.setScorm_score_scaled("0");
                scorm.setScorm_session_time("PT0H0M0S");
                scorm.setScorm_success_status("unknown");
                scorm.setScorm_suspend_data("");
                if(recurso.getRec_Estado() != null && (recurso.getRec_Estado().equalsIgnoreCase("realizada")
                                                       || recurso.getRec_Estado().equalsIgnoreCase("enviada") ) )
                {
                    scorm.setScorm_enviado(true);
                    scorm.setScorm_iniciado(false);
                }
                else
                {
                    scorm.setScorm_enviado(false);
                    scorm.setScorm_iniciado(false);
                }
            }
            // Saved whether the record was just created or already existed.
            rams.insertOrReplaceInTx(scorm);

            // Only a record not yet sent marks the resource as started; for example a new record
            // for a resource in state enviada counts as sent, so the started flag is left as it
            // was.
            if (!scorm.getScorm_enviado())
            	setIsIniciado(true, tarea.getMtar_id() , recurso.getRec_Id());
		}
	}
	
	/*
	 * Aquí se pondrá el check que indique que se ha iniciado el recurso:
	 * (Aquí se arranca y se pone el primer check cuando se le da al play o clica sobre el recurso en la listview:) 
	 */
	public void setIsIniciado(boolean iniciado, long idTarea, long idRecurso)
	{
		// Looks up the row by user, the presenter's selected task's level, course and subject, and
		// the given task and resource ids; a missing row makes the setter throw, which is caught
		// and only logged.
		RelAluNivCurAsigTareaRecursoManager rtrm = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
		
		// Cogemos referencia de la relación Alumno-Tarea-Recurso:
		ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO recurso = 

					rtrm.getById(					
						LoginPresenter.getInstance().idUser, 
						TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),
						TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(),
						TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),
						idTarea,
						idRecurso);
		
		try{
			recurso.setRel_mtarrec_isiniciada(iniciado);
			rtrm.update(recurso);
		} catch(Exception e)
		{
			Log.e("[TareasAlumnoActivity]", "[setIsIniciado]: " + e.toString());
		}
	}
	
	// Indica si el recurso de la tarea seleccionada está iniciado
	public boolean isIniciado(long idTarea, long idRecurso)
	{
		// Valor a devolver:
		boolean res = false;
		
		// The lookup uses the presenter's selected task id, not the idTarea argument; a missing
		// row throws inside the try and false is returned.
		RelAluNivCurAsigTareaRecursoManager rtManager = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
		
		try 
		{
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel = 
					rtManager.getById(
							LoginPresenter.getInstance().idUser, 
							TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),
							TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(),
							TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),
							TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id(),
							idRecurso);
			res = rel.getRel_mtarrec_isiniciada();
		} catch (Exception e){
			Log.e("[TareasAlumnoActivity]", "[getAdapterDerecha]: " + e.toString());
		}
		
		return res;
	}
	
	@Override
	public TareasAlumnoAdapter createAdapter(int posicionMarcado, int numeroPagina, int height) 
	{
		// Delegates to crearAdaptadorListaTareas, so the null result for non-student entities
		// reaches the left fragment unchanged.
		return crearAdaptadorListaTareas(posicionMarcado, numeroPagina, height);
	}
	
	/**
	 * Click entry point for the download button; the View argument is ignored.
	 */
	public void hacerGris_descargarUna(View v) {
		hacerGrisDescargar();
	}
	
	@Override
	public void hacerGrisDescargar() 
	{
		// Toggles the download menu and the grey action bar overlay unless the selected task is
		// already downloading; Boolean.TRUE.equals treats a null flag as not downloading. Clicking
		// the menu's own background calls this again, which closes it.
		if ( !Boolean.TRUE.equals(tareas.get(numTareaSelected).getIsDownloading())){
		
			if (layoutMenuDescargarUna.getVisibility() == View.GONE)
			{
				layoutMenuDescargarUna.setVisibility(View.VISIBLE);
				gris_actionbar.setVisibility(View.VISIBLE);
			}
			else
			{
				layoutMenuDescargarUna.setVisibility(View.GONE);
				gris_actionbar.setVisibility(View.GONE);
			}
		
			layoutMenuDescargarUna.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					hacerGrisDescargar();				
				}
			});
		}
	}
	
	/**
	 * Flips the delete menu's visibility, which closes it when it was open, before asking to
	 * confirm deletion of the open task.
	 */
	public void borrarTareaClick(View v){
		hacerGris_borrarUna(null);
		mensajeBorrarTarea(idTareaAbierta);
	}
	
	public void hacerGris_borrarUna(View v) {
		hacerGrisBorrar();
	}
	
	@Override
	public void hacerGrisBorrar() 
	{
		// Same toggle as the download menu but with no downloading check; a click on the menu
		// background closes it again.
		if (layoutMenuBorrarUna.getVisibility()==FrameLayout.GONE)
		{	
			layoutMenuBorrarUna.setVisibility(View.VISIBLE);
			gris_actionbar.setVisibility(View.VISIBLE);
		}
		else
		{
			layoutMenuBorrarUna.setVisibility(View.GONE);
			gris_actionbar.setVisibility(View.GONE);
		}
		
		layoutMenuBorrarUna.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hacerGrisBorrar();				
			}
		});
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quasara.aulaplaneta.activities.BaseFragmentActivity#getEstadoGris()
	 */
	@Override
	public boolean getEstadoGris() {
		// Reports whether any overlay is showing; the send menu is not checked on its own, but it
		// always changes visibility together with the grey action bar, which is.
		if (layoutMenuBorrarUna.getVisibility() == FrameLayout.VISIBLE || layoutMenuDescargarUna.getVisibility() == FrameLayout.VISIBLE
				|| gris_actionbar.getVisibility() == FrameLayout.VISIBLE) 
		
			return true;
		else
			return false;
	}	
	
	/**
	 * Método que obtiene el número de tareas pendientes contando las tareas por hacer (no realizadas al 100%)
	 * - Pendientes: No realizadas al 100%.
	 * - Realizadas:  Realizadas al 100%, con independencia de su condición de enviadas o no. 
	 * @return
	 */
	@Override
	public int getTareasPendientes(){
		// Counts tasks whose percentage is not exactly 100; percentages 100, 40 and 0 give 2.
		// obtenerPorcentajes, run during each list rebuild, can raise tasks to 100 before this is
		// read.
		int res = 0;
		
		for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA rel_alummtar : tareas)
			if ((rel_alummtar.getAlummtar_tareaPorcentajeRealizado() != 100))
			{
				res++;
			}
		
		return res;
	}
	
	@Override
	public int getTareasPorDescargar(){
		// Subtracts the tasks marked downloaded in the database from the per-user pending count
		// kept in settings; a stored 7 with 3 downloaded returns 4. A null download flag counts as
		// not downloaded.
		int numTareasDescargadas = 0;
		RelAluNivCurAsigTareaManager bbdd = RelAluNivCurAsigTareaManager.getInstance(context);
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> todasTareas = bbdd.getByAlumnoId(LoginPresenter.getInstance()
				.idUser);
		int tareasPendientes = getSettings().getInt("numero_tareas_pendientes" + LoginPresenter.getInstance().idUser, 0);
		for(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA rel: todasTareas){
			if(rel.getIsDownloaded() != null && rel.getIsDownloaded()){
				numTareasDescargadas++;
			}
		}
		return tareasPendientes-numTareasDescargadas;
	}
	
	@Override
	public boolean tareaIsDownloaded(long idTarea) {
		// Returns the in-memory flag of the first task with that id, or false when none matches.
		boolean booleanValue = false;
		
		for (int i = 0; i < tareas.size(); i++) {
			if (tareas.get(i).getMtar_id() == idTarea) {
				booleanValue = tareas.get(i).getIsDownloaded();
				break;
			}
		}
		
		return booleanValue;
	}
	
	/**
	 * Método que obtiene el estado del recurso de la tarea.
	 * @param idTarea, ID de la tarea del recurso
	 * @param idRecurso, ID del recurso
	 * @return estado del recurso
	 */
	public int getEstadoRecurso(long idTarea, long idRecurso)
	{
		// Valor a devolver:
		int res = 0;
		
		// Reads the state from the database row rather than the static list; any failure in the
		// lookup returns 0.
		RelAluNivCurAsigTareaRecursoManager rtManager = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
		
		try 
		{
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel_tarrec = 
					rtManager.getById(
							LoginPresenter.getInstance().idUser, 
							TareaAlumnoPresenter.getInstance().getTareaSelected().getNiv_id(),
							TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(),
							TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(),
							idTarea,
							idRecurso);
			res = rel_tarrec.getRel_mtarrec_estado();
		} 
		catch (Exception e)
		{
			Log.e("[TareasAlumnoActivity]", "[getEstadoRecurso]: " + e.toString());
		}
		
		return res;
	}
	
	/**
	 * Método que setea el estado del recurso de la tarea.
	 * @param estadoRecurso = nuevo estado
	 * @return boolean que indica si el valor ha cambiado.
	 */
	public boolean setEstadoRecurso(long idTarea, long idRecurso, Integer estadoRecurso){
        // Writes only a change to REALIZADAYENVIADA, and only when the resource's current state is
        // neither REALIZADAYENVIADA nor INICIADA; then the in-memory object and the database row
        // are both updated and true is returned. Any other requested state leaves the resource
        // untouched and returns false.
        boolean isEstadoRecursoChanged = false;

		RelAluNivCurAsigTareaRecursoManager relTarRecManager = RelAluNivCurAsigTareaRecursoManager.getInstance(this);
		
		try{ 
			// Cogemos referencia de la relación Alumno-Tarea-Recurso:
			for (int i = 0; i < recursos.size(); i++){
				if(recursos.get(i).getMtar_id() == idTarea && recursos.get(i).getRec_Id() == idRecurso){
					if(recursos.get(i).getRel_mtarrec_estado() != TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue() &&
							estadoRecurso == TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue()){
						if( recursos.get(i).getRel_mtarrec_estado() != TipoEstadoActividadTareaEnum.INICIADA.getValue() ){
							// Modificamos su valor a "estadoRecurso":
							recursos.get(i).setRel_mtarrec_estado(estadoRecurso);
							
							// Insertamos en BBDD por id:
							relTarRecManager.insertOrReplaceInTx(recursos.get(i));
				            isEstadoRecursoChanged = true;
						}
					}
					// Stops at the first resource matching task and resource, whether or not it
					// changed.
					break;
				}
			}
		} catch (Exception ex) {
	        Log.e("[TareasAlumnoActivity]", "[setEstadoRecurso].[ERROR]: " + ex.getMessage());
	    }
		
		return isEstadoRecursoChanged;
	}
	
	/**
	 * For every resource of the task not already REALIZADAYENVIADA, sets NOT_DEFINED and clears
	 * the started flag both in memory and in the database; the first failing update stops the loop
	 * and is logged.
	 */
	public void resetEstado(long idTarea){
		RelAluNivCurAsigTareaRecursoManager relTarRecManager = RelAluNivCurAsigTareaRecursoManager.getInstance(this);
		try {
			for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO rel_tarrec : TareasAlumnoActivity.recursos) {
				if ((rel_tarrec.getMtar_id() == idTarea)) {
					if (rel_tarrec.getRel_mtarrec_estado() != TipoEstadoActividadTareaEnum.REALIZADAYENVIADA
							.getValue()) {
							rel_tarrec
									.setRel_mtarrec_estado(TipoEstadoActividadTareaEnum.NOT_DEFINED
											.getValue());
							rel_tarrec.setRel_mtarrec_isiniciada(false);
							relTarRecManager.update(rel_tarrec);
					}
				}
			}
		} catch (Exception e) {
			Log.e("[TareasAlumnoActivity]", "[resetEstado]: " + e.toString());
		}
	}
	
	// Devuelve un objeto con los datos de la Asignatura.
		@Override
		public DatosAsignatura getDatosAsignatura(long idTarea)
		{
			// Finds the task, then the presenter subject with the same asi_id, and builds its
			// theme image, name, colour and a bitmap from the thumbnails directory. Null subject
			// entries are skipped. If the task or its subject is missing an empty DatosAsignatura
			// is returned, so callers never get null.
			DatosAsignatura res = new DatosAsignatura();
			
			for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea: tareas)
				if (tarea.getMtar_id() == idTarea)
				{
					for (int i = 0; i < HomeAlumnoPresenter.getInstance().getAsignaturas().size(); i++)
					{
						if (HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)!=null){
							if (((ALUMNOS_NIVELES_CURSOS_ASIGNATURA)HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)).getAsi_id() == (tarea.getAsi_id()))
							{
								res = new DatosAsignatura(
										((ALUMNOS_NIVELES_CURSOS_ASIGNATURA)HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)).getAsi_imagenTheme(),
										((ALUMNOS_NIVELES_CURSOS_ASIGNATURA)HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)).getAsi_nombre(),
										((ALUMNOS_NIVELES_CURSOS_ASIGNATURA)HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)).getAsi_color());						
								res.setImageBitmap(FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(
										((ALUMNOS_NIVELES_CURSOS_ASIGNATURA)HomeAlumnoPresenter.getInstance().getAsignaturas().get(i)).getAsi_pathImagen()));
								
								break;
							}
						}
					}
				}
			
			return res;
		}
		
	
	/**
	 * Confirmation shown when on mobile data; yes downloads idTarea only when isTodas is false, so
	 * with isTodas true both buttons just close the dialog.
	 */
	public void mensajeDatos(final int titulo, final int texto, final boolean isTodas, final long idTarea){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// set title
		alertDialogBuilder.setTitle(titulo);
		
		// set dialog message
		alertDialogBuilder
			.setMessage(texto)
			.setCancelable(false)
			.setPositiveButton(context.getString(R.string.si),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
					if(!isTodas){
						descargarTarea(idTarea);
					}
				}
			  })
			.setNegativeButton(context.getString(R.string.no),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			});
		
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		// show it
		alertDialog.show();
	}
	
	/**
     * Boton donde se pulsa descargar tarea, envia trazas y ejecuta el método para
     * iniciar la descarga.
     * @param v
     */
	public void clickDescargarTarea(View v){
		// Closes the download menu through the toggle and sends an analytics event. It then
		// downloads the open task directly off mobile data, asks first on mobile data, and alerts
		// when offline.
		hacerGrisDescargar();
		// This local t hides the loader thread field of the same name inside this method.
		Tracker t = ((AulaplanetaApplication)getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
        t.send(new HitBuilders.EventBuilder()
        		.setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
        		.setAction(ConstantsGA.ACT_DESCARGAR)
        		.setLabel(ConstantsGA.LBL_TAREA)
        		.build());
		if (getSettings().getBoolean("isOnline", false)) {
			if (getSettings().getBoolean("isOnData", false)){
					mensajeDatos(R.string.on_data_titulo, R.string.on_data_text, false, idTareaAbierta);
			}else{
				descargarTarea(idTareaAbierta);
			}
		} else {
			Utils.alertar(R.string.no_conexion_titulo, R.string.no_conexion_texto, context);
		}
	}
	
	/**
	 * Does nothing when offline. Otherwise it queues a download for the matching task if it is not
	 * yet downloaded, marks it as downloading in the database and in memory, and shows progress in
	 * the right pane.
	 */
	@Override
	/**
	 * Método que se invoca cuando el usuario hace clic en el botón de "descarga" de una tarea.
	 */
	public void descargarTarea(long idTarea) {
		if (getSettings().getBoolean("isOnline", false)) {

			// Keeps the screen on while the window is visible so the device does not sleep
			// mid-download.
			this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			for (int i = 0; i < tareas.size(); i++) {
				if (tareas.get(i).getMtar_id() != idTarea)
					continue;
				if (!tareas.get(i).getIsDownloaded()) {

					DownloadFileManagerRequest fmReq = new DownloadFileManagerRequest();
					
					// Both the position and the screen position are the task's index in tareas,
					// the same indexing as numTareaSelected, which showProgress compares against.
					fmReq.setPosition(i);
					fmReq.setCallback(GetContenidoManager.getInstance());
					fmReq.setType(TipoContenidoEnum.TAREA);
					fmReq.setIdUser(LoginPresenter.getInstance().idUser);
					fmReq.setIdGuion(tareas.get(i).getMtar_guionId());

					fmReq.setIdCurso(tareas.get(i).getCur_Id());
					fmReq.setIdAsignatura(tareas.get(i).getAsi_id());
					fmReq.setIdOrganizacion(tareas.get(i).getMtar_organizacionId());
					fmReq.setIdEntityToDownload(tareas.get(i).getMtar_id());
					// Example: the task at index 3 with id 120 downloads as TAREA_3_120.zip.
					fmReq.setDownloadFileName("TAREA_" + i + "_" + tareas.get(i).getMtar_id() + ".zip");
					fmReq.setDownloadDescription(tareas.get(i).getGui_Titulo());
					fmReq.setDownloadTitle(tareas.get(i).getMtar_nombre());

					// Esta activity es la que lanza la descarga
					fmReq.setActivityCalled(this);

					// El campo tipo entidad no se utilizará a bajo nivel pero sí a alto (para que este activity sea notificado sólo de las descargas de tareas)
					fmReq.setTipoEntidad(TipoEntidadEnum.values()[entidad]);

					// Identificador del nivel
					fmReq.setNivId(tareas.get(i).getNiv_id());

					// Posición de la tarea en la lista
					fmReq.setPositionScreen(i);
					
					LogsManager.saveLogs(TipoContenidoEnum.TAREA, idTarea, LogsManager.Action.DESCARGAR, this);

					// The request is queued before the flags are set; the in-memory flag makes
					// later resource clicks and the download menu treat the task as downloading.
					GetContenidoManager.getInstance().addToDownloadQueue(fmReq);
					GetContenidoManager.getInstance().setDownloadingInDataBase(fmReq, true);
					tareas.get(i).setIsDownloading(true);
					fragment.setInProgress(true);
				}
				break;
			}
			// prefs_downloading is set on every online call, even when the task was already
			// downloaded or no task matched.
			getSettings().edit().putBoolean("prefs_downloading", true)
					.commit();
		}
	}
	
	@Override
	public void onDeletedProject(int status, long position, boolean isUpdateProcess, CuadernoEstudioItem cuadernoEstudio, TipoEntidadEnum tipoEntidad)
	{
		// position is the index in tareas that mensajeBorrarTarea passed to deleteProject; a KO
		// status changes nothing here.
		if(status == StatusAsyncTaskEnum.OK.getValue()){
			
			LogsManager.saveLogs(TipoContenidoEnum.TAREA, tareas.get((int) position).getMtar_id(), LogsManager.Action.ELIMINAR, context);
			RelAluNivCurAsigTareaManager tManager = RelAluNivCurAsigTareaManager.getInstance(context);
			RelAluNivCurAsigTareaRecursoManager.getInstance(context);
			RelAluNivCurAsigTareaRecursoScormManager sManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(context);
			
			// Only the update path clears the task's path and download flag, persists the task,
			// resets the open task's resources, rebuilds the right pane and refreshes the list.
			if (isUpdateProcess) {
				// Cambiamos el estado para esta tarea al resto de elementos que contenga.
				tareas.get((int) position).setPath(null);
				tareas.get((int) position).setIsDownloaded(false);
				tareas.get((int) position).setIsDownloaded(false);
				// update en ddbb
				tManager.insertOrReplaceInTx(tareas.get((int) position));
				
				// Actualizamos estado item en base de datos (borramos los iniciados, estados y scorms de los recursos no enviados)
				for (int i = 0; i < recursos.size(); i++) {
		        	// Only resources of the open task whose server state is not exactly enviada,
		        	// compared with letter case, are reset.
		        	if(recursos.get(i).getMtar_id() == idTareaAbierta && (recursos.get(i).getRec_Estado() == null || ! recursos.get(i).getRec_Estado().equals("enviada"))){
			        	setEstadoRecurso(idTareaAbierta,
									recursos.get(i).getRec_Id(),
									TipoEstadoActividadTareaEnum.NOT_DEFINED
													.getValue());
						setIsIniciado(false, idTareaAbierta, recursos.get(i).getRec_Id());
						// borra el recurso scorm.
						ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM tempScorm = sManager.getById(recursos.get(i).getAlum_id(), recursos.get(i).getNiv_id(), 
								recursos.get(i).getCur_Id(), recursos.get(i).getAsi_id(), recursos.get(i).getMtar_id(), recursos.get(i).getRec_Id());
						if(tempScorm != null){
							// Deleting the SCORM record means the next open in ejecutarRecurso
							// creates a fresh one with initial values.
							sManager.borrar(tempScorm);
						}
		        	}
				}
				// Montamos el fragmento de la derecha.
				Bundle arguments = new Bundle();
				arguments.putLong("idtarea", idTareaAbierta);
				fragment = new TareasDerechaFragment();
				fragment.setArguments(arguments);
				// The right pane is rebuilt for the open task so it shows the task as not
				// downloaded.
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.item_detail_container, fragment).commit();
				// Refrescar la listview
				ejecutarCallback();
			}
		}else if(status == StatusAsyncTaskEnum.KO.getValue()){
			
		}
	}
	
	/**
	 * On yes, resets the task's unfinished resources, then asks FileSystemManager to delete the
	 * task folder with a progress dialog, passing the task's index in tareas and this activity as
	 * the IDeleteProject callback.
	 */
	protected void mensajeBorrarTarea(final long idTarea){
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// set title
		alertDialogBuilder.setTitle(context.getResources().getString(R.string.titulo_borrar_tarea));
		
		// set dialog message
		alertDialogBuilder
			.setMessage(context.getResources().getString(R.string.texto_borrar_tarea))
			.setCancelable(false)
			.setPositiveButton(context.getString(R.string.si),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
										
					for (int i = 0; i < tareas.size(); i++){
						ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(i);
						if (tarea.getMtar_id() != idTarea)
							continue;
						resetEstado(idTarea);
						FileSystemManager.getInstance().deleteProject(context, i, tareas.get(i).getPath(), true, TareasAlumnoActivity.this, FileSystemManager.PROGRESS_MODE, null, TipoEntidadEnum.values()[entidad]);
						break;
					}
				}
			  })
			.setNegativeButton(context.getString(R.string.no),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			});
		
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}
	
	/**
	 * Offers to download the open task; on mobile data it goes through mensajeDatos for a second
	 * confirmation, otherwise it downloads at once.
	 */
	protected void mensajeDescargarTarea(){
		
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// set title
		alertDialogBuilder.setTitle(context.getResources().getString(R.string.titulo_descargar_recurso));
		
		// set dialog message
		alertDialogBuilder
			.setMessage(context.getResources().getString(R.string.texto_descargar_recurso))
			.setCancelable(false)
			.setPositiveButton(context.getString(R.string.si),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
					if (getSettings().getBoolean("isOnData", false)){
						mensajeDatos(R.string.on_data_titulo, R.string.on_data_text, false, idTareaAbierta);
					}else{
						descargarTarea(idTareaAbierta);
					}
				}
			  })
			.setNegativeButton(context.getString(R.string.no),new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.cancel();
				}
			});
		
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
		
	}
	
	/**
	 * BOTONES MENU:
	 * 
	 */
	
	/**
	 * Muestra/oculta el menu de enviar la tarea.
	 */
	public void hacerGris_enviarUna(View v) {
		// Toggles the send menu and the grey action bar; unlike the download and delete menus, no
		// background click listener is installed here.
		if(layoutMenuEnviarUna.getVisibility()==FrameLayout.GONE)
		{	
			layoutMenuEnviarUna.setVisibility(View.VISIBLE);
			gris_actionbar.setVisibility(View.VISIBLE);
		}
		else
		{
			layoutMenuEnviarUna.setVisibility(View.GONE);
			gris_actionbar.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Acción para el botón enviar la tarea seleccionada.
	 */
	public void enviarTareaClick(View v){
		// Closes the send menu, then collects the SCORM records of the presenter's selected task.
		// With none it shows a nothing-to-sync alert. Otherwise it shows a cancellable progress
		// dialog, builds one result element per record plus a parallel list of resource ids, and
		// uploads the batch through AlumnoServices.
		hacerGris_enviarUna(null);
		RelAluNivCurAsigTareaRecursoScormManager scManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(this);
		// Obtener todos los manager para traer todos los datos a enviar.
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> results = scManager.getByAlumnoCursoAsignaturaTareaId(LoginPresenter.getInstance().idUser, 
								TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id() , TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id());
		DatosScorm datosScorm = new DatosScorm();
		if(results.size() > 0){
			dialog = new ServiceProgressDialog(context);	    
			dialog.setMessage(context.getResources().getString(R.string.progress_sync_task_header_init_message));
			dialog.setTitle(context.getResources().getString(R.string.progress_sync_task_header_label));
			dialog.setCancelable(true);
			dialog.show();
			// recorrerlo bucle for hasta llegar a la cantidad de registros.
			ReqPDataScorm pDataScorm = new ReqPDataScorm();
			List<DatoScorm> datosScromTareas = new ArrayList<DatoScorm>();
			RelAluNivCurAsigTareaRecursoManager rm = RelAluNivCurAsigTareaRecursoManager.getInstance(context);
			for(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM result: results){
				// The mtarrec id comes from the resource row looked up with the fixed level
				// ID_NIVEL_AUX rather than the selected task's level.
				int mtarrec_id = rm.getById(LoginPresenter.getInstance().idUser, RelAluNivCurAsigTareaRecursoManager.ID_NIVEL_AUX, TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id(), 
						TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id(), 
										  result.getRec_Id()).getRec_mTarrecId();
				// recorrer todos los registros setear uno por uno.
				ReqResultadoElement resultToSync = new ReqResultadoElement();
				DatoScorm datoScorm = new DatoScorm();
				// Each SCORM field is copied one to one into the request element, and pMiRecurso
				// carries the mtarrec id as text.
				resultToSync.setCmi$completion_status(result.getScorm_completion_status());
				resultToSync.setCmi$exit(result.getScorm_exit());
				resultToSync.setCmi$mode(result.getScorm_mode());
				resultToSync.setCmi$score$max(result.getScorm_score_max());
				resultToSync.setCmi$score$min(result.getScorm_score_min());
				resultToSync.setCmi$score$raw(result.getScorm_score_raw());
				resultToSync.setCmi$score$scaled( result.getScorm_score_scaled());
				resultToSync.setCmi$session_time(result.getScorm_session_time());
				resultToSync.setCmi$success_status(result.getScorm_success_status());
				resultToSync.setCmi$suspend_data(result.getScorm_suspend_data());
				resultToSync.setPlaneta$completion_timestamp(result.getScorm_completion_timestamp());
				resultToSync.setPlaneta$first_view_timestamp(result.getScorm_first_view_timestamp());			
				resultToSync.setPlaneta$submission_status(result.getScorm_submission_status());
				resultToSync.setpMiRecurso(String.valueOf(mtarrec_id));
				pDataScorm.getResultados().add(resultToSync);
				datoScorm.setRecId(result.getRec_Id());
				datoScorm.setMtarrec_id(mtarrec_id);
				datosScromTareas.add(datoScorm);
			}
			// se coloca el id de usuario y el id de la entrega
			pDataScorm.setpAlumnoId(String.valueOf(LoginPresenter.getInstance().idUser));
			// The batch is tagged with idTareaAbierta while the records came from the presenter's
			// selected task; onItemSelected sets both from the same task.
			pDataScorm.setMtar_id(idTareaAbierta);
			datosScorm.setDatosScromTareas(datosScromTareas);
			datosScorm.setpDataScorm(pDataScorm);
			if(datosScromTareas != null){
				// si no conecta
				Runnable offlineActionService = new Runnable()
			 		{
				 		// The offline runnable dismisses the dialog and shows a communication
				 		// error; it also runs directly when the service throws
				 		// NoConnectivityException. The send action is logged before the request is
				 		// made.
				 		@Override
						public void run()
						{
				 			dialog.dismiss();
							// alerta error.
							Utils.alertar(R.string.titulo_error1, R.string.error_comunicacion, context);		
						}
			 		};
					try{
						LogsManager.saveLogs(TipoContenidoEnum.TAREA, idTareaAbierta, LogsManager.Action.ACTUALIZAR_ENVIAR, this);
						AlumnoServices.getInstance().subidaBatchResultadoTareaAlumno(context, LoginPresenter.getInstance().idUser, datosScorm, dialog, offlineActionService);	
					}
					catch(NoConnectivityException e)
					{
						offlineActionService.run();
					}
			}
		}else{
			//mostrar alerta no hay ningun registro para sincronizar.
			Utils.alertarError(R.string.progress_sync_task_not_available_header_label, getResources().getText(R.string.progress_sync_task_not_available_init_message).toString(), context);
		}
	}
	
	@Override
	public void onSubida_resultadoTarea_Alumno(int status, long idRecurso, long scormId, ReqPDataScorm data)
	{
    	// refrescar la tarea escogida.
    	String errorMessage = "";
    	// KO shows a generic sync error; an internal SCORM error shows a message with the failing
    	// SCORM id, skipped if the activity is finishing. OK re-sorts the tasks, rebuilds the
    	// right pane for the open task and refreshes the list.
    	if(status == StatusAsyncTaskEnum.KO.getValue()){
    		errorMessage= context.getResources().getText(R.string.progress_error_sync_tasks_header_message).toString();
    		Utils.alertarError(R.string.progress_error_sync_tasks_header_label, errorMessage, context);
    	}else if(status == StatusAsyncTaskEnum.OK_SCORM_SYNC_INTERNAL_ERROR.getValue()){
    		errorMessage = getResources().getString(R.string.progress_error_sync_tasks_on_task_header_message, scormId).toString();
    		if(!isFinishing()){
    			Utils.alertarError(R.string.progress_error_sync_tasks_on_task_header_label, errorMessage, context);	
			}
    	}else if(status == StatusAsyncTaskEnum.OK.getValue()){    		
    		// REordenamos lista tareas por orden.
    		Collections.sort(tareas, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>()
            {
            	@Override
    			public int compare(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t1, ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA t2)
    			{
    				/* Si el orden de t1 es mayor de t2: entonces t1 mayor que t2 -> salida 1; 
    				 * si el orden de t1 es menor de t2: entonces t1 menor que t2 -> salida -1 ;
    				 * si son iguales (devuelve 0) */                        

                    return (t1.getMtar_orden() > t2.getMtar_orden() ? 1 : (t1.getMtar_orden() < t2.getMtar_orden() ? -1 : 0));
    			}
            });
    		// Montamos el fragmento de la derecha.
	        Bundle arguments = new Bundle();
	        arguments.putLong("idtarea", idTareaAbierta );
	        fragment = new TareasDerechaFragment();
	    	fragment.setArguments(arguments);
	    	getSupportFragmentManager().beginTransaction().replace(R.id.item_detail_container, fragment).commit();
	    	// Refrescar la listview
	    	ejecutarCallback();
    	}
    	// The progress dialog is dismissed for every status, including ones no branch handles.
    	if (dialog != null)
    		dialog.dismiss();
	}
		
	/**
	 * Hace gris la actionbar cuando se abre el menú enviar tarea.
	 */
	@Override
	public void hacerGrisEnviar() {
		// Lets the right fragment open or close the send menu through the same toggle as the
		// button.
		hacerGris_enviarUna(null);		
	}	
	
	@Override
	public void refrescarAdaptadorDerecha2(int position, Bitmap bitmap) {
		// Sets the thumbnail on the row at that position and redraws; it needs adaptadorDerecha
		// from refrescarAdaptadorDerecha1.
		adaptadorDerecha.getItem(position).setImagenThumbnail(bitmap);
		adaptadorDerecha.notifyDataSetChanged();
	}
	
	@Override
	public void refrescarAdaptadorDerecha1(ListView listview,RecursosTareasAdapter adaptador) {
		
		// Stores and attaches the right adapter, then starts a new CargarBitmapRecursoAsyncTask
		// with this activity and that adapter, so every attach starts a fresh bitmap task.
		listviewDerecho = listview;
		adaptadorDerecha = adaptador;
		listviewDerecho.setAdapter(adaptadorDerecha);
		adaptadorDerecha.notifyDataSetChanged();
	
		asynctask = new CargarBitmapRecursoAsyncTask(this, adaptadorDerecha);
		asynctask.execute();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraTarea#refrescarCabecera(android.graphics.Bitmap)
	 */
	@Override
	public void refrescarCabecera(Bitmap bitmap) {
		// Forwards the header bitmap to the current right fragment, which must exist when this is
		// called.
		fragment.refrescarCabecera(bitmap);		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraTarea#refrescarImagenCabecera(java.lang.String)
	 */
	@Override
	public void refrescarImagenCabecera(String url) {
		// Starts a header image task with this activity and the URL.
		CargarBitmapImagenTareaAsyncTask async = new CargarBitmapImagenTareaAsyncTask(this, url);
		async.execute();	
	}
	
	public void getTareasDescargadasBBDD() {
        // Copies the download flags of each task's database row onto the in-memory task, so flags
        // written by the download path appear on the next rebuild; tasks with no row keep their
        // flags. An exception stops the loop and is logged.
        RelAluNivCurAsigTareaManager ratm = RelAluNivCurAsigTareaManager.getInstance(context);
        
        try {
	        for (int i = 0; i < tareas.size(); i++) {
	        	ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(i);
	            // miramos estado descarga en BBDD para esta entrega:
	        	ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tareaBBDD = ratm.getById(
						tarea.getAlum_id(),
						tarea.getNiv_id(),
						tarea.getCur_Id(),
						tarea.getAsi_id(),
						tarea.getMtar_id());
				if (tareaBBDD != null) {
					tarea.setIsDownloaded(tareaBBDD.getIsDownloaded());
					tarea.setIsDownloading(tareaBBDD.getIsDownloading());
				}
			}
	    } catch (Exception e) {
	      Log.e("[TareasAlumnoActivity]", "[getTareasDescargadasBBDD].[ERROR]: " + e.toString());        
	    }
	}
	
	/**
	 * Buscar las tareas con 100% en todos los recursos.
	 */
	public void obtenerPorcentajes(){
		// Buscar todos los recursos con este Id de tarea.
		for(int i=0;i<tareas.size();i++){
			// Sets a task to 100% when every one of its resources is REALIZADAYENVIADA; states
			// REALIZADAYENVIADA, REALIZADAYENVIADA and INICIADA leave the percentage unchanged. A
			// task with no resources in the list also gets 100, since the check passes with
			// nothing to test. Percentages are never lowered here.
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA r=tareas.get(i);
			long idTarea = r.getMtar_id();
			// buscar tarea en los recursos.
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> rel = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO>(); 
			for(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO r1: recursos){
				if(r1.getMtar_id() == idTarea){
					rel.add(r1);
				}
			}
			// Obtenido rel de la tarea, comprobar si todos los recursos están enviados.
			boolean sonCompletadasYEnviadas = true;
			// The loop condition stops checking at the first resource in another state.
			for(int j=0;j<rel.size() && sonCompletadasYEnviadas; j++){
				if(rel.get(j).getRel_mtarrec_estado() != TipoEstadoActividadTareaEnum.REALIZADAYENVIADA.getValue()){
					sonCompletadasYEnviadas = false;
				}
			}
			if(sonCompletadasYEnviadas){
				tareas.get(i).setAlummtar_tareaPorcentajeRealizado(100);
			}
		}
	}

	
	@Override
	protected void onStart() {
		super.onStart();
		// Starts the Flurry session on every start; onStop ends it, so the two calls stay paired.
		FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);	
				
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	public boolean isExistsTaskPending() {
		// True when any SCORM record of the selected task is unsent and has completion status
		// exactly completed; records not yet completed do not count.
		RelAluNivCurAsigTareaRecursoScormManager scManager = RelAluNivCurAsigTareaRecursoScormManager.getInstance(this);
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> results = scManager.getByAlumnoCursoAsignaturaTareaId(LoginPresenter.getInstance().idUser, 
				TareaAlumnoPresenter.getInstance().getTareaSelected().getCur_Id() , TareaAlumnoPresenter.getInstance().getTareaSelected().getAsi_id(), TareaAlumnoPresenter.getInstance().getTareaSelected().getMtar_id());
		
		boolean pending = false;
		for (int i = 0; i< results.size(); i++) {
			if(!results.get(i).getScorm_enviado()){
				if(results.get(i).getScorm_completion_status()!= null && results.get(i).getScorm_completion_status().equals("completed")){
					pending = true;	
				}
			}
			
		}
		return pending;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quasara.aulaplaneta.activities.BaseFragmentActivity#getTypeface(java.lang.String)
	 */
	@Override
	public Typeface getTypeface(String typeface) {		
		// Creates a new typeface from assets on every call, unlike the static georgiaRegular that
		// onCreate caches.
		return Typeface.createFromAsset(getAssets(), typeface);
	}
	
	
	/**
	 * Parses getGuionXML.xml in the task folder and maps each id attribute to its dest attribute;
	 * when the file is missing or unreadable the returned map is empty or partial, never null.
	 */
	public HashMap<String, String>  getUrlMisRecursosPsaber (File parent){
		HashMap<String, String> result = new HashMap<String, String>();
		File xml = new File(parent.getAbsolutePath() + "/getGuionXML.xml");
		if(xml.isFile()){
			XmlPullParserFactory xmlFactoryObject;
			FileInputStream fileInputStream = null;
			try {
				xmlFactoryObject = XmlPullParserFactory.newInstance();
				
				XmlPullParser myParser = xmlFactoryObject.newPullParser();
				fileInputStream = new FileInputStream(xml);
				
			    myParser.setInput(fileInputStream, null);
			    int event = myParser.getEventType();
			    while (event != XmlPullParser.END_DOCUMENT)  
		        {
		             
		            switch (event)
		            {
		            case XmlPullParser.START_TAG: 
					          // Any start tag carrying an id counts, whatever its name; a later
					          // tag with the same id overwrites the earlier destination, and a tag
					          // without dest stores null.
					          if(myParser.getAttributeValue(null, "id") != null){
					        	  result.put(myParser.getAttributeValue(null, "id"), myParser.getAttributeValue(null, "dest"));	
					          }
					         
					            break;
		            default:

		            break; 
		            }
		            event = myParser.next();
		        }
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The stream is closed in finally so it is released after a parse or IO error too.
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		}
		return result;
		
	}
	
	/**
	 * Without the super call the framework does not save this activity's view and fragment state.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    // No llamar super
	}
	
	/**
	 * Returns true unless the URI contains one of the listed extensions; for those it starts an
	 * ACTION_VIEW intent with the matching MIME type in a new task and returns false. When no app
	 * can handle the type, a dialog offers the store listing of a suggested viewer.
	 */
	public static boolean checkIfWebViewIsNeeded(String uri, final Activity ctx) {
		boolean result = true;
		// Checks use contains on the lowercased URI, so .doc also matches .docx, .ppt matches
		// .pptx and .xls matches .xlsx, and a match anywhere in the path counts; the first
		// matching branch wins.
		if ((uri != null) && (uri.toLowerCase().contains(".bmp"))) {
			result = false;
			
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "image/*");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "com.rookiestudio.perfectviewer";
							try {
								// The store-scheme link is tried first and the web store page is
								// used when no store app handles it.
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					// Creation and display of the dialog are posted to the main thread of the
					// given activity.
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".doc") || uri.toLowerCase().contains(".docx")) ) {
			// Word files of both extensions open with application/msword.
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/msword");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".ppt") || uri.toLowerCase().contains(".pptx"))) {
			// Presentations of both extensions open with the older presentation MIME type.
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/vnd.ms-powerpoint");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".xls") || uri.toLowerCase().contains(".xlsx"))) {
			// Spreadsheets of both extensions open with the older spreadsheet MIME type.
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/vnd.ms-excel");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".rtf"))) {
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/rtf");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".ods"))) {
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/vnd.oasis.opendocument.spreadsheet");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".odt"))) {
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/vnd.oasis.opendocument.text");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "de.joergjahnke.documentviewer.android.free";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".wav"))) {
			// Audio branches suggest the same player for wav and mp3 files.
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "audio/x-wav");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "com.sqr5.android.audioplayer";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".mp3"))) {
			result = false;
				try{
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "audio/mp3");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "com.sqr5.android.audioplayer";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}
		} else if ((uri != null) && (uri.toLowerCase().contains(".pdf"))) {
			// PDF is checked last, so a path that also contains an earlier extension takes that
			// branch instead.
			result = false;
			try{
					
					Intent intentUrl = new Intent(Intent.ACTION_VIEW);
					intentUrl.setDataAndType(Uri.parse(uri), "application/pdf");
					intentUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startActivity(intentUrl);
				} catch (ActivityNotFoundException e) {
					final AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
					builder.setMessage(R.string.dialog_message)
							.setTitle(R.string.dialog_title);

					builder.setPositiveButton(R.string.dialog_go_market,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							String appPackageName = "com.adobe.reader";
							try {
								ctx.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName)));
							} catch (android.content.ActivityNotFoundException anfe) {
								ctx.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}
						}
					});
					builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
						}
					});
					
					ctx.runOnUiThread(new Runnable() {
						public void run() {
							final AlertDialog dialog = builder.create();
							
							dialog.show();
						}
					});
				}	
		}

		// true tells ejecutarRecurso that no external viewer was chosen and it should open its own
		// web view.
		return result;
	}	
	


	/**
	 * Required by IAlumnoServicesAware; this screen does nothing with the task list that comes
	 * without resources.
	 */
	@Override
	public void onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(
			int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas) {
		
	}
	
	/**
	 * Required by the services interface; pending counts are not used on this screen.
	 */
	@Override
	public void onObtener_CountTareasPendientes_Alumno_resolved(int status) {
		
	}
	
	/**
	 * Shows the progress dialog, sets recargar so a cancel keeps the screen, and asks the
	 * presenter to fetch the tasks again; recargar is cleared after a successful answer or by the
	 * offline fallback.
	 */
	public void recargar(View v){
		dialog.show();
		recargar=true;
		TareaAlumnoPresenter.getInstance().recargarTareasAlumno();
	}

	/**
	 * Required by the services interface; study notebooks are not shown here.
	 */
	@Override
	public void onObtener_CuadernosEstudio_AlumnoResolved(int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado,
			String msg) {
		
	}

    @Override
    public void showProgress(int position, int progress,
                             CuadernoEstudioItem cuadernoEstudioItem) {

    	// Forwards progress only for the selected task, comparing the download position with
    	// numTareaSelected, and only once a right fragment exists.
    	if (fragment != null && (position == numTareaSelected))
    		fragment.setProgress(progress);
    }

  
}
