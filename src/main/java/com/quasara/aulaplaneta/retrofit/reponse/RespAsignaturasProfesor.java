package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * The subjects a teacher teaches in a course. Both lists start empty.
 */
public class RespAsignaturasProfesor extends AbsHeader {
	private ArrayList<RespAsignaturaProfesor> asignaturas = new ArrayList<>();

	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespAsignaturaProfesor> getAsignaturas() {
		return asignaturas;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
