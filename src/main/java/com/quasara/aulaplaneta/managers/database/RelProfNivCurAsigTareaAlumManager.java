/*
 * Keeps the rows that tie a profesor, curso, asignatura, tarea and alumno together in one greenDAO
 * table, keyed by a six-part text id from makeId. One shared instance opens the DAO on first use
 * through DBManager. Writes and key lookups rebuild that id from the entity's or caller's ids. The
 * list queries filter on the separate id columns, and the bulk delete does the same. Failures are
 * caught, logged and turned into false or null, except in loadAll, which lets them propagate.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao;

import java.util.List;

public class RelProfNivCurAsigTareaAlumManager{

	private static final Object LOCK = new Object();

	private static volatile RelProfNivCurAsigTareaAlumManager instance = null;
	private static String TAG = "[RelProfNivCurAsigTareaAlumManager]";
	private Context context = null;
	private PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao Dao;

	//--------------------------------------------------------
	// Constructor and Singleton
	//--------------------------------------------------------

	private RelProfNivCurAsigTareaAlumManager(Context context) {
		this.context = context;
		abrirBase();
	}

	/**
	 * Only the first call builds the instance under LOCK, and its context is the one kept; the
	 * contexts of later calls are not used.
	 */
	public static RelProfNivCurAsigTareaAlumManager getInstance(Context context) {
		if(instance == null) {
			synchronized(LOCK) {
				if(instance == null) {
					instance = new RelProfNivCurAsigTareaAlumManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * DBManager.getInstance(context) is called before getDaoSession() is read, so keep this order.
	 */
	private void abrirBase() {
		DBManager.getInstance(context);
		Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao();
	}

	//--------------------------------------------------------
	// Insertar Borrar Y Modificar
	//--------------------------------------------------------

	public boolean insertar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO recurso) {
		boolean resul = false;
		try {
			// Nivel always enters the key as 1, whatever Niv_id holds, and getById and borrarById
			// build their keys the same way, so idNivel does not pick the row. A null id throws,
			// nothing is inserted and false is returned.
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String.valueOf(makeId(recurso.getProf_id().longValue(), 1, recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue(), recurso.getMtar_id().longValue(), recurso.getAlum_id().longValue())));
			Dao.insertInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[insertar]: " + e.toString());
		}
		return resul;
	}
	/**
	 * Same key as insertar, but an existing row with that key is replaced.
	 */
	public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO recurso) {
		boolean resul = false;
		try {
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String.valueOf(makeId(recurso.getProf_id().longValue(), 1, recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue(), recurso.getMtar_id().longValue(), recurso.getAlum_id().longValue())));
			Dao.insertOrReplaceInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
		}
		return resul;
	}

	/**
	 * Rebuilds the key before deleting, so the row removed is the one addressed by the object's
	 * ids.
	 */
	public boolean borrar(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO recurso) {
		boolean resul = false;
		try {
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO(String.valueOf(makeId(recurso.getProf_id().longValue(), 1, recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue(), recurso.getMtar_id().longValue(), recurso.getAlum_id().longValue())));
			Dao.deleteInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[borrar]: " + e.toString());
		}

		return resul;
	}

	/**
	 * Deleting a key that no row has is not an error, so true does not mean that a row was
	 * removed.
	 */
	public boolean borrarById(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idTarea, long idAlumno) {
		boolean resul = false;
		try {
			Dao.deleteByKey(String.valueOf(makeId(idProfesor, 1, idCurso, idAsignatura, idTarea, idAlumno)));
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[getById]: " + e.toString());
		}

		return resul;
	}

	/**
	 * Finds every row for this profesor, curso, asignatura and tarea, whatever the alumno or
	 * nivel, and deletes them all in one transaction. An empty match deletes nothing and still
	 * returns true.
	 */
	public boolean borrarByTareaId(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idTarea) {
		boolean resul = false;
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> profesor_niveles_cursos_asignaturas_ce = null;
		try {
			profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Prof_id.eq(idProfesor), PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Cur_Id.eq(idCurso), PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Asi_id.eq(idAsignatura), PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Mtar_id.eq(idTarea)).list();
			Dao.deleteInTx(profesor_niveles_cursos_asignaturas_ce);
			resul = true;
		} catch(Exception e) {
			// This inner try only guards the logging call itself.
			try {
				Log.e(TAG, "[getByProfesorNivelCursoAsignaturaId]: " + e.toString());
			} catch(Exception er) {
				Log.e(TAG, "[getById]: " + er.toString());
			}
		}
		return resul;
	}

	/**
	 * The key already held by recurso is used as is, so changing its id fields does not move the
	 * row to a new key.
	 */
	public boolean update(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO recurso) {
		boolean resul = false;

		try {
			Dao.updateInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[update]: " + e.toString());
		}

		return resul;
	}

	/**
	 * Several rows can match, one per alumno key, since nivel is fixed and the other four ids are
	 * given. The result is null only after a caught exception.
	 */
	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> getByProfesorCursoAsignaturaTareaId(long idProfesor, long idCurso, long idAsignatura, long idTarea) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> profesor_niveles_cursos_asignaturas_ce = null;

		try {
			profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Prof_id.eq(idProfesor), PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Cur_Id.eq(idCurso), (PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Asi_id.eq(idAsignatura)), (PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Mtar_id.eq(idTarea))).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorNivelCursoAsignaturaId]: " + e.toString());
		}

		return profesor_niveles_cursos_asignaturas_ce;
	}

	/**
	 * This query filters on the stored Niv_id column, not on the key, so it can match rows whose
	 * key still holds 1 for nivel.
	 */
	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> getByProfesorNivelCursoAsignaturaId(long idProfesor, long idNivel, long idCurso, long idAsignatura) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> profesor_niveles_cursos_asignaturas_ce = null;

		try {
			profesor_niveles_cursos_asignaturas_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Prof_id.eq(idProfesor),PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Niv_id.eq(idNivel), PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Cur_Id.eq(idCurso), (PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Asi_id.eq(idAsignatura))).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorNivelCursoAsignaturaId]: " + e.toString());
		}

		return profesor_niveles_cursos_asignaturas_ce;
	}

	/**
	 * Returns the first row with the built key. If there is no match, get(0) throws, the exception
	 * is caught and null is returned.
	 */
	public PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO getById(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idTarea, long idAlumno) {
		PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO profesor_nivel_curso_asignatura_ce = null;
		try {
			profesor_nivel_curso_asignatura_ce = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO.eq(makeId(idProfesor, 1, idCurso, idAsignatura, idTarea, idAlumno))).list().get(0);
		} catch(Exception e) {
			Log.e(TAG, "[getById]: " + e.toString());
		}
		return profesor_nivel_curso_asignatura_ce;
	}

	/**
	 * Returns every row of this profesor, or null if the query threw.
	 */
	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> getByProfesorId(long idProfesor) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> profesor_nivel_curso_asignatura_cuader = null;
		try {
			profesor_nivel_curso_asignatura_cuader = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.Properties.Prof_id.eq(idProfesor)).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorId]: " + e.toString());
		}
		return profesor_nivel_curso_asignatura_cuader;
	}

	/**
	 * Static, so it is shared by all callers; loadAll and setLoadAll both overwrite it.
	 */
	static List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> listaLoadAll;

	static int control = 0;

	/**
	 * Reads the whole table into listaLoadAll, replacing any earlier list. Exceptions are not
	 * caught here, so true is returned only after a successful load.
	 */
	public boolean loadAll() {
		listaLoadAll=Dao.loadAll();
		return true;
	}

	/**
	 * Sets control to 1 together with the list; loadAll leaves control as it is.
	 */
	public static void setLoadAll(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNO> lista) {
		listaLoadAll = lista;
		control=1;
		Log.i("setLoadAll","setLoadAll");
	}

	// Build id
	public String makeId(long idProfesor, long idNivel, long idCurso, long idAsignatura, long idTarea, long idAlumno) {
		return String.valueOf(idProfesor) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso) + "_" + String.valueOf(idAsignatura) + "_" + String.valueOf(idTarea) + "_" + String.valueOf(idAlumno);
	}
}
