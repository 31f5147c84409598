/*
 * Groups a list of RespCuadernoEstudioElement units with a list of result elements; the
 * constructor creates both as empty ArrayLists.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;
import java.util.List;

public class RespCuadernosEstudio extends AbsHeader {
	private List<RespCuadernoEstudioElement> unidades;

	private ArrayList<RespResultadoElement> resultado;

	public RespCuadernosEstudio() {
		unidades = new ArrayList<RespCuadernoEstudioElement>();
		resultado=new ArrayList<>();
	}

	public List<RespCuadernoEstudioElement> getUnidades() {
		return unidades;
	}

	/**
	 * Takes any List implementation and stores it as given, so getUnidades may afterwards return a
	 * list that is not an ArrayList, or null.
	 */
	public void setUnidades(List<RespCuadernoEstudioElement> unidades) {
		this.unidades = unidades;
	}


	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}

	public void setResultado(ArrayList<RespResultadoElement> resultado) {
		this.resultado = resultado;
	}
}
