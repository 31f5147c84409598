/*
 * Receives download outcomes: a completion with ids, status, path and int type codes, and whether
 * a requested file exists, with a forceDownload flag.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;

public interface IDownloadManagerAware {
	void onDownloadComplete(long downloadId, long projectId, int status, String path, int type, int idOperation);
	void onValidateDownloadFileExist(int status, boolean exists, DownloadFileManagerRequest downloadFileManagerRequest, boolean forceDownload);
}
