/*
 * Pairs a list of task records with a list of task resource records, both database entity types.
 * The caller's lists are stored by reference, not copied, and the getters return those same
 * objects, so changes made through any holder are seen by all of them.
 */
package com.quasara.aulaplaneta.items;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;

import java.util.List;

public class TareasItem {
	
	List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas;
	List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos;
	
	/**
	 * Either list may be null, and nothing here checks or replaces it.
	 */
	public TareasItem(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas, List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos)
	{
		this.mis_tareas = mis_tareas;
		this.recursos = recursos;
	}
	
	public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> getMis_tareas() {
		return mis_tareas;
	}
	public void setMis_tareas(
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> mis_tareas) {
		this.mis_tareas = mis_tareas;
	}
	public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> getRecursos() {
		return recursos;
	}
	public void setRecursos(
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> recursos) {
		this.recursos = recursos;
	}


}
