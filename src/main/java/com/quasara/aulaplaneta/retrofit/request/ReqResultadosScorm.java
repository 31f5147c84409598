/*
 * Holds only a list of ReqResultadoElement entries, which starts empty; setResultados replaces it
 * with the caller's list itself.
 */
package com.quasara.aulaplaneta.retrofit.request;

import java.util.ArrayList;
import java.util.List;

public class ReqResultadosScorm {
    private List<ReqResultadoElement> resultados = new ArrayList<ReqResultadoElement>();

    public List<ReqResultadoElement> getResultados() {
        return resultados;
    }

    public void setResultados(List<ReqResultadoElement> resultados) {
        this.resultados = resultados;
    }
}
