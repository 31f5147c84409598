/*
 * Carries a student's task details as a mutable bean that can be built empty and filled through
 * setters, or filled in one constructor call. The null rules live in the setters. The full
 * constructor sends the name through setNombre, so a null name becomes "" whichever way the object
 * is built.
 */
package com.quasara.aulaplaneta.items;

/**
 * Details of a student's task for the right-hand panel. The boxed values come from the database
 * and may be null: a null percentage reads 0, a null flag false, and the name is never null.
 */
public class DetallesTareaAlumno {

	private long id;
	/**
	 * Starts as "" so the empty constructor also leaves getNombre non-null.
	 */
	private String nombre = "";
	private String titulo;
	private String descripcion;
	private int porcentaje;
	private String fecha;
	private boolean downloaded;
	/**
	 * Independent of downloaded: each setter changes only its own flag.
	 */
	private boolean isDownloading;
	private String color;
	private String imagen;

	public DetallesTareaAlumno() {
	}

	public DetallesTareaAlumno(long id, String nombre, String titulo, String descripcion, int porcentaje, String fecha, boolean downloaded) {
		this.id = id;
		// Goes through setNombre rather than a direct assignment, so a null name becomes "" here
		// too; the int and boolean parameters are primitives and cannot be null.
		setNombre(nombre);
		this.titulo = titulo;
		this.descripcion = descripcion;
		this.porcentaje = porcentaje;
		this.fecha = fecha;
		this.downloaded = downloaded;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre != null ? nombre : "";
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

	public int getPorcentaje() {
		return porcentaje;
	}

	public void setPorcentaje(Integer porcentaje) {
		// Unboxes only a non-null value, since assigning null to an int would throw
		// NullPointerException. setPorcentaje(null) gives 0 and setPorcentaje(75) gives 75; there
		// is no range check.
		this.porcentaje = porcentaje != null ? porcentaje : 0;
	}

	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}

	public boolean isDownloaded() {
		return downloaded;
	}

	public void setDownloaded(Boolean downloaded) {
		// The short-circuit && never unboxes null: null and FALSE both give false, and only TRUE
		// gives true.
		this.downloaded = downloaded != null && downloaded;
	}

	public boolean isDownloading() {
		return isDownloading;
	}

	public void setIsDownloading(Boolean isDownloading) {
		// Uses the same null-to-false rule as setDownloaded.
		this.isDownloading = isDownloading != null && isDownloading;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setImagen(String imagen) {
		this.imagen = imagen;
	}
}
