/*
 * Maps content kinds to int codes that skip 2 and don't follow declaration order.
 */
package com.quasara.aulaplaneta.common;

public enum TipoContenidoEnum {

	MI_GUION(5), MI_UNIDAD(4), GUION(3), UNIDAD(1), TAREA(0);

	private int value;

	private TipoContenidoEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}
