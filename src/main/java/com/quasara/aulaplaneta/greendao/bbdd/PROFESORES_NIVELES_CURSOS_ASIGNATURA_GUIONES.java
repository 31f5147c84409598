/*
 * Holds one flat record keyed by a String identifier: four Long ids (Prof_id, niv_id, cur_Id,
 * asi_id), a block of gui_ fields, and app-side download state. No method computes anything. Each
 * getter returns its field as stored, and each setter overwrites it, so the object holds whatever
 * the last constructor or setter call put there. An instance can be built empty, with the key
 * only, or with every field at once.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES {

    //Campos propios
    private String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
    /**
     * The capitalised name lets the constructor and setProf_id assign it without "this.", because
     * their parameter prof_id differs only in case.
     */
    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;

    //Campos guiones
    private String gpui_Id;
    /**
     * A primitive long, unlike the other ids, so it cannot be null and reads 0 on an object built
     * by either of the first two constructors; an unset value and a real 0 look the same.
     */
    private long gui_Id;
    private String gui_Titulo;
    private Long gui_Asignatura;
    private String gui_Origen;
    private String gui_Autor;
    private Long gui_VersionEditorial;
    private String gui_Identificador;
    private Long acur_orden;
    /**
     * Same capitalisation pattern as Prof_id: the constructor and setter assign it from
     * asignaturaOrden without "this.".
     */
    private Long AsignaturaOrden;
    /**
     * Kept as a raw String; nothing here parses it or checks a date format.
     */
    private String gui_FechaAlta;
    private String gui_Descripcion;
    private String gui_PathDirectorio;
    private String gui_PathImagen;
    private String gui_PathThumbnail;
    private Long uni_id;

    //Propios de la app
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    /**
     * A String, separate from the Long gui_VersionEditorial; nothing here keeps the two
     * consistent.
     */
    private String gui_Version;
    private Boolean isDownloading;

    /**
     * Leaves every reference field null and gui_Id at 0.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES() {
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
    }

    /**
     * Positional, with 26 arguments in field order. Runs of same-typed parameters, such as the
     * four Longs prof_id through asi_id, still compile if swapped, so check the order at call
     * sites. Passing a null Long for gui_Id throws NullPointerException when it unboxes to long.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES, Long prof_id, Long niv_id, Long cur_Id, Long asi_id, String gpui_Id, long gui_Id, String gui_Titulo, Long gui_Asignatura, String gui_Origen, String gui_Autor, Long gui_VersionEditorial, String gui_Identificador, Long acur_orden, Long asignaturaOrden, String gui_FechaAlta, String gui_Descripcion, String gui_PathDirectorio, String gui_PathImagen, String gui_PathThumbnail, Long uni_id, Boolean isDownloaded, Boolean hasUpdate, String path, String gui_Version, Boolean isDownloading) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
        Prof_id = prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.gpui_Id = gpui_Id;
        this.gui_Id = gui_Id;
        this.gui_Titulo = gui_Titulo;
        this.gui_Asignatura = gui_Asignatura;
        this.gui_Origen = gui_Origen;
        this.gui_Autor = gui_Autor;
        this.gui_VersionEditorial = gui_VersionEditorial;
        this.gui_Identificador = gui_Identificador;
        this.acur_orden = acur_orden;
        AsignaturaOrden = asignaturaOrden;
        this.gui_FechaAlta = gui_FechaAlta;
        this.gui_Descripcion = gui_Descripcion;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathImagen = gui_PathImagen;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.uni_id = uni_id;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.gui_Version = gui_Version;
        this.isDownloading = isDownloading;
    }

    public String getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES() {
        return ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
    }

    public void setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
    }

    public Long getProf_id() {
        return Prof_id;
    }

    public void setProf_id(Long prof_id) {
        Prof_id = prof_id;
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

    public Long getAsi_id() {
        return asi_id;
    }

    public void setAsi_id(Long asi_id) {
        this.asi_id = asi_id;
    }

    public String getGpui_Id() {
        return gpui_Id;
    }

    public void setGpui_Id(String gpui_Id) {
        this.gpui_Id = gpui_Id;
    }

    /**
     * Returns 0 rather than null when the id was never set.
     */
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

    public void setAsignaturaOrden(Long asignaturaOrden) {
        AsignaturaOrden = asignaturaOrden;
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

    /**
     * May return null, which is distinct from false.
     */
    public Boolean getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    /**
     * Independent of gui_PathDirectorio; setting one does not change the other.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getGui_Version() {
        return gui_Version;
    }

    public void setGui_Version(String gui_Version) {
        this.gui_Version = gui_Version;
    }

    public Boolean getIsDownloading() {
        return isDownloading;
    }

    /**
     * Stored separately from isDownloaded, so nothing here stops both being true at the same time.
     */
    public void setIsDownloading(Boolean isDownloading) {
        this.isDownloading = isDownloading;
    }
}
