/*
 * Holds one row of REL__PALUMMTAR for REL_PALUMMTARDao: three required long values and four
 * optional ones that may be null.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_PALUMMTAR {

    /**
     * Primary key; REL_PALUMMTARDao copies the SQLite row id into it after an insert.
     */
    private long palummtar_id;
    private long palummtar_alumno;
    private long palummtar_tarea;
    /**
     * Kept as text, not a date type; the DAO stores and returns the string unchanged.
     */
    private String palummtar_fechaAlta;
    /**
     * Boxed so that null can mean no value; the DAO writes null as SQL NULL and reads NULL back as
     * null, never as 0.
     */
    private Integer palummtar_tarScosFinalizados;
    private Integer palummtar_tareaPorcentajeRealizado;
    /**
     * Boxed Double, so null maps to a NULL in the REAL column.
     */
    private Double palummtar_NotaMedia;

    /**
     * Leaves the three long fields at 0 and the four boxed fields null.
     */
    public REL_PALUMMTAR() {
    }

    public REL_PALUMMTAR(long palummtar_id) {
        this.palummtar_id = palummtar_id;
    }

    /**
     * Takes values in table column order, the same order readEntity passes them in.
     */
    public REL_PALUMMTAR(long palummtar_id, long palummtar_alumno, long palummtar_tarea, String palummtar_fechaAlta, Integer palummtar_tarScosFinalizados, Integer palummtar_tareaPorcentajeRealizado, Double palummtar_NotaMedia) {
        this.palummtar_id = palummtar_id;
        this.palummtar_alumno = palummtar_alumno;
        this.palummtar_tarea = palummtar_tarea;
        this.palummtar_fechaAlta = palummtar_fechaAlta;
        this.palummtar_tarScosFinalizados = palummtar_tarScosFinalizados;
        this.palummtar_tareaPorcentajeRealizado = palummtar_tareaPorcentajeRealizado;
        this.palummtar_NotaMedia = palummtar_NotaMedia;
    }

    public long getPalummtar_id() {
        return palummtar_id;
    }

    public void setPalummtar_id(long palummtar_id) {
        this.palummtar_id = palummtar_id;
    }

    public long getPalummtar_alumno() {
        return palummtar_alumno;
    }

    public void setPalummtar_alumno(long palummtar_alumno) {
        this.palummtar_alumno = palummtar_alumno;
    }

    public long getPalummtar_tarea() {
        return palummtar_tarea;
    }

    public void setPalummtar_tarea(long palummtar_tarea) {
        this.palummtar_tarea = palummtar_tarea;
    }

    public String getPalummtar_fechaAlta() {
        return palummtar_fechaAlta;
    }

    public void setPalummtar_fechaAlta(String palummtar_fechaAlta) {
        this.palummtar_fechaAlta = palummtar_fechaAlta;
    }

    public Integer getPalummtar_tarScosFinalizados() {
        return palummtar_tarScosFinalizados;
    }

    public void setPalummtar_tarScosFinalizados(Integer palummtar_tarScosFinalizados) {
        this.palummtar_tarScosFinalizados = palummtar_tarScosFinalizados;
    }

    public Integer getPalummtar_tareaPorcentajeRealizado() {
        return palummtar_tareaPorcentajeRealizado;
    }

    public void setPalummtar_tareaPorcentajeRealizado(Integer palummtar_tareaPorcentajeRealizado) {
        this.palummtar_tareaPorcentajeRealizado = palummtar_tareaPorcentajeRealizado;
    }

    public Double getPalummtar_NotaMedia() {
        return palummtar_NotaMedia;
    }

    public void setPalummtar_NotaMedia(Double palummtar_NotaMedia) {
        this.palummtar_NotaMedia = palummtar_NotaMedia;
    }

}
