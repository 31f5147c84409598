package com.quasara.aulaplaneta.retrofit.interfaces;

import com.quasara.aulaplaneta.model.LogError;
import com.quasara.aulaplaneta.retrofit.ServiceCallback;
import com.quasara.aulaplaneta.retrofit.reponse.RespLogin;
import com.quasara.aulaplaneta.retrofit.reponse.RespToken;
import com.quasara.aulaplaneta.retrofit.reponse.RespUserInfo;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Interfaz de los servicios Retrofit de las tareas que interactuan con el Login
 */

public interface Login_Service {

    /**
     * Obtiene el token de acceso
     * @param basic Cabecera de autorización
     * @param oCallback Respuestas a la llamada
     */
    @GET("/api/token")
    void getToken(@Header("Authorization") String basic, ServiceCallback<RespToken> oCallback);


    /**
     * Obtiene el perfil del usuario dependiendo de su login y clave
     * @param strUser Credencial del usuario
     * @param strPassword Clave del usuario
     * @param strLocalizacion Localización del logeo
     * @param oCallback Respuestas a la llamada
     */
    @GET("/api/Kiosko/Login")
    void login(@Query("pUser") String strUser,
               @Query("pPass") String strPassword,
               @Query("pLocalization") String strLocalizacion,
               ServiceCallback<RespLogin> oCallback);


    /**
     * Obtiene la información del usuario
     * @param strUserName Credencial del usuario
     * @param oCallback Respuestas a la llamada
     */
    @GET("/api/kioskoMembership/GetUserInfo")
    void getUserInfo(@Query("pUserName") String strUserName,
                     ServiceCallback<RespUserInfo> oCallback);


    /**
     * Envia trazas al servidor centralizado
     * @param iLogError información del evento
     * @param oCallback Respuestas a la llamada
     */
    @POST("/api/traza")
    void setAndroidLog(@Body LogError iLogError,
                       ServiceCallback<Object> oCallback);
}
