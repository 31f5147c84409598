/*
 * Manages professor-level link rows through a greenDAO DAO that the single, lazily built instance
 * fetches once. Keys come from makeId, which hashes the two ids joined as text; the insert paths
 * store that hash as its decimal string. Writes return false when the database call throws.
 * Lookups return null when the call throws, and single-row lookups also return null when nothing
 * matches.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELESDao;

import java.util.List;

public class RelProfNivManager {

    private static final Object LOCK = new Object();
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile RelProfNivManager instance = null;
    private static String TAG = "[RelProfNivManager]";
    /**
     * Holds the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private Context context;
    private PROFESORES_NIVELESDao Dao;
    static List<PROFESORES_NIVELES> listaLoadAll;
    static int control;

    private RelProfNivManager(Context context) {
        this.context = context;
        abrirBase();
    }



    public static RelProfNivManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RelProfNivManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Called before the static getDaoSession read on the next line; its return value is
        // discarded.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getPROFESORES_NIVELESDao();
    }

    public boolean insertar(PROFESORES_NIVELES recurso) {
        boolean ok = true;
        try {
            // The hash is stored as a decimal string, and it can be negative because String hash
            // codes can be.
            recurso.setID_PROFESORES_NIVELES(String.valueOf(makeId(recurso.getProf_id(), recurso.getNiv_id())));
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(PROFESORES_NIVELES recurso) {
        boolean ok = true;
        try {
            recurso.setID_PROFESORES_NIVELES(String.valueOf(makeId(recurso.getProf_id(), recurso.getNiv_id())));
            // Replaces any row that already has the same key.
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(PROFESORES_NIVELES recurso) {
        boolean ok = true;
        try {
            // Deletes by the id already on the record; no key is rebuilt.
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
            // Removes every row in the table.
            Dao.deleteAll();
        } catch (Exception e) {
            Log.e(TAG, "[borrar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(PROFESORES_NIVELES recurso) {
        boolean ok = true;
        try {
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            Log.e(TAG, "[update]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public PROFESORES_NIVELES getByNivelId(int idNivel) {
        PROFESORES_NIVELES guion = null;
        try {
            // Returns the first row for that level from any professor, with no ordering applied.
            // It returns null if there is no row or the query fails.
            guion = Dao.queryBuilder().where(PROFESORES_NIVELESDao.Properties.Niv_id.eq(idNivel)).list().get(0);
        } catch (Exception e) {
            Log.e(TAG, "[getByCursoId]: " + e.toString());
        }
        return guion;
    }

    public List<PROFESORES_NIVELES> getByProfesorId(long idProfesor) {
        List<PROFESORES_NIVELES> guion = null;
        try {
            guion = Dao.queryBuilder().where(PROFESORES_NIVELESDao.Properties.Prof_id.eq(idProfesor)).list();
        } catch (Exception e) {
            Log.e(TAG, "[getByProfesorId]: " + e.toString());
        }
        return guion;
    }

    public PROFESORES_NIVELES getById(long idProfesor, long idNivel) {
        PROFESORES_NIVELES profesor_nivel = null;
        try {
            // An empty result makes get(0) throw, and the catch returns null.
            profesor_nivel = Dao.queryBuilder().where(PROFESORES_NIVELESDao.Properties.ID_PROFESORES_NIVELES.eq(makeId(idProfesor, idNivel))).list().get(0);
        } catch (Exception e) {
            Log.e(TAG, "[getById]: " + e.toString());
        }
        return profesor_nivel;
    }

    public boolean loadAll(){
        // Replaces the static cache; an exception from the DAO is not caught.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static  void setLoadAll(List<PROFESORES_NIVELES> lista){
        listaLoadAll=lista;
        control = 1;
        Log.i("setLoadAll", "setLoadAll");
    }

    // Key is the hash code of the concatenated ids
    public long makeId(long idProfesor, long idNivel) {
        // No separator is added, so (12, 3) and (1, 23) both hash "123" and produce the same key;
        // the int hash is widened to long.
        return (String.valueOf(idProfesor) + String.valueOf(idNivel)).hashCode();
    }
}
