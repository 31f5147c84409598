/*
 * Singleton over the PROFESORES DAO that upserts, updates and looks up teacher rows. It also holds
 * a static list of rows, listaLoadAll, which loadAll fills from the table and setLoadAll replaces
 * with a caller's list. existeProfesor reloads that list before scanning it by user name.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.PROFESORES;
import com.quasara.aulaplaneta.greendao.bbdd.PROFESORESDao;

import java.util.List;

public class ProfesorManager {
	
	private static final Object LOCK = new Object();
	private static volatile ProfesorManager instance = null;
	/**
	 * Static, so the list is shared by every caller; whichever of loadAll or setLoadAll ran last
	 * wins.
	 */
	static List<PROFESORES> listaLoadAll;
	static int control;//0 al inicio; 1 tras setLoadAll
	
	Context context;
	PROFESORESDao profesorDao;
	
	private ProfesorManager(Context context){
		this.context = context;
		abrirBase();
	}
	
	public static ProfesorManager getInstance(Context argContext){
		if(instance == null){
			synchronized (LOCK) {
				if(instance == null){
					instance = new ProfesorManager(argContext);
				}
			}
		}
		
		return instance;
	}
	
	private void abrirBase(){
		DBManager.getInstance(context);
		profesorDao = DBManager.getDaoSession().getPROFESORESDao();
	}
	
	public boolean insertOrReplaceInTx(PROFESORES recurso){
		boolean actualizado = true;
		
		try{
			profesorDao.insertOrReplaceInTx(recurso);
		}catch(Exception e){
			Log.e("[ProfesorManager]","[insertOrReplaceInTx]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	public boolean update(PROFESORES recurso){
		boolean actualizado = true;
		
		try{
			profesorDao.updateInTx(recurso);
		}catch(Exception e){
			Log.e("[ProfesorManager]","[update]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	public PROFESORES getProfesorById(int id){
		PROFESORES recurso = null;
		
		try{
			recurso= profesorDao.queryBuilder().where(PROFESORESDao.Properties.Prof_id.eq(id)).list().get(0);
		}catch(Exception e){
			Log.e("[ProfesorManager]","[getProfesorById]: "+e.toString());
		}
		
		return recurso;
	}

	public PROFESORES getProfesorByUser(String user){
		PROFESORES recurso = null;

		try{
			recurso= profesorDao.queryBuilder().where(PROFESORESDao.Properties.Prof_userName.eq(user)).list().get(0);
		}catch(Exception e){
			Log.e("[ProfesorManager]","[getProfesorByUser]: "+e.toString());
		}

		return recurso;
	}

	
	/**
	 * Replaces the cached list with every row in the table. It always returns true, and a DAO
	 * failure propagates as an exception.
	 */
	public boolean loadAll() {
		listaLoadAll = profesorDao.loadAll();
		return true;
	}
	
	/**
	 * Reloads the whole table on each call, so a list given to setLoadAll is replaced before the
	 * scan. Returns the first row with an equal user name, or null.
	 */
	public PROFESORES existeProfesor(String nombreProf) {
		PROFESORES result = null;
		try {
			boolean load = loadAll();
			if (load) {
				for (PROFESORES aux : listaLoadAll) {
					// A null nombreProf throws here; the catch below turns that into a null
					// result.
					if (nombreProf.equals(aux.getProf_userName())) {
						result = aux;
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * Swaps in a list without touching the database and sets control to 1.
	 */
	public static void setLoadAll(List<PROFESORES> aux){
		listaLoadAll = aux;
		control = 1;
		Log.i("setLoadAll", "setLoadAll");
	}
	
}
