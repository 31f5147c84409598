/*
 * Shows one page of up to nine subject tiles taken from a list passed to the two-argument
 * constructor, choosing the page from the "section_number" argument. onCreateView inflates the
 * grid, reads the 1-based page number and calls mostrarPagina. mostrarPagina copies that page's
 * slice into a fresh adapter and installs a click listener. A tap maps the grid position back to
 * an index in the full list, sends an analytics event, records the chosen subject on the shared
 * HomeAlumnoPresenter and opens the study notebook listing. With the no-argument constructor the
 * list stays empty, so the grid shows no tiles.
 */
package com.quasara.aulaplaneta.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.GridItemAlumnoAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.presenter.HomeAlumnoPresenter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GridviewPageFragment extends Fragment {
    private GridView gridview = null;
    /**
     * Full list of tiles across all pages; each fragment shows only the slice for its own page.
     */
    private List<GridItem_asignaturas> arrayList = new ArrayList<GridItem_asignaturas>();
    /**
     * Holds the 1-based argument until mostrarPagina turns it 0-based; the click listener reads
     * the 0-based value.
     */
    private int pagina = 0;
    public GridItemAlumnoAdapter adapter = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support library's private child fragment manager, so a reattached
            // fragment does not keep the one bound to its previous host; if the field is absent,
            // the detach fails with a RuntimeException.
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Host activity, replaced by getActivity() in onCreateView and used to build the adapter and
     * launch the notebook screen.
     */
    private Activity context;

    public GridviewPageFragment() {
    }

    /**
     * Keeps the caller's list by reference, so later changes to it affect the indices the click
     * listener reads.
     */
    @SuppressLint("ValidFragment")
    public GridviewPageFragment(Activity activity,
                                List<GridItem_asignaturas> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;

    }

    public GridItemAlumnoAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(GridItemAlumnoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gridview_unidades, container,
                false);


        // The arguments contain the 1-based page number.
        Bundle args = getArguments();
        gridview = (GridView) rootView
                .findViewById(R.id.gridview_unidades_grid);

        // getArguments() must be non-null here; a missing key yields 0.
        pagina = args.getInt("section_number", 0);
        context = getActivity();

        mostrarPagina();
        return rootView;

    }

    private void mostrarPagina() {
        Log.d("PAGE", "mostrarPagina: init");
        // Switches to a 0-based page so page 1 starts at index 0; for example, page 3 gives start
        // 18 and covers indices 18 to 26.
        pagina--;
        int posicionInicial = pagina * 9;
        ArrayList<GridItem_asignaturas> arrayListTemporal = new ArrayList<GridItem_asignaturas>();
        for (int i = posicionInicial; i < posicionInicial + 9; i++) {
            int cont = 0;
            // Stops at the end of the list, so the last page can be short; with 20 items, page 3
            // copies only indices 18 and 19.
            if (i >= arrayList.size()) {
                break;
            } else {
                GridItem_asignaturas item = arrayList
                        .get(cont + i);
                arrayListTemporal.add(item);
                cont++;
            }
        }
        Log.i("ARRAYLIST TEMPORAL", "SIZE: " + arrayListTemporal.size());
        // The adapter sees only the slice, so grid positions run from 0 to at most 8 within the
        // page.
        adapter = new GridItemAlumnoAdapter(context, arrayListTemporal);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Maps the tap back to the full list; page index 2 with position 4 gives 2*9+4 =
                // 22.
                int posicionReal = pagina * 9 + position;

                Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(
                        AulaplanetaApplication.TrackerName.APP_TRACKER);
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_ALUMNO)
                        .setAction(ConstantsGA.ACT_ACCEDER)
                        .setLabel(ConstantsGA.LBL_TILE_CUADERNO)
                        .setValue(arrayList.get(posicionReal).getAsi_id()).build());

                // Indexes the presenter's subject list with the same full-list index, so that list
                // has to line up with arrayList entry for entry.
                if (HomeAlumnoPresenter.getInstance().getAsignaturas().size() > 0) {
                    HomeAlumnoPresenter.getInstance()
                            .setAsignaturaSeleccionada(
                                    (ALUMNOS_NIVELES_CURSOS_ASIGNATURA) (HomeAlumnoPresenter
                                            .getInstance().getAsignaturas())
                                            .get(posicionReal));

                }

                // Passes the in-page position, not posicionReal, together with the tapped tile's
                // id, titles, image and colour.
                Utils.abrirListadoCuadernoEstudio(context, position,arrayList
                                .get(posicionReal).getAsi_id(),
                        arrayList.get(posicionReal).getTitulo(),
                        arrayList.get(posicionReal).getSubtitulo(),
                        arrayList.get(posicionReal).getImagenPequenya(),arrayList
                        .get(posicionReal).getColor());
            }
        });
        Log.d("PAGE", "mostrarPagina: end");
    }
}
