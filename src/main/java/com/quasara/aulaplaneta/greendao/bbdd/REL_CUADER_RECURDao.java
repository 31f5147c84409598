/*
 * Maps REL_CUADER_RECUR objects to the REL__CUADER__RECUR table through AbstractDao with a Long
 * key. All three columns are NOT NULL and map to primitive longs, so binding and reading need no
 * null checks. Property ordinals 0 to 2 fix the cursor offsets and, plus one, the statement bind
 * indexes.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REL__CUADER__RECUR".
 */
public class REL_CUADER_RECURDao extends AbstractDao<REL_CUADER_RECUR, Long> {

    public static final String TABLENAME = "REL__CUADER__RECUR";

    /**
     * Properties of entity REL_CUADER_RECUR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Rel_cuader_recur_id = new Property(0, long.class, "rel_cuader_recur_id", true, "REL_CUADER_RECUR_ID");
        public final static Property Rel_cuader_recur_cuader_id = new Property(1, long.class, "rel_cuader_recur_cuader_id", false, "REL_CUADER_RECUR_CUADER_ID");
        public final static Property Rel_cuader_recur_recur_id = new Property(2, long.class, "rel_cuader_recur_recur_id", false, "REL_CUADER_RECUR_RECUR_ID");
    }


    public REL_CUADER_RECURDao(DaoConfig config) {
        super(config);
    }

    public REL_CUADER_RECURDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of the SQLite row id, which is why
        // updateKeyAfterInsert can copy rowId into the entity.
        db.execSQL("CREATE TABLE " + constraint + "'REL__CUADER__RECUR' (" + //
                "'REL_CUADER_RECUR_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: rel_cuader_recur_id
                "'REL_CUADER_RECUR_CUADER_ID' INTEGER NOT NULL ," + // 1: rel_cuader_recur_cuader_id
                "'REL_CUADER_RECUR_RECUR_ID' INTEGER NOT NULL );"); // 2: rel_cuader_recur_recur_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__CUADER__RECUR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_CUADER_RECUR entity) {
        stmt.clearBindings();
        // The key is always bound, so an entity still holding 0 is written with key 0 instead of
        // getting a key from SQLite.
        stmt.bindLong(1, entity.getRel_cuader_recur_id());
        stmt.bindLong(2, entity.getRel_cuader_recur_cuader_id());
        stmt.bindLong(3, entity.getRel_cuader_recur_recur_id());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is NOT NULL, so the value is read directly, without the null check used
        // by the String-keyed DAO.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_CUADER_RECUR readEntity(Cursor cursor, int offset) {
        // Columns offset, offset + 1 and offset + 2 feed the constructor in Properties order. The
        // offset lets this row's columns sit after other columns in a joined cursor.
        REL_CUADER_RECUR entity = new REL_CUADER_RECUR( //
            cursor.getLong(offset + 0), // rel_cuader_recur_id
            cursor.getLong(offset + 1), // rel_cuader_recur_cuader_id
            cursor.getLong(offset + 2) // rel_cuader_recur_recur_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_CUADER_RECUR entity, int offset) {
        // Refills an existing object with the same mapping instead of allocating a new one.
        entity.setRel_cuader_recur_id(cursor.getLong(offset + 0));
        entity.setRel_cuader_recur_cuader_id(cursor.getLong(offset + 1));
        entity.setRel_cuader_recur_recur_id(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_CUADER_RECUR entity, long rowId) {
        // Storing the row id returned for the insert keeps the object's key equal to its stored
        // row's key. For example, an insert that returned 42 leaves getRel_cuader_recur_id() at
        // 42.
        entity.setRel_cuader_recur_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(REL_CUADER_RECUR entity) {
        // Autoboxes the primitive key; a null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getRel_cuader_recur_id();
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
