/*
 * Holds one log entry: message text, level name, an Integer exception code and a timestamp string,
 * each exposed through a getter and setter.
 */
package com.quasara.aulaplaneta.model;

public class LogError {
    private String Mensaje;
    private String Nivel;
    private Integer Exception;
    /**
     * Captured once, when the object is built, as whole seconds since the epoch; integer division
     * drops the milliseconds, so 1500 ms becomes "1".
     */
    private String Timestamp = "" + System.currentTimeMillis() / 1000;

    public static final String ERROR_IDENTIFIER = "[Apk.Android]";

    public void setMensaje(String mensaje) { Mensaje = mensaje; }

    public String getMensaje() {
        return Mensaje;
    }

    public String getNivel() {
        return Nivel;
    }

    public void setNivel(String nivel) {
        Nivel = nivel;
    }

    public Integer getException() {
        return Exception;
    }

    public void setException(Integer exception) {
        Exception = exception;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    public enum TiposMensaje {
        Informativo,
        Advertencia,
        Error,
        Info,
        Warning,
    }
}
