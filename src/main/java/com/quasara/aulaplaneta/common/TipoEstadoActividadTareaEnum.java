/*
 * Activity states declared from highest code to lowest, so ordinal() matches getValue() only for
 * REALIZADA.
 */
package com.quasara.aulaplaneta.common;

public enum TipoEstadoActividadTareaEnum {
	
	REALIZADAYENVIADA(2), REALIZADA(1), INICIADA(0), NOT_DEFINED(-1);

	private int value;
	
	private TipoEstadoActividadTareaEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
