/*
 * Host contract for a list pane. It builds a TareasAlumnoAdapter from three int ids, reports a
 * selection with its task count, and supplies typefaces, the getEstadoGris flag and two int
 * counters.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Typeface;

import com.quasara.aulaplaneta.adapters.TareasAlumnoAdapter;

public interface IFragmentIzquierdaCallback {

	void ejecutarCallback();

	TareasAlumnoAdapter createAdapter(int idNivel, int idCurso, int idAsignatura);

	void onItemSelected(int position, int countTareas);

	Typeface getTypeface(String name);

	boolean getEstadoGris();

	int getTareasPendientes();

	int getTareasPorDescargar();
}
