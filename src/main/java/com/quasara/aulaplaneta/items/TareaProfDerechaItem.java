package com.quasara.aulaplaneta.items;

/**
 * One student's row in a teacher's task: name, start day and time, average grade and percentage
 * done. The date is never null (""); a null grade or percentage from the database reads 0.
 */
public class TareaProfDerechaItem {

	private String alumno;
	private String fecha;
	private String hora;
	private double nota;
	private int porcentaje;
	private String color;

	public TareaProfDerechaItem(String alumno, String fecha, String hora, Double nota, Integer porcentaje, String color) {
		this.alumno = alumno;
		this.fecha = fecha != null ? fecha : "";
		this.hora = hora;
		this.nota = nota != null ? nota : 0;
		this.porcentaje = porcentaje != null ? porcentaje : 0;
		this.color = color;
	}

	public String getAlumno() {
		return alumno;
	}

	public String getFecha() {
		return fecha;
	}

	public String getHora() {
		return hora;
	}

	public double getNota() {
		return nota;
	}

	public int getPorcentaje() {
		return porcentaje;
	}
}
