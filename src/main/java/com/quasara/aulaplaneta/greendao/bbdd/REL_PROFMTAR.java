/*
 * Holds one row of the REL__PROFMTAR table: a long key, the two long references proftar_profesor
 * and proftar_tarea, and an optional java.util.Date proftar_fechaAlta. The longs default to 0. The
 * date is the only field that may be null, and REL_PROFMTARDao stores null as a NULL column.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_PROFMTAR {

    private long proftar_id;
    private long proftar_profesor;
    private long proftar_tarea;
    private java.util.Date proftar_fechaAlta;

    public REL_PROFMTAR() {
    }

    public REL_PROFMTAR(long proftar_id) {
        this.proftar_id = proftar_id;
    }

    public REL_PROFMTAR(long proftar_id, long proftar_profesor, long proftar_tarea, java.util.Date proftar_fechaAlta) {
        this.proftar_id = proftar_id;
        this.proftar_profesor = proftar_profesor;
        this.proftar_tarea = proftar_tarea;
        this.proftar_fechaAlta = proftar_fechaAlta;
    }

    public long getProftar_id() {
        return this.proftar_id;
    }

    public void setProftar_id(long proftar_id) {
        this.proftar_id = proftar_id;
    }

    public long getProftar_profesor() {
        return this.proftar_profesor;
    }

    public void setProftar_profesor(long proftar_profesor) {
        this.proftar_profesor = proftar_profesor;
    }

    public long getProftar_tarea() {
        return this.proftar_tarea;
    }

    public void setProftar_tarea(long proftar_tarea) {
        this.proftar_tarea = proftar_tarea;
    }

    public java.util.Date getProftar_fechaAlta() {
        return this.proftar_fechaAlta;
    }

    /**
     * The Date is stored by reference, not copied, so changing that Date object afterwards also
     * changes this entity.
     */
    public void setProftar_fechaAlta(java.util.Date proftar_fechaAlta) {
        this.proftar_fechaAlta = proftar_fechaAlta;
    }

}
