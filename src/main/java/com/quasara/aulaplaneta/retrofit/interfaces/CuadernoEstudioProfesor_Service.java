package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespCompetencia;
import com.quasara.aulaplaneta.retrofit.reponse.RespCuadernosEstudioProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespGuionesProfesor;
import com.quasara.aulaplaneta.retrofit.reponse.RespHash;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaquetesCuadernoEstudios;
import com.quasara.aulaplaneta.retrofit.reponse.RespTipoMedia;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con el Cuaderno de Estudio del profesor
 */

public interface CuadernoEstudioProfesor_Service {

    String downloadGuionURL = "/api/KioskoGuionDownloader/DownloadPackageRecursos?pDownloadID=";

    /**
     * Obtiene las unidades didacticas de una asignatura para un profesor
     * @param idUsuario Identificador del profesor
     * @param idAsignatura Identificador de la asignatura
     * @param versionCurso Versión del curso
     * @param idCurso Identificador del curso
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetUnidadesVisiblesByProfesorVersionCursoAsignatura")
    void obtener_UnidadesVisibles_Profesor(@Query("pProfesor") long idUsuario,
                                           @Query("pAsignatura") long idAsignatura,
                                           @Query("pVerCur") String versionCurso,
                                           @Query("pCurso") long idCurso,
                                           ServiceCallback<RespCuadernosEstudioProfesor> oCallback);

    /**
     * Obtiene los guiones disponibles del profesor
     * @param idProfesor Identificador del profesor
     * @param idCurso Identificador del curso
     * @param idAsignatura Identificador de la asignatura
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetGuionesVisiblesByProfesorCursoAsignatura")
    void GetGuionesVisiblesByProfesorCursoAsignatura(@Query("pProfesor") long idProfesor,
                                           @Query("pCurso") long idCurso,
                                           @Query("pAsignatura") long idAsignatura,
                                           ServiceCallback<RespGuionesProfesor> oCallback);

    /**
     * Solicita la creación del paquete de un Guion
     * @param lIdGUION Identificador del guion
     * @param idProfesor Identificador del profesor
     * @param idAsignatura Identificador de la asignatura
     * @param idOrganizacion Identificador de oraganizacion
     * @param idCurso Identificador de curso
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/KioskoGuionDownloader/GeneratePackageGuionRecursos")
    void generar_Paquete_Guion_Profesor(@Query("pGuionID") long lIdGUION,
                                        @Query("pProfesor") long idProfesor,
                                        @Query("pAsignaturaID") long idAsignatura,
                                        @Query("pOrganizacionID") long idOrganizacion,
                                        @Query("pCurso") long idCurso,
                                        ServiceCallback<RespPaquetesCuadernoEstudios> oCallback);

    /**
     * Solicita la creación de un MiGuion
     * @param lIdMIGUION Identificador de MIGuion
     * @param idProfesor Identificador del profesor
     * @param idAsignatura Identificador de la asignatura
     * @param idOrganizacion Identificador de oraganizacion
     * @param idCurso Identificador de curso
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/KioskoGuionDownloader/GeneratePackageMiGuionRecursos")
    void generar_Paquete_Mi_Guion_Profesor(@Query("pMiGuionID") long lIdMIGUION,
                                           @Query("pProfesor") long idProfesor,
                                           @Query("pAsignaturaID") long idAsignatura,
                                           @Query("pOrganizacionID") long idOrganizacion,
                                           @Query("pCurso") long idCurso,
                                           ServiceCallback<RespPaquetesCuadernoEstudios> oCallback);

    /**
     * Solicita tipos de media
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/kiosko/GetMasterTableTiposMedia")
    void getTipoMedias(ServiceCallback<RespTipoMedia> oCallback);

    /**
     * Solicita el hash de los tipos de media
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/kiosko/GetMasterTableHashTiposMedia")
    void getHashTipoMedias(ServiceCallback<RespHash> oCallback);

    /**
     * Solicita las competencias
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/kiosko/GetMasterTableCompetencias")
    void getCompetencias(ServiceCallback<RespCompetencia> oCallback);

    /**
     * Solicita el hash de las competencias
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/kiosko/GetMasterTableHashCompetencias")
    void getHashCompetencias(ServiceCallback<RespHash> oCallback);

}
