/*
 * Host contract that supplies a TareaProfesorAdapter for two int ids and typefaces, plus a
 * selection callback taking a position and an id.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Typeface;

import com.quasara.aulaplaneta.adapters.TareaProfesorAdapter;

public interface ITareasFragmentIzquierdaCallback {

	void onItemSelected(int position, int idCurso);

	Typeface getTypeface(String name);

	TareaProfesorAdapter getAdapterIzquierda(int idCurso, int idAsignatura);

}
