/*
 * Carries two independent lists, TIPO_MEDIA rows and RespResultadoElement entries, each starting
 * empty and exposed through get/set pairs.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.greendao.bbdd.TIPO_MEDIA;
import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;

public class RespTipoMedia extends AbsHeader{
    /**
     * Getters return the live lists and setters replace them by reference, so a getter returns
     * null only after its setter was given null.
     */
    private ArrayList<TIPO_MEDIA> tipos = new ArrayList<TIPO_MEDIA>();
    private ArrayList<RespResultadoElement> resultado = new ArrayList<RespResultadoElement>();

    public ArrayList<TIPO_MEDIA> getTipos() {
        return tipos;
    }

    public void setTipos(ArrayList<TIPO_MEDIA> tipos) {
        this.tipos = tipos;
    }

    public ArrayList<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(ArrayList<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }
}
