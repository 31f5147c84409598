/*
 * Resource states coded 0 to 2 in declaration order, with NOT_DEFINED coded -1.
 */
package com.quasara.aulaplaneta.common;

public enum TipoEstadoRecursoEnum {
	
	INICIADA(0), REALIZADA(1), ENVIADA(2), NOT_DEFINED(-1);

	private int value;
	
	private TipoEstadoRecursoEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
