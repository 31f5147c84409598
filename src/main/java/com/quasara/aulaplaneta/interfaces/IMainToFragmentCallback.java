/*
 * Delivers one TareasItem to an implementer through a single method.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.items.TareasItem;

public interface IMainToFragmentCallback {

	void loadTareasPendientesCallback(TareasItem tareasPendientes);
}
