/*
 * Maps REL_PROFCURSOS objects to the REL__PROFCURSOS SQLite table through greenDAO's AbstractDao,
 * keyed by a Long. createTable and dropTable manage the schema, bindValues writes an entity's
 * three fields into a prepared statement, and readKey and the two readEntity methods read them
 * back from a cursor. All of them share one column order: the Property ordinals, the CREATE TABLE
 * order, the bind indexes minus one and the cursor offsets all run 0 to 2 alike. A new column must
 * therefore go into each place at the same position.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class REL_PROFCURSOSDao extends AbstractDao<REL_PROFCURSOS, Long> {

    public static final String TABLENAME = "REL__PROFCURSOS";

    /**
     * Properties of entity REL_PROFCURSOS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Rel_profcursos_id = new Property(0, long.class, "rel_profcursos_id", true, "REL_PROFCURSOS_ID");
        public final static Property Rel_profcursos_prof_id = new Property(1, long.class, "rel_profcursos_prof_id", false, "REL_PROFCURSOS_PROF_ID");
        public final static Property Rel_profcursos_cur_id = new Property(2, long.class, "rel_profcursos_cur_id", false, "REL_PROFCURSOS_CUR_ID");
    };


    public REL_PROFCURSOSDao(DaoConfig config) {
        super(config);
    }

    public REL_PROFCURSOSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, instead
        // of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'REL__PROFCURSOS' (" +
                "'REL_PROFCURSOS_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: rel_profcursos_id
                "'REL_PROFCURSOS_PROF_ID' INTEGER NOT NULL ," + // 1: rel_profcursos_prof_id
                "'REL_PROFCURSOS_CUR_ID' INTEGER NOT NULL );"); // 2: rel_profcursos_cur_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__PROFCURSOS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_PROFCURSOS entity) {
        // Bindings on a reused statement persist between executions, so they are cleared first,
        // though here every index is rebound because all three fields are primitive longs.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRel_profcursos_id());
        stmt.bindLong(2, entity.getRel_profcursos_prof_id());
        stmt.bindLong(3, entity.getRel_profcursos_cur_id());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The entity's columns start at offset rather than 0, so its block can follow other
        // columns in a joined cursor, with the key as the first of them.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_PROFCURSOS readEntity(Cursor cursor, int offset) {
        REL_PROFCURSOS entity = new REL_PROFCURSOS(
            cursor.getLong(offset + 0), // rel_profcursos_id
            cursor.getLong(offset + 1), // rel_profcursos_prof_id
            cursor.getLong(offset + 2) // rel_profcursos_cur_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_PROFCURSOS entity, int offset) {
        entity.setRel_profcursos_id(cursor.getLong(offset + 0));
        entity.setRel_profcursos_prof_id(cursor.getLong(offset + 1));
        entity.setRel_profcursos_cur_id(cursor.getLong(offset + 2));
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_PROFCURSOS entity, long rowId) {
        // REL_PROFCURSOS_ID is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the row
        // id returned by the insert is the key and is copied back into the entity.
        entity.setRel_profcursos_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(REL_PROFCURSOS entity) {
        if(entity != null) {
            return entity.getRel_profcursos_id();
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
