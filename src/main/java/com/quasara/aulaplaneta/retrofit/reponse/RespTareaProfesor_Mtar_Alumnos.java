/*
 * Holds one entry of the mtar_alumnos list in RespTareaProfesor: an int id, the alum_nombre and
 * alum_apellidos strings, a double, an int and a start time kept as a string, each behind a plain
 * get/set pair.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

public class RespTareaProfesor_Mtar_Alumnos extends AbsHeader {
    /**
     * Declared as int, while the ids in RespTareaProfesor are long.
     */
    private int alum_id;
    private String alum_nombre;
    private String alum_apellidos;
    private double nota_media;
    private int PorcentajeRealizado;
    /**
     * Unlike the date fields of RespTareaProfesor, this is never converted to a Date; callers get
     * the string exactly as stored.
     */
    private String StartedTimestamp;

    public int getAlum_id() {
        return alum_id;
    }

    public void setAlum_id(int alum_id) {
        this.alum_id = alum_id;
    }

    public String getAlum_nombre() {
        return alum_nombre;
    }

    public void setAlum_nombre(String alum_nombre) {
        this.alum_nombre = alum_nombre;
    }

    public String getAlum_apellidos() {
        return alum_apellidos;
    }

    public void setAlum_apellidos(String alum_apellidos) {
        this.alum_apellidos = alum_apellidos;
    }

    public double getNota_media() {
        return nota_media;
    }

    public void setNota_media(double nota_media) {
        this.nota_media = nota_media;
    }

    public int getPorcentajeRealizado() {
        return PorcentajeRealizado;
    }

    public void setPorcentajeRealizado(int porcentajeRealizado) {
        PorcentajeRealizado = porcentajeRealizado;
    }

    public String getStartedTimestamp() {
        return StartedTimestamp;
    }

    public void setStartedTimestamp(String startedTimestamp) {
        StartedTimestamp = startedTimestamp;
    }
}
