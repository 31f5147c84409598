/*
 * Runs when the Android DownloadManager broadcasts a download event. It takes the DownloadManager
 * and the current request from static fields of GetContenidoManager and looks up the download by
 * the id carried in the intent. On success it measures the downloaded file and passes the request,
 * the local path and the size to GetContenidoManager.processDownload. In every other case it
 * reports KO through the request's callback. The request used is whichever one GetContenidoManager
 * holds at the moment the broadcast arrives.
 */
package com.quasara.aulaplaneta.managers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.quasara.aulaplaneta.common.StatusAsyncTaskEnum;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Clase Broadcast receiver que recibe los eventos de la descarga
 */
public final class DownloadManagerBroadcastReceiver extends BroadcastReceiver {
	
	/**
	 * Static, and overwritten from GetContenidoManager.dm on every onReceive.
	 */
	protected static DownloadManager dm = null;
	
	private DownloadFileManagerRequest fmReq;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("[DownloadManagerBroadcastReceiver]", "[onReceive]: init");

		//Cargo la instancia y la request desde el GetContenidoManager.
		dm = GetContenidoManager.dm;
		fmReq = GetContenidoManager.actualFmReq;

		Cursor c = null;
		try {
			// The query is filtered to the single download id in the intent extras. Missing extras
			// or a null dm throw here and end in the catch below.
			c = dm.query(new DownloadManager.Query().setFilterById(
					intent.getExtras().getLong(
							DownloadManager.EXTRA_DOWNLOAD_ID)));
			// No row means the download is no longer known to DownloadManager, which is reported
			// as KO.
			if (c.moveToFirst()) {
				int status = c.getInt(c
						.getColumnIndex(DownloadManager.COLUMN_STATUS));

				if (status == DownloadManager.STATUS_SUCCESSFUL) {

					String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
					// COLUMN_LOCAL_URI holds a file URI; getPath keeps only the filesystem path
					// without the scheme.
					String filePath = Uri.parse(uriString).getPath();

					int fileSize = 0;
					FileInputStream fileInputStream = null;
					try {
						// Opens the file by the request's enqueue id rather than by the intent's
						// id. available() on this stream is taken as the file size in an int.
						fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(dm.openDownloadedFile(fmReq.getEnqueue()));
						fileSize = fileInputStream.available();
					} catch (IOException e) {
						// The return still runs the finally block, so processDownload is called
						// with fileSize still 0 when measuring fails.
						return;
					} finally {
						if (fileInputStream != null) {
							try {
								fileInputStream.close();
							} catch (IOException e) {
								// IGNORE
							}
						}
						GetContenidoManager.getInstance().processDownload(fmReq, filePath, fileSize);
					}
				} else {
					// Any status other than successful is reported as KO with a null path and a
					// size of 0.
					fmReq.getCallback().onDownloadComplete(StatusAsyncTaskEnum.KO.getValue(), fmReq.getPosition(), fmReq.getType().getValue(), null, 0, fmReq.getNumFiles());
				}
			} else {
				fmReq.getCallback().onDownloadComplete(StatusAsyncTaskEnum.KO.getValue(), fmReq.getPosition(), fmReq.getType().getValue(), null, 0, fmReq.getNumFiles());
			}
		} catch (Exception e) {
			// Any exception in the steps above, including one thrown by processDownload, is
			// reported as KO, but only when a request and its callback exist.
			if (fmReq != null && fmReq.getCallback() != null) {
				fmReq.getCallback().onDownloadComplete(StatusAsyncTaskEnum.KO.getValue(), fmReq.getPosition(), fmReq.getType().getValue(), null, 0, fmReq.getNumFiles());
			}
		} finally {
			// The cursor is closed on every path, including the early return.
			if (c != null) {
				c.close();
			}
		}
	}

}
