/*
 * Holds one record as a mutable data object of identifiers, dates, path strings, counters and
 * flags, with no logic beyond getters and setters. Callers either build an empty instance and fill
 * it through the setters, build one from its identifier alone, or pass every value at once to the
 * full constructor. No method reads another field or checks a value, so any rule about consistency
 * between fields, such as a start date coming before an end date, has to be kept by the code that
 * fills the object.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

/**
 * Every field is a boxed type, so each one can be null, and a field that no constructor or setter
 * has set stays null.
 */
public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA {

    /**
     * The identifier is a String, unlike the other identifier fields, which are Long; the
     * constructor that takes only an identifier sets just this field.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
    /**
     * This field name starts with a capital letter, unlike most fields, which is why its
     * assignments work without "this." (see the full constructor and setAlum_id).
     */
    private Long Alum_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private Long mtar_id;
    private Long mtar_colegio;
    private String mtar_nombre;
    /**
     * Date fields keep the exact object they are given, with no copy, so changing a Date after
     * passing it in, or after reading it back, also changes the value held here.
     */
    private Date mtar_fechaAlta;
    private Integer mtar_miGuionId;
    private Date mtar_fecActivacionDesde;
    private Date mtar_fecActivacionHasta;
    private Long mtar_guionId;
    private String mtar_miGrupo;
    private String mtar_grupo;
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
    private String Descripcion;
    private Integer NumSCOs;
    /**
     * These two are stored as Integer rather than Boolean, and nothing here limits them to
     * particular values.
     */
    private Integer Activa;
    private Integer Caducada;
    private Integer mtar_orden;
    private Integer mtar_pendientes;
    private Integer mtar_entregados;
    private String mtar_color;
    private Date alummtar_fechaAlta;
    private Integer alummtar_tarScosFinalizados;
    private Integer alummtar_tareaPorcentajeRealizado;
    private Double alummtar_NotaMedia;
    /**
     * These three flags are Boolean objects, not primitives, so a test such as if
     * (getIsDownloaded()) throws a NullPointerException when the flag was never set; compare with
     * Boolean.TRUE.equals(...) when null is possible.
     */
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    /**
     * Held as a Long with no unit stated or converted here, unlike the Date fields above.
     */
    private Long mtar_lastSync;
    private Long mtar_organizacionId;
    private Boolean isDownloading;

    /**
     * Leaves every field null; callers then fill the object field by field through the setters.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA() {
    }

    /**
     * Sets only the identifier, so every other getter returns null until its setter is called.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    /**
     * Takes 43 values in field order, and many neighbouring parameters share a type (runs of
     * String, Integer and Long), so swapping two arguments compiles without error and silently
     * stores values in the wrong fields. Keep call sites in step with this order whenever a field
     * is added or moved.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA, Long alum_id, Long niv_id, Long cur_Id, Long asi_id, Long mtar_id, Long mtar_colegio, String mtar_nombre, Date mtar_fechaAlta, Integer mtar_miGuionId, Date mtar_fecActivacionDesde, Date mtar_fecActivacionHasta, Long mtar_guionId, String mtar_miGrupo, String mtar_grupo, String gui_PathDirectorio, String gui_PathArchivoInicio, String gui_PathArchivoCompetencias, String gui_PathArchivoGuia, String gui_PathArchivoObjetivos, String gui_PathArchivoResumen, String gui_PathThumbnail, String gui_PathImagen, String gui_Titulo, String gui_Descripcion, String descripcion, Integer numScos, Integer activa, Integer caducada, Integer mtar_orden, Integer mtarPendientes, Integer mtarEntregados, String mtarColor, Date alummtarFecAlta, Integer alummtarTarScosFin, Integer alummtarTarPorRea, Double alummtarNotaMedia, Boolean isDownloaded, Boolean hasUpdate, String path, Long mtarLastSync, Long mtarOrganizacionId, Boolean isDownloading) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
        // No "this." is needed because the field Alum_id and the parameter alum_id differ in case;
        // if the parameter were renamed to Alum_id, this line would assign the parameter to itself
        // and the field would stay null.
        Alum_id = alum_id;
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
        this.gui_PathDirectorio = gui_PathDirectorio;
        // The parameter name gui_PathArchivoInicio differs from the field gui_PathArchivoInicial,
        // so check this mapping rather than matching names when reordering arguments.
        this.gui_PathArchivoInicial = gui_PathArchivoInicio;
        this.gui_PathArchivoCompetencias = gui_PathArchivoCompetencias;
        // The parameter gui_PathArchivoGuia is stored in the field gui_PathArchivoGuiaDidactica.
        this.gui_PathArchivoGuiaDidactica = gui_PathArchivoGuia;
        this.gui_PathArchivoObjetivos = gui_PathArchivoObjetivos;
        this.gui_PathArchivoResumen = gui_PathArchivoResumen;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.gui_PathImagen = gui_PathImagen;
        this.gui_Titulo = gui_Titulo;
        this.gui_Descripcion = gui_Descripcion;
        // Like Alum_id, the fields Descripcion, NumSCOs, Activa and Caducada are told apart from
        // their parameters only by capitalisation, so these four lines depend on the names keeping
        // different case.
        Descripcion = descripcion;
        NumSCOs = numScos;
        Activa = activa;
        Caducada = caducada;
        this.mtar_orden = mtar_orden;
        // From here on the parameters use camel-case names (mtarPendientes, alummtarFecAlta and so
        // on) that map onto underscore field names; for example, alummtarTarPorRea goes into
        // alummtar_tareaPorcentajeRealizado.
        this.mtar_pendientes = mtarPendientes;
        this.mtar_entregados = mtarEntregados;
        this.mtar_color = mtarColor;
        this.alummtar_fechaAlta = alummtarFecAlta;
        this.alummtar_tarScosFinalizados = alummtarTarScosFin;
        this.alummtar_tareaPorcentajeRealizado = alummtarTarPorRea;
        this.alummtar_NotaMedia = alummtarNotaMedia;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.mtar_lastSync = mtarLastSync;
        this.mtar_organizacionId = mtarOrganizacionId;
        this.isDownloading = isDownloading;
    }

    /**
     * Returns whatever identifier was last set, which can be null after the no-argument
     * constructor.
     */
    public String getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA() {
        return ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    public void setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
    }

    public Long getAlum_id() {
        return Alum_id;
    }

    /**
     * Assigns without "this." for the same case-difference reason as in the full constructor.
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
     * Returns the held Date object itself, so callers that change it also change this record.
     */
    public Date getMtar_fechaAlta() {
        return mtar_fechaAlta;
    }

    public void setMtar_fechaAlta(Date mtar_fechaAlta) {
        this.mtar_fechaAlta = mtar_fechaAlta;
    }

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

    /**
     * Relies on the field Descripcion and the parameter descripcion differing only in case.
     */
    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    public Integer getNumSCOs() {
        return NumSCOs;
    }

    /**
     * The field NumSCOs and the parameter numSCOs differ only in case; renaming either one to
     * match the other would turn this line into a self-assignment.
     */
    public void setNumSCOs(Integer numSCOs) {
        NumSCOs = numSCOs;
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

    public Integer getMtar_orden() {
        return mtar_orden;
    }

    public void setMtar_orden(Integer mtar_orden) {
        this.mtar_orden = mtar_orden;
    }

    public Integer getMtar_pendientes() {
        return mtar_pendientes;
    }

    /**
     * The parameter name mtarPendientes differs from the field; the setter still writes
     * mtar_pendientes.
     */
    public void setMtar_pendientes(Integer mtarPendientes) {
        this.mtar_pendientes = mtarPendientes;
    }

    public Integer getMtar_entregados() {
        return mtar_entregados;
    }

    public void setMtar_entregados(Integer mtarEntregados) {
        this.mtar_entregados = mtarEntregados;
    }

    public String getMtar_color() {
        return mtar_color;
    }

    public void setMtar_color(String mtarColor) {
        this.mtar_color = mtarColor;
    }

    public Date getAlummtar_fechaAlta() {
        return alummtar_fechaAlta;
    }

    public void setAlummtar_fechaAlta(Date alummtarFecAlta) {
        this.alummtar_fechaAlta = alummtarFecAlta;
    }

    /**
     * Both this counter and the percentage below are plain Integers, and nothing here ties them to
     * NumSCOs or limits the percentage to any range.
     */
    public Integer getAlummtar_tarScosFinalizados() {
        return alummtar_tarScosFinalizados;
    }

    public void setAlummtar_tarScosFinalizados(Integer alummtarTarScosFin) {
        this.alummtar_tarScosFinalizados = alummtarTarScosFin;
    }

    public Integer getAlummtar_tareaPorcentajeRealizado() {
        return alummtar_tareaPorcentajeRealizado;
    }

    public void setAlummtar_tareaPorcentajeRealizado(Integer alummtarTarPorRea) {
        this.alummtar_tareaPorcentajeRealizado = alummtarTarPorRea;
    }

    /**
     * A Double that can be null, so unboxing it into a double fails when no value was set.
     */
    public Double getAlummtar_NotaMedia() {
        return alummtar_NotaMedia;
    }

    public void setAlummtar_NotaMedia(Double alummtarNotaMedia) {
        this.alummtar_NotaMedia = alummtarNotaMedia;
    }

    /**
     * May return null as well as true or false, so treat null as a third state.
     */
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

    /**
     * Returns the raw Long as stored, with no conversion.
     */
    public Long getMtar_lastSync() {
        return mtar_lastSync;
    }

    public void setMtar_lastSync(Long mtarLastSync) {
        this.mtar_lastSync = mtarLastSync;
    }

    public Long getMtar_organizacionId() {
        return mtar_organizacionId;
    }

    public void setMtar_organizacionId(Long mtarOrganizacionId) {
        this.mtar_organizacionId = mtarOrganizacionId;
    }

    public Boolean getIsDownloading() {
        return isDownloading;
    }

    /**
     * Stores a Boolean object, so passing null clears the flag to the unset state rather than to
     * false.
     */
    public void setIsDownloading(Boolean isDownloading) {
        this.isDownloading = isDownloading;
    }
}
