/*
 * Holds one CURSOS row in memory: a long key cur_Id plus nullable level, name and order values,
 * with plain getters and setters and no checks.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/**
 * Entity mapped to table "CURSOS".
 */
public class CURSOS {

    /**
     * This field is primitive, so the no-argument constructor leaves it at 0 rather than null, and
     * CURSOSDao binds it as the key without a null check.
     */
    private long cur_Id;
    private Integer cur_nivel;
    private String cur_Nombre;
    private Integer cur_orden;

    public CURSOS() {
    }

    public CURSOS(long cur_Id) {
        this.cur_Id = cur_Id;
    }

    public CURSOS(long cur_Id, Integer cur_nivel, String cur_Nombre, Integer cur_orden) {
        this.cur_Id = cur_Id;
        this.cur_nivel = cur_nivel;
        this.cur_Nombre = cur_Nombre;
        this.cur_orden = cur_orden;
    }

    public long getCur_Id() {
        return cur_Id;
    }

    public void setCur_Id(long cur_Id) {
        this.cur_Id = cur_Id;
    }

    public Integer getCur_nivel() {
        return cur_nivel;
    }

    public void setCur_nivel(Integer cur_nivel) {
        this.cur_nivel = cur_nivel;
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
