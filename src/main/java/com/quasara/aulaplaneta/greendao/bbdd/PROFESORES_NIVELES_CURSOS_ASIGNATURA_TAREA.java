/*
 * Holds one flat record keyed by a String identifier. It has the same four Long ids as the GUIONES
 * record, plus mtar_ fields, gui_ file-path and text fields, and several Integer counters and
 * markers. Every field is a reference type, so an object built by either short constructor returns
 * null from every getter until it is set. Getters and setters pass values straight through. The
 * three Date fields are therefore shared with whoever passed them in or reads them out.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA {

    //Campos propios
    private String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
    /**
     * Assigned without "this." in the constructor and setter, because the parameter prof_id
     * differs only in case.
     */
    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;

    //Campos de tareas
    private Long mtar_id;
    private Long mtar_colegio;
    private String mtar_nombre;
    /**
     * Date is mutable and is stored by reference. Calling setTime on a Date handed to the
     * constructor or setter, or returned by the getter, changes this record too.
     */
    private Date mtar_fechaAlta;
    /**
     * An Integer, while mtar_guionId and mtar_id are Longs.
     * Integer.valueOf(5).equals(Long.valueOf(5)) is false, so compare these through longValue() or
     * similar.
     */
    private Integer mtar_miGuionId;
    /**
     * The Desde and Hasta dates are set independently; no ordering between them is enforced here.
     */
    private Date mtar_fecActivacionDesde;
    private Date mtar_fecActivacionHasta;
    private Long mtar_guionId;
    private String mtar_miGrupo;
    private String mtar_grupo;
    /**
     * Plain String with no format check.
     */
    private String mtar_color;
    /**
     * The gui_ path fields are independent Strings; none is built from gui_PathDirectorio here, so
     * each must be set on its own.
     */
    private String gui_PathDirectorio;
    private String gui_PathArchivoInicial;
    private String gui_PathArchivoCompetencias;
    private String gui_PathArchivoGuiaDidactica;
    private String gui_PathArchivoObjetivos;
    private String gui_PathArchivoResumen;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    private String gui_Titulo;
    private String gui_Descripcion;
    /**
     * Separate from gui_Descripcion. setDescripcion writes only this field, assigning it without
     * "this." because of the case difference.
     */
    private String Descripcion;
    /**
     * Integer, so it is null when unset; unboxing it into an int throws NullPointerException.
     */
    private Integer NumSCOs;
    /**
     * Activa and Caducada are Integers, not Booleans; any test on them must handle null before
     * comparing to a number.
     */
    private Integer Activa;
    private Integer Caducada;
    private Integer mtar_orden;
    /**
     * The pendientes and entregados counters are stored separately; neither is derived from the
     * other or from NumSCOs.
     */
    private Integer mtar_pendientes;
    private Integer mtar_entregados;
    private Long mtar_organizacionId;
    /**
     * Distinct from mtar_grupo and mtar_miGrupo; the three are set independently.
     */
    private String grupo_nombre;


    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA() {
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    /**
     * Positional, with 35 arguments in field order. Fourteen consecutive String parameters run
     * from mtar_miGrupo to descripcion, including gui_PathThumbnail before gui_PathImagen, so a
     * swap compiles silently. The Date arguments are kept by reference, not copied.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA, Long prof_id, Long niv_id, Long cur_Id, Long asi_id, Long mtar_id, Long mtar_colegio, String mtar_nombre, Date mtar_fechaAlta, Integer mtar_miGuionId, Date mtar_fecActivacionDesde, Date mtar_fecActivacionHasta, Long mtar_guionId, String mtar_miGrupo, String mtar_grupo, String mtar_color, String gui_PathDirectorio, String gui_PathArchivoInicial, String gui_PathArchivoCompetencias, String gui_PathArchivoGuiaDidactica, String gui_PathArchivoObjetivos, String gui_PathArchivoResumen, String gui_PathThumbnail, String gui_PathImagen, String gui_Titulo, String gui_Descripcion, String descripcion, Integer numSCOs, Integer activa, Integer caducada, Integer mtar_orden, Integer mtar_pendientes, Integer mtar_entregados, Long mtar_organizacionId, String grupo_nombre) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
        Prof_id = prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.mtar_id = mtar_id;
        this.mtar_colegio = mtar_colegio;
        this.mtar_nombre = mtar_nombre;
        this.mtar_fechaAlta = mtar_fechaAlta;
        this.mtar_miGuionId = mtar_miGuionId;
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
        this.mtar_guionId = mtar_guionId;
        this.mtar_miGrupo = mtar_miGrupo;
        this.mtar_grupo = mtar_grupo;
        this.mtar_color = mtar_color;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathArchivoInicial = gui_PathArchivoInicial;
        this.gui_PathArchivoCompetencias = gui_PathArchivoCompetencias;
        this.gui_PathArchivoGuiaDidactica = gui_PathArchivoGuiaDidactica;
        this.gui_PathArchivoObjetivos = gui_PathArchivoObjetivos;
        this.gui_PathArchivoResumen = gui_PathArchivoResumen;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.gui_PathImagen = gui_PathImagen;
        this.gui_Titulo = gui_Titulo;
        this.gui_Descripcion = gui_Descripcion;
        Descripcion = descripcion;
        NumSCOs = numSCOs;
        Activa = activa;
        Caducada = caducada;
        this.mtar_orden = mtar_orden;
        this.mtar_pendientes = mtar_pendientes;
        this.mtar_entregados = mtar_entregados;
        this.mtar_organizacionId = mtar_organizacionId;
        this.grupo_nombre = grupo_nombre;
    }

    public String getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA() {
        return ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    public void setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    public Long getProf_id() {
        return Prof_id;
    }

    public void setProf_id(Long prof_id) {
        Prof_id = prof_id;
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

    public Long getMtar_id() {
        return mtar_id;
    }

    public void setMtar_id(Long mtar_id) {
        this.mtar_id = mtar_id;
    }

    public Long getMtar_colegio() {
        return mtar_colegio;
    }

    public void setMtar_colegio(Long mtar_colegio) {
        this.mtar_colegio = mtar_colegio;
    }

    public String getMtar_nombre() {
        return mtar_nombre;
    }

    public void setMtar_nombre(String mtar_nombre) {
        this.mtar_nombre = mtar_nombre;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getMtar_fechaAlta() {
        return mtar_fechaAlta;
    }

    public void setMtar_fechaAlta(Date mtar_fechaAlta) {
        this.mtar_fechaAlta = mtar_fechaAlta;
    }

    /**
     * Returns Integer even though the similar mtar_guionId getter returns Long.
     */
    public Integer getMtar_miGuionId() {
        return mtar_miGuionId;
    }

    public void setMtar_miGuionId(Integer mtar_miGuionId) {
        this.mtar_miGuionId = mtar_miGuionId;
    }

    public Date getMtar_fecActivacionDesde() {
        return mtar_fecActivacionDesde;
    }

    public void setMtar_fecActivacionDesde(Date mtar_fecActivacionDesde) {
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
    }

    public Date getMtar_fecActivacionHasta() {
        return mtar_fecActivacionHasta;
    }

    public void setMtar_fecActivacionHasta(Date mtar_fecActivacionHasta) {
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
    }

    public Long getMtar_guionId() {
        return mtar_guionId;
    }

    public void setMtar_guionId(Long mtar_guionId) {
        this.mtar_guionId = mtar_guionId;
    }

    public String getMtar_miGrupo() {
        return mtar_miGrupo;
    }

    public void setMtar_miGrupo(String mtar_miGrupo) {
        this.mtar_miGrupo = mtar_miGrupo;
    }

    public String getMtar_grupo() {
        return mtar_grupo;
    }

    public void setMtar_grupo(String mtar_grupo) {
        this.mtar_grupo = mtar_grupo;
    }

    public String getMtar_color() {
        return mtar_color;
    }

    public void setMtar_color(String mtar_color) {
        this.mtar_color = mtar_color;
    }

    public String getGui_PathDirectorio() {
        return gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public String getGui_PathArchivoInicial() {
        return gui_PathArchivoInicial;
    }

    public void setGui_PathArchivoInicial(String gui_PathArchivoInicial) {
        this.gui_PathArchivoInicial = gui_PathArchivoInicial;
    }

    public String getGui_PathArchivoCompetencias() {
        return gui_PathArchivoCompetencias;
    }

    public void setGui_PathArchivoCompetencias(String gui_PathArchivoCompetencias) {
        this.gui_PathArchivoCompetencias = gui_PathArchivoCompetencias;
    }

    public String getGui_PathArchivoGuiaDidactica() {
        return gui_PathArchivoGuiaDidactica;
    }

    public void setGui_PathArchivoGuiaDidactica(String gui_PathArchivoGuiaDidactica) {
        this.gui_PathArchivoGuiaDidactica = gui_PathArchivoGuiaDidactica;
    }

    public String getGui_PathArchivoObjetivos() {
        return gui_PathArchivoObjetivos;
    }

    public void setGui_PathArchivoObjetivos(String gui_PathArchivoObjetivos) {
        this.gui_PathArchivoObjetivos = gui_PathArchivoObjetivos;
    }

    public String getGui_PathArchivoResumen() {
        return gui_PathArchivoResumen;
    }

    public void setGui_PathArchivoResumen(String gui_PathArchivoResumen) {
        this.gui_PathArchivoResumen = gui_PathArchivoResumen;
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

    public String getGui_Titulo() {
        return gui_Titulo;
    }

    public void setGui_Titulo(String gui_Titulo) {
        this.gui_Titulo = gui_Titulo;
    }

    public String getGui_Descripcion() {
        return gui_Descripcion;
    }

    public void setGui_Descripcion(String gui_Descripcion) {
        this.gui_Descripcion = gui_Descripcion;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    public Integer getNumSCOs() {
        return NumSCOs;
    }

    public void setNumSCOs(Integer numSCOs) {
        NumSCOs = numSCOs;
    }

    /**
     * May return null; unboxing the result into int without a check throws NullPointerException.
     */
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
     * Integer and nullable; sorting on it needs a rule for null entries.
     */
    public Integer getMtar_orden() {
        return mtar_orden;
    }

    public void setMtar_orden(Integer mtar_orden) {
        this.mtar_orden = mtar_orden;
    }

    public Integer getMtar_pendientes() {
        return mtar_pendientes;
    }

    public void setMtar_pendientes(Integer mtar_pendientes) {
        this.mtar_pendientes = mtar_pendientes;
    }

    public Integer getMtar_entregados() {
        return mtar_entregados;
    }

    public void setMtar_entregados(Integer mtar_entregados) {
        this.mtar_entregados = mtar_entregados;
    }

    public Long getMtar_organizacionId() {
        return mtar_organizacionId;
    }

    public void setMtar_organizacionId(Long mtar_organizacionId) {
        this.mtar_organizacionId = mtar_organizacionId;
    }

    /**
     * May be null even when mtar_grupo or mtar_miGrupo is set.
     */
    public String getGrupo_nombre() {
        return grupo_nombre;
    }

    public void setGrupo_nombre(String grupo_nombre) {
        this.grupo_nombre = grupo_nombre;
    }
}
