package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * The tasks a teacher has set. Both lists start empty.
 */
public class RespTareasProfesor extends AbsHeader {
	private ArrayList<RespTareaProfesor> tareas = new ArrayList<>();

	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespTareaProfesor> getTareas() {
		return tareas;
	}

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
