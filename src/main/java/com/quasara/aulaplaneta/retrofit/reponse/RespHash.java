/*
 * Adds a hash string and a list of RespResultadoElement entries to what AbsHeader already
 * declares.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

public class RespHash extends AbsHeader{

	private String Hash;
	/**
	 * Starts empty, so getResultado returns non-null unless setResultado was given null.
	 */
	private ArrayList<RespResultadoElement> resultado = new ArrayList<>();
	
	public String getHash() {
		return Hash;
	}
	public void setHash(String hash) {
		Hash = hash;
	}
	public ArrayList<RespResultadoElement> getResultado() {
		return resultado;
	}
	public void setResultado(ArrayList<RespResultadoElement> resultado) {
		this.resultado = resultado;
	}

}
