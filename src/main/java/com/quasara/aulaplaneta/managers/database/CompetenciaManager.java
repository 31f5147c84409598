/*
 * Singleton over the COMPETENCIA DAO from DBManager's session, offering insert, upsert, delete,
 * update and lookup. Each write returns true on success and false after logging any exception, so
 * callers learn of failure only through the result.
 */
package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.COMPETENCIA;
import com.quasara.aulaplaneta.greendao.bbdd.COMPETENCIADao;

import java.util.List;

public class CompetenciaManager {
	
	private static final Object LOCK = new Object();
	private static volatile CompetenciaManager instance = null;
	private static int control;
	
	private Context context;
	private COMPETENCIADao Dao;
	
	
	private CompetenciaManager(Context context){
		this.context = context;
		abrirBase();
	}
	
	/**
	 * Same double-checked locking as the other managers; the first caller's context is kept.
	 */
	public static CompetenciaManager getInstance(Context argContext){
		if(instance == null){
			synchronized (LOCK) {
				if(instance == null){
					instance = new CompetenciaManager(argContext);
				}
			}
		}
		
		return instance;
	}
	
	private void abrirBase(){
		DBManager.getInstance(context);
		Dao = DBManager.getDaoSession().getCOMPETENCIADao();
	}
	
	/**
	 * Plain insert, so a row whose key already exists makes it throw and return false; use
	 * insertOrReplaceInTx to overwrite.
	 */
	public boolean insertar (COMPETENCIA recurso){
		boolean actualizado = true;
		
		try{
			Dao.insertInTx(recurso);
		}catch(Exception e){
			Log.e("[CursosManager]","[insertar]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Upserts the whole list in one transaction; if it throws, the transaction is rolled back and
	 * false is returned.
	 */
	public boolean insertOrReplaceInTx(List<COMPETENCIA> lista) {
		boolean actualizado = true;
		
		try{
			Dao.insertOrReplaceInTx(lista);
		}catch(Exception e){
			Log.e("[CursosManager]","[insertOrReplaceInTx]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	public boolean borrar (COMPETENCIA recurso){
		boolean actualizado = true;
		
		try{
			Dao.deleteInTx(recurso);
		}catch(Exception e){
			Log.e("[CursosManager]","[borrar]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	public boolean update(COMPETENCIA recurso){
		boolean actualizado = true;
		
		try{
			Dao.updateInTx(recurso);
		}catch(Exception e){
			Log.e("[CursosManager]","[update]: "+e.toString());
			actualizado = false;
		}
		
		return actualizado;
	}
	
	/**
	 * Returns the first row whose Com_id equals id, or null when none matches or the query fails.
	 */
	public COMPETENCIA getById(long id){
		COMPETENCIA recurso = null;
		
		try{
			recurso= Dao.queryBuilder().where(COMPETENCIADao.Properties.Com_id.eq(id)).list().get(0);
		}catch(Exception e){
			Log.e("[CursosManager]","[getById]: "+e.toString());
		}
		
		return recurso;
	}
	
	/**
	 * Starts false and becomes true once deleteByKey returns, so deleting a key with no row still
	 * counts as success.
	 */
	public boolean borrarById (String master_id){
		boolean actualizado = false;
		
		try{
			Dao.deleteByKey(master_id);
			actualizado = true;
		}catch(Exception e){
			Log.e("[CursosManager]","[borrarCursoById]: "+e.toString());
		}
		
		return actualizado;
	}
}
