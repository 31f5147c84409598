/*
 * Has the same single-Bitmap refrescarCabecera shape as the contents variant, but as a separate
 * type.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Bitmap;

public interface IAsynctaskBitmapCabeceraTarea {

    void refrescarCabecera(Bitmap imagen);

}
