/*
 * Holds in memory one record with the fields of a CUADERNOS__ESTUDIO row from uni_id through
 * uni_guionId, without Alum_id and Prof_id. It adds four fields: isDownloaded, hasUpdate, path and
 * uni_version. Nothing in it touches a database or checks values; it consists only of private
 * fields with matching getters and setters. Every field except uni_id is a wrapper type, so each
 * can be null, and callers must allow for that before unboxing.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO {

    /**
     * This field is primitive, so it is never null and is 0 after the no-argument constructor.
     */
    private long uni_id;
    private String acur_nombre;
    private String uni_identificador;
    private Integer acur_orden;
    private Integer acur_idAsignatura;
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
     * Boolean wrapper with three states. On a freshly built object, writing if (getIsDownloaded())
     * throws NullPointerException because the value is still null.
     */
    private Boolean isDownloaded;
    /**
     * Has the same three states as isDownloaded; null means the value was never set, not false.
     */
    private Boolean hasUpdate;
    /**
     * Unlike the gui_Path fields, this path is not one of the table's columns.
     */
    private String path;
    /**
     * Nullable Integer. Compare it with equals, or unbox it only after a null check, because == on
     * two Integer objects compares references outside the small cached range; two separate Integer
     * objects holding 1000 are not ==.
     */
    private Integer uni_version;

    /**
     * Leaves uni_id at 0 and every other field null.
     */
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO() {
    }

    /**
     * Sets only the key; the other fields stay null until their setters are called.
     */
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO(long uni_id) {
        this.uni_id = uni_id;
    }

    /**
     * Arguments are assigned in declared order to the matching fields. Many neighbouring
     * parameters share a type, such as the run of String paths, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public DESCARGA_TEMPORAL_CUADERNOS_ESTUDIO(long uni_id, String acur_nombre, String uni_identificador, Integer acur_orden, Integer acur_idAsignatura, String uni_titulo, Long muni_id, String uni_origen, String muni_titulo, Long muni_profesor, String gui_descripcion, String gui_PathDirectorio, String gui_PathThumbnail, String gui_PathImagen, Long uni_guionId, Boolean isDownloaded, Boolean hasUpdate, String path, Integer uni_version) {
        this.uni_id = uni_id;
        this.acur_nombre = acur_nombre;
        this.uni_identificador = uni_identificador;
        this.acur_orden = acur_orden;
        this.acur_idAsignatura = acur_idAsignatura;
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
    }

    public long getUni_id() {
        return uni_id;
    }

    public void setUni_id(long uni_id) {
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

    public Integer getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(Integer acur_orden) {
        this.acur_orden = acur_orden;
    }

    public Integer getAcur_idAsignatura() {
        return acur_idAsignatura;
    }

    public void setAcur_idAsignatura(Integer acur_idAsignatura) {
        this.acur_idAsignatura = acur_idAsignatura;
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

    public Long getUni_guionId() {
        return uni_guionId;
    }

    public void setUni_guionId(Long uni_guionId) {
        this.uni_guionId = uni_guionId;
    }

    /**
     * Returns the wrapper unchanged, so a null passes straight through to the caller.
     */
    public Boolean getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * Can return null as well as true or false, so unboxing needs a null check first.
     */
    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns null when no version was set, not 0.
     */
    public Integer getUni_version() {
        return uni_version;
    }

    public void setUni_version(Integer uni_version) {
        this.uni_version = uni_version;
    }

}
