/*
 * Holds one entry made of strings for name, subject, color, order, image paths and themes, plus an
 * array of Asivcur_unidades. Each getter returns the stored value and each setter replaces it. No
 * constructor is declared, so the array and every String start as null.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.model.Asivcur_unidades;

public class RespCurvcur_asignaturas {
	private String asivcur_pathImagen;
	private String asivcur_nombre;
	private String asivcur_color;
	/**
	 * The order is kept as a String, so String comparison works on text: "10" sorts before "9".
	 * Parse it to a number before ordering numerically.
	 */
	private String asivcur_orden;
	private Asivcur_unidades asivcur_unidades[];
	private String asivcur_imagenTheme;
	private String asivcur_asignatura;
	private String asivcur_imagenApps;
	private String asivcur_CSSTheme;

	public String getAsivcur_imagenApps() {
		return asivcur_imagenApps;
	}

	public void setAsivcur_imagenApps(String asivcur_imagenApps) {
		this.asivcur_imagenApps = asivcur_imagenApps;
	}

	public String getAsivcur_nombre() {
		return asivcur_nombre;
	}

	public void setAsivcur_nombre(String asivcur_nombre) {
		this.asivcur_nombre = asivcur_nombre;
	}

	public String getAsivcur_asignatura() {
		return asivcur_asignatura;
	}

	public void setAsivcur_asignatura(String asivcur_asignatura) {
		this.asivcur_asignatura = asivcur_asignatura;
	}

	public String getAsivcur_color() {
		return asivcur_color;
	}

	public void setAsivcur_color(String asivcur_color) {
		this.asivcur_color = asivcur_color;
	}

	public String getAsivcur_imagenTheme() {
		return asivcur_imagenTheme;
	}

	public void setAsivcur_imagenTheme(String asivcur_imagenTheme) {
		this.asivcur_imagenTheme = asivcur_imagenTheme;
	}

	public String getAsivcur_orden() {
		return asivcur_orden;
	}

	public void setAsivcur_orden(String asivcur_orden) {
		this.asivcur_orden = asivcur_orden;
	}

	public String getAsivcur_pathImagen() {
		return asivcur_pathImagen;
	}

	public void setAsivcur_pathImagen(String asivcur_pathImagen) {
		this.asivcur_pathImagen = asivcur_pathImagen;
	}

	/**
	 * Returns the array itself, not a copy, so writing into its slots changes this object's
	 * contents. The setter likewise keeps the caller's array.
	 */
	public Asivcur_unidades[] getAsivcur_unidades() {
		return asivcur_unidades;
	}

	public void setAsivcur_unidades(Asivcur_unidades[] asivcur_unidades) {
		this.asivcur_unidades = asivcur_unidades;
	}

	public String getAsivcur_CSSTheme() {
		return asivcur_CSSTheme;
	}

	public void setAsivcur_CSSTheme(String asivcur_CSSTheme) {
		this.asivcur_CSSTheme = asivcur_CSSTheme;
	}
}
