/*
 * Carries one flat record of 38 nullable values in private fields, each with its own getter and
 * setter. A getter only returns its field and a setter only replaces it. Values arrive either all
 * at once through the full constructor, by position, or one by one through setters after a smaller
 * constructor. Neither path checks, converts or copies anything, so a getter hands back exactly
 * the reference a caller last stored. Nothing enforces a call order or keeps any field consistent
 * with another. Equality and hashing fall back to Object, so two instances with identical values
 * are still distinct keys in a hash-based collection.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO {


    /**
     * String key field: no code here checks it for null, emptiness or uniqueness, and unlike the
     * ids below it carries no numeric type.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;


    /**
     * Start of six consecutive Long id fields, all null until set; compare them with equals rather
     * than ==, because boxed Long values outside -128..127 are separate objects, so two fields
     * both holding 1000L can fail an == test.
     */
    private Long Alum_id;


    private Long niv_id;


    private Long cur_Id;


    private Long asi_id;


    private Long mtar_id;


    /**
     * rec_Id is a Long while rec_mTarrecId, rec_mRecId and rec_RecId further down are Integer;
     * Long.equals on an Integer is false even for the same number, so with rec_Id set to 5L,
     * getRec_Id().equals(5) returns false.
     */
    private Long rec_Id;

    private String rec_Titulo;

    private String rec_Subtitulo;

    /**
     * Numeric codes are boxed Integers, so an unset value is null rather than 0; auto-unboxing it,
     * as in int t = getRec_IdTipo(), throws NullPointerException.
     */
    private Integer rec_IdTipo;

    private Integer rec_TiempoEstimado;

    private Integer rec_IdCompetencia;

    private Integer rec_IdTipomedia;

    /**
     * Path and HTML values are stored verbatim as Strings; no normalisation, existence check or
     * joining with gui_PathDirectorio happens in this class.
     */
    private String rec_PathArchivoPrincipal;

    private String rec_PathArchivoAlumno;

    private String rec_HTMLAlumno;

    private String rec_PathArchivoProfesor;

    private String rec_HTMLProfesor;

    private String rec_PathThumbnail;

    private String rec_XMLpdf;

    /**
     * Stored as Integer, so any int value is accepted; no range such as 0 or 1 is enforced, and
     * nothing maps these to the Boolean fields further down.
     */
    private Integer rec_esMediaPesado;

    private Integer rec_activo;

    private Integer rec_Relacionado;

    private Integer rec_nivel;

    private String rec_language;

    private String rec_motor;

    private String rec_PathArchivoInicial;

    private String gui_PathDirectorio;

    private String rec_ScormType;

    /**
     * rec_Estado is a String, whereas rel_mtarrec_estado below is an Integer; this class keeps the
     * two independent and never derives one from the other.
     */
    private String rec_Estado;

    private Integer rec_mTarrecId;

    private Integer rec_mRecId;

    private Integer rec_RecId;

    private Integer rec_orden;

    /**
     * Boolean fields are three-valued: true, false, or null when never set; writing if
     * (getRel_mtarrec_isiniciada()) unboxes and throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(getRel_mtarrec_isiniciada()) treats null as false.
     */
    private Boolean rel_mtarrec_isiniciada;

    private Integer rel_mtarrec_estado;

    private Boolean trec_NoDownload;

    private Integer rec_mRecTipoRecurso;

    /**
     * Leaves every field null; callers fill them afterwards through the setters.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO() {
    }

    /**
     * Sets only the key; the other 37 fields stay null until set.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
    }

    /**
     * Assigns all 38 arguments by position in field declaration order with no checks; runs of
     * same-typed parameters, such as the six Long ids or the adjacent path Strings, still compile
     * if two are swapped, so any added or reordered field has to be matched here and at every call
     * site.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO, Long Alum_id, Long niv_id, Long cur_Id, Long asi_id, Long mtar_id, Long rec_Id, String rec_Titulo, String rec_Subtitulo, Integer rec_IdTipo, Integer rec_TiempoEstimado, Integer rec_IdCompetencia, Integer rec_IdTipomedia, String rec_PathArchivoPrincipal, String rec_PathArchivoAlumno, String rec_HTMLAlumno, String rec_PathArchivoProfesor, String rec_HTMLProfesor, String rec_PathThumbnail, String rec_XMLpdf, Integer rec_esMediaPesado, Integer rec_activo, Integer rec_Relacionado, Integer rec_nivel, String rec_language, String rec_motor, String rec_PathArchivoInicial, String gui_PathDirectorio, String rec_ScormType, String rec_Estado, Integer rec_mTarrecId, Integer rec_mRecId, Integer rec_RecId, Integer rec_orden, Boolean rel_mtarrec_isiniciada, Integer rel_mtarrec_estado, Boolean trec_NoDownload, Integer rec_mRecTipoRecurso) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.mtar_id = mtar_id;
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
        this.rec_ScormType = rec_ScormType;
        this.rec_Estado = rec_Estado;
        this.rec_mTarrecId = rec_mTarrecId;
        this.rec_mRecId = rec_mRecId;
        this.rec_RecId = rec_RecId;
        this.rec_orden = rec_orden;
        this.rel_mtarrec_isiniciada = rel_mtarrec_isiniciada;
        this.rel_mtarrec_estado = rel_mtarrec_estado;
        this.trec_NoDownload = trec_NoDownload;
        this.rec_mRecTipoRecurso = rec_mRecTipoRecurso;
    }

    public String getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO() {
        return this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
    }

    /**
     * Replaces the key with no check for null or format; the other fields are left as they are.
     */
    public void setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
    }

    public Long getAlum_id() {
        return this.Alum_id;
    }

    public void setAlum_id(Long Alum_id) {
        this.Alum_id = Alum_id;
    }

    public Long getNiv_id() {
        return this.niv_id;
    }

    public void setNiv_id(Long niv_id) {
        this.niv_id = niv_id;
    }

    public Long getCur_Id() {
        return this.cur_Id;
    }

    public void setCur_Id(Long cur_Id) {
        this.cur_Id = cur_Id;
    }

    public Long getAsi_id() {
        return this.asi_id;
    }

    public void setAsi_id(Long asi_id) {
        this.asi_id = asi_id;
    }

    public Long getMtar_id() {
        return this.mtar_id;
    }

    public void setMtar_id(Long mtar_id) {
        this.mtar_id = mtar_id;
    }

    public Long getRec_Id() {
        return this.rec_Id;
    }

    public void setRec_Id(Long rec_Id) {
        this.rec_Id = rec_Id;
    }

    public String getRec_Titulo() {
        return this.rec_Titulo;
    }

    public void setRec_Titulo(String rec_Titulo) {
        this.rec_Titulo = rec_Titulo;
    }

    public String getRec_Subtitulo() {
        return this.rec_Subtitulo;
    }

    public void setRec_Subtitulo(String rec_Subtitulo) {
        this.rec_Subtitulo = rec_Subtitulo;
    }

    public Integer getRec_IdTipo() {
        return this.rec_IdTipo;
    }

    public void setRec_IdTipo(Integer rec_IdTipo) {
        this.rec_IdTipo = rec_IdTipo;
    }

    public Integer getRec_TiempoEstimado() {
        return this.rec_TiempoEstimado;
    }

    public void setRec_TiempoEstimado(Integer rec_TiempoEstimado) {
        this.rec_TiempoEstimado = rec_TiempoEstimado;
    }

    public Integer getRec_IdCompetencia() {
        return this.rec_IdCompetencia;
    }

    public void setRec_IdCompetencia(Integer rec_IdCompetencia) {
        this.rec_IdCompetencia = rec_IdCompetencia;
    }

    public Integer getRec_IdTipomedia() {
        return this.rec_IdTipomedia;
    }

    public void setRec_IdTipomedia(Integer rec_IdTipomedia) {
        this.rec_IdTipomedia = rec_IdTipomedia;
    }

    public String getRec_PathArchivoPrincipal() {
        return this.rec_PathArchivoPrincipal;
    }

    public void setRec_PathArchivoPrincipal(String rec_PathArchivoPrincipal) {
        this.rec_PathArchivoPrincipal = rec_PathArchivoPrincipal;
    }

    public String getRec_PathArchivoAlumno() {
        return this.rec_PathArchivoAlumno;
    }

    public void setRec_PathArchivoAlumno(String rec_PathArchivoAlumno) {
        this.rec_PathArchivoAlumno = rec_PathArchivoAlumno;
    }

    public String getRec_HTMLAlumno() {
        return this.rec_HTMLAlumno;
    }

    public void setRec_HTMLAlumno(String rec_HTMLAlumno) {
        this.rec_HTMLAlumno = rec_HTMLAlumno;
    }

    public String getRec_PathArchivoProfesor() {
        return this.rec_PathArchivoProfesor;
    }

    public void setRec_PathArchivoProfesor(String rec_PathArchivoProfesor) {
        this.rec_PathArchivoProfesor = rec_PathArchivoProfesor;
    }

    public String getRec_HTMLProfesor() {
        return this.rec_HTMLProfesor;
    }

    public void setRec_HTMLProfesor(String rec_HTMLProfesor) {
        this.rec_HTMLProfesor = rec_HTMLProfesor;
    }

    public String getRec_PathThumbnail() {
        return this.rec_PathThumbnail;
    }

    public void setRec_PathThumbnail(String rec_PathThumbnail) {
        this.rec_PathThumbnail = rec_PathThumbnail;
    }

    public String getRec_XMLpdf() {
        return this.rec_XMLpdf;
    }

    public void setRec_XMLpdf(String rec_XMLpdf) {
        this.rec_XMLpdf = rec_XMLpdf;
    }

    public Integer getRec_esMediaPesado() {
        return this.rec_esMediaPesado;
    }

    public void setRec_esMediaPesado(Integer rec_esMediaPesado) {
        this.rec_esMediaPesado = rec_esMediaPesado;
    }

    public Integer getRec_activo() {
        return this.rec_activo;
    }

    public void setRec_activo(Integer rec_activo) {
        this.rec_activo = rec_activo;
    }

    public Integer getRec_Relacionado() {
        return this.rec_Relacionado;
    }

    public void setRec_Relacionado(Integer rec_Relacionado) {
        this.rec_Relacionado = rec_Relacionado;
    }

    public Integer getRec_nivel() {
        return this.rec_nivel;
    }

    public void setRec_nivel(Integer rec_nivel) {
        this.rec_nivel = rec_nivel;
    }

    public String getRec_language() {
        return this.rec_language;
    }

    public void setRec_language(String rec_language) {
        this.rec_language = rec_language;
    }

    public String getRec_motor() {
        return this.rec_motor;
    }

    public void setRec_motor(String rec_motor) {
        this.rec_motor = rec_motor;
    }

    public String getRec_PathArchivoInicial() {
        return this.rec_PathArchivoInicial;
    }

    public void setRec_PathArchivoInicial(String rec_PathArchivoInicial) {
        this.rec_PathArchivoInicial = rec_PathArchivoInicial;
    }

    public String getGui_PathDirectorio() {
        return this.gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public String getRec_ScormType() {
        return this.rec_ScormType;
    }

    public void setRec_ScormType(String rec_ScormType) {
        this.rec_ScormType = rec_ScormType;
    }

    public String getRec_Estado() {
        return this.rec_Estado;
    }

    public void setRec_Estado(String rec_Estado) {
        this.rec_Estado = rec_Estado;
    }

    /**
     * These three ids are Integer; to test one against a Long id such as getRec_Id(), null-check
     * both and compare numerically, e.g. getRec_Id().longValue() == getRec_RecId(), since equals
     * across the two types is always false.
     */
    public Integer getRec_mTarrecId() {
        return this.rec_mTarrecId;
    }

    public void setRec_mTarrecId(Integer rec_mTarrecId) {
        this.rec_mTarrecId = rec_mTarrecId;
    }

    public Integer getRec_mRecId() {
        return this.rec_mRecId;
    }

    public void setRec_mRecId(Integer rec_mRecId) {
        this.rec_mRecId = rec_mRecId;
    }

    public Integer getRec_RecId() {
        return this.rec_RecId;
    }

    public void setRec_RecId(Integer rec_RecId) {
        this.rec_RecId = rec_RecId;
    }

    /**
     * Returned as a possibly null Integer; sorting a list with
     * Comparator.comparing(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO::getRec_orden) throws
     * NullPointerException on any unset value unless a null-tolerant comparator such as
     * Comparator.nullsLast(Comparator.naturalOrder()) is passed as the second argument.
     */
    public Integer getRec_orden() {
        return this.rec_orden;
    }

    public void setRec_orden(Integer rec_orden) {
        this.rec_orden = rec_orden;
    }

    public Boolean getRel_mtarrec_isiniciada() {
        return this.rel_mtarrec_isiniciada;
    }

    public void setRel_mtarrec_isiniciada(Boolean rel_mtarrec_isiniciada) {
        this.rel_mtarrec_isiniciada = rel_mtarrec_isiniciada;
    }

    public Integer getRel_mtarrec_estado() {
        return this.rel_mtarrec_estado;
    }

    public void setRel_mtarrec_estado(Integer rel_mtarrec_estado) {
        this.rel_mtarrec_estado = rel_mtarrec_estado;
    }

    /**
     * Returns the stored Boolean unchanged, possibly null, so a caller using it directly in a
     * condition needs a null check first.
     */
    public Boolean getTrec_NoDownload() {
        return this.trec_NoDownload;
    }

    public void setTrec_NoDownload(Boolean trec_NoDownload) {
        this.trec_NoDownload = trec_NoDownload;
    }

    public Integer getRec_mRecTipoRecurso() {
        return this.rec_mRecTipoRecurso;
    }

    /**
     * Accepts null, which returns the field to its unset state; no other field is touched.
     */
    public void setRec_mRecTipoRecurso(Integer rec_mRecTipoRecurso) {
        this.rec_mRecTipoRecurso = rec_mRecTipoRecurso;
    }
}
