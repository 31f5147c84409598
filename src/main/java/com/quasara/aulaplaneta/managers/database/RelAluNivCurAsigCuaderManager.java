/*
 * Singleton over a link table that ties a student to a level, course, subject and unit, keyed by a
 * string that makeId builds from those five ids. insertar, insertOrReplaceInTx and borrar rewrite
 * each row's key from its own ids before writing, so the key stays in step with the fields; update
 * writes the key already on the object. Reads return lists or single rows, and restartDownloading
 * clears leftover downloading flags. Failures are logged and reported as false or null rather than
 * thrown.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao;

import java.util.List;

public class RelAluNivCurAsigCuaderManager {
	
	private static final Object LOCK = new Object();
	private static volatile RelAluNivCurAsigCuaderManager instance = null;
	/**
	 * Static cache filled by loadAll or replaced by setLoadAll and shared by all callers. control
	 * becomes 1 once a list is set from outside.
	 */
	static List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> listaLoadAll;
	static int control;
	
	private Context context;
	private ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao Dao;
	
	
	private RelAluNivCurAsigCuaderManager(Context context){
		this.context = context;
		abrirBase();
	}
	
	public static RelAluNivCurAsigCuaderManager getInstance(Context argContext){
		if(instance == null){
			synchronized (LOCK) {
				if(instance == null){
					instance = new RelAluNivCurAsigCuaderManager(argContext);
				}
			}
		}
		
		return instance;
	}
	
	private void abrirBase(){
		DBManager.getInstance(context);
		Dao = DBManager.getDaoSession().getALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao();
	}
	
	/**
	 * Plain insert: if a row with the same five ids exists, the computed key clashes and false is
	 * returned.
	 */
	public boolean insertar (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
		boolean actualizado = true;
		
    	try{
    		recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(), recurso.getCur_Id(), recurso.getAsi_id(), recurso.getUni_id())));
    		Dao.insertInTx(recurso);
		}catch(Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[insertar]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Because the key depends only on the five ids, resending the same combination replaces the
	 * existing row instead of adding one.
	 */
	public boolean insertOrReplaceInTx (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
		boolean actualizado = true;
		
    	try{
    		recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(), recurso.getCur_Id(), recurso.getAsi_id(), recurso.getUni_id())));
    		Dao.insertOrReplaceInTx(recurso);
		}catch(Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[insertOrReplaceInTx]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}

	public boolean borrar (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
		boolean actualizado = true;
		
		try{
			// The key is recomputed so the delete targets the row for these ids even if the
			// object's stored key is stale.
			recurso.setID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO(String.valueOf(makeId(recurso.getAlum_id(), recurso.getNiv_id(), recurso.getCur_Id(), recurso.getAsi_id(), recurso.getUni_id())));
			Dao.deleteInTx(recurso);
		}catch(Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[borrar]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Deletes by the same key makeId builds, without loading the row. True is returned even when
	 * no row had that key.
	 */
	public boolean borrarById (long idAlumno, long idNivel, long idCurso, long idAsig, long idCuaderno){
		boolean actualizado = true;
		
		try{
			Dao.deleteByKey(String.valueOf(makeId(idAlumno, idNivel, idCurso, idAsig, idCuaderno)));
		}catch(Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[getById]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Unlike the other writes, the key is not recomputed here. Changing any of the five ids and
	 * calling update leaves the row under its old key.
	 */
	public boolean update(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO recurso){
		boolean actualizado = true;
		
		try{
			Dao.updateInTx(recurso);
		}catch(Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[update]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Matches only the first four ids, so it returns the rows for every unit. The result is an
	 * empty list when none match and null if the query throws.
	 */
	public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> getByAlumnoNivelCursoAsignaturaId(long idAlumno, long idNivel, long idCurso, long idAsig){
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> rems = null;
		
		try{
			rems = Dao.queryBuilder().where(	ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Alum_id.eq(idAlumno),
												ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Niv_id.eq(idNivel),
												ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Cur_Id.eq(idCurso),
												ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Asi_id.eq(idAsig)).list();
		}catch (Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[getByAlumnoNivelCursoAsignaturaId]: "+e.toString());
		}
		
		return rems;
	}
	
	/**
	 * Looks up by composite key: ids (1,2,3,4,5) search for key "1_2_3_4_5". Returns null when no
	 * row has that key.
	 */
	public ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO getById(long idAlumno, long idNivel, long idCurso, long idAsig, long idCuaderno){
		ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO rem = null;
		
		try{
			rem = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.ID_ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO.eq(makeId(idAlumno, idNivel, idCurso, idAsig, idCuaderno))).list().get(0);
		}catch (Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[getById]: "+e.toString());
		}
		
		return rem;
	}
	
	/**
	 * Returns all rows for a student across levels, courses, subjects and units, or null if the
	 * query fails.
	 */
	public List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> getByAlumnoId(long alumnoId){
		List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> rems = null;
		
		try{
			rems = Dao.queryBuilder().where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.Alum_id.eq(alumnoId)).list();
		}catch (Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[getByAlumnoId]: "+e.toString());
		}
		
		return rems;
	}
	
	public boolean loadAll() {
		
		listaLoadAll = Dao.loadAll();
		return true;
	}
	
	public static void setLoadAll(List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> aux) {
		listaLoadAll = aux;
		control = 1;
		Log.i("setLoadAll", "setLoadAll");
	}
	
	/**
	 * The decimal ids are joined with "_" between them, so distinct ids never give the same key.
	 * For example, (1,2,3,4,5) gives "1_2_3_4_5".
	 */
	public String makeId (long alumnoId, long nivelId, long cursoId, long asignaturaId, long unidadId){
		return String.valueOf(alumnoId) + "_" + String.valueOf(nivelId) + "_" + String.valueOf(cursoId) + "_" + String.valueOf(asignaturaId) + "_" + String.valueOf(unidadId);
	}
	
	/**
	 * Rows left flagged as downloading are reset to not downloading, each saved in its own
	 * transaction. An exception stops the loop, so rows after it keep the flag.
	 */
	public void restartDownloading() {
		try {
			List<ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO> compete = Dao.queryBuilder()
					.where(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.Properties.IsDownloading.eq(true))
					.list();

			for (ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIO competencia : compete) {
				competencia.setIsDownloading(false);
				Dao.insertOrReplaceInTx(competencia);
			}
		}catch (Exception e){
			Log.e("[RelAluNivCurAsigCuaderManager]","[restartDownloading]: "+e.toString());
		}
	}
}
