/*
 * Holds one unit entry of the list carried by RespCuadernosEstudio: ids, versions, titles, a
 * description, three path strings, and a name and order. No constructor is declared, so numeric
 * fields start at 0 and strings at null. Each getter returns its field unchanged.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

public class RespCuadernoEstudioElement {
	private long	uni_id;
	private String acur_nombre;
	private int acur_idAsignatura;
	private String uni_titulo;
	private long muni_id;
	private String muni_titulo;
	private String gui_descripcion;
	private long uni_version;
	private long muni_version;
	private String gui_PathDirectorio;
	private String gui_PathThumbnail;
	private String gui_PathImagen;
	private String tcur_nombre;
	private int tcur_orden;

	public long getUni_id() {
		return uni_id;
	}

	/**
	 * The parameter is an int while the field is a long, so the value is widened on assignment.
	 * Only ids within int range can be passed: 2147483647 works, but 2147483648L does not fit the
	 * parameter.
	 */
	public void setUni_id(int uni_id) {
		this.uni_id = uni_id;
	}

	public String getAcur_nombre() {
		return acur_nombre;
	}

	public void setAcur_nombre(String acur_nombre) {
		this.acur_nombre = acur_nombre;
	}

    public int getAcur_idAsignatura() {
        return acur_idAsignatura;
    }

    public void setAcur_idAsignatura(int acur_idAsignatura) {
        this.acur_idAsignatura = acur_idAsignatura;
    }

    public String getUni_titulo() {
		return uni_titulo;
	}

	public void setUni_titulo(String uni_titulo) {
		this.uni_titulo = uni_titulo;
	}

	public long getMuni_id() {
		return muni_id;
	}

	/**
	 * Same widening as setUni_id: an int argument is stored in the long muni_id field.
	 */
	public void setMuni_id(int muni_id) {
		this.muni_id = muni_id;
	}

	public String getMuni_titulo() {
		return muni_titulo;
	}

	public void setMuni_titulo(String muni_titulo) {
		this.muni_titulo = muni_titulo;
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

	/**
	 * Declared below the other accessors, but it is an ordinary long field with a matching getter
	 * and setter pair.
	 */
	private long uni_guionId;

	public long getUni_guionId() {
		return uni_guionId;
	}

	public void setUni_guionId(long uni_guionId) {
		this.uni_guionId = uni_guionId;
	}

	public long getUni_version() {
		return uni_version;
	}

	public void setUni_version(long uni_version) {
		this.uni_version = uni_version;
	}

	public long getMuni_version() {
		return muni_version;
	}

	public void setMuni_version(long muni_version) {
		this.muni_version = muni_version;
	}

	/**
	 * An int, so an entry with no order set reads 0.
	 */
	public int getTcur_orden() {
		return tcur_orden;
	}

	public void setTcur_orden(int tcur_orden) {
		this.tcur_orden = tcur_orden;
	}

	public String getTcur_nombre() {
		return tcur_nombre;
	}

	public void setTcur_nombre(String tcur_nombre) {
		this.tcur_nombre = tcur_nombre;
	}

}
