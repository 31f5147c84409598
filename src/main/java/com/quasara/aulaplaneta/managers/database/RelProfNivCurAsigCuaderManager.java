/*
 * Stores and looks up rows that link a profesor, nivel, curso, asignatura and cuaderno in a local
 * greenDAO table, and clears their downloading flag. getInstance builds one manager lazily, and it
 * takes its DAO from DBManager's session. insertar, insertOrReplaceInTx and borrar set the
 * five-part key on the entity before the DAO call, while borrarById and getById rebuild that key
 * from bare ids, so both paths reach the same row. Failures are logged and returned as false or
 * null rather than thrown, except in loadAll. restartDownloading is a separate cleanup pass over
 * rows still marked as downloading.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;

import java.util.List;

/**
 * Singleton wrapper over the profesor/nivel/curso/asignatura/cuaderno DAO, keyed by the five ids
 * joined by makeId.
 */
public class RelProfNivCurAsigCuaderManager {

    private static final Object LOCK = new Object();
    /**
     * Assigned once under LOCK. It is volatile so that a thread passing the unlocked outer check
     * never sees a half-built manager.
     */
    private static volatile RelProfNivCurAsigCuaderManager instance = null;

    private Context context;
    private static String TAG = "[RelProfNivCurAsigCuaderManager]";
    /**
     * Per instance, unlike the static DAO in the student manager, but the class has only one
     * instance, so in practice it is shared.
     */
    private PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao Dao;
    static List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> listaLoadAll;
    static int control;


    private RelProfNivCurAsigCuaderManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * Only the first caller's Context is kept; later calls return the existing manager and ignore
     * ctx.
     */
    public static RelProfNivCurAsigCuaderManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new RelProfNivCurAsigCuaderManager(ctx);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // The DBManager instance is discarded; the call is made only for its effect before the
        // static getDaoSession is read.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao();
    }

    public boolean insertar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
        boolean ok;
        try {
            // The fifth key part comes from getUni_id, the same slot that getById and borrarById
            // fill from their fifth argument; e.g. profesor 10, nivel 1, curso 2, asignatura 30,
            // uni 4 is stored under "10_1_2_30_4". Any ID the caller set is overwritten.
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getUni_id())));
            // A plain insert throws if the key already exists, and that failure returns false;
            // insertOrReplaceInTx overwrites the row instead.
            Dao.insertInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
        boolean ok;
        try {
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getUni_id())));
            Dao.insertOrReplaceInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertOrReplaceInTx]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
        boolean ok;
        try {
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getUni_id())));
            Dao.deleteInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[borrar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrarById(long idProfesor, long idNivel, long idCurso,long idAsignatura,long idUnidad){
        boolean ok = true;
        try {
            // Deletes directly by primary key without loading the row; deleting a key that has no
            // row raises no error, so that case still returns true.
            Dao.deleteByKey(String.valueOf(makeId(idProfesor,idNivel,idCurso,idAsignatura,idUnidad)));
        }catch (Exception e){
            Log.e(TAG,"[getById]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
        boolean ok = true;
        try {
            // The key is not rebuilt here, so recurso must already hold the ID under which it was
            // stored, for example from a query.
            Dao.updateInTx(recurso);
        }catch (Exception e){
            Log.e(TAG,"[update]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> getByProfesorNivelCursoAsignaturaId(long idProfesor, long idNivel, long idCurso, long idAsignatura){
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> profesor_niveles_cursos_asignaturas_ce = null;
        try{
            // All four conditions must hold and the cuaderno part is left open, so the list holds
            // one row per cuaderno for that combination. It is empty if none match and null only
            // when the query throws.
            profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Prof_id.eq(idProfesor),PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Niv_id.eq(idNivel),PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Cur_Id.eq(idCurso),PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Asi_id.eq(idAsignatura)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByProfesorNivelCursoAsignaturaId]: "+e.toString());
        }
        return profesor_niveles_cursos_asignaturas_ce;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO getById(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idCuaderno){
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO profesor_nivel_curso_asignatura_ce = null;
        try{
            // At most one row can match the unique key; when none does, get(0) throws and the
            // caught exception leaves the result null.
            profesor_nivel_curso_asignatura_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO.eq(makeId(idProfesor,idNivel,idCurso,idAsignatura,idCuaderno))).list().get(0);
        }catch(Exception e)
        {
            Log.e(TAG,"[getById]: "+e.toString());
        }
        return profesor_nivel_curso_asignatura_ce;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> getByProfesorId(long idProfesor){
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> profesor_nivel_curso_asignatura_cuader = null;
        try{
            profesor_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Prof_id.eq(idProfesor)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByProfesorId]: "+e.toString());
        }
        return profesor_nivel_curso_asignatura_cuader;
    }

    public boolean loadAll(){
        // This has no try block, unlike its neighbours, so a DAO failure propagates; every normal
        // return is true.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static void setLoadAll(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> lista){
        listaLoadAll = lista;
        control=1;
        Log.i("setLoadAll","setLoadAll");
    }

    // Key built from the concatenated ids
    public String makeId(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idCuaderno){
        // The ids are concatenated as decimal strings with "_" between them, so distinct ids
        // never give the same key. For example, 1, 2, 3, 4, 5 gives "1_2_3_4_5".
        return String.valueOf(idProfesor)+"_"+String.valueOf(idNivel)+"_"+String.valueOf(idCurso)+"_"+String.valueOf(idAsignatura)+"_"+String.valueOf(idCuaderno);
    }

    // Clears the downloading flag left on records from an interrupted download
    public void restartDownloading(){
        try{
            // Only rows still flagged are loaded, so rows that are already clear are never
            // rewritten.
            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> recursos = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.IsDownloading.eq(true)).list();
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO item : recursos){
                item.setIsDownloading(false);
                // Each row keeps the key it was loaded with, so the replace overwrites that same
                // row, each in its own transaction. If one write throws, the loop stops: earlier
                // rows stay cleared and later ones keep the flag.
                Dao.insertOrReplaceInTx(item);
            }
        }catch(Exception e)
        {
            Log.e(TAG,"[restartDownloading]: "+e.toString());
        }
    }
}
