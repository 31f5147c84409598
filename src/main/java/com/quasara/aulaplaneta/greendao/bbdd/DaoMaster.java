/*
 * Defines the greenDAO database schema and hands out sessions. createAllTables and dropAllTables
 * run the static table method of each of the 34 DAO classes against a SQLiteDatabase. The
 * OpenHelper subclasses call them when Android's SQLiteOpenHelper creates or upgrades the database
 * file. The DaoMaster constructor registers the same 34 DAO classes, which fills daoConfigMap with
 * one DaoConfig per class. newSession passes that map and the open database to DaoSession, so the
 * usual order is: open the database through a helper, wrap it in a DaoMaster, then take sessions
 * from it.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 3): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to AbstractDaoMaster. When a device's stored database
     * version is lower, the helper calls onUpgrade. For example, a file stored at version 3 and
     * opened with this value of 4 leads to onUpgrade(db, 3, 4). Raise it whenever a table
     * definition changes, or existing installs keep their old tables.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Each DAO issues the CREATE TABLE for its own entity. With ifNotExists false, a table
        // that already exists makes the statement fail. This list must stay in step with
        // dropAllTables and with the registerDaoClass calls in the constructor, one entry per DAO.
        ALUMNOSDao.createTable(db, ifNotExists);
        ALUMNOS_NIVELESDao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOSDao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.createTable(db, ifNotExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.createTable(db, ifNotExists);
        ASIGNATURASDao.createTable(db, ifNotExists);
        COMPETENCIADao.createTable(db, ifNotExists);
        CUADERNOS_ESTUDIODao.createTable(db, ifNotExists);
        CURSOSDao.createTable(db, ifNotExists);
        DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao.createTable(db, ifNotExists);
        GUIONES_PROFESORDao.createTable(db, ifNotExists);
        LOGSDao.createTable(db, ifNotExists);
        MIS_ASIGNATURAS_ALUMNODao.createTable(db, ifNotExists);
        MIS_ASIGNATURAS_PROFESORDao.createTable(db, ifNotExists);
        PROFESORESDao.createTable(db, ifNotExists);
        PROFESORES_NIVELESDao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOSDao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURADao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.createTable(db, ifNotExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.createTable(db, ifNotExists);
        REL_ALUMMTARDao.createTable(db, ifNotExists);
        REL_CUADER_ASIGDao.createTable(db, ifNotExists);
        REL_CUADER_RECURDao.createTable(db, ifNotExists);
        REL_PALUMMTARDao.createTable(db, ifNotExists);
        REL_PROFCURSOSDao.createTable(db, ifNotExists);
        REL_PROFMTARDao.createTable(db, ifNotExists);
        REL_PROF_GION_ASIGDao.createTable(db, ifNotExists);
        REL_TARRECDao.createTable(db, ifNotExists);
        TIPO_MEDIADao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, each DROP uses IF EXISTS, so a table that was never created is
        // skipped rather than raising an error. With false, a missing table throws.
        ALUMNOSDao.dropTable(db, ifExists);
        ALUMNOS_NIVELESDao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOSDao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.dropTable(db, ifExists);
        ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.dropTable(db, ifExists);
        ASIGNATURASDao.dropTable(db, ifExists);
        COMPETENCIADao.dropTable(db, ifExists);
        CUADERNOS_ESTUDIODao.dropTable(db, ifExists);
        CURSOSDao.dropTable(db, ifExists);
        DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao.dropTable(db, ifExists);
        GUIONES_PROFESORDao.dropTable(db, ifExists);
        LOGSDao.dropTable(db, ifExists);
        MIS_ASIGNATURAS_ALUMNODao.dropTable(db, ifExists);
        MIS_ASIGNATURAS_PROFESORDao.dropTable(db, ifExists);
        PROFESORESDao.dropTable(db, ifExists);
        PROFESORES_NIVELESDao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOSDao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURADao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.dropTable(db, ifExists);
        PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.dropTable(db, ifExists);
        REL_ALUMMTARDao.dropTable(db, ifExists);
        REL_CUADER_ASIGDao.dropTable(db, ifExists);
        REL_CUADER_RECURDao.dropTable(db, ifExists);
        REL_PALUMMTARDao.dropTable(db, ifExists);
        REL_PROFCURSOSDao.dropTable(db, ifExists);
        REL_PROFMTARDao.dropTable(db, ifExists);
        REL_PROF_GION_ASIGDao.dropTable(db, ifExists);
        REL_TARRECDao.dropTable(db, ifExists);
        TIPO_MEDIADao.dropTable(db, ifExists);
    }
    
    /**
     * onUpgrade stays abstract, as SQLiteOpenHelper declares it, so each subclass must decide how
     * data moves between schema versions.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // Ties the helper to SCHEMA_VERSION, so callers cannot open the file at any other
            // version; name is the database file name.
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * SQLiteOpenHelper calls this only for a file with no stored version, so plain CREATE
         * TABLE is expected to succeed. DevOpenHelper also reuses it after dropping everything.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // oldVersion and newVersion are only logged, so every upgrade takes the same path. IF
            // EXISTS lets the drop pass even when the older schema lacked some of the current
            // tables.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Must come after the drop, because onCreate creates tables without IF NOT EXISTS and
            // any table left behind would make it fail.
            onCreate(db);
        }
    }

    /**
     * Each registerDaoClass call stores a DaoConfig for that DAO class in daoConfigMap, keyed by
     * the class. DaoSession looks every class up in that map, so a DAO left out here makes session
     * construction throw NullPointerException.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ALUMNOSDao.class);
        registerDaoClass(ALUMNOS_NIVELESDao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOSDao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOS_ASIGNATURADao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREADao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSODao.class);
        registerDaoClass(ALUMNOS_NIVELES_CURSOS_ASIGNATURA_TAREA_RECURSO_SCORMDao.class);
        registerDaoClass(ASIGNATURASDao.class);
        registerDaoClass(COMPETENCIADao.class);
        registerDaoClass(CUADERNOS_ESTUDIODao.class);
        registerDaoClass(CURSOSDao.class);
        registerDaoClass(DESCARGA_TEMPORAL_CUADERNOS_ESTUDIODao.class);
        registerDaoClass(GUIONES_PROFESORDao.class);
        registerDaoClass(LOGSDao.class);
        registerDaoClass(MIS_ASIGNATURAS_ALUMNODao.class);
        registerDaoClass(MIS_ASIGNATURAS_PROFESORDao.class);
        registerDaoClass(PROFESORESDao.class);
        registerDaoClass(PROFESORES_NIVELESDao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOSDao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOS_ASIGNATURADao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOS_ASIGNATURA_CUADERNO_ESTUDIODao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOS_ASIGNATURA_GUIONESDao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREADao.class);
        registerDaoClass(PROFESORES_NIVELES_CURSOS_ASIGNATURA_TAREA_ALUMNODao.class);
        registerDaoClass(REL_ALUMMTARDao.class);
        registerDaoClass(REL_CUADER_ASIGDao.class);
        registerDaoClass(REL_CUADER_RECURDao.class);
        registerDaoClass(REL_PALUMMTARDao.class);
        registerDaoClass(REL_PROFCURSOSDao.class);
        registerDaoClass(REL_PROFMTARDao.class);
        registerDaoClass(REL_PROF_GION_ASIGDao.class);
        registerDaoClass(REL_TARRECDao.class);
        registerDaoClass(TIPO_MEDIADao.class);
    }
    
    /**
     * Sessions made this way keep a per-session entity cache, so loading the same key twice
     * through one session returns the same object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the identity scope type. Every session from this master shares its db
     * and daoConfigMap.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
