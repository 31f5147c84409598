/*
 * Holds one unit record for a teacher: numeric ids, version and order values, text fields for
 * title, identifier, origin and dates, a description and three paths, plus an optional error code
 * and message. Every accessor is a direct getter or setter over one field; nothing is parsed,
 * checked or derived. No constructor is declared, so Java's default one leaves long and int fields
 * at 0 and String and Integer fields at null.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.servicios.AbsHeader;

public class RespCuadernoEstudioProfesor extends AbsHeader {
    private long uni_id;
    private String uni_titulo;
    private String uni_identificador;
    private long uni_guionId;
    private long uni_version;
    /**
     * A plain String; this class reads nothing from its content.
     */
    private String uni_xmlOrigen;
    /**
     * Both date fields are kept as raw Strings. No format is parsed or enforced here, so any text
     * that is set is returned as is.
     */
    private String uni_fechaAlta;
    private String uni_fechaUltimaCarga;
    private String uni_origen;
    /**
     * acur_orden is an int while ordenMiUnidad is a long. Both default to 0 when never set, which
     * cannot be told apart from an explicit 0.
     */
    private int acur_orden;
    private long uni_profesor;
    private long ordenMiUnidad;
    /**
     * The capital D in gui_Descripcion differs from gui_descripcion in RespCuadernoEstudioElement;
     * each class keeps its own spelling through its own accessors.
     */
    private String gui_Descripcion;
    private String gui_PathDirectorio;
    private String gui_PathThumbnail;
    private String gui_PathImagen;


    /**
     * Integer rather than int, so a missing code is null. Compare it with null before unboxing,
     * since unboxing null throws NullPointerException.
     */
    private Integer errorCode;
    private String errorMessage;

    public long getUni_id() {
        return uni_id;
    }

    public void setUni_id(long uni_id) {
        this.uni_id = uni_id;
    }

    public String getUni_titulo() {
        return uni_titulo;
    }

    public void setUni_titulo(String uni_titulo) {
        this.uni_titulo = uni_titulo;
    }

    public String getUni_identificador() {
        return uni_identificador;
    }

    public void setUni_identificador(String uni_identificador) {
        this.uni_identificador = uni_identificador;
    }

    public long getUni_guionId() {
        return uni_guionId;
    }

    public void setUni_guionId(long uni_guionId) {
        this.uni_guionId = uni_guionId;
    }

    public String getUni_xmlOrigen() {
        return uni_xmlOrigen;
    }

    public void setUni_xmlOrigen(String uni_xmlOrigen) {
        this.uni_xmlOrigen = uni_xmlOrigen;
    }

    public String getUni_fechaAlta() {
        return uni_fechaAlta;
    }

    public void setUni_fechaAlta(String uni_fechaAlta) {
        this.uni_fechaAlta = uni_fechaAlta;
    }

    public String getUni_fechaUltimaCarga() {
        return uni_fechaUltimaCarga;
    }

    public void setUni_fechaUltimaCarga(String uni_fechaUltimaCarga) {
        this.uni_fechaUltimaCarga = uni_fechaUltimaCarga;
    }

    public long getUni_version() {
        return uni_version;
    }

    public void setUni_version(long uni_version) {
        this.uni_version = uni_version;
    }

    public String getUni_origen() {
        return uni_origen;
    }

    public void setUni_origen(String uni_origen) {
        this.uni_origen = uni_origen;
    }

    public int getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(int acur_orden) {
        this.acur_orden = acur_orden;
    }

    public long getUni_profesor() {
        return uni_profesor;
    }

    public void setUni_profesor(long uni_profesor) {
        this.uni_profesor = uni_profesor;
    }

    public long getOrdenMiUnidad() {
        return ordenMiUnidad;
    }

    public void setOrdenMiUnidad(long ordenMiUnidad) {
        this.ordenMiUnidad = ordenMiUnidad;
    }

    public String getGui_Descripcion() {
        return gui_Descripcion;
    }

    public void setGui_Descripcion(String gui_Descripcion) {
        this.gui_Descripcion = gui_Descripcion;
    }

    public String getGui_PathDirectorio() {
        return gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public String getGui_PathThumbnail() {
        return gui_PathThumbnail;
    }

    public void setGui_PathThumbnail(String gui_PathThumbnail) {
        this.gui_PathThumbnail = gui_PathThumbnail;
    }

    public String getGui_PathImagen() {
        return gui_PathImagen;
    }

    public void setGui_PathImagen(String gui_PathImagen) {
        this.gui_PathImagen = gui_PathImagen;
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
}
