/*
 * Bundles a list of ReqResultadoElement entries with a String pAlumnoId and a long mtar_id;
 * ReqResultadosScorm carries the same list without these two ids.
 */
package com.quasara.aulaplaneta.retrofit.request;

import java.util.ArrayList;
import java.util.List;

public class ReqPDataScorm {
    /**
     * Starts empty; setResultados stores the caller's list itself rather than copying it.
     */
    private List<ReqResultadoElement> resultados = new ArrayList<ReqResultadoElement>();
    private String pAlumnoId;
    private long mtar_id;

    public List<ReqResultadoElement> getResultados() {
        return resultados;
    }

    public void setResultados(List<ReqResultadoElement> resultados) {
        this.resultados = resultados;
    }

    public String getpAlumnoId() {
        return pAlumnoId;
    }

    public void setpAlumnoId(String pAlumnoId) {
        this.pAlumnoId = pAlumnoId;
    }

    public long getMtar_id() {
        return mtar_id;
    }

    public void setMtar_id(long mtar_id) {
        this.mtar_id = mtar_id;
    }
}
