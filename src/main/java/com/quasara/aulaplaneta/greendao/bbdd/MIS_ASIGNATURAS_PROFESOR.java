/*
 * Holds one row of MIS__ASIGNATURAS__PROFESOR as read and written by MIS_ASIGNATURAS_PROFESORDao.
 * masi_id is the primary key; asi_id and Prof_id are nullable Long columns.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class MIS_ASIGNATURAS_PROFESOR {

    /**
     * Being primitive, it cannot be null and stays 0 until a constructor, the setter or
     * updateKeyAfterInsert assigns it.
     */
    private long masi_id;
    private Long asi_id;
    private Long Prof_id;

    public MIS_ASIGNATURAS_PROFESOR() {
    }

    public MIS_ASIGNATURAS_PROFESOR(long masi_id) {
        this.masi_id = masi_id;
    }

    public MIS_ASIGNATURAS_PROFESOR(long masi_id, Long asi_id, Long Prof_id) {
        this.masi_id = masi_id;
        this.asi_id = asi_id;
        this.Prof_id = Prof_id;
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

    public Long getProf_id() {
        return Prof_id;
    }

    public void setProf_id(Long Prof_id) {
        this.Prof_id = Prof_id;
    }

}
