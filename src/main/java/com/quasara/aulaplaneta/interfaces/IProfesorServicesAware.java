/*
 * Receives the results of three Profesor queries, each with an int result code, the loaded rows
 * and a trailing string. Tasks arrive as a concrete ArrayList, while the other two results are
 * typed only as List. In the guiones callback the trailing string is named tag rather than msg.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;

import java.util.ArrayList;
import java.util.List;

public interface IProfesorServicesAware {
	void onObtener_TareasPendientes_ProfesorResolved(final int resultCode, final ArrayList<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas, String msg);

	void onObtener_CuadernosEstudio_ProfesorResolved(int resultCode, List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> list, String msg);

	void onObtener_Guiones_ProfesorResolved(int resultCode,
			List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> listaGuiones, String tag);
}
