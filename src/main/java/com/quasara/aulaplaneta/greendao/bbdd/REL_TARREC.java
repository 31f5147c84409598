/*
 * Holds one row as plain fields: a long key rel_tarrec_id, long references rel_tarrec_mtar_id,
 * rel_tarrec_rec_Id and Alum_id, an optional Boolean rel_mtarrec_isiniciada and an optional
 * Integer rel_mtarrec_estado. The constructors and setters only store values, with no checks. The
 * long fields therefore default to 0 and the two object fields to null until set. The six-argument
 * constructor takes the values in field order, with Alum_id last.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_TARREC {

    private long rel_tarrec_id;
    private long rel_tarrec_mtar_id;
    private long rel_tarrec_rec_Id;
    /**
     * rel_mtarrec_isiniciada and rel_mtarrec_estado are wrapper types, so null is a valid third
     * state distinct from false or 0, and unboxing either one while it is null throws
     * NullPointerException.
     */
    private Boolean rel_mtarrec_isiniciada;
    private Integer rel_mtarrec_estado;
    private long Alum_id;

    public REL_TARREC() {
    }

    public REL_TARREC(long rel_tarrec_id) {
        this.rel_tarrec_id = rel_tarrec_id;
    }

    public REL_TARREC(long rel_tarrec_id, long rel_tarrec_mtar_id, long rel_tarrec_rec_Id, Boolean rel_mtarrec_isiniciada, Integer rel_mtarrec_estado, long Alum_id) {
        this.rel_tarrec_id = rel_tarrec_id;
        this.rel_tarrec_mtar_id = rel_tarrec_mtar_id;
        this.rel_tarrec_rec_Id = rel_tarrec_rec_Id;
        this.rel_mtarrec_isiniciada = rel_mtarrec_isiniciada;
        this.rel_mtarrec_estado = rel_mtarrec_estado;
        this.Alum_id = Alum_id;
    }

    public long getRel_tarrec_id() {
        return this.rel_tarrec_id;
    }

    public void setRel_tarrec_id(long rel_tarrec_id) {
        this.rel_tarrec_id = rel_tarrec_id;
    }

    public long getRel_tarrec_mtar_id() {
        return this.rel_tarrec_mtar_id;
    }

    public void setRel_tarrec_mtar_id(long rel_tarrec_mtar_id) {
        this.rel_tarrec_mtar_id = rel_tarrec_mtar_id;
    }

    public long getRel_tarrec_rec_Id() {
        return this.rel_tarrec_rec_Id;
    }

    public void setRel_tarrec_rec_Id(long rel_tarrec_rec_Id) {
        this.rel_tarrec_rec_Id = rel_tarrec_rec_Id;
    }

    public Boolean getRel_mtarrec_isiniciada() {
        return this.rel_mtarrec_isiniciada;
    }

    public void setRel_mtarrec_isiniciada(Boolean rel_mtarrec_isiniciada) {
        this.rel_mtarrec_isiniciada = rel_mtarrec_isiniciada;
    }

    public Integer getRel_mtarrec_estado() {
        return this.rel_mtarrec_estado;
    }

    public void setRel_mtarrec_estado(Integer rel_mtarrec_estado) {
        this.rel_mtarrec_estado = rel_mtarrec_estado;
    }

    public long getAlum_id() {
        return this.Alum_id;
    }

    public void setAlum_id(long Alum_id) {
        this.Alum_id = Alum_id;
    }

}
