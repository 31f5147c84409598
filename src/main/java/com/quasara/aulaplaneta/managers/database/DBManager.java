package com.quasara.aulaplaneta.managers.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quasara.aulaplaneta.common.DBUtils;
import com.quasara.aulaplaneta.common.Utils;
import com.quasara.aulaplaneta.greendao.bbdd.DaoMaster;
import com.quasara.aulaplaneta.greendao.bbdd.DaoSession;

/**
 * Process-wide single instance that opens the database once (creating or upgrading it through
 * DBUtils' helper) and holds the one DaoSession every manager takes its Dao from.
 */
public class DBManager {

	private static final Object LOCK = new Object();
	private static volatile DBManager instance = null;
	private static DaoSession daoSession = null;

	private DBManager(Context context){
		DaoMaster.OpenHelper helper = DBUtils.getOpenHelper(context, Utils.BBDD, null);
		SQLiteDatabase db = helper.getWritableDatabase();
		daoSession = new DaoMaster(db).newSession();
	}

	/**
	 * Opens the database on the first call, with the application context so it outlives the
	 * caller; later calls return the same instance.
	 */
	public static DBManager getInstance(Context context){
		if(instance == null){
			synchronized (LOCK) {
				if(instance == null){
					instance = new DBManager(context.getApplicationContext());
				}
			}
		}

		return instance;
	}

	/**
	 * Null until getInstance has run.
	 */
	public static DaoSession getDaoSession(){
		return daoSession;
	}
}
