package com.quasara.aulaplaneta.greendao.bbdd;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA {

    @Id
    private String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA;

    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private String asi_nombre;
    private String asi_pathImagen;
    private String asi_imagenTheme;
    private String asi_color;
    private Integer asi_orden;
    private String asi_nomcurso;
    private Long asi_idcurso;
    private String asi_CSSTheme;
    private String asi_imagenApps;

    @Generated(hash = 1673140382)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA() {
    }

    @Generated(hash = 1780655783)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA;
    }

    @Generated(hash = 82219016)
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA, Long Prof_id, Long niv_id,
                                                Long cur_Id, Long asi_id, String asi_nombre, String asi_pathImagen, String asi_imagenTheme, String asi_color,
                                                Integer asi_orden, String asi_nomcurso, Long asi_idcurso, String asi_CSSTheme, String asi_imagenApps) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA;
        this.Prof_id = Prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.asi_nombre = asi_nombre;
        this.asi_pathImagen = asi_pathImagen;
        this.asi_imagenTheme = asi_imagenTheme;
        this.asi_color = asi_color;
        this.asi_orden = asi_orden;
        this.asi_nomcurso = asi_nomcurso;
        this.asi_idcurso = asi_idcurso;
        this.asi_CSSTheme = asi_CSSTheme;
        this.asi_imagenApps = asi_imagenApps;
    }

    public String getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA() {
        return this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA;
    }

    public void setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA;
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

    public String getAsi_nombre() {
        return this.asi_nombre;
    }

    public void setAsi_nombre(String asi_nombre) {
        this.asi_nombre = asi_nombre;
    }

    public String getAsi_pathImagen() {
        return this.asi_pathImagen;
    }

    public void setAsi_pathImagen(String asi_pathImagen) {
        this.asi_pathImagen = asi_pathImagen;
    }

    public String getAsi_imagenTheme() {
        return this.asi_imagenTheme;
    }

    public void setAsi_imagenTheme(String asi_imagenTheme) {
        this.asi_imagenTheme = asi_imagenTheme;
    }

    public String getAsi_color() {
        return this.asi_color;
    }

    public void setAsi_color(String asi_color) {
        this.asi_color = asi_color;
    }

    public Integer getAsi_orden() {
        return this.asi_orden;
    }

    public void setAsi_orden(Integer asi_orden) {
        this.asi_orden = asi_orden;
    }

    public String getAsi_nomcurso() {
        return this.asi_nomcurso;
    }

    public void setAsi_nomcurso(String asi_nomcurso) {
        this.asi_nomcurso = asi_nomcurso;
    }

    public Long getAsi_idcurso() {
        return this.asi_idcurso;
    }

    public void setAsi_idcurso(Long asi_idcurso) {
        this.asi_idcurso = asi_idcurso;
    }

    public String getAsi_CSSTheme() {
        return this.asi_CSSTheme;
    }

    public void setAsi_CSSTheme(String asi_CSSTheme) {
        this.asi_CSSTheme = asi_CSSTheme;
    }

    public String getAsi_imagenApps() {
        return this.asi_imagenApps;
    }

    public void setAsi_imagenApps(String asi_imagenApps) {
        this.asi_imagenApps = asi_imagenApps;
    }
}
