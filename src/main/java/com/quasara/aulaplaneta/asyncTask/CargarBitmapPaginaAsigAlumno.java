package com.quasara.aulaplaneta.asyncTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.adapters.GridItemAlumnoAdapter;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the background image of each student subject item and crops downloaded images before
 * storing them.
 */
public class CargarBitmapPaginaAsigAlumno extends AsyncTask<Void, Void, Void> {

    private Activity context;
    private GridItemAlumnoAdapter adaptador;
    public CargarBitmapPaginaAsigAlumno(Activity context, GridItemAlumnoAdapter adaptador) {
        Log.d("[CargarBitmapAsyncTask]","[CargarBitmapAsyncTask]: init");
        this.context = context;
        this.adaptador = adaptador;
        Log.d("[CargarBitmapAsyncTask]","[CargarBitmapAsyncTask]: end");

    }

    @Override
    protected void onPreExecute() {
        Log.d("[CargarBitmapAsyncTask]","[onPreExecute]: init");
        Log.d("[CargarBitmapAsyncTask]","[onPreExecute]: end");

    }

    @Override
    protected Void doInBackground(Void... params) {

        InputStream in = null;
        if (adaptador == null) {
            Log.e("CargarBitmapAsyncTask", "adaptador == NULL");
        }
        else {
            FileSystemManager fsManager = FileSystemManager.getInstance();
            // Miniaturas de las imagenes de las entradas con imagen.
            for (int i = 0; i < adaptador.getCount(); i++) {
                Bitmap bitmap;
                GridItem_asignaturas item = adaptador.getItem(i);
                String url = item.getImagenFondo();

                if (url != null ) {

                    // Miro si ya existe imagen en el storage:
                    bitmap = fsManager.existeBitmap(url, context);
                    // Stored copies were saved after any cropping, so they are used without cropping
                    // again.
                    if (bitmap != null) {
                        item.setImagen(bitmap);
                    } else {
                        // Si bitmap es null, procedo a descargarme las imagenes.
                        try {
                            in = new java.net.URL(url).openStream();
                            bitmap = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                            Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: url = " + item.getImagenFondo());
                            Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: " + e.toString());
                        }  finally{
                            try{
                                in.close();
                            }catch(Exception e){}
                        }
                        if (bitmap != null) {
                            int ancho = bitmap.getWidth();
                            int restoAncho = ancho - 240;
                            // Keeps a 240-pixel-wide strip centred horizontally and drops the
                            // bottom 153 pixels. For example, 400x300 gives x from 80 and a
                            // 240x147 result. Needs a width of at least 240 and a height above
                            // 153; smaller images are kept uncropped.
                            Bitmap croppedBmp = bitmap;
                            if (ancho >= 240 && bitmap.getHeight() > 153) {
                                croppedBmp = Bitmap.createBitmap(bitmap, restoAncho / 2, 0, 240, bitmap.getHeight() - 153);
                            }
                            item.setImagen(croppedBmp);
                            //Guardo en SD
                            fsManager.guardarBitmapEnSD(context, croppedBmp, url);
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result){
        // The adapter is refreshed once, after all items have been processed.
        adaptador.notifyDataSetChanged();
    }

}
