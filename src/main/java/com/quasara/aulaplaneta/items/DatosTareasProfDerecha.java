/*
 * Holds the teacher's task-detail header as a mutable bean, filled one field at a time through
 * setters and read back through getters. No setter checks one field against another. Only the
 * colour gets special handling: it starts as "" and setColor turns null into "". Every other
 * String field stays null until set, and the counts and subject id stay 0.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

/**
 * Header of the teacher's task detail: the task, its subject, group, dates and counts. The colour
 * is never null ("" when the task has none, which keeps the layout's colours).
 */
public class DatosTareasProfDerecha {

	private String nombre;
	private String asignatura;
	/**
	 * Starts as "" rather than null, so getColor returns a non-null value even if setColor is
	 * never called; a fresh object gives getColor() == "".
	 */
	private String color = "";
	private String descripcion;
	/**
	 * Both counts stay 0 until set; the setters store any int as given, negatives included,
	 * without comparing the two.
	 */
	private int entregados;
	private int pendientes;
	/**
	 * Both dates are plain text kept exactly as passed; nothing here parses them or checks that
	 * fechaDesde comes before fechaHasta.
	 */
	private String fechaDesde;
	private String fechaHasta;
	private String grupo;
	private String grupo_nombre;
	private String clase;
	/**
	 * Stays 0 until setIdAsignatura is called.
	 */
	private long idAsignatura;
	private String nombreImagen;
	private Bitmap imagenBitmap;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getAsignatura() {
		return asignatura;
	}

	public void setAsignatura(String asignatura) {
		this.asignatura = asignatura;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		// Maps null to "" so the field's initial rule still holds after any call: setColor(null)
		// followed by getColor() gives "", while any other string, "" included, is stored
		// unchanged.
		this.color = color != null ? color : "";
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public int getEntregados() {
		return entregados;
	}

	public void setEntregados(int entregados) {
		this.entregados = entregados;
	}

	public int getPendientes() {
		return pendientes;
	}

	public void setPendientes(int pendientes) {
		this.pendientes = pendientes;
	}

	public String getFechaDesde() {
		return fechaDesde;
	}

	public void setFechaDesde(String fechaDesde) {
		this.fechaDesde = fechaDesde;
	}

	public String getfechaHasta() {
		return fechaHasta;
	}

	public void setfechaHasta(String fechaHasta) {
		this.fechaHasta = fechaHasta;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public String getGrupo_nombre() {
		return grupo_nombre;
	}

	public void setGrupo_nombre(String grupo_nombre) {
		this.grupo_nombre = grupo_nombre;
	}

	public void setClase(String clase) {
		this.clase = clase;
	}

	public long getIdAsignatura() {
		return idAsignatura;
	}

	public void setIdAsignatura(long idAsignatura) {
		this.idAsignatura = idAsignatura;
	}

	public void setNombreImagen(String nombreImagen) {
		this.nombreImagen = nombreImagen;
	}

	public void setImagenBitmap(Bitmap imagenBitmap) {
		this.imagenBitmap = imagenBitmap;
	}
}
