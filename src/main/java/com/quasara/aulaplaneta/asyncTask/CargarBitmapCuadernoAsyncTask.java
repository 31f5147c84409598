/*
 * Loads the image of each CuadernoEstudioItem in a list in the background. Each item first uses a
 * stored copy keyed by the SHA-1 of its image URL; otherwise the image is downloaded, set on the
 * item and saved. When the loop ends, onPostExecute reports to the callback on the main thread.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.interfaces.IAsyncGeneralCallback;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Descargo las imagenes faltantes en base a un array de objetos CuadernoEstudioItem
 */
public class CargarBitmapCuadernoAsyncTask extends AsyncTask<Void, Void, Void> {
    private  Activity context;
    private List<CuadernoEstudioItem> mData;
    private InputStream in;

    /**
     * success is called after the loop no matter how many downloads failed; no failure path is
     * reported to the caller.
     */
    private final IAsyncGeneralCallback mCallback;

    public CargarBitmapCuadernoAsyncTask(Activity context, List<CuadernoEstudioItem> mData, final IAsyncGeneralCallback callback){
        this.context = context;
        this.context = context;
        this.mData = mData;
        this.mCallback = callback;
    }

    @Override
    protected void onPreExecute(){

    }
    @Override
    protected Void doInBackground(Void... params) {
        Bitmap bitmap = null;
        FileSystemManager fsManager = FileSystemManager.getInstance();

        for(int i=0;i<mData.size()-1;i++) {
            CuadernoEstudioItem item = mData.get(i);
            String url = item.getImagen();
            if (url != null) {

                //Miro si ya existe imagen en el storage:
                try {
                    // The stored copy is looked up by the SHA-1 of the URL as computed by
                    // Utils.toSHA1, not by the URL itself.
                    bitmap = fsManager.existeBitmap(Utils.toSHA1(url), context);

                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    item.setImagenBitmap(bitmap);
                } else {
                    //Si bitmap es null, procedo a descargarme las imagenes.
                    try {

                        in = new java.net.URL(url).openStream();
                        // On a miss the item URL is opened directly; decodeStream returns null for
                        // undecodable data, leaving the item without a bitmap.
                        bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            item.setImagenBitmap(bitmap);
                            //Guardo en SD
                            fsManager.guardarBitmapEnSDCuadernoEstudio(context, bitmap,url);
                        }
                    } catch (IOException e) {
                        // A failed download is only logged, and the loop continues with the next
                        // item.
                        Log.e("[CargarBitmapCuadernoAsyncTask]", "[doInBackground]: " + e.toString());
                    }  finally{
                        try{
                            in.close();
                        }catch(Exception e){}
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result){
        mCallback.success();
    }
}
