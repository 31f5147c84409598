package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespTareasProfesor;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con las Tareas de los profesores
 */

public interface TareaProfesor_Service {

    /**
     * Obtiene todas las tareas de un profesor
     *
     * @param lProfesor Identificador del profesor
     * @param oCallback respuesta a la llamada
     */
    @GET("/api/Kiosko/GetTareasByProfesor")
    void obtener_Tareas_Profesor(@Query("pProfesor") long lProfesor,
                                 ServiceCallback<RespTareasProfesor> oCallback);
}
