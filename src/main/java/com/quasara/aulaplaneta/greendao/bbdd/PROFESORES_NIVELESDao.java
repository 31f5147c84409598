/*
 * Maps PROFESORES_NIVELES objects to a three-column SQLite table whose primary key is a TEXT
 * column, through greenDAO's AbstractDao. Each Properties ordinal is the column's position in
 * createTable and its cursor offset in readEntity, and adding one gives its bind index in
 * bindValues. Unlike a rowid key, the String key must be supplied by the caller, and the row id an
 * insert returns is not copied into the entity.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROFESORES__NIVELES".
*/
public class PROFESORES_NIVELESDao extends AbstractDao<PROFESORES_NIVELES, String> {

    /**
     * The table and key column names use doubled underscores (PROFESORES__NIVELES,
     * ID__PROFESORES__NIVELES), while the Java names use single ones. Hand-written SQL must match
     * the doubled form exactly.
     */
    public static final String TABLENAME = "PROFESORES__NIVELES";

    /**
     * Properties of entity PROFESORES_NIVELES.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID_PROFESORES_NIVELES = new Property(0, String.class, "ID_PROFESORES_NIVELES", true, "ID__PROFESORES__NIVELES");
        public final static Property Prof_id = new Property(1, Long.class, "Prof_id", false, "PROF_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
    };


    public PROFESORES_NIVELESDao(DaoConfig config) {
        super(config);
    }
    
    public PROFESORES_NIVELESDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A TEXT primary key is not an alias for SQLite's rowid, so each row keeps a separate
        // hidden rowid and the key is stored exactly as given.
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES__NIVELES' (" + //
                "'ID__PROFESORES__NIVELES' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_PROFESORES_NIVELES
                "'PROF_ID' INTEGER," + // 1: Prof_id
                "'NIV_ID' INTEGER);"); // 2: niv_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES__NIVELES'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES_NIVELES entity) {
        stmt.clearBindings();
        // Android's bindString rejects null with an IllegalArgumentException, so the key must be
        // assigned before an insert or update reaches this line.
        stmt.bindString(1, entity.getID_PROFESORES_NIVELES());
 
        Long Prof_id = entity.getProf_id();
        if (Prof_id != null) {
            stmt.bindLong(2, Prof_id);
        }
 
        Long niv_id = entity.getNiv_id();
        if (niv_id != null) {
            stmt.bindLong(3, niv_id);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES_NIVELES readEntity(Cursor cursor, int offset) {
        PROFESORES_NIVELES entity = new PROFESORES_NIVELES( //
            cursor.getString(offset + 0), // ID_PROFESORES_NIVELES
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Prof_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // niv_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES_NIVELES entity, int offset) {
        entity.setID_PROFESORES_NIVELES(cursor.getString(offset + 0));
        // The isNull guards keep a NULL PROF_ID or NIV_ID as null instead of reading it as a
        // number.
        entity.setProf_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PROFESORES_NIVELES entity, long rowId) {
        // The row id from the insert has no link to the TEXT key, so it is ignored and the
        // entity's existing key is returned unchanged.
        return entity.getID_PROFESORES_NIVELES();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PROFESORES_NIVELES entity) {
        if(entity != null) {
            return entity.getID_PROFESORES_NIVELES();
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
