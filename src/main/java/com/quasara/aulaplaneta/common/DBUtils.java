package com.quasara.aulaplaneta.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quasara.aulaplaneta.greendao.bbdd.DaoMaster;
import com.quasara.aulaplaneta.greendao.bbdd.LOGSDao;

public class DBUtils {

    private static final String TAG = "DBUtils";

    public static DaoMaster.OpenHelper getOpenHelper(Context context, String filename, SQLiteDatabase.CursorFactory factory){
        return  new DaoMaster.OpenHelper(context, filename, factory) {

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                Log.i(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion);

                if (oldVersion == 1 && newVersion == 2){
                    db.execSQL("ALTER TABLE ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO ADD TREC__NO_DOWNLOAD INTEGER;");
                    db.execSQL("ALTER TABLE ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO ADD REC_M_REC_TIPO_RECURSO INTEGER;");
                }else if (oldVersion == 2 && newVersion == 3 || oldVersion == 1 && newVersion == 3){
                    if (oldVersion == 1) onUpgrade(db, 1, 2);
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA' ADD 'grupo_nombre' TEXT;");
                    LOGSDao.createTable(db, false);
                } else{
                    Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
                }
            }
        };
    }
}
