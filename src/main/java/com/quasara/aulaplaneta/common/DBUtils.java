/*
 * Returns a greenDAO OpenHelper whose onUpgrade migrates the SQLite schema for known version
 * pairs. Each step can recurse to run the earlier ones first. Any pair not listed drops every
 * table and recreates the schema. Supported paths: 1 to 2 adds two columns. 1 or 2 to 3 adds the
 * is_downloading flags, grupo_nombre and the LOGS table. Any version below 4 to 4 first reaches 3
 * and then rewrites each table's id column.
 */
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

                // Only the exact pair 1 to 2 lands here; a jump to 3 or 4 uses the later branches.
                if (oldVersion == 1 && newVersion == 2){
                    db.execSQL("ALTER TABLE ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO ADD TREC__NO_DOWNLOAD INTEGER;");
                    db.execSQL("ALTER TABLE ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO ADD REC_M_REC_TIPO_RECURSO INTEGER;");
                }else if (oldVersion == 2 && newVersion == 3 || oldVersion == 1 && newVersion == 3){
                    // Upgrading from 1 applies the version 2 columns first, so the version 3
                    // statements find the schema they expect.
                    if (oldVersion == 1) onUpgrade(db, 1, 2);
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA' ADD 'is_downloading' INTEGER;");
                    db.execSQL("ALTER TABLE 'PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA' ADD 'grupo_nombre' TEXT;");
                    // The false argument creates the table without IF NOT EXISTS, so this step
                    // expects no LOGS table yet.
                    LOGSDao.createTable(db, false);
                }else if (newVersion == 4 && oldVersion < 4){
                    // Traced for 1 to 4: onUpgrade(1,3) first calls onUpgrade(1,2), then adds the
                    // version 3 changes, and only then are the keys rewritten. 3 to 4 skips
                    // straight to the rewrite.
                    if (oldVersion < 3) onUpgrade(db, oldVersion, 3);
                    // Version 4 keys: the ids joined with "_" (each manager's makeId), in place of
                    // the hash of the ids run together, which gave distinct rows the same key.
                    String[][] claves = {
                            {"ALUMNOS__NIVELES__CURSOS", "ALUM_ID || '_' || NIV_ID || '_' || CUR__ID"},
                            {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA", "ALUM_ID || '_' || NIV_ID || '_' || CUR__ID || '_' || ASI_ID"},
                            {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO", "ALUM_ID || '_' || NIV_ID || '_' || CUR__ID || '_' || ASI_ID || '_' || UNI_ID"},
                            {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA", "ALUM_ID || '_1_' || CUR__ID || '_' || ASI_ID || '_' || MTAR_ID"},
                            {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO", "ALUM_ID || '_1_' || CUR__ID || '_' || ASI_ID || '_' || MTAR_ID || '_' || REC__ID"},
                            {"ALUMNOS__NIVELES__CURSOS__ASIGNATURA__TAREA__RECURSO__SCORM", "ALUM_ID || '_1_' || CUR__ID || '_' || ASI_ID || '_' || MTAR_ID || '_' || REC__ID"},
                            {"PROFESORES__NIVELES__CURSOS", "PROF_ID || '_' || NIV_ID || '_' || CUR__ID"},
                            {"PROFESORES__NIVELES__CURSOS__ASIGNATURA", "PROF_ID || '_' || NIV_ID || '_' || CUR__ID || '_' || ASI_ID"},
                            {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__CUADERNO__ESTUDIO", "PROF_ID || '_' || NIV_ID || '_' || CUR__ID || '_' || ASI_ID || '_' || UNI_ID"},
                            {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__GUIONES", "PROF_ID || '_' || NIV_ID || '_' || CUR__ID || '_' || ASI_ID || '_' || IFNULL(GPUI__ID, 'null')"},
                            {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA", "PROF_ID || '_1_' || CUR__ID || '_' || ASI_ID || '_' || MTAR_ID"},
                            {"PROFESORES__NIVELES__CURSOS__ASIGNATURA__TAREA__ALUMNO", "PROF_ID || '_1_' || CUR__ID || '_' || ASI_ID || '_' || MTAR_ID || '_' || ALUM_ID"}};
                    for (String[] clave : claves) {
                        // Rewrites ID__<table> for every row. For example, ALUM_ID 7, NIV_ID 2 and
                        // CUR__ID 15 give "7_2_15". Task tables put the literal "_1_" where NIV_ID
                        // would go. IFNULL keeps a null GPUI__ID from turning the whole SQLite
                        // concatenation into NULL, writing "null" instead.
                        db.execSQL("UPDATE " + clave[0] + " SET ID__" + clave[0] + " = " + clave[1] + ";");
                    }
                } else{
                    // Reached for downgrades or unlisted pairs, such as 4 to 5. All stored rows
                    // are lost and only empty tables remain.
                    Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
                    DaoMaster.dropAllTables(db, true);
                    onCreate(db);
                }
            }
        };
    }
}
