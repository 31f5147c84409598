/*
 * Shows the detail panel for one task, whose id arrives in the "idtarea" argument. The panel has
 * subject-coloured headings, a shortened name and description, the date, the completion
 * percentage, download/send and delete buttons, and a list of resources. All data and actions go
 * through the hosting activity, which must implement IFragmentDerechaTareas. onAttach and onStart
 * bind it, while onStop and onDetach swap in a do-nothing callback. Button taps check the gray
 * state, the download state, connectivity and pending work before asking the activity to send,
 * download or delete. Sync, delete and resource taps are sent as Google Analytics events.
 * setInProgress and setProgress let other code swap the download button for a circular progress
 * bar and update its percentage.
 */
package com.quasara.aulaplaneta.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.RecursosTareasAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraTarea;
import com.quasara.aulaplaneta.interfaces.IFragmentDerechaTareas;
import com.quasara.aulaplaneta.items.DatosAsignatura;
import com.quasara.aulaplaneta.items.DetallesTareaAlumno;
import com.quasara.aulaplaneta.views.CircularProgressBar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;

public class TareasDerechaFragment extends Fragment implements IAsynctaskBitmapCabeceraTarea
{	
	
	public static final String ARG_ITEM_ID = "item_id";
	/**
	 * Shared by every instance; it is loaded from assets on the first onAttach and reused
	 * afterwards.
	 */
	public static Typeface georgiaRegular; 

	/**
	 * Active while the fragment is stopped or detached: the methods do nothing or return null or
	 * false, so guarded buttons become inert.
	 */
	private static IFragmentDerechaTareas voidCallback = new IFragmentDerechaTareas(){

		@Override
		public DetallesTareaAlumno getBasicDataAlumno(long idTarea) {
			return null;
		}

		@Override
		public RecursosTareasAdapter getAdapterDerecha(long idTarea) {
			return null;
		}

		@Override
		public void onItemClickRecurso(int position, long idTarea) {
		}

		@Override
		public void hacerGrisDescargar() {			
		}

		@Override
		public void hacerGrisBorrar() {			
		}

		@Override
		public boolean getEstadoGris() {
			
			return false;
		}

		@Override
		public boolean tareaIsDownloaded(long idTarea) {			
			return false;
		}

		@Override
		public DatosAsignatura getDatosAsignatura(long idTarea) {			
			return null;
		}

		@Override
		public boolean isConnected() {
			return false;
		}

		@Override
		public void descargarTarea(long idTarea) {
		}

		@Override
		public void hacerGrisEnviar() {			
		}

		@Override
		public void refrescarImagenCabecera(String sha) {			
		}

		@Override
		public void refrescarAdaptadorDerecha1(ListView listview, RecursosTareasAdapter adaptador) {			
		}

        @Override
        public Typeface getTypeface(String typeface) {
            return null;
        }

		@Override
		public boolean isExistsTaskPending() {
			return false;
		}
    };
	
	/**
	 * The {@linkplain Activity} to which this fragment is attached and implements {@linkplain IFragmentDerechaTareas}
	 */
	private IFragmentDerechaTareas mCallbacks  = voidCallback;

	/**
	 * Obtained from the activity in onCreateView and handed back to it in onStart for refreshing.
	 */
	private RecursosTareasAdapter adaptador;
	
	/**
	 * Stays 0 until onCreate reads the argument; every callback that concerns the task is keyed on
	 * it.
	 */
	private long idTarea = 0;
	
	/**
	 * Lives as long as the fragment instance. Most view fields are looked up only while null, so
	 * references found by the first onCreateView are kept by later calls. mProgress is the
	 * exception and is looked up every time.
	 */
	private final ViewHolder mViewHolder = new ViewHolder();
	
	// Variables		
	private Activity context = null;
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		if(!(activity instanceof IFragmentDerechaTareas)){
			throw new IllegalStateException("Activity must implement fragment's callbacks.");
		}
		
		this.context = activity;
		mCallbacks = (IFragmentDerechaTareas) activity;

		// The typeface is created only once, so later attaches reuse the same object.
		if (TareasDerechaFragment.georgiaRegular==null){
			TareasDerechaFragment.georgiaRegular = Typeface.createFromAsset(context.getAssets(), TipoTypefacesFonts.GEORGIA);
		}
	}
	
	@Override
	public void onDetach()
	{
        super.onDetach();
        // Clear the support library's child fragment manager through reflection
        try {
            // Sets the support Fragment's private child fragment manager field to null. If the
            // field is missing or cannot be written, a RuntimeException is thrown before the
            // callback is reset below.
            final Field _childFragmentManager_field = Fragment.class.getDeclaredField("mChildFragmentManager");
            _childFragmentManager_field.setAccessible(true);
            _childFragmentManager_field.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

		mCallbacks = voidCallback;
	}
	
	@Override 
	public void onCreate(Bundle savedInstanceState)
	{
		// The arguments must exist, or the read below throws NullPointerException; a missing
		// "idtarea" key yields 0.
		super.onCreate(savedInstanceState);		

		/* 
		 * Load the content for this fragment getting as parameter 
		 * the unique id of the task selected
		 */
		 
		 idTarea = getArguments().getLong("idtarea");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		View rootView = inflater.inflate(R.layout.tareas_derecha_alumno, container, false);
		
		// Initialize the rest of necessary TextView and the ListView
		if (mViewHolder.tituloAsignatura == null) {
			// Each view gets the Georgia typeface only on the pass that first finds it.
			mViewHolder.tituloAsignatura = (TextView)rootView.findViewById(R.id.textView_asignatura_tarea);
			mViewHolder.tituloAsignatura.setTypeface(georgiaRegular);
		}
		if (mViewHolder.tituloTarea == null)
		{
			mViewHolder.tituloTarea = (TextView)rootView.findViewById(R.id.textView_titulo_tarea);
			mViewHolder.tituloTarea.setTypeface(georgiaRegular);
		}
		if (mViewHolder.descripcionTarea == null)
		{
			mViewHolder.descripcionTarea = (TextView)rootView.findViewById(R.id.textViewDescripcionTarea);
			mViewHolder.descripcionTarea.setTypeface(georgiaRegular);
		}
		if (mViewHolder.fechaTituloTarea == null){
			mViewHolder.fechaTituloTarea = (TextView)rootView.findViewById(R.id.textTituloFecha);
			mViewHolder.fechaTituloTarea.setTypeface(georgiaRegular);
		}		
		if (mViewHolder.fechaTarea == null)
		{
			mViewHolder.fechaTarea = (TextView)rootView.findViewById(R.id.textViewFechaTarea);
			mViewHolder.fechaTarea.setTypeface(georgiaRegular);
		}
		if (mViewHolder.porcentajeTituloTarea == null)
		{
			mViewHolder.porcentajeTituloTarea = (TextView)rootView.findViewById(R.id.textTituloPorcentaje);
			mViewHolder.porcentajeTituloTarea.setTypeface(georgiaRegular);
		}	
		if (mViewHolder.porcentajeTarea == null)
		{
			mViewHolder.porcentajeTarea = (TextView)rootView.findViewById(R.id.TextViewPorcentajeTarea);
			mViewHolder.porcentajeTarea.setTypeface(georgiaRegular);
		}

		if (mViewHolder.imagenDescargar==null){
			mViewHolder.imagenDescargar = (ImageButton)rootView.findViewById(R.id.imagenDescargar);
		}

		if (mViewHolder.layoutBotonDescargar == null)
        {
        	mViewHolder.layoutBotonDescargar = (LinearLayout)rootView.findViewById(R.id.layoutBotonDescargar);
		}

        // Refreshed on every call because setInProgress and setProgress act on it from outside.
        mViewHolder.mProgress = (CircularProgressBar)rootView.findViewById(R.id.progressBar);

		mViewHolder.layoutBotonDescargar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				// Sync branch: requires not gray, task downloaded, online and pending work. Other
				// combinations fall to the download branch or do nothing; for example, a
				// downloaded task while offline is ignored.
				if(!mCallbacks.getEstadoGris() && mCallbacks.tareaIsDownloaded(idTarea)
						&& mCallbacks.isConnected() && mCallbacks.isExistsTaskPending()){

					// Track Click Sincronizar Offline
					Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
					t.send(new HitBuilders.EventBuilder()
							.setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
							.setAction(ConstantsGA.ACT_SINCRONIZAR)
							.setLabel(ConstantsGA.LBL_TAREA)
							.build());

					mCallbacks.hacerGrisEnviar();

				}else if(!mCallbacks.getEstadoGris() && !mCallbacks.tareaIsDownloaded(idTarea)
						&& mCallbacks.isConnected()){

						// Download branch: reached only when not gray, the task is not yet
						// downloaded and the device is online.
						mCallbacks.hacerGrisDescargar();
				}	
			}
		});

		if (mViewHolder.imagenBorrar==null){
			mViewHolder.imagenBorrar = (ImageButton)rootView.findViewById(R.id.imagenBorrar);
		}

		if (mViewHolder.layoutBotonBorrar ==null){ 
			mViewHolder.layoutBotonBorrar = (LinearLayout)rootView.findViewById(R.id.layoutBotonBorrar);
		}

		mViewHolder.layoutBotonBorrar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				// Track Click Eliminar Offline
				Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
				// The event is sent on every tap, even when the check below ignores the delete.
				t.send(new HitBuilders.EventBuilder()
						.setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
						.setAction(ConstantsGA.ACT_ELIMINAR)
						.setLabel(ConstantsGA.LBL_TAREA)
						.build());

				// Delete is allowed only for a downloaded task outside the gray state.
				if(!mCallbacks.getEstadoGris() && mCallbacks.tareaIsDownloaded(idTarea)){
					mCallbacks.hacerGrisBorrar();
				}
			}
		});

		
		// Get the specific data of Task to paint on the Screen		
		DetallesTareaAlumno detalles = mCallbacks.getBasicDataAlumno(idTarea);		
		DatosAsignatura asignatura = mCallbacks.getDatosAsignatura(idTarea);
		
		try{
			// Color.parseColor throws for an unparseable string, and a null subject throws
			// NullPointerException. Either way the catch applies the default colour to all three
			// headings.
			mViewHolder.tituloAsignatura.setTextColor(Color.parseColor(asignatura.getColor()));
			mViewHolder.fechaTituloTarea.setTextColor(Color.parseColor(asignatura.getColor()));
			mViewHolder.porcentajeTituloTarea.setTextColor(Color.parseColor(asignatura.getColor()));
			
		}catch(Exception e){
			
			mViewHolder.tituloAsignatura.setTextColor(context.getResources().getColor(R.color.tareas_materia_default_color));
			mViewHolder.fechaTituloTarea.setTextColor(context.getResources().getColor(R.color.tareas_materia_default_color));
			mViewHolder.porcentajeTituloTarea.setTextColor(context.getResources().getColor(R.color.tareas_materia_default_color));
			Log.i("TAREASDERECHA","NO EXISTE ESTE COLOR");
		}
		

		// A 60-character name becomes its first 48 characters plus "...", 51 in all.
		int maxNameTareaLenght = 48;
		String taskName = detalles.getNombre();		
		taskName = truncateTaskName(taskName , maxNameTareaLenght);
		
		mViewHolder.tituloTarea.setText( taskName);
		
		// An empty or null description hides the text and removes the date row's padding, so the
		// date moves up.
		if (detalles.getDescripcion()!=null && detalles.getDescripcion().length()>0){
			// Max leng of description to be displayed
			int maxLength = 150;
			String taskDesc = detalles.getDescripcion();		
			taskDesc = truncateTaskName(taskDesc , maxLength);
			mViewHolder.descripcionTarea.setText(taskDesc);	
			
		}else{//Si no hay descripción, ocultamos el texto
			mViewHolder.descripcionTarea.setVisibility(View.GONE);
			LinearLayout linearFechaLimite = (LinearLayout)rootView.findViewById(R.id.linearFechaLimite);
			linearFechaLimite.setPadding(0,0,0,0);
		}
		
		
		mViewHolder.fechaTarea.setText(detalles.getFecha());
		// For example, a percentage of 75 displays as "75% completado".
		mViewHolder.porcentajeTarea.setText(detalles.getPorcentaje()+"% completado");		
		mViewHolder.imagenDescargar.setVisibility(View.VISIBLE);
		
		// The images only show the state; the click handlers check it again. A downloaded task
		// gets an active send button only when online with pending work, plus an active delete
		// button. A task not yet downloaded gets a disabled download button offline, and its
		// delete button is always disabled.
		if (detalles.isDownloaded()){
			if(mCallbacks.isConnected() && mCallbacks.isExistsTaskPending()){
				mViewHolder.imagenDescargar.setImageResource(R.drawable.img_024_buton_enviar_normal);
			}
			else{
				mViewHolder.imagenDescargar.setImageResource(R.drawable.img_024_buton_enviar_desactivado);
			}
			mViewHolder.imagenBorrar.setImageResource(R.drawable.img_024_buton_borrar);				
		}else
		{	
			if(!mCallbacks.isConnected()){
				mViewHolder.imagenDescargar.setImageResource(R.drawable.img_024_buton_descargar_desactivado);				
			}else{
				mViewHolder.imagenDescargar.setImageResource(R.drawable.img_024_buton_descargar);

                // Only reached online, showing the progress bar instead of the button while a
                // download runs.
                setInProgress(detalles.isDownloading());
            }
			mViewHolder.imagenBorrar.setImageResource(R.drawable.img_024_buton_borrar_desactivado);				
		}


			
		if (mViewHolder.listView == null){
			
			// Get the list View from the layout
			mViewHolder.listView = (ListView)rootView.findViewById(R.id.listView_tarea_derecha_alumno);
		}
		
		// Actualiza el adapter con el idTarea seleccionado
		adaptador = mCallbacks.getAdapterDerecha(idTarea);
		
		// A fresh adapter is requested on every onCreateView, so the list follows the current
		// idTarea.
		mViewHolder.listView.setAdapter(adaptador);
		
						
		mViewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parentView, View view, int position, long id) 
			{
				try
				{
					Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);
					t.send(new HitBuilders.EventBuilder()
							.setCategory(ConstantsGA.CAT_BTTN_OFFLINE_ALUMNO)
							.setAction(ConstantsGA.ACT_ACCEDER)
							.setLabel(ConstantsGA.LBL_RECURSO)
							.build());

					Log.i("CLICKRECURSO","RECURSO n\ufffd"+position);

					// Taps are ignored in the gray state. Any exception from tracking or the
					// callback is logged and swallowed, so a tap never crashes the list.
					if(!mCallbacks.getEstadoGris())
					{
						mCallbacks.onItemClickRecurso(position,idTarea);
					}
				}
				catch(Exception ex)
				{
					Log.e("[TareasDerechaFragment]", "[onItemClick]: " + ex.toString());
				}
			}
		});
		
		Log.i("TAREASDERECHA","onCreateView: init");

		return rootView;
	}


	@Override
	public void onStart() {
		super.onStart();
		// context was saved in onAttach, so this restores the real activity callback that onStop
		// replaced.
		mCallbacks = (IFragmentDerechaTareas) context;
		
		// Hands back the list and adapter so the activity can refresh the resources each time the
		// fragment becomes visible.
		mCallbacks.refrescarAdaptadorDerecha1(mViewHolder.listView, adaptador);
	}

    @Override
    public void onStop() {
        super.onStop();

        // Until the next start, button and list taps reach the no-op callback.
        mCallbacks = voidCallback;
    }

    @Override
	public void refrescarCabecera(Bitmap bitmap) {
		
    	// Works out the width of a copy 70 pixels high that keeps the aspect ratio: a 200×100
    	// bitmap gives 200*70/100 = 140.
    	int height = bitmap.getHeight();
		int width = bitmap.getWidth();		
		
		int newHeight= 70;
		
		int newWidth=width*newHeight/height;
	}
	
	/**
	 * Strings longer than lenght are cut to lenght characters plus "...", so the result can be
	 * three characters longer. Shorter or equal strings are returned as they are, and a null
	 * string throws NullPointerException.
	 */
	protected String truncateTaskName(String initialTaskName,int lenght){
		
		Log.d("[TareasDerechaFragment]", "[truncateTaskName]: init");
		String trucatedTaskName = initialTaskName;
		if (initialTaskName.length()>lenght){
			
			trucatedTaskName= initialTaskName.substring(0,lenght)+"...";
		}
		Log.d("[TareasDerechaFragment]", "[truncateTaskName]: end");
		
		return trucatedTaskName;
		
	}
	
	/**
	 * Holds the panel's view references for the lifetime of the fragment instance.
	 */
	private static final class ViewHolder 
	{
		private ImageView imagenCabecera;

		private TextView tituloTarea;

		private TextView descripcionTarea;

		private TextView fechaTituloTarea;

		private TextView fechaTarea;

		private TextView porcentajeTituloTarea;

		private TextView porcentajeTarea;

		private TextView tituloAsignatura;

		private ListView listView;
		
		private ImageButton imagenDescargar;

		private LinearLayout layoutBotonDescargar;
		
		private ImageButton imagenBorrar;

		private LinearLayout layoutBotonBorrar;

        private CircularProgressBar mProgress;
	}

    /**
     * true hides the download button and shows the progress bar; false does the reverse.
     * onCreateView must have run first, or the views are null.
     */
    public void setInProgress(boolean enabled){
        mViewHolder.imagenDescargar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mViewHolder.mProgress.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Tolerates a missing progress bar, so it can be called before the view exists; 42 shows as
     * "42%".
     */
    public void setProgress(int progress){
        if (mViewHolder!=null && mViewHolder.mProgress!=null){
            mViewHolder.mProgress.setTitle(progress+"%");
        }
    }

}
