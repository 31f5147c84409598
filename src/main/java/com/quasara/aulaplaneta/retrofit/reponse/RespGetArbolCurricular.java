/*
 * Pairs a list of result elements with a list of RespNiveles. Both are created empty in the
 * constructor, so getResultado and getNiveles return empty lists, not null, until a setter stores
 * a different list.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import java.util.ArrayList;

public class RespGetArbolCurricular {
    private ArrayList<RespResultadoElement> resultado;
    private ArrayList<RespNiveles> niveles;
    public RespGetArbolCurricular() {
        resultado = new ArrayList<RespResultadoElement>();
        niveles = new ArrayList<>();
    }
    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }
    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }

    public ArrayList<RespNiveles> getNiveles() {
        return niveles;
    }

    public void setNiveles(ArrayList<RespNiveles> niveles) {
        this.niveles = niveles;
    }
}
