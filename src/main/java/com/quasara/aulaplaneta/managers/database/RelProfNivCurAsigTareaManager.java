/*
 * Reads and writes rows that link a professor, level, course, subject and task, using the greenDAO
 * DAO taken from DBManager's session. One instance is built on the first getInstance call; it
 * fetches the DAO once, and every method reuses that DAO. Rows are keyed by a text id that makeId
 * builds from the five ids. insertar, insertOrReplaceInTx and borrar rewrite that key on the
 * record before touching the database. Failures are logged and returned as false or null rather
 * than thrown, except in loadAll.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao;

import java.util.List;

public class RelProfNivCurAsigTareaManager {

    private static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile RelProfNivCurAsigTareaManager instance = null;
    private static String TAG = "[RelProfNivCurAsigTareaManager]";
    /**
     * Holds the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private Context context;
    private PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao Dao;
    /**
     * Static cache, replaced as a whole by loadAll or setLoadAll.
     */
    static List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> listaLoadAll;
    /**
     * setLoadAll sets this to 1; loadAll leaves it unchanged.
     */
    static int control;

    private RelProfNivCurAsigTareaManager(Context context) {
        this.context = context;
        abrirBase();
    }



    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked recheck stops two threads from both constructing it.
     */
    public static RelProfNivCurAsigTareaManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RelProfNivCurAsigTareaManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Called before the static getDaoSession read on the next line; its return value is
        // discarded.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao();
    }

    public boolean insertar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean ok = true;
        try {
            // The level part of the key is the constant 1, not the record's level. For professor
            // 3, course 7, subject 12 and task 40 the id is "3_1_7_12_40", so getById or
            // borrarById reach the row only when given idNivel 1. If a row with that key already
            // exists, insertInTx throws and the method returns false.
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getProf_id(),1, recurso.getCur_Id(), recurso.getAsi_id(),recurso.getMtar_id())));
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean ok = true;
        try {
            // Builds the same key as insertar, so an existing row with that key is overwritten
            // instead of causing a failure.
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getProf_id(), 1, recurso.getCur_Id(), recurso.getAsi_id(),recurso.getMtar_id())));
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean ok = true;
        try {
            // The key is rebuilt from the record's fields first, so the delete targets the row
            // those fields map to, whatever id the object carried before.
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA(String.valueOf(makeId(recurso.getProf_id(), 1, recurso.getCur_Id(), recurso.getAsi_id(), recurso.getMtar_id())));
            Dao.deleteInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[borrar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrarById(long idProfesor, long idNivel, long idCurso, long idAsignatura, long  idTarea ) {
        boolean ok = true;
        try {
            // Unlike the entity-based methods, this key uses the caller's idNivel.
            Dao.deleteByKey(String.valueOf(makeId(idProfesor, idNivel, idCurso, idAsignatura, idTarea)));
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA recurso) {
        boolean ok = true;
        try {
            // No key is rebuilt, so the row updated is the one whose id is already stored on the
            // record.
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[update]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> getByProfesorCursoAsignaturaId(long idProfesor, long idCurso, long idAsignatura) {
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> profesor_niveles_cursos_asignaturas_ce = null;
        try {
            // Matches every level and task for this professor, course and subject. It returns an
            // empty list when nothing matches, and null only if the query throws.
            profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Prof_id.eq(idProfesor),
                                                                              PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Cur_Id.eq(idCurso),
                                                                              PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Asi_id.eq(idAsignatura))
                                                                      .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorNivelCursoAsignaturaId]: " + e.toString());
        }
        return profesor_niveles_cursos_asignaturas_ce;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> getByProfesorNivelCursoAsignaturaId(long idProfesor, long idNivel,  long idCurso, long idAsignatura) {
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> profesor_niveles_cursos_asignaturas_ce = null;
        try {
            profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Prof_id.eq(idProfesor),
                                                                           PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Niv_id.eq(idNivel),
                                                                           PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Cur_Id.eq(idCurso),
                                                                           PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Asi_id.eq(idAsignatura))
                                                                      .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorNivelCursoAsignaturaId]: " + e.toString());
        }
        return profesor_niveles_cursos_asignaturas_ce;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA getById(long idProfesor, long idNivel,  long idCurso, long idAsignatura, long idTarea) {
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA profesor_nivel_curso_asignatura_ce = null;
        try {
            // list().get(0) throws on an empty result, and the catch turns that into null, so null
            // means either no row or a query error.
            profesor_nivel_curso_asignatura_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA.eq(makeId(idProfesor, idNivel,  idCurso, idAsignatura, idTarea))).list().get(0);
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
        }
        return profesor_nivel_curso_asignatura_ce;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> getByProfesorId(long idProfesor ) {
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> profesor_nivel_curso_asignatura_cuader = null;
        try {
            profesor_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.Properties.Prof_id.eq(idProfesor)).list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorId]: " + e.toString());
        }
        return profesor_nivel_curso_asignatura_cuader;
    }

    public boolean loadAll(){
        // Replaces the static cache with every row in the table; a DAO exception is not caught
        // here, and the method returns true whenever it returns normally.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static  void setLoadAll(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA> lista){
        listaLoadAll=lista;
        // Flags the cache as supplied from outside; loadAll never changes this flag.
        control = 1;
        Log.i("setLoadAll", "setLoadAll");
    }

    // Key is the concatenated ids, "_" between them
    public String makeId(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idTarea) {
        // Each id is written in decimal, so (3, 1, 7, 12, 40) gives "3_1_7_12_40", and the
        // separators keep (1, 23) apart from (12, 3).
        return String.valueOf(idProfesor) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso) + "_" + String.valueOf(idAsignatura) + "_" + String.valueOf(idTarea);
    }
}
