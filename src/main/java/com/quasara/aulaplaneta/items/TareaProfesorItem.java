package com.quasara.aulaplaneta.items;

/**
 * Row of a teacher's task list.
 */
public class TareaProfesorItem {

	private String nombre;
	private String grupo;
	private String fecha;
	private boolean checked;
	private String color;

	public TareaProfesorItem(String nombre, String grupo, String fecha, boolean checked, String color) {
		this.nombre = nombre;
		this.grupo = grupo;
		this.fecha = fecha;
		this.checked = checked;
		this.color = color;
	}

	public String getNombre() {
		return nombre;
	}

	public String getFecha() {
		return fecha;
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
