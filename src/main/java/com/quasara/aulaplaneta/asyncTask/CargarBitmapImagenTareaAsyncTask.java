/*
 * Gets the header image for a task from its URL. It prefers a stored copy saved under the URL plus
 * the suffix tareas. Otherwise it downloads the image, trims its top rows and saves the trimmed
 * copy. The result, which is null when the URL is null or loading fails, goes to the starting
 * activity's refrescarCabecera on the main thread.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.interfaces.IAsynctaskBitmapCabeceraTarea;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.io.IOException;
import java.io.InputStream;

public class CargarBitmapImagenTareaAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    private Activity context;
    private String url;
    private InputStream in;
    private IAsynctaskBitmapCabeceraTarea callback;

    /**
     * The activity must implement IAsynctaskBitmapCabeceraTarea; otherwise the cast throws
     * ClassCastException as soon as the task is built.
     */
    public CargarBitmapImagenTareaAsyncTask(Activity context, String url) {
        this.context = context;
        this.url = url;
        this.callback = (IAsynctaskBitmapCabeceraTarea) context;

    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        if (url != null) {
            FileSystemManager fsManager = FileSystemManager.getInstance();
            //Miro si ya existe imagen en el storage:
            bitmap = fsManager.existeBitmap(url+"tareas", context);
            Log.d("[CargarBitmapAsyncTask]", "CargarBitmapTareasAsyncTask [doInBackground]: Miro si existe la url = " + url);
            if (bitmap == null) {
                Log.d("[CargarBitmapAsyncTask]", "CargarBitmapTareasAsyncTask]: BITMAP ES NULO 1");
                //Si bitmap es null, procedo a descargarme las imagenes.
                try {

                    in = new java.net.URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        // Drops the top 81 rows, so a 600x400 image becomes 600x319. It needs a
                        // height above 81 pixels, since createBitmap rejects a zero or negative
                        // height.
                        Bitmap croppedBmp = Bitmap.createBitmap(bitmap, 0, 81, bitmap.getWidth(), bitmap.getHeight() - 81);
                        bitmap = croppedBmp;
                        //Guardo en SD
                        fsManager.guardarBitmapEnSD(context, bitmap, url+"tareas");
                    } else
                        Log.d("[CargarBitmapAsyncTask]", "CargarBitmapTareasAsyncTask [doInBackground]: BITMAP ES NULO 2");
                } catch (IOException e) {
                    // Download errors are logged and the method goes on to return a null bitmap.
                    Log.e("[CargarBitmapAsyncTask]", "CargarBitmapTareasAsyncTask [doInBackground]: " + e.toString());
                } finally {
                    try {
                        in.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        Log.d("[CargarBitmapAsyncTask]", "CargarBitmapTareasAsyncTask [doInBackground]: end");
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Called with null as well when nothing could be loaded, so refrescarCabecera must accept
        // null.
        callback.refrescarCabecera(result);
    }
}
