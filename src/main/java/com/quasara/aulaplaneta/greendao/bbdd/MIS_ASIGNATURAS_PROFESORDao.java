/*
 * Maps MIS_ASIGNATURAS_PROFESOR entities to the table MIS__ASIGNATURAS__PROFESOR through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, bindValues fills write
 * statements, and the two readEntity methods turn cursor rows into entities. The key masi_id is a
 * primitive long in a NOT NULL column, so it is always bound and read without a null check.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MIS__ASIGNATURAS__PROFESOR".
 */
public class MIS_ASIGNATURAS_PROFESORDao extends AbstractDao<MIS_ASIGNATURAS_PROFESOR, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "MIS__ASIGNATURAS__PROFESOR";

    /**
     * Properties of entity MIS_ASIGNATURAS_PROFESOR.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is long.class to match the primitive field. Each field comes from
         * cursor column offset + ordinal and binds at index ordinal + 1.
         */
        public final static Property Masi_id = new Property(0, long.class, "masi_id", true, "MASI_ID");
        public final static Property Asi_id = new Property(1, Long.class, "asi_id", false, "ASI_ID");
        public final static Property Prof_id = new Property(2, Long.class, "Prof_id", false, "PROF_ID");
    }


    public MIS_ASIGNATURAS_PROFESORDao(DaoConfig config) {
        super(config);
    }
    
    public MIS_ASIGNATURAS_PROFESORDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT on MASI_ID, the key value bound in bindValues is stored as given.
        db.execSQL("CREATE TABLE " + constraint + "'MIS__ASIGNATURAS__PROFESOR' (" + //
                "'MASI_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: masi_id
                "'ASI_ID' INTEGER," + // 1: asi_id
                "'PROF_ID' INTEGER);"); // 2: Prof_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MIS__ASIGNATURAS__PROFESOR'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MIS_ASIGNATURAS_PROFESOR entity) {
        stmt.clearBindings();
        // The key is always bound; an entity whose masi_id was never set writes key 0.
        stmt.bindLong(1, entity.getMasi_id());
 
        Long asi_id = entity.getAsi_id();
        // A null Long is skipped, so after clearBindings the column receives SQL NULL.
        if (asi_id != null) {
            stmt.bindLong(2, asi_id);
        }
 
        Long Prof_id = entity.getProf_id();
        if (Prof_id != null) {
            stmt.bindLong(3, Prof_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Read directly because the NOT NULL column cannot hold SQL NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MIS_ASIGNATURAS_PROFESOR readEntity(Cursor cursor, int offset) {
        MIS_ASIGNATURAS_PROFESOR entity = new MIS_ASIGNATURAS_PROFESOR( //
            cursor.getLong(offset + 0), // masi_id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // asi_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // Prof_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MIS_ASIGNATURAS_PROFESOR entity, int offset) {
        entity.setMasi_id(cursor.getLong(offset + 0));
        entity.setAsi_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProf_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MIS_ASIGNATURAS_PROFESOR entity, long rowId) {
        // Writes the SQLite row id, which is MASI_ID for an INTEGER PRIMARY KEY column, back onto
        // the entity.
        entity.setMasi_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MIS_ASIGNATURAS_PROFESOR entity) {
        if(entity != null) {
            // For a non-null entity this never returns null, because the primitive key is boxed.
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
