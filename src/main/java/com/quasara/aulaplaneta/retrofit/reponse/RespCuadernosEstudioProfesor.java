package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * The units a teacher sees for a course and subject. Both lists start empty.
 */
public class RespCuadernosEstudioProfesor extends AbsHeader {
	private ArrayList<RespCuadernoEstudioProfesor> unidades = new ArrayList<>();

	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespCuadernoEstudioProfesor> getUnidades() {
		return unidades;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
