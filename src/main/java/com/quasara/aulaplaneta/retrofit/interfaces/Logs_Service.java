package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.greendao.bbdd.LOGS;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;

/**
 * Interfaz para la comunicación con los servicios Retrofit referentes a las operaciones
 * con los logs
 */

public interface Logs_Service {

    /**
     * Envia trazas al servidor centralizado
     * @param iLogError información de los eventos
     * @param oCallback respuesta a la llamada
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/api/KioskoLog/Post")
    void setAndroidLog(@Body List<LOGS> iLogError, ServiceCallback<Object> oCallback);
}
