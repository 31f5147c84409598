/*
 * Holds one row of PROFESORES__NIVELES, a String key with a nullable Prof_id and niv_id;
 * PROFESORES_NIVELESDao reads and writes it through the three-argument constructor, getters and
 * setters.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class PROFESORES_NIVELES {

    private String ID_PROFESORES_NIVELES;
    private Long Prof_id;
    private Long niv_id;

    public PROFESORES_NIVELES() {
    }

    /**
     * Leaves Prof_id and niv_id null; the key must be set before the DAO can bind it.
     */
    public PROFESORES_NIVELES(String ID_PROFESORES_NIVELES) {
        this.ID_PROFESORES_NIVELES = ID_PROFESORES_NIVELES;
    }

    public PROFESORES_NIVELES(String ID_PROFESORES_NIVELES, Long Prof_id, Long niv_id) {
        this.ID_PROFESORES_NIVELES = ID_PROFESORES_NIVELES;
        this.Prof_id = Prof_id;
        this.niv_id = niv_id;
    }

    public String getID_PROFESORES_NIVELES() {
        return ID_PROFESORES_NIVELES;
    }

    public void setID_PROFESORES_NIVELES(String ID_PROFESORES_NIVELES) {
        this.ID_PROFESORES_NIVELES = ID_PROFESORES_NIVELES;
    }

    public Long getProf_id() {
        return Prof_id;
    }

    public void setProf_id(Long Prof_id) {
        this.Prof_id = Prof_id;
    }

    public Long getNiv_id() {
        return niv_id;
    }

    public void setNiv_id(Long niv_id) {
        this.niv_id = niv_id;
    }

}
