package com.quasara.aulaplaneta.greendao.bbdd;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO {

    @Id
    private String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;

    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private Long uni_id;
    private String acur_nombre;
    private String uni_identificador;
    private Integer acur_orden;
    private String uni_titulo;
    private Long muni_id;
    private String uni_origen;
    private String muni_titulo;
    private Long muni_profesor;

    private String gui_descripcion;
    private String gui_PathDirectorio;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    private Long uni_guionId;

    private Boolean isDownloaded;
    private Boolean hasUpdate;
    private String path;
    private String uni_version;
    private Boolean isDownloading;

    @Generated(hash = 1302048112)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO() {
    }

    @Generated(hash = 436165755)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    }

    @Generated(hash = 1367070212)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO,
                                                                 Long Prof_id, Long niv_id, Long cur_Id,
                                                                 Long asi_id, Long uni_id, String acur_nombre,
                                                                 String uni_identificador, Integer acur_orden,
                                                                 String uni_titulo, Long muni_id,
                                                                 String uni_origen, String muni_titulo, Long muni_profesor,
                                                                 String gui_descripcion, String gui_PathDirectorio,
                                                                 String gui_PathThumbnail, String gui_PathImagen,
                                                                 Long uni_guionId, Boolean isDownloaded,
                                                                 Boolean hasUpdate, String path, String uni_version,
                                                                 Boolean isDownloading) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
        this.Prof_id = Prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.uni_id = uni_id;
        this.acur_nombre = acur_nombre;
        this.uni_identificador = uni_identificador;
        this.acur_orden = acur_orden;
        this.uni_titulo = uni_titulo;
        this.muni_id = muni_id;
        this.uni_origen = uni_origen;
        this.muni_titulo = muni_titulo;
        this.muni_profesor = muni_profesor;
        this.gui_descripcion = gui_descripcion;
        this.gui_PathDirectorio = gui_PathDirectorio;
        this.gui_PathThumbnail = gui_PathThumbnail;
        this.gui_PathImagen = gui_PathImagen;
        this.uni_guionId = uni_guionId;
        this.isDownloaded = isDownloaded;
        this.hasUpdate = hasUpdate;
        this.path = path;
        this.uni_version = uni_version;
        this.isDownloading = isDownloading;
    }

    public String getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO() {
        return this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    }

    public void setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
    }

    public Long getProf_id() {
        return this.Prof_id;
    }

    public void setProf_id(Long Prof_id) {
        this.Prof_id = Prof_id;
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

    public Long getUni_id() {
        return this.uni_id;
    }

    public void setUni_id(Long uni_id) {
        this.uni_id = uni_id;
    }

    public String getAcur_nombre() {
        return this.acur_nombre;
    }

    public void setAcur_nombre(String acur_nombre) {
        this.acur_nombre = acur_nombre;
    }

    public String getUni_identificador() {
        return this.uni_identificador;
    }

    public void setUni_identificador(String uni_identificador) {
        this.uni_identificador = uni_identificador;
    }

    public Integer getAcur_orden() {
        return this.acur_orden;
    }

    public void setAcur_orden(Integer acur_orden) {
        this.acur_orden = acur_orden;
    }

    public String getUni_titulo() {
        return this.uni_titulo;
    }

    public void setUni_titulo(String uni_titulo) {
        this.uni_titulo = uni_titulo;
    }

    public Long getMuni_id() {
        return this.muni_id;
    }

    public void setMuni_id(Long muni_id) {
        this.muni_id = muni_id;
    }

    public String getUni_origen() {
        return this.uni_origen;
    }

    public void setUni_origen(String uni_origen) {
        this.uni_origen = uni_origen;
    }

    public String getMuni_titulo() {
        return this.muni_titulo;
    }

    public void setMuni_titulo(String muni_titulo) {
        this.muni_titulo = muni_titulo;
    }

    public Long getMuni_profesor() {
        return this.muni_profesor;
    }

    public void setMuni_profesor(Long muni_profesor) {
        this.muni_profesor = muni_profesor;
    }

    public String getGui_descripcion() {
        return this.gui_descripcion;
    }

    public void setGui_descripcion(String gui_descripcion) {
        this.gui_descripcion = gui_descripcion;
    }

    public String getGui_PathDirectorio() {
        return this.gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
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

    public Long getUni_guionId() {
        return this.uni_guionId;
    }

    public void setUni_guionId(Long uni_guionId) {
        this.uni_guionId = uni_guionId;
    }

    public Boolean getIsDownloaded() {
        return this.isDownloaded;
    }

    public void setIsDownloaded(Boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public Boolean getHasUpdate() {
        return this.hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUni_version() {
        return this.uni_version;
    }

    public void setUni_version(String uni_version) {
        this.uni_version = uni_version;
    }

    public Boolean getIsDownloading() {
        return this.isDownloading;
    }

    public void setIsDownloading(Boolean isDownloading) {
        this.isDownloading = isDownloading;
    }
}
