/*
 * Entity kinds with int codes 0 to 2, matching declaration order.
 */
package com.quasara.aulaplaneta.common;

public enum TipoEntidadEnum {
	
	ALUMNO(0), PROFESOR(1), NOT_DEFINED(2);
	
	private int value;
	
	private TipoEntidadEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
