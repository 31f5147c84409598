/*
 * Polls the DownloadManager every 200 ms for one download's byte counts while the static
 * GetContenidoManager.downloading flag stays true, and publishes a percentage that the UI thread
 * hands to GetContenidoManager.showProgress for the request's screen position.
 */
package com.quasara.aulaplaneta.asyncTask;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.AsyncTask;

import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;
import com.quasara.aulaplaneta.managers.GetContenidoManager;

public class UpdaterAsyncTask extends AsyncTask<Void,Integer, Void> {
	
	protected DownloadManager dm =null;
	Cursor cursor;
	DownloadFileManagerRequest fmReq;
	long downloadId;

	public UpdaterAsyncTask (DownloadManager dm,DownloadFileManagerRequest fmReq,long downloadId){
		super();
		
		this.fmReq = fmReq;
		this.downloadId = downloadId;
		this.dm = dm;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		DownloadManager.Query q;

		// The flag is shared state; PostProcesadoParseMediaURLAsyncTask.onPostExecute sets it
		// false, which ends this loop.
		while (GetContenidoManager.downloading) {
			try {

				q = new DownloadManager.Query();
				q.setFilterById(downloadId);
				
				cursor = dm.query(q);

				if (cursor.getCount() > 0) {
					cursor.moveToFirst();

					int bytes_downloaded = cursor
							.getInt(cursor
									.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
					int bytes_total = cursor.getInt(cursor
							.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

					// Multiplying by 100L does the arithmetic in long; for example, 3,000,000 of
					// 4,000,000 bytes gives 75.
					int dl_progress = (int) ((bytes_downloaded * 100l) / bytes_total);
					// Reported progress here never exceeds 95; for example, 99 becomes 95.
					if(dl_progress>95)
						dl_progress = 95;
							
					if (bytes_total > 0)
						publishProgress(dl_progress);

				}
				cursor.close();
			} catch (Exception e) {
				// Any failure closes the cursor and the loop retries on the next poll.
				if(cursor!=null)
					cursor.close();
			}
			
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				}
		}

		return null;
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate();
		
		GetContenidoManager.getInstance().showProgress(fmReq.getPositionScreen(), progress[0]);
	}
	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}
