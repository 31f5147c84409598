/*
 * Holds the state of the teacher's subjects screen in one shared instance: the screen, the
 * selected course and the selected subject. The screen stores itself and the course here, then
 * calls loadAsignaturasProfesorFromBBDD. That method reads the local teacher-level-course-subject
 * rows for the logged-in user and rebuilds the course's subject list from them. Nothing here
 * resets the instance, so the values persist until they are replaced.
 */
package com.quasara.aulaplaneta.presenter;

import android.util.Log;

import com.quasara.aulaplaneta.activities.MateriasProfesorActivity;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.managers.database.RelProfNivCurAsigManager;
import com.quasara.aulaplaneta.retrofit.reponse.RespCurvcur_asignaturas;
import com.quasara.aulaplaneta.retrofit.reponse.RespNiv_cursos;

import java.util.ArrayList;
import java.util.List;

public class MateriasProfesorPresenter implements GlobalPresenterInterface {

    /**
     * Created lazily by getInstance and kept for the life of the process, so every caller shares
     * the same selection state.
     */
    private static MateriasProfesorPresenter INSTANCE;
    /**
     * Used as the context for the database manager lookup, so it must be set before loading
     * subjects.
     */
    private MateriasProfesorActivity activity;
    /**
     * Its level and course ids select the rows, and its subject list receives the results.
     */
    private RespNiv_cursos curso_seleccionado = null;
    private RespCurvcur_asignaturas asignatura_seleccionada;

    protected MateriasProfesorPresenter(){}

    public static MateriasProfesorPresenter getInstance(){
        if(INSTANCE == null){
            INSTANCE = new MateriasProfesorPresenter();
        }
        return INSTANCE;
    }
    @Override
    public void cleanVariables() {

    }

    /*
    * Rellena las asignaturas del curso seleccionado a partir de la relacion
    * profesor-nivel-curso-asignatura guardada en la base de datos local.
     */
    public void loadAsignaturasProfesorFromBBDD(){
        Log.d("[MateriasProfesorPresenter]",  "[loadAsignaturasProfesorFromBBDD]: init");
        if(this.curso_seleccionado != null)
        {
            // Replaces the list instead of appending to it, so repeated loads do not duplicate
            // subjects.
            this.curso_seleccionado.setCurvcur_asignaturas(new ArrayList<RespCurvcur_asignaturas>());
        }
        // With no course selected, the lookup below throws on the null course, and a non-numeric
        // id throws NumberFormatException. Both are caught and only logged.
        try
        {
            RelProfNivCurAsigManager r = RelProfNivCurAsigManager.getInstance(this.activity);
            // Ids are held as strings and parsed here, e.g. niv_id "3" and curso "12" become 3L
            // and 12L, filtered together with the logged-in user's id.
            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> listaRel = r.getByProfesorNivelCursoId(LoginPresenter.getInstance().idUser, Long.parseLong(curso_seleccionado.getNiv_id()), Long.parseLong(curso_seleccionado.getCurvcur_curso()));
            for(int i=0; i < listaRel.size(); i++)
            {
                Log.d("[MateriasProfesorPresenter]",  "[loadAsignaturasProfesorFromBBDD]: Recuperando asignatura: "+listaRel.get(i).getAsi_id()+"...");
                PROFESORES_NIVELES_CURSOS_ASIGNATURA asignaturaBD = listaRel.get(i);
                RespCurvcur_asignaturas asignatura = new RespCurvcur_asignaturas();
                // The numeric id and order are turned back into strings to fit the response model
                // used for server data.
                asignatura.setAsivcur_asignatura(String.valueOf(asignaturaBD.getAsi_id()));
                asignatura.setAsivcur_color(asignaturaBD.getAsi_color());
                asignatura.setAsivcur_imagenApps(asignaturaBD.getAsi_imagenApps());
                asignatura.setAsivcur_imagenTheme(asignaturaBD.getAsi_imagenTheme());
                asignatura.setAsivcur_nombre(asignaturaBD.getAsi_nombre());
                asignatura.setAsivcur_orden(String.valueOf(asignaturaBD.getAsi_orden()));
                asignatura.setAsivcur_pathImagen(asignaturaBD.getAsi_pathImagen());
                asignatura.setAsivcur_CSSTheme(asignaturaBD.getAsi_CSSTheme());
                this.curso_seleccionado.getCurvcur_asignaturas().add(asignatura);
            }
        }
        catch(Exception ex){
            // A failure part way through leaves the list holding the subjects added so far.
            Log.e("[MateriasProfesorPresenter]",  "[loadAsignaturasProfesorFromBBDD].[ERROR]: ex: "+ex.getMessage());
        }
    }

    public MateriasProfesorActivity getActivity() {
        return activity;
    }

    public void setActivity(MateriasProfesorActivity activity) {
        this.activity = activity;
    }

    public RespNiv_cursos getCurso_seleccionado() {
        return curso_seleccionado;
    }

    public void setCurso_seleccionado(RespNiv_cursos curso_seleccionado) {
        this.curso_seleccionado = curso_seleccionado;
    }

    public RespCurvcur_asignaturas getAsignatura_seleccionada() {
        return asignatura_seleccionada;
    }

    public void setAsignatura_seleccionada(RespCurvcur_asignaturas asignatura_seleccionada) {
        this.asignatura_seleccionada = asignatura_seleccionada;
    }
}
