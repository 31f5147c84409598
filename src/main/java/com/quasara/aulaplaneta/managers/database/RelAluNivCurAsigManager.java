package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURADao;

import java.util.List;

/**
 * Clase manager de la relacion Alumno, Nivel, Curso y Asignatura
 *
 */
public class RelAluNivCurAsigManager {
    /**
     * Guards only the first creation of the singleton; once it is set, calls read instance without
     * taking the lock.
     */
    private static final Object LOCK = new Object();
    private static volatile RelAluNivCurAsigManager instance = null;
    private ALUMNOS_NIVELES_CURSOS_ASIGNATURADao Dao;
    private Context context;

    //load all vars
    static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> listaLoadAll;
    static int control = 0;

    /**
     * Constructor
     */
    private RelAluNivCurAsigManager(Context context) {
        this.context = context;
        abrirBase();
    }

    /**
     * Metodo para obtener la instancia del manager
     *
     * @return La instancia singleton del manager
     */
    public static RelAluNivCurAsigManager getInstance(Context context) {
        // Start: DCL
        if (RelAluNivCurAsigManager.instance == null) {
            synchronized (RelAluNivCurAsigManager.LOCK) {
                if (RelAluNivCurAsigManager.instance == null) {
                    // The Context given on the first call is the one kept; contexts passed on
                    // later calls are ignored.
                    RelAluNivCurAsigManager.instance = new RelAluNivCurAsigManager(context);
                }
            }
        }

        return RelAluNivCurAsigManager.instance;
    }

    /**
     * Creacion del dao a partir del daoSession
     */
    private void abrirBase() {
        // Called only for its effect before getDaoSession is read; its return value is not kept.
        DBManager.getInstance(context);

        Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOS_ASIGNATURADao();
    }

    public boolean insertar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA recurso) {
        boolean result = true;
        try {
            // The stored key is always rebuilt from the four ids, overwriting any key the caller
            // set, so the same ids always map to the same row.
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id())));
            // insertInTx does not replace a row that already has this key; a duplicate ends in the
            // catch and returns false.
            Dao.insertInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigManager]", "[insertar]: " + e.toString());
        }

        return result;
    }

    public boolean insertOrReplaceInTx(ALUMNOS_NIVELES_CURSOS_ASIGNATURA recurso) {
        boolean result = true;
        try {
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id())));
            Dao.insertOrReplaceInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigManager]", "[insertOrReplaceInTx]: " + e.toString());
        }

        return result;
    }

    public boolean borrar(ALUMNOS_NIVELES_CURSOS_ASIGNATURA recurso) {
        boolean result = true;
        try {
            // The key is rebuilt so the delete matches the row written by insertar or
            // insertOrReplaceInTx, even if the caller never set it.
            recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(),recurso.getCur_Id(),recurso.getAsi_id())));
            Dao.deleteInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigManager]", "[borrar]: " + e.toString());
        }

        return result;
    }

    public boolean update(ALUMNOS_NIVELES_CURSOS_ASIGNATURA recurso) {
        boolean result = true;
        try {
            // Unlike the other writes, the key is not rebuilt here, so the entity must already
            // carry it.
            Dao.updateInTx(recurso);
        } catch (Exception e) {
            result = false;
            Log.e("[RelAluNivCurAsigManager]", "[update]: " + e.toString());
        }

        return result;
    }

    /**
     * Obtenemos por id de Alumno, Nivel y Curso
     *
     * @param idAlumno,idNivel,idCurso Identificadores de Alumno, Nivel y Curso
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA del Alumno en un Curso
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> getByAlumnoNivelCursoId(long idAlumno, long idNivel, long idCurso) {
        // Stays null if the query throws. With no matching rows greenDAO returns an empty list
        // instead, so callers must handle both cases.
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> Alumno_niveles_cursos_asignaturas = null;

        try {
            Alumno_niveles_cursos_asignaturas = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Alum_id.eq(idAlumno)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Niv_id.eq(idNivel)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigManager]", "[getByAlumnoIdCursoId]: " + e.toString());
        }

        return Alumno_niveles_cursos_asignaturas;
    }

    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> getByAlumnoCursoId(long idAlumno, long idCurso) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> Alumno_niveles_cursos_asignaturas = null;

        try {
            Alumno_niveles_cursos_asignaturas = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Alum_id.eq(idAlumno)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigManager]", "[getByAlumnoIdCursoId]: " + e.toString());
        }

        return Alumno_niveles_cursos_asignaturas;
    }

    /**
     *---- OJO PONER ID DEL NIVEL ---| (SOLO PONER EL ID DE CADA NIVEL )
     *                               |
     *                              \/
     *
     * Obtenemos por id de Alumno, Nivel, curso y asignatura
     *
     * @param idAlumno,idNivel,idCurso,idAsignatura Identificadores de Alumno, Nivel, Curso y Asignatura
     * @return El objeto ALUMNOS_NIVELES_CURSOS_ASIGNATURA que se asocia al Alumno por su id
     */
    public ALUMNOS_NIVELES_CURSOS_ASIGNATURA getById(long idAlumno, long idNivel, long idCurso, long idAsignatura) {
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA Alumno_nivel_curso_asignatura = null;
        try {
            // get(0) throws when nothing matches. That is caught and null is returned, so null
            // means either no row or an error.
            Alumno_nivel_curso_asignatura = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA.eq(makeId(idAlumno, idNivel, idCurso, idAsignatura))).list().get(0);
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigManager]", "[getById]: " + e.toString());
        }

        return Alumno_nivel_curso_asignatura;
    }

    /**
     * Obtenemos por id de Alumno, curso y asignatura
     *
     * @param idAlumno,idCurso,idAsignatura Identificadores de Alumno, Curso y Asignatura
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA que se asocian al Alumno por su id
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> getByAlumnoCursoAsignaturaId(long idAlumno, long idCurso, long idAsignatura) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> Alumno_niveles_cursos_asignaturas = null;

        try {
            Alumno_niveles_cursos_asignaturas = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Alum_id.eq(idAlumno)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso)
                    , ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Asi_id.eq(idAsignatura)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigManager]", "[getByAlumnoIdCursoId]: " + e.toString());
        }

        return Alumno_niveles_cursos_asignaturas;
    }

    /**
     * Obtenemos por id de Alumno
     *
     * @param idAlumno Identificador del Alumno
     * @return Los objetos ALUMNOS_NIVELES_CURSOS_ASIGNATURA que se asocian al Alumno por su id
     */
    public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> getByAlumnoId(long idAlumno) {
        List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> Alumno_nivel_curso_asignatura = null;
        try {
            Alumno_nivel_curso_asignatura = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.Properties.Alum_id.eq(idAlumno)).list();
        } catch (Exception e) {
            Log.e("[RelAluNivCurAsigManager]", "[getByAlumnoId]: " + e.toString());
        }

        return Alumno_nivel_curso_asignatura;
    }

    //Load all methods
    public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA> lista){
        // Static, so every instance and caller shares this list.
        listaLoadAll = lista;
        // control goes from 0 to 1 when a list is stored, and nothing here sets it back.
        control = 1;
        Log.i("setLoadAll","setLoadAll");
    }

    /**
     * Builds the row key by joining the decimal ids in this order, with "_" between them, so
     * distinct ids never give the same key. Example: makeId(12, 3, 45, 6) gives "12_3_45_6".
     */
    public String makeId(long idAlumno, long idNivel, long idCurso, long idAsignatura){

        String cadenaId = String.valueOf(idAlumno) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso) + "_" + String.valueOf(idAsignatura);

        return cadenaId;
    }

}
