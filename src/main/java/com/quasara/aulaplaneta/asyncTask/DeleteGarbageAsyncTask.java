/*
 * Deletes a list of leftover files or folders from storage in the background, skipping null
 * entries; nothing is reported back when it finishes.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.List;

public class DeleteGarbageAsyncTask extends AsyncTask<String, Float, Integer>{

	private List<String> paths;
	
	public DeleteGarbageAsyncTask(Context context, List<String> paths, boolean cleanUnfinishedDownloads) {
		super();
		this.paths=paths;
	}
	
	@Override
	protected void onPreExecute() {
		Log.d("[DeleteGarbageAsyncTask]","[onPreExecute]: init");
		Log.d("[DeleteGarbageAsyncTask]","[onPreExecute]: init");
	}

	@Override
	protected Integer doInBackground(String... aurl) {		
		Log.d("[DeleteGarbageAsyncTask]","[doInBackground]: init");
		if (this.paths!=null){
			for (String path: paths){
				if (path!=null){
					//Borramos el recurso sino es nulo
					File baseFile= new File(path);
					// The parent path is used only in the check below; deleteRecursive still
					// receives baseFile, so the listed file or folder itself is what gets deleted.
					if (!baseFile.isDirectory()){
						path=baseFile.getParent();
					}
					if ((path!=null) && (!"".equalsIgnoreCase(path))){
						deleteRecursive(baseFile);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Removes children first, because File.delete does not remove a non-empty directory; the
	 * results of the delete calls are ignored.
	 */
	private void deleteRecursive(File fileOrDirectory) {
		if (fileOrDirectory.isDirectory())
			for (File child : fileOrDirectory.listFiles())
				deleteRecursive(child);

		fileOrDirectory.delete();
	}

	@Override
	protected void onPostExecute(Integer file_url) {
		Log.d("[DeleteGarbageAsyncTask]","[onPostExecute]: init");
		Log.d("[DeleteGarbageAsyncTask]","[onPostExecute]: end");		
	}



}
