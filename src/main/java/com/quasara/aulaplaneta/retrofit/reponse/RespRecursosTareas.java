package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * The resources of a student's task. Both lists start empty.
 */
public class RespRecursosTareas extends AbsHeader {
	private ArrayList<RespRecursosTarea> recursos = new ArrayList<>();

	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespRecursosTarea> getRecursos() {
		return recursos;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
