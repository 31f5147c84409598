/*
 * Holds one response record: a long id, an int percentage value, two lists of elements and an
 * optional error code and message. Its own accessors are plain getter and setter pairs, with
 * nothing checked or derived.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

public class ResResultadoTarea_Alumno extends AbsHeader {
    private long mtar_Id;
    private ArrayList<ResResultadoTarea_AlumnoElement> subida;
    private ArrayList<RespResultadoElement> resultado;
    private int PorcentajeRealizado;
    /**
     * Boxed Integer, so it stays null when no code was set, while the int and long fields default
     * to 0.
     */
    private Integer errorCode;
    private String errorMessage;

    /**
     * Both lists start empty, so getSubida and getResultado return an empty list rather than null
     * until a setter replaces them. Each setter stores the list it is given, so passing null makes
     * the matching getter return null.
     */
    public ResResultadoTarea_Alumno() {
        subida=new ArrayList<>();
        resultado=new ArrayList<>();
    }

    public ArrayList<ResResultadoTarea_AlumnoElement> getSubida() {
        return subida;
    }

    public void setSubida(ArrayList<ResResultadoTarea_AlumnoElement> subida) {
        this.subida = subida;
    }

    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public long getMtar_Id() {
        return mtar_Id;
    }

    public void setMtar_Id(long mtar_Id) {
        this.mtar_Id = mtar_Id;
    }

    public int getPorcentajeRealizado() {
        return PorcentajeRealizado;
    }

    public void setPorcentajeRealizado(int porcentajeRealizado) {
        PorcentajeRealizado = porcentajeRealizado;
    }
}
