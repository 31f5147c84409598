package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao;

import java.util.List;

/**
 * Clase manager de la relacion Alumno, Nivel, Curso, Asignatura y Tarea
 *
 */
public class RelAluNivCurAsigTareaManager {
    /**
     * Guards only the first creation of the singleton; once it is set, calls read instance without
     * taking the lock.
     */
    private static final Object LOCK = new Object();
    private static volatile RelAluNivCurAsigTareaManager instance = null;
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao Dao;
    private Context context;

    //load all vars
    static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> listaLoadAll;
    static int control = 0;

    /**
     * Constructor
     */
    private RelAluNivCurAsigTareaManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * Metodo para obtener la instancia del manager
     *
     * @return La instancia singleton del manager
     */
    public static RelAluNivCurAsigTareaManager getInstance(Context context) {
        // Start: DCL
        if (RelAluNivCurAsigTareaManager.instance == null) {
            synchronized (RelAluNivCurAsigTareaManager.LOCK) {
                if (RelAluNivCurAsigTareaManager.instance == null) {
                    // The Context given on the first call is the one kept; contexts passed on
                    // later calls are ignored.
                    RelAluNivCurAsigTareaManager.instance = new RelAluNivCurAsigTareaManager(context);
                }
            }
        }

        return RelAluNivCurAsigTareaManager.instance;
    }

    /**
     * Creacion del dao a partir del daoSession
     */
    private void abrirBase() {
        // Called only for its effect before getDaoSession is read; its return value is not kept.
        DBManager.getInstance(context);

        Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao();
    }

    public boolean insertar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean result = true;
        try {
            // The nivel part of the key is always 1 here, whatever Niv_id holds. getById and
            // borrarById reach these rows only when called with idNivel 1.
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getAlum_id(), 1, recurso.getCur_Id(),recurso.getAsi_id(),recurso.getMtar_id())));
            // insertInTx does not replace a row that already has this key; a duplicate ends in the
            // catch and returns false.
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigTareaManager]", "[insertar]: " + e.toString());
        }

        return result;
    }

    public boolean insertOrReplaceInTx(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean result = true;
        try {
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getAlum_id(), 1, recurso.getCur_Id(),recurso.getAsi_id(),recurso.getMtar_id())));
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigTareaManager]", "[insertOrReplaceInTx]: " + e.toString());
        }

        return result;
    }

    public boolean borrar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean result = true;
        try {
            // Rebuilt with nivel 1 so the key matches the one insertar and insertOrReplaceInTx
            // store.
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getAlum_id(), 1, recurso.getCur_Id(),recurso.getAsi_id(),recurso.getMtar_id())));
            Dao.deleteInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigTareaManager]", "[borrar]: " + e.toString());
        }

        return result;
    }

    public boolean borrarById(long idAlumno, long idNivel,long idCurso,long idAsignatura,long idTarea) {
        boolean result = true;
        try {
            // The key uses idNivel exactly as passed. This returns true even when no row had that
            // key.
            Dao.deleteByKey(String.valueOf(makeId(idAlumno, idNivel, idCurso, idAsignatura,idTarea)));
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigTareaManager]", "[getById]: " + e.toString());
        }

        return result;
    }

    public boolean update(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean result = true;
        try {
            // The key is not rebuilt here, so the entity must already carry it.
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigTareaManager]", "[update]: " + e.toString());
        }

        return result;
    }

    /**
     * Obtenemos por id de Alumno, curso y asignatura
     *
     * @param idAlumno,idCurso,idAsignatura Identificadores de Alumno, Curso y Asignatura
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA que se asocian al Alumno por su id
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> getByAlumnoCursoAsignaturaId(long idAlumno, long idCurso, long idAsignatura) {
        // Stays null if the query throws. With no matching rows greenDAO returns an empty list
        // instead, so callers must handle both cases.
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> Alumno_niveles_cursos_asignaturas_ce = null;

        try {
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Alum_id.eq(idAlumno)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Cur_Id.eq(idCurso)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Asi_id.eq(idAsignatura)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaManager]", "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }

        return Alumno_niveles_cursos_asignaturas_ce;
    }

    /**
     * Obtenemos por id de Alumno, Nivel, curso y asignatura
     *
     * @param idAlumno,idNivel,idCurso,idAsignatura Identificadores de Alumno, Nivel, Curso y Asignatura
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA que se asocian al Alumno por su id
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> getByAlumnoNivelCursoAsignaturaId(long idAlumno, long idNivel, long idCurso, long idAsignatura) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> Alumno_niveles_cursos_asignaturas_ce = null;

        try {
            // Filters on the stored Niv_id column, unlike the key, which is always built with
            // nivel 1 on write.
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Alum_id.eq(idAlumno)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Niv_id.eq(idNivel)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Cur_Id.eq(idCurso)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Asi_id.eq(idAsignatura)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaManager]", "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }

        return Alumno_niveles_cursos_asignaturas_ce;
    }

    /**
     *---- OJO PONER ID DEL NIVEL ---{
     *        (SOLO PONER EL ID DE CADA NIVEL )
     *
     * Obtenemos por id de Alumno, Nivel, curso, asignatura y tarea
     *
     * @param idAlumno,idNivel,idCurso,idAsignatura,idTarea Identificadores de Alumno, Nivel, Curso, Asignatura y Tarea
     * @return El objeto ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA que se asocia al Alumno por su id
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA getById(long idAlumno, long idNivel, long idCurso, long idAsignatura, long idTarea) {
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA Alumno_nivel_curso_asignatura_ce = null;
        try {
            // get(0) throws when nothing matches. That is caught and null is returned, so null
            // means either no row or an error.
            Alumno_nivel_curso_asignatura_ce = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA.eq(makeId(idAlumno, idNivel, idCurso, idAsignatura,idTarea))).list().get(0);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaManager]", "[getById]: " + e.toString());
        }

        return Alumno_nivel_curso_asignatura_ce;
    }

    /**
     * Obtenemos por id de Alumno
     *
     * @param idAlumno Identificador del Alumno
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA que se asocian al Alumno por su id
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> getByAlumnoId(long idAlumno) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> Alumno_nivel_curso_asignatura_cuader = null;
        try {
            Alumno_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Alum_id.eq(idAlumno)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaManager]", "[getByAlumnoId]: " + e.toString());
        }

        return Alumno_nivel_curso_asignatura_cuader;
    }

    /**
     * Metodo para solicitar todos los elementos de la tabla
     *
     * @return true
     */
    public boolean loadAll() {

        // Unlike the other methods, exceptions are not caught here. This replaces the static list
        // shared by all callers, and the method only ever returns true.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    //Load all methods
    public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> lista) {
        listaLoadAll = lista;
        // control goes from 0 to 1 when a list is stored, and nothing here sets it back.
        control = 1;
        Log.i("setLoadAll", "setLoadAll");
    }

    /**
     * Joins the decimal ids in this order with "_" between them, so distinct ids never give the
     * same key. Example: makeId(7, 1, 20, 3, 15) gives "7_1_20_3_15".
     */
    public String makeId(long idAlumno, long idNivel, long idCurso, long idAsignatura, long idTarea) {

        String cadenaId = String.valueOf(idAlumno) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso) + "_" + String.valueOf(idAsignatura) + "_" + String.valueOf(idTarea);

        return cadenaId;
    }
    
    public void restartDownloading() {
        try {
            // Only rows flagged as downloading are touched. Each row is written back in its own
            // transaction, so an exception leaves earlier rows cleared and later ones still
            // flagged.
            List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA> fichas = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.IsDownloading.eq(true)).list();
            for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA recurso : fichas) {
                recurso.setIsDownloading(false);
                // The key is not rebuilt; the loaded row keeps its own key, so this write replaces
                // that same row.
                Dao.insertOrReplaceInTx(recurso);
            }
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaManager]", "[restartDownloading]: " + e.toString());
        }
    }
    
}
