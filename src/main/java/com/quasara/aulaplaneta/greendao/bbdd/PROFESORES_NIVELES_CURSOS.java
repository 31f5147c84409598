/*
 * Holds one row of PROFESORES__NIVELES__CURSOS: a String key plus a nullable Prof_id, niv_id,
 * cur_Id, cur_Nombre and cur_orden. PROFESORES_NIVELES_CURSOSDao builds it with the six-argument
 * constructor and refills it through the setters, both in the order of that constructor's
 * parameters.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class PROFESORES_NIVELES_CURSOS {

    private String ID_PROFESORES_NIVELES_CURSOS;
    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private String cur_Nombre;
    /**
     * cur_orden is an Integer; the DAO widens it to long when binding and reads it back with
     * getInt.
     */
    private Integer cur_orden;

    public PROFESORES_NIVELES_CURSOS() {
    }

    /**
     * Sets only the key; every other field stays null, which the DAO writes as NULL columns.
     */
    public PROFESORES_NIVELES_CURSOS(String ID_PROFESORES_NIVELES_CURSOS) {
        this.ID_PROFESORES_NIVELES_CURSOS = ID_PROFESORES_NIVELES_CURSOS;
    }

    public PROFESORES_NIVELES_CURSOS(String ID_PROFESORES_NIVELES_CURSOS, Long Prof_id, Long niv_id, Long cur_Id, String cur_Nombre, Integer cur_orden) {
        this.ID_PROFESORES_NIVELES_CURSOS = ID_PROFESORES_NIVELES_CURSOS;
        this.Prof_id = Prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.cur_Nombre = cur_Nombre;
        this.cur_orden = cur_orden;
    }

    public String getID_PROFESORES_NIVELES_CURSOS() {
        return ID_PROFESORES_NIVELES_CURSOS;
    }

    public void setID_PROFESORES_NIVELES_CURSOS(String ID_PROFESORES_NIVELES_CURSOS) {
        this.ID_PROFESORES_NIVELES_CURSOS = ID_PROFESORES_NIVELES_CURSOS;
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

    public Long getCur_Id() {
        return cur_Id;
    }

    public void setCur_Id(Long cur_Id) {
        this.cur_Id = cur_Id;
    }

    public String getCur_Nombre() {
        return cur_Nombre;
    }

    public void setCur_Nombre(String cur_Nombre) {
        this.cur_Nombre = cur_Nombre;
    }

    public Integer getCur_orden() {
        return cur_orden;
    }

    public void setCur_orden(Integer cur_orden) {
        this.cur_orden = cur_orden;
    }

}
