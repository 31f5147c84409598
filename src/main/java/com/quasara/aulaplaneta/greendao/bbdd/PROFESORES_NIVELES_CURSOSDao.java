/*
 * Maps PROFESORES_NIVELES_CURSOS objects to a six-column SQLite table keyed by a caller-supplied
 * TEXT id, using greenDAO's AbstractDao. Each Properties ordinal is the column's position in
 * createTable and its distance from offset in both readEntity methods, and it is one less than the
 * column's index in bindValues. Changing a column means changing all four places together. Inserts
 * bind the entity through bindValues, reads rebuild or refill it from a cursor, and
 * updateKeyAfterInsert leaves the String key as it was.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROFESORES__NIVELES__CURSOS".
*/
public class PROFESORES_NIVELES_CURSOSDao extends AbstractDao<PROFESORES_NIVELES_CURSOS, String> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal instead of using the
     * constant.
     */
    public static final String TABLENAME = "PROFESORES__NIVELES__CURSOS";

    /**
     * Properties of entity PROFESORES_NIVELES_CURSOS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID_PROFESORES_NIVELES_CURSOS = new Property(0, String.class, "ID_PROFESORES_NIVELES_CURSOS", true, "ID__PROFESORES__NIVELES__CURSOS");
        public final static Property Prof_id = new Property(1, Long.class, "Prof_id", false, "PROF_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        /**
         * The column for cur_Id is CUR__ID and the one for cur_Nombre is CUR__NOMBRE, each with
         * two underscores, while cur_orden maps to CUR_ORDEN with one. Queries should take column
         * names from these Properties.
         */
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Cur_Nombre = new Property(4, String.class, "cur_Nombre", false, "CUR__NOMBRE");
        public final static Property Cur_orden = new Property(5, Integer.class, "cur_orden", false, "CUR_ORDEN");
    };


    public PROFESORES_NIVELES_CURSOSDao(DaoConfig config) {
        super(config);
    }
    
    public PROFESORES_NIVELES_CURSOSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true makes creating the table again harmless; false makes execSQL throw an
        // SQLException if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'PROFESORES__NIVELES__CURSOS' (" + //
                "'ID__PROFESORES__NIVELES__CURSOS' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_PROFESORES_NIVELES_CURSOS
                "'PROF_ID' INTEGER," + // 1: Prof_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'CUR__NOMBRE' TEXT," + // 4: cur_Nombre
                "'CUR_ORDEN' INTEGER);"); // 5: cur_orden
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROFESORES__NIVELES__CURSOS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PROFESORES_NIVELES_CURSOS entity) {
        // Clearing first matters because null fields below are skipped; without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        // The key is bound without a null check, so it must be non-null; Android's bindString
        // throws IllegalArgumentException on null.
        stmt.bindString(1, entity.getID_PROFESORES_NIVELES_CURSOS());
 
        Long Prof_id = entity.getProf_id();
        if (Prof_id != null) {
            stmt.bindLong(2, Prof_id);
        }
 
        Long niv_id = entity.getNiv_id();
        if (niv_id != null) {
            stmt.bindLong(3, niv_id);
        }
 
        Long cur_Id = entity.getCur_Id();
        if (cur_Id != null) {
            stmt.bindLong(4, cur_Id);
        }
 
        String cur_Nombre = entity.getCur_Nombre();
        if (cur_Nombre != null) {
            stmt.bindString(5, cur_Nombre);
        }
 
        // cur_orden is an Integer bound with bindLong, so 7 is stored as the integer 7 and read
        // back by getInt.
        Integer cur_orden = entity.getCur_orden();
        if (cur_orden != null) {
            stmt.bindLong(6, cur_orden);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PROFESORES_NIVELES_CURSOS readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: with offset 0, cur_Nombre
        // is column 4 and cur_orden is column 5.
        PROFESORES_NIVELES_CURSOS entity = new PROFESORES_NIVELES_CURSOS( //
            cursor.getString(offset + 0), // ID_PROFESORES_NIVELES_CURSOS
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Prof_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cur_Nombre
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // cur_orden
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PROFESORES_NIVELES_CURSOS entity, int offset) {
        // Refills an existing instance from the same offsets as the constructor path above, so the
        // two must stay in step.
        entity.setID_PROFESORES_NIVELES_CURSOS(cursor.getString(offset + 0));
        entity.setProf_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCur_Nombre(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCur_orden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PROFESORES_NIVELES_CURSOS entity, long rowId) {
        // The insert's row id is not the TEXT key, so it is discarded and the key the caller set
        // is returned.
        return entity.getID_PROFESORES_NIVELES_CURSOS();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PROFESORES_NIVELES_CURSOS entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getID_PROFESORES_NIVELES_CURSOS();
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
