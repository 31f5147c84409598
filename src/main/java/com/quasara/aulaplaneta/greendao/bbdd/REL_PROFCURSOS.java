/*
 * Holds one row of the REL__PROFCURSOS table as three long values: its own key and the two
 * references rel_profcursos_prof_id and rel_profcursos_cur_id. REL_PROFCURSOSDao builds it through
 * the three-argument constructor when reading rows and reads it back through the getters when
 * binding them. Because all fields are primitives, an unset value is 0, never null.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class REL_PROFCURSOS {

    private long rel_profcursos_id;
    private long rel_profcursos_prof_id;
    private long rel_profcursos_cur_id;

    public REL_PROFCURSOS() {
    }

    /**
     * Sets only the key, so both references stay 0 until their setters run.
     */
    public REL_PROFCURSOS(long rel_profcursos_id) {
        this.rel_profcursos_id = rel_profcursos_id;
    }

    public REL_PROFCURSOS(long rel_profcursos_id, long rel_profcursos_prof_id, long rel_profcursos_cur_id) {
        this.rel_profcursos_id = rel_profcursos_id;
        this.rel_profcursos_prof_id = rel_profcursos_prof_id;
        this.rel_profcursos_cur_id = rel_profcursos_cur_id;
    }

    public long getRel_profcursos_id() {
        return this.rel_profcursos_id;
    }

    public void setRel_profcursos_id(long rel_profcursos_id) {
        this.rel_profcursos_id = rel_profcursos_id;
    }

    public long getRel_profcursos_prof_id() {
        return this.rel_profcursos_prof_id;
    }

    public void setRel_profcursos_prof_id(long rel_profcursos_prof_id) {
        this.rel_profcursos_prof_id = rel_profcursos_prof_id;
    }

    public long getRel_profcursos_cur_id() {
        return this.rel_profcursos_cur_id;
    }

    public void setRel_profcursos_cur_id(long rel_profcursos_cur_id) {
        this.rel_profcursos_cur_id = rel_profcursos_cur_id;
    }

}
