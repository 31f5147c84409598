/*
 * Describes one pending task: its guion and task identifiers, name, subject and course keys,
 * activation window, progress counters, colour, average grade, and the list of RespRecursosTarea
 * entries for its resources. Like RespRecursosTarea it extends AbsHeader and only stores values.
 * The activation dates and StartedTimestamp are kept as text, and Utils.getDate converts them each
 * time their getters run. The progress counts and the Activa and Caducada values are boxed Integer
 * fields, so they can be null, while the primitive fields default to zero.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.servicios.AbsHeader;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("UnusedDeclaration")
public class RespTareaPendiente extends AbsHeader {

    /**
     * Both mgui_ fields are long but also have int setters, so these setters come in two
     * overloads.
     */
    private long mgui_id;
    private long mgui_guion;
    private String Descripcion;
    private long mtar_asignaturaId;
    private int mtar_Id;
    private String mtar_nombre;
    private String mtar_fecActivacionDesde;
    private String mtar_fecActivacionHasta;
    /**
     * The getter returns this exact list, so changes a caller makes to it show up in this object.
     */
    private ArrayList<RespRecursosTarea> mtar_recursos;
    /**
     * The counters and the Activa and Caducada values are Integer, so null can mean absent.
     * Unboxing one into an int throws when it is null.
     */
    private Integer NumSCOs;
    private Integer ScosFinalizados;
    private Integer PorcentajeRealizado;
    private Integer Activa;
    private Integer Caducada;
    private long Organizacion;
    private long mtar_curso;
    private String mtar_color;
    /**
     * Kept apart from mgui_id and mgui_guion; nothing here relates the three.
     */
    private long gui_Id;
    private String StartedTimestamp;
    private String asivcur_nombre;
    /**
     * One attempt value for the task as a whole, separate from the AttemptId and cal_attemptId
     * held on each resource.
     */
    private int attemptid;
    private double nota_media;


    public double getNota_media() {
        return nota_media;
    }

    public void setNota_media(double nota_media) {
        this.nota_media = nota_media;
    }

    public int getAttemptid() {
        return attemptid;
    }

    public void setAttemptid(int attemptid) {
        this.attemptid = attemptid;
    }

    public String getAsivcur_nombre() {
        return asivcur_nombre;
    }

    public void setAsivcur_nombre(String asivcur_nombre) {
        this.asivcur_nombre = asivcur_nombre;
    }

    /**
     * Converts the stored text through Utils.getDate on every call; the setter below takes the raw
     * string.
     */
    public Date getStartedTimestamp() {
        return Utils.getDate(StartedTimestamp);
    }

    public void setStartedTimestamp(String startedTimestamp) {
        StartedTimestamp = startedTimestamp;
    }

    /**
     * The int overload widens into the long field. For example, setMgui_id(5) picks this overload
     * and stores 5L, the same result as calling the long version.
     */
    public void setMgui_id(int mgui_id) {
        this.mgui_id = mgui_id;
    }

    public void setMgui_guion(int mgui_guion) {
        this.mgui_guion = mgui_guion;
    }

    public int getMtar_Id() {
        return mtar_Id;
    }

    public void setMtar_Id(int mtar_Id) {
        this.mtar_Id = mtar_Id;
    }

    public String getMtar_nombre() {
        return mtar_nombre;
    }

    public void setMtar_nombre(String mtar_nombre) {
        this.mtar_nombre = mtar_nombre;
    }

    /**
     * Both activation bounds are parsed on each read and stored as text by their setters.
     */
    public Date getMtar_fecActivacionDesde() {
        return Utils.getDate(mtar_fecActivacionDesde);
    }

    public void setMtar_fecActivacionDesde(String mtar_fecActivacionDesde) {
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
    }

    public Date getMtar_fecActivacionHasta() {
        return Utils.getDate(mtar_fecActivacionHasta);
    }

    public void setMtar_fecActivacionHasta(String mtar_fecActivacionHasta) {
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
    }

    /**
     * Returns the boxed value as it is, which may be null; compare it before relying on an int.
     */
    public Integer getNumSCOs() {
        return NumSCOs;
    }

    public void setNumSCOs(Integer numSCOs) {
        NumSCOs = numSCOs;
    }

    public Integer getScosFinalizados() {
        return ScosFinalizados;
    }

    public void setScosFinalizados(Integer scosFinalizados) {
        ScosFinalizados = scosFinalizados;
    }

    public Integer getPorcentajeRealizado() {
        return PorcentajeRealizado;
    }

    public void setPorcentajeRealizado(Integer porcentajeRealizado) {
        PorcentajeRealizado = porcentajeRealizado;
    }

    public Integer getActiva() {
        return Activa;
    }

    public void setActiva(Integer activa) {
        Activa = activa;
    }

    public Integer getCaducada() {
        return Caducada;
    }

    public void setCaducada(Integer caducada) {
        Caducada = caducada;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<RespRecursosTarea> getMtar_recursos() {
        return mtar_recursos;
    }

    public void setMtar_recursos(ArrayList<RespRecursosTarea> mtar_recursos) {
        this.mtar_recursos = mtar_recursos;
    }

    public long getOrganizacion() {
        return Organizacion;
    }

    public void setOrganizacion(long organizacion) {
        Organizacion = organizacion;
    }

    public long getGui_Id() {
        return gui_Id;
    }

    public void setGui_Id(long gui_Id) {
        this.gui_Id = gui_Id;
    }

    public long getMgui_id() {
        return mgui_id;
    }

    /**
     * The long overload; the int one above covers callers that pass an int.
     */
    public void setMgui_id(long mgui_id) {
        this.mgui_id = mgui_id;
    }

    public long getMgui_guion() {
        return mgui_guion;
    }

    public void setMgui_guion(long mgui_guion) {
        this.mgui_guion = mgui_guion;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    public long getMtar_asignaturaId() {
        return mtar_asignaturaId;
    }

    public void setMtar_asignaturaId(long mtar_asignaturaId) {
        this.mtar_asignaturaId = mtar_asignaturaId;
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

}
