/*
 * Describes one course inside a level: its name, code, order, owning niv_id, and a nested list of
 * RespCurvcur_asignaturas.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import java.util.ArrayList;

public class RespNiv_cursos {
	
	private String curvcur_nombre;
	private String curvcur_curso;
	/**
	 * The order is a String, so String comparison sorts "10" before "2". A numeric order needs
	 * parsing first.
	 */
	private String cur_orden;
	/**
	 * Starts empty and is returned by reference, so callers can add subjects to it directly.
	 */
	private ArrayList<RespCurvcur_asignaturas> curvcur_asignaturas = new ArrayList<>();
	private String niv_id;
	
	public String getCurvcur_nombre() {
		return curvcur_nombre;
	}
	public void setCurvcur_nombre(String curvcur_nombre) {
		this.curvcur_nombre = curvcur_nombre;
	}
	public String getCurvcur_curso() {
		return curvcur_curso;
	}
	public void setCurvcur_curso(String curvcur_curso) {
		this.curvcur_curso = curvcur_curso;
	}
	public String getCur_orden() {
		return cur_orden;
	}
	public void setCur_orden(String cur_orden) {
		this.cur_orden = cur_orden;
	}
	public ArrayList<RespCurvcur_asignaturas> getCurvcur_asignaturas() {
		return curvcur_asignaturas;
	}
	public void setCurvcur_asignaturas(
			ArrayList<RespCurvcur_asignaturas> curvcur_asignaturas) {
		this.curvcur_asignaturas = curvcur_asignaturas;
	}
	public String getNiv_id() {
		return niv_id;
	}
	public void setNiv_id(String niv_id) {
		this.niv_id = niv_id;
	}

}
