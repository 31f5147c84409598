/*
 * Holds the parameters of one content download and its later decompression. These include the
 * source url, the target file name and path, the size, the ids of the entities involved, the
 * callback to notify and the id the Android DownloadManager returned when the download was
 * enqueued. The receiver in this package reads the current request back from
 * GetContenidoManager.actualFmReq. It uses getEnqueue to open the downloaded file, and
 * getCallback, getPosition, getType and getNumFiles to report a failed download. The no-argument
 * constructor fills defaults, and the caller then sets the rest through the setters before the
 * download completes.
 */
package com.quasara.aulaplaneta.managers;

import android.app.Activity;

import com.quasara.aulaplaneta.common.TipoContenidoEnum;
import com.quasara.aulaplaneta.common.TipoEntidadEnum;
import com.quasara.aulaplaneta.interfaces.IDownloadManagerAware;
import com.quasara.aulaplaneta.items.CuadernoEstudioItem;

/**
 * Clase que encapsula los parametros de descarga y descompresion.
 * 
 */
public class DownloadFileManagerRequest {

	private long position;
	private String url;
	private String filePath;
	private int fileSize;
	private IDownloadManagerAware callback;
	private String downloadTitle;
	private String downloadDescription;
	private String downloadFileName;
	private TipoContenidoEnum type;
	/**
	 * Boxed id of the enqueued download. The receiver passes it to
	 * DownloadManager.openDownloadedFile, so it must hold the enqueue id before the completion
	 * broadcast arrives. A null here would fail on unboxing in that call.
	 */
	private Long enqueue;
	private int idFileToDownload;
	private long idUser;
	private long idAsignatura;
	private long idGuion;
	private long idOrganizacion;
	private int numFiles;
	private boolean isUnidad;
	private long idCurso;
	/**
	 * Not set by the constructor, so it stays null until setActivityCalled is called.
	 */
	private Activity activityCalled;
	private TipoEntidadEnum tipoEntidad;
	/**
	 * Not set by the constructor; it stays 0 until setPositionScreen is called.
	 */
	private int positionScreen;
	/**
	 * Not set by the constructor, so it stays null until setCuadernoEstudio is called.
	 */
	private CuadernoEstudioItem cuadernoEstudio;
	private int versionCuaderno;
	private long idEntityToDownload;
	/**
	 * Boxed and left out of the constructor, so getNivId returns null until setNivId is called.
	 */
	private Long nivId;
	
	/**
	 * Starts every request in a known state: numeric ids are 0, the title and description are
	 * empty, the file name is "file.zip", the type is UNIDAD and the entity type is NOT_DEFINED.
	 * The type stays non-null because the receiver calls getType().getValue() when it reports KO.
	 * The callback stays null until setCallback, and the receiver's failure reports call it.
	 */
	public DownloadFileManagerRequest(){
		this.enqueue = (long) 0;
		this.position = 0;
		this.url = null;
		this.idFileToDownload = 0;
		this.idUser = 0;
		this.idAsignatura = 0;
		this.idGuion = 0;
		this.idOrganizacion = 0;
		this.idCurso = 0;
		this.idEntityToDownload = 0;
		this.downloadTitle = "";
		this.downloadDescription = "";
		this.downloadFileName = "file.zip";
		this.type = TipoContenidoEnum.UNIDAD;
		this.tipoEntidad = TipoEntidadEnum.NOT_DEFINED;
		this.versionCuaderno = 0;
		this.filePath = null;
		this.fileSize = 0;
		this.numFiles = 0;
		this.callback = null;
	}
	
	public int getPositionScreen() {
		return positionScreen;
	}
	public void setPositionScreen(int positionScreen) {
		this.positionScreen = positionScreen;
	}
	public int getVersionCuaderno() {
		return versionCuaderno;
	}
	public void setVersionCuaderno(int versionCuaderno) {
		this.versionCuaderno = versionCuaderno;
	}
	public long getPosition() {
		return position;
	}
	public void setPosition(long position) {
		this.position = position;
	}
	/**
	 * An int argument resolves to this overload and is widened into the same long field as
	 * setPosition(long), so both overloads store the same value.
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	/**
	 * Filled by the caller; the receiver measures the downloaded size itself and passes it
	 * separately to processDownload.
	 */
	public int getFileSize() {
		return fileSize;
	}
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
	public IDownloadManagerAware getCallback() {
		return callback;
	}
	public void setCallback(IDownloadManagerAware callback) {
		this.callback = callback;
	}
	public String getDownloadTitle() {
		return downloadTitle;
	}
	public void setDownloadTitle(String downloadTitle) {
		this.downloadTitle = downloadTitle;
	}
	public String getDownloadDescription() {
		return downloadDescription;
	}
	public void setDownloadDescription(String downloadDescription) {
		this.downloadDescription = downloadDescription;
	}
	public String getDownloadFileName() {
		return downloadFileName;
	}
	public void setDownloadFileName(String downloadFileName) {
		this.downloadFileName = downloadFileName;
	}
	public Long getEnqueue() {
		return enqueue;
	}
	public void setEnqueue(Long enqueue) {
		this.enqueue = enqueue;
	}
	public TipoContenidoEnum getType() {
		return type;
	}
	public void setType(TipoContenidoEnum type) {
		this.type = type;
	}
	public int getIdFileToDownload() {
		return idFileToDownload;
	}
	public void setIdFileToDownload(int idFileToDownload) {
		this.idFileToDownload = idFileToDownload;
	}
	public long getIdUser() {
		return idUser;
	}
	public void setIdUser(long idUser) {
		this.idUser = idUser;
	}
	public long getIdAsignatura() {
		return idAsignatura;
	}
	public void setIdAsignatura(long idAsignatura) {
		this.idAsignatura = idAsignatura;
	}
	public long getIdEntityToDownload() {
		return idEntityToDownload;
	}
	public void setIdEntityToDownload(long idEntityToDownload) {
		this.idEntityToDownload = idEntityToDownload;
	}
	public long getIdGuion() {
		return idGuion;
	}
	public void setIdGuion(long idGuion) {
		this.idGuion = idGuion;
	}
	public long getIdOrganizacion() {
		return idOrganizacion;
	}
	public void setIdOrganizacion(long idOrganizacion) {
		this.idOrganizacion = idOrganizacion;
	}
	public int getNumFiles() {
		return numFiles;
	}
	public void setNumFiles(int numFiles) {
		this.numFiles = numFiles;
	}
	/**
	 * Plain boolean field that the constructor leaves at its default of false.
	 */
	public boolean isUnidad() {
		return isUnidad;
	}
	public void setUnidad(boolean isUnidad) {
		this.isUnidad = isUnidad;
	}
	public long getIdCurso() {
		return idCurso;
	}
	public void setIdCurso(long idCurso) {
		this.idCurso = idCurso;
	}

	public Activity getActivityCalled() {
		return activityCalled;
	}

	public void setActivityCalled(Activity activityCalled) {
		this.activityCalled = activityCalled;
	}

	public TipoEntidadEnum getTipoEntidad() {
		return tipoEntidad;
	}

	public void setTipoEntidad(TipoEntidadEnum tipoEntidad) {
		this.tipoEntidad = tipoEntidad;
	}

	public CuadernoEstudioItem getCuadernoEstudio() {
		return cuadernoEstudio;
	}

	public void setCuadernoEstudio(CuadernoEstudioItem cuadernoEstudio) {
		this.cuadernoEstudio = cuadernoEstudio;
	}

	public Long getNivId() {
		return nivId;
	}

	public void setNivId(Long nivId) {
		this.nivId = nivId;
	}	

}
