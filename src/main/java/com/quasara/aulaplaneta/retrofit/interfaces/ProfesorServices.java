package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespGetArbolCurricular;

import retrofit.http.GET;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con el Arbol Curricular
 */

public interface ProfesorServices {

    /**
     * Servicio que obtiene el arbol curricular
     *
     * @param oServiceCallback ServiceCallback<RespGetArbolCurricular>
     */
    @GET("/api/Kiosko/GetArbolCurricular")
    void getArbolCurricular(ServiceCallback<RespGetArbolCurricular> oServiceCallback);
}
