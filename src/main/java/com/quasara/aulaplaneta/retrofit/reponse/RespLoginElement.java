/*
 * Holds a login result as a flat mutable record of student, teacher, school and session fields.
 * Each field is read and written through a plain getter and setter with no checks. Ints and longs
 * start at 0, the boolean at false and strings at null. An object whose setters were never called
 * therefore reads as not authenticated, with zero ids. The hash fields are stored as opaque
 * strings that nothing here computes or compares.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

public class RespLoginElement {

    /**
     * Student and teacher ids both exist as ints that read 0 when unset. Nothing here enforces
     * that only one of them is filled.
     */
    private int alum_id;
    private String alum_nombre;
    private String alum_apellidos;
    private int prof_id;
    private String prof_firstName;
    private String prof_lastName;
    /**
     * Stored and returned as a plain String, with no copying, masking or expiry handling.
     */
    private String token;
    /**
     * Defaults to false, so an instance whose setter was never called reads as not authenticated.
     */
    private boolean autenticado;
    private String cole_versionCurricular;
    private String pais;
    private String idioma;
    /**
     * cole_id is a primitive long that defaults to 0, while cole_organizacion is a boxed Long that
     * stays null when unset. In that null case, assigning getCole_organizacion() to a long
     * variable throws NullPointerException.
     */
    private long cole_id;
    private Long cole_organizacion;
    /**
     * These hash values are kept as plain text. Any check against other stored hashes happens
     * outside this class.
     */
    private String hashTiposMedias;
    private String hashCompetencias;
    private String urlWebCDN;
    /**
     * Kept as raw text and not parsed here, so date ordering depends on the string's own layout.
     */
    private String vcur_fecModificacion;
    private String entidad;
    private String pathAssetsImagenes;
    private String hashArbolCurricular;


    public boolean isAutenticado() {
        return autenticado;
    }

    public void setAutenticado(boolean autenticado) {
        this.autenticado = autenticado;
    }
    
    
    public String getEntidad() {
		return entidad;
	}

	public void setEntidad(String entidad) {
		this.entidad = entidad;
	}

	public int getAlum_id() {
        return alum_id;
    }

    public void setAlum_id(int alum_id) {
        this.alum_id = alum_id;
    }

    public String getAlum_nombre() {
        return alum_nombre;
    }

    public void setAlum_nombre(String alum_nombre) {
        this.alum_nombre = alum_nombre;
    }

    public String getAlum_apellidos() {
        return alum_apellidos;
    }

    public void setAlum_apellidos(String alum_apellidos) {
        this.alum_apellidos = alum_apellidos;
    }

    public int getProf_id() {
        return prof_id;
    }

    public void setProf_id(int prof_id) {
        this.prof_id = prof_id;
    }

    public String getProf_firstName() {
        return prof_firstName;
    }

    public void setProf_firstName(String prof_firstName) {
        this.prof_firstName = prof_firstName;
    }

    public String getProf_lastName() {
        return prof_lastName;
    }

    public void setProf_lastName(String prof_lastName) {
        this.prof_lastName = prof_lastName;
    }

    public String getCole_versionCurricular() {
        return cole_versionCurricular;
    }

    public void setCole_versionCurricular(String cole_versionCurricular) {
        this.cole_versionCurricular = cole_versionCurricular;
    }

    public long getCole_id() {
        return cole_id;
    }

    public void setCole_id(long cole_id) {
        this.cole_id = cole_id;
    }

    public Long getCole_organizacion() {
        return cole_organizacion;
    }

    public void setCole_organizacion(Long cole_organizacion) {
        this.cole_organizacion = cole_organizacion;
    }

    public String getHashTiposMedias() {
        return hashTiposMedias;
    }

    public void setHashTiposMedias(String hashTiposMedias) {
        this.hashTiposMedias = hashTiposMedias;
    }

    public String getHashCompetencias() {
        return hashCompetencias;
    }

    public void setHashCompetencias(String hashCompetencias) {
        this.hashCompetencias = hashCompetencias;
    }

    public String getUrlWebCDN() {
        return urlWebCDN;
    }

    public void setUrlWebCDN(String urlWebCDN) {
        this.urlWebCDN = urlWebCDN;
    }

    public String getVcur_fecModificacion() {
        return vcur_fecModificacion;
    }

    public void setVcur_fecModificacion(String vcur_fecModificacion) {
        this.vcur_fecModificacion = vcur_fecModificacion;
    }

    public String getPathAssetsImagenes() {
        return pathAssetsImagenes;
    }

    public void setPathAssetsImagenes(String pathAssetsImagenes) {
        this.pathAssetsImagenes = pathAssetsImagenes;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHashArbolCurricular() {
        return hashArbolCurricular;
    }

    public void setHashArbolCurricular(String hashArbolCurricular) {
        this.hashArbolCurricular = hashArbolCurricular;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

}
