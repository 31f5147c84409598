/*
 * Deletes a stored resource from disk in the background and reports the outcome to an
 * IDeleteProject callback. The constructor may build a non-cancellable ProgressDialog, and
 * onPreExecute shows it. doInBackground resolves the target path and removes it recursively.
 * onPostExecute then passes the status, position, update flag, notebook item and entity type back
 * before dismissing the dialog. The outcome travels through the processStatus field, not the
 * task's Integer result, which is always null.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.interfaces.IDeleteProject;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

import java.io.File;

public class DeleteAsyncTask extends AsyncTask<String, Float, Integer> {
	/**
	 * Stays null in silent mode; every use checks for null, so in that mode no dialog is shown or
	 * dismissed.
	 */
	private ProgressDialog dialog = null;
	private String path =null;
	private IDeleteProject callback =null;
	private boolean isUpdateProcess = false;
	/**
	 * Starts as OK and changes to KO only when doInBackground catches an exception.
	 */
	private int processStatus =  StatusAsyncTaskEnum.OK.getValue();
	private long position;
	private CuadernoEstudioItem cuadernoEstudio;
	private TipoEntidadEnum tipoEntidad;
	
	public DeleteAsyncTask(Context context, long position, String path ,boolean isUpdateProcess,IDeleteProject callback,boolean silentMode,CuadernoEstudioItem cuadernoEstudio,TipoEntidadEnum tipoEntidad) {
		super();
		this.path=path;
		this.callback=callback;
		this.isUpdateProcess=isUpdateProcess;
		this.position=position;
		this.cuadernoEstudio=cuadernoEstudio;
		this.tipoEntidad=tipoEntidad;
		if (!silentMode){
			this.dialog= new ProgressDialog(context);
			dialog.setMessage(context.getResources().getString(R.string.progress_delete_header_init_message));
			dialog.setTitle(context.getResources().getString(R.string.progress_delete_header_label));
			dialog.setCancelable(false);
		}
	}

	/**
	 * Works like the other constructor, except the given message is used as both the dialog's
	 * title and its message text.
	 */
	public DeleteAsyncTask(Context context, long position, String path ,boolean isUpdateProcess,IDeleteProject callback,boolean silentMode, String message,CuadernoEstudioItem cuadernoEstudio,TipoEntidadEnum tipoEntidad) {
		super();
		this.path=path;
		this.callback=callback;
		this.isUpdateProcess=isUpdateProcess;
		this.position=position;
		this.cuadernoEstudio=cuadernoEstudio;
		this.tipoEntidad=tipoEntidad;
		if (!silentMode){
			this.dialog= new ProgressDialog(context);
			dialog.setMessage(message);
			dialog.setTitle(message);
			dialog.setCancelable(false);
		}
	}
	
	@Override
	protected void onPreExecute() {
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[onPreExecute]: init");
		if (dialog !=null){
			if (!dialog.isShowing()){
				dialog.setProgress(0);
				dialog.setMax(100);
				dialog.show();
			}
		}
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[onPreExecute]: init");
	}

	@Override
	protected Integer doInBackground(String... aurl) {		
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[doInBackground]: init");
		try{
			Log.d("[DeleteCuadernoEstudioAsyncTask]","[doInBackground]: path: "+path);
			Log.d("[DeleteCuadernoEstudioAsyncTask]","[doInBackground]: isUpdateProcess: "+isUpdateProcess);			
			
			//Borramos el directorio con el recurso sino es nulo
			File baseFile= new File(path);
			// A path that is not a directory and does not contain .zip is widened to its parent
			// folder, so the whole folder is deleted. For example, /res/42/index.html becomes
			// /res/42, while /res/42.zip is deleted as it is.
			if ((!baseFile.isDirectory()) && (!path.contains(".zip"))){
				path=baseFile.getParent();
			}
			File fileOrDirectory = new File(path);
			// Guards against an empty path or a file that has no parent. A null path would already
			// have thrown at new File(path) above, and that exception is caught and recorded as
			// KO.
			if ((path!=null) && (!"".equalsIgnoreCase(path))){
				deleteRecursive(fileOrDirectory);
			}
		}catch (Exception ex) {
			Log.e("[DeleteCuadernoEstudioAsyncTask]","[doInBackground].[ERROR]: "+ex.getMessage());
			processStatus=StatusAsyncTaskEnum.KO.getValue();
		}
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[doInBackground]: end");
	    return null;
	}

	/**
	 * Deletes children before the folder itself, because File.delete does not remove a non-empty
	 * directory; the results of the delete calls are not checked.
	 */
	private void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory())
	        for (File child : fileOrDirectory.listFiles())
	            deleteRecursive(child);
	 
	    fileOrDirectory.delete();
	}
	
	@Override
	protected void onPostExecute(Integer file_url) {
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[onPostExecute]: init");
		// The callback runs before the dialog is dismissed, so it sees the final processStatus
		// while the dialog is still showing.
		if (callback!=null && (callback instanceof IDeleteProject)){
			callback.onDeletedProject(processStatus,position,isUpdateProcess,cuadernoEstudio,tipoEntidad);
		}
		if (dialog!=null){
			if (dialog.isShowing()){
				dialog.dismiss();
			}
		}
		Log.d("[DeleteCuadernoEstudioAsyncTask]","[onPostExecute]: end");		
	}


}
