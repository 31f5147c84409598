/*
 * Wraps the greenDAO DAO for media-type rows behind a single, lazily built instance. It offers
 * insert, batch replace, update, delete, lookup by id, and a full load into a static cache. It
 * never builds keys, so each row's key is whatever the entity or caller supplies. Errors are
 * logged under the tag "[CursosManager]" and reported as false or null.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.TIPO_MEDIA;
import com.quasara.aulaplaneta.greendao.bbdd.TIPO_MEDIADao;

import java.util.List;

public class TipoMediaManager {

    /**
     * Volatile, so a thread that reads a non-null instance outside the lock sees it fully
     * constructed.
     */
    private static volatile TipoMediaManager instance = null;
    private static final Object LOCK = new Object();
    /**
     * Holds the context from the first getInstance call; contexts passed on later calls are
     * ignored.
     */
    private Context context;
    private TIPO_MEDIADao Dao;
    static List<TIPO_MEDIA> listaLoadAll;
    static int control;

    private TipoMediaManager(Context context) {
        this.context = context;
        abrirBase();
    }

    public static TipoMediaManager getInstance(Context context){
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new TipoMediaManager(context);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Called before the static getDaoSession read on the next line; its return value is
        // discarded.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getTIPO_MEDIADao();
    }

    public boolean insertar(TIPO_MEDIA recurso) {
        boolean ok = true;
        try {
            // If a row with the entity's key already exists, the insert throws and the method
            // returns false.
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[insertar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(List<TIPO_MEDIA> recurso) {
        boolean ok = true;
        try {
            // The whole list is written in one transaction, so a failure returns false for the
            // entire batch.
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[insertOrReplaceInTx]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(TIPO_MEDIA recurso) {
        boolean ok = true;
        try {
            Dao.deleteInTx(recurso);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[borrar]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(TIPO_MEDIA recurso) {
        boolean ok = true;
        try {
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[update]: " + e.toString());
            ok = false;
        }
        return ok;
    }

    public TIPO_MEDIA getById(long id) {
        TIPO_MEDIA curso = null;
        try {
            // Matches on Tmed_Id; an empty result makes get(0) throw, and the method returns null.
            curso = Dao.queryBuilder().where(TIPO_MEDIADao.Properties.Tmed_Id.eq(id)).list().get(0);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[getById]: " + e.toString());
        }
        return curso;
    }

    public boolean loadAll(){
        // Replaces the static cache with every row; an exception from the DAO propagates to the
        // caller.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static  void setLoadAll(List<TIPO_MEDIA> lista){
        listaLoadAll=lista;
        control = 1;
        Log.i("setLoadAll", "setLoadAll");
    }

    public boolean borrarById(String id) {
        boolean ok = true;
        try {
            // The caller's string is used directly as the key to delete.
            Dao.deleteByKey(id);
        } catch (Exception e) {
            Log.e("[CursosManager]", "[borrarCursoById]: " + e.toString());
            ok = false;
        }
        return ok;
    }
}
