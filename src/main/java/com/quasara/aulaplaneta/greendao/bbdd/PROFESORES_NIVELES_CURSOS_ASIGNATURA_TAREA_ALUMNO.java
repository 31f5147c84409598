/*
 * Holds one row of the PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO table as plain
 * fields with getters and setters, and has no logic of its own. Every field uses a boxed type, so
 * each column can be null; the DAO in this package writes null as SQL NULL and reads NULL back as
 * null. The DAO builds instances through the thirteen-argument constructor when reading rows, and
 * reads them through the getters when binding, so that constructor's parameter order is tied to
 * the DAO's column order. The String key is never generated and must be set before an insert.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

/**
 * Entity mapped to table PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO.
 */
public class PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO {

    /**
     * Primary key, stored as TEXT NOT NULL. The DAO's getKey returns it, and bindValues binds it
     * with no null check, so a null here makes an insert fail with an IllegalArgumentException
     * from SQLiteStatement.bindString.
     */
    private String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
    private Long Prof_id;
    private Long niv_id;
    private Long cur_Id;
    private Long asi_id;
    private Long mtar_id;
    private Long Alum_id;
    private String Alum_nombre;
    private String Alum_apellidos;
    /**
     * Kept as a raw String and written to a TEXT column; nothing in this class or its DAO parses
     * or checks its format.
     */
    private String palummtar_fechaAlta;
    /**
     * Null means no value: the DAO leaves the INTEGER column NULL rather than writing 0, and reads
     * NULL back as null.
     */
    private Integer palummtar_tarScosFinalizados;
    private Integer palummtar_tareaPorcentajeRealizado;
    /**
     * Stored in a REAL column; null stays NULL rather than becoming 0.0.
     */
    private Double palummtar_NotaMedia;

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO() {
    }

    /**
     * Leaves every other field null, and the DAO would store each of them as a NULL column.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
    }

    /**
     * Parameter order matches column positions 0 to 12 used by the DAO's readEntity, so reordering
     * the parameters here would silently swap values read from the database.
     */
    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO, Long Prof_id, Long niv_id, Long cur_Id, Long asi_id, Long mtar_id, Long Alum_id, String Alum_nombre, String Alum_apellidos, String palummtar_fechaAlta, Integer palummtar_tarScosFinalizados, Integer palummtar_tareaPorcentajeRealizado, Double palummtar_NotaMedia) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
        this.Prof_id = Prof_id;
        this.niv_id = niv_id;
        this.cur_Id = cur_Id;
        this.asi_id = asi_id;
        this.mtar_id = mtar_id;
        this.Alum_id = Alum_id;
        this.Alum_nombre = Alum_nombre;
        this.Alum_apellidos = Alum_apellidos;
        this.palummtar_fechaAlta = palummtar_fechaAlta;
        this.palummtar_tarScosFinalizados = palummtar_tarScosFinalizados;
        this.palummtar_tareaPorcentajeRealizado = palummtar_tareaPorcentajeRealizado;
        this.palummtar_NotaMedia = palummtar_NotaMedia;
    }

    public String getID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO() {
        return ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
    }

    /**
     * The DAO's getKey reads this value, so changing it on a loaded instance makes later key-based
     * updates and deletes address a different row.
     */
    public void setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO) {
        this.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO = ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
    }

    public Long getProf_id() {
        return Prof_id;
    }

    public void setProf_id(Long Prof_id) {
        this.Prof_id = Prof_id;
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

    public Long getAlum_id() {
        return Alum_id;
    }

    public void setAlum_id(Long Alum_id) {
        this.Alum_id = Alum_id;
    }

    public String getAlum_nombre() {
        return Alum_nombre;
    }

    public void setAlum_nombre(String Alum_nombre) {
        this.Alum_nombre = Alum_nombre;
    }

    public String getAlum_apellidos() {
        return Alum_apellidos;
    }

    public void setAlum_apellidos(String Alum_apellidos) {
        this.Alum_apellidos = Alum_apellidos;
    }

    public String getPalummtar_fechaAlta() {
        return palummtar_fechaAlta;
    }

    public void setPalummtar_fechaAlta(String palummtar_fechaAlta) {
        this.palummtar_fechaAlta = palummtar_fechaAlta;
    }

    public Integer getPalummtar_tarScosFinalizados() {
        return palummtar_tarScosFinalizados;
    }

    public void setPalummtar_tarScosFinalizados(Integer palummtar_tarScosFinalizados) {
        this.palummtar_tarScosFinalizados = palummtar_tarScosFinalizados;
    }

    public Integer getPalummtar_tareaPorcentajeRealizado() {
        return palummtar_tareaPorcentajeRealizado;
    }

    public void setPalummtar_tareaPorcentajeRealizado(Integer palummtar_tareaPorcentajeRealizado) {
        this.palummtar_tareaPorcentajeRealizado = palummtar_tareaPorcentajeRealizado;
    }

    public Double getPalummtar_NotaMedia() {
        return palummtar_NotaMedia;
    }

    public void setPalummtar_NotaMedia(Double palummtar_NotaMedia) {
        this.palummtar_NotaMedia = palummtar_NotaMedia;
    }

}
