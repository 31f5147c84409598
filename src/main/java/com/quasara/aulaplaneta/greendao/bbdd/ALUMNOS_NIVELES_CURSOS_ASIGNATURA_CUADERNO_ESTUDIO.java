/*
 * A plain mutable holder for twenty-four values. They are a String identifier, the four Long ids
 * Alum_id, niv_id, cur_Id and asi_id, groups of uni_, muni_, acur_ and gui_ values, three Boolean
 * flags, a path and a version string. Each getter and setter stores or returns the value
 * unchanged, and the class runs no logic between fields. For example, setting isDownloaded leaves
 * isDownloading and hasUpdate as they were. Instances start empty, with only the identifier, or
 * fully filled through the long constructor.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO {

    /**
     * All fields are wrapper types, so each one can be null. A getter returns null for any field
     * that no constructor or setter has filled.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    private Long Alum_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private Long uni_id;
    private String acur_nombre;
    private String uni_identificador;
    private Integer acur_orden;
    private String uni_titulo;
    private Long muni_id;
    private String uni_origen;
    private String muni_titulo;
    private Long muni_profesor;
    private String gui_descripcion;
    private String gui_PathDirectorio;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    private Long uni_guionId;
    /**
     * The three Boolean flags can each hold TRUE, FALSE or null. Code that unboxes one directly,
     * such as if (getIsDownloaded()), throws NullPointerException while it is null, whereas
     * Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    /**
     * Held as plain strings with no format or existence check; whatever the setter or constructor
     * receives is kept as it is.
     */
    private String path;
    private String uni_version;
    private Boolean isDownloading;

    /**
     * Leaves all twenty-four fields null, including the three Boolean flags.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(){
    }

    /**
     * Sets only the identifier; the other twenty-three fields stay null.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String Id){
        ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = Id;
    }

    /**
     * Assigns the twenty-four arguments to fields strictly by position. Runs of same-typed
     * parameters appear here: the Long ids Alum_id through uni_id, the Strings gui_descripcion
     * through gui_PathImagen, and the Booleans isDownloaded and hasUpdate. Swapping two neighbours
     * in one of these runs still compiles and stores each value in the wrong field.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String Id, Long Alum_id, Long niv_id, Long cur_Id, Long asi_id, Long uni_id, String acur_nombre, String uni_identificador, Integer acur_orden, String uni_titulo, Long muni_id,
                                                              String uni_origen, String muni_titulo, Long muni_profesor, String gui_descripcion, String gui_PathDirectorio, String gui_PathThumbnail, String gui_PathImagen, Long uni_guionId, Boolean isDownloaded,
                                                              Boolean hasUpdate, String path, String uni_version, Boolean isDownloading) {

        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = Id;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.uni_id = uni_id;
        this.acur_nombre = acur_nombre;
        this.uni_identificador = uni_identificador;
        this.acur_orden = acur_orden;
        this.uni_titulo = uni_titulo;
        this.muni_id = muni_id;
        this.uni_origen = uni_origen;
        this.muni_titulo = muni_titulo;
        this.muni_profesor = muni_profesor;
        this.gui_descripcion = gui_descripcion;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.gui_PathImagen = gui_PathImagen;
        this.uni_guionId = uni_guionId;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.uni_version = uni_version;
        this.isDownloading = isDownloading;
    }
    public String getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO() {
        return ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    }

    public void setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    }

    public Long getAlum_id() {
        return Alum_id;
    }

    /**
     * The parameter alum_id differs from the field Alum_id only in case, so the bare name here
     * refers to the field.
     */
    public void setAlum_id(Long alum_id) {
        Alum_id = alum_id;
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

    public Long getUni_id() {
        return uni_id;
    }

    public void setUni_id(Long uni_id) {
        this.uni_id = uni_id;
    }

    public String getAcur_nombre() {
        return acur_nombre;
    }

    public void setAcur_nombre(String acur_nombre) {
        this.acur_nombre = acur_nombre;
    }

    public String getUni_identificador() {
        return uni_identificador;
    }

    public void setUni_identificador(String uni_identificador) {
        this.uni_identificador = uni_identificador;
    }

    /**
     * acur_orden is an Integer that may be null; unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(Integer acur_orden) {
        this.acur_orden = acur_orden;
    }

    public String getUni_titulo() {
        return uni_titulo;
    }

    public void setUni_titulo(String uni_titulo) {
        this.uni_titulo = uni_titulo;
    }

    public Long getMuni_id() {
        return muni_id;
    }

    public void setMuni_id(Long muni_id) {
        this.muni_id = muni_id;
    }

    public String getUni_origen() {
        return uni_origen;
    }

    public void setUni_origen(String uni_origen) {
        this.uni_origen = uni_origen;
    }

    public String getMuni_titulo() {
        return muni_titulo;
    }

    public void setMuni_titulo(String muni_titulo) {
        this.muni_titulo = muni_titulo;
    }

    public Long getMuni_profesor() {
        return muni_profesor;
    }

    public void setMuni_profesor(Long muni_profesor) {
        this.muni_profesor = muni_profesor;
    }

    public String getGui_descripcion() {
        return gui_descripcion;
    }

    public void setGui_descripcion(String gui_descripcion) {
        this.gui_descripcion = gui_descripcion;
    }

    /**
     * These one-line accessors behave exactly like the multi-line ones: they store or return the
     * reference with no checks.
     */
    public String getGui_PathDirectorio() { return gui_PathDirectorio; }

    public void setGui_PathDirectorio(String gui_PathDirectorio) { this.gui_PathDirectorio = gui_PathDirectorio; }

    public String getGui_PathThumbnail() { return gui_PathThumbnail; }

    public void setGui_PathThumbnail(String gui_PathThumbnail) { this.gui_PathThumbnail = gui_PathThumbnail; }

    public String getGui_PathImagen() { return gui_PathImagen; }

    public void setGui_PathImagen(String gui_PathImagen) { this.gui_PathImagen = gui_PathImagen; }

    public Long getUni_guionId() {
        return uni_guionId;
    }

    public void setUni_guionId(Long uni_guionId) {
        this.uni_guionId = uni_guionId;
    }

    public Boolean getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * hasUpdate is set on its own; nothing here compares uni_version with any other value to
     * derive it.
     */
    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getUni_version() { return uni_version; }

    public void setUni_version(String uni_version) { this.uni_version = uni_version; }

    /**
     * isDownloading is independent of isDownloaded, so both can be TRUE at once unless callers
     * keep them apart.
     */
    public Boolean getIsDownloading() {
        return isDownloading;
    }

    public void setIsDownloading(Boolean isDownloading) {
        this.isDownloading = isDownloading;
    }
}
