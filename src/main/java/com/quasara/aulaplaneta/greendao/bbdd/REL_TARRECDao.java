/*
 * Maps REL_TARREC entities to rows of the REL__TARREC SQLite table through greenDAO's AbstractDao,
 * keyed by a long id. The Properties list, the CREATE TABLE columns, the bindValues indexes 1 to 6
 * and the readEntity offsets 0 to 5 all follow one column order, so moving or adding a column
 * means changing all four together. The static createTable and dropTable work on a raw database,
 * while the instance methods are called by the base class when it inserts, updates and loads
 * entities.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "REL__TARREC".
 */
public class REL_TARRECDao extends AbstractDao<REL_TARREC, Long> {

    public static final String TABLENAME = "REL__TARREC";

    /**
     * Properties of entity REL_TARREC.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, key flag and column name; only this
         * id is flagged as key, and each ordinal equals the cursor offset readEntity uses for that
         * column.
         */
        public final static Property Rel_tarrec_id = new Property(0, long.class, "rel_tarrec_id", true, "REL_TARREC_ID");
        public final static Property Rel_tarrec_mtar_id = new Property(1, long.class, "rel_tarrec_mtar_id", false, "REL_TARREC_MTAR_ID");
        public final static Property Rel_tarrec_rec_Id = new Property(2, long.class, "rel_tarrec_rec_Id", false, "REL_TARREC_REC__ID");
        public final static Property Rel_mtarrec_isiniciada = new Property(3, Boolean.class, "rel_mtarrec_isiniciada", false, "REL_MTARREC_ISINICIADA");
        public final static Property Rel_mtarrec_estado = new Property(4, Integer.class, "rel_mtarrec_estado", false, "REL_MTARREC_ESTADO");
        public final static Property Alum_id = new Property(5, long.class, "Alum_id", false, "ALUM_ID");
    };


    public REL_TARRECDao(DaoConfig config) {
        super(config);
    }
    
    public REL_TARRECDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'REL__TARREC' (" +
                "'REL_TARREC_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: rel_tarrec_id
                "'REL_TARREC_MTAR_ID' INTEGER NOT NULL ," + // 1: rel_tarrec_mtar_id
                "'REL_TARREC_REC__ID' INTEGER NOT NULL ," + // 2: rel_tarrec_rec_Id
                "'REL_MTARREC_ISINICIADA' INTEGER," + // 3: rel_mtarrec_isiniciada
                "'REL_MTARREC_ESTADO' INTEGER," + // 4: rel_mtarrec_estado
                "'ALUM_ID' INTEGER NOT NULL );"); // 5: Alum_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'REL__TARREC'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, REL_TARREC entity) {
        // Needed because the two nullable fields below are bound only when set; without clearing,
        // a value bound for an earlier entity would be written instead of NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRel_tarrec_id());
        stmt.bindLong(2, entity.getRel_tarrec_mtar_id());
        stmt.bindLong(3, entity.getRel_tarrec_rec_Id());
 
        Boolean rel_mtarrec_isiniciada = entity.getRel_mtarrec_isiniciada();
        if (rel_mtarrec_isiniciada != null) {
            // True is stored as 1 and false as 0; a null leaves parameter 4 unbound, so after
            // clearBindings the column gets NULL.
            stmt.bindLong(4, rel_mtarrec_isiniciada ? 1L: 0L);
        }
 
        Integer rel_mtarrec_estado = entity.getRel_mtarrec_estado();
        if (rel_mtarrec_estado != null) {
            stmt.bindLong(5, rel_mtarrec_estado);
        }
        stmt.bindLong(6, entity.getAlum_id());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public REL_TARREC readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset so the base class can read this entity from a wider
        // cursor; column 3 read as 1 gives true, 0 gives false and NULL gives null.
        REL_TARREC entity = new REL_TARREC(
            cursor.getLong(offset + 0), // rel_tarrec_id
            cursor.getLong(offset + 1), // rel_tarrec_mtar_id
            cursor.getLong(offset + 2), // rel_tarrec_rec_Id
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // rel_mtarrec_isiniciada
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // rel_mtarrec_estado
            cursor.getLong(offset + 5) // Alum_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, REL_TARREC entity, int offset) {
        entity.setRel_tarrec_id(cursor.getLong(offset + 0));
        entity.setRel_tarrec_mtar_id(cursor.getLong(offset + 1));
        entity.setRel_tarrec_rec_Id(cursor.getLong(offset + 2));
        entity.setRel_mtarrec_isiniciada(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setRel_mtarrec_estado(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAlum_id(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(REL_TARREC entity, long rowId) {
        // REL_TARREC_ID is an INTEGER PRIMARY KEY, which SQLite uses as the row id, so the row id
        // returned by the insert is this entity's key and is written back into it.
        entity.setRel_tarrec_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(REL_TARREC entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRel_tarrec_id();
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
