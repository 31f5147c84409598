package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespAsignaturasAlumno;
import com.quasara.aulaplaneta.retrofit.reponse.RespAsignaturasProfesor;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con las Asignaturas
 */

public interface Asignaturas_Service {

    /**
     * Obtiene todas las Asignaturas del Alumno
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetAsignaturasTotalesAlumno")
    void obtener_Asignaturas_Alumno(ServiceCallback<RespAsignaturasAlumno> oCallback);

    /**
     * Obtiene todas las Asignaturas de un Curso asignadas a un profesor
     * @param lCurso Identificador del curso
     * @param lProfesor Identificador del profesor
     * @param bPermiso filtro de visibilidad
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetAsignaturasByCursoAndProfesorAndVisible")
    void obtener_Asignaturas_Profesor(@Query("pCurso") long lCurso,
                                      @Query("pProfesor") long lProfesor,
                                      @Query("pVisible") boolean bPermiso,
                                      ServiceCallback<RespAsignaturasProfesor> oCallback);
}
