/*
 * Holds one row of the GUIONES__PROFESOR table as a plain mutable object, with one field per
 * column. The DAO in the same package builds instances through the full constructor when it reads
 * a cursor, and reads them back through the getters when it binds insert or update statements.
 * gpui_Id is the string primary key. gui_Id is a primitive long, so it is never null and matches
 * its NOT NULL column. Every other field is a String or boxed Long, and null there stands for SQL
 * NULL.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/**
 * Entity mapped to table "GUIONES__PROFESOR".
 */
public class GUIONES_PROFESOR {

    /**
     * String primary key; the DAO binds it with no null check, so it must be set before the entity
     * is inserted or updated.
     */
    private String gpui_Id;
    /**
     * Primitive, so an object made with the no-arg or key-only constructor carries 0 here, and
     * saving it stores 0 rather than NULL.
     */
    private long gui_Id;
    private String gui_Titulo;
    /**
     * Boxed so that null can travel to and from the database; the DAO skips binding it when it is
     * null.
     */
    private Long gui_Asignatura;
    private String gui_Origen;
    private String gui_Autor;
    private Long gui_VersionEditorial;
    private String gui_Identificador;
    private Long acur_orden;
    private Long AsignaturaOrden;
    /**
     * Kept as plain text in a TEXT column; nothing here parses or checks its format.
     */
    private String gui_FechaAlta;
    private String gui_Descripcion;
    /**
     * The three path fields are only strings; nothing in this class checks that the paths exist.
     */
    private String gui_PathDirectorio;
    private String gui_PathImagen;
    private String gui_PathThumbnail;
    private Long uni_id;

    /**
     * Leaves every reference field null and gui_Id at 0.
     */
    public GUIONES_PROFESOR() {
    }

    /**
     * Sets only the key; all other fields stay at their defaults.
     */
    public GUIONES_PROFESOR(String gpui_Id) {
        this.gpui_Id = gpui_Id;
    }

    /**
     * Parameter order follows column positions 0 to 15, which the DAO's readEntity relies on;
     * swapping two parameters of the same type would still compile but would store values in the
     * wrong fields.
     */
    public GUIONES_PROFESOR(String gpui_Id, long gui_Id, String gui_Titulo, Long gui_Asignatura, String gui_Origen, String gui_Autor, Long gui_VersionEditorial, String gui_Identificador, Long acur_orden, Long AsignaturaOrden, String gui_FechaAlta, String gui_Descripcion, String gui_PathDirectorio, String gui_PathImagen, String gui_PathThumbnail, Long uni_id) {
        this.gpui_Id = gpui_Id;
        this.gui_Id = gui_Id;
        this.gui_Titulo = gui_Titulo;
        this.gui_Asignatura = gui_Asignatura;
        this.gui_Origen = gui_Origen;
        this.gui_Autor = gui_Autor;
        this.gui_VersionEditorial = gui_VersionEditorial;
        this.gui_Identificador = gui_Identificador;
        this.acur_orden = acur_orden;
        this.AsignaturaOrden = AsignaturaOrden;
        this.gui_FechaAlta = gui_FechaAlta;
        this.gui_Descripcion = gui_Descripcion;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathImagen = gui_PathImagen;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.uni_id = uni_id;
    }

    public String getGpui_Id() {
        return gpui_Id;
    }

    public void setGpui_Id(String gpui_Id) {
        this.gpui_Id = gpui_Id;
    }

    public long getGui_Id() {
        return gui_Id;
    }

    public void setGui_Id(long gui_Id) {
        this.gui_Id = gui_Id;
    }

    public String getGui_Titulo() {
        return gui_Titulo;
    }

    public void setGui_Titulo(String gui_Titulo) {
        this.gui_Titulo = gui_Titulo;
    }

    public Long getGui_Asignatura() {
        return gui_Asignatura;
    }

    public void setGui_Asignatura(Long gui_Asignatura) {
        this.gui_Asignatura = gui_Asignatura;
    }

    public String getGui_Origen() {
        return gui_Origen;
    }

    public void setGui_Origen(String gui_Origen) {
        this.gui_Origen = gui_Origen;
    }

    public String getGui_Autor() {
        return gui_Autor;
    }

    public void setGui_Autor(String gui_Autor) {
        this.gui_Autor = gui_Autor;
    }

    public Long getGui_VersionEditorial() {
        return gui_VersionEditorial;
    }

    public void setGui_VersionEditorial(Long gui_VersionEditorial) {
        this.gui_VersionEditorial = gui_VersionEditorial;
    }

    public String getGui_Identificador() {
        return gui_Identificador;
    }

    public void setGui_Identificador(String gui_Identificador) {
        this.gui_Identificador = gui_Identificador;
    }

    public Long getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(Long acur_orden) {
        this.acur_orden = acur_orden;
    }

    public Long getAsignaturaOrden() {
        return AsignaturaOrden;
    }

    public void setAsignaturaOrden(Long AsignaturaOrden) {
        this.AsignaturaOrden = AsignaturaOrden;
    }

    public String getGui_FechaAlta() {
        return gui_FechaAlta;
    }

    public void setGui_FechaAlta(String gui_FechaAlta) {
        this.gui_FechaAlta = gui_FechaAlta;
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

    public String getGui_PathImagen() {
        return gui_PathImagen;
    }

    public void setGui_PathImagen(String gui_PathImagen) {
        this.gui_PathImagen = gui_PathImagen;
    }

    public String getGui_PathThumbnail() {
        return gui_PathThumbnail;
    }

    public void setGui_PathThumbnail(String gui_PathThumbnail) {
        this.gui_PathThumbnail = gui_PathThumbnail;
    }

    public Long getUni_id() {
        return uni_id;
    }

    public void setUni_id(Long uni_id) {
        this.uni_id = uni_id;
    }

}
