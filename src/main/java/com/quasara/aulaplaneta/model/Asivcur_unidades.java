/*
 * Plain bean holding an identifier, a name and an order value, all kept as strings and read or
 * written through getters and setters; the no-argument constructor leaves all three null.
 */
package com.quasara.aulaplaneta.model;

public class Asivcur_unidades {

    private String tcur_id;
    private String tcur_nombre;
    /**
     * Stored as text, so any numeric ordering has to parse it first.
     */
    private String tcur_orden;

    public String getTcur_orden() {
        return tcur_orden;
    }

    public void setTcur_orden(String tcur_orden) {
        this.tcur_orden = tcur_orden;
    }

    public String getTcur_id() {
        return tcur_id;
    }

    public void setTcur_id(String tcur_id) {
        this.tcur_id = tcur_id;
    }

    public String getTcur_nombre() {
        return tcur_nombre;
    }

    public void setTcur_nombre(String tcur_nombre) {
        this.tcur_nombre = tcur_nombre;
    }


    public Asivcur_unidades() {

    }
}
