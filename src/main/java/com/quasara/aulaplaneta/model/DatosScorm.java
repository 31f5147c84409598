/*
 * Bundles a list of DatoScorm records with one ReqPDataScorm request so both can be passed around
 * together; the no-argument constructor leaves both null until their setters are called.
 */
package com.quasara.aulaplaneta.model;

import com.quasara.aulaplaneta.retrofit.request.ReqPDataScorm;

import java.util.List;

public class DatosScorm {
    private List<DatoScorm> datosScromTareas;

    private ReqPDataScorm pDataScorm;

    public DatosScorm() {
    }

    public List<DatoScorm> getDatosScromTareas() {
        return datosScromTareas;
    }

    public void setDatosScromTareas(List<DatoScorm> datosScromTareas) {
        this.datosScromTareas = datosScromTareas;
    }

    public ReqPDataScorm getpDataScorm() {
        return pDataScorm;
    }

    public void setpDataScorm(ReqPDataScorm pDataScorm) {
        this.pDataScorm = pDataScorm;
    }


}
