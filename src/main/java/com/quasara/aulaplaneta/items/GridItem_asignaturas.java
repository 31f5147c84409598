/*
 * Holds one subject entry: title, subtitle, color, subject id, the order of its first course, the
 * names of a small image and a background image, and two Bitmaps. It is Serializable with both
 * Bitmaps transient, so after a round trip only the strings and boxed numbers remain and the
 * Bitmaps are null. imagenPequenyaInt has no constructor parameter and stays null until its setter
 * is called.
 */
package com.quasara.aulaplaneta.items;

import android.graphics.Bitmap;

import java.io.Serializable;

public class GridItem_asignaturas implements Serializable{

    private static final long serialVersionUID = 1L;


	private String titulo;
    private String subtitulo;
    private transient Bitmap imagen; //imagen PEQUEÑA en fondo transparente. Ahora deprecated
    private String  imagenPequenya;
    private String color;
    private String imagenFondo;
    /**
     * Boxed, so it may be null. Unboxing it, for example in a numeric sort, throws
     * NullPointerException when it is null.
     */
    private Integer cur_ord;

	//la asignatura tiene varios cursos que tambien estan ordenados solo me interesa guardarme el orden del primero

    private Long asi_id;
    private transient Bitmap imagenPequenyaInt; //imagen PEQUEÑA en fondo TRANSPARENTE se obtiene de imagenPequenya coloreando con el color que viene en "color" y rotada


    
    /**
     * The Bitmap is third but the two image names come last, and imagenPequenya comes before
     * imagenFondo. Swapping those two String arguments still compiles but stores each name in the
     * wrong field.
     */
    public GridItem_asignaturas(String titulo, String subtitulo, Bitmap imagen, String color, Integer cur_ord, Long asi_id, String imagenPequenya, String imagenFondo){
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.imagen = imagen;
        this.color = color;
        this.cur_ord = cur_ord;
        this.asi_id= asi_id;
        this.imagenPequenya = imagenPequenya;
        this.imagenFondo = imagenFondo;
    }

	public String getImagenFondo() {
		return imagenFondo;
	}

	public void setImagenFondo(String imagenFondo) {
		this.imagenFondo = imagenFondo;
	}

	public String getImagenPequenya() {
		return imagenPequenya;
	}

	public void setImagenPequenya(String imagenPequenya) {
		this.imagenPequenya = imagenPequenya;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getSubtitulo() {
		return subtitulo;
	}

	public void setSubtitulo(String subtitulo) {
		this.subtitulo = subtitulo;
	}

	public Bitmap getImagen() {
		return imagen;
	}

	public void setImagen(Bitmap imagen) {
		this.imagen = imagen;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public Long getAsi_id() {
		return asi_id;
	}

	public void setAsi_id(Long asi_id) {
		this.asi_id = asi_id;
	}

	public Bitmap getImagenPequenyaInt() {
		return imagenPequenyaInt;
	}

	public void setImagenPequenyaInt(Bitmap imagenPequenyaInt) {
		this.imagenPequenyaInt = imagenPequenyaInt;
	}

	public Integer getCur_ord() {
		return cur_ord;
	}

	public void setCur_ord(Integer cur_ord) {
		this.cur_ord = cur_ord;
	}
}
