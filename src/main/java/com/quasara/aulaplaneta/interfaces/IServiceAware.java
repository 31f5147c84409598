/*
 * Single generic result callback whose result arrives as Object, so implementers must cast it.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.views.dialog.ServiceProgressDialog;

public interface IServiceAware {
	void onResolved(final int codigoRetorno, final int idPartition, final Object result, final String tag, final ServiceProgressDialog spd);
}
