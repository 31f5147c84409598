package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity
public class MIS_TAREAS {
    @Id
    private long mtar_id;

    private Long mtar_colegio;

    private Long mtar_profesor;

    private String mtar_nombre;

    @NotNull
    private Date mtar_fechaAlta;

    private Integer mtar_miGuionId;

    @NotNull
    private Date mtar_fecActivacionDesde;

    @NotNull
    private Date mtar_fecActivacionHasta;

    private Long mtar_asignaturaId;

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

    private Integer Activa;

    private Integer Caducada;

    private Integer mtar_pendientes;

    private Integer mtar_entregados;

    private Long mtar_organizacionId;

    @Generated(hash = 240712547)
    public MIS_TAREAS() {
    }

    @Generated(hash = 1911898258)
    public MIS_TAREAS(long mtar_id) {
        this.mtar_id = mtar_id;
    }

    @Generated(hash = 1126460584)
    public MIS_TAREAS(long mtar_id, Long mtar_colegio, Long mtar_profesor, String mtar_nombre, @NotNull Date mtar_fechaAlta, Integer mtar_miGuionId,
            @NotNull Date mtar_fecActivacionDesde, @NotNull Date mtar_fecActivacionHasta, Long mtar_asignaturaId, Long mtar_guionId, String mtar_miGrupo, String mtar_grupo, String gui_PathDirectorio,
            String gui_PathArchivoInicial, String gui_PathArchivoCompetencias, String gui_PathArchivoGuiaDidactica, String gui_PathArchivoObjetivos, String gui_PathArchivoResumen, String gui_PathThumbnail,
            String gui_PathImagen, String gui_Titulo, String gui_Descripcion, String Descripcion, Integer NumSCOs, Integer Activa, Integer Caducada, Integer mtar_pendientes, Integer mtar_entregados,
            Long mtar_organizacionId) {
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
        this.gui_Descripcion = gui_Descripcion;
        this.Descripcion = Descripcion;
        this.NumSCOs = NumSCOs;
        this.Activa = Activa;
        this.Caducada = Caducada;
        this.mtar_pendientes = mtar_pendientes;
        this.mtar_entregados = mtar_entregados;
        this.mtar_organizacionId = mtar_organizacionId;
    }

    public long getMtar_id() {
        return this.mtar_id;
    }

    public void setMtar_id(long mtar_id) {
        this.mtar_id = mtar_id;
    }

    public Long getMtar_colegio() {
        return this.mtar_colegio;
    }

    public void setMtar_colegio(Long mtar_colegio) {
        this.mtar_colegio = mtar_colegio;
    }

    public Long getMtar_profesor() {
        return this.mtar_profesor;
    }

    public void setMtar_profesor(Long mtar_profesor) {
        this.mtar_profesor = mtar_profesor;
    }

    public String getMtar_nombre() {
        return this.mtar_nombre;
    }

    public void setMtar_nombre(String mtar_nombre) {
        this.mtar_nombre = mtar_nombre;
    }

    public Date getMtar_fechaAlta() {
        return this.mtar_fechaAlta;
    }

    public void setMtar_fechaAlta(Date mtar_fechaAlta) {
        this.mtar_fechaAlta = mtar_fechaAlta;
    }

    public Integer getMtar_miGuionId() {
        return this.mtar_miGuionId;
    }

    public void setMtar_miGuionId(Integer mtar_miGuionId) {
        this.mtar_miGuionId = mtar_miGuionId;
    }

    public Date getMtar_fecActivacionDesde() {
        return this.mtar_fecActivacionDesde;
    }

    public void setMtar_fecActivacionDesde(Date mtar_fecActivacionDesde) {
        this.mtar_fecActivacionDesde = mtar_fecActivacionDesde;
    }

    public Date getMtar_fecActivacionHasta() {
        return this.mtar_fecActivacionHasta;
    }

    public void setMtar_fecActivacionHasta(Date mtar_fecActivacionHasta) {
        this.mtar_fecActivacionHasta = mtar_fecActivacionHasta;
    }

    public Long getMtar_asignaturaId() {
        return this.mtar_asignaturaId;
    }

    public void setMtar_asignaturaId(Long mtar_asignaturaId) {
        this.mtar_asignaturaId = mtar_asignaturaId;
    }

    public Long getMtar_guionId() {
        return this.mtar_guionId;
    }

    public void setMtar_guionId(Long mtar_guionId) {
        this.mtar_guionId = mtar_guionId;
    }

    public String getMtar_miGrupo() {
        return this.mtar_miGrupo;
    }

    public void setMtar_miGrupo(String mtar_miGrupo) {
        this.mtar_miGrupo = mtar_miGrupo;
    }

    public String getMtar_grupo() {
        return this.mtar_grupo;
    }

    public void setMtar_grupo(String mtar_grupo) {
        this.mtar_grupo = mtar_grupo;
    }

    public String getGui_PathDirectorio() {
        return this.gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
    }

    public String getGui_PathArchivoInicial() {
        return this.gui_PathArchivoInicial;
    }

    public void setGui_PathArchivoInicial(String gui_PathArchivoInicial) {
        this.gui_PathArchivoInicial = gui_PathArchivoInicial;
    }

    public String getGui_PathArchivoCompetencias() {
        return this.gui_PathArchivoCompetencias;
    }

    public void setGui_PathArchivoCompetencias(String gui_PathArchivoCompetencias) {
        this.gui_PathArchivoCompetencias = gui_PathArchivoCompetencias;
    }

    public String getGui_PathArchivoGuiaDidactica() {
        return this.gui_PathArchivoGuiaDidactica;
    }

    public void setGui_PathArchivoGuiaDidactica(String gui_PathArchivoGuiaDidactica) {
        this.gui_PathArchivoGuiaDidactica = gui_PathArchivoGuiaDidactica;
    }

    public String getGui_PathArchivoObjetivos() {
        return this.gui_PathArchivoObjetivos;
    }

    public void setGui_PathArchivoObjetivos(String gui_PathArchivoObjetivos) {
        this.gui_PathArchivoObjetivos = gui_PathArchivoObjetivos;
    }

    public String getGui_PathArchivoResumen() {
        return this.gui_PathArchivoResumen;
    }

    public void setGui_PathArchivoResumen(String gui_PathArchivoResumen) {
        this.gui_PathArchivoResumen = gui_PathArchivoResumen;
    }

    public String getGui_PathThumbnail() {
        return this.gui_PathThumbnail;
    }

    public void setGui_PathThumbnail(String gui_PathThumbnail) {
        this.gui_PathThumbnail = gui_PathThumbnail;
    }

    public String getGui_PathImagen() {
        return this.gui_PathImagen;
    }

    public void setGui_PathImagen(String gui_PathImagen) {
        this.gui_PathImagen = gui_PathImagen;
    }

    public String getGui_Titulo() {
        return this.gui_Titulo;
    }

    public void setGui_Titulo(String gui_Titulo) {
        this.gui_Titulo = gui_Titulo;
    }

    public String getGui_Descripcion() {
        return this.gui_Descripcion;
    }

    public void setGui_Descripcion(String gui_Descripcion) {
        this.gui_Descripcion = gui_Descripcion;
    }

    public String getDescripcion() {
        return this.Descripcion;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public Integer getNumSCOs() {
        return this.NumSCOs;
    }

    public void setNumSCOs(Integer NumSCOs) {
        this.NumSCOs = NumSCOs;
    }

    public Integer getActiva() {
        return this.Activa;
    }

    public void setActiva(Integer Activa) {
        this.Activa = Activa;
    }

    public Integer getCaducada() {
        return this.Caducada;
    }

    public void setCaducada(Integer Caducada) {
        this.Caducada = Caducada;
    }

    public Integer getMtar_pendientes() {
        return this.mtar_pendientes;
    }

    public void setMtar_pendientes(Integer mtar_pendientes) {
        this.mtar_pendientes = mtar_pendientes;
    }

    public Integer getMtar_entregados() {
        return this.mtar_entregados;
    }

    public void setMtar_entregados(Integer mtar_entregados) {
        this.mtar_entregados = mtar_entregados;
    }

    public Long getMtar_organizacionId() {
        return this.mtar_organizacionId;
    }

    public void setMtar_organizacionId(Long mtar_organizacionId) {
        this.mtar_organizacionId = mtar_organizacionId;
    }

}
