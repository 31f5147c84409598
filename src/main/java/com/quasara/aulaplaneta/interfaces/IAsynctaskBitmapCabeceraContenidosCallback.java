/*
 * Receives one Bitmap for a header, with no position or id attached.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Bitmap;

public interface IAsynctaskBitmapCabeceraContenidosCallback {

    void refrescarCabecera(Bitmap imagen);

}
