/*
 * Reads and writes ALUMNOS_NIVELES_CURSOS objects against the ALUMNOS__NIVELES__CURSOS SQLite
 * table using greenDAO's AbstractDao. createTable and dropTable build and remove the six-column
 * schema, and bindValues copies an entity into a prepared statement for insert or update. readKey
 * and the two readEntity overloads turn a cursor row back into a key or an entity. The six columns
 * keep one order throughout: Properties ordinal n is cursor column offset + n and statement index
 * n + 1, so key is index 1 and cur_orden index 6.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO para la tabla "ALUMNOS__NIVELES__CURSOS".
*/
public class ALUMNOS_NIVELES_CURSOSDao extends AbstractDao<ALUMNOS_NIVELES_CURSOS, String> {

    public static final String TABLENAME = "ALUMNOS__NIVELES__CURSOS";

    /**
     * Properties of entity ALUMNOS_NIVELES_CURSOS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * In the column names, each underscore followed by a capital letter is doubled, so cur_Id
         * becomes CUR__ID while cur_orden stays CUR_ORDEN. Hand-written SQL must use these
         * spellings.
         */
        public final static Property ID_ALUMNOS_NIVELES_CURSOS = new Property(0, String.class, "ID_ALUMNOS_NIVELES_CURSOS", true, "ID__ALUMNOS__NIVELES__CURSOS");
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
        public final static Property Cur_Id = new Property(3, Long.class, "cur_Id", false, "CUR__ID");
        public final static Property Cur_Nombre = new Property(4, String.class, "cur_Nombre", false, "CUR__NOMBRE");
        public final static Property Cur_orden = new Property(5, Integer.class, "cur_orden", false, "CUR_ORDEN");
    };


    public ALUMNOS_NIVELES_CURSOSDao(DaoConfig config) {
        super(config);
    }
    
    public ALUMNOS_NIVELES_CURSOSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES__CURSOS' (" + //
                "'ID__ALUMNOS__NIVELES__CURSOS' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES_CURSOS
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER," + // 2: niv_id
                "'CUR__ID' INTEGER," + // 3: cur_Id
                "'CUR__NOMBRE' TEXT," + // 4: cur_Nombre
                "'CUR_ORDEN' INTEGER);"); // 5: cur_orden
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES__CURSOS'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES_CURSOS entity) {
        // Clears the previous bindings because a null field below is skipped rather than bound;
        // that column ends up NULL only if no earlier value remains on the reused statement.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES_CURSOS());
 
        Long Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindLong(2, Alum_id);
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
 
        Integer cur_orden = entity.getCur_orden();
        if (cur_orden != null) {
            // cur_orden is an Integer widened to long for binding, since SQLiteStatement has no
            // separate int bind.
            stmt.bindLong(6, cur_orden);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, without building the entity.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ALUMNOS_NIVELES_CURSOS readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the row, so the same reader works
        // when its columns follow others. Each nullable column is checked with isNull first, since
        // getLong or getInt would turn NULL into 0.
        ALUMNOS_NIVELES_CURSOS entity = new ALUMNOS_NIVELES_CURSOS( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES_CURSOS
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // niv_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cur_Id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cur_Nombre
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // cur_orden
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES_CURSOS entity, int offset) {
        // Fills an existing object in place, overwriting every field including with nulls, so
        // nothing from its earlier state survives.
        entity.setID_ALUMNOS_NIVELES_CURSOS(cursor.getString(offset + 0));
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCur_Id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCur_Nombre(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCur_orden(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES_CURSOS entity, long rowId) {
        // Returns the caller-set text key and ignores rowId, since the primary key is not the
        // SQLite row id.
        return entity.getID_ALUMNOS_NIVELES_CURSOS();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES_CURSOS entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES_CURSOS();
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
