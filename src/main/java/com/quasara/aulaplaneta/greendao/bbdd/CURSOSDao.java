/*
 * Maps CURSOS objects to rows of the SQLite table CURSOS through greenDAO's AbstractDao, keyed by
 * cur_Id. The four ordinals in Properties set one column order shared by createTable, bindValues
 * and both readEntity methods. Ordinal n is SQL column n, bind parameter n+1 and cursor column
 * offset+n. On insert, bindValues supplies the entity's values, then updateKeyAfterInsert stores
 * the SQLite row id back in cur_Id, the value getKey returns afterwards.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CURSOS".
 */
public class CURSOSDao extends AbstractDao<CURSOS, Long> {

    public static final String TABLENAME = "CURSOS";

    /**
     * Properties of entity CURSOS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An underscore is doubled before a capital letter, so cur_Id becomes CUR__ID and
         * cur_Nombre becomes CUR__NOMBRE. Query code must use these exact names.
         */
        public final static Property Cur_Id = new Property(0, long.class, "cur_Id", true, "CUR__ID");
        public final static Property Cur_nivel = new Property(1, Integer.class, "cur_nivel", false, "CUR_NIVEL");
        public final static Property Cur_Nombre = new Property(2, String.class, "cur_Nombre", false, "CUR__NOMBRE");
        public final static Property Cur_orden = new Property(3, Integer.class, "cur_orden", false, "CUR_ORDEN");
    }


    public CURSOSDao(DaoConfig config) {
        super(config);
    }
    
    public CURSOSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CUR__ID is an INTEGER PRIMARY KEY and so is SQLite's rowid. Without ifNotExists, an
        // existing table makes execSQL throw.
        db.execSQL("CREATE TABLE " + constraint + "'CURSOS' (" + //
                "'CUR__ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: cur_Id
                "'CUR_NIVEL' INTEGER," + // 1: cur_nivel
                "'CUR__NOMBRE' TEXT," + // 2: cur_Nombre
                "'CUR_ORDEN' INTEGER);"); // 3: cur_orden
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CURSOS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CURSOS entity) {
        // Resets all four parameters to NULL, so a null level, name or order is stored as NULL
        // rather than as a value left from an earlier bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCur_Id());
 
        Integer cur_nivel = entity.getCur_nivel();
        if (cur_nivel != null) {
            stmt.bindLong(2, cur_nivel);
        }
 
        String cur_Nombre = entity.getCur_Nombre();
        if (cur_Nombre != null) {
            stmt.bindString(3, cur_Nombre);
        }
 
        Integer cur_orden = entity.getCur_orden();
        if (cur_orden != null) {
            // Index 4 is cur_orden's ordinal 3 plus one, and the Integer is widened to long for
            // binding.
            stmt.bindLong(4, cur_orden);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CURSOS readEntity(Cursor cursor, int offset) {
        // Columns are read starting from offset. If the CURSOS columns start at position 2 of a
        // joined row, cur_orden comes from column 5. isNull is tested first because getInt cannot
        // return null.
        CURSOS entity = new CURSOS( //
            cursor.getLong(offset + 0), // cur_Id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // cur_nivel
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cur_Nombre
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // cur_orden
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CURSOS entity, int offset) {
        // Overwrites all four fields of an existing object, so a NULL column clears the matching
        // field instead of leaving the old value.
        entity.setCur_Id(cursor.getLong(offset + 0));
        entity.setCur_nivel(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCur_Nombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCur_orden(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CURSOS entity, long rowId) {
        // Writes the row id SQLite assigned back into cur_Id, which for an INTEGER PRIMARY KEY is
        // the stored key.
        entity.setCur_Id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CURSOS entity) {
        if(entity != null) {
            return entity.getCur_Id();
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
