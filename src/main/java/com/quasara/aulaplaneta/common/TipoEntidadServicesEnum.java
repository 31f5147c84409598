/*
 * Entity kinds as lowercase string codes; PROFESOR is declared first here, so ordinals differ from
 * TipoEntidadEnum's.
 */
package com.quasara.aulaplaneta.common;

public enum TipoEntidadServicesEnum {

	PROFESOR("profesor"), ALUMNO("alumno"), NOT_DEFINED("not defined");

	private String value;

	private TipoEntidadServicesEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
