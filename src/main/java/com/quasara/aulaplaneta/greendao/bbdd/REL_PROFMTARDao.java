/*
 * Maps REL_PROFMTAR objects to the REL__PROFMTAR SQLite table through greenDAO's AbstractDao,
 * keyed by a Long. The three long columns are NOT NULL. proftar_fechaAlta is kept in an INTEGER
 * column as milliseconds from Date.getTime, or as NULL when the date is absent. bindValues,
 * readKey and both readEntity methods follow the Properties ordinals and the CREATE TABLE order,
 * so those four column indexes must stay aligned.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class REL_PROFMTARDao extends AbstractDao<REL_PROFMTAR, Long> {

    public static final String TABLENAME = "REL__PROFMTAR";

    /**
     * Properties of entity REL_PROFMTAR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Proftar_id = new Property(0, long.class, "proftar_id", true, "PROFTAR_ID");
        public final static Property Proftar_profesor = new Property(1, long.class, "proftar_profesor", false, "PROFTAR_PROFESOR");
        public final static Property Proftar_tarea = new Property(2, long.class, "proftar_tarea", false, "PROFTAR_TAREA");
        public final static Property Proftar_fechaAlta = new Property(3, java.util.Date.class, "proftar_fechaAlta", false, "PROFTAR_FECHA_ALTA");
    };


    public REL_PROFMTARDao(DaoConfig config) {
        super(config);
    }

    public REL_PROFMTARDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'REL__PROFMTAR' (" +
                "'PROFTAR_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: proftar_id
                "'PROFTAR_PROFESOR' INTEGER NOT NULL ," + // 1: proftar_profesor
                "'PROFTAR_TAREA' INTEGER NOT NULL ," + // 2: proftar_tarea
                "'PROFTAR_FECHA_ALTA' INTEGER);"); // 3: proftar_fechaAlta
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__PROFMTAR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_PROFMTAR entity) {
        // The clear is needed here because index 4 is left unbound when proftar_fechaAlta is null.
        // Without it, a date bound for an earlier entity on this reused statement would be written
        // instead of NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getProftar_id());
        stmt.bindLong(2, entity.getProftar_profesor());
        stmt.bindLong(3, entity.getProftar_tarea());
 
        java.util.Date proftar_fechaAlta = entity.getProftar_fechaAlta();
        if (proftar_fechaAlta != null) {
            // For example, a Date 1.5 seconds after the epoch is stored as 1500.
            stmt.bindLong(4, proftar_fechaAlta.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_PROFMTAR readEntity(Cursor cursor, int offset) {
        REL_PROFMTAR entity = new REL_PROFMTAR(
            cursor.getLong(offset + 0), // proftar_id
            cursor.getLong(offset + 1), // proftar_profesor
            cursor.getLong(offset + 2), // proftar_tarea
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // proftar_fechaAlta
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_PROFMTAR entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor-based
        // readEntity, and overwrites all four fields.
        entity.setProftar_id(cursor.getLong(offset + 0));
        entity.setProftar_profesor(cursor.getLong(offset + 1));
        entity.setProftar_tarea(cursor.getLong(offset + 2));
        entity.setProftar_fechaAlta(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_PROFMTAR entity, long rowId) {
        // The INTEGER PRIMARY KEY column is SQLite's rowid, so the row id from the insert is the
        // key and is written back into the entity.
        entity.setProftar_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(REL_PROFMTAR entity) {
        if(entity != null) {
            return entity.getProftar_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
