/*
 * Receives three stages of project file handling. Each stage gets the same arguments: status,
 * download id, path, expected size and the originating DownloadFileManagerRequest, so one handler
 * body can serve all three.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.managers.DownloadFileManagerRequest;

public interface IFMProjectCallback {
	/**
	 * expectedFileSize is an int, so sizes above Integer.MAX_VALUE, about 2 GiB, cannot be
	 * expressed.
	 */
	void onPostProcessProject(int status, long downloadId, String path, int expectedFileSize, DownloadFileManagerRequest downloadFileManagerRequest);
	void onDescompressedProject(int status, long downloadId, String path, int expectedFileSize, DownloadFileManagerRequest downloadFileManagerRequest);
	void onPostProcessUnidadProject(int status, long downloadId, String path, int expectedFileSize, DownloadFileManagerRequest downloadFileManagerRequest);
}
