/*
 * Shows a teacher's task list one page at a time and keeps one row checked. The host activity,
 * reached through mCallbacks, builds the adapter for each page, supplies fonts and is told of
 * every selection. The arguments give the starting row, page and page count. The Previous and Next
 * buttons move paginaLista, rebuild the adapter, check row 0 and report it. Tapping a row moves
 * the check mark and reports the new row. onAttach must run before onCreateView so that the host,
 * not the no-op callback, builds the list.
 */
package com.quasara.aulaplaneta.fragments;

import android.app.Activity;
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
import com.quasara.aulaplaneta.adapters.TareaProfesorAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.interfaces.ITareasFragmentIzquierdaCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class TareasIzquierdaProfesorFragment extends Fragment {
    View base;
    TareaProfesorAdapter adaptador;
    /**
     * Row index, within the current page, of the checked task. It is reset to 0 whenever a new
     * page is loaded, so it always points into the adapter now on screen.
     */
    private int posicion;
    /**
     * Zero-based page being shown; numPaginasLista is the total, and 0 means there is no page at
     * all.
     */
    int paginaLista=0;
    int numPaginasLista=0;
    Button siguiente,anterior;
    ListView listView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            posicion = getArguments().getInt("posicion_pulsada");
            paginaLista = getArguments().getInt("numPagina");
            numPaginasLista = getArguments().getInt("numPaginas");
            Log.i("TareasProfesorIzquierda", "POSITION: "+posicion);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Failing here at attach time stops the casts and callback calls below from failing later
        // at a less obvious point.
        if(!(context instanceof ITareasFragmentIzquierdaCallback)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
        mCallbacks = (ITareasFragmentIzquierdaCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Swapping in the no-op callback means calls made after detaching do nothing. In that
        // state getAdapterIzquierda returns null.
        mCallbacks = voidCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        base = inflater.inflate(R.layout.tareas_izquierda_profesor_fragment, container, false);

        Typeface georgia = mCallbacks.getTypeface(TipoTypefacesFonts.GEORGIA);

        TextView tareasCabecera = (TextView)base.findViewById(R.id.tareasCabecera);
        tareasCabecera.setTypeface(georgia);
        anterior = (Button)base.findViewById(R.id.botonAnterior);
        anterior.setTypeface(georgia);
        siguiente = (Button)base.findViewById(R.id.botonSiguiente);
        siguiente.setTypeface(georgia);

        anterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google Analytics
                Tracker t = ((AulaplanetaApplication) getActivity().getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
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
                Tracker t = ((AulaplanetaApplication) getActivity().getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
                        .setAction(ConstantsGA.ACT_ACCEDER)
                        .setLabel(ConstantsGA.LBL_BARRA_PAGINADOR)
                        .build());


                listaSiguiente();
            }
        });
        // This runs before the list is looked up because estadoBotones only touches the two
        // buttons. It must come after they are found.
        estadoBotones();

        listView =(ListView)base.findViewById(R.id.listViewTareasIzquierdaProfesor);
        adaptador = mCallbacks.getAdapterIzquierda(posicion,paginaLista);
        listView.setAdapter(adaptador);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int positionl, long l) {
                // Google Analytics
                Tracker t = ((AulaplanetaApplication) getActivity().getApplication()).getTracker(AulaplanetaApplication.TrackerName.APP_TRACKER);

                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
                        .setAction(ConstantsGA.ACT_ACCEDER)
                        .setLabel(ConstantsGA.LBL_TAREA)
                        .build());


                // The old row is unchecked through the current adaptador field, which
                // cargarDatosPagina replaces. Resetting posicion there keeps this index inside the
                // new page.
                adaptador.getItem(posicion).setChecked(false);
                posicion = positionl;
                adaptador.getItem(posicion).setChecked(true);
                adaptador.notifyDataSetChanged();
                mCallbacks.onItemSelected(posicion,paginaLista);
            }
        });
        // Reports the starting selection straight away, so the host can show that task without
        // waiting for a tap.
        mCallbacks.onItemSelected(posicion,paginaLista);
        return base;
    }
    private void estadoBotones()
    {
        // Example with 3 pages: page 0 greys Previous and leaves Next blue, page 1 makes both
        // blue, and page 2 falls to the last branch. With 1 page, page 0 takes the second branch
        // and both buttons are greyed. setActivated only changes how a button looks; it does not
        // stop clicks, so listaAnterior and listaSiguiente still guard the page bounds.
        if(paginaLista!=0 && paginaLista!=numPaginasLista-1){
            // Botones normales
            Log.d("[TareasIzquierdaFragment]","[estadoBotones]: normal");
            anterior.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
            anterior.setActivated(true);
            siguiente.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
            siguiente.setActivated(true);
        }else if(paginaLista == 0){
            // El primer botón deshabilitado y el segundo activo (a menos que sólo haya 1 página)
            Log.d("[TareasIzquierdaFragment]","[estadoBotones]: primera p\ufffdgina");
            anterior.setTextColor(getResources().getColor(R.color.gris_deshabilitado));
            anterior.setActivated(false);
            // Zero or one page means there is nowhere to go forward from the first page.
            if(numPaginasLista == 0 || numPaginasLista == 1){
                siguiente.setTextColor(getResources().getColor(R.color.gris_deshabilitado));
                siguiente.setActivated(false);

            }else{
                siguiente.setTextColor(getResources().getColor(R.color.azul_oscuro_1));
                siguiente.setActivated(true);

            }
        }else{
            Log.d("[TareasIzquierdaFragment]","[estadoBotones]: \ufffdltima p\ufffdgina");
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
        // The guard keeps the page from going below 0, even though the greyed button can still be
        // clicked.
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
        // The parameter has the same name as the field, and callers pass the field's own value, so
        // both already hold the new page.
        Log.i("[TareasIzquierda]", "cargarDatosPagina: init");
        // Obtiene las tareas de la página seleccionada y las muestra
        adaptador = mCallbacks.getAdapterIzquierda(0,paginaLista);

        // A fresh page always opens with its first row selected, both in the list and in the host.
        posicion=0;
        listView.setAdapter(adaptador);
        estadoBotones();

        mCallbacks.onItemSelected(0,paginaLista);
        Log.i("[TareasIzquierda]", "cargarDatosPagina: end");
    }

    /**
     * Método que se encarga de cargar la siguiente página de la lista
     */
    private void listaSiguiente()
    {
        // Without the numPaginasLista != 0 check, an empty list would give 0 != -1 and move to
        // page 1, which does not exist.
        if(paginaLista!=(numPaginasLista-1) && numPaginasLista!=0){
            // Si estamos en la última página no hacemos nada
            paginaLista++;
            cargarDatosPagina(paginaLista);
        }
    }

    /**
     * Static and stateless, so one shared instance serves every fragment between detach and the
     * next attach.
     */
    private static ITareasFragmentIzquierdaCallback voidCallback = new ITareasFragmentIzquierdaCallback() {
        @Override
        public void onItemSelected(int posicion,int paginaLista) {

        }

        @Override
        public TareaProfesorAdapter getAdapterIzquierda(int numeroTarea, int numeroPagina) {
            return null;
        }

        @Override
        public Typeface getTypeface(String typeface) {
            return null;
        }
    };

    /**
     * This initializer can use voidCallback even though it appears later in the file, because
     * static fields are set up before any instance exists.
     */
    private ITareasFragmentIzquierdaCallback mCallbacks = voidCallback;
}
