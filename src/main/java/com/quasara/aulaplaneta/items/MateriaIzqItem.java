package com.quasara.aulaplaneta.items;

/**
 * Row of a teacher's course list: an image (a drawable id), the course name and whether it is the
 * selected course.
 */
public class MateriaIzqItem {

	private int imagen;
	private String titulo;
	private boolean checked;

	public MateriaIzqItem(int imagen, String titulo, boolean checked) {
		this.imagen = imagen;
		this.titulo = titulo;
		this.checked = checked;
	}

	public int getImagen() {
		return imagen;
	}

	public String getTitulo() {
		return titulo;
	}

	public boolean isChecked() {
		return checked;
	}
}
