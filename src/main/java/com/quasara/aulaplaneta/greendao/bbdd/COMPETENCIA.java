/*
 * Holds one row of the COMPETENCIA table keyed by the String com_id, which COMPETENCIADao reads
 * and writes through the constructors and accessors.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class COMPETENCIA {

    /**
     * Unlike the other two fields, com_id must be non-null before a write, because the DAO binds
     * it without a null check.
     */
    private String com_id;
    private String com_nombre;
    private String com_image;

    public COMPETENCIA() {
    }

    public COMPETENCIA(String com_id) {
        this.com_id = com_id;
    }

    public COMPETENCIA(String com_id, String com_nombre, String com_image) {
        this.com_id = com_id;
        this.com_nombre = com_nombre;
        this.com_image = com_image;
    }

    public String getCom_id() {
        return com_id;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public String getCom_nombre() {
        return com_nombre;
    }

    public void setCom_nombre(String com_nombre) {
        this.com_nombre = com_nombre;
    }

    public String getCom_image() {
        return com_image;
    }

    public void setCom_image(String com_image) {
        this.com_image = com_image;
    }

}
