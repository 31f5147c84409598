package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

/**
 * How a task's subject looks on the task screens: image name, name, colour and the image itself.
 * The strings are never null ("" when unknown), since the colour goes to Color.parseColor.
 */
public class DatosAsignatura {

	private String imagen;
	private String nombre;
	private String color;
	private Bitmap imageBitmap;

	/**
	 * A subject not found: every string empty.
	 */
	public DatosAsignatura() {
		this("", "", "");
	}

	public DatosAsignatura(String imagen, String nombre, String color) {
		this.imagen = imagen != null ? imagen : "";
		this.nombre = nombre != null ? nombre : "";
		this.color = color != null ? color : "";
	}

	public String getImagen() {
		return imagen;
	}

	public String getColor() {
		return color;
	}

	public void setImageBitmap(Bitmap imageBitmap) {
		this.imageBitmap = imageBitmap;
	}
}
