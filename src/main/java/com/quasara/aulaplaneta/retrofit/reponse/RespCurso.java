/*
 * Holds one course record: a long id, a name, an int level and order, and an optional error code
 * and message, all behind plain getter and setter pairs.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

public class RespCurso extends AbsHeader{
	private long cur_Id;
	private String cur_Nombre;
	private int cur_nivel;
	private int cur_orden;
	/**
	 * Boxed Integer: it stays null when no code was set, while cur_nivel and cur_orden, as ints,
	 * read 0.
	 */
	private Integer errorCode;
	private String errorMessage;

	public long getCur_Id() {
		return cur_Id;
	}

	public void setCur_Id(long cur_Id) {
		this.cur_Id = cur_Id;
	}

	public int getCur_nivel() {
		return cur_nivel;
	}

	public void setCur_nivel(int cur_nivel) {
		this.cur_nivel = cur_nivel;
	}

	public String getCur_Nombre() {
		return cur_Nombre;
	}

	public void setCur_Nombre(String cur_Nombre) {
		this.cur_Nombre = cur_Nombre;
	}

	public int getCur_orden() {
		return cur_orden;
	}

	public void setCur_orden(int cur_orden) {
		this.cur_orden = cur_orden;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
