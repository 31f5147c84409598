package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

/**
 * The guiones a teacher sees for a course and subject. Unlike the other lists, its outcome comes
 * in errorCode and errorMessage, both null when the answer leaves them out. The list starts empty.
 */
public class RespGuionesProfesor extends AbsHeader {
	private ArrayList<RespGuionProfesorElement> guiones = new ArrayList<>();

	private Integer errorCode;
	private String errorMessage;

	public ArrayList<RespGuionProfesorElement> getGuiones() {
		return guiones;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
