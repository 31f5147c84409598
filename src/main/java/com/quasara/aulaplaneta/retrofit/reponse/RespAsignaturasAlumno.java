/*
 * Response body that carries a student's subjects and result entries on top of the AbsHeader
 * fields.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * A student's subjects. Both lists start empty.
 */
public class RespAsignaturasAlumno extends AbsHeader {
	/**
	 * The getters return this same list object, so a caller that changes it changes the response.
	 */
	private ArrayList<RespAsignaturaAlumno> asignaturas = new ArrayList<>();

	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespAsignaturaAlumno> getAsignaturas() {
		return asignaturas;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
