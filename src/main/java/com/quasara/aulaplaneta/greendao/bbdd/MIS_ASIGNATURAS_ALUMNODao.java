/*
 * Maps MIS_ASIGNATURAS_ALUMNO entities to the table MIS__ASIGNATURAS__ALUMNO through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues handles writes, and the two
 * readEntity methods handle reads. The key masi_id is a primitive long backed by a NOT NULL
 * column, so it is always bound and always read as a number.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MIS__ASIGNATURAS__ALUMNO".
 */
public class MIS_ASIGNATURAS_ALUMNODao extends AbstractDao<MIS_ASIGNATURAS_ALUMNO, Long> {

    /**
     * createTable and dropTable also write this name literally, so renaming the table means
     * changing all three strings.
     */
    public static final String TABLENAME = "MIS__ASIGNATURAS__ALUMNO";

    /**
     * Properties of entity MIS_ASIGNATURAS_ALUMNO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property uses long.class to match the primitive field. A cursor column is offset
         * + ordinal, and the bind index is ordinal + 1.
         */
        public final static Property Masi_id = new Property(0, long.class, "masi_id", true, "MASI_ID");
        public final static Property Asi_id = new Property(1, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Alum_id = new Property(2, Long.class, "Alum_id", false, "ALUM_ID");
    }


    public MIS_ASIGNATURAS_ALUMNODao(DaoConfig config) {
        super(config);
    }
    
    public MIS_ASIGNATURAS_ALUMNODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MASI_ID has no AUTOINCREMENT, so a key value that is explicitly bound is stored exactly
        // as given.
        db.execSQL("CREATE TABLE " + constraint + "'MIS__ASIGNATURAS__ALUMNO' (" + //
                "'MASI_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: masi_id
                "'ASI_ID' INTEGER," + // 1: asi_id
                "'ALUM_ID' INTEGER);"); // 2: Alum_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MIS__ASIGNATURAS__ALUMNO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MIS_ASIGNATURAS_ALUMNO entity) {
        stmt.clearBindings();
        // The key is bound unconditionally, so an entity made with the no-argument constructor
        // writes key 0 unless masi_id was set first.
        stmt.bindLong(1, entity.getMasi_id());
 
        Long asi_id = entity.getAsi_id();
        // A null value stays unbound after clearBindings and is stored as SQL NULL.
        if (asi_id != null) {
            stmt.bindLong(2, asi_id);
        }
 
        Long Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindLong(3, Alum_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is made because the column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MIS_ASIGNATURAS_ALUMNO readEntity(Cursor cursor, int offset) {
        MIS_ASIGNATURAS_ALUMNO entity = new MIS_ASIGNATURAS_ALUMNO( //
            cursor.getLong(offset + 0), // masi_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // asi_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // Alum_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MIS_ASIGNATURAS_ALUMNO entity, int offset) {
        entity.setMasi_id(cursor.getLong(offset + 0));
        entity.setAsi_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAlum_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MIS_ASIGNATURAS_ALUMNO entity, long rowId) {
        // The SQLite row id equals MASI_ID, since an INTEGER PRIMARY KEY column is the rowid.
        entity.setMasi_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MIS_ASIGNATURAS_ALUMNO entity) {
        if(entity != null) {
            // For any non-null entity the result is never null, because the primitive key is
            // boxed.
            return entity.getMasi_id();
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
