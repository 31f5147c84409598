/*
 * Holds one row of REL__CUADER__RECUR: a numeric key plus two long values, all primitive, so none
 * of them can be null.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_CUADER_RECUR {

    /**
     * Primary key; after an insert, REL_CUADER_RECURDao writes the SQLite row id back here.
     */
    private long rel_cuader_recur_id;
    private long rel_cuader_recur_cuader_id;
    private long rel_cuader_recur_recur_id;

    /**
     * Leaves all three fields at 0. A 0 key is bound as is on insert, not treated as unset.
     */
    public REL_CUADER_RECUR() {
    }

    public REL_CUADER_RECUR(long rel_cuader_recur_id) {
        this.rel_cuader_recur_id = rel_cuader_recur_id;
    }

    public REL_CUADER_RECUR(long rel_cuader_recur_id, long rel_cuader_recur_cuader_id, long rel_cuader_recur_recur_id) {
        this.rel_cuader_recur_id = rel_cuader_recur_id;
        this.rel_cuader_recur_cuader_id = rel_cuader_recur_cuader_id;
        this.rel_cuader_recur_recur_id = rel_cuader_recur_recur_id;
    }

    public long getRel_cuader_recur_id() {
        return rel_cuader_recur_id;
    }

    public void setRel_cuader_recur_id(long rel_cuader_recur_id) {
        this.rel_cuader_recur_id = rel_cuader_recur_id;
    }

    public long getRel_cuader_recur_cuader_id() {
        return rel_cuader_recur_cuader_id;
    }

    public void setRel_cuader_recur_cuader_id(long rel_cuader_recur_cuader_id) {
        this.rel_cuader_recur_cuader_id = rel_cuader_recur_cuader_id;
    }

    public long getRel_cuader_recur_recur_id() {
        return rel_cuader_recur_recur_id;
    }

    public void setRel_cuader_recur_recur_id(long rel_cuader_recur_recur_id) {
        this.rel_cuader_recur_recur_id = rel_cuader_recur_recur_id;
    }

}
