/*
 * Holds one record of the LOGS table as a mutable object with twelve fields. Each field is a
 * String or a boxed type, so any of them can be null. The class only stores and returns values: it
 * does no validation, no conversion and sets no defaults beyond null.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/**
 * Entity mapped to table "LOGS".
 */
public class LOGS {

    /**
     * Boxed, so it stays null until a caller or the full constructor sets it.
     */
    private Long id;
    private String VersionApp;
    private String VersionApi;
    /**
     * Three states are possible: null, true and false. Code that unboxes the getter's result to a
     * primitive boolean throws a NullPointerException when it is null.
     */
    private Boolean ModoOffLine;
    private String UserName;
    /**
     * Plain string; this class enforces no date format.
     */
    private String fecha;
    private String Accion;
    /**
     * Each of these five ids is a boxed Long, and null means it was never set.
     */
    private Long TareaId;
    private Long MiGuionId;
    private Long GuionId;
    private Long UnidadId;
    private Long MiUnidadId;

    /**
     * Every field starts null.
     */
    public LOGS() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public LOGS(Long id) {
        this.id = id;
    }

    /**
     * Five Long parameters sit next to each other at the end, so passing two of them in the wrong
     * order compiles without error but stores the values in the wrong fields.
     */
    public LOGS(Long id, String VersionApp, String VersionApi, Boolean ModoOffLine, String UserName, String fecha, String Accion, Long TareaId, Long MiGuionId, Long GuionId, Long UnidadId, Long MiUnidadId) {
        this.id = id;
        this.VersionApp = VersionApp;
        this.VersionApi = VersionApi;
        this.ModoOffLine = ModoOffLine;
        this.UserName = UserName;
        this.fecha = fecha;
        this.Accion = Accion;
        this.TareaId = TareaId;
        this.MiGuionId = MiGuionId;
        this.GuionId = GuionId;
        this.UnidadId = UnidadId;
        this.MiUnidadId = MiUnidadId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersionApp() {
        return VersionApp;
    }

    public void setVersionApp(String VersionApp) {
        this.VersionApp = VersionApp;
    }

    public String getVersionApi() {
        return VersionApi;
    }

    public void setVersionApi(String VersionApi) {
        this.VersionApi = VersionApi;
    }

    public Boolean getModoOffLine() {
        return ModoOffLine;
    }

    public void setModoOffLine(Boolean ModoOffLine) {
        this.ModoOffLine = ModoOffLine;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getAccion() {
        return Accion;
    }

    public void setAccion(String Accion) {
        this.Accion = Accion;
    }

    public Long getTareaId() {
        return TareaId;
    }

    public void setTareaId(Long TareaId) {
        this.TareaId = TareaId;
    }

    public Long getMiGuionId() {
        return MiGuionId;
    }

    public void setMiGuionId(Long MiGuionId) {
        this.MiGuionId = MiGuionId;
    }

    public Long getGuionId() {
        return GuionId;
    }

    public void setGuionId(Long GuionId) {
        this.GuionId = GuionId;
    }

    public Long getUnidadId() {
        return UnidadId;
    }

    public void setUnidadId(Long UnidadId) {
        this.UnidadId = UnidadId;
    }

    public Long getMiUnidadId() {
        return MiUnidadId;
    }

    public void setMiUnidadId(Long MiUnidadId) {
        this.MiUnidadId = MiUnidadId;
    }

}
