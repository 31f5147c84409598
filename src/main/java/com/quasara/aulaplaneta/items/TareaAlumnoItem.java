package com.quasara.aulaplaneta.items;

/**
 * Row of a student's task list. The boxed values come from the database and may be null: a null
 * percentage reads 0 and a null download flag reads false.
 */
public class TareaAlumnoItem {

	private int porcentaje;
	private String nombre;
	private String titulo;
	private String fecha;
	private boolean isDownloaded;
	private boolean checked;
	private String color;

	public TareaAlumnoItem(Integer porcentaje, String nombre, String titulo, String fecha, Boolean isDownloaded, boolean checked, String color) {
		this.porcentaje = porcentaje != null ? porcentaje : 0;
		this.nombre = nombre;
		this.titulo = titulo;
		this.fecha = fecha;
		this.isDownloaded = isDownloaded != null && isDownloaded;
		this.checked = checked;
		this.color = color;
	}

	public int getPorcentaje() {
		return porcentaje;
	}

	public String getNombre() {
		return nombre;
	}

	public String getFecha() {
		return fecha;
	}

	public boolean getIsDownloaded() {
		return isDownloaded;
	}

	public String getColor() {
		return color;
	}

	/**
	 * The checked row is the selected task and gets the highlighted background.
	 */
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
