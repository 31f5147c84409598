/*
 * Carries the data for one study notebook entry: subject, course and level ids, title,
 * description, image name and its decoded Bitmap, a local path, a version, and flags for download
 * state and pending updates. With no constructor, every field starts at the Java default (null, 0
 * or false) until its setter runs. isDownloaded, isDownloading and hasUpdate are independent
 * booleans, and nothing here keeps them consistent with each other or with path.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

public class CuadernoEstudioItem {
	
	private long	idAsignatura;
	private String	titulo;
	/**
	 * Kept apart from imagenBitmap, and setting one never updates the other, so both must be set
	 * if both are read.
	 */
	private String	imagen;
	private Bitmap	imagenBitmap;  //imagen en formato bitmap
	private boolean	isDownloaded;
	private boolean	hasUpdate;
	
	private String path;
	private String descripcion;
	
	private long idUser;
	private long idCuadernoEstudio;
	private String nombre;
	private String origen;
	
	/**
	 * A plain long that this class never compares, and it does not drive hasUpdate; whoever sets
	 * one must set the other.
	 */
	private long version;
	private boolean isUnidad;

	// guardamos el id de la unidad de guion de profesor que contiene al guionProf
	private long idUnidadGuionProfesor;
	/**
	 * Both are Strings. If acurOrden is sorted as stored it compares as text, so "10" comes before
	 * "9".
	 */
	private String acurOrden, idGionProfesorBaseDatos;
	private boolean isDownloading;
	
	private long idCurso;
	private long idNivel;

	public Bitmap getImagenBitmap() {
		return imagenBitmap;
	}

	public void setImagenBitmap(Bitmap imagenBitmap) {
		this.imagenBitmap = imagenBitmap;
	}

	public long getIdAsignatura() {
		return idAsignatura;
	}

	public void setIdAsignatura(long idAsignatura) {
		this.idAsignatura = idAsignatura;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getImagen() {
		return imagen;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}

	
	
	public boolean isDownloaded() {
		return isDownloaded;
	}

	public void setDownloaded(boolean isDownloaded) {
		this.isDownloaded = isDownloaded;
	}

	public boolean isHasUpdate() {
		return hasUpdate;
	}

	public void setHasUpdate(boolean hasUpdate) {
		this.hasUpdate = hasUpdate;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public long getIdUser() {
		return idUser;
	}

	public void setIdUser(long idUser) {
		this.idUser = idUser;
	}

	public long getIdCuadernoEstudio() {
		return idCuadernoEstudio;
	}

	public void setIdCuadernoEstudio(long idCuadernoEstudio) {
		this.idCuadernoEstudio = idCuadernoEstudio;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getOrigen() {
		return origen;
	}

	public void setOrigen(String origen) {
		this.origen = origen;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	public boolean isUnidad() {
		return isUnidad;
	}

	public void setUnidad(boolean isUnidad) {
		this.isUnidad = isUnidad;
	}

	public void setIdUnidadGuionProfesor(long idUnidadGuionProfesor) {
		this.idUnidadGuionProfesor = idUnidadGuionProfesor;
	}

	public String getIdGionProfesorBaseDatos() {
		return idGionProfesorBaseDatos;
	}

	public void setIdGionProfesorBaseDatos(String idGionProfesorBaseDatos) {
		this.idGionProfesorBaseDatos = idGionProfesorBaseDatos;
	}

	public String getAcurOrden() {
		return acurOrden;
	}

	public void setAcurOrden(String acurOrden) {
		this.acurOrden = acurOrden;
	}

	public long getIdCurso() {
		return idCurso;
	}

	public void setIdCurso(long idCurso) {
		this.idCurso = idCurso;
	}
	
	public long getIdNivel() {
		return idNivel;
	}

	public void setIdNivel(long idNivel) {
		this.idNivel = idNivel;
	}

	/**
	 * Separate from isDownloaded, so an item reports both downloading and downloaded if both
	 * setters are given true.
	 */
	public boolean isDownloading() {
		return isDownloading;
	}

	public void setIsDownloading(boolean isDownloading) {
		this.isDownloading = isDownloading;
	}
}
