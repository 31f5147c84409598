/*
 * Holds one media-type row as a bean with a String id, a name and an image, each set through
 * constructors or setters without checks.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class TIPO_MEDIA {

    /**
     * TIPO_MEDIADao binds this key without a null check, so it must be set before the entity is
     * saved.
     */
    private String tmed_Id;
    private String tmed_Nombre;
    private String tmed_Image;

    public TIPO_MEDIA() {
    }

    public TIPO_MEDIA(String tmed_Id) {
        this.tmed_Id = tmed_Id;
    }

    public TIPO_MEDIA(String tmed_Id, String tmed_Nombre, String tmed_Image) {
        this.tmed_Id = tmed_Id;
        this.tmed_Nombre = tmed_Nombre;
        this.tmed_Image = tmed_Image;
    }

    public String getTmed_Id() {
        return this.tmed_Id;
    }

    public void setTmed_Id(String tmed_Id) {
        this.tmed_Id = tmed_Id;
    }

    public String getTmed_Nombre() {
        return this.tmed_Nombre;
    }

    public void setTmed_Nombre(String tmed_Nombre) {
        this.tmed_Nombre = tmed_Nombre;
    }

    public String getTmed_Image() {
        return this.tmed_Image;
    }

    public void setTmed_Image(String tmed_Image) {
        this.tmed_Image = tmed_Image;
    }
}
