/*
 * Holds a list of RespPaqueteRecursosTareaAlumno packages, a list of RespResultadoElement, and an
 * optional error code and message, all on top of AbsHeader.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

public class RespPaqueteRecursosTareasAlumno extends AbsHeader {

	/**
	 * Both lists start empty, so their getters return non-null until a setter receives null.
	 */
	private ArrayList<RespPaqueteRecursosTareaAlumno> paquete = new ArrayList<>();
    private ArrayList<RespResultadoElement> resultado = new ArrayList<>();
	/**
	 * Null when unset, so check it before unboxing to int.
	 */
	private Integer errorCode;
	private String errorMessage;

	/**
	 * Reads the paquete list, and setCursos below is what replaces that same list.
	 */
	public ArrayList<RespPaqueteRecursosTareaAlumno> getPaquetes() {
		return paquete;
	}

	public void setCursos(ArrayList<RespPaqueteRecursosTareaAlumno> paquete) {
		this.paquete = paquete;
	}

    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }

	public void setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Integer getErrorCode() {
		return errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}


}
