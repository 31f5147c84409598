package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespComprobarActualizacionesCuadernoEstudio;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernosEstudio;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaquetesCuadernoEstudios;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con el Cuaderno de Estudio
 */

public interface CuadernoEstudio_Service {

    String downloadCuadernoEstudioUrl = "/api/KioskoUnidadDownloader/DownloadPackageUnidad?pDownloadID=";

    /**
     * Obtiene las unidades didacticas de una asignatura para un alumno
     * @param idAlumno Identificador del alumno
     * @param idAsignatura Identificador de la asignatura
     * @param idCurso Identificador del curso
     * @param oResponseCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetUnidadesVisiblesByAlumnoAndAsignaturaAndCurso")
    void obtener_CuadernoEstudio_Alumno(@Query("pAlumno") long idAlumno,
                                        @Query("pAsignatura") long idAsignatura,
                                        @Query("pCurso") long idCurso,
                                        ServiceCallback<RespCuadernosEstudio> oResponseCallback);

    /**
     * Solicita la creación del paquete oficial
     *
     * @param idUnidad Identificador de la unidad
     * @param idAlumno Identificador del alumno
     * @param idProfesor Identificador del profesor
     * @param idAsignatura Identificador de la asignatura
     * @param idCurso Identificador de del Curso
     * @param oResponseCallback respuesta a la llamada
     */
    @GET("/api/KioskoUnidadDownloader/GeneratePackageUnidad")
    void Generar_Paquete_CuadernoEstudios(  @Query("pUnidadID") long idUnidad,
                                            @Query("pAlumnoID") long idAlumno,
                                            @Query("pProfesorID") long idProfesor,
                                            @Query("pAsignaturaID") long idAsignatura,
                                            @Query("pCurso") long idCurso,
                                            ServiceCallback<RespPaquetesCuadernoEstudios> oResponseCallback);

    /**
     * Solicita la creación del paquete mio
     *
     * @param idUnidadMia Identificador de la unidad
     * @param idAlumno Identificador del alumno
     * @param idProfesor Identificador del profesor
     * @param idAsignatura Identificador de la asignatura
     * @param idCurso Identificador de del Curso
     * @param oResponseCallback respuesta a la llamada
     */
    @GET("/api/KioskoUnidadDownloader/GeneratePackageMiUnidad")
    void Generar_Paquete_Mi_CuadernoEstudios(   @Query("pMiUnidadID") long idUnidadMia,
                                                @Query("pAlumnoID") long idAlumno,
                                                @Query("pProfesorID") long idProfesor,
                                                @Query("pAsignaturaID") long idAsignatura,
                                                @Query("pCurso") long idCurso,
                                                ServiceCallback<RespPaquetesCuadernoEstudios> oResponseCallback);

    /**
     * Preguntar al servidor si ha habido alguna actualización
     * @param idUnidad Identificador de la unidad
     * @param idUnidadMia Identificador de la unidad mia
     * @param iVersion Identificador de la versión que tenia del contenido en cuestión
     * @param oResponseCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/ComprobarActualizacionesCuadernoEstudiosIndividual")
    void Comprobar_Actualizacion_CuadernoEstudios(@Query("pUnidad") long idUnidad,
                                     @Query("pMiUnidad") long idUnidadMia,
                                     @Query("pVersion") int iVersion,
                                     ServiceCallback<RespComprobarActualizacionesCuadernoEstudio> oResponseCallback);



}
