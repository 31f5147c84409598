/*
 * Fills in thumbnails for the items of a RecursosTareasAdapter off the UI thread. For each item
 * flagged as having an image, it asks FileSystemManager for a stored bitmap by its URL. When none
 * is found, it downloads and decodes the image, sets it on the item and stores it through
 * FileSystemManager. After every item has been visited, onPostExecute tells the adapter its data
 * changed so the list redraws with the new thumbnails.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.adapters.RecursosTareasAdapter;
import com.quasara.aulaplaneta.items.ActividadTareaItem;
import com.quasara.aulaplaneta.managers.FileSystemManager;

import java.io.IOException;
import java.io.InputStream;

public class CargarBitmapRecursoAsyncTask extends AsyncTask<Void, Void, Void> {
	
	private Activity context;
	private RecursosTareasAdapter adaptador;
	/**
	 * Holds the stream of the current download, kept as a field and closed in the finally block
	 * after each attempt.
	 */
	private InputStream in;
	
	public CargarBitmapRecursoAsyncTask(Activity activity,RecursosTareasAdapter adaptador) {
		Log.d("[CargarBitmapRecursoAsyncTask]","[CargarBitmapAsyncTask]: init");
		this.context = activity;
		this.adaptador = adaptador;
		Log.d("[CargarBitmapRecursoAsyncTask]","[CargarBitmapAsyncTask]: end");
	}
	
	@Override
	protected void onPreExecute() {
		Log.d("[CargarBitmapRecursoAsyncTask]","[onPreExecute]: init");
		Log.d("[CargarBitmapRecursoAsyncTask]","[onPreExecute]: end");
	}


	@Override
	protected Void doInBackground(Void... params) {
		Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: init");
		final FileSystemManager fsManager = FileSystemManager.getInstance();
		
		// Items are read through the adapter by index, and any item without the image flag or with
		// a null URL is skipped.
		for(int i=0;i<adaptador.getCount();i++){
			ActividadTareaItem item = adaptador.getItem(i);
			if (item.isTieneImagen()){
				String url = item.getUrlImagen();
				if (url!=null){
					Bitmap bitmap = fsManager.existeBitmap(url,context);
					if (bitmap != null){
						Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: existe");
						item.setImagenThumbnail(bitmap);
					}else{
						Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: No existe. Hay que descargar");
						try {
							Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: url: "+url);
							if (url != null){
								in = new java.net.URL(url).openStream();
								// decodeStream returns null when the bytes are not a decodable
								// image; the item then keeps no thumbnail and nothing is saved.
								bitmap = BitmapFactory.decodeStream(in);
								if (bitmap != null){
									Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: bitmap no es nulo");
									item.setImagenThumbnail(bitmap);
									//Guardamos la imagen descargada en el File System
									fsManager.guardarBitmapEnSD(context, bitmap,url);
								}
							}
						} catch (IOException e) {
							// A failed download is only logged, and the loop moves on to the next
							// item.
							Log.e("[CargarBitmapRecursoAsyncTask]","[doInBackground]: "+e.toString());
						} finally{
							try{
								if (in!=null){
									in.close();
								}					
							}catch (Exception e){}
						}				
					}
				}
			}
		}	
		Log.d("[CargarBitmapRecursoAsyncTask]","[doInBackground]: end");
		return null;
	}
	

	@Override
	protected void onPostExecute(Void file_url) {
		// Runs on the UI thread after doInBackground, so the list view picks up the thumbnails
		// that were set from the background thread.
		adaptador.notifyDataSetChanged();
	}
}
