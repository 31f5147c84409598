/*
 * Shows the right-hand list of subjects for the course at "posicion_pulsada", taking its adapter,
 * typeface and click handling from the host activity. onAttach requires the activity to implement
 * IMateriasFragmentDerechaCallback and keeps it in mCallbacks. onDetach swaps in a do-nothing
 * callback, so later calls never reach a detached activity. onCreateView asks the callback for the
 * Georgia typeface and for the adapter for posicion, then forwards each row tap as
 * onItemDerechaSelected with the row position.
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
import android.widget.ListView;
import android.widget.TextView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.AsignaturasProfesorAdapter;
import com.quasara.aulaplaneta.common.TipoTypefacesFonts;
import com.quasara.aulaplaneta.interfaces.IMateriasFragmentDerechaCallback;

public class MateriasDerechaFragment extends Fragment {

    ListView listView;
    View base;
    /**
     * Static do-nothing callback shared by all instances: its getters return null, so a view built
     * while it is active gets a null adapter and a null typeface.
     */
    private static IMateriasFragmentDerechaCallback voidCallback = new IMateriasFragmentDerechaCallback() {
        @Override
        public void onItemSelected(int posicion) {

        }

        @Override
        public AsignaturasProfesorAdapter getAdapterDerecha(int id) {
            return null;
        }

        @Override
        public void onItemDerechaSelected(int posicion) {

        }

        @Override
        public Typeface getTypeface(String font) {
            return null;
        }


    };
    /**
     * Course position from the arguments; stays 0 when the fragment has no arguments.
     */
    int posicion;
    private IMateriasFragmentDerechaCallback mCallbacks = voidCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            posicion = getArguments().getInt("posicion_pulsada");
            Log.i("MateriasProfesorDerecha", "POSITION: " + posicion);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time rather than on the first callback when the host does not implement
        // the interface.
        if (!(activity instanceof IMateriasFragmentDerechaCallback)) {
            throw new IllegalStateException(
                    "Activity must implement fragment's callbacks.");
        }

        mCallbacks = (IMateriasFragmentDerechaCallback) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = voidCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        base = inflater
                .inflate(R.layout.materias_derecha_fragment, container, false);

        Typeface fontGeorgia = mCallbacks
                .getTypeface(TipoTypefacesFonts.GEORGIA);

        TextView materiasCabecera = (TextView) base
                .findViewById(R.id.materiasCabecera);
        materiasCabecera.setTypeface(fontGeorgia);

        listView = (ListView) base
                .findViewById(R.id.listViewMateriasDerecha);
        // The adapter is built by the activity for this position, so the fragment keeps no subject
        // data of its own.
        AsignaturasProfesorAdapter adaptador = mCallbacks.getAdapterDerecha(posicion);
        listView.setAdapter(adaptador);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Forwards only the row position; the activity decides which subject that row
                // stands for.
                mCallbacks.onItemDerechaSelected(position);
            }

        });

        return base;
    }
}
