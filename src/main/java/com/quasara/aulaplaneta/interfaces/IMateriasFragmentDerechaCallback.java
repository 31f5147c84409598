/*
 * Host contract that supplies an AsignaturasProfesorAdapter per course id and typefaces by name,
 * plus two selection callbacks each taking an int.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Typeface;

import com.quasara.aulaplaneta.adapters.AsignaturasProfesorAdapter;

public interface IMateriasFragmentDerechaCallback {

	void onItemDerechaSelected(int position);
	
	Typeface getTypeface(String name);

	AsignaturasProfesorAdapter getAdapterDerecha(int idCurso);

	void onItemSelected(int idcurso);
}
