/*
 * Stores and queries professor-level-course link rows through a greenDAO DAO, fetched once when
 * the single instance is built on the first getInstance call. insertar and insertOrReplaceInTx
 * first set each row's text key from its professor, level and course ids using makeId. getById
 * rebuilds the same key to find the row. Errors are logged and reported as false or null, except
 * in loadAll, which does not catch them.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOSDao;

import java.util.List;

public class RelProfNivCurManager {

    private static final Object LOCK = new Object();
    private static volatile RelProfNivCurManager instance = null;
    private static String TAG = "[RelProfNivCurManager]";
    /**
     * Holds the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private Context context;
    private PROFESORES_NIVELES_CURSOSDao Dao;
    static List<PROFESORES_NIVELES_CURSOS> listaLoadAll;
    static int control;

    private RelProfNivCurManager(Context context) {
        this.context = context;
        abrirBase();
    }



    /**
     * Double-checked locking on LOCK with a volatile field, so only one instance is ever
     * constructed.
     */
    public static RelProfNivCurManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RelProfNivCurManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Called before the static getDaoSession read on the next line; its return value is
        // discarded.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOSDao();
    }

    public boolean insertar(PROFESORES_NIVELES_CURSOS recurso) {
        boolean ok = true;
        try {
            // The key uses the record's own level: professor 5, level 2 and course 9 give "5_2_9".
            // A second insert with the same three ids throws, and the method returns false.
            recurso.setID_PROFESORES_NIVELES_CURSOS(String.valueOf(makeId(recurso.getProf_id(), recurso.getNiv_id(), recurso.getCur_Id())));
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS recurso) {
        boolean ok = true;
        try {
            // Overwrites any row that already holds the same key.
            recurso.setID_PROFESORES_NIVELES_CURSOS(String.valueOf(makeId(recurso.getProf_id(), recurso.getNiv_id(), recurso.getCur_Id())));
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(PROFESORES_NIVELES_CURSOS recurso) {
        boolean ok = true;
        try {
            // The key is not rebuilt, so the delete uses whatever id the record already holds.
            Dao.deleteInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[borrar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrarTodo() {
        boolean ok = true;
        try {
            // Empties the whole table in one call.
            Dao.deleteAll();
        } catch (Exception e) {
            Log.e(TAG, "[borrar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(PROFESORES_NIVELES_CURSOS recurso) {
        boolean ok = true;
        try {
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[update]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public List<PROFESORES_NIVELES_CURSOS> getByProfesorNivelId(long idProfesor, long idNivel) {
        List<PROFESORES_NIVELES_CURSOS> profesor_niveles_cursos = null;
        try {
            // Returns every course for the professor and level pair, an empty list if there are
            // none, and null only when the query throws.
            profesor_niveles_cursos = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOSDao.Properties.Prof_id.eq(idProfesor),
                                                               PROFESORES_NIVELES_CURSOSDao.Properties.Niv_id.eq(idNivel))
                                         .list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorIdCursoId]: " + e.toString());
        }
        return profesor_niveles_cursos;
    }

    public PROFESORES_NIVELES_CURSOS getById(long idProfesor, long idNivel,  long idCurso) {
        PROFESORES_NIVELES_CURSOS profesor_nivel_curso = null;
        try {
            // An empty result makes get(0) throw; the catch then returns null, so a missing row
            // and a query error look the same to the caller.
            profesor_nivel_curso = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOSDao.Properties.ID_PROFESORES_NIVELES_CURSOS.eq(makeId(idProfesor, idNivel,  idCurso))).list().get(0);
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
        }
        return profesor_nivel_curso;
    }

    public List<PROFESORES_NIVELES_CURSOS> getByProfesorId(long idProfesor ) {
        List<PROFESORES_NIVELES_CURSOS> profesor_nivel_curso = null;
        try {
            profesor_nivel_curso = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOSDao.Properties.Prof_id.eq(idProfesor)).list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorId]: " + e.toString());
        }
        return profesor_nivel_curso;
    }

    public boolean loadAll(){
        // Overwrites the static cache; an exception from the DAO propagates to the caller.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static  void setLoadAll(List<PROFESORES_NIVELES_CURSOS> lista){
        listaLoadAll=lista;
        control = 1;
        Log.i("setLoadAll", "setLoadAll");
    }

    // Key is the concatenated ids, "_" between them
    public String makeId(long idProfesor, long idNivel, long idCurso) {
        // For example, (5, 2, 9) gives "5_2_9".
        return String.valueOf(idProfesor) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso);
    }
}
