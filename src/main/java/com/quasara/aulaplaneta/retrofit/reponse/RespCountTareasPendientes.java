/*
 * Holds a list of result elements and an int count. The list starts empty and the count starts at
 * 0, so an object that is never filled reports zero with no results.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import java.util.ArrayList;

public class RespCountTareasPendientes {
    private ArrayList<RespResultadoElement> resultado;
    private int tareas;

    public RespCountTareasPendientes() {
        resultado=new ArrayList<>();
    }

    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }

    public int getTareas() {
        return tareas;
    }

    public void setTareas(int tareas) {
        this.tareas = tareas;
    }
}
