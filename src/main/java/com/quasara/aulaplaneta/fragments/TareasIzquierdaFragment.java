package com.quasara.aulaplaneta.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.BaseFragmentActivity;
import com.quasara.aulaplaneta.activities.TareasAlumnoActivity;
import com.quasara.aulaplaneta.adapters.TareasAlumnoAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.interfaces.IAlumnoServicesAware;
import com.quasara.aulaplaneta.interfaces.IFragmentIzquierdaCallback;
import com.quasara.aulaplaneta.items.DetallesTareaAlumno;
import com.quasara.aulaplaneta.items.TareaAlumnoItem;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with the paginated list of the student's tasks.
 * <p/>
 * Activities containing this fragment MUST implement the {@link IFragmentIzquierdaCallback}
 * interface.
 */
public class TareasIzquierdaFragment extends Fragment implements IAlumnoServicesAware {
    /**
     * Para Debug. Etiqueta Log
     */
    private static final String TAG = "[TareasIzquierdaFrag]";

	/**
	 * lista de detalles de tareas
	 */
	private ArrayList<DetallesTareaAlumno> detallesArray = new ArrayList<DetallesTareaAlumno>();

	/**
	 * The fragment's current callback object, which is notified of list item
	 * clicks.
	 */
	private IFragmentIzquierdaCallback mCallbacks = voidCallback;
	

	/**
	 * The current activated item position.
	 */
	private int mActivatedPosition = ListView.INVALID_POSITION;

	/**
	 * Estado inicial
	 */
	private int numTareaIncial=0;
	
	private int item_noCheckado=0;

	/**
     * Página de la lista que se está mostrando
     */
    private int paginaLista=0;
    
    /*
     * Número de páginas que tiene la lista
     */
    private int numPaginasLista=0;
    
    /**
     * Cuadro de diálogo de espera de carga de datos
     */
	private ProgressDialog dialogLoading = null;

	/**
	 * The serialization (saved instance state) Bundle key representing the activated item position.
	 */
	private static final String STATE_ACTIVATED_POSITION = "activated_position";

	/**
	 * Referencia a los distintos elementos de la pantalla
	 */
	private TextView tareasPendientes;
	private TextView tareasDescarga;
	private TextView fechaActualizacion;
	private TextView fechaActualizacion2;
	private TextView tareasPendientes2;
	private TextView tareasDescarga2;
	private Button anterior;
	private Button siguiente;
	
	private LayoutInflater layInflater;
	private View gris;
	
	private ListView listViewTareasIzquierdaFragment;
	
	private View base;
	
	private TareasAlumnoAdapter adapter=null;
	
	private Activity context=null;
	
	/**
	 * Identificador del usuario
	 */
	private long idUser;
	
	/**
     * Fuente para ciertas vistas
     */
    private Typeface georgia = null;

	/**
	 * A dummy implementation of the {@link IFragmentIzquierdaCallback} interface that does
	 * nothing. Used only when this fragment is not attached to an activity.
	 */
	private static IFragmentIzquierdaCallback voidCallback = new IFragmentIzquierdaCallback() {

		@Override
		public void onItemSelected(int numTarea,int numPagina) {
		}

		@Override
		public Typeface getTypeface(final String ff) {
			return null;
		}

		@Override
		public int getTareasPendientes() {
			return 0;
		}

		@Override
		public int getTareasPorDescargar() {
			return 0;
		}
		
		@Override
		public void ejecutarCallback() {
		}

		@Override
		public boolean getEstadoGris() {
			return false;
		}

        @Override
        public TareasAlumnoAdapter createAdapter(int posicionMarcado,int numeroPagina,int nh) {
            return null;
        }
    };

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
	 */
	public TareasIzquierdaFragment() {
	}

	@Override
	public void onCreate(
			final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		numTareaIncial=0;
		Bundle bundle = getArguments();
		if(bundle!=null){
			// Missing keys read as 0, so without arguments the fragment opens on the first task of
			// the first page with idUser 0.
			numTareaIncial = bundle.getInt("numTarea");
			paginaLista = bundle.getInt("numPagina");
			numPaginasLista = bundle.getInt("numPaginas");
			idUser = bundle.getLong("iduser");
			Log.i("TAREASIZQUIERDA","BUNDLE NUMTAREA: "+numTareaIncial);
		}else{
			Log.i("TAREASIZQUIERDA","BUNDLE NULO");
		}

		// getActivity() is already set here because onAttach runs before onCreate. The user cannot
		// dismiss the dialog.
		dialogLoading = new ProgressDialog(getActivity());
		dialogLoading.setMessage(getResources().getString(R.string.progress_loading_header_init_message));
		dialogLoading.setTitle(getResources().getString(R.string.progress_loading_header_label));
		dialogLoading.setCancelable(false);

	}
	

	@Override
	public View onCreateView(
	        final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
	    Log.i("TAREASIZQUIERDA","ONCREATEVIEW - init");
		base = inflater.inflate(R.layout.tareas_izquierda,container,false);
		

    	// onAttach has already replaced voidCallback with the host by this point. A null typeface
    	// leaves the default font.
    	georgia = mCallbacks.getTypeface(TipoTypefacesFonts.GEORGIA);

		//Inicializo el layoutinflater
		layInflater = LayoutInflater.from(getActivity());

    	gris = layInflater.inflate(R.layout.tareas_alumno_gris, null);
    	gris.setVisibility(View.GONE);
		
        listViewTareasIzquierdaFragment = (ListView) base.findViewById(R.id.listView_tareas_izquierda);
      
        
        tareasPendientes = (TextView)base.findViewById(R.id.textNumeroTareasPendientes);
        tareasPendientes.setTypeface(georgia);
        tareasDescarga = (TextView)base.findViewById(R.id.textNumeroTareasDescarga);
        tareasDescarga.setTypeface(georgia);
        tareasPendientes2 = (TextView)base.findViewById(R.id.text2NumeroTareasPendientes);
        tareasPendientes2.setTypeface(georgia);
        tareasDescarga2 = (TextView)base.findViewById(R.id.text2NumeroTareasDescarga);
        tareasDescarga2.setTypeface(georgia);
        fechaActualizacion2 = (TextView)base.findViewById(R.id.textFechaActualizacion2);
        fechaActualizacion2.setTypeface(mCallbacks.getTypeface(TipoTypefacesFonts.BLISSLIG));
        fechaActualizacion = (TextView)base.findViewById(R.id.textTituloFechaActualizacion);
        fechaActualizacion.setTypeface(mCallbacks.getTypeface(TipoTypefacesFonts.BLISSLIG));
        anterior = (Button)base.findViewById(R.id.botonAnterior);
        siguiente = (Button)base.findViewById(R.id.botonSiguiente);

        anterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google Analytics
                Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
                        .setAction(ConstantsGA.ACT_RETROCEDER)
                        .setLabel(ConstantsGA.LBL_BARRA_PAGINADOR)
                        .build());
                
            	listaAnterior();
            }
        });
        siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google Analytics
                Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
                        .setAction(ConstantsGA.ACT_ACCEDER)
                        .setLabel(ConstantsGA.LBL_BARRA_PAGINADOR)
                        .build());

            	listaSiguiente();
            }
        });
        //Estado de los botones
        estadoBotones();
        // Runs after every view lookup above, because showTareasAlumno writes to those views.
        // show() has the same requirement and fails if it is called before onCreateView.
        showTareasAlumno();
        


        Log.i("TAREASIZQUIERDA","ONCREATEVIEW - end");

		return base;
	}


	
	/**
     * Método que cambia el estado de los botones Anterior y Siguiente
     */
    private void estadoBotones()
    {
    	// paginaLista is zero-based and numPaginasLista is a count, so with 3 pages the last index
    	// is 2. Only colours and the activated state change here; the buttons stay clickable, and
    	// the page range is kept by listaAnterior and listaSiguiente.
    	if(paginaLista!=0 && paginaLista!=numPaginasLista-1){
    		// Botones normales
    		Log.d(TAG,"[estadoBotones]: normal");
    		anterior.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
    		anterior.setActivated(true);
    		siguiente.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
    		siguiente.setActivated(true);
    	}else if(paginaLista == 0){
    		// El primer botón deshabilitado y el segundo activo (a menos que sólo haya 1 página)
    		Log.d(TAG,"[estadoBotones]: primera p\ufffdgina");
    		anterior.setTextColor(getResources().getColor(R.color.gris_deshabilitado));
    		anterior.setActivated(false);
    		// With 0 or 1 pages the first page is also the last, so both buttons are shown greyed.
    		if(numPaginasLista == 0 || numPaginasLista == 1){
    			siguiente.setTextColor(getResources().getColor(R.color.gris_deshabilitado));
        		siguiente.setActivated(false);

    		}else{
        		siguiente.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
        		siguiente.setActivated(true);
        		
    		}
    	}else{
    		Log.d(TAG,"[estadoBotones]: \ufffdltima p\ufffdgina");
    		// El primer botón debe estar activo y el segundo deshabilitado
    		anterior.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
    		anterior.setActivated(true);

    		siguiente.setTextColor(getResources().getColor(R.color.gris_deshabilitado));
    		siguiente.setActivated(false);
    	}
    }
    
    /** 
	 * Método que se encarga de cargar la página anterior de la lista
	 */
	private void listaAnterior()
	{
		if(paginaLista!=0){
			// Si estamos en la primera página no hacemos nada
			paginaLista--;
			cargarDatosPagina(paginaLista);
		}
	}
	
	/**
	 * Método que se encarga de cargar los datos de la página actual del paginador
	 * @param paginaLista Página que hay que cargar
	 */
	private void cargarDatosPagina(int paginaLista)
	{
	    Log.i("[TareasIzquierda]", "cargarDatosPagina: init");
		// Obtiene las tareas de la página seleccionada y las muestra
		adapter = mCallbacks.createAdapter(0,paginaLista,TareasAlumnoAdapter.newHeight);
	    
	    // A new page always opens with its first row selected, so the stored index is reset to
	    // match. The click handler unchecks the row at this index on the next tap, so it must
	    // point into the current page.
	    numTareaIncial=0;
	    listViewTareasIzquierdaFragment.setAdapter(adapter);
	    estadoBotones();

	    // The host is told that row 0 of the new page is selected, so whatever it shows for the
	    // selection follows the page change.
	    mCallbacks.onItemSelected(0,paginaLista);
	    Log.i("[TareasIzquierda]", "cargarDatosPagina: end");
	}
	
	/**
	 * Método que se encarga de cargar la siguiente página de la lista
	 */
	private void listaSiguiente()
	{
		// Never moves past index numPaginasLista - 1 and never moves when there are no pages; with
		// 3 pages paginaLista goes no further than 2.
		if(paginaLista!=(numPaginasLista-1) && numPaginasLista!=0){
			// Si estamos en la última página no hacemos nada
			paginaLista++;
			cargarDatosPagina(paginaLista);
		}
	}
	
	public void show()
    {
        showTareasAlumno();
    }

	@Override
    
    public void onAttach(
            final Activity activity) {

		super.onAttach(activity);

		// Activities containing this fragment must implement its callbacks.
		if (!(activity instanceof IFragmentIzquierdaCallback)) { 
			throw new IllegalStateException("Activity must implement fragment's callbacks."); 
		} 

		this.context = activity;
		// From here on the host receives selections and supplies typefaces, counters and adapters.
		// context is also used to reach the analytics tracker in the click handlers.
		mCallbacks = (IFragmentIzquierdaCallback) activity;
	}


	@Override
	public void onDetach() {
		super.onDetach();
		try {
			// Reset the active callbacks interface to the dummy implementation.
			mCallbacks = voidCallback;
			// Clears the support library's private child fragment manager by reflection on detach,
			// so a later attach does not reuse the old one. The field is looked up by name at run
			// time; if the bundled support library has no such field, or access is refused, detach
			// fails with a RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager"); 
			childFragmentManager.setAccessible(true); 
			childFragmentManager.set(this, null); 
			} catch (NoSuchFieldException e) { 
				throw new RuntimeException(e); 
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e); 
			}
	}

	// Respuestas del servicio de alumno: este fragmento no las usa
	@Override
	public void onObtener_CountTareasPendientes_Alumno_resolved(int status) {

	}

	@Override
	public void onObtener_TareasPendientes_AlumnoResolved(
	        final int status, final List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas, final List<
	                ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos) {

	}

	@Override
	public void onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas) {
		
	}

	@Override
	public void onSubida_resultadoTarea_Alumno(int status, long idRecurso,
			long scormId, ReqPDataScorm data) {
		
	}

	@Override
	public void onObtener_CuadernosEstudio_AlumnoResolved(int status,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> resultado, final String msg) {

	}
	
	/** 
	 * Muestra los contadores de tareas y la lista de tareas de la página actual.
	 */
	public void showTareasAlumno()
	{
		Log.d(TAG,"[showTareasAlumno]: init");
		if(mCallbacks != null && mCallbacks instanceof IFragmentIzquierdaCallback)
		{

			// Requires the host to be a TareasAlumnoActivity; any other host that implements the
			// callback ends in a ClassCastException here. The count is stored per user, e.g.
			// idUser 42 reads "numero_tareas_pendientes42", and 0 is shown when the key is absent.
			tareasPendientes.setText(""+((TareasAlumnoActivity)mCallbacks).getSettings().getInt("numero_tareas_pendientes"+idUser, 0));
	        tareasPendientes.setTypeface(georgia);
	        tareasPendientes2.setTypeface(georgia);
	        tareasDescarga.setText(""+mCallbacks.getTareasPorDescargar());
	        tareasDescarga.setTypeface(georgia);
	        tareasDescarga2.setTypeface(georgia);
	        // Requires a BaseFragmentActivity host; an empty string is shown until a date has been
	        // saved.
	        fechaActualizacion2.setText(((BaseFragmentActivity) mCallbacks).getSettings().getString("FECHA_ULTIMA_ACTUALIZACION", ""));
	        fechaActualizacion.setTypeface(mCallbacks.getTypeface(TipoTypefacesFonts.BLISSLIG));
	        fechaActualizacion2.setTypeface(mCallbacks.getTypeface(TipoTypefacesFonts.BLISSLIG));
	        anterior.setTypeface(georgia);
	        siguiente.setTypeface(georgia);

            adapter=null;
            // The adapter is built for the stored selection and page. The host may return null,
            // and voidCallback always does; in that case the list is emptied.
            adapter = mCallbacks.createAdapter(numTareaIncial,paginaLista,TareasAlumnoAdapter.newHeight);

	        if(adapter!=null){
	        	listViewTareasIzquierdaFragment.setAdapter(adapter);
	        	Log.i("SHOWTAREAS","Lo pongo");
	        }else{
	        	Log.i("TAREASIZQUIERDA","adapter NULO");
	        	listViewTareasIzquierdaFragment.setAdapter(null);
	        	Log.i("SHOWTAREAS","PONGO el adapter");
	        }

	        listViewTareasIzquierdaFragment.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View view, int posicion,
						long id) {
					Log.i("CLICK", "CLICK TAREA " + posicion);
                    // Taps are ignored while the host reports the grey state.
                    if(!mCallbacks.getEstadoGris())
                    {
						// Google Analytics
						Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

						t.send(new HitBuilders.EventBuilder()
								.setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
								.setAction(ConstantsGA.ACT_ACCEDER)
								.setLabel(ConstantsGA.LBL_TAREA)
								.build());


						int num = paginaLista * Utils.NUMERO_TAREAS_LISTA;

                    	// Both indexes are positions within the current page. The previous row is
                    	// unchecked before the tapped one is checked, so this handler leaves only
                    	// the tapped row marked. The adapter field is read at tap time, so after a
                    	// page change the new page's adapter is used.
                    	Log.i("TAREASIZQUIERDA","----NUMTAREAINICIAL: "+numTareaIncial);

                    	((TareaAlumnoItem)adapter.getItem(numTareaIncial)).setChecked(false);
						
						//Guardamos como ultimo seleccionado
						numTareaIncial = posicion;

						((TareaAlumnoItem)adapter.getItem(posicion)).setChecked(true);
						
						// Redraws the rows so the changed check marks become visible.
						adapter.notifyDataSetChanged();
						
						mCallbacks.onItemSelected(posicion,paginaLista);
                    }
				}
			});

	        Log.i("SHOWTAREAS","setOnclick");
	        // Reports the current selection to the host every time the list is shown, not only on
	        // taps.
	        mCallbacks.onItemSelected(numTareaIncial,paginaLista);



		}
		Log.d(TAG,"[showTareasAlumno]: end");
	}


}
