/*
 * Lazily created singleton that looks up and upserts student rows through the ALUMNOS DAO taken
 * from DBManager's session. The context from the first getInstance call is kept; later contexts
 * are ignored.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOS;
import com.quasara.aulaplaneta.greendao.bbdd.ALUMNOSDao;

public class AlumnosManager {
	
	private static final Object LOCK = new Object();
	private static volatile AlumnosManager instance = null;
	private Context context;
	private ALUMNOSDao alumnosDao;
	
	private AlumnosManager(Context context){
		this.context = context;
		abrirBase();
	}
	
	/**
	 * Double-checked locking on a volatile field, so at most one instance is built even with
	 * concurrent first calls.
	 */
	public static AlumnosManager getInstance(Context argContext){
		if(instance == null){
			synchronized (LOCK) {
				if(instance == null){
					instance = new AlumnosManager(argContext);
				}
			}
		}
		
		return instance;
	}
	
	private void abrirBase(){
		DBManager.getInstance(context);
		alumnosDao = DBManager.getDaoSession().getALUMNOSDao();
	}
	
	/**
	 * Returns false, after logging, when the upsert throws.
	 */
	public boolean insertOrReplaceInTx(ALUMNOS recurso){
		boolean actualizado = true;
		
		try{
			alumnosDao.insertOrReplaceInTx(recurso);
		}catch(Exception e){
			Log.e("[AlumnosManager]","[insertOrReplaceInTx]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Returns the first row with that id, or null. An empty result throws on get(0) and is caught
	 * as a miss.
	 */
	public ALUMNOS getAlumnoById(long id){
		ALUMNOS recurso = null;
		
		try{
			recurso= alumnosDao.queryBuilder().where(ALUMNOSDao.Properties.Alum_id.eq(id)).list().get(0);
		}catch(Exception e){
			Log.e("[AlumnosManager]","[getAlumnoById]: "+e.toString());
		}
		
		return recurso;
	}
	
	public ALUMNOS getAlumnoByUser(String user){
		ALUMNOS recurso = null;
		
		try{
			recurso= alumnosDao.queryBuilder().where(ALUMNOSDao.Properties.Alum_userName.eq(user)).list().get(0);
		}catch(Exception e){
			Log.e("[AlumnosManager]","[getAlumnoByUser]: "+e.toString());
		}
		
		return recurso;
	}
	
	//Devuelve el alumno si existe, null en caso contrario
	public ALUMNOS existeAlumno (String nombre){
		// Same query as getAlumnoByUser, but a miss is not logged.
		ALUMNOS alu = null;
		try {
			alu = alumnosDao.queryBuilder().where(ALUMNOSDao.Properties.Alum_userName.eq(nombre)).list().get(0);
		} catch (Exception e) {
			// no existe: se devuelve null
		}
		return alu;
	}
}
