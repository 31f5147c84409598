/*
 * Keeps SCORM student-course-subject-task-resource rows in their own greenDAO table, using the
 * same singleton, key and error-handling scheme as RelAluNivCurAsigTareaRecursoManager. insertar,
 * insertOrReplaceInTx and borrar stamp the entity's string key via makeId before the transactional
 * DAO call. They use that manager's ID_NIVEL_AUX as the level. update relies on the key the entity
 * already has. Reads come in two kinds: getById rebuilds the key, while the getBy...Id methods
 * filter on a chosen subset of id columns. Each insert, delete, update and query method except
 * loadAll logs exceptions under TAG and returns false or null instead of throwing; loadAll and
 * setLoadAll fill a static list shared by all callers.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao;

import java.util.List;

public class RelAluNivCurAsigTareaRecursoScormManager {

    /**
     * volatile makes the instance written inside the lock visible in full to threads that take the
     * unlocked path in getInstance.
     */
    private static volatile RelAluNivCurAsigTareaRecursoScormManager instance = null;

    private static final Object LOCK = new Object();

    /**
     * Kept only to hand to DBManager in abrirBase; it comes from the call that created the
     * singleton.
     */
    private Context context;

    /**
     * Bound once during construction; every read and write below goes through it.
     */
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao Dao;


    /**
     * Only ever set, to 1, by setLoadAll.
     */
    static int control;
    /**
     * Static and shared by every caller; replaced wholesale by loadAll or setLoadAll, the later
     * call winning.
     */
    static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> listaLoadAll;
    /**
     * Log tag for every error message of this manager; setLoadAll logs under its own tag instead.
     */
    private static String TAG = "[RelAluNivCurAsigTareaRecursoScormManager]";

    private RelAluNivCurAsigTareaRecursoScormManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * Double-checked locking: after the first call no lock is taken, and later context arguments
     * have no effect.
     */
    public static RelAluNivCurAsigTareaRecursoScormManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RelAluNivCurAsigTareaRecursoScormManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // DBManager.getInstance is called before getDaoSession, so the session lookup comes after
        // DBManager has the context.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao();
    }


    public boolean insertar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // The level comes from RelAluNivCurAsigTareaRecursoManager.ID_NIVEL_AUX, not from the
            // entity, so both managers build the same key for the same ids. Alumno 8, curso 2,
            // asignatura 5, tarea 11 and recurso 30 give "8_1_2_5_11_30".
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), RelAluNivCurAsigTareaRecursoManager.ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            // An existing row with this key makes the insert throw; the catch reports that as
            // false.
            Dao.insertInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e(TAG, "[insertar]: " + e.toString());
            correct = false;
        }
        return correct;
    }


    public boolean insertOrReplaceInTx(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // Same key as insertar, so entries that differ only in level collapse into one row,
            // and the last write wins.
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), RelAluNivCurAsigTareaRecursoManager.ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            Dao.insertOrReplaceInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean borrar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // The key is stamped before deleteInTx, which deletes by the key the entity carries.
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), RelAluNivCurAsigTareaRecursoManager.ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            Dao.deleteInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e(TAG, "[borrar]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean borrarById(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long tarea_id, long recurso_id) {
        boolean correct = true;
        try {
            // Here the caller's nivel_id is used as given, so rows written by insertar or
            // insertOrReplaceInTx are reached only with nivel_id 1. A key with no row deletes
            // nothing and still returns true.
            Dao.deleteByKey("" + makeId(alumno_id, nivel_id, curso_id, asignatura_id, tarea_id, recurso_id));
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean update(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // The key is not rebuilt; the entity must already hold the key of the stored row for
            // the update to reach it.
            Dao.updateInTx(alumno_nivel_curso_asignatura);

        } catch (Exception e) {
            Log.e(TAG, "[update]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> getByAlumnoCursoAsignaturaTareaRecursoId(long alumno_id, long curso_id,long asignatura_id, long idtarea, long idrecurso) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> Alumno_niveles_cursos_asignaturas_ce = null;
        try {
            // Only the alumno, curso, tarea and recurso columns constrain this query, combined
            // with AND, so rows of any level or subject match. Returns an empty list when nothing
            // matches and null if the query throws.
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Alum_id.eq(alumno_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Cur_Id.eq(curso_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Mtar_id.eq(idtarea),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Rec_Id.eq(idrecurso))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }
        return Alumno_niveles_cursos_asignaturas_ce;
    }

    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> getByAlumnoCursoAsignaturaTareaId(long alumno_id, long curso_id,long asignatura_id, long idtarea) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> Alumno_niveles_cursos_asignaturas_ce = null;
        try {
            // Three columns only, alumno, curso and tarea, so every resource, level and subject
            // under that task for the student is returned.
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Alum_id.eq(alumno_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Cur_Id.eq(curso_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Mtar_id.eq(idtarea))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }
        return Alumno_niveles_cursos_asignaturas_ce;
    }


    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> getByAlumnoNivelCursoAsignaturaTareaRecursoId(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long idtarea, long idrecurso) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> Alumno_niveles_cursos_asignaturas_ce = null;
        try {
            // All six id columns must match. Because this reads the columns rather than the key,
            // the real Niv_id must match, whatever level the key was built with.
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Alum_id.eq(alumno_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Niv_id.eq(nivel_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Cur_Id.eq(curso_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Asi_id.eq(asignatura_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Mtar_id.eq(idtarea),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Rec_Id.eq(idrecurso))
                    .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }
        return Alumno_niveles_cursos_asignaturas_ce;
    }



    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM getById(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long tarea_id, long recurso_id) {
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM Alumno_nivel_curso_asignatura_ce = null;
        try {
            // No matching key makes get(0) throw, which lands in the catch, so null means either
            // not found or a failed query.
            Alumno_nivel_curso_asignatura_ce = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM.eq(makeId(alumno_id, nivel_id, curso_id,asignatura_id, tarea_id, recurso_id))).list().get(0);
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
        }
        return Alumno_nivel_curso_asignatura_ce;
    }

    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> getByAlumnoId(long alumno_id) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> Alumno_nivel_curso_asignatura_cuader = null;
        try {
            // Every row for the student; null only if the query throws.
            Alumno_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.Properties.Alum_id.eq(alumno_id)).list();
        } catch (Exception e) {
            Log.e(TAG, "[getByAlumnoId]: " + e.toString());
        }
        return Alumno_nivel_curso_asignatura_cuader;
    }


    public boolean loadAll() {
        boolean correct = true;
        // Unlike the other DAO methods this has no catch: a DAO failure propagates, and otherwise
        // the return is always true.
        listaLoadAll = Dao.loadAll();
        return correct;
    }

    /**
     * Static setter that replaces the shared cache with the caller's list, storing the reference
     * as given, and sets control to 1.
     */
    public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORM> lista) {
        listaLoadAll = lista;
        control = 1;
        Log.i("setLoadAll","setLoadAll");
    }

    // Key is the concatenated ids
    public String makeId(long alumno_id, long nivel_id, long curso_id, long asignatura_id, long tarea_id, long recurso_id){
        // This is the same formula as the non-SCORM manager: ids 3,1,7,2,9,4 join to
        // "3_1_7_2_9_4".
        return String.valueOf(alumno_id)+"_"+String.valueOf(nivel_id)+"_"+String.valueOf(curso_id)+"_"+String.valueOf(asignatura_id)+"_"+String.valueOf(tarea_id)+"_"+String.valueOf(recurso_id);
    }
}
