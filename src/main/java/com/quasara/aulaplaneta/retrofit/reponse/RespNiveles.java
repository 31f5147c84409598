/*
 * Forms the top of a level-to-course tree, holding a name, a String id and a list of
 * RespNiv_cursos, each of which repeats niv_id.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import java.util.ArrayList;

public class RespNiveles {

	private String niv_nombre;
	private String niv_id;
	/**
	 * Starts empty, so it is non-null until setNiv_cursos receives null.
	 */
	private ArrayList<RespNiv_cursos> niv_cursos = new ArrayList<>();
	
	public String getNiv_nombre() {
		return niv_nombre;
	}
	public void setNiv_nombre(String niv_nombre) {
		this.niv_nombre = niv_nombre;
	}
	public String getNiv_id() {
		return niv_id;
	}
	public void setNiv_id(String niv_id) {
		this.niv_id = niv_id;
	}
	public ArrayList<RespNiv_cursos> getNiv_cursos() {
		return niv_cursos;
	}
	public void setNiv_cursos(ArrayList<RespNiv_cursos> niv_cursos) {
		this.niv_cursos = niv_cursos;
	}
	
}
