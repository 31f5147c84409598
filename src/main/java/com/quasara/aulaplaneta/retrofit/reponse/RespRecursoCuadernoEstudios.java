/*
 * Describes one study-notebook resource as a mutable record: its ids, titles, paths, ordering,
 * media flags, three name fields, and an error code and message. Every field is read and written
 * through a plain getter and setter with no validation. Unlike the other classes here that hold
 * errorCode, it does not extend AbsHeader, so it carries only what it declares itself. Ints start
 * at 0, booleans at false and strings at null until set.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

public class RespRecursoCuadernoEstudios {


    /**
     * Ids here are int, unlike the long ids in RespGuionProfesorElement, so values above
     * 2,147,483,647 cannot be stored.
     */
    private int rec_Id;
    private int rec_IdGuion;
    private String rec_Identificador;
    private String rec_Titulo;
    private String rec_Subtitulo;
    /**
     * An int that reads 0 when unset, and nothing here states its unit.
     */
    private int rec_TiempoEstimado;
    private String rec_Conceptos;
    /**
     * Kept as raw text and never parsed here, so malformed content passes through unchanged.
     */
    private String rec_XMLRecurso;
    /**
     * These numeric ids stay 0 when unset, which cannot be told apart from a real id of 0.
     */
    private int rec_IdAccionDidactica;
    private int rec_IdCompetencia;
    private int rec_IdTipoMedia;
    private int rec_IdTipo;
    private String rec_PathArchivoInicial;
    private String rec_PathThumbnail;
    private String rec_PathImagen;
    /**
     * Numeric order, so sorting places 2 before 10.
     */
    private int rec_Orden;
    /**
     * Defaults to false. rec_MatriculaMediaPesado is a separate String that nothing here ties to
     * this flag.
     */
    private boolean rec_EsMediaPesado;
    private String rec_MatriculaMediaPesado;
    /**
     * Defaults to false, so an object never given this value reads as inactive.
     */
    private boolean rec_Activo;
    private int rec_Organizacion;
    private String rec_loid;
    private String rec_nivel;
    /**
     * Text rather than a boolean, so any check must compare strings, and it is null when unset.
     */
    private String NoDownload;
    private String tmed_Nombre;
    private String com_nombre;
    private String adid_Nombre;

    /**
     * Boxed, so it is null when no code was set, and unboxing it then throws NullPointerException.
     */
    private Integer errorCode;
    private String errorMessage;




    public int getRec_Id() {
        return rec_Id;
    }

    public void setRec_Id(int rec_Id) {
        this.rec_Id = rec_Id;
    }

    public int getRec_IdGuion() {
        return rec_IdGuion;
    }

    public void setRec_IdGuion(int rec_IdGuion) {
        this.rec_IdGuion = rec_IdGuion;
    }

    public String getRec_Identificador() {
        return rec_Identificador;
    }

    public void setRec_Identificador(String rec_Identificador) {
        this.rec_Identificador = rec_Identificador;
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

    public int getRec_TiempoEstimado() {
        return rec_TiempoEstimado;
    }

    public void setRec_TiempoEstimado(int rec_TiempoEstimado) {
        this.rec_TiempoEstimado = rec_TiempoEstimado;
    }

    public String getRec_Conceptos() {
        return rec_Conceptos;
    }

    public void setRec_Conceptos(String rec_Conceptos) {
        this.rec_Conceptos = rec_Conceptos;
    }

    public String getRec_XMLRecurso() {
        return rec_XMLRecurso;
    }

    public void setRec_XMLRecurso(String rec_XMLRecurso) {
        this.rec_XMLRecurso = rec_XMLRecurso;
    }

    public int getRec_IdAccionDidactica() {
        return rec_IdAccionDidactica;
    }

    public void setRec_IdAccionDidactica(int rec_IdAccionDidactica) {
        this.rec_IdAccionDidactica = rec_IdAccionDidactica;
    }

    public int getRec_IdCompetencia() {
        return rec_IdCompetencia;
    }

    public void setRec_IdCompetencia(int rec_IdCompetencia) {
        this.rec_IdCompetencia = rec_IdCompetencia;
    }

    public int getRec_IdTipoMedia() {
        return rec_IdTipoMedia;
    }

    public void setRec_IdTipoMedia(int rec_IdTipoMedia) {
        this.rec_IdTipoMedia = rec_IdTipoMedia;
    }

    public int getRec_IdTipo() {
        return rec_IdTipo;
    }

    public void setRec_IdTipo(int rec_IdTipo) {
        this.rec_IdTipo = rec_IdTipo;
    }

    public String getRec_PathArchivoInicial() {
        return rec_PathArchivoInicial;
    }

    public void setRec_PathArchivoInicial(String rec_PathArchivoInicial) {
        this.rec_PathArchivoInicial = rec_PathArchivoInicial;
    }

    public String getRec_PathThumbnail() {
        return rec_PathThumbnail;
    }

    public void setRec_PathThumbnail(String rec_PathThumbnail) {
        this.rec_PathThumbnail = rec_PathThumbnail;
    }

    public String getRec_PathImagen() {
        return rec_PathImagen;
    }

    public void setRec_PathImagen(String rec_PathImagen) {
        this.rec_PathImagen = rec_PathImagen;
    }

    public int getRec_Orden() {
        return rec_Orden;
    }

    public void setRec_Orden(int rec_Orden) {
        this.rec_Orden = rec_Orden;
    }

    public boolean isRec_EsMediaPesado() {
        return rec_EsMediaPesado;
    }

    public void setRec_EsMediaPesado(boolean rec_EsMediaPesado) {
        this.rec_EsMediaPesado = rec_EsMediaPesado;
    }

    public String getRec_MatriculaMediaPesado() {
        return rec_MatriculaMediaPesado;
    }

    public void setRec_MatriculaMediaPesado(String rec_MatriculaMediaPesado) {
        this.rec_MatriculaMediaPesado = rec_MatriculaMediaPesado;
    }

    public boolean isRec_Activo() {
        return rec_Activo;
    }

    public void setRec_Activo(boolean rec_Activo) {
        this.rec_Activo = rec_Activo;
    }

    public int getRec_Organizacion() {
        return rec_Organizacion;
    }

    public void setRec_Organizacion(int rec_Organizacion) {
        this.rec_Organizacion = rec_Organizacion;
    }

    public String getRec_loid() {
        return rec_loid;
    }

    public void setRec_loid(String rec_loid) {
        this.rec_loid = rec_loid;
    }

    public String getRec_nivel() {
        return rec_nivel;
    }

    public void setRec_nivel(String rec_nivel) {
        this.rec_nivel = rec_nivel;
    }

    public String getNoDownload() {
        return NoDownload;
    }

    public void setNoDownload(String noDownload) {
        // The parameter differs from the field only in the case of its first letter, so the
        // assignment needs no this.
        NoDownload = noDownload;
    }

    public String getTmed_Nombre() {
        return tmed_Nombre;
    }

    public void setTmed_Nombre(String tmed_Nombre) {
        this.tmed_Nombre = tmed_Nombre;
    }

    public String getCom_nombre() {
        return com_nombre;
    }

    public void setCom_nombre(String com_nombre) {
        this.com_nombre = com_nombre;
    }

    public String getAdid_Nombre() {
        return adid_Nombre;
    }

    public void setAdid_Nombre(String adid_Nombre) {
        this.adid_Nombre = adid_Nombre;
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
