package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

/**
 * Row of the subjects a teacher teaches in the selected course. urlImagen names the thumbnail;
 * imagen holds it once loaded (null until then).
 */
public class AsignaturasProfesorDerecha {

	private String titulo;
	private String color;
	private String urlImagen;
	private volatile Bitmap imagen;

	public AsignaturasProfesorDerecha(String titulo, String color, String urlImagen) {
		this.titulo = titulo;
		this.color = color;
		this.urlImagen = urlImagen;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getColor() {
		return color;
	}

	public String getUrlImagen() {
		return urlImagen;
	}

	public Bitmap getImagen() {
		return imagen;
	}

	public void setImagen(Bitmap imagen) {
		this.imagen = imagen;
	}
}
