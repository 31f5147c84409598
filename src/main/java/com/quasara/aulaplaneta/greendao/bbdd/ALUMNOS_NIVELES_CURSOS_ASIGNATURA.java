/*
 * A plain mutable holder for one String identifier, four Long id fields (Alum_id, niv_id, cur_Id,
 * asi_id) and eight asi_ values. Each field has a getter and setter that store and return the
 * value as given, with no checks or conversion. Callers build an instance in one of three ways:
 * empty, with only the identifier, or with every field at once. Any field not passed stays null
 * until its setter is called.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class ALUMNOS_NIVELES_CURSOS_ASIGNATURA {

    /**
     * Every field uses a wrapper type (String, Long, Integer), so null is a legal value, and a
     * getter returns null for any field that was never set.
     */
    private String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
    private Long Alum_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private String asi_nombre;
    private String asi_pathImagen;
    private String asi_imagenTheme;
    private String asi_color;
    private Integer asi_orden;
    private String asi_nomcurso;
    private String asi_CSSTheme;
    private String asi_imagenApps;

    /**
     * Leaves all thirteen fields null.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA(){
    }

    /**
     * Sets only the identifier; the other twelve fields stay null.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String Id){
        ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA = Id;
    }

    /**
     * Arguments are copied in parameter order. Four Long ids sit side by side, as do several
     * Strings, so passing two of them in the wrong order still compiles and silently fills the
     * wrong fields.
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String Id, Long Alum_id, Long niv_id, Long cur_Id, Long asi_id, String asi_nombre,String asi_pathImagen,
                                             String asi_imagenTheme, String asi_color, Integer asi_orden, String asi_nomcurso, String asi_CSSTheme, String asi_imagenApps) {

        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA = Id;
        this.Alum_id = Alum_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.asi_nombre = asi_nombre;
        this.asi_pathImagen = asi_pathImagen;
        this.asi_imagenTheme = asi_imagenTheme;
        this.asi_color = asi_color;
        this.asi_orden = asi_orden;
        this.asi_nomcurso = asi_nomcurso;
        this.asi_CSSTheme = asi_CSSTheme;
        this.asi_imagenApps = asi_imagenApps;
    }
    public String getID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA() {
        return ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
    }

    public void setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA) {
        this.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA = ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
    }

    public Long getAlum_id() {
        return Alum_id;
    }

    /**
     * The parameter alum_id differs from the field Alum_id only in case, so this assignment
     * reaches the field without needing this.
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

    public String getAsi_nombre() {
        return asi_nombre;
    }

    public void setAsi_nombre(String asi_nombre) {
        this.asi_nombre = asi_nombre;
    }

    public String getAsi_pathImagen() {
        return asi_pathImagen;
    }

    public void setAsi_pathImagen(String asi_pathImagen) {
        this.asi_pathImagen = asi_pathImagen;
    }

    public String getAsi_imagenTheme() {
        return asi_imagenTheme;
    }

    public void setAsi_imagenTheme(String asi_imagenTheme) {
        this.asi_imagenTheme = asi_imagenTheme;
    }

    public String getAsi_color() {
        return asi_color;
    }

    public void setAsi_color(String asi_color) {
        this.asi_color = asi_color;
    }

    /**
     * Returns an Integer that may be null; unboxing it into an int throws NullPointerException
     * when the value was never set.
     */
    public Integer getAsi_orden() {
        return asi_orden;
    }

    public void setAsi_orden(Integer asi_orden) {
        this.asi_orden = asi_orden;
    }

    public String getAsi_nomcurso() {
        return asi_nomcurso;
    }

    public void setAsi_nomcurso(String asi_nomcurso) {
        this.asi_nomcurso = asi_nomcurso;
    }

    public String getAsi_CSSTheme() {
        return asi_CSSTheme;
    }

    public void setAsi_CSSTheme(String asi_CSSTheme) {
        this.asi_CSSTheme = asi_CSSTheme;
    }

    public String getAsi_imagenApps() {
        return asi_imagenApps;
    }

    public void setAsi_imagenApps(String asi_imagenApps) {
        this.asi_imagenApps = asi_imagenApps;
    }
}
