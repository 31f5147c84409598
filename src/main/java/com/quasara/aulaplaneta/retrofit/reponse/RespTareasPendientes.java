/*
 * The getters return the held lists themselves, not copies, so a caller's changes show in this
 * response.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * A student's pending tasks. Both lists start empty.
 */
public class RespTareasPendientes extends AbsHeader {
	private ArrayList<RespTareaPendiente> tareas = new ArrayList<>();

	/**
	 * Outcome codes; ErroresJSON reads the first element's code.
	 */
	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespTareaPendiente> getTareas() {
		return tareas;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
