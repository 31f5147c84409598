/*
 * Row holder linking one Alum_id to one niv_id under a String key, filled through the
 * three-argument constructor or the setters and read back through ALUMNOS_NIVELESDao.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/** 
 * Entidad mapeada a la tabla "ALUMNOS__NIVELES". Esta clase representa la entidad para la tabla
 * "ALUMNOS__NIVELES".
 * 
 */
public class ALUMNOS_NIVELES {

    /**
     * String primary key; nothing here generates it, so it must be set before the DAO inserts the
     * row.
     */
    private String ID_ALUMNOS_NIVELES;
    private Long Alum_id;
    private Long niv_id;

    /**
     * Leaves all three fields null.
     */
    public ALUMNOS_NIVELES() {
    }

    public ALUMNOS_NIVELES(String ID_ALUMNOS_NIVELES) {
        this.ID_ALUMNOS_NIVELES = ID_ALUMNOS_NIVELES;
    }

    public ALUMNOS_NIVELES(String ID_ALUMNOS_NIVELES, Long Alum_id, Long niv_id) {
        this.ID_ALUMNOS_NIVELES = ID_ALUMNOS_NIVELES;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
    }

    public String getID_ALUMNOS_NIVELES() {
        return ID_ALUMNOS_NIVELES;
    }

    public void setID_ALUMNOS_NIVELES(String ID_ALUMNOS_NIVELES) {
        this.ID_ALUMNOS_NIVELES = ID_ALUMNOS_NIVELES;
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

}
