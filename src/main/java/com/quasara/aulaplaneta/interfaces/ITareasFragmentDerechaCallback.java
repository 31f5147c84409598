/*
 * Host contract that supplies a TareasProfAdapter and header data per int id, plus a selection
 * callback taking a position.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.adapters.TareasProfAdapter;
import com.quasara.aulaplaneta.items.DatosTareasProfDerecha;

public interface ITareasFragmentDerechaCallback {

	TareasProfAdapter getAdapterDerecha(int idAsignatura);

	void onItemDerechaSelected(int position);

	DatosTareasProfDerecha getDatosCabecera(int idAsignatura);
}
