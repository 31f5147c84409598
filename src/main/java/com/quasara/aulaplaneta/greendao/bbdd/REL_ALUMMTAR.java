/*
 * Holds one row of the REL__ALUMMTAR table that REL_ALUMMTARDao reads and writes. It has three
 * primitive long values that can never be null, plus eight nullable ones: a Date, two Integers, a
 * Double, two Booleans, a String and a Long. The DAO's readEntity fills it through the full
 * constructor or the setters, and bindValues reads it back through the getters.
 * updateKeyAfterInsert writes the row id back through setAlummtar_id.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

public class REL_ALUMMTAR {

    /**
     * The three primitive longs correspond to the NOT NULL columns of the table. On a new instance
     * they are 0, and the DAO binds that 0 as is.
     */
    private long alummtar_id;
    private long alummtar_alumno;
    private long alummtar_tarea;
    /**
     * Stored by reference, because neither the constructor nor the setter copies the Date. Later
     * changes to the passed Date object therefore show up here and in whatever the DAO binds next.
     */
    private Date alummtar_fechaAlta;
    private Integer alummtar_tarScosFinalizados;
    private Integer alummtar_tareaPorcentajeRealizado;
    private Double alummtar_NotaMedia;
    /**
     * isDownloaded and hasUpdate have three states: null is written as a NULL column and read back
     * as null, which is distinct from false.
     */
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    private Long mtar_lastSync;

    public REL_ALUMMTAR() {
    }

    /**
     * Sets only the key; alumno and tarea stay 0 and every wrapper field stays null.
     */
    public REL_ALUMMTAR(long alummtar_id) {
        this.alummtar_id = alummtar_id;
    }

    /**
     * The parameter order matches the column order used by REL_ALUMMTARDao.readEntity, which calls
     * this constructor with cursor ordinals 0 to 10.
     */
    public REL_ALUMMTAR(long alummtar_id, long alummtar_alumno, long alummtar_tarea, Date alummtar_fechaAlta, Integer alummtar_tarScosFinalizados, Integer alummtar_tareaPorcentajeRealizado, Double alummtar_NotaMedia, Boolean isDownloaded, Boolean hasUpdate, String path, Long mtar_lastSync) {
        this.alummtar_id = alummtar_id;
        this.alummtar_alumno = alummtar_alumno;
        this.alummtar_tarea = alummtar_tarea;
        this.alummtar_fechaAlta = alummtar_fechaAlta;
        this.alummtar_tarScosFinalizados = alummtar_tarScosFinalizados;
        this.alummtar_tareaPorcentajeRealizado = alummtar_tareaPorcentajeRealizado;
        this.alummtar_NotaMedia = alummtar_NotaMedia;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.mtar_lastSync = mtar_lastSync;
    }

    public long getAlummtar_id() {
        return alummtar_id;
    }

    public void setAlummtar_id(long alummtar_id) {
        this.alummtar_id = alummtar_id;
    }

    public long getAlummtar_alumno() {
        return alummtar_alumno;
    }

    public void setAlummtar_alumno(long alummtar_alumno) {
        this.alummtar_alumno = alummtar_alumno;
    }

    public long getAlummtar_tarea() {
        return alummtar_tarea;
    }

    public void setAlummtar_tarea(long alummtar_tarea) {
        this.alummtar_tarea = alummtar_tarea;
    }

    public Date getAlummtar_fechaAlta() {
        return alummtar_fechaAlta;
    }

    public void setAlummtar_fechaAlta(Date alummtar_fechaAlta) {
        this.alummtar_fechaAlta = alummtar_fechaAlta;
    }

    public Integer getAlummtar_tarScosFinalizados() {
        return alummtar_tarScosFinalizados;
    }

    public void setAlummtar_tarScosFinalizados(Integer alummtar_tarScosFinalizados) {
        this.alummtar_tarScosFinalizados = alummtar_tarScosFinalizados;
    }

    public Integer getAlummtar_tareaPorcentajeRealizado() {
        return alummtar_tareaPorcentajeRealizado;
    }

    public void setAlummtar_tareaPorcentajeRealizado(Integer alummtar_tareaPorcentajeRealizado) {
        this.alummtar_tareaPorcentajeRealizado = alummtar_tareaPorcentajeRealizado;
    }

    public Double getAlummtar_NotaMedia() {
        return alummtar_NotaMedia;
    }

    public void setAlummtar_NotaMedia(Double alummtar_NotaMedia) {
        this.alummtar_NotaMedia = alummtar_NotaMedia;
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getMtar_lastSync() {
        return mtar_lastSync;
    }

    public void setMtar_lastSync(Long mtar_lastSync) {
        this.mtar_lastSync = mtar_lastSync;
    }

}
