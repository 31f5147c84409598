/*
 * Plain data holder for one student record, with twenty-two private fields, each read and written
 * through its own getter and setter. Three constructors are offered: empty, identifier only, or
 * every field in declaration order. Only Alum_id is a primitive long, so it reads 0 when not set,
 * while every other field is a wrapper or reference type that starts as null. No method validates
 * or transforms a value; whatever is passed in is stored as is and returned unchanged.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

/** 
 * Entidad que representa a un alumno.
 * 
 */
public class ALUMNOS {

    /**
     * Primitive identifier: it can never hold null, and the empty constructor leaves it at 0, so 0
     * cannot be told apart from an identifier that was never set.
     */
    private long Alum_id;
    /**
     * Numeric fields from here on are Integer or Long rather than primitives, so a caller must
     * check for null before unboxing them into int or long, or a NullPointerException follows.
     */
    private Integer Alum_colegio;
    private String Alum_password;
    private Long Alum_timestampLastLogin;
    private Integer Alum_matricula;
    private String Alum_nombre;
    private String Alum_apellidos;
    /**
     * Stored by reference: the constructor and setter keep the Date object they receive, and the
     * getter hands out that same object, so a change made to it through any reference shows up in
     * this entity.
     */
    private java.util.Date Alum_fechaAlta;
    private String Alum_userName;
    private Integer Alum_curso;
    private Integer Alum_cicloFormativo;
    private String Alum_grupo;
    private String Alum_clase;
    private String Alum_email;
    private java.util.Date Alum_fechaNacimiento;
    private String Alum_nombrePadres;
    private String Alum_apellidosPadres;
    private String Alum_emailPadres;
    private String Alum_idioma;
    /**
     * cole_id, cole_organizacion and hash_arbol_curricular break from the Alum_ prefix used by the
     * other fields, and the full constructor takes them last, in this order.
     */
    private Long cole_id;
    private Long cole_organizacion;
    private String hash_arbol_curricular;

    /**
     * Leaves Alum_id at 0 and every other field null; fields are then filled one by one with the
     * setters.
     */
    public ALUMNOS() {
    }

    /**
     * Sets only the identifier; every other field stays null until its setter runs.
     */
    public ALUMNOS(long Alum_id) {
        this.Alum_id = Alum_id;
    }

    /**
     * Takes all twenty-two values by position in the same order as the fields. Many neighbouring
     * parameters share a type, such as the run of Strings from Alum_grupo to Alum_email, so
     * swapping two of them compiles without error and stores values in the wrong fields.
     */
    public ALUMNOS(long Alum_id, Integer Alum_colegio, String Alum_password, Long Alum_timestampLastLogin, Integer Alum_matricula, String Alum_nombre, String Alum_apellidos, Date Alum_fechaAlta, String Alum_userName, Integer Alum_curso, Integer Alum_cicloFormativo, String Alum_grupo, String Alum_clase, String Alum_email, Date Alum_fechaNacimiento, String Alum_nombrePadres, String Alum_apellidosPadres, String Alum_emailPadres, String Alum_idioma, Long cole_id, Long cole_organizacion, String hash_arbol_curricular) {
        this.Alum_id = Alum_id;
        this.Alum_colegio = Alum_colegio;
        this.Alum_password = Alum_password;
        this.Alum_timestampLastLogin = Alum_timestampLastLogin;
        this.Alum_matricula = Alum_matricula;
        this.Alum_nombre = Alum_nombre;
        this.Alum_apellidos = Alum_apellidos;
        this.Alum_fechaAlta = Alum_fechaAlta;
        this.Alum_userName = Alum_userName;
        this.Alum_curso = Alum_curso;
        this.Alum_cicloFormativo = Alum_cicloFormativo;
        this.Alum_grupo = Alum_grupo;
        this.Alum_clase = Alum_clase;
        this.Alum_email = Alum_email;
        this.Alum_fechaNacimiento = Alum_fechaNacimiento;
        this.Alum_nombrePadres = Alum_nombrePadres;
        this.Alum_apellidosPadres = Alum_apellidosPadres;
        this.Alum_emailPadres = Alum_emailPadres;
        this.Alum_idioma = Alum_idioma;
        this.cole_id = cole_id;
        this.cole_organizacion = cole_organizacion;
        this.hash_arbol_curricular = hash_arbol_curricular;
    }

    /**
     * Returns the primitive, so an unset record yields 0 rather than null.
     */
    public long getAlum_id() {
        return Alum_id;
    }

    public void setAlum_id(long Alum_id) {
        this.Alum_id = Alum_id;
    }

    public Integer getAlum_colegio() {
        return Alum_colegio;
    }

    public void setAlum_colegio(Integer Alum_colegio) {
        this.Alum_colegio = Alum_colegio;
    }

    public String getAlum_password() {
        return Alum_password;
    }

    public void setAlum_password(String Alum_password) {
        this.Alum_password = Alum_password;
    }

    /**
     * Returns null when the value was never set; no unit conversion or default is applied here.
     */
    public Long getAlum_timestampLastLogin() {
        return Alum_timestampLastLogin;
    }

    public void setAlum_timestampLastLogin(Long Alum_timestampLastLogin) {
        this.Alum_timestampLastLogin = Alum_timestampLastLogin;
    }

    public Integer getAlum_matricula() {
        return Alum_matricula;
    }

    public void setAlum_matricula(Integer Alum_matricula) {
        this.Alum_matricula = Alum_matricula;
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

    public java.util.Date getAlum_fechaAlta() {
        return Alum_fechaAlta;
    }

    public void setAlum_fechaAlta(java.util.Date Alum_fechaAlta) {
        this.Alum_fechaAlta = Alum_fechaAlta;
    }

    public String getAlum_userName() {
        return Alum_userName;
    }

    public void setAlum_userName(String Alum_userName) {
        this.Alum_userName = Alum_userName;
    }

    public Integer getAlum_curso() {
        return Alum_curso;
    }

    public void setAlum_curso(Integer Alum_curso) {
        this.Alum_curso = Alum_curso;
    }

    public Integer getAlum_cicloFormativo() {
        return Alum_cicloFormativo;
    }

    public void setAlum_cicloFormativo(Integer Alum_cicloFormativo) {
        this.Alum_cicloFormativo = Alum_cicloFormativo;
    }

    public String getAlum_grupo() {
        return Alum_grupo;
    }

    public void setAlum_grupo(String Alum_grupo) {
        this.Alum_grupo = Alum_grupo;
    }

    public String getAlum_clase() {
        return Alum_clase;
    }

    public void setAlum_clase(String Alum_clase) {
        this.Alum_clase = Alum_clase;
    }

    public String getAlum_email() {
        return Alum_email;
    }

    public void setAlum_email(String Alum_email) {
        this.Alum_email = Alum_email;
    }

    public java.util.Date getAlum_fechaNacimiento() {
        return Alum_fechaNacimiento;
    }

    public void setAlum_fechaNacimiento(java.util.Date Alum_fechaNacimiento) {
        this.Alum_fechaNacimiento = Alum_fechaNacimiento;
    }

    public String getAlum_nombrePadres() {
        return Alum_nombrePadres;
    }

    public void setAlum_nombrePadres(String Alum_nombrePadres) {
        this.Alum_nombrePadres = Alum_nombrePadres;
    }

    public String getAlum_apellidosPadres() {
        return Alum_apellidosPadres;
    }

    public void setAlum_apellidosPadres(String Alum_apellidosPadres) {
        this.Alum_apellidosPadres = Alum_apellidosPadres;
    }

    public String getAlum_emailPadres() {
        return Alum_emailPadres;
    }

    public void setAlum_emailPadres(String Alum_emailPadres) {
        this.Alum_emailPadres = Alum_emailPadres;
    }

    public String getAlum_idioma() {
        return Alum_idioma;
    }

    public void setAlum_idioma(String Alum_idioma) {
        this.Alum_idioma = Alum_idioma;
    }

    public Long getCole_id() {
        return cole_id;
    }

    public void setCole_id(Long cole_id) {
        this.cole_id = cole_id;
    }

    public Long getCole_organizacion() {
        return cole_organizacion;
    }

    public void setCole_organizacion(Long cole_organizacion) {
        this.cole_organizacion = cole_organizacion;
    }

    public String getHash_arbol_curricular() {
        return hash_arbol_curricular;
    }

    public void setHash_arbol_curricular(String hash_arbol_curricular) {
        this.hash_arbol_curricular = hash_arbol_curricular;
    }

}
