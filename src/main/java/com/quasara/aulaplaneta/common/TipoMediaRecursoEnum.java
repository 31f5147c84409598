/*
 * Pairs each media kind with a fixed Integer code, returned by getValue, running from 0 to 12 in
 * declaration order.
 */
package com.quasara.aulaplaneta.common;

public enum TipoMediaRecursoEnum {
	CUSTOM_PROFESOR(0),
	VIDEO(1), 
	ANIMACION(2),
	INTERACTIVO(3), 
	SECUENCIA_DE_IMAGENES(4),
	AUDIO(5), 
	IMAGEN(6), 
	TEXTO(7), 
	ACTIVIDAD(8),
	MAPA(9), 
	MAPA_CONCEPTUAL(10), 
	JUEGO(11), 
	SIMULACION(12);
	
	private Integer value;
	TipoMediaRecursoEnum(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}
}
