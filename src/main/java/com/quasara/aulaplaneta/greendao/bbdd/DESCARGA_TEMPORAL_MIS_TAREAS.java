/*
 * Holds, in one mutable object, values grouped under three sections plus three temporary download
 * fields, so a single record can carry data that would otherwise sit in separate rows. There is no
 * behaviour beyond storage: three constructors fill none, one or all of the fields, and each field
 * has a plain getter and setter that read or write it directly with no checks, conversion or
 * copying. No state is shared between instances and no call order is required, though fields left
 * unset keep their Java defaults.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

/**
 * Equality and hashing are inherited from Object, so two instances holding identical field values
 * are still distinct in collections and comparisons.
 */
public class DESCARGA_TEMPORAL_MIS_TAREAS {

    //MISTAREA
    private long mtar_id;
    private Long mtar_colegio;
    private Long mtar_profesor;
    private String mtar_nombre;
    /**
     * Date fields are stored by reference and their getters hand back that same object, so
     * changing a returned Date also changes this record.
     */
    private Date mtar_fechaAlta;
    private Integer mtar_miGuionId;
    private Date mtar_fecActivacionDesde;
    private Date mtar_fecActivacionHasta;
    private Long mtar_asignaturaId;
    private Long mtar_guionId;
    private String mtar_miGrupo;
    private String mtar_grupo;

    //GUIONES
    private String gui_PathDirectorio;
    private String gui_PathArchivoInicial;
    private String gui_PathArchivoCompetencias;
    private String gui_PathArchivoGuiaDidactica;
    private String gui_PathArchivoObjetivos;
    private String gui_PathArchivoResumen;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    private String gui_Titulo;
    /**
     * These four fields are capitalised while their matching parameters are lower-case; Java
     * treats them as different names, so a parameter never shadows its field, and the accessors
     * are still named getDescripcion, getNumSCOs and so on.
     */
    private String Descripcion;
    private Integer NumSCOs;
    private Integer Activa;
    private Integer Caducada;
    /**
     * Although prefixed mtar_, it is declared in this group and comes right after the caducada
     * argument in the full constructor, so keep that position when reordering parameters.
     */
    private Long mtar_organizacionId;

    //CAMPOS TEMPORALES PARA INDICAR SI SE HA DESCARGADO LA TAREA
    private Boolean isDownloaded;
    private Boolean hasUpdate;
    /**
     * Plain string with no format check; nothing in this class builds or validates it.
     */
    private String path;

    //ALUMNOMISTAREA
    private long alummtar_id;
    private long alummtar_alumno;
    private Date alummtar_fechaAlta;
    /**
     * These counters and the Double below are boxed and may be null; nothing here checks a range
     * or relates them to NumSCOs.
     */
    private Integer alummtar_tarScosFinalizados;
    private Integer alummtar_tareaPorcentajeRealizado;
    private Double alummtar_NotaMedia;

    /**
     * Leaves every boxed field null and the three primitive long fields at 0, for callers that
     * fill the record through setters.
     */
    public DESCARGA_TEMPORAL_MIS_TAREAS() {
    }

    /**
     * Sets only mtar_id; everything else keeps the defaults of the no-argument constructor.
     */
    public DESCARGA_TEMPORAL_MIS_TAREAS(long mtar_id) {
        this.mtar_id = mtar_id;
    }

    /**
     * Takes all 35 fields positionally in declaration order: 12 mtar_ values, 14 from the GUIONES
     * group ending with mtar_organizacionId, the 3 temporary fields, then 6 alummtar_ values. Many
     * neighbouring parameters share a type, such as the eight gui_Path strings, so swapping two of
     * them still compiles; when adding a field, insert its parameter at the matching position.
     */
    public DESCARGA_TEMPORAL_MIS_TAREAS(long mtar_id, Long mtar_colegio, Long mtar_profesor, String mtar_nombre, Date mtar_fechaAlta, Integer mtar_miGuionId,
                                        Date mtar_fecActivacionDesde, Date mtar_fecActivacionHasta, Long mtar_asignaturaId, Long mtar_guionId, String mtar_miGrupo, String mtar_grupo, String gui_PathDirectorio, String gui_PathArchivoInicial, String gui_PathArchivoCompetencias, String gui_PathArchivoGuiaDidactica, String gui_PathArchivoObjetivos, String gui_PathArchivoResumen, String gui_PathThumbnail, String gui_PathImagen, String gui_Titulo, String descripcion, Integer numSCOs, Integer activa, Integer caducada, Long mtar_organizacionId, Boolean isDownloaded, Boolean hasUpdate, String path, long alummtar_id, long alummtar_alumno, Date alummtar_fechaAlta, Integer alummtar_tarScosFinalizados, Integer alummtar_tareaPorcentajeRealizado, Double alummtar_NotaMedia) {
        this.mtar_id = mtar_id;
        this.mtar_colegio = mtar_colegio;
        this.mtar_profesor = mtar_profesor;
        this.mtar_nombre = mtar_nombre;
        this.mtar_fechaAlta = mtar_fechaAlta;
        this.mtar_miGuionId = mtar_miGuionId;
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
        this.mtar_asignaturaId = mtar_asignaturaId;
        this.mtar_guionId = mtar_guionId;
        this.mtar_miGrupo = mtar_miGrupo;
        this.mtar_grupo = mtar_grupo;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathArchivoInicial = gui_PathArchivoInicial;
        this.gui_PathArchivoCompetencias = gui_PathArchivoCompetencias;
        this.gui_PathArchivoGuiaDidactica = gui_PathArchivoGuiaDidactica;
        this.gui_PathArchivoObjetivos = gui_PathArchivoObjetivos;
        this.gui_PathArchivoResumen = gui_PathArchivoResumen;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.gui_PathImagen = gui_PathImagen;
        this.gui_Titulo = gui_Titulo;
        // The lower-case descripcion, numSCOs, activa and caducada parameters map onto the
        // capitalised fields here.
        this.Descripcion = descripcion;
        this.NumSCOs = numSCOs;
        this.Activa = activa;
        this.Caducada = caducada;
        this.mtar_organizacionId = mtar_organizacionId;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.alummtar_id = alummtar_id;
        this.alummtar_alumno = alummtar_alumno;
        this.alummtar_fechaAlta = alummtar_fechaAlta;
        this.alummtar_tarScosFinalizados = alummtar_tarScosFinalizados;
        this.alummtar_tareaPorcentajeRealizado = alummtar_tareaPorcentajeRealizado;
        this.alummtar_NotaMedia = alummtar_NotaMedia;
    }

    /**
     * Returns 0 rather than null when no id was ever given.
     */
    public long getMtar_id() {
        return mtar_id;
    }

    public void setMtar_id(long mtar_id) {
        this.mtar_id = mtar_id;
    }

    public Long getMtar_colegio() {
        return mtar_colegio;
    }

    /**
     * Setters accept null for boxed types with no check, replacing any earlier value.
     */
    public void setMtar_colegio(Long mtar_colegio) {
        this.mtar_colegio = mtar_colegio;
    }

    public Long getMtar_profesor() {
        return mtar_profesor;
    }

    public void setMtar_profesor(Long mtar_profesor) {
        this.mtar_profesor = mtar_profesor;
    }

    public String getMtar_nombre() {
        return mtar_nombre;
    }

    public void setMtar_nombre(String mtar_nombre) {
        this.mtar_nombre = mtar_nombre;
    }

    /**
     * Returns the stored reference, not a copy, or null if unset.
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

    public Long getMtar_asignaturaId() {
        return mtar_asignaturaId;
    }

    public void setMtar_asignaturaId(Long mtar_asignaturaId) {
        this.mtar_asignaturaId = mtar_asignaturaId;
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

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.Descripcion = descripcion;
    }

    /**
     * Returned as Integer; assigning it to an int unboxes it and throws NullPointerException if it
     * was never set.
     */
    public Integer getNumSCOs() {
        return NumSCOs;
    }

    public void setNumSCOs(Integer numSCOs) {
        this.NumSCOs = numSCOs;
    }

    public Integer getActiva() {
        return Activa;
    }

    public void setActiva(Integer activa) {
        this.Activa = activa;
    }

    public Integer getCaducada() {
        return Caducada;
    }

    public void setCaducada(Integer caducada) {
        this.Caducada = caducada;
    }

    public Long getMtar_organizacionId() {
        return mtar_organizacionId;
    }

    public void setMtar_organizacionId(Long mtar_organizacionId) {
        this.mtar_organizacionId = mtar_organizacionId;
    }

    /**
     * Returns null, not false, when the flag was never set, so callers should compare with
     * Boolean.TRUE or check for null before unboxing.
     */
    public Boolean getIsDownloaded() {
        return isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    /**
     * Follows the same three-state rule as getIsDownloaded.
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

    public long getAlummtar_id() {
        return alummtar_id;
    }

    public void setAlummtar_id(long alummtar_id) {
        this.alummtar_id = alummtar_id;
    }

    /**
     * Returns 0 when unset, since the field is primitive.
     */
    public long getAlummtar_alumno() {
        return alummtar_alumno;
    }

    /**
     * Takes a primitive long, so passing a null Long here fails with NullPointerException during
     * unboxing at the call site.
     */
    public void setAlummtar_alumno(long alummtar_alumno) {
        this.alummtar_alumno = alummtar_alumno;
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

    /**
     * May return null, which is distinct from a stored 0.0.
     */
    public Double getAlummtar_NotaMedia() {
        return alummtar_NotaMedia;
    }

    /**
     * Stores the value as given, including NaN or negative values; no rounding or range check is
     * applied.
     */
    public void setAlummtar_NotaMedia(Double alummtar_NotaMedia) {
        this.alummtar_NotaMedia = alummtar_NotaMedia;
    }
}
