/*
 * Pairs a list of result elements with a list of COMPETENCIA entries. Both lists are created empty
 * in the constructor, so the getters return an empty list, not null, until a setter replaces one
 * with the reference it is given.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.greendao.bbdd.COMPETENCIA;

import java.util.ArrayList;

public class RespCompetencia  {
    private ArrayList<RespResultadoElement> resultado;

    private ArrayList<COMPETENCIA> competencias;

    public RespCompetencia() {
        resultado=new ArrayList<>();
        competencias=new ArrayList<>();
    }

    public ArrayList<COMPETENCIA> getCompetencias() {
        return competencias;
    }

    public void setCompetencias(ArrayList<COMPETENCIA> competencias) {
        this.competencias = competencias;
    }

    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }
}
