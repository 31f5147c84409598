/*
 * Holds one teacher script entry as a mutable record. Each private field has a matching public
 * getter and setter that read or overwrite it directly, with no validation or conversion. Numeric
 * fields start at 0, booleans at false and strings at null until a setter runs, so an unset id
 * cannot be told apart from a real 0. The gui_ fields, the *_id fields and the guiones_profesor_
 * fields sit side by side, and nothing here keeps them consistent with each other.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

public class RespGuionProfesorElement {

    /**
     * Primitive long, so it reads 0 when never set rather than signalling absence.
     */
    private long gui_Id;
    private String gui_Titulo;
    private String gui_Origen;
    private String gui_Autor;
    /**
     * Both numeric versions compare as longs, while guiones_profesor_version below is a String.
     * Comparing the two kinds needs a conversion done outside this class.
     */
    private long gui_VersionEditorial;
    private long gui_Version;
    private String gui_Identificador;
    /**
     * acur_orden and AsignaturaOrden are numeric, so sorting on them puts 2 before 10. The String
     * cur_orden in RespNiv_cursos would instead put "10" before "2".
     */
    private long acur_orden;
    private long AsignaturaOrden;
    /**
     * Kept as raw text, and nothing here parses or checks its format.
     */
    private String gui_FechaAlta;
    private String gui_Descripcion;
    private String gui_PathDirectorio;
    private long gui_Asignatura;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    /**
     * These ids all default to 0 when unset, and nothing here checks that they refer to each
     * other.
     */
    private long uni_id;
    private long profesores_id;
    private long niveles_id;
    private long cursos_id;
    private long asignaturas_id;
    /**
     * Both flags start false, so a fresh object reads as not downloaded and with no pending
     * update. Nothing links the two flags, so one can be true while the other is false.
     */
    private boolean guiones_profesor_downloaded;
    private boolean guiones_profesor_has_update;
    /**
     * Null until set, and a stored path is returned as is without any existence check.
     */
    private String guiones_profesor_path;
    private String guiones_profesor_version;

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

    public long getGui_VersionEditorial() {
        return gui_VersionEditorial;
    }

    public void setGui_VersionEditorial(long gui_VersionEditorial) {
        this.gui_VersionEditorial = gui_VersionEditorial;
    }

    public long getGui_Version() {
        return gui_Version;
    }

    public void setGui_Version(long gui_Version) {
        this.gui_Version = gui_Version;
    }

    public String getGui_Identificador() {
        return gui_Identificador;
    }

    public void setGui_Identificador(String gui_Identificador) {
        this.gui_Identificador = gui_Identificador;
    }

    public long getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(long acur_orden) {
        this.acur_orden = acur_orden;
    }

    public long getAsignaturaOrden() {
        return AsignaturaOrden;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without this.
     */
    public void setAsignaturaOrden(long asignaturaOrden) {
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

    public long getGui_Asignatura() {
        return gui_Asignatura;
    }

    public void setGui_Asignatura(long gui_Asignatura) {
        this.gui_Asignatura = gui_Asignatura;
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

    public long getUni_id() {
        return uni_id;
    }

    public void setUni_id(long uni_id) {
        this.uni_id = uni_id;
    }

    public long getProfesores_id() {
        return profesores_id;
    }

    public void setProfesores_id(long profesores_id) {
        this.profesores_id = profesores_id;
    }

    public long getNiveles_id() {
        return niveles_id;
    }

    public void setNiveles_id(long niveles_id) {
        this.niveles_id = niveles_id;
    }

    public long getCursos_id() {
        return cursos_id;
    }

    public void setCursos_id(long cursos_id) {
        this.cursos_id = cursos_id;
    }

    public long getAsignaturas_id() {
        return asignaturas_id;
    }

    public void setAsignaturas_id(long asignaturas_id) {
        this.asignaturas_id = asignaturas_id;
    }

    public boolean isGuiones_profesor_downloaded() {
        return guiones_profesor_downloaded;
    }

    public void setGuiones_profesor_downloaded(boolean guiones_profesor_downloaded) {
        this.guiones_profesor_downloaded = guiones_profesor_downloaded;
    }

    public boolean isGuiones_profesor_has_update() {
        return guiones_profesor_has_update;
    }

    public void setGuiones_profesor_has_update(boolean guiones_profesor_has_update) {
        this.guiones_profesor_has_update = guiones_profesor_has_update;
    }

    public String getGuiones_profesor_path() {
        return guiones_profesor_path;
    }

    public void setGuiones_profesor_path(String guiones_profesor_path) {
        this.guiones_profesor_path = guiones_profesor_path;
    }

    public String getGuiones_profesor_version() {
        return guiones_profesor_version;
    }

    public void setGuiones_profesor_version(String guiones_profesor_version) {
        this.guiones_profesor_version = guiones_profesor_version;
    }
}
