/*
 * Carries one response record: ids, names, two counts, an activation window, a flag, error fields
 * and a list of RespTareaProfesor_Mtar_Alumnos entries. Almost every member is a plain get/set
 * pair over a private field, so the object is filled one field at a time and then read. The
 * exceptions are the three date properties. Each is stored as the raw string it was set with and
 * is passed through Utils.getDate only when read, so callers set a String but get back a
 * java.sql.Date.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends AbsHeader, so whatever that base class supplies is inherited; this class adds only the
 * fields below.
 */
public class RespTareaProfesor extends AbsHeader {

    private long mtar_Id;
    private int mtar_packageId;
    private String mtar_color;
    private String mtar_nombre;
    /**
     * Kept as text rather than as a Date. getMtar_fechaAlta converts it on every call instead of
     * caching the result, so a later setMtar_fechaAlta changes what the getter returns.
     */
    private String mtar_fechaAlta;

    /**
     * This and mtar_pendientes are separate stored ints; nothing here recomputes them from
     * mtar_alumnos or checks them against its size.
     */
    private int mtar_entregados;
    private int mtar_pendientes;
    private long mtar_asignaturaId;
    private String mtar_nombreAsignatura;
    private String mtar_nombreGrupo;
    private long mtar_guionId;
    private String mtar_grupo;
    /**
     * mtar_grupo, grupo_nombre, mtar_nombreGrupo and mtar_miGrupo are four independent strings;
     * setting one never updates the others.
     */
    private String grupo_nombre;
    private long mtar_curso;
    private String mtar_instrucciones;
    /**
     * Together with mtar_fecActivacionHasta, bounds a period held as two strings; nothing here
     * checks that Desde comes before Hasta.
     */
    private String mtar_fecActivacionDesde;
    private String mtar_fecActivacionHasta;
    private long mtar_colegio;
    private long mtar_profesor;
    private int mtar_cicloFormativo;
    /**
     * Capitalised unlike the other fields, so setOrganizacion can assign it without this. because
     * its parameter differs only in case.
     */
    private long Organizacion;
    private String mtar_miGrupo;
    /**
     * Starts as an empty list, so getMtar_alumnos returns non-null unless setMtar_alumnos was
     * given null.
     */
    private List<RespTareaProfesor_Mtar_Alumnos> mtar_alumnos = new ArrayList<RespTareaProfesor_Mtar_Alumnos>();
    /**
     * Boxed Integer, so an absent code can stay null, which is distinct from 0; unboxing a null
     * here throws a NullPointerException.
     */
    private Integer errorCode;
    private String errorMessage;
    /**
     * Defaults to false when never set.
     */
    private boolean mtar_visiblePadres;

    public long getMtar_colegio() {
        return mtar_colegio;
    }

    public void setMtar_colegio(long mtar_colegio) {
        this.mtar_colegio = mtar_colegio;
    }

    public long getMtar_profesor() {
        return mtar_profesor;
    }

    public void setMtar_profesor(long mtar_profesor) {
        this.mtar_profesor = mtar_profesor;
    }

    public long getMtar_guionId() {
        return mtar_guionId;
    }

    public void setMtar_guionId(long mtar_guionId) {
        this.mtar_guionId = mtar_guionId;
    }

    public void setMtar_Id(long mtar_Id) {
        this.mtar_Id = mtar_Id;
    }

    public String getMtar_instrucciones() {
        return mtar_instrucciones;
    }

    public void setMtar_instrucciones(String mtar_instrucciones) {
        this.mtar_instrucciones = mtar_instrucciones;
    }

    /**
     * Converts the stored string through Utils.getDate on each read. The getter returns a Date
     * while the setter takes a String, so a value read here cannot be passed straight back to the
     * setter.
     */
    public java.sql.Date getMtar_fecActivacionDesde() {
        return Utils.getDate(mtar_fecActivacionDesde);
    }

    public void setMtar_fecActivacionDesde(String mtar_fecActivacionDesde) {
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
    }

    public java.sql.Date getMtar_fecActivacionHasta() {
        return Utils.getDate(mtar_fecActivacionHasta);
    }

    public void setMtar_fecActivacionHasta(String mtar_fecActivacionHasta) {
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
    }

    public String getMtar_grupo() {
        return mtar_grupo;
    }

    public void setMtar_grupo(String mtar_grupo) {
        this.mtar_grupo = mtar_grupo;
    }

    public int getMtar_packageId() {
        return mtar_packageId;
    }

    public void setMtar_packageId(int mtar_packageId) {
        this.mtar_packageId = mtar_packageId;
    }

    public int getMtar_cicloFormativo() {
        return mtar_cicloFormativo;
    }

    public void setMtar_cicloFormativo(int mtar_cicloFormativo) {
        this.mtar_cicloFormativo = mtar_cicloFormativo;
    }

    public String getMtar_miGrupo() { return mtar_miGrupo; }

    public void setMtar_miGrupo(String mtar_miGrupo) {
        this.mtar_miGrupo = mtar_miGrupo;
    }

    public boolean isMtar_visiblePadres() {
        return mtar_visiblePadres;
    }

    public void setMtar_visiblePadres(boolean mtar_visiblePadres) {
        this.mtar_visiblePadres = mtar_visiblePadres;
    }

    public long getMtar_asignaturaId() {
        return mtar_asignaturaId;
    }

    public void setMtar_asignaturaId(long mtar_asignaturaId) {
        this.mtar_asignaturaId = mtar_asignaturaId;
    }

    public long getOrganizacion() {
        return Organizacion;
    }

    public void setOrganizacion(long organizacion) {
        Organizacion = organizacion;
    }

    public String getMtar_nombreGrupo() {
        return mtar_nombreGrupo;
    }

    public void setMtar_nombreGrupo(String mtar_nombreGrupo) {
        this.mtar_nombreGrupo = mtar_nombreGrupo;
    }

    public String getMtar_nombreAsignatura() {
        return mtar_nombreAsignatura;
    }

    public void setMtar_nombreAsignatura(String mtar_nombreAsignatura) {
        this.mtar_nombreAsignatura = mtar_nombreAsignatura;
    }

    public int getMtar_pendientes() {
        return mtar_pendientes;
    }

    public void setMtar_pendientes(int mtar_pendientes) {
        this.mtar_pendientes = mtar_pendientes;
    }

    public int getMtar_entregados() {
        return mtar_entregados;
    }

    public void setMtar_entregados(int mtar_entregados) {
        this.mtar_entregados = mtar_entregados;
    }


    public long getMtar_Id() {
        return mtar_Id;
    }


    public String getMtar_nombre() {
        return mtar_nombre;
    }

    public void setMtar_nombre(String mtar_nombre) {
        this.mtar_nombre = mtar_nombre;
    }

    public java.sql.Date getMtar_fechaAlta() {
        return Utils.getDate(mtar_fechaAlta);
    }

    public void setMtar_fechaAlta(String mtar_fechaAlta) {
        this.mtar_fechaAlta = mtar_fechaAlta;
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

    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned list changes
     * this object.
     */
    public List<RespTareaProfesor_Mtar_Alumnos> getMtar_alumnos() {
        return mtar_alumnos;
    }

    /**
     * Takes ArrayList while the field and getter use List, so a caller holding another List type
     * must wrap it first. The passed list replaces the old one by reference.
     */
    public void setMtar_alumnos(ArrayList<RespTareaProfesor_Mtar_Alumnos> mtar_alumnos) {
        this.mtar_alumnos = mtar_alumnos;
    }


    public long getMtar_curso() {
        return mtar_curso;
    }

    public void setMtar_curso(long mtar_curso) {
        this.mtar_curso = mtar_curso;
    }

    public String getMtar_color() {
        return mtar_color;
    }

    public void setMtar_color(String mtar_color) {
        this.mtar_color = mtar_color;
    }

    public String getGrupo_nombre() {
        return grupo_nombre;
    }

    public void setGrupo_nombre(String grupo_nombre) {
        this.grupo_nombre = grupo_nombre;
    }
}
