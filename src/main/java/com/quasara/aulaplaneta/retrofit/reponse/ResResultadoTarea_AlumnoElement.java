/*
 * Holds one element of ResResultadoTarea_Alumno's subida list as three strings and an int, each
 * read and written through a plain getter and setter pair with no checks.
 */
package com.quasara.aulaplaneta.retrofit.reponse;

public class ResResultadoTarea_AlumnoElement {
    private String pMiRecurso;
    private String pAlumnoId;
    private String comentario;
    /**
     * Defaults to 0 when never set, since it is a primitive int.
     */
    private int subido;

    public int getSubido() {
        return subido;
    }

    public void setSubido(int subido) {
        this.subido = subido;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getpMiRecurso() {
        return pMiRecurso;
    }

    public void setpMiRecurso(String pMiRecurso) {
        this.pMiRecurso = pMiRecurso;
    }

    public String getpAlumnoId() {
        return pAlumnoId;
    }

    public void setpAlumnoId(String pAlumnoId) {
        this.pAlumnoId = pAlumnoId;
    }
}
