/*
 * Resource-type ids as int constants numbered 1 to 16 without gaps. It is a plain class, not an
 * enum, so ids travel as raw ints, and as compile-time constants they are copied into the classes
 * that use them.
 */
package com.quasara.aulaplaneta.common;

public class TipoIdTipoRecursoEnum {
	
	public final static int RECURSO_EXPOSICION = 1;
	public final static int RECURSO_EVALUACION = 2;
	public final static int RECURSO_CON_FICHA = 3;
	public final static int RECURSO_SIN_FICHA = 4;
	public final static int ACTIVIDAD_ABIERTA = 5;
	public final static int ACTIVIDAD_PROYECTO = 6;
	public final static int ACTIVIDAD_PLANTILLA = 7;
	public final static int ACTIVIDAD_IMPORTADA = 8;
	public final static int JUEGOS = 9;	
	public final static int EJERCITACION = 10;
	public final static int ESTUDIO = 11;
	public final static int GENERADOR_PREGUNTAS = 12;
	public final static int JCLIC = 13;
	public final static int GEOGEBRA = 14;
	public final static int HOTPOTATOES = 15;
	public final static int MOODLE = 16;
}
