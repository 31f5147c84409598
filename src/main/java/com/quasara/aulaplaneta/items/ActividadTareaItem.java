/*
 * Holds the display data for one activity or task entry: a default image id, title, description,
 * an int state and a color string, plus thumbnail fields that are only filled in later through
 * setters. Every field is plain mutable state with no validation or derived values.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

public class ActividadTareaItem {

	private int imagenRecursoPorDefecto;
	private String titulo;
	private String descripcion;
	private int estado;
	private String color;
	/**
	 * Starts false, and the constructor sets it to false again, so a new item reports no image
	 * until setTieneImagen(true) is called.
	 */
	private boolean tieneImagen = false;
	private Bitmap imagenThumbnail;
	private String urlImagen;
	private boolean isIniciada;

	/**
	 * Leaves the image fields empty: no thumbnail, not started, and an empty URL instead of null,
	 * so a freshly built item can have its URL read and compared without a null check.
	 */
	public ActividadTareaItem(int imagenRecursoPorDefecto, String titulo, String descripcion, int estado, String color) {
		this.imagenRecursoPorDefecto = imagenRecursoPorDefecto;
		this.titulo = titulo;
		this.descripcion = descripcion;
		this.estado = estado;
		this.color = color; 		//el color viene en formato "#ff5599"
		
		this.tieneImagen = false;
		this.imagenThumbnail = null;
		this.urlImagen = "";
		
		this.isIniciada =false;
	}

	
	public boolean isIniciada() {
		return isIniciada;
	}


	public void setIniciada(boolean isIniciada) {
		this.isIniciada = isIniciada;
	}


	public String getUrlImagen() {
		return urlImagen;
	}

	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}
	
	public Bitmap getImagenThumbnail() {
		return imagenThumbnail;
	}

	public void setImagenThumbnail(Bitmap imagenThumbnail) {
		this.imagenThumbnail = imagenThumbnail;
	}

	
	public boolean isTieneImagen() {
		return tieneImagen;
	}

	public void setTieneImagen(boolean tieneImagen) {
		this.tieneImagen = tieneImagen;
	}


	public String getColor() {
		return color;
	}


	public void setColor(String color) {
		this.color = color;
	}

	public String getTitulo() {
		return titulo;
	}


	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}


	public String getDescripcion() {
		return descripcion;
	}


	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}


	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		this.estado = estado;
	}

	public int getImagenRecursoPorDefecto() {
		return imagenRecursoPorDefecto;
	}

	public void setImagenRecursoPorDefecto(int imagenRecursoPorDefecto) {
		this.imagenRecursoPorDefecto = imagenRecursoPorDefecto;
	}
}
