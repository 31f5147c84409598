/*
 * Keeps the rows that link a profesor, nivel, curso and asignatura in one greenDAO table, with a
 * text primary key that makeId builds from those four ids. A single instance, made on the first
 * getInstance call, opens the DAO once and is shared by every caller. The write methods rebuild
 * the key from the entity's ids before each transaction, so a row is always found again by those
 * ids. Every method catches its own exceptions, logs them and reports failure as false or null,
 * never by throwing.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURA;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES_NIVELES_CURSOS_ASIGNATURADao;

import java.util.List;

public class RelProfNivCurAsigManager{

	private static final Object LOCK = new Object();

	/**
	 * Volatile, so a thread that sees it non-null also sees a fully built instance with Dao set.
	 */
	private static volatile RelProfNivCurAsigManager instance = null;
	private static String TAG = "[RelProfNivCurAsigManager]";
	private Context context = null;
	private PROFESORES_NIVELES_CURSOS_ASIGNATURADao Dao;

	//--------------------------------------------------------
	// Constructor and Singleton
	//--------------------------------------------------------

	private RelProfNivCurAsigManager(Context context) {
		this.context = context;
		abrirBase();
	}

	/**
	 * Double-checked locking: only the first call, made under LOCK, builds the manager, and the
	 * context of that call is kept. Contexts passed on later calls are ignored.
	 */
	public static RelProfNivCurAsigManager getInstance(Context context) {
		if(instance == null) {
			synchronized(LOCK) {
				if(instance == null) {
					instance = new RelProfNivCurAsigManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * DBManager.getInstance(context) runs before the static getDaoSession() is read, so keep these
	 * two calls in this order.
	 */
	private void abrirBase() {
		DBManager.getInstance(context);
		Dao = DBManager.getDaoSession().getPROFESORES_NIVELES_CURSOS_ASIGNATURADao();
	}

	//--------------------------------------------------------
	// Insertar Borrar Y Modificar
	//--------------------------------------------------------

	public boolean insertar(PROFESORES_NIVELES_CURSOS_ASIGNATURA recurso) {
		boolean resul = false;
		try {
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getProf_id().longValue(), recurso.getNiv_id().longValue(), recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue())));
			Dao.insertInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[insertar]: " + e.toString());
		}
		return resul;
	}
	/**
	 * Same key as insertar, but a row that already has this key is overwritten instead of failing.
	 */
	public boolean insertOrReplaceInTx(PROFESORES_NIVELES_CURSOS_ASIGNATURA recurso) {
		boolean resul = false;
		try {
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getProf_id().longValue(), recurso.getNiv_id().longValue(), recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue())));
			Dao.insertOrReplaceInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[insertOrReplaceInTx]: " + e.toString());
		}
		return resul;
	}

	/**
	 * The key is rebuilt first so the delete matches the row for these four ids, whatever ID the
	 * object held before.
	 */
	public boolean borrar(PROFESORES_NIVELES_CURSOS_ASIGNATURA recurso) {
		boolean resul = false;
		try {
			recurso.setID_PROFESORES_NIVELES_CURSOS_ASIGNATURA(String.valueOf(makeId(recurso.getProf_id().longValue(), recurso.getNiv_id().longValue(), recurso.getCur_Id().longValue(), recurso.getAsi_id().longValue())));
			Dao.deleteInTx(recurso);
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[borrar]: " + e.toString());
		}
		return resul;
	}

	public boolean borrarTodo() {
		boolean resul = false;
		try {
			Dao.deleteAll();
			resul = true;
		} catch(Exception e) {
			Log.e(TAG, "[borrar]: " + e.toString());
		}
		return resul;
	}

	/**
	 * Unlike the other write methods, the key is not rebuilt here, so the row that is updated is
	 * the one whose key recurso already holds.
	 */
	public boolean update(PROFESORES_NIVELES_CURSOS_ASIGNATURA recurso) {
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
	 * The where conditions are combined with AND. A query with no match gives an empty list, and
	 * null is returned only when an exception was caught.
	 */
	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> getByProfesorNivelCursoId(long idProfesor, long idNivel, long idCurso) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> profesor_niveles_cursos_asignaturas = null;

		try {
			profesor_niveles_cursos_asignaturas = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Prof_id.eq(idProfesor), PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Niv_id.eq(idNivel), (PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso))).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorIdCursoId]: " + e.toString());
		}
		return profesor_niveles_cursos_asignaturas;
	}

	/**
	 * Nivel is not filtered, so rows for the same profesor and curso under any nivel are returned.
	 */
	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> getByProfesorCursoId(long idProfesor, long idCurso) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> profesor_niveles_cursos_asignaturas = null;

		try {
			profesor_niveles_cursos_asignaturas = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Prof_id.eq(idProfesor), (PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso))).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorIdCursoId]: " + e.toString());
		}
		return profesor_niveles_cursos_asignaturas;
	}

	/**
	 * Looks the row up by the key that makeId builds. If nothing matches, get(0) throws, the
	 * exception is caught and null is returned.
	 */
	public PROFESORES_NIVELES_CURSOS_ASIGNATURA getById(long idProfesor, long idNivel, long idCurso, long idAsignatura) {
		PROFESORES_NIVELES_CURSOS_ASIGNATURA profesor_nivel_curso_asignatura = null;
		try {
			profesor_nivel_curso_asignatura = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.ID_PROFESORES_NIVELES_CURSOS_ASIGNATURA.eq(makeId(idProfesor, idNivel, idCurso, idAsignatura))).list().get(0);
		} catch(Exception e) {
			Log.e(TAG, "[getById]: " + e.toString());
		}
		return profesor_nivel_curso_asignatura;
	}

	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> getByProfesorCursoAsignaturaId(long idProfesor, long idCurso, long idAsignatura) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> profesor_niveles_cursos_asignaturas = null;

		try {
			profesor_niveles_cursos_asignaturas = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Prof_id.eq(idProfesor), (PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Cur_Id.eq(idCurso)), (PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Asi_id.eq(idAsignatura))).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorIdCursoId]: " + e.toString());
		}
		return profesor_niveles_cursos_asignaturas;
	}

	/**
	 * Static, so it is shared by every caller; only setLoadAll writes it in this class.
	 */
	static List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> listaLoadAll;

	static int control = 0;


	public List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> getByProfesorId(long idProfesor) {
		List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> profesor_nivel_curso_asignatura = null;
		try {
			profesor_nivel_curso_asignatura = Dao.queryBuilder().where(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.Properties.Prof_id.eq(idProfesor)).list();
		} catch(Exception e) {
			Log.e(TAG, "[getByProfesorId]: " + e.toString());
		}
		return profesor_nivel_curso_asignatura;
	}

	/**
	 * Replaces the shared list and sets control to 1.
	 */
	public static void setLoadAll(List<PROFESORES_NIVELES_CURSOS_ASIGNATURA> lista) {
		listaLoadAll = lista;
		control=1;
		Log.i("setLoadAll","setLoadAll");
	}

	// Build id
	public String makeId(long idProfesor, long idNivel, long idCurso, long idAsignatura) {
		return String.valueOf(idProfesor) + "_" + String.valueOf(idNivel) + "_" + String.valueOf(idCurso) + "_" + String.valueOf(idAsignatura);
	}
}
