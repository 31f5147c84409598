/*
 * Stores and looks up student-course-subject-task-resource rows through a greenDAO DAO taken from
 * DBManager's session, behind a lazily created singleton. The write paths insertar,
 * insertOrReplaceInTx and borrar first stamp the entity's string key with makeId, always using
 * ID_NIVEL_AUX as the level, then run the DAO call in a transaction. update writes with whatever
 * key the entity already carries. Lookups either rebuild that key (getById, borrarById) or filter
 * on the separate id columns. Each insert, delete, update and query method catches exceptions,
 * logs them and reports failure as false or null, except loadAll; loadAll and setLoadAll fill a
 * static list shared by all callers.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao;

import java.util.List;

public class RelAluNivCurAsigTareaRecursoManager {

    /**
     * Held volatile so the double-checked locking in getInstance publishes a fully constructed
     * manager to threads that skip the lock; null until the first getInstance call.
     */
    private static volatile RelAluNivCurAsigTareaRecursoManager instance = null;

    /**
     * Monitor for the creation block in getInstance only; the DAO calls below are not guarded by
     * it.
     */
    private static final Object LOCK = new Object();

    /**
     * Context from whichever getInstance call created the instance; used only to reach DBManager
     * in abrirBase.
     */
    private Context context;

    /**
     * Assigned once during construction and shared by every read and write below.
     */
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao Dao;


    /**
     * Static flag set to 1 by setLoadAll; loadAll leaves it unchanged.
     */
    static int control;
    /**
     * Static cache filled either from the database by loadAll or from a caller's list by
     * setLoadAll; shared by all callers, and the last writer wins.
     */
    static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> listaLoadAll;

    private RelAluNivCurAsigTareaRecursoManager(Context context) {
        this.context = context;
        // The DAO is bound here, so it is ready before getInstance returns.
        abrirBase();
    }

    /**
     * The outer null check skips locking once the manager exists; the inner one stops two threads
     * that both saw null from building two managers. The context argument only matters on the very
     * first call.
     */
    public static RelAluNivCurAsigTareaRecursoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RelAluNivCurAsigTareaRecursoManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // DBManager.getInstance runs before getDaoSession is read, so the session is requested
        // only after DBManager has been given the context.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao();
    }


    public boolean insertar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // The key is rebuilt from the entity's own ids but with ID_NIVEL_AUX in place of its
            // level: alumno 5, curso 2, asignatura 3, tarea 4, recurso 6 give "5_1_2_3_4_6"
            // whatever Niv_id holds. getById and borrarById therefore find this row only when
            // passed nivel_id 1.
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            // A row with the same key makes the insert throw, which the catch reports as false;
            // insertOrReplaceInTx overwrites instead.
            Dao.insertInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[insertar]: " + e.toString());
            correct = false;
        }
        return correct;
    }


    public boolean insertOrReplaceInTx(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // Same key rule as insertar, so a later write for the same student, course, subject,
            // task and resource replaces the earlier row even if their levels differ.
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            Dao.insertOrReplaceInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[insertOrReplaceInTx]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean borrar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // The key is reset first because deleteInTx removes the row whose key the entity
            // carries.
            alumno_nivel_curso_asignatura.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO(""+makeId(alumno_nivel_curso_asignatura.getAlum_id(), ID_NIVEL_AUX, alumno_nivel_curso_asignatura.getCur_Id(), alumno_nivel_curso_asignatura.getAsi_id(), alumno_nivel_curso_asignatura.getMtar_id(), alumno_nivel_curso_asignatura.getRec_Id()));
            Dao.deleteInTx(alumno_nivel_curso_asignatura);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[borrar]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean borrarById(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long tarea_id, long recurso_id) {
        boolean correct = true;
        try {
            // Unlike the write paths, the caller's nivel_id goes into the key, so rows stored by
            // insertar or insertOrReplaceInTx are reached only with nivel_id 1. Deleting a key
            // that has no row is not an error and still returns true.
            Dao.deleteByKey("" + makeId(alumno_id, nivel_id, curso_id, asignatura_id, tarea_id, recurso_id));
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[getById]: " + e.toString());
            correct = false;
        }
        return correct;
    }

    public boolean update(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO alumno_nivel_curso_asignatura) {
        boolean correct = true;
        try {
            // No key is rebuilt here: the update matches the row by the key already in the entity,
            // so the entity must carry the stored key, such as one returned by getById.
            Dao.updateInTx(alumno_nivel_curso_asignatura);

        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[update]: " + e.toString());
            correct = false;
        }
        return correct;
    }



    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> getByAlumnoNivelCursoAsignaturaTareaId(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long idtarea) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> Alumno_niveles_cursos_asignaturas_ce = null;
        try {
            // Filters on the separate id columns joined by AND, not on the composite key, so the
            // real Niv_id column is what must match. Returns an empty list when nothing matches
            // and null only when the query throws.
            Alumno_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Alum_id.eq(alumno_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Niv_id.eq(nivel_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Cur_Id.eq(curso_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Asi_id.eq(asignatura_id),
                    ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Mtar_id.eq(idtarea))
                    .list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[getByAlumnoNivelCursoAsignaturaId]: " + e.toString());
        }
        return Alumno_niveles_cursos_asignaturas_ce;
    }



    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO getById(long alumno_id, long nivel_id, long curso_id,long asignatura_id, long tarea_id, long recurso_id) {
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO Alumno_nivel_curso_asignatura_ce = null;
        try {
            // list().get(0) throws when no row has the key; the catch absorbs it, so a missing row
            // and a failed query both come back as null.
            Alumno_nivel_curso_asignatura_ce = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO.eq(makeId(alumno_id, nivel_id, curso_id,asignatura_id, tarea_id, recurso_id))).list().get(0);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[getById]: " + e.toString());
        }
        return Alumno_nivel_curso_asignatura_ce;
    }

    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> getByAlumnoId(long alumno_id) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> Alumno_nivel_curso_asignatura_cuader = null;
        try {
            // All rows for the student across every level, course, subject, task and resource;
            // null only if the query throws.
            Alumno_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.Properties.Alum_id.eq(alumno_id)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigTareaRecursoManager]", "[getByAlumnoId]: " + e.toString());
        }
        return Alumno_nivel_curso_asignatura_cuader;
    }


    public boolean loadAll() {
        boolean correct = true;
        // Not wrapped in try/catch, so a DAO failure propagates to the caller; otherwise the
        // result is always true.
        listaLoadAll = Dao.loadAll();
        return correct;
    }

    /**
     * Static, so it can fill the cache without an instance; it is the only place control becomes
     * 1.
     */
    public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO> lista) {
        listaLoadAll = lista;
        control = 1;
        Log.i("setLoadAll","setLoadAll");
    }

    // Key is the concatenated ids
    public String makeId(long alumno_id, long nivel_id, long curso_id, long asignatura_id, long tarea_id, long recurso_id){
        // The decimal strings are joined with "_" between them, so ids 1,1,2,3,4,5 become
        // "1_1_2_3_4_5" and distinct ids never give the same key.
        return String.valueOf(alumno_id)+"_"+String.valueOf(nivel_id)+"_"+String.valueOf(curso_id)+"_"+String.valueOf(asignatura_id)+"_"+String.valueOf(tarea_id)+"_"+String.valueOf(recurso_id);
    }

    /**
     * Fixed level value put into the key by insertar, insertOrReplaceInTx and borrar here and in
     * RelAluNivCurAsigTareaRecursoScormManager, in place of the entity's own level.
     */
    public static final long ID_NIVEL_AUX = 1;
}
