/*
 * Names integer result codes: 200 for success, and values from 400 to 417 for specific failure
 * cases such as bad credentials or missing permissions.
 */
package com.quasara.aulaplaneta.common;

public class TipoRespuestaService {

	/**
	 * These are static final int compile-time constants, so the compiler copies them into the code
	 * that uses them, and changing one needs a recompile of every user. No name maps to 405 or
	 * 416.
	 */
	public static final int OK = 200;
	public static final int ERROR_SERVICE = 400;
	public static final int ERROR_USER_PASSWORD = 401;
	public static final int SOLO_ALUM = 402;
	public static final int ASIG_NO_COMPRADA = 403;
	public static final int SOLO_PROF_O_UN_ALUMNO = 404;
	
	public static final int SIN_ESA_TAREA = 406;	
	public static final int SIN_PERMISOS_ESE_COLEGIO = 407;		
		
	public static final int SOLO_PROFESOR=408;	
	
	public static final int FORMATO_INCORRECTO=409;
	public static final int ACTIVIDAD_SIN_PERMISOS=410;
	public static final int ALUMNO_SIN_EL_RECURSO=411;
	public static final int CREACION_CALIFICACION_ERRONEA=412;
	public static final int TAREA_SIN_ESE_RECURSO=413;
	public static final int NO_EXISTE_ALUMNO=414;
	public static final int ERROR_GUARDAR_EJERCICIO=415;
	public static final int NO_EXISTEN_TAREAS=417;
	
}
