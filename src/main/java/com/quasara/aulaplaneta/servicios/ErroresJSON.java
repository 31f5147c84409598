package com.quasara.aulaplaneta.servicios;

import android.content.Context;

import com.quasara.aulaplaneta.R;
import com.quasara.aulaplaneta.common.TipoRespuestaService;

/**
 * Reads the code that the services return in the first element of resultado (see
 * TipoRespuestaService).
 */
public class ErroresJSON {

	private ErroresJSON() {
	}

	/**
	 * True for every code but OK (200): a code the app does not know is no success either.
	 */
	public static boolean comprobar_Error(int codigo) {
		return codigo != TipoRespuestaService.OK;
	}

	/**
	 * Text to show for an error code, for answers that come without a message of their own. A code
	 * with no constant in TipoRespuestaService (405, 416 or any other) gets the generic text.
	 */
	public static String getErrorMessage(Context context, int codigo) {
		int mensaje;
		switch (codigo) {
			case TipoRespuestaService.ERROR_USER_PASSWORD:
				mensaje = R.string.texto_alerta_autenticacion;
				break;
			case TipoRespuestaService.SOLO_ALUM:
				mensaje = R.string.error_solo_alumno;
				break;
			case TipoRespuestaService.ASIG_NO_COMPRADA:
				mensaje = R.string.error_asignatura_no_comprada;
				break;
			case TipoRespuestaService.SOLO_PROF_O_UN_ALUMNO:
				mensaje = R.string.error_solo_profesor_o_alumno;
				break;
			case TipoRespuestaService.SIN_ESA_TAREA:
				mensaje = R.string.error_sin_esa_tarea;
				break;
			case TipoRespuestaService.SIN_PERMISOS_ESE_COLEGIO:
				mensaje = R.string.error_sin_permisos_colegio;
				break;
			case TipoRespuestaService.SOLO_PROFESOR:
				mensaje = R.string.error_solo_profesor;
				break;
			case TipoRespuestaService.FORMATO_INCORRECTO:
				mensaje = R.string.error_formato_incorrecto;
				break;
			case TipoRespuestaService.ACTIVIDAD_SIN_PERMISOS:
				mensaje = R.string.error_actividad_sin_permisos;
				break;
			case TipoRespuestaService.ALUMNO_SIN_EL_RECURSO:
				mensaje = R.string.error_alumno_sin_recurso;
				break;
			case TipoRespuestaService.CREACION_CALIFICACION_ERRONEA:
				mensaje = R.string.error_calificacion;
				break;
			case TipoRespuestaService.TAREA_SIN_ESE_RECURSO:
				mensaje = R.string.error_tarea_sin_recurso;
				break;
			case TipoRespuestaService.NO_EXISTE_ALUMNO:
				mensaje = R.string.error_no_existe_alumno;
				break;
			case TipoRespuestaService.ERROR_GUARDAR_EJERCICIO:
				mensaje = R.string.error_guardar_ejercicio;
				break;
			case TipoRespuestaService.NO_EXISTEN_TAREAS:
				mensaje = R.string.error_no_existen_tareas;
				break;
			default: // ERROR_SERVICE and the codes without a constant
				mensaje = R.string.error_servicio_no_disponible;
				break;
		}
		return context.getString(mensaje);
	}
}
