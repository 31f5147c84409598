package com.quasara.aulaplaneta.greendao.bbdd;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class PROFESORES {

    @Id
    private long Prof_id;

    private Integer Prof_colegio;

    private String Prof_password;

    private Long Prof_timestampLastLogin;

    private String Prof_nombre;

    private String Prof_userName;

    private Integer Prof_newsletter;

    private String Prof_firstName;

    private String Prof_lastName;

    private Date Prof_fechaNacimiento;

    private String Prof_email;

    private String Prof_idioma;

    @Index
    private Long cole_id;

    private String cole_versionCurricular;

    private Long cole_organizacion;

    private String hash_arbol_curricular;

    @Generated(hash = 429547472)
    public PROFESORES() {
    }

    @Generated(hash = 1414203218)
    public PROFESORES(long Prof_id) {
        this.Prof_id = Prof_id;
    }

    @Generated(hash = 1772367816)
    public PROFESORES(long Prof_id, Integer Prof_colegio, String Prof_password, Long Prof_timestampLastLogin,
            String Prof_nombre, String Prof_userName, Integer Prof_newsletter, String Prof_firstName,
            String Prof_lastName, Date Prof_fechaNacimiento, String Prof_email, String Prof_idioma, Long cole_id,
            String cole_versionCurricular, Long cole_organizacion, String hash_arbol_curricular) {
        this.Prof_id = Prof_id;
        this.Prof_colegio = Prof_colegio;
        this.Prof_password = Prof_password;
        this.Prof_timestampLastLogin = Prof_timestampLastLogin;
        this.Prof_nombre = Prof_nombre;
        this.Prof_userName = Prof_userName;
        this.Prof_newsletter = Prof_newsletter;
        this.Prof_firstName = Prof_firstName;
        this.Prof_lastName = Prof_lastName;
        this.Prof_fechaNacimiento = Prof_fechaNacimiento;
        this.Prof_email = Prof_email;
        this.Prof_idioma = Prof_idioma;
        this.cole_id = cole_id;
        this.cole_versionCurricular = cole_versionCurricular;
        this.cole_organizacion = cole_organizacion;
        this.hash_arbol_curricular = hash_arbol_curricular;
    }

    public long getProf_id() {
        return this.Prof_id;
    }

    public void setProf_id(long Prof_id) {
        this.Prof_id = Prof_id;
    }

    public Integer getProf_colegio() {
        return this.Prof_colegio;
    }

    public void setProf_colegio(Integer Prof_colegio) {
        this.Prof_colegio = Prof_colegio;
    }

    public String getProf_password() {
        return this.Prof_password;
    }

    public void setProf_password(String Prof_password) {
        this.Prof_password = Prof_password;
    }

    public Long getProf_timestampLastLogin() {
        return this.Prof_timestampLastLogin;
    }

    public void setProf_timestampLastLogin(Long Prof_timestampLastLogin) {
        this.Prof_timestampLastLogin = Prof_timestampLastLogin;
    }

    public String getProf_nombre() {
        return this.Prof_nombre;
    }

    public void setProf_nombre(String Prof_nombre) {
        this.Prof_nombre = Prof_nombre;
    }

    public String getProf_userName() {
        return this.Prof_userName;
    }

    public void setProf_userName(String Prof_userName) {
        this.Prof_userName = Prof_userName;
    }

    public Integer getProf_newsletter() {
        return this.Prof_newsletter;
    }

    public void setProf_newsletter(Integer Prof_newsletter) {
        this.Prof_newsletter = Prof_newsletter;
    }

    public String getProf_firstName() {
        return this.Prof_firstName;
    }

    public void setProf_firstName(String Prof_firstName) {
        this.Prof_firstName = Prof_firstName;
    }

    public String getProf_lastName() {
        return this.Prof_lastName;
    }

    public void setProf_lastName(String Prof_lastName) {
        this.Prof_lastName = Prof_lastName;
    }

    public Date getProf_fechaNacimiento() {
        return this.Prof_fechaNacimiento;
    }

    public void setProf_fechaNacimiento(Date Prof_fechaNacimiento) {
        this.Prof_fechaNacimiento = Prof_fechaNacimiento;
    }

    public String getProf_email() {
        return this.Prof_email;
    }

    public void setProf_email(String Prof_email) {
        this.Prof_email = Prof_email;
    }

    public String getProf_idioma() {
        return this.Prof_idioma;
    }

    public void setProf_idioma(String Prof_idioma) {
        this.Prof_idioma = Prof_idioma;
    }

    public Long getCole_id() {
        return this.cole_id;
    }

    public void setCole_id(Long cole_id) {
        this.cole_id = cole_id;
    }

    public String getCole_versionCurricular() {
        return this.cole_versionCurricular;
    }

    public void setCole_versionCurricular(String cole_versionCurricular) {
        this.cole_versionCurricular = cole_versionCurricular;
    }

    public Long getCole_organizacion() {
        return this.cole_organizacion;
    }

    public void setCole_organizacion(Long cole_organizacion) {
        this.cole_organizacion = cole_organizacion;
    }

    public String getHash_arbol_curricular() {
        return this.hash_arbol_curricular;
    }

    public void setHash_arbol_curricular(String hash_arbol_curricular) {
        this.hash_arbol_curricular = hash_arbol_curricular;
    }

}
