/*
 * Describes one resource entry: a position number, title and subtitle, two int image ids, an
 * optional thumbnail and URL, a local path, and int ids for type, media type and competence, plus
 * a level and an estimated time. The no-argument constructor leaves every field at the Java
 * default. The full constructor sets tiempoEstimado to 0 and nivel to -1, so the two construction
 * paths differ in nivel, 0 versus -1. fullPath, imagenThumbnail, urlImagen and the two flags are
 * set only through setters.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

public class RecursosItem {

	private int numero;
	private String titulo;
	private String subtitulo;
	private String fullPath; //si es null es que no se ha descargado

	/**
	 * An int id, separate from the imagenThumbnail Bitmap, and the item can carry both at once.
	 */
	private int imagen;
	private Bitmap imagenThumbnail;
	private String urlImagen;
	
	private int imagenDer;
	private int tiempoEstimado; //tiempo en segundos para kickoff
	
	private int nivel; //nivel en HABILIDADES
	
	private int idTipo; //el tipo de recurso del item
	private int idTipoMedia; //el tipo de recurso del item
	private int idCompetencia; //identificador de la habilidad en el item (0 si no es habilidad o si es uno de los tipos con color de fondo)

	private boolean tieneImagen = false;
	private boolean miRecurso = false;

	public RecursosItem() {
	}

	/**
	 * Five of the eight parameters are ints (num, imagen, imagenDer, then idTipo, idTipoMedia,
	 * idCompetencia after the strings), so a swapped pair compiles silently and lands in the wrong
	 * field.
	 */
	public RecursosItem(int num,int imagen, String titulo, String subtitulo,int imagenDer,int idTipo,int idTipoMedia,int idCompetencia)
	{	this.numero = num;
		this.imagen = imagen;
		this.titulo = titulo;
		this.subtitulo = subtitulo;
		this.imagenDer = imagenDer;
		// Always starts at 0 here whatever the caller has, and only setTiempoEstimado changes it.
		this.tiempoEstimado = 0;
		// -1 keeps an item built here apart from one whose level is really 0. The no-argument
		// constructor leaves nivel at 0 instead.
		this.nivel = -1;
		this.idTipo = idTipo;
		this.idTipoMedia = idTipoMedia;
		this.idCompetencia = idCompetencia;
	}
	
	public int getNivel() {
		return nivel;
	}


	public void setNivel(int nivel) {
		this.nivel = nivel;
	}


	public int getIdCompetencia() {
		return idCompetencia;
	}


	public void setIdCompetencia(int idCompetencia) {
		this.idCompetencia = idCompetencia;
	}


	public int getIdTipoMedia() {
		return idTipoMedia;
	}


	public void setIdTipoMedia(int idTipoMedia) {
		this.idTipoMedia = idTipoMedia;
	}


	public int getIdTipo() {
		return idTipo;
	}


	public void setIdTipo(int idTipo) {
		this.idTipo = idTipo;
	}


	public int getTiempoEstimado() {
		return tiempoEstimado;
	}


	public void setTiempoEstimado(int tiempoEstimado) {
		this.tiempoEstimado = tiempoEstimado;
	}


	public int getImagen() {
		return imagen;
	}

	public void setImagen(int imagen) {
		this.imagen = imagen;
	}


	public Bitmap getImagenThumbnail() {
		return imagenThumbnail;
	}

	public void setImagenThumbnail(Bitmap imagenThumbnail) {
		this.imagenThumbnail = imagenThumbnail;
	}

	public String getUrlImagen() {
		return urlImagen;
	}

	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numeracion) {
		this.numero = numeracion;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getSubtitulo() {
		return subtitulo;
	}

	public void setSubtitulo(String subtitulo) {
		this.subtitulo = subtitulo;
	}

	public int getImagenDer() {
		return imagenDer;
	}

	public void setImagenDer(int imagenDer) {
		this.imagenDer = imagenDer;
	}

	public boolean isTieneImagen() {
		return tieneImagen;
	}

	public void setTieneImagen(boolean tieneImagen) {
		this.tieneImagen = tieneImagen;
	}

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}

	public void setMiRecurso(boolean miRecurso) {
		this.miRecurso = miRecurso;
	}	

}
