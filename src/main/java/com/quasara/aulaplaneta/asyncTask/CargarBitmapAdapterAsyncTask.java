/*
 * Fills in the images of one adapter's items off the main thread. Each image is read from local
 * storage through FileSystemManager. It is downloaded from the LoginPresenter base URL and image
 * route when no stored copy exists or when the UPDATE_ARBOL_CURRICULAR preference equals 1.
 * doInBackground picks one of three item layouts from the adapter type, decodes each download,
 * hands the bitmap to the item and saves it. It calls publishProgress after every item.
 * onProgressUpdate and onPostExecute then ask the adapter, which must implement ICustomAdapter, to
 * redraw.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.adapters.AsignaturasProfesorAdapter;
import com.quasara.aulaplaneta.adapters.GridviewPageAdapter;
import com.quasara.aulaplaneta.application.AulaplanetaApplication;
import com.quasara.aulaplaneta.interfaces.ICustomAdapter;
import com.quasara.aulaplaneta.items.AsignaturasProfesorDerecha;
import com.quasara.aulaplaneta.items.GridItemCursoHomeProfesor;
import com.quasara.aulaplaneta.items.GridItem_asignaturas;
import com.quasara.aulaplaneta.managers.FileSystemManager;
import com.quasara.aulaplaneta.presenter.LoginPresenter;

import java.io.IOException;
import java.io.InputStream;

public class CargarBitmapAdapterAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Used for string resources and as the context for FileSystemManager reads and writes.
     */
    private Activity context;
    /**
     * Held as Object so one task serves GridviewPageAdapter and AsignaturasProfesorAdapter. For
     * any other type doInBackground does nothing, but onPostExecute still notifies the adapter.
     */
    private Object adaptador;
    /**
     * Shared by every download in the loops; each stream is closed in its finally block before the
     * next item opens a new one.
     */
    private InputStream in;

    public CargarBitmapAdapterAsyncTask(Activity context, Object adaptador){
        this.context = context;
        this.adaptador = adaptador;
    }

    @Override
    protected void onPreExecute(){

    }
    @Override
    protected Void doInBackground(Void... params) {
        Bitmap bitmap;
        FileSystemManager fsManager = FileSystemManager.getInstance();

        //ADAPTADOR HOME PROFESOR EN GRIDVIEW--> (GridItemCursoHomeProfesor)
        if (adaptador instanceof GridviewPageAdapter) {
            GridviewPageAdapter grid = (GridviewPageAdapter) adaptador;
            // The first element decides the layout for the whole list. If it is a
            // GridItemCursoHomeProfesor, every element is cast to that type; otherwise every
            // element is cast to GridItem_asignaturas. An empty list also takes the else branch,
            // whose loop then runs zero times.
            if (!grid.getArrayList().isEmpty() && grid.getArrayList().get(0) instanceof GridItemCursoHomeProfesor) {
                for (int i = 0; i < grid.getArrayList().size(); i++) {
                    GridItemCursoHomeProfesor item = (GridItemCursoHomeProfesor) grid.getArrayList().get(i);
                    // Image name is the curso string resource, an underscore and the course id;
                    // with id 7 it is that string followed by _7, and the download URL and saved
                    // file name add .png.
                    String nombreImagen = context.getString(R.string.curso) + "_" + item.getId_curso();
                    if (nombreImagen != null) {

                        //Miro si ya existe imagen en el storage:
                        bitmap = fsManager.existeBitmap(nombreImagen, context);
                        // A stored copy is bypassed and the image fetched again when the
                        // UPDATE_ARBOL_CURRICULAR preference in AulaPlanetaPrefs equals 1. Any
                        // other value keeps the stored copy, as does a missing key, which reads as
                        // 0.
                        if (bitmap == null || (AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).getInt("UPDATE_ARBOL_CURRICULAR", 0) == 1)) {
                            //Si bitmap es null, procedo a descargarme las imagenes.
                            try {

                                // URL is the base from getUrl_cdn, then getRoute_images, a slash
                                // and the file name, joined with no other separator.
                                String url = LoginPresenter.getInstance().getUrl_cdn() +
                                        LoginPresenter.getInstance().getRoute_images() +
                                        "/" +
                                        nombreImagen + ".png";

                                in = new java.net.URL(url).openStream();
                                // decodeStream returns null for data it cannot decode, in which
                                // case nothing is set on the item or saved.
                                bitmap = BitmapFactory.decodeStream(in);

                                if (bitmap != null) {
                                    item.setImgView(bitmap);
                                    //Guardo en SD
                                    fsManager.guardarBitmapEnSD(context, bitmap, nombreImagen+ ".png");
                                }
                            } catch (IOException e) {
                                // Only IOException is caught, so a failed download is logged and
                                // the loop moves on to the next item.
                                Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: " + e.toString());
                            }  finally{
                                try{
                                    in.close();
                                }catch(Exception e){}
                            }
                        }
                    }
                    // Called once per item whether or not a download happened, so the adapter is
                    // refreshed as images arrive rather than only at the end.
                    publishProgress();
                }//for
            //ADAPTADOR PANTALLA INICIO , DERECHA A IZQUIERDA. (GridItem_asignaturas)
            } else {
                for (int i = 0; i < grid.getArrayList().size(); i++) {
                    GridItem_asignaturas item = (GridItem_asignaturas) grid.getArrayList().get(i);

                    //DESCARGO FONDO.
                    String nombreImagen = item.getImagenFondo();
                    if (nombreImagen != null) {

                        //Miro si ya existe imagen en el storage:
                        bitmap = fsManager.existeBitmap(nombreImagen, context);
                        // The background image follows the same rule as above: a stored copy is
                        // replaced when UPDATE_ARBOL_CURRICULAR equals 1.
                        if (bitmap == null || (AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).getInt("UPDATE_ARBOL_CURRICULAR", 0) == 1)) {
                            //Si bitmap es null, procedo a descargarme las imagenes.
                            try {

                                // Here the item already holds the full file name, so no extension
                                // is appended to the URL or the saved name.
                                String url = LoginPresenter.getInstance().getUrl_cdn() +
                                        LoginPresenter.getInstance().getRoute_images() +
                                        "/" +
                                        nombreImagen;

                                in = new java.net.URL(url).openStream();
                                bitmap = BitmapFactory.decodeStream(in);
                                if (bitmap != null) {
                                    item.setImagen(bitmap);
                                    //Guardo en SD
                                    fsManager.guardarBitmapEnSD(context, bitmap, nombreImagen);
                                }
                            } catch (IOException e) {
                                Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: " + e.toString());
                            }  finally{
                                try{
                                    in.close();
                                }catch(Exception e){}
                            }
                        }//bitmap
                    }
                    //DESCARGO miniatura.
                    nombreImagen = item.getImagenPequenya();
                    if (nombreImagen != null) {

                        //Miro si ya existe imagen en el storage:
                        bitmap = fsManager.existeBitmap(nombreImagen, context);
                        // The thumbnail is fetched only when no stored copy exists, ignoring
                        // UPDATE_ARBOL_CURRICULAR, and once downloaded it is saved but not set on
                        // the item.
                        if (bitmap == null) {
                            //Si bitmap es null, procedo a descargarme las imagenes.
                            try {

                                String url = LoginPresenter.getInstance().getUrl_cdn() +
                                        LoginPresenter.getInstance().getRoute_images() +
                                        "/" +
                                        nombreImagen;

                                in = new java.net.URL(url).openStream();
                                bitmap = BitmapFactory.decodeStream(in);

                                if (bitmap != null) {
                                    //Guardo en SD
                                    fsManager.guardarBitmapEnSD(context, bitmap, nombreImagen);
                                }
                            } catch (IOException e) {
                                Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: " + e.toString());
                            }  finally{
                                try{
                                    in.close();
                                }catch(Exception e){}
                            }
                        }//bitmap
                    }
                    publishProgress();
                }//for
            }
        //ADAPTADOR PANTALLA INICIO ASIGNATURAS. DERECHA (CONTENIDOS o CUADERNOS) (AsignaturasProfesorDerecha)
        } else if (adaptador instanceof AsignaturasProfesorAdapter) {
            AsignaturasProfesorAdapter grid = (AsignaturasProfesorAdapter) adaptador;
            // getCount and getItem walk the adapter's own items, each an
            // AsignaturasProfesorDerecha whose getUrlImagen value is appended to the image route.
            for (int i = 0; i < grid.getCount(); i++) {
                AsignaturasProfesorDerecha item = grid.getItem(i);
                String nombreImagen = item.getUrlImagen();
                if (nombreImagen != null) {

                    //Miro si ya existe imagen en el storage:
                    bitmap = fsManager.existeBitmap(nombreImagen, context);

                    if (bitmap == null|| (AulaplanetaApplication.getInstance().getApplicationContext().getSharedPreferences("AulaPlanetaPrefs", 0).getInt("UPDATE_ARBOL_CURRICULAR", 0) == 1)) {
                        //Si bitmap es null, procedo a descargarme las imagenes.
                        try {

                            String url = LoginPresenter.getInstance().getUrl_cdn() +
                                    LoginPresenter.getInstance().getRoute_images() +
                                    "/" +
                                    nombreImagen;

                            in = new java.net.URL(url).openStream();
                            bitmap = BitmapFactory.decodeStream(in);
                            if (bitmap != null) {
                                item.setImagen(bitmap);
                                //Guardo en SD
                                fsManager.guardarBitmapEnSD(context, bitmap, nombreImagen);
                            }
                        } catch (IOException e) {
                            Log.e("[CargarBitmapAsyncTask]", "[doInBackground]: " + e.toString());
                        }  finally{
                            try{
                                in.close();
                            }catch(Exception e){}
                        }
                    }
                }
                // Same per-item progress call, so the list redraws after every row.
                publishProgress();
            }//for
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        // Notifies only when running on the main looper, since adapter change notifications must
        // be made on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) { // UI main thread
            ((ICustomAdapter)adaptador).notifyDataSetChanged();
        }
    }

    @Override
    protected void onPostExecute(Void result){
        // A final redraw after all items, guarded against a null adapter; the cast requires the
        // adapter to implement ICustomAdapter.
        if(adaptador!=null) {
            ((ICustomAdapter)adaptador).notifyDataSetChanged();
        }
    }

}
