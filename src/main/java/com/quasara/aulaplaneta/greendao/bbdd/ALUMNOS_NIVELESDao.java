/*
 * Maps ALUMNOS_NIVELES objects to and from the ALUMNOS__NIVELES SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity into a
 * prepared statement, and the readEntity overloads rebuild one from a cursor row. The key, Alum_id
 * and niv_id keep one fixed order, shared by the Properties ordinals, the CREATE TABLE text, the
 * statement indexes and the cursor offsets. A new column must therefore take the same position in
 * all four places.
 */
package com.quasara.aulaplaneta.greendao.bbdd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO para la tabla "ALUMNOS__NIVELES".
*/
public class ALUMNOS_NIVELESDao extends AbstractDao<ALUMNOS_NIVELES, String> {

    public static final String TABLENAME = "ALUMNOS__NIVELES";

    /**
     * Properties of entity ALUMNOS_NIVELES.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID_ALUMNOS_NIVELES = new Property(0, String.class, "ID_ALUMNOS_NIVELES", true, "ID__ALUMNOS__NIVELES");
        public final static Property Alum_id = new Property(1, Long.class, "Alum_id", false, "ALUM_ID");
        public final static Property Niv_id = new Property(2, Long.class, "niv_id", false, "NIV_ID");
    };


    public ALUMNOS_NIVELESDao(DaoConfig config) {
        super(config);
    }
    
    public ALUMNOS_NIVELESDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ALUMNOS__NIVELES' (" + //
                "'ID__ALUMNOS__NIVELES' TEXT PRIMARY KEY NOT NULL ," + // 0: ID_ALUMNOS_NIVELES
                "'ALUM_ID' INTEGER," + // 1: Alum_id
                "'NIV_ID' INTEGER);"); // 2: niv_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ALUMNOS__NIVELES'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ALUMNOS_NIVELES entity) {
        // Clearing first matters because the statement is reused: a null field is simply not
        // bound, and without the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // Statement indexes are 1-based while the cursor offsets below start at 0. The key is
        // bound with no null check, and Android's bindString rejects null, so an entity needs its
        // key set before insert or update.
        stmt.bindString(1, entity.getID_ALUMNOS_NIVELES());
 
        Long Alum_id = entity.getAlum_id();
        if (Alum_id != null) {
            stmt.bindLong(2, Alum_id);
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
    public ALUMNOS_NIVELES readEntity(Cursor cursor, int offset) {
        ALUMNOS_NIVELES entity = new ALUMNOS_NIVELES( //
            cursor.getString(offset + 0), // ID_ALUMNOS_NIVELES
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Alum_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // niv_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ALUMNOS_NIVELES entity, int offset) {
        entity.setID_ALUMNOS_NIVELES(cursor.getString(offset + 0));
        entity.setAlum_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNiv_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ALUMNOS_NIVELES entity, long rowId) {
        // Ignores rowId and returns the key set by the caller, because the table's key is text and
        // not the SQLite row id.
        return entity.getID_ALUMNOS_NIVELES();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ALUMNOS_NIVELES entity) {
        if(entity != null) {
            return entity.getID_ALUMNOS_NIVELES();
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
