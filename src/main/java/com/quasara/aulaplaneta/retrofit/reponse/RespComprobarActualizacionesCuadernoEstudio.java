package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * Answer to whether a unit has a newer version than the one given. Only the result list is known;
 * it starts empty.
 */
public class RespComprobarActualizacionesCuadernoEstudio extends AbsHeader {
	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();

	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
}
