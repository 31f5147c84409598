/*
 * Holds one row of MIS__ASIGNATURAS__ALUMNO as read and written by MIS_ASIGNATURAS_ALUMNODao.
 * masi_id is the primary key; asi_id and Alum_id are nullable Long columns.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class MIS_ASIGNATURAS_ALUMNO {

    /**
     * Being primitive, it is never null and holds 0 until a constructor, the setter or
     * updateKeyAfterInsert sets it.
     */
    private long masi_id;
    private Long asi_id;
    private Long Alum_id;

    public MIS_ASIGNATURAS_ALUMNO() {
    }

    public MIS_ASIGNATURAS_ALUMNO(long masi_id) {
        this.masi_id = masi_id;
    }

    public MIS_ASIGNATURAS_ALUMNO(long masi_id, Long asi_id, Long Alum_id) {
        this.masi_id = masi_id;
        this.asi_id = asi_id;
        this.Alum_id = Alum_id;
    }

    public long getMasi_id() {
        return masi_id;
    }

    public void setMasi_id(long masi_id) {
        this.masi_id = masi_id;
    }

    public Long getAsi_id() {
        return asi_id;
    }

    public void setAsi_id(Long asi_id) {
        this.asi_id = asi_id;
    }

    public Long getAlum_id() {
        return Alum_id;
    }

    public void setAlum_id(Long Alum_id) {
        this.Alum_id = Alum_id;
    }

}
