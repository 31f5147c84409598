/*
 * Row holder for one entry of the ALUMNOS__NIVELES__CURSOS table: a String key plus Alum_id,
 * niv_id, cur_Id, cur_Nombre and cur_orden. All of them are nullable, are set through the
 * six-argument constructor or the setters, and are persisted by ALUMNOS_NIVELES_CURSOSDao.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/** 
 * Entidad mapeada a la tabla "ALUMNOS__NIVELES__CURSOS". Esta clase representa la entidad para la tabla
 * "ALUMNOS__NIVELES__CURSOS".
 * 
 */
public class ALUMNOS_NIVELES_CURSOS {

    /**
     * Text key that no code here generates; it must be set before insert, since the DAO binds it
     * without a null check.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS;
    private Long Alum_id;
    private Long niv_id;
    private Long cur_Id;
    private String cur_Nombre;
    /**
     * Integer rather than int, so a missing value is null; the DAO stores it as a SQLite INTEGER
     * and reads it back with getInt.
     */
    private Integer cur_orden;

    public ALUMNOS_NIVELES_CURSOS() {
    }

    public ALUMNOS_NIVELES_CURSOS(String ID_ALUMNOS_NIVELES_CURSOS) {
        this.ID_ALUMNOS_NIVELES_CURSOS = ID_ALUMNOS_NIVELES_CURSOS;
    }

    /**
     * Parameters follow the table's column order; Alum_id, niv_id and cur_Id are all Long, so
     * swapping two of them compiles silently.
     */
    public ALUMNOS_NIVELES_CURSOS(String ID_ALUMNOS_NIVELES_CURSOS, Long Alum_id, Long niv_id, Long cur_Id, String cur_Nombre, Integer cur_orden) {
        this.ID_ALUMNOS_NIVELES_CURSOS = ID_ALUMNOS_NIVELES_CURSOS;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.cur_Nombre = cur_Nombre;
        this.cur_orden = cur_orden;
    }

    public String getID_ALUMNOS_NIVELES_CURSOS() {
        return ID_ALUMNOS_NIVELES_CURSOS;
    }

    public void setID_ALUMNOS_NIVELES_CURSOS(String ID_ALUMNOS_NIVELES_CURSOS) {
        this.ID_ALUMNOS_NIVELES_CURSOS = ID_ALUMNOS_NIVELES_CURSOS;
    }

    public Long getAlum_id() {
        return Alum_id;
    }

    public void setAlum_id(Long Alum_id) {
        this.Alum_id = Alum_id;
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
