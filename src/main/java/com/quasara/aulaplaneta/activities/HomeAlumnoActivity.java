/*
 * Student home screen that shows the student's subjects in a paged grid and a short list of
 * pending tasks with counters. onCreate builds the progress dialog, styles the views and asks
 * HomeAlumnoPresenter to load the curricular tree; showAsignaturasAlumno fills the subject pager
 * and then calls loadTareasAlumno. Tasks come either from AlumnoServices or from the local
 * database. Online, the task result arrives in
 * onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved, which sorts it and asks for the pending
 * count, whose callback runs showTareasAlumno. The task list tareas, the recargar and recargando
 * flags and the inherited dialog are shared by these steps, and showTareasAlumno clears the flags
 * and dismisses the dialog at the end of every successful load.
 */
package com.quasara.aulaplaneta.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.GridviewPageAdapter;
import com.quasara.aulaplaneta.adapters.TareasAlumnoAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.asyncTask.CargarBitmapAdapterAsyncTask;
import com.quasara.aulaplaneta.common.ConstantsFlurry;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.exceptions.NoConnectivityException;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.items.TareaAlumnoItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurAsigTareaManager;
import com.quasara.aulaplaneta.managers.database.RelAluNivCurManager;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.quasara.aulaplaneta.presenter.LoginPresenter;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;
import com.quasara.aulaplaneta.servicios.AlumnoServices;
import com.quasara.aulaplaneta.servicios.GlobalService;
import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;
import com.quasara.aulaplaneta.views.viewpagerindicator.IconPageIndicator;
import com.quasara.aulaplaneta.views.viewpagerindicator.PageIndicator;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class HomeAlumnoActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener, IAlumnoServicesAware {
	/**
	 * Both typefaces are fetched once in onCreate and reused for every styled label and button.
	 */
	Typeface georgiaRegular;
	Typeface blissLight;
	private TextView fechaActualizacion = null;
	boolean isFirstTime = true;
	Button botonVerTodasTareas;
	
	/**
	 * Current task list, replaced wholesale by the database load or the service result and then
	 * sorted by mtar_orden; list-view positions index straight into it.
	 */
	private List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas = new ArrayList<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>();
	/**
	 * True only during a reload started from the recargar button; the dialog's Cancel button reads
	 * it to choose between logging out and just ending the reload.
	 */
	private boolean recargar = false;
	
	public TextView textNumeroTareasPendientes=null;
	public TextView textNumeroTareasDescarga=null;

	private GridviewPageAdapter pageAdapter;
	private ViewPager pager;
	
	private LinearLayout gris;
	private RelativeLayout gris_menu;

	private Context context;

	private PageIndicator mIndicator;
	
	/**
	 * Static, so the in-progress guard is shared by every instance of this screen; recargar sets
	 * it and showTareasAlumno or Cancel clears it.
	 */
	public static Boolean recargando = false;
	
	
	/**
	 * The dialog is built before the presenter starts loading, because the service calls later
	 * receive this same dialog instance.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homealumno_layout_2);
		Log.d("[HomeAlumnoActivity]", "[onCreate]: idUser: "
				+ LoginPresenter.getInstance().idUser);
		dialog = new ServiceProgressDialog(HomeAlumnoActivity.this);
		dialog.setMessage(getResources().getString(
				R.string.progress_loading_header_init_message));
		dialog.setTitle(getResources().getString(
				R.string.progress_loading_header_label));
		dialog.setCancelable(false);
		// Cancel drops the running petition and then, on the first load (recargar false), logs out
		// and closes the screen, since there is nothing to show; during a reload it only resets
		// both reload flags and keeps the screen.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						GlobalService.getCurrentPetitions().remove(
								((ServiceProgressDialog) dialog)
										.getPetitionID());
						if (recargar == false) {
							LoginPresenter.getInstance().cleanVariablesLogout();
							finish();
						} else {
							recargando = false;
							recargar = false;
						}
					}
				});
		requestActionBar();
                setMenuDesplegable((FrameLayout)findViewById(R.id.base_framelayout));

		georgiaRegular 	= requestTypeface(TipoTypefacesFonts.GEORGIA);
		blissLight 		= requestTypeface(TipoTypefacesFonts.BLISSLIG);

		textNumeroTareasPendientes = (TextView) findViewById(R.id.textNumeroTareasPendientes);
		textNumeroTareasPendientes.setTypeface(georgiaRegular);
		TextView textTareasPendientes = (TextView)findViewById(R.id.textTareasPendientes);
		textTareasPendientes.setTypeface(georgiaRegular);
		textNumeroTareasDescarga = (TextView) findViewById(R.id.textNumeroTareasDescarga);
		textNumeroTareasDescarga.setTypeface(georgiaRegular);
		TextView textTareasDescarga = (TextView)findViewById(R.id.textTareasDescarga);
		textTareasDescarga.setTypeface(georgiaRegular);
		
		TextView textTituloFechaActualizacion = (TextView)findViewById(R.id.textTituloFechaActualizacion);
		textTituloFechaActualizacion.setTypeface(blissLight);
		fechaActualizacion = (TextView)findViewById(R.id.textFechaActualizacion);
		fechaActualizacion.setTypeface(blissLight);
		
		botonVerTodasTareas = (Button)findViewById(R.id.botonVerTodasTareas);
		botonVerTodasTareas.setTypeface(georgiaRegular);
		// Disabled until a task load finishes and shows at least one task.
		botonVerTodasTareas.setEnabled(false);
		
		TextView textView_linearDescargar_boton = (TextView)findViewById(R.id.textView_linearDescargar_boton);
		textView_linearDescargar_boton.setTypeface(georgiaRegular);

		context = this;
		
		gris = (LinearLayout) findViewById(R.id.homeAlumno1_gris);
		gris.setVisibility(View.GONE);
		gris_menu = (RelativeLayout) findViewById(R.id.homeAlumno_gris_menu);
		gris_menu.setVisibility(View.GONE);
		
		//Cargo arbol curricular
		
		HomeAlumnoPresenter.getInstance().setActivity(this); 
		// The activity is registered first, then the presenter's old state is cleared, then
		// loading starts, so results from the new load reach this screen and not stale data.
		HomeAlumnoPresenter.getInstance().cleanVariables();
		HomeAlumnoPresenter.getInstance().loadArbolCurricularAlumno();
		
		// Records in settings that the student home is the active screen.
		getSettings().edit().putString("ACTUAL_ACTIVITY", "ACTIVITY_HOME_ALUMNO").commit();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		BaseFragmentActivity.setBaseFargmentActivity(this);
		HomeAlumnoPresenter.getInstance().setActivity(this);
		BaseActivity.setBaseActivity(null);
		
		comprobarConexion(true);
		
		if(isFirstTime)
		{
			isFirstTime = false;
		}

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(textNumeroTareasPendientes != null)
				{
					// Pending count is stored per user under "numero_tareas_pendientes" plus
					// idUser, defaulting to 0 when never saved.
					int tareas = getSettings().getInt("numero_tareas_pendientes"+LoginPresenter.getInstance().idUser, 0);
					textNumeroTareasPendientes.setText(""+tareas);
					
					int tareasPorDescargar = getTareasPorDescargar();
					
					textNumeroTareasDescarga.setText(""+tareasPorDescargar);
				}
			}
			
		});
		
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		
		dialog = new ServiceProgressDialog(HomeAlumnoActivity.this);
		dialog.setMessage(getResources().getString(
				R.string.progress_loading_header_init_message));
		dialog.setTitle(getResources().getString(
				R.string.progress_loading_header_label));
		dialog.setCancelable(false);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						GlobalService.getCurrentPetitions().remove(
								((ServiceProgressDialog) dialog)
										.getPetitionID());
						if (recargar == false) {
							LoginPresenter.getInstance().cleanVariablesLogout();
							finish();
						} else {
							recargando = false;
							recargar = false;
						}
					}
				});
	}
	
	/*
	 * Metodo usado para crear el gridview de las asignaturas. En el metodo set
	 * image se pueden asignar las imagenes de fondo
	 */
	public void showAsignaturasAlumno() {
		// With at least one subject the pager is built; with none, the logo is shown and the pager
		// hidden. Either way the bitmap task and the task load still run afterwards.
		if (HomeAlumnoPresenter.getInstance().getAsignaturas().size() != 0) {
			// Creo variables para el gridview de las asignaturas
			ArrayList<GridItem_asignaturas> asiGrid = new ArrayList<GridItem_asignaturas>();

			// Relleno items del gridviewd de asignaturas
			for (int i = 0; i < HomeAlumnoPresenter.getInstance().getAsignaturas().size(); i++) {
				ALUMNOS_NIVELES_CURSOS_ASIGNATURA assig = (ALUMNOS_NIVELES_CURSOS_ASIGNATURA) HomeAlumnoPresenter.getInstance().getAsignaturas().get(i);
				// The course row supplies the ordering value; when no course is found the item
				// gets order 0.
				ALUMNOS_NIVELES_CURSOS curso = RelAluNivCurManager.getInstance(context).getById(assig.getAlum_id(), assig.getNiv_id(), assig.getCur_Id());
				GridItem_asignaturas item  = new GridItem_asignaturas(assig.getAsi_nomcurso(), assig.getAsi_nombre(), null,
						assig.getAsi_color(),curso!=null?curso.getCur_orden().intValue():0, assig.getAsi_id(),assig.getAsi_pathImagen(),assig.getAsi_pathImagen());
				
				//Cargo las imagenes que esten descargadas
				Bitmap bitmap = 	FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(item.getImagenFondo());
				Bitmap bitmapP = 	FileSystemManager.getInstance().getBitmapFromThumbnailsDirectory(item.getImagenPequenya());
				// The small image is set only when the background bitmap exists; if the background
				// loads but the small one does not, null is stored as the small image.
				if(bitmap != null){
				
					item.setImagen(bitmap);
					item.setImagenPequenyaInt(bitmapP);
				}
				
				asiGrid.add(item);
				
			
			}

			
			// Creo el pager adapter
			pageAdapter = new GridviewPageAdapter(getSupportFragmentManager(), this, (ArrayList) asiGrid);

			// View work is posted to the UI thread because the adapter may be built off it.
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					// Creo las gridviews de las asignaturas
					pager = (ViewPager) findViewById(R.id.pager);

					pager.setAdapter(pageAdapter); // Relleno gridview con las
													// imagenes y textview de
													// las asignaturas
					mIndicator = (IconPageIndicator) findViewById(R.id.indicator);
					mIndicator.setViewPager(pager);

					mIndicator.notifyDataSetChanged();
					
					FrameLayout linearPuntos = (FrameLayout)findViewById(R.id.gridview_unidades_puntos);
					// The dots frame appears from ten subjects up: ten subjects shows it, nine
					// hides it.
					if(HomeAlumnoPresenter.getInstance().getAsignaturas().size() >= 10)
					{
						linearPuntos.setVisibility(View.VISIBLE);
					}
					else
					{
						linearPuntos.setVisibility(View.GONE);
					}
				}
			});
		}
		else
		{
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ImageView imagenAulaPlaneta = (ImageView)findViewById(R.id.imagenExtra);
					imagenAulaPlaneta.setImageResource(R.drawable.logo_alta);
					imagenAulaPlaneta.setVisibility(View.VISIBLE);
					
					pager = (ViewPager) findViewById(R.id.pager);
					pager.setVisibility(View.GONE);
				}
			});
		}
		
		this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				//Cargo las imagenes en paralelo
				CargarBitmapAdapterAsyncTask cbgpa = new CargarBitmapAdapterAsyncTask(HomeAlumnoActivity.this, pager.getAdapter());
				
				cbgpa.execute();
			}
		});
		
		//cargo tareas
		loadTareasAlumno();
	}
	
	
	/**
	 * Asks the service for the pending tasks starting at 0. The offline runnable falls back to the
	 * local database, both when the service itself uses it and when the call throws
	 * NoConnectivityException.
	 */
	public void loadTareasAlumno()
	{
		Runnable offlineActionService = new Runnable() { //en caso de que no haya conectividad a internet
			@Override
			public void run() {
				loadTareasAlumnoFromBBDD();
			}
		};

		try
		{
			AlumnoServices.getInstance().obtener_TareasPendientes_Alumno_NO_RECURSOS(context, LoginPresenter.getInstance().idUser, 0, true, dialog, offlineActionService);
		}catch(NoConnectivityException e){
			offlineActionService.run();
		}
	}
	
	/**
	 * Offline path: reads every task row for the logged-in user from the database, sorts it and
	 * shows it on the UI thread. Any exception is only logged, leaving the list and counters as
	 * they were.
	 */
	public void loadTareasAlumnoFromBBDD()
	{
		try
		{
			RelAluNivCurAsigTareaManager misTarManager = RelAluNivCurAsigTareaManager.getInstance(context);
			tareas = misTarManager.getByAlumnoId(LoginPresenter.getInstance().idUser);
			
			//Ordeno tareas por orden
			Collections.sort(tareas, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>() {
				@Override
				public int compare(final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA object1, final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA object2) {
					// Ascending order by mtar_orden, e.g. orders 3, 1, 2 become 1, 2, 3; equal
					// orders return 0, and Collections.sort is stable, so ties keep their database
					// order.
					return object1.getMtar_orden().intValue() > object2.getMtar_orden().intValue() ? 1 : object1.getMtar_orden().intValue() < object2.getMtar_orden().intValue() ? -1 : 0;
				}
			});
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if(tareas != null && tareas.size() > 0)
						botonVerTodasTareas.setEnabled(true);
					else
						botonVerTodasTareas.setEnabled(false);
					
					showTareasAlumno();
				}
			});
			
		}
		catch(Exception ex)
		{
			Log.e("[Tareas]", "[loadTareasAlumnoFromBBDD].[ERROR]: ex: "+ex.getMessage());
		}
	}
	
	/**
	 * Refreshes both counters, then builds at most five list items from the start of tareas,
	 * updates the last-sync label and settings, and wires the list view once its container has a
	 * height.
	 */
	public void showTareasAlumno()
	{
		int tareasPorDescargar = getTareasPorDescargar();
		final int fTarPorDescargar = tareasPorDescargar;
		
		final int fTarPendientes = getSettings().getInt("numero_tareas_pendientes"+LoginPresenter.getInstance().idUser, 0);

		final ListView listView = (ListView)findViewById(R.id.listView_tareas_homeAlumno);	
		final LinearLayout linearListView = (LinearLayout)findViewById(R.id.linearListView);
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				textNumeroTareasDescarga.setText(""+fTarPorDescargar);
				textNumeroTareasPendientes.setText(""+fTarPendientes);
			}
		});
		

		final ArrayList<TareaAlumnoItem> tareasArray = new ArrayList<TareaAlumnoItem>();
		
		// The first pattern gives weekday name, day and month name in the default locale for the
		// task's due date; the second gives the short day/month/year used for the last update.
		final SimpleDateFormat df = new SimpleDateFormat ("EEEE',' dd 'de' MMMM");
		final SimpleDateFormat dfLast = new SimpleDateFormat ("dd/MM/yy");

		final Calendar cal = Calendar.getInstance();
		
		for(int i = 0; i < tareas.size();i++)
		{
			ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(i);
			
			// The home list holds five rows at most; the row height below is computed for five.
			if(tareasArray.size() >= 5)
			{
				break;
			}
			
			Date tarea_fecha = tarea.getMtar_fecActivacionHasta();
			
			TareaAlumnoItem item = new TareaAlumnoItem(tarea.getAlummtar_tareaPorcentajeRealizado(), tarea.getMtar_nombre(), 
													   tarea.getGui_Titulo(), df.format(tarea_fecha),
													   tarea.getIsDownloaded(), false,tarea.getMtar_color());
			
			tareasArray.add(item);
			
			// Each visited task overwrites the calendar, so the label and the
			// FECHA_ULTIMA_ACTUALIZACION setting end with the last-sync time of the last task
			// shown.
			cal.setTimeInMillis(tarea.getMtar_lastSync());
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					fechaActualizacion.setText(dfLast.format(cal.getTime()));
				}
			});
			
			getSettings().edit().putString("FECHA_ULTIMA_ACTUALIZACION", dfLast.format(cal.getTime())).commit();
		}
        
		ViewTreeObserver vto = linearListView.getViewTreeObserver(); 
		// Layout must finish before the container's height is known, so the adapter is created in
		// a global layout listener rather than directly.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
			@Override
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			public void onGlobalLayout() {
				linearListView.measure(0, 0);
				// Row height is the container height split in five, minus 1, e.g. 500 px gives
				// 500/5 - 1 = 99; integer division already truncates, so Math.floor changes
				// nothing. If the reported height is 0, the measured height is used instead.
				int heightAux = linearListView.getHeight();
				if(heightAux == 0)
					heightAux = linearListView.getMeasuredHeight();
				
				final TareasAlumnoAdapter adaptador = new TareasAlumnoAdapter((HomeAlumnoActivity)context, tareasArray, (int) Math.floor(heightAux/5) - 1);

				listView.setAdapter(adaptador);
				listView.setItemsCanFocus(false);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						
						// Enviamos mensaje a Goggle Analytics de boton pulsado
						Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
						t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_TAREA).build());

						// Position maps straight into tareas because the items were built in the
						// same order from its start.
						ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA tarea = tareas.get(position);

						Intent intent = new Intent();
						intent.setClass(context, TareasAlumnoActivity.class);
						intent.putExtra("tarea", tarea.getMtar_id());
						
						
						
						startActivity(intent);
					}

				});
				adaptador.notifyDataSetChanged();
				// removeOnGlobalLayoutListener exists only from API 16, so on older devices the
				// listener stays and rebuilds the adapter on every layout pass.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		        {
		        	linearListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		        }	
			}
		});
		
		
		// End of a load: reload flags are cleared so recargar can run again, and the progress
		// dialog is dismissed.
		recargar = false;
		synchronized (HomeAlumnoActivity.recargando) {
			recargando = false;
		}
		
		if((dialog != null)&&(dialog.isShowing())){
			dialog.dismiss();
		}
		
		
	}

	/**
	 * Opens the full task screen, passing the first task's id when there is one. A download state
	 * of 3 in settings is rewritten to 2 before leaving.
	 */
	public void verTareas(View v) {
		
		// Enviamos mensaje a Goggle Analytics de boton pulsado
		Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
		t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO).setAction(ConstantsGA.ACT_ACCEDER).setLabel(ConstantsGA.LBL_TODAS_LAS_TAREAS).build());

		int estado = getSettings().getInt("estado_descarga_tareas", 0);
		if(estado == 3)
		{
			getSettings().edit().putInt("estado_descarga_tareas", 2).commit();
		}
		Intent intent = new Intent();
		intent.setClass(context, TareasAlumnoActivity.class);
		
		if(tareas.size() > 0)
		{
			intent.putExtra("tarea", tareas.get(0).getMtar_id());
		}
		startActivity(intent);
	}

	/*
	 * Oculta capa gris
	 */
	public void deshacerGris_descargar(View v) {
		if (gris.getVisibility() == View.VISIBLE) {
			gris.setVisibility(View.GONE);
			gris_menu.setVisibility(View.GONE);
		}
		
		if(gris_actionbar.getVisibility() == View.VISIBLE)
			actionbarNoGris();
	}
	
	/**
	 * Tasks still to download are the stored pending count minus the user's database rows marked
	 * downloaded, floored at zero: 7 pending and 3 downloaded give 4; 2 pending and 5 downloaded
	 * give 0. Rows with a null flag count as not downloaded.
	 */
	public int getTareasPorDescargar() {
		int numTareasDescargadas=0;
		
		RelAluNivCurAsigTareaManager tancatm = RelAluNivCurAsigTareaManager
				.getInstance(context);
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> todasTareas = tancatm
				.getByAlumnoId(LoginPresenter.getInstance().idUser);
		
		int tareasPendientes = getSettings().getInt("numero_tareas_pendientes"+LoginPresenter.getInstance().idUser, 0);
		
		
		if(todasTareas!=null){
			Iterator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> iterator = todasTareas.iterator();
			while(iterator.hasNext()){
				ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA rel=iterator.next();
				if(	(rel.getIsDownloaded()!=null) && (rel.getIsDownloaded()==true) ) {
					numTareasDescargadas++;
					
				}
			}
		}
		//Restar numero de tareas descargadas a numero de tareas pendientes
		tareasPendientes-=numTareasDescargadas;
		if(tareasPendientes<0){
			tareasPendientes=0;
		}

		Log.d("[HomeAlumnoActivity]", "[getTareasPorDescargar]: end");
		return tareasPendientes;
	}

	@Override
	public void onBackPressed() {
		LoginPresenter.getInstance().logout(this);
	}

	/**
	 * This handler puts the clicked position itself in the "tarea" extra, whereas the home list's
	 * own listener passes the task's mtar id.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(context, TareasAlumnoActivity.class);
		intent.putExtra("tarea", position);
		startActivity(intent);
	}

	@Override
	public void onObtener_TareasPendientes_AlumnoResolved(int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos) {
		
	}

	/**
	 * KO falls back to the database; OK replaces and sorts tareas, then requests the pending count
	 * before showing, so the counters are up to date. Any other status does nothing.
	 */
	@Override
	public void onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(
			int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas) {
		if(status == StatusAsyncTaskEnum.KO.getValue()){
			loadTareasAlumnoFromBBDD();
		}else if(status == StatusAsyncTaskEnum.OK.getValue()){
			
			tareas = mis_tareas;
			
			// The "see all" button is enabled only when the service returned at least one task.
			if(tareas != null && tareas.size() > 0)
				botonVerTodasTareas.setEnabled(true);
			else
				botonVerTodasTareas.setEnabled(false);
			
			//Ordeno tareas por orden
			Collections.sort(tareas, new Comparator<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA>() {
				@Override
				public int compare(final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA object1, final ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA object2) {
					return object1.getMtar_orden().intValue() > object2.getMtar_orden().intValue() ? 1 : object1.getMtar_orden().intValue() < object2.getMtar_orden().intValue() ? -1 : 0;
				}
			});
			
			Runnable offlineActionService = new Runnable() { //en caso de que no haya conectividad a internet
				@Override
				public void run() {
					showTareasAlumno();
				}
			};
			
			try
			{
				// Without connectivity the tasks are shown right away with the stored pending
				// count.
				AlumnoServices.getInstance().obtener_CountTareasPendientes_Alumno_NO_RECURSOS(context, LoginPresenter.getInstance().idUser, dialog, offlineActionService);
			}catch(NoConnectivityException e){
				offlineActionService.run();
			}
		}
	}

	/**
	 * Study notebooks are not used by this screen.
	 */
	@Override
	public void onObtener_CuadernosEstudio_AlumnoResolved(
			int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, String msg) {
		
	}


	/**
	 * Starts a reload only when none is running; it sets both flags, sends an analytics event and
	 * reloads the curricular tree, which reaches showTareasAlumno again and clears the flags
	 * there.
	 */
	public void recargar(View v)
	{
		synchronized (HomeAlumnoActivity.recargando) {
			if(recargando == false)
			{
				recargando = true;
				
				// Enviamos mensaje a Goggle Analytics de boton pulsado
								Tracker t = ((AulaplanetaApplication) getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
								t.send(new HitBuilders.EventBuilder().setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO).setAction(ConstantsGA.ACT_ACTUALIZAR).setLabel(ConstantsGA.LBL_HOME).build());
				
				recargar = true;
				
				HomeAlumnoPresenter.getInstance().loadArbolCurricularAlumno();
			}
		}
	}

	/**
	 * Result uploads are not handled by this screen.
	 */
	@Override
	public void onSubida_resultadoTarea_Alumno(int status, long idRecurso,
			long scormId, ReqPDataScorm data) {
		
	}
    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, ConstantsFlurry.FLURRY_API_KEY);
    }
 
    @Override
    protected void onStop() {
       super.onStop();
       FlurryAgent.onEndSession(this);
    }
    
	/**
	 * The status is ignored: tasks are shown on the UI thread whatever the count request returned.
	 */
	@Override
	public void onObtener_CountTareasPendientes_Alumno_resolved(int status) {
		HomeAlumnoActivity.this.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				showTareasAlumno();
			}
		});
		
	}

	
}
