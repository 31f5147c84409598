package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.ResResultadoTarea_Alumno;
import com.quasara.aulaplaneta.retrofit.reponse.RespCountTareasPendientes;
import com.quasara.aulaplaneta.retrofit.reponse.RespPaqueteRecursosTareasAlumno;
import com.quasara.aulaplaneta.retrofit.reponse.RespRecursosTareas;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareasPendientes;
import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Interfaz de los servicios de Retrofit relacionados con las Tareas Pendientes
 */

public interface TareaPendiente_Service {

    String downloadTareaURL = "/api/KioskoTareas/DownloadPackageRecursos?pDownloadID=";

    /**
     * Solicita un listado las tareas asignadas a un alumno
     *
     * @param idAlumno Identificador del alumno
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetTareasActivasSinAcabarByAlumno")
    void obtener_TareasPendientes_Alumno(@Query("pAlumno") long idAlumno,
                                         ServiceCallback<RespTareasPendientes> oCallback);

    /**
     * Solicita el top n de tareas asignadas a un alumno
     *
     * @param idAlumno Identificador del alumno
     * @param iTop número de tareas que se demandan
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetTopTareasActivasSinAcabarByAlumno")
    void obtener_TopTareasPendientes_Alumno(@Query("pAlumno") long idAlumno,
                                            @Query("pTop") int iTop,
                                            ServiceCallback<RespTareasPendientes> oCallback);

    /**
     * Obtiene el número de tareas no acabadas por un alumno
     *
     * @param idAlumno Identificador del alumno
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetCountTareasActivasSinAcabarByAlumno")
    void obtener_CountTareasPendientes_Alumno(@Query("pAlumno") long idAlumno,
                                              ServiceCallback<RespCountTareasPendientes> oCallback);


    /********************************************************************
     * Obtener los recursos asociados a una tarea
     */

    /**
     * Obtiene los recursos de una Tarea Asignada a un alumno
     *
     * @param iIDAlumno Identificador del alumno
     * @param iIdMiTarea Identificador de la tarea asignada
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetTareasRecursosByAlumnoTarea")
    void obtener_RecursosTarea_Alumno(@Query("pAlumnoID") int iIDAlumno,
                                      @Query("pMiTareaId") int iIdMiTarea,
                                      ServiceCallback<RespRecursosTareas> oCallback);


    /********************************************************************
     * Empaquetar los recursos de una tarea y descargarlos en un Zip
     */

    /**
     * Solicita un paquete con todo los recursos asociados a una tarea de un alumno
     *
     *
     * @param lIdAlumno Identificador del alumno
     * @param lIdTarea Idenificador de la tarea del alumno
     * @param lIdOrganizacion Identificador de la organización
     * @param idAsignatura Identificador de la Asignatura
     * @param iCurso Identificador del Curso
     * @param oResponseCallback respuesta a la llamada
     */
    @GET("/api/KioskoTareas/GeneratePackageTareaRecursos")
    void generar_Paquete_RecursosTarea_Alumno(@Query("pAlumnoID") long lIdAlumno,
                                              @Query("pTareaID") long lIdTarea,
                                              @Query("pAsignaturaID") long idAsignatura,
                                              @Query("pOrganizacionID") long lIdOrganizacion,
                                              @Query("pCurso") long iCurso,
                                              ServiceCallback<RespPaqueteRecursosTareasAlumno>
                                                      oResponseCallback);


    /********************************************************************
     * Subir los resultados del test a la plataforma
     */

    /**
     * Sube información relacionada con el resultado de una tarea del alumno
     *
     * @param pAlumnoId Identificador del alumno
     * @param pMiRecurso Identificador del recurso que compone la  Mi Tarea
     * @param oPDataScorm Datos a guardar con fromato SCORM
     * @param oCallback respuesta a la llamada
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/api/KioskoScorm/SaveData")
    void subida_ResultadoTarea_Alumno(  @Query("pAlumnoId") long pAlumnoId,
                                        @Query("pMiRecurso") long pMiRecurso,
                                        @Body ReqPDataScorm oPDataScorm,
                                        ServiceCallback<ResResultadoTarea_Alumno> oCallback);

    /**
     * Sube información relacionada con el resultado de una tarea del alumno indicando
     * que un recurso ha sido visto por el lumno
     *
     * @param misTarRec Identificador del recurso que compone la  Mi Tarea
     * @param idAlumno Identificador del alumno
     * @param oCallback respuesta a la llamada
     */
    @Headers({"Content-Type: application/json", "Accept: text/plain, application/json, text/javascript, text/html, */*; q=0.01"})
    @GET("/api/Tareas/SetRecursoViewed")
    void subida_ResultadoTarea_Alumno_Web(@Query("pMisTarRec") long misTarRec,
                                          @Query("pAlumno") long idAlumno,
                                          ServiceCallback<Response> oCallback);


    /********************************************************************
     * Batch para subir los resultados de toda una tarea a la plataforma
     */

    /**
     * Actualiza el contenido de la tarea enviando información en formato scorm
     *
     * @param pData datos a actualizar
     * @param oCallback respuesta a la llamada
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/api/KioskoScorm/PostData")
    void subida_Batch_ResultadoTarea_Alumno(@Body ReqPDataScorm pData,
                                            ServiceCallback<ResResultadoTarea_Alumno> oCallback);
}
