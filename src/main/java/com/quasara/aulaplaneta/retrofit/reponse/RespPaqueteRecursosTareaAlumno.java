/*
 * Describes one package entry: an int id plus an optional error code and message, on top of
 * AbsHeader.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

public class RespPaqueteRecursosTareaAlumno extends AbsHeader {

    /**
     * Boxed, so it stays null when no code was set. Unboxing it to int in that case throws
     * NullPointerException.
     */
    private Integer errorCode;
    private String errorMessage;
    private int id_paquete;

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getId_paquete() {
        return id_paquete;
    }

    public void setId_paquete(int id_paquete) {
        this.id_paquete = id_paquete;
    }


}
