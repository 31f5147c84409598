/*
 * Lists RespPaqueteCuadernoEstudios packages together with RespResultadoElement entries, on top of
 * AbsHeader.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;
import java.util.List;

public class RespPaquetesCuadernoEstudios extends AbsHeader {

    /**
     * Both lists start empty. The setters store whatever reference they receive, including null,
     * and the getters return it without copying.
     */
    private List<RespPaqueteCuadernoEstudios> paquete = new ArrayList<>();
    private List<RespResultadoElement> resultado = new ArrayList<>();

    public List<RespPaqueteCuadernoEstudios> getPaquete() {
        return paquete;
    }

    public void setPaquete(List<RespPaqueteCuadernoEstudios> paquete) {
        this.paquete = paquete;
    }

    public List<RespResultadoElement> getResultado() {
        return resultado;
    }

    public void setResultado(List<RespResultadoElement> resultado) {
        this.resultado = resultado;
    }
}
