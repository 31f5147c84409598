/*
 * Holds one record of 28 values as a plain mutable bean: a primitive long rec_Id plus 27 nullable
 * Integer and String values, each reached through its own getter and setter pair. An instance is
 * built empty, with only rec_Id, or with every value at once, and any setter can change it
 * afterwards. No method validates, converts or combines values. Each getter returns exactly what
 * the last constructor or setter stored, so null and out-of-range numbers pass through unchanged.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class RECURSOS {

    /**
     * rec_Id is the only primitive field, so it can never be null. It reads 0 on an instance made
     * by the no-argument constructor until it is set, while every other field starts as null.
     */
    private long rec_Id;
    private String rec_Titulo;
    private String rec_Subtitulo;
    /**
     * The Integer fields accept any int or null, and this class enforces no range or set of
     * allowed codes. Callers must handle null before unboxing, because auto-unboxing a null
     * Integer into an int throws NullPointerException.
     */
    private Integer rec_IdTipo;
    private Integer rec_TiempoEstimado;
    private Integer rec_IdCompetencia;
    private Integer rec_IdTipomedia;
    private String rec_PathArchivoPrincipal;
    private String rec_PathArchivoAlumno;
    /**
     * rec_HTMLAlumno and rec_HTMLProfesor are stored exactly as given; nothing here escapes or
     * parses their content.
     */
    private String rec_HTMLAlumno;
    private String rec_PathArchivoProfesor;
    private String rec_HTMLProfesor;
    private String rec_PathThumbnail;
    private String rec_XMLpdf;
    /**
     * rec_esMediaPesado and rec_activo are held as Integer, not Boolean, so any number or null can
     * be stored here. This class never reduces them to true or false.
     */
    private Integer rec_esMediaPesado;
    private Integer rec_activo;
    private Integer rec_Relacionado;
    private Integer rec_nivel;
    private String rec_language;
    private String rec_motor;
    private String rec_PathArchivoInicial;
    private String gui_PathDirectorio;
    private Integer rec_ScormId;
    private String rec_ScormType;
    private String rec_Estado;
    private Integer rec_mTarrecId;
    private Integer rec_mRecId;
    private Integer rec_RecId;

    /**
     * Leaves every field at its Java default: rec_Id is 0 and all others are null.
     */
    public RECURSOS() {
    }

    /**
     * Sets only rec_Id; the other 27 fields stay null.
     */
    public RECURSOS(long rec_Id) {
        this.rec_Id = rec_Id;
    }

    /**
     * Takes all 28 values positionally, in field declaration order. Twelve parameters are Integer
     * and fifteen are String, so swapping two of the same type still compiles and silently stores
     * each value in the wrong field. Keep this order in step with the field list when a field is
     * added or moved.
     */
    public RECURSOS(long rec_Id, String rec_Titulo, String rec_Subtitulo, Integer rec_IdTipo, Integer rec_TiempoEstimado, Integer rec_IdCompetencia, Integer rec_IdTipomedia, String rec_PathArchivoPrincipal, String rec_PathArchivoAlumno, String rec_HTMLAlumno, String rec_PathArchivoProfesor, String rec_HTMLProfesor, String rec_PathThumbnail, String rec_XMLpdf, Integer rec_esMediaPesado, Integer rec_activo, Integer rec_Relacionado, Integer rec_nivel, String rec_language, String rec_motor, String rec_PathArchivoInicial, String gui_PathDirectorio, Integer rec_ScormId, String rec_ScormType, String rec_Estado, Integer rec_mTarrecId, Integer rec_mRecId, Integer rec_RecId) {
        this.rec_Id = rec_Id;
        this.rec_Titulo = rec_Titulo;
        this.rec_Subtitulo = rec_Subtitulo;
        this.rec_IdTipo = rec_IdTipo;
        this.rec_TiempoEstimado = rec_TiempoEstimado;
        this.rec_IdCompetencia = rec_IdCompetencia;
        this.rec_IdTipomedia = rec_IdTipomedia;
        this.rec_PathArchivoPrincipal = rec_PathArchivoPrincipal;
        this.rec_PathArchivoAlumno = rec_PathArchivoAlumno;
        this.rec_HTMLAlumno = rec_HTMLAlumno;
        this.rec_PathArchivoProfesor = rec_PathArchivoProfesor;
        this.rec_HTMLProfesor = rec_HTMLProfesor;
        this.rec_PathThumbnail = rec_PathThumbnail;
        this.rec_XMLpdf = rec_XMLpdf;
        this.rec_esMediaPesado = rec_esMediaPesado;
        this.rec_activo = rec_activo;
        this.rec_Relacionado = rec_Relacionado;
        this.rec_nivel = rec_nivel;
        this.rec_language = rec_language;
        this.rec_motor = rec_motor;
        this.rec_PathArchivoInicial = rec_PathArchivoInicial;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.rec_ScormId = rec_ScormId;
        this.rec_ScormType = rec_ScormType;
        this.rec_Estado = rec_Estado;
        this.rec_mTarrecId = rec_mTarrecId;
        this.rec_mRecId = rec_mRecId;
        this.rec_RecId = rec_RecId;
    }

    /**
     * Returns the primitive id, so a caller gets 0 rather than null when the id was never set.
     */
    public long getRec_Id() {
        return rec_Id;
    }

    /**
     * Accepts any long, including 0 and negatives, and nothing here checks uniqueness.
     */
    public void setRec_Id(long rec_Id) {
        this.rec_Id = rec_Id;
    }

    public String getRec_Titulo() {
        return rec_Titulo;
    }

    public void setRec_Titulo(String rec_Titulo) {
        this.rec_Titulo = rec_Titulo;
    }

    public String getRec_Subtitulo() {
        return rec_Subtitulo;
    }

    public void setRec_Subtitulo(String rec_Subtitulo) {
        this.rec_Subtitulo = rec_Subtitulo;
    }

    public Integer getRec_IdTipo() {
        return rec_IdTipo;
    }

    public void setRec_IdTipo(Integer rec_IdTipo) {
        this.rec_IdTipo = rec_IdTipo;
    }

    public Integer getRec_TiempoEstimado() {
        return rec_TiempoEstimado;
    }

    public void setRec_TiempoEstimado(Integer rec_TiempoEstimado) {
        this.rec_TiempoEstimado = rec_TiempoEstimado;
    }

    public Integer getRec_IdCompetencia() {
        return rec_IdCompetencia;
    }

    public void setRec_IdCompetencia(Integer rec_IdCompetencia) {
        this.rec_IdCompetencia = rec_IdCompetencia;
    }

    public Integer getRec_IdTipomedia() {
        return rec_IdTipomedia;
    }

    public void setRec_IdTipomedia(Integer rec_IdTipomedia) {
        this.rec_IdTipomedia = rec_IdTipomedia;
    }

    public String getRec_PathArchivoPrincipal() {
        return rec_PathArchivoPrincipal;
    }

    public void setRec_PathArchivoPrincipal(String rec_PathArchivoPrincipal) {
        this.rec_PathArchivoPrincipal = rec_PathArchivoPrincipal;
    }

    public String getRec_PathArchivoAlumno() {
        return rec_PathArchivoAlumno;
    }

    public void setRec_PathArchivoAlumno(String rec_PathArchivoAlumno) {
        this.rec_PathArchivoAlumno = rec_PathArchivoAlumno;
    }

    public String getRec_HTMLAlumno() {
        return rec_HTMLAlumno;
    }

    public void setRec_HTMLAlumno(String rec_HTMLAlumno) {
        this.rec_HTMLAlumno = rec_HTMLAlumno;
    }

    public String getRec_PathArchivoProfesor() {
        return rec_PathArchivoProfesor;
    }

    public void setRec_PathArchivoProfesor(String rec_PathArchivoProfesor) {
        this.rec_PathArchivoProfesor = rec_PathArchivoProfesor;
    }

    public String getRec_HTMLProfesor() {
        return rec_HTMLProfesor;
    }

    public void setRec_HTMLProfesor(String rec_HTMLProfesor) {
        this.rec_HTMLProfesor = rec_HTMLProfesor;
    }

    public String getRec_PathThumbnail() {
        return rec_PathThumbnail;
    }

    public void setRec_PathThumbnail(String rec_PathThumbnail) {
        this.rec_PathThumbnail = rec_PathThumbnail;
    }

    public String getRec_XMLpdf() {
        return rec_XMLpdf;
    }

    public void setRec_XMLpdf(String rec_XMLpdf) {
        this.rec_XMLpdf = rec_XMLpdf;
    }

    public Integer getRec_esMediaPesado() {
        return rec_esMediaPesado;
    }

    public void setRec_esMediaPesado(Integer rec_esMediaPesado) {
        this.rec_esMediaPesado = rec_esMediaPesado;
    }

    public Integer getRec_activo() {
        return rec_activo;
    }

    public void setRec_activo(Integer rec_activo) {
        this.rec_activo = rec_activo;
    }

    public Integer getRec_Relacionado() {
        return rec_Relacionado;
    }

    public void setRec_Relacionado(Integer rec_Relacionado) {
        this.rec_Relacionado = rec_Relacionado;
    }

    public Integer getRec_nivel() {
        return rec_nivel;
    }

    public void setRec_nivel(Integer rec_nivel) {
        this.rec_nivel = rec_nivel;
    }

    public String getRec_language() {
        return rec_language;
    }

    public void setRec_language(String rec_language) {
        this.rec_language = rec_language;
    }

    public String getRec_motor() {
        return rec_motor;
    }

    public void setRec_motor(String rec_motor) {
        this.rec_motor = rec_motor;
    }

    public String getRec_PathArchivoInicial() {
        return rec_PathArchivoInicial;
    }

    public void setRec_PathArchivoInicial(String rec_PathArchivoInicial) {
        this.rec_PathArchivoInicial = rec_PathArchivoInicial;
    }

    /**
     * Both accessors keep the gui_ prefix of the field name, unlike the rec_ accessors around
     * them.
     */
    public String getGui_PathDirectorio() {
        return gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public Integer getRec_ScormId() {
        return rec_ScormId;
    }

    public void setRec_ScormId(Integer rec_ScormId) {
        this.rec_ScormId = rec_ScormId;
    }

    public String getRec_ScormType() {
        return rec_ScormType;
    }

    public void setRec_ScormType(String rec_ScormType) {
        this.rec_ScormType = rec_ScormType;
    }

    public String getRec_Estado() {
        return rec_Estado;
    }

    public void setRec_Estado(String rec_Estado) {
        this.rec_Estado = rec_Estado;
    }

    public Integer getRec_mTarrecId() {
        return rec_mTarrecId;
    }

    public void setRec_mTarrecId(Integer rec_mTarrecId) {
        this.rec_mTarrecId = rec_mTarrecId;
    }

    public Integer getRec_mRecId() {
        return rec_mRecId;
    }

    public void setRec_mRecId(Integer rec_mRecId) {
        this.rec_mRecId = rec_mRecId;
    }

    /**
     * rec_RecId, rec_mRecId and rec_mTarrecId are three separate nullable Integers. Setting one
     * never changes the others or rec_Id.
     */
    public Integer getRec_RecId() {
        return rec_RecId;
    }

    public void setRec_RecId(Integer rec_RecId) {
        this.rec_RecId = rec_RecId;
    }

}
