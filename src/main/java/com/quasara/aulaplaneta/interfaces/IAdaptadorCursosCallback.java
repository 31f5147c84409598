/*
 * Declares a hook that takes a GridItemHomeProfesorAdapter item and a separate no-argument
 * teardown hook.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.adapters.GridItemHomeProfesorAdapter;

public interface IAdaptadorCursosCallback {

    void cargarBitmapCurso(GridItemHomeProfesorAdapter miItem);
    void destruirAsynctask();

}
