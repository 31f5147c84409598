/*
 * Keeps rows that link a profesor, nivel, curso, asignatura and guion in a local greenDAO table,
 * and clears their downloading flag. One lazily built manager takes its DAO from DBManager's
 * session. The write methods set a five-part string key through makeId before calling the DAO, and
 * borrarById and getById rebuild the same key from loose ids, the guion id being text rather than
 * a number. Errors are logged and turned into false or null, except in loadAll, which lets them
 * propagate. restartDownloading resets rows left marked as downloading.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao;

import java.util.List;

public class RelProfNivCurAsigGuionManager {

    private static final Object LOCK = new Object();
    /**
     * Written once inside the LOCK block; volatile makes the unlocked null check see a fully
     * constructed manager.
     */
    private static volatile RelProfNivCurAsigGuionManager instance = null;

    private Context context;
    private static String TAG = "[RelProfNivCurAsigGuionManager]";
    private PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao Dao;
    static List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> listaLoadAll;
    static int control;

    private RelProfNivCurAsigGuionManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * The Context given by the first caller is kept for the manager's lifetime; ctx on later calls
     * has no effect.
     */
    public static RelProfNivCurAsigGuionManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new RelProfNivCurAsigGuionManager(ctx);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Its return value is ignored; it runs only for its effect before the static getDaoSession
        // is read.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao();
    }

    public boolean insertar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES recurso){
        boolean ok;
        try {
            // The fifth key part is the text from getGpui_Id, appended unchanged; e.g. profesor
            // 10, nivel 1, curso 2, asignatura 30, guion "g7" gives "10_1_2_30_g7". Any ID already
            // on the entity is replaced.
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getGpui_Id())));
            // Inserting a key that already exists throws, and that failure is returned as false;
            // use insertOrReplaceInTx to overwrite.
            Dao.insertInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES recurso){
        boolean ok;
        try {
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getGpui_Id())));
            Dao.insertOrReplaceInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertOrReplaceInTx]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES recurso){
        boolean ok;
        try {
            recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES(String.valueOf(makeId(recurso.getProf_id(),recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id(),recurso.getGpui_Id())));
            Dao.deleteInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[borrar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrarById(long idProfesor, long idNivel, long idCurso,long idAsignatura,String idGuion){
        boolean ok = true;
        try {
            // Deletes by key without loading the row first; a key with no row raises no error, so
            // the method still returns true.
            Dao.deleteByKey(String.valueOf(makeId(idProfesor,idNivel,idCurso,idAsignatura,idGuion)));
        }catch (Exception e){
            Log.e(TAG,"[getById]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES recurso){
        boolean ok = true;
        try {
            // No key is rebuilt here, so the entity must already carry the ID under which it was
            // stored.
            Dao.updateInTx(recurso);
        }catch (Exception e){
            Log.e(TAG,"[update]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> getByProfesorNivelCursoAsignaturaId(long idProfesor, long idNivel, long idCurso, long idAsignatura){
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> profesor_niveles_cursos_asignaturas_ce = null;
        try{
            // The four ids are combined with AND and the guion is left open, so one row per guion
            // comes back. The list is empty when none match and null only on an exception.
            profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.Prof_id.eq(idProfesor),PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.Niv_id.eq(idNivel),PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.Cur_Id.eq(idCurso),PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.Asi_id.eq(idAsignatura)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByProfesorIdCursoId]: "+e.toString());
        }
        return profesor_niveles_cursos_asignaturas_ce;
    }

    public PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES getById(long idProfesor, long idNivel, long idCurso, long idAsignatura, String idGuion){
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES profesor_nivel_curso_asignatura_ce = null;
        try{
            // The key is unique, so the list has zero or one row; with zero, get(0) throws and the
            // method returns null.
            profesor_nivel_curso_asignatura_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES.eq(makeId(idProfesor,idNivel,idCurso,idAsignatura,idGuion))).list().get(0);
        }catch(Exception e)
        {
            Log.e(TAG,"[getById]: "+e.toString());
        }
        return profesor_nivel_curso_asignatura_ce;
    }

    public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> getByProfesorId(long idProfesor){
        List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> profesor_nivel_curso_asignatura_guion = null;
        try{
            profesor_nivel_curso_asignatura_guion = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.Prof_id.eq(idProfesor)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByProfesorId]: "+e.toString());
        }
        return profesor_nivel_curso_asignatura_guion;
    }

    public boolean loadAll(){
        // No exception handling here, unlike the other methods, so a DAO failure reaches the
        // caller; otherwise it always returns true.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static void setLoadAll(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> lista){
        listaLoadAll = lista;
        control=1;
        Log.i("setLoadAll","setLoadAll");
    }

    // Key built from the concatenated ids
    public String makeId(long idProfesor, long idNivel, long idCurso, long idAsignatura, String idGuion){
        // "_" keeps the ids apart. idGuion is appended as-is, last, so a null guion contributes
        // the text "null".
        return String.valueOf(idProfesor)+"_"+String.valueOf(idNivel)+"_"+String.valueOf(idCurso)+"_"+String.valueOf(idAsignatura)+"_"+idGuion;
    }

    // Clears the downloading flag left on records from an interrupted download
    public void restartDownloading(){
        try{
            // Only rows still marked as downloading are fetched, so the pass touches nothing else.
            List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES> recursos = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.Properties.IsDownloading.eq(true)).list();
            for (PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONES item : recursos){
                item.setIsDownloading(false);
                // Each row keeps its stored key and so replaces itself, one transaction per row. A
                // failure part way stops the loop, leaving earlier rows cleared and later ones
                // still flagged.
                Dao.insertOrReplaceInTx(item);
            }
        }catch(Exception e)
        {
            Log.e(TAG,"[restartDownloading]: "+e.toString());
        }
    }
}
