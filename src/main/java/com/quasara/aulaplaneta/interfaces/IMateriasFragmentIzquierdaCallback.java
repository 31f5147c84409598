/*
 * Host contract that supplies a CursosAdapter per int id, a list of Boolean flags and typefaces,
 * plus a no-argument selection callback.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Typeface;

import com.quasara.aulaplaneta.adapters.CursosAdapter;

import java.util.List;

public interface IMateriasFragmentIzquierdaCallback {

	void onItemSelected();

	List<Boolean> getDatosCursosIzquierda();

	CursosAdapter getAdapterIzquierda(int idProfesor);

	Typeface getTypeface(String name);
}
