/*
 * Holds one row of the ASIGNATURAS table as plain mutable fields, with no logic beyond getters and
 * setters. ASIGNATURASDao fills an instance through the full constructor or the setters when it
 * reads a cursor. It reads the fields back through the getters when it binds insert and update
 * statements, so each field corresponds to one column there.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class ASIGNATURAS {

    /**
     * A primitive long is never null and starts at 0 after the no-argument constructor;
     * ASIGNATURASDao overwrites it with the SQLite row id after an insert.
     */
    private long asi_id;
    private String asi_nombre;
    private String asi_pathImagen;
    private String asi_imagenTheme;
    private String asi_color;
    /**
     * The boxed Integer and Long fields may be null, and the DAO writes a null one as SQL NULL
     * rather than 0.
     */
    private Integer asi_orden;
    private String asi_nomcurso;
    private Long asi_idcurso;

    public ASIGNATURAS() {
    }

    public ASIGNATURAS(long asi_id) {
        this.asi_id = asi_id;
    }

    /**
     * The parameter order matches column order 0 to 7 of the table, which readEntity relies on
     * when it passes cursor values positionally.
     */
    public ASIGNATURAS(long asi_id, String asi_nombre, String asi_pathImagen, String asi_imagenTheme, String asi_color, Integer asi_orden, String asi_nomcurso, Long asi_idcurso) {
        this.asi_id = asi_id;
        this.asi_nombre = asi_nombre;
        this.asi_pathImagen = asi_pathImagen;
        this.asi_imagenTheme = asi_imagenTheme;
        this.asi_color = asi_color;
        this.asi_orden = asi_orden;
        this.asi_nomcurso = asi_nomcurso;
        this.asi_idcurso = asi_idcurso;
    }

    public long getAsi_id() {
        return asi_id;
    }

    public void setAsi_id(long asi_id) {
        this.asi_id = asi_id;
    }

    public String getAsi_nombre() {
        return asi_nombre;
    }

    public void setAsi_nombre(String asi_nombre) {
        this.asi_nombre = asi_nombre;
    }

    public String getAsi_pathImagen() {
        return asi_pathImagen;
    }

    public void setAsi_pathImagen(String asi_pathImagen) {
        this.asi_pathImagen = asi_pathImagen;
    }

    public String getAsi_imagenTheme() {
        return asi_imagenTheme;
    }

    public void setAsi_imagenTheme(String asi_imagenTheme) {
        this.asi_imagenTheme = asi_imagenTheme;
    }

    public String getAsi_color() {
        return asi_color;
    }

    public void setAsi_color(String asi_color) {
        this.asi_color = asi_color;
    }

    public Integer getAsi_orden() {
        return asi_orden;
    }

    public void setAsi_orden(Integer asi_orden) {
        this.asi_orden = asi_orden;
    }

    public String getAsi_nomcurso() {
        return asi_nomcurso;
    }

    public void setAsi_nomcurso(String asi_nomcurso) {
        this.asi_nomcurso = asi_nomcurso;
    }

    public Long getAsi_idcurso() {
        return asi_idcurso;
    }

    public void setAsi_idcurso(Long asi_idcurso) {
        this.asi_idcurso = asi_idcurso;
    }

}
