/*
 * Keeps rows that link an alumno, nivel and curso in a local greenDAO table, behind one shared
 * manager. getInstance builds the manager once, and its constructor takes the DAO from DBManager's
 * session. insertar, insertOrReplaceInTx and borrar each set the row's string key from its three
 * ids through makeId before calling the DAO, so the same ids always reach the same row. Writes
 * report failure as false and queries report it as null, logging the exception instead of throwing
 * it. loadAll and setLoadAll fill a static list that all callers share.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOSDao;

import java.util.List;

public class RelAluNivCurManager {
    private static final Object LOCK = new Object();

    /**
     * Set once under LOCK. It is volatile so that a thread passing the unlocked outer null check
     * sees a fully built manager.
     */
    private static volatile RelAluNivCurManager instance = null;

    private Context context;
    /**
     * Static, so every instance of this class shares it; only abrirBase assigns it, during
     * construction.
     */
    private static ALUMNOS_NIVELES_CURSOSDao Dao;
    private static String TAG = "[RelAluNivCurManager]";
    static List<ALUMNOS_NIVELES_CURSOS> listaLoadAll;
    static int control;

    private RelAluNivCurManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * The Context from the first caller is the one kept and used to open the database; later calls
     * ignore ctx.
     */
    public static RelAluNivCurManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new RelAluNivCurManager(ctx);
                }
            }
        }
        return instance;
    }

    private void abrirBase() {
        // Called only for its effect: the returned instance is discarded before the static
        // getDaoSession is read.
        DBManager.getInstance(context);
        Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOSDao();
    }

    public boolean insertar(ALUMNOS_NIVELES_CURSOS recurso){
        boolean ok;
        try {
            // The key is always rebuilt from the row's own ids, so any ID the caller set is
            // overwritten; e.g. alumno 7, nivel 2, curso 3 is stored under "7_2_3".
            recurso.setID_ALUMNOS_NIVELES_CURSOS(String.valueOf(makeId(recurso.getAlum_id(),recurso.getNiv_id(),recurso.getCur_Id())));
            // A row whose key already exists makes this plain insert throw, which returns false;
            // insertOrReplaceInTx overwrites that row instead.
            Dao.insertInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean insertOrReplaceInTx(ALUMNOS_NIVELES_CURSOS recurso){
        boolean ok;
        try {
            recurso.setID_ALUMNOS_NIVELES_CURSOS(String.valueOf(makeId(recurso.getAlum_id(),recurso.getNiv_id(),recurso.getCur_Id())));
            Dao.insertOrReplaceInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[insertOrReplaceInTx]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean borrar(ALUMNOS_NIVELES_CURSOS recurso){
        boolean ok;
        try {
            recurso.setID_ALUMNOS_NIVELES_CURSOS(String.valueOf(makeId(recurso.getAlum_id(),recurso.getNiv_id(),recurso.getCur_Id())));
            Dao.deleteInTx(recurso);
            ok = true;
        }catch (Exception e){
            Log.e(TAG,"[borrar]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public boolean update(ALUMNOS_NIVELES_CURSOS recurso){
        boolean ok = true;
        try {
            Log.e(TAG,"[cerrarBase]: ");
            // Unlike the other writes, this does not rebuild the key, so recurso must already
            // carry the ID it was stored under.
            Dao.updateInTx(recurso);
        }catch (Exception e){
            Log.e(TAG,"[update]: "+e.toString());
            ok = false;
        }
        return ok;
    }

    public List<ALUMNOS_NIVELES_CURSOS> getByAlumnoNivelId(long idAlumno, long idNivel){
        List<ALUMNOS_NIVELES_CURSOS> Alumno_niveles_cursos = null;
        try{
            // Both conditions must hold and the curso id is left open, so the result holds one row
            // per curso. It is empty when nothing matches and null only when the query throws.
            Alumno_niveles_cursos = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOSDao.Properties.Alum_id.eq(idAlumno),ALUMNOS_NIVELES_CURSOSDao.Properties.Niv_id.eq(idNivel)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByAlumnoIdCursoId]: "+e.toString());
        }
        return Alumno_niveles_cursos;
    }

    public ALUMNOS_NIVELES_CURSOS getById(long idAlumno, long idNivel, long idCurso){
        ALUMNOS_NIVELES_CURSOS Alumno_nivel_curso = null;
        try{
            // The key is unique, so at most one row matches; when none does, get(0) throws, which
            // is caught and turned into a null return.
            Alumno_nivel_curso = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOSDao.Properties.ID_ALUMNOS_NIVELES_CURSOS.eq( makeId(idAlumno,idNivel,idCurso) )).list().get(0);
        }catch(Exception e)
        {
            Log.e(TAG,"[getById]: "+e.toString());
        }
        return Alumno_nivel_curso;
    }

    public List<ALUMNOS_NIVELES_CURSOS> getByAlumnoId(long idAlumno){
        List<ALUMNOS_NIVELES_CURSOS> Alumno_nivel_curso = null;
        try{
            Alumno_nivel_curso = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOSDao.Properties.Alum_id.eq(idAlumno)).list();
        }catch(Exception e)
        {
            Log.e(TAG,"[getByAlumnoId]: "+e.toString());
        }
        return Alumno_nivel_curso;
    }

    public boolean loadAll(){
        // This has no try block like the other methods, so a DAO failure reaches the caller; every
        // normal exit returns true.
        listaLoadAll = Dao.loadAll();
        return true;
    }

    public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS> lista){
        listaLoadAll = lista;
        control=1;
        Log.i("setLoadAll","setLoadAll");
    }

    // Key built from the concatenated ids
    public String makeId(long idAlumno, long idNivel, long idCurso){
        // The decimal ids are joined with "_" between them, so distinct ids never give the same
        // key. For example, ids 1, 2, 3 give "1_2_3".
        String cad = String.valueOf(idAlumno)+"_"+String.valueOf(idNivel)+"_"+String.valueOf(idCurso);
        return cad;
    }
}
