/*
 * Holds one course entry: a number label, a short circle label, a course name, course and level
 * ids, and a Bitmap. It is Serializable so it can travel as one object. Only the strings and ids
 * survive that trip, because the Bitmap is transient and comes back null, so it must be set again.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

import java.io.Serializable;

public class GridItemCursoHomeProfesor implements Serializable{

    /**
     * Fixed at 1L. Changing the fields without changing it can make copies written earlier fail to
     * read or read wrongly.
     */
    private static final long serialVersionUID = 1L;


	/**
	 * Android's Bitmap is not Serializable. Without transient, writing this object would throw
	 * NotSerializableException.
	 */
	private transient Bitmap imgView;
    private String cursoNum;   		//Ej: 2-
    private String cursoCirculo;   //Ej: AC
    private String nombreCurso;    //Ej: "Grupo F"
    private long id_curso;
    private long id_nivel;

    
    public GridItemCursoHomeProfesor(String cursoNum, String cursoCirculo, Bitmap imgView, String nombreCurso, long id_curso, long id_nivel){
        this.cursoNum = cursoNum;
        this.cursoCirculo = cursoCirculo;
        this.imgView = imgView;
        this.nombreCurso = nombreCurso;
        this.id_curso = id_curso;
        this.id_nivel = id_nivel;
    }

	public Bitmap getImgView() {
		return imgView;
	}

	public void setImgView(Bitmap imgView) {
		this.imgView = imgView;
	}

	public String getCursoNum() {
		return cursoNum;
	}

	public void setCursoNum(String cursoNum) {
		this.cursoNum = cursoNum;
	}

	public String getCursoCirculo() {
		return cursoCirculo;
	}

	public void setCursoCirculo(String cursoCirculo) {
		this.cursoCirculo = cursoCirculo;
	}

	public String getNombreCurso() {
		return nombreCurso;
	}

	public void setNombreCurso(String nombreCurso) {
		this.nombreCurso = nombreCurso;
	}

	public long getId_curso() {
		return id_curso;
	}

	public void setId_curso(long id_curso) {
		this.id_curso = id_curso;
	}

	public long getId_nivel() {
		return id_nivel;
	}

	public void setId_nivel(long id_nivel) {
		this.id_nivel = id_nivel;
	}
	
	
	
	

 
}
