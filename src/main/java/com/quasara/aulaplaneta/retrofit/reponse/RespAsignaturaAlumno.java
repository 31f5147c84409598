/*
 * Carries one subject record for a student: id, names, image path, theme, color, order and an
 * optional error code and message. No constructor logic runs, so every String field starts null
 * and the int fields start at 0 until a setter fills them. Each getter returns the stored value
 * unchanged.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

/**
 * Respuesta con los datos de una asignatura del alumno
 */
public class RespAsignaturaAlumno extends AbsHeader {

    private String asi_nomcurso;
    private int asi_id;
    private String asi_nombre;
    private String asi_pathImagen;
    private String asi_imagenTheme;
    private int asi_orden;
    private String asi_color;
    /**
     * Boxed so that a missing code reads as null instead of 0; a null check tells an absent code
     * apart from an explicit code of 0.
     */
    private Integer errorCode;
    private String errorMessage;

    /**
     * Declared apart from the asi_ fields but handled the same way: a plain String set only
     * through setAsivcur_nombre.
     */
    private String asivcur_nombre;

    /**
     * Empty no-argument constructor; the fields keep their Java defaults.
     */
    public RespAsignaturaAlumno() {

    }

    public int getAsi_id() {
        return asi_id;
    }

    public void setAsi_id(int asi_id) {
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

    public int getAsi_orden() {
        return asi_orden;
    }

    public void setAsi_orden(int asi_orden) {
        this.asi_orden = asi_orden;
    }

    public String getAsi_color() {
        return asi_color;
    }

    public void setAsi_color(String asi_color) {
        this.asi_color = asi_color;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAsi_nomcurso() {
        return asi_nomcurso;
    }

    public void setAsi_nomcurso(String asi_nomcurso) {
        this.asi_nomcurso = asi_nomcurso;
    }

    public String getAsivcur_nombre() {
        return asivcur_nombre;
    }

    public void setAsivcur_nombre(String asivcur_nombre) {
        this.asivcur_nombre = asivcur_nombre;
    }
}
