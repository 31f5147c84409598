/*
 * Shows one page of up to six course tiles for the teacher home screen, taken from a list passed
 * to the two-argument constructor or setArrayList. onCreateView reads the 1-based "section_number"
 * argument and calls mostrarPagina. mostrarPagina copies the page's slice into a new adapter and
 * wires a click listener. A tap converts the grid position into a full-list index and uses it on
 * HomeProfesorPresenter's course list to send an analytics event, store the selected course on
 * MateriasProfesorPresenter and start MateriasProfesorActivity. The presenter's course list
 * therefore has to be ordered like the tiles.
 */
package com.quasara.aulaplaneta.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.activities.MateriasProfesorActivity;
import com.quasara.aulaplaneta.adapters.GridItemHomeProfesorAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.common.ConstantsGA;
import com.quasara.aulaplaneta.items.GridItemCursoHomeProfesor;
import com.quasara.aulaplaneta.presenter.HomeProfesorPresenter;
import com.quasara.aulaplaneta.presenter.MateriasProfesorPresenter;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class GridviewPageHomeProfesorFragment extends Fragment {
    private GridView gridview = null;
    /**
     * Full list of course tiles across all pages; replaceable through setArrayList, but the change
     * shows only after the view is rebuilt.
     */
    private List<GridItemCursoHomeProfesor> arrayList = new ArrayList<GridItemCursoHomeProfesor>();
    private int pagina = 0;
    /**
     * Tiles per page; used both to slice the list and to map a tap back to its full-list index.
     */
    private int numeroElementos = 6;
    public GridItemHomeProfesorAdapter adapter = null;
    private Activity context;

    public GridviewPageHomeProfesorFragment() {
    }

    @SuppressLint("ValidFragment")
    public GridviewPageHomeProfesorFragment(Activity activity,
                                            List<GridItemCursoHomeProfesor> arrayList) {
        this.context = activity;
        this.arrayList = arrayList;

    }

    public List<GridItemCursoHomeProfesor> getArrayList() {
        return arrayList;
    }

    public void setArrayList(List<GridItemCursoHomeProfesor> arrayList) {
        this.arrayList = arrayList;
    }

    public GridItemHomeProfesorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(GridItemHomeProfesorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support library's private child fragment manager so a reattached fragment
            // does not keep the one bound to its previous host; a missing field turns into a
            // RuntimeException.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gridview_cursos, container,
                false);


        // The arguments contain the 1-based page number.
        Bundle args = getArguments();
        gridview = (GridView) rootView
                .findViewById(R.id.gridview_cursos);

        // getArguments() must be non-null; a missing key yields 0.
        pagina = args.getInt("section_number", 0);
        context = getActivity();

        mostrarPagina();
        return rootView;

    }

    private void mostrarPagina() {
        Log.d("PAGE", "mostrarPagina: init");
        // Makes the page 0-based; for example, page 2 starts at index 6 and covers indices 6 to
        // 11.
        pagina--;
        int posicionInicial = pagina * numeroElementos;
        ArrayList<GridItemCursoHomeProfesor> arrayListTemporal = new ArrayList<GridItemCursoHomeProfesor>();
        for (int i = posicionInicial; i < posicionInicial + numeroElementos; i++) {
            int cont = 0;
            // Ends the copy early on the last page; with 8 courses, page 2 holds indices 6 and 7
            // only.
            if (i >= arrayList.size()) {
                break;
            } else {
                GridItemCursoHomeProfesor item = arrayList
                        .get(cont + i);
                arrayListTemporal.add(item);
                cont++;
            }
        }
        Log.i("ARRAYLIST TEMPORAL", "SIZE: " + arrayListTemporal.size());
        // The adapter only gets the page's slice, so grid positions restart at 0 on each page.
        adapter = new GridItemHomeProfesorAdapter(context, arrayListTemporal);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Page index 1 with position 3 gives 1*6+3 = 9; for any page numbered 1 or higher
                // the result is at least 0, so the check below passes.
                int posicionReal = pagina * numeroElementos + position;
                if (posicionReal != -1) {


                    // obtain the shared Tracker
                    Tracker t = ((AulaplanetaApplication)context.getApplication()).getTracker(
                            AulaplanetaApplication.TrackerName.APP_TRACKER);
                    // The event value is the course code parsed as a long; a code that is not
                    // numeric throws NumberFormatException before the screen opens.
                    t.send(new HitBuilders.EventBuilder()
                            .setCategory(ConstantsGA.CAT_BTTN_NAVEGACION_PROFESOR)
                            .setAction(ConstantsGA.ACT_ACCEDER)
                            .setLabel(ConstantsGA.LBL_TILE_CURSOS)
                            .setValue(Long.parseLong(HomeProfesorPresenter.getInstance()
                                            .getCursos().get(posicionReal).getCurvcur_curso())).build());


                    Intent intent = new Intent();
                    intent.setClass(context, MateriasProfesorActivity.class);
                    intent.putExtra("posicion_pulsada", posicionReal);
                    // The selected course is stored on the presenter before the activity starts,
                    // so MateriasProfesorActivity can read it along with the extras.
                    MateriasProfesorPresenter.getInstance().setCurso_seleccionado(HomeProfesorPresenter.getInstance().getCursos().get(posicionReal));
                    // The course code is parsed again, this time as an int, for the "numCurso"
                    // extra.
                    intent.putExtra("numCurso", Integer.parseInt(HomeProfesorPresenter.getInstance().getCursos().get(posicionReal).getCurvcur_curso()));
                    startActivity(intent);
                    Log.i("HOMEPROFESOR", "POSITION: " + position);
                }



            }
        });
        Log.d("PAGE", "mostrarPagina: end");
    }


    public GridView getGridview() {
        return gridview;
    }

    public void setGridview(GridView gridview) {
        this.gridview = gridview;
    }
}
