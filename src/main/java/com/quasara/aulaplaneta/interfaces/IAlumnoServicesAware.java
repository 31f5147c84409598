/*
 * Receives the results of Alumno service calls, each starting with an int result code followed by
 * loaded rows, ids or a message. Task results come in two shapes, with and without the resource
 * rows. The upload callback pairs a resource id and a SCORM id with the ReqPDataScorm involved.
 */
package com.quasara.aulaplaneta.interfaces;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;

import java.util.List;

public interface IAlumnoServicesAware {
	void onObtener_TareasPendientes_AlumnoResolved(int resultCode, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos);

	void onObtener_TareasPendientes_Alumno_NO_RECURSOSResolved(int resultCode, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> tareas);
	
	void onObtener_CuadernosEstudio_AlumnoResolved(int resultCode,
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> list, String msg);
	
	/**
	 * Passes both ids alongside the ReqPDataScorm, so a result can be matched to the resource it
	 * concerns.
	 */
	void onSubida_resultadoTarea_Alumno(int resultCode, long idRecurso, long scormId, ReqPDataScorm dataScorm);
	
	/**
	 * Carries only the result code, with no count argument.
	 */
	void onObtener_CountTareasPendientes_Alumno_resolved(int resultCode);
}
