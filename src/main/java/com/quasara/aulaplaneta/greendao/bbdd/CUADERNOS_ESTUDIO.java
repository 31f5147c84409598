/*
 * Carries one record of seventeen values under the primitive long uni_id, as a plain mutable
 * holder with one getter and one setter per field and no other logic. Values enter either all at
 * once through the full constructor or one at a time through the setters. Nothing checks the
 * values or relates them to each other, so any consistency between fields is up to whoever fills
 * the object.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

public class CUADERNOS_ESTUDIO {

    /**
     * A primitive is never null and stays 0 until set; every other field is a boxed or String
     * reference that stays null until assigned.
     */
    private long uni_id;
    private String acur_nombre;
    private String uni_identificador;
    /**
     * acur_orden and acur_idAsignatura are Integer, while muni_id, muni_profesor and uni_guionId
     * are Long, so a value moved between these groups needs an explicit conversion.
     */
    private Integer acur_orden;
    private Integer acur_idAsignatura;
    private String uni_titulo;
    /**
     * The Long fields may be null, so unboxing one of them into a primitive long throws
     * NullPointerException when it was never set.
     */
    private Long muni_id;
    private String uni_origen;
    private String muni_titulo;
    private Long muni_profesor;
    private String gui_descripcion;
    private String gui_PathDirectorio;
    private String gui_PathThumbnail;
    private String gui_PathImagen;
    private Long uni_guionId;
    /**
     * These two identifiers are held as Strings, while the other id fields here are numeric.
     */
    private String Alum_id;
    private String Prof_id;

    /**
     * Leaves uni_id at 0 and every other field null.
     */
    public CUADERNOS_ESTUDIO() {
    }

    /**
     * Sets only the key; the other sixteen fields stay null.
     */
    public CUADERNOS_ESTUDIO(long uni_id) {
        this.uni_id = uni_id;
    }

    /**
     * The arguments are positional, with long runs of the same type such as the four Strings from
     * gui_descripcion to gui_PathImagen or the closing Alum_id and Prof_id. Swapping two of them
     * still compiles and silently stores values in the wrong fields, so check each call against
     * this parameter order.
     */
    public CUADERNOS_ESTUDIO(long uni_id, String acur_nombre, String uni_identificador, Integer acur_orden, Integer acur_idAsignatura, String uni_titulo, Long muni_id, String uni_origen, String muni_titulo, Long muni_profesor, String gui_descripcion, String gui_PathDirectorio, String gui_PathThumbnail, String gui_PathImagen, Long uni_guionId, String Alum_id, String Prof_id) {
        this.uni_id = uni_id;
        this.acur_nombre = acur_nombre;
        this.uni_identificador = uni_identificador;
        this.acur_orden = acur_orden;
        this.acur_idAsignatura = acur_idAsignatura;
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
        this.Alum_id = Alum_id;
        this.Prof_id = Prof_id;
    }

    public long getUni_id() {
        return uni_id;
    }

    public void setUni_id(long uni_id) {
        this.uni_id = uni_id;
    }

    public String getAcur_nombre() {
        return acur_nombre;
    }

    public void setAcur_nombre(String acur_nombre) {
        this.acur_nombre = acur_nombre;
    }

    public String getUni_identificador() {
        return uni_identificador;
    }

    public void setUni_identificador(String uni_identificador) {
        this.uni_identificador = uni_identificador;
    }

    public Integer getAcur_orden() {
        return acur_orden;
    }

    public void setAcur_orden(Integer acur_orden) {
        this.acur_orden = acur_orden;
    }

    public Integer getAcur_idAsignatura() {
        return acur_idAsignatura;
    }

    public void setAcur_idAsignatura(Integer acur_idAsignatura) {
        this.acur_idAsignatura = acur_idAsignatura;
    }

    public String getUni_titulo() {
        return uni_titulo;
    }

    public void setUni_titulo(String uni_titulo) {
        this.uni_titulo = uni_titulo;
    }

    public Long getMuni_id() {
        return muni_id;
    }

    public void setMuni_id(Long muni_id) {
        this.muni_id = muni_id;
    }

    public String getUni_origen() {
        return uni_origen;
    }

    public void setUni_origen(String uni_origen) {
        this.uni_origen = uni_origen;
    }

    public String getMuni_titulo() {
        return muni_titulo;
    }

    public void setMuni_titulo(String muni_titulo) {
        this.muni_titulo = muni_titulo;
    }

    public Long getMuni_profesor() {
        return muni_profesor;
    }

    public void setMuni_profesor(Long muni_profesor) {
        this.muni_profesor = muni_profesor;
    }

    public String getGui_descripcion() {
        return gui_descripcion;
    }

    public void setGui_descripcion(String gui_descripcion) {
        this.gui_descripcion = gui_descripcion;
    }

    public String getGui_PathDirectorio() {
        return gui_PathDirectorio;
    }

    public void setGui_PathDirectorio(String gui_PathDirectorio) {
        this.gui_PathDirectorio = gui_PathDirectorio;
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

    public Long getUni_guionId() {
        return uni_guionId;
    }

    public void setUni_guionId(Long uni_guionId) {
        this.uni_guionId = uni_guionId;
    }

    public String getAlum_id() {
        return Alum_id;
    }

    public void setAlum_id(String Alum_id) {
        this.Alum_id = Alum_id;
    }

    public String getProf_id() {
        return Prof_id;
    }

    public void setProf_id(String Prof_id) {
        this.Prof_id = Prof_id;
    }

}
