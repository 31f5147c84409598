/*
 * Receives a Bitmap together with the int list position it belongs to.
 */
package com.quasara.aulaplaneta.interfaces;

import android.graphics.Bitmap;

public interface IAsyncTaskBitmapRecursosCallback {

    void refrescarAdaptadorDerecha2(int position, Bitmap bitmap);

}
